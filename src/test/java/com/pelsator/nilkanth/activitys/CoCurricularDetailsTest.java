package com.pelsator.nilkanth.activitys;

import static com.pelsator.nilkanth.activitys.CoCurricularActivityTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.pelsator.nilkanth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CoCurricularDetailsTest extends WithSchoolServer {

    private static CoCurricularDetails open(Intent intent) {
        return Robolectric.buildActivity(CoCurricularDetails.class, intent).setup().get();
    }

    private static SliderAdapter slides(CoCurricularDetails activity) {
        ViewPagerEx pager = activity.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        // The slider wraps its adapter in an InfinitePagerAdapter for endless paging. The real
        // adapter is unwrapped here so that only the actual slides are counted.
        return ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    public void showsSlidesAndCardsOfTheChosenKind() throws Exception {
        CoCurricularDetails activity = open(choose(0));
        idleUntil(() -> activity.recview.getChildCount() > 0 && slides(activity).getCount() > 0);

        assertEquals("Activities", activity.getSupportActionBar().getTitle());
        SliderAdapter slider = slides(activity);
        // A set is used because the test does not fix the order of the slides.
        Set<String> urls = new HashSet<>();
        for (int i = 0; i < slider.getCount(); i++) {
            urls.add(slider.getSliderView(i).getUrl());
        }
        assertEquals(Set.of("http://school.example/assets/Activity/red.png",
                "http://school.example/assets/Activity/green.png"), urls);

        RecyclerView cards = activity.recview;
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals("Drawing", text(cards, 0, R.id.card_name));
        assertEquals("Colours and sketches", text(cards, 0, R.id.card_description));
        assertEquals("Music", text(cards, 1, R.id.card_name));
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void titleFollowsTheKind() {
        String[] titles = {"Activities", "Day Celebration", "Monthly Plan", "Festivals"};
        for (int kind = 0; kind < titles.length; kind++) {
            assertEquals(titles[kind], open(choose(kind)).getSupportActionBar().getTitle());
        }
        // An objimgname that matches none of the four kinds is expected to fall back to the
        // generic title.
        Intent unknown = choose(0).putExtra("objimgname", "Other_Image");
        assertEquals("Co-Curricular Activity", open(unknown).getSupportActionBar().getTitle());
    }

    @Test
    public void serverErrorShowsToast() throws Exception {
        Intent intent = choose(0).putExtra("imgdataurl",
                "http://school.example/webservice/WebServiceAndroid.asmx/GetNoSuchImage");
        CoCurricularDetails activity = open(intent);
        idleUntil(() -> activity.recview.getAdapter() != null && ShadowToast.shownToastCount() > 0);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, slides(activity).getCount());
    }

    @Test
    public void missingArrayShowsJsonErrorToast() throws Exception {
        // objname New_Day names an array that the Activity card answer lacks. Parsing is expected
        // to fail with a toast and leave the card adapter with zero items.
        CoCurricularDetails activity = open(choose(0).putExtra("objname", "New_Day"));
        idleUntil(() -> activity.recview.getAdapter() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error"));
        assertEquals(0, activity.recview.getAdapter().getItemCount());
    }
}
