package com.pelsator.nilkanth.fragments;

import android.support.v4.app.Fragment;

/**
 * The new leave request tab that PagerAdapter shows first.
 */
public class FragmentNewLeaveReq extends Fragment {
}
