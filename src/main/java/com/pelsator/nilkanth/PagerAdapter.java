/*
 * Supplies pages to a ViewPager. Position 0 gets a FragmentNewLeaveReq, position 1 gets a
 * FragmentOldLeaveReq, and the caller sets the page count.
 */
package com.pelsator.nilkanth;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelsator.nilkanth.fragments.FragmentNewLeaveReq;
import com.pelsator.nilkanth.fragments.FragmentOldLeaveReq;

public class PagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);

        this.mNumOfTabs = NumOfTabs;

    }

    @Override
    public Fragment getItem(int position) {

        // Each call builds a fresh fragment. Positions above 1 return null, so NumOfTabs must not
        // exceed 2.
        switch (position) {
            case 0:
                return new FragmentNewLeaveReq();
            case 1:
                return new FragmentOldLeaveReq();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }


}
