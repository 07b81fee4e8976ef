package com.pelsator.nilkanth.activitys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import stubs.SchoolServer;

/** Runs each test with the school web service stand-in behind the app's URLs. */
public abstract class WithSchoolServer {

    SchoolServer school;

    @Before
    public void startSchool() throws Exception {
        school = SchoolServer.start();
    }

    @After
    public void stopSchool() {
        school.stop();
    }

    /** Lets the main looper deliver the app's requests until done, for at most ten seconds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the screen did not load in time", done.getAsBoolean());
    }
}
