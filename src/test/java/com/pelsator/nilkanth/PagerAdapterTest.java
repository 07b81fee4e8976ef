/*
 * Checks PagerAdapter's tab order. Position 0 gives the new leave request fragment, position 1 the
 * old one, position 2 gives null, and the count is 2 when 2 is passed in.
 */
package com.pelsator.nilkanth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelsator.nilkanth.activitys.CoCurricularActivity;
import com.pelsator.nilkanth.fragments.FragmentNewLeaveReq;
import com.pelsator.nilkanth.fragments.FragmentOldLeaveReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerAdapterTest {

    @Test
    public void newRequestsFirstThenOldOnes() {
        CoCurricularActivity activity = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
        // getItem is called directly, so no fragment is attached or shown. Only the returned types
        // are checked.
        PagerAdapter adapter = new PagerAdapter(activity.getSupportFragmentManager(), 2);
        assertTrue(adapter.getItem(0) instanceof FragmentNewLeaveReq);
        assertTrue(adapter.getItem(1) instanceof FragmentOldLeaveReq);
        assertNull(adapter.getItem(2));
        assertEquals(2, adapter.getCount());
    }
}
