/*
 * Shows a three-column grid of gallery images fetched as JSON from the school web service.
 * onCreate checks a shared flag to pick one of two endpoints. Both request methods read an array
 * of objects with an "Image" key and prefix each name with the gallery base path. They rebuild the
 * static URL list and install a CelebrationRecyclerAdapter over it. Separately, showmemu asks the
 * server whether downloads are allowed and records "Yes" or "No" in Constants.Cheeckdonload for
 * other code to read. The request queue is created by whichever request method runs, and onDestroy
 * stops it.
 */
package com.pelsator.nilkanth.activitys;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.pelsator.nilkanth.R;
import com.pelsator.nilkanth.adapters.CelebrationRecyclerAdapter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CelebImageActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance of this screen; each successful response replaces
     * it with a new list rather than appending, so the last response to arrive wins.
     */
    public static ArrayList<String> celebImgStringArrayList;
    public RecyclerView imgRecyclerView;
    /**
     * Holds the raw body of the download-permission call; Status below holds the "AllowDownload"
     * value parsed from it.
     */
    String responceapi = "";
    String Status = "";
    String Type = "";
    /**
     * Type, CID and SectionId are only filled in the section-wise branch of onCreate; otherwise
     * they stay empty strings.
     */
    String CID = "";
    String SectionId = "";

    /**
     * Assigned inside each request method, not in onCreate.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celeb_image);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        imgRecyclerView = findViewById(R.id.imgCelebRecyclerView);

        // "1" selects the section-wise endpoint (type, id and section from the intent); any other
        // value uses the celebration endpoint with the id and name. Both branches also start the
        // permission query, which runs in parallel with the image request.
        if (Constants.Sectionwise_gallary_images.equals("1")) {
            setTitle(getIntent().getStringExtra("imgName"));
            Type = getIntent().getStringExtra("type");
            CID = getIntent().getStringExtra("imgId");
            SectionId = getIntent().getStringExtra("SectionId");
            makeJsonObjectRequestNew(Type, CID, SectionId);
            showmemu();
        } else {
            setTitle(getIntent().getStringExtra("imgName"));
            makeJsonObjectRequest(getIntent().getStringExtra("imgId"), getIntent().getStringExtra("imgName"));
            showmemu();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Volley dispatcher threads created by newRequestQueue so they do not outlive
        // the screen.
        requestQueue.stop();
    }

    /**
     * Requests the gallery detail list for one type, id and section; YearId and the three extra
     * columns are sent empty.
     */
    public void makeJsonObjectRequestNew(String type, String cid, String sectionid) {
        requestQueue = Volley.newRequestQueue(this);

        String url = "http://school.example/webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_detail?Type=" + type + "&CID=" + CID + "&SectionId=" + SectionId + "&YearId=&excol1=&excol2=&excol3=";
        // Removes every space, including inside values, so a name such as "Annual Day" is sent as
        // "AnnualDay".
        url = url.replace(" ", "").trim();

        Log.e("url ", url);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (com.android.volley.Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // The response must hold a "DisplayList" array whose elements each
                            // carry an "Image" string.
                            JSONArray displayList = response.getJSONArray("DisplayList");

                            Log.e("response", response.toString());

                            celebImgStringArrayList = new ArrayList<String>();
                            for (int i = 0; i < displayList.length(); i++) {
                                JSONObject createdObj = displayList.getJSONObject(i);
                                String imgUrl = createdObj.getString("Image");
                                // A stored name such as "a.jpg" becomes the gallery base path
                                // followed by "a.jpg".
                                imgUrl = "http://school.example/Schools/school.example/Galaryimages/" + imgUrl;
                                Log.e("image path", imgUrl);
                                celebImgStringArrayList.add(imgUrl);
                            }

                            // The layout manager and adapter are replaced on every response, so a
                            // repeated call redraws the grid from the new list.
                            imgRecyclerView.setLayoutManager(new GridLayoutManager(CelebImageActivity.this, 3));
                            CelebrationRecyclerAdapter mAdapter = new CelebrationRecyclerAdapter(CelebImageActivity.this, celebImgStringArrayList);
                            imgRecyclerView.setAdapter(mAdapter);

                        } catch (JSONException e) {
                            // A missing "DisplayList" or "Image" key abandons the whole response.
                            // No adapter is set, and a toast tells the user.
                            Log.e("parse json Exception", e.toString());
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Json parsing error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }

                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors are only logged, so the grid stays empty and the
                        // user sees no message.
                        Log.e("Error in volley request", error.toString());
                    }
                });

        requestQueue.add(jsObjRequest);

    }


    /**
     * Requests the final images of one celebration by its name and id; the name is used as it
     * arrives, apart from the space removal below.
     */
    public void makeJsonObjectRequest(String celebId, String celebName) {


        requestQueue = Volley.newRequestQueue(this);

        String url = "http://school.example/webservice/WebServiceAndroid.asmx/GetFinalimage?Celebration=" + celebName + "&Id=" + celebId;
        url = url.replace(" ", "").trim();

        Log.e("url ", url);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (com.android.volley.Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // Parsing matches the section-wise request, except that the array is
                            // read from the "FinalImage" key.
                            JSONArray celebListArr = response.getJSONArray("FinalImage");

                            Log.e("response", response.toString());

                            celebImgStringArrayList = new ArrayList<String>();
                            for (int i = 0; i < celebListArr.length(); i++) {
                                JSONObject createdObj = celebListArr.getJSONObject(i);
                                String imgUrl = createdObj.getString("Image");
                                imgUrl = "http://school.example/Schools/school.example/Galaryimages/" + imgUrl;
                                Log.e("image path", imgUrl);
                                celebImgStringArrayList.add(imgUrl);
                            }

                            imgRecyclerView.setLayoutManager(new GridLayoutManager(CelebImageActivity.this, 3));
                            CelebrationRecyclerAdapter mAdapter = new CelebrationRecyclerAdapter(CelebImageActivity.this, celebImgStringArrayList);
                            imgRecyclerView.setAdapter(mAdapter);

                        } catch (JSONException e) {
                            Log.e("parse json Exception", e.toString());
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Json parsing error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }


                    }

                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // As with the other request, a failure leaves the grid empty with only a
                        // log entry.
                        Log.e("Error in volley request", error.toString());
                    }
                });

        requestQueue.add(jsObjRequest);

    }

    /**
     * Asynchronous GET with OkHttp; the callback runs on a background thread, so it only assigns
     * fields and the shared flag and touches no views.
     */
    public void showmemu() {
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url("http://school.example/webservice/WebServiceAndroid.asmx/ImageDownloadPermission")
                .get()
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call leaves Constants.Cheeckdonload at whatever value it already had.
                Log.e("resdonlod", "fail");

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {

                // The body is read before the success check; string() consumes it, so it can be
                // read only once.
                responceapi = response.body().string();
                Log.e("resdonlod", responceapi);

                // A non-2xx reply leaves the shared flag unchanged.
                if (response.isSuccessful()) {
                    try {


                        try {

                            JSONObject jsonObject = new JSONObject(responceapi);
                            Status = jsonObject.getString("AllowDownload");

                            // Only the exact value "Yes" grants downloads; "yes" or any other text
                            // sets "No", while a missing key throws and leaves the flag as it was.
                            if (Status.equals("Yes")) {
                                Constants.Cheeckdonload = "Yes";
                            } else {
                                Constants.Cheeckdonload = "No";
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });


    }


}
