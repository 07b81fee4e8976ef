/*
 * Tests the co-curricular chooser. Tapping the cocirricular view opens an AlertDialog titled
 * Select Activity that lists four kinds. Picking kind n starts CoCurricularDetails with six string
 * extras for that kind: web service calls, image folders and JSON array names. choose is also used
 * by CoCurricularDetailsTest to get a real starting intent.
 */
package com.pelsator.nilkanth.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.pelsator.nilkanth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoCurricularActivityTest {

    /**
     * The web service base that each expected call name is appended to; ASSETS plays the same role
     * for the image folders.
     */
    private static final String WS = "http://school.example/webservice/WebServiceAndroid.asmx/";
    private static final String ASSETS = "http://school.example/assets/";

    /** Taps the button, then picks the chooser's item at position; returns the intent it starts. */
    static Intent choose(int position) {
        CoCurricularActivity activity = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
        // performItemClick with a null view still runs the dialog's item listener for that
        // position. The position is passed again as the row id.
        openChooser(activity).getListView().performItemClick(null, position, position);
        // Idling the main looper lets the click, and the startActivity it triggers, run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static AlertDialog openChooser(CoCurricularActivity activity) {
        activity.findViewById(R.id.cocirricular).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void chooserOffersFourKinds() {
        AlertDialog dialog = openChooser(Robolectric.buildActivity(CoCurricularActivity.class).setup().get());
        // The support AlertDialog keeps its title in appcompat's alertTitle view, so the test
        // reads it from there.
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Select Activity", title.getText().toString());
        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            kinds.add(dialog.getListView().getAdapter().getItem(i).toString());
        }
        assertEquals(List.of("Activities", "Day Celebration", "Monthly Plan", "Festivals"), kinds);
    }

    @Test
    public void eachKindStartsDetailsWithItsSixExtras() {
        // One row per kind, in chooser order: slider call, slider image folder, slider array name,
        // card call, card image folder and card array name. For example, kind 0 expects imgdataurl
        // to be WS plus GetCo_ActivityImage.
        String[][] expected = {
                {"GetCo_ActivityImage", "Activity/", "Activity_Image", "GetNew_Activity", "Acti_Image/", "New_Activity"},
                {"GetDay_ActivityImage", "Day%20Activity/", "Day_Image", "GetNew_Day", "Computer/", "New_Day"},
                {"Getmonth_ActivityImage", "A_Month/", "Month_Image", "GetNew_Month", "Dance_Image/", "New_Month"},
                {"GetFestival_ActivityImage", "Festival/", "Festival_Image", "GetNew_Festival", "Fes_Image/", "New_Festival"},
        };
        for (int kind = 0; kind < expected.length; kind++) {
            Intent intent = choose(kind);
            assertEquals(CoCurricularDetails.class.getName(), intent.getComponent().getClassName());
            String[] e = expected[kind];
            assertEquals(WS + e[0], intent.getStringExtra("imgdataurl"));
            assertEquals(ASSETS + e[1], intent.getStringExtra("imagepath"));
            assertEquals(e[2], intent.getStringExtra("objimgname"));
            assertEquals(WS + e[3], intent.getStringExtra("activityname"));
            assertEquals(ASSETS + e[4], intent.getStringExtra("newimgpath"));
            assertEquals(e[5], intent.getStringExtra("objname"));
        }
    }
}
