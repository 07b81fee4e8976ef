/*
 * Offers a single button that opens a dialog listing four co-curricular categories. Each choice
 * starts CoCurricularDetails with six string extras: the image-list endpoint, the base path for
 * those images, and the JSON key of the image array. They also give the activity-list endpoint,
 * the base path for activity images, and the JSON key of the activity array. The receiving screen
 * concatenates base paths with image names, so every path ends with a slash. Its title also
 * depends on the exact "objimgname" value.
 */
package com.pelsator.nilkanth.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.pelsator.nilkanth.R;

public class CoCurricularActivity extends BaseActivity {

    Button btncocirricular;
    Button mainbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_curricular);

        // Only this button gets a listener; tapping it opens the category dialog.
        btncocirricular = findViewById(R.id.cocirricular);
        btncocirricular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectActivity();
            }
        });

    }

    /**
     * Branches compare the tapped label with the literal texts, so a new category needs both an
     * entry in options and a matching branch with all six extras.
     */
    private void selectActivity() {

        final CharSequence[] options =  {"Activities", "Day Celebration", "Monthly Plan", "Festivals"};
        AlertDialog.Builder builder = new AlertDialog.Builder(CoCurricularActivity.this);
        builder.setTitle("Select Activity");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // item is the index of the tapped row in options, so options[item] is the label
                // shown.
                if (options[item].equals("Activities")) {
                    Intent i=new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    i.putExtra("imgdataurl","http://school.example/webservice/WebServiceAndroid.asmx/GetCo_ActivityImage");
                    i.putExtra("imagepath","http://school.example/assets/Activity/");
                    // The detail screen reads the image array under this key and also sets its
                    // title from it, so it must match one of the keys checked there.
                    i.putExtra("objimgname","Activity_Image");
                    i.putExtra("activityname","http://school.example/webservice/WebServiceAndroid.asmx/GetNew_Activity");
                    i.putExtra("newimgpath","http://school.example/assets/Acti_Image/");
                    // Key of the activity array in the "activityname" endpoint's response.
                    i.putExtra("objname","New_Activity");
                    startActivity(i);
                } else if (options[item].equals("Day Celebration")) {
                    Intent i=new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    i.putExtra("imgdataurl","http://school.example/webservice/WebServiceAndroid.asmx/GetDay_ActivityImage");
                    // The space in this folder name is already written as %20 because the detail
                    // screen appends image names to it unchanged.
                    i.putExtra("imagepath","http://school.example/assets/Day%20Activity/");
                    i.putExtra("objimgname","Day_Image");
                    i.putExtra("activityname","http://school.example/webservice/WebServiceAndroid.asmx/GetNew_Day");
                    i.putExtra("newimgpath","http://school.example/assets/Computer/");
                    i.putExtra("objname","New_Day");
                    startActivity(i);
                } else if (options[item].equals("Monthly Plan")) {
                    Intent i=new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    i.putExtra("imgdataurl","http://school.example/webservice/WebServiceAndroid.asmx/Getmonth_ActivityImage");
                    i.putExtra("imagepath","http://school.example/assets/A_Month/");
                    i.putExtra("objimgname","Month_Image");
                    i.putExtra("activityname","http://school.example/webservice/WebServiceAndroid.asmx/GetNew_Month");
                    i.putExtra("newimgpath","http://school.example/assets/Dance_Image/");
                    i.putExtra("objname","New_Month");
                    startActivity(i);
                } else if (options[item].equals("Festivals")) {
                    Intent i=new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    i.putExtra("imgdataurl","http://school.example/webservice/WebServiceAndroid.asmx/GetFestival_ActivityImage");
                    i.putExtra("imagepath","http://school.example/assets/Festival/");
                    i.putExtra("objimgname","Festival_Image");
                    i.putExtra("activityname","http://school.example/webservice/WebServiceAndroid.asmx/GetNew_Festival");
                    i.putExtra("newimgpath","http://school.example/assets/Fes_Image/");
                    i.putExtra("objname","New_Festival");
                    startActivity(i);
                }
            }
        });
        builder.show();
    }
}
