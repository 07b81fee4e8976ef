/*
 * Checks that Common's preference helpers read back a stored string and boolean, and that they
 * return the caller's default for keys never set.
 */
package com.pelsator.nilkanth.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void storesAndReadsBackStringsAndBooleans() {
        Context context = RuntimeEnvironment.getApplication();
        Common.setPreferenceString(context, "name", "Asha");
        Common.setPreferenceStringB(context, "logged", true);
        assertEquals("Asha", Common.getPreferenceString(context, "name", ""));
        assertTrue(Common.getPreferenceStringB(context, "logged", false));
    }

    @Test
    public void unsetKeysGiveTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // "none" differs from an empty string, so getting it back shows that the default was
        // returned rather than some stored empty value.
        assertEquals("none", Common.getPreferenceString(context, "never", "none"));
        assertFalse(Common.getPreferenceStringB(context, "never", false));
    }
}
