/*
 * Shows one co-curricular category as an image slider above a vertical card list, both fed by JSON
 * from the endpoints passed in the launching intent. onCreate reads the six extras, sets the title
 * from the image key and fires two GET requests on the application-wide Volley queue. A request
 * code routes each response: code 1 builds the slider from id-to-URL pairs, and any other code
 * fills DataModel items for a CardAdapter. One progress dialog serves both requests, so whichever
 * response or error arrives first can dismiss it while the other is still loading.
 */
package com.pelsator.nilkanth.activitys;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.pelsator.nilkanth.R;
import com.pelsator.nilkanth.adapters.CardAdapter;
import com.pelsator.nilkanth.application.AppController;
import com.pelsator.nilkanth.models.DataModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoCurricularDetails extends BaseActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    private ProgressDialog pDialog;
    SliderLayout mDemoSlider;

    /**
     * Maps each image Id to its full URL; a repeated Id overwrites the earlier entry, so the
     * slider gets one slide per distinct Id.
     */
    HashMap<String, String> url_maps = new HashMap<String, String>();
    /**
     * Items for the card list; parseActivityName appends to it and never clears it.
     */
    ArrayList<DataModel> usersArray = new ArrayList<>();
    RecyclerView recview;
    String imagedata,imagepath,objimgname,newimgpath,activityname,objname;
    ArrayList<HashMap<String, String>> contactList, contactListImg;
    private String TAG = "Tagg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_cirricular_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recview = findViewById(R.id.recview);
        // getExtras() requires the launching intent to carry extras; all six keys are read from
        // it.
        imagedata = getIntent().getExtras().getString("imgdataurl");
        imagepath = getIntent().getExtras().getString("imagepath");
        objimgname = getIntent().getExtras().getString("objimgname");
        // The title follows the image-array key sent by CoCurricularActivity; any other key falls
        // back to the generic co-curricular title.
        if(objimgname.equals("Activity_Image")){
            String activity=getResources().getString(R.string.activities);
            getSupportActionBar().setTitle(activity);
        }else if (objimgname.equals("Day_Image")){
            String activity=getResources().getString(R.string.day_celibration);
            getSupportActionBar().setTitle(activity);
        }else if (objimgname.equals("Month_Image")){
            String activity=getResources().getString(R.string.Monthly_Plan);
            getSupportActionBar().setTitle(activity);
        }else if (objimgname.equals("Festival_Image")){
            String activity=getResources().getString(R.string.Festivals);
            getSupportActionBar().setTitle(activity);
        }else{
            String activity=getResources().getString(R.string.co_circulor_Activity);
            getSupportActionBar().setTitle(activity);
        }
        activityname = getIntent().getExtras().getString("activityname");
        newimgpath = getIntent().getExtras().getString("newimgpath");
        objname = getIntent().getExtras().getString("objname");


        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(true);

        contactList = new ArrayList<>();
        contactListImg = new ArrayList<>();

        mDemoSlider = findViewById(R.id.slider);

        // Both requests start at once, and their responses may arrive in either order.
        makeJsonObjectRequest(imagedata, 1);
        makeJsonObjectRequest(activityname, 2);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    // requestCode 1 loads the slider images, any other code the activity list
    private void makeJsonObjectRequest(String imgUrl, int requestCode) {

        // Called for both requests, but showpDialog only shows the dialog when it is not already
        // on screen, so the second call does nothing.
        showpDialog();

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, imgUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Code 1 means the slider-image response; every other code is treated as the
                // activity list.
                if (requestCode == 1) {
                    parseResposeImage(response);
                } else {
                    parseActivityName(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                // A failure shows the Volley message and hides the shared dialog, even if the
                // other request is still pending.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                hidepDialog();
            }
        });

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }

    private void parseActivityName(JSONObject response) {

        try {
            // Hidden first, so the dialog goes away as soon as the activity list arrives, whatever
            // the state of the image request.
            hidepDialog();
            JSONArray JArray = response.getJSONArray(objname);
            for (int i = 0; i < JArray.length(); i++) {
                JSONObject json_data = JArray.getJSONObject(i);
                DataModel bean = new DataModel();
                String id = json_data.getString("Id");
                String name = json_data.getString("Name");
                String desc = json_data.getString("Description");
                String img = json_data.getString("Image");
                bean.setId(id);
                bean.setName(name);
                bean.setDescc(desc);
                // Image names arrive bare and are made absolute with the category's activity image
                // path.
                bean.setImg(newimgpath+img);

                usersArray.add(bean);

                HashMap<String, String> contct = new HashMap<>();
                contct.put("id", id);
                // The "name" entry of this map holds the description, not the Name field.
                contct.put("name", desc);

                contactList.add(contct);
            }

        } catch (final JSONException e) {
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });

        }

        // Runs even after a parsing error, so the cards show the items parsed before the failing
        // element; for example, a bad third element leaves two cards.
        recview.setLayoutManager(new LinearLayoutManager(this));
        CardAdapter adapter = new CardAdapter(this, usersArray);
        recview.setAdapter(adapter);

    }



    private void parseResposeImage(JSONObject response) {
        Log.d(TAG, response.toString());

        try {

            // Elements need "Id" and "Image"; the first one missing either stops the loop, and
            // only the entries added so far become slides.
            JSONArray jsonArray = response.getJSONArray(objimgname);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json_data = jsonArray.getJSONObject(i);
                String id = json_data.getString("Id");
                String imgName = json_data.getString("Image");

                HashMap<String, String> contct = new HashMap<>();
                contct.put("id", id);
                contct.put("name", imgName);

                contactListImg.add(contct);

                url_maps.put(id, (imagepath + imgName));

                // These slider settings run once per element, so an empty array leaves the slider
                // with its defaults and no page listener.
                mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                mDemoSlider.setCustomAnimation(new DescriptionAnimation());
                mDemoSlider.setDuration(4000);
                mDemoSlider.addOnPageChangeListener(this);

            }

            // One slide per map entry in HashMap iteration order, which need not match the order
            // of the response; the slide's Id is stored in its bundle under "extra".
            for (String name : url_maps.keySet()) {
                TextSliderView textSliderView = new TextSliderView(this);
                textSliderView
                        .image(url_maps.get(name))
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);

                //add your extra information
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle()
                        .putString("extra", name);

                mDemoSlider.addSlider(textSliderView);
            }

        } catch (final JSONException e) {
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });

        }
        // Reached after both success and a parse error, so the dialog never stays up because of
        // bad JSON in this response.
        hidepDialog();

    }

    /**
     * Guard against showing an already visible dialog.
     */
    private void showpDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Guard so dismissing twice, once per request, is harmless.
     */
    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    protected void onStop() {
        // Stops the slider's automatic page cycling while the screen is not visible.
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    /**
     * Taps on a slide do nothing.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page changes are only logged.
        Log.d("Slider Demo", "Page Changed: " + position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
