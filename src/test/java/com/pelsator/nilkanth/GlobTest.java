/*
 * Checks three Glob helpers under Robolectric: the online check against the emulated connectivity
 * service, the text of the no-network toast, and the display size reported for an activity.
 */
package com.pelsator.nilkanth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.pelsator.nilkanth.activitys.CoCurricularActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GlobTest {

    @Test
    public void onlineOnlyWithAnActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Glob.isOnline(context));
        // Clearing the shadow's active network must turn the result false, so isOnline is expected
        // to need a non-null active NetworkInfo.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Glob.isOnline(context));
    }

    @Test
    public void netNotAvailShowsToast() {
        Glob.netNotAvail(RuntimeEnvironment.getApplication());
        assertEquals("Netwot not available", ShadowToast.getTextOfLatestToast());
    }

    /**
     * These qualifiers fix the screen at 400 by 700 dp at mdpi, where one dp is one pixel. The
     * helpers are therefore expected to report 400 and 700.
     */
    @Test
    @Config(qualifiers = "w400dp-h700dp-mdpi")
    public void displaySizeOfTheActivity() {
        CoCurricularActivity activity = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
        assertEquals(400, Glob.getDisplayWidth(activity));
        assertEquals(700, Glob.getDisplayHeight(activity));
    }
}
