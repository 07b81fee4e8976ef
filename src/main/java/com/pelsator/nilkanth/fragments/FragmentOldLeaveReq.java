package com.pelsator.nilkanth.fragments;

import android.support.v4.app.Fragment;

/**
 * The tab of earlier leave requests that PagerAdapter shows second.
 */
public class FragmentOldLeaveReq extends Fragment {
}
