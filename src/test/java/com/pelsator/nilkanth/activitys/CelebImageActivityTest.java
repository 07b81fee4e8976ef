package com.pelsator.nilkanth.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CelebImageActivityTest extends WithSchoolServer {

    /**
     * The folder each expected gallery URL begins with; the image file name from each matching row
     * follows it.
     */
    private static final String GALLERY = "http://school.example/Schools/school.example/Galaryimages/";

    @Before
    public void clearState() {
        CelebImageActivity.celebImgStringArrayList = null;
        // An empty flag means no permission answer has come yet, which open waits on. The class
        // default "No" would already look like an answer.
        Constants.Cheeckdonload = "";
        Constants.Sectionwise_gallary_images = "";
    }

    private static ActivityController<CelebImageActivity> start(Intent intent) {
        return Robolectric.buildActivity(CelebImageActivity.class,
                intent.putExtra("imgName", "Annual Day").putExtra("imgId", "7")).setup();
    }

    private static CelebImageActivity open(Intent intent) throws Exception {
        CelebImageActivity activity = start(intent).get();
        // Both conditions are needed. The adapter shows that the image list arrived, and a
        // non-empty flag shows that the separate permission request also finished.
        idleUntil(() -> activity.imgRecyclerView.getAdapter() != null && !Constants.Cheeckdonload.isEmpty());
        return activity;
    }

    @Test
    public void celebrationGalleryShowsItsImagesInThreeColumns() throws Exception {
        CelebImageActivity activity = open(new Intent());
        assertEquals("Annual Day", activity.getTitle().toString());
        assertEquals(3, ((GridLayoutManager) activity.imgRecyclerView.getLayoutManager()).getSpanCount());
        assertEquals(List.of(GALLERY + "red.png", GALLERY + "green.png", GALLERY + "blue.png"),
                CelebImageActivity.celebImgStringArrayList);
        assertEquals(3, activity.imgRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void sectionwiseGalleryShowsOnlyThatSection() throws Exception {
        Constants.Sectionwise_gallary_images = "1";
        CelebImageActivity activity = open(new Intent().putExtra("type", "1").putExtra("SectionId", "2"));
        assertEquals(List.of(GALLERY + "red.png"), CelebImageActivity.celebImgStringArrayList);
        assertEquals(1, activity.imgRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void downloadPermissionFollowsTheServer() throws Exception {
        open(new Intent());
        assertEquals("Yes", Constants.Cheeckdonload);

        // Cleared again so the second open waits for the new answer instead of reading the first
        // one's "Yes".
        Constants.Cheeckdonload = "";
        school.data.put("AllowDownload", "No");
        open(new Intent());
        assertEquals("No", Constants.Cheeckdonload);
    }

    @Test
    public void galleryRowWithoutImageShowsToast() throws Exception {
        // Dropping Image from the first Gallery row is expected to make parsing fail. The test
        // uses start rather than open, so it waits only for the toast.
        school.data.getJSONArray("Gallery").getJSONObject(0).remove("Image");
        start(new Intent());
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error"));
    }

    @Test
    public void closingTheGalleryStopsItsRequestThreads() throws Exception {
        Set<Thread> before = volleyThreads();
        ActivityController<CelebImageActivity> screen = start(new Intent());
        idleUntil(() -> screen.get().imgRecyclerView.getAdapter() != null);
        // The test expects destroying the screen to stop the Volley threads it started. Each
        // thread that is new since the test began gets up to five seconds to end before the two
        // sets are compared.
        screen.pause().stop().destroy();
        for (Thread thread : volleyThreads()) {
            if (!before.contains(thread)) {
                thread.join(5000);
            }
        }
        assertEquals(before, volleyThreads());
    }

    private static Set<Thread> volleyThreads() {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Volley's dispatcher threads are Thread subclasses in its own package, so matching
            // the class name picks them out from every other thread.
            if (thread.getClass().getName().startsWith("com.android.volley.")) {
                threads.add(thread);
            }
        }
        return threads;
    }
}
