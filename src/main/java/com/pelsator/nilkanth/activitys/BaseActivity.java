package com.pelsator.nilkanth.activitys;

import android.support.v7.app.AppCompatActivity;

/**
 * Common base of the app's screens; they use its support action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
