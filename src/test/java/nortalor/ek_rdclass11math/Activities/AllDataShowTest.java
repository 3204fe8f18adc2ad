/*
 * Robolectric tests of AllDataShow, driven only through the "Type" extra it is started with. They
 * check which document the WebView loads and which title the toolbar gets for a known key. They
 * check that the WebViewClient shows the progress view while a page loads, hides it when done, and
 * keeps followed links inside the WebView. They also check that Up finishes the screen, that an
 * unknown key loads nothing and keeps the default title, that the banner becomes visible only
 * after its ad loads, and that the options menu opens the expected store links.
 */
package nortalor.ek_rdclass11math.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import nortalor.ek_rdclass11math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllDataShowTest {

    /**
     * setup() runs the activity through create, start, resume and visible, as a normal launch
     * would.
     */
    static AllDataShow open(String type) {
        Intent intent = new Intent().putExtra("Type", type);
        return Robolectric.buildActivity(AllDataShow.class, intent).setup().get();
    }

    @Test
    public void loadsTheChapterDocumentInsideTheWebViewWithProgressAndUpGoesBack() {
        AllDataShow screen = open("Chapter-7");
        WebView page = screen.findViewById(R.id.LoadTopics);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals("https://drive.google.com/open?id=1_Q7p_UjATvyFKBbIWfX3M28oQOHxnCnh", shadowOf(page).getLastLoadedUrl());
        assertEquals("Chapter 7", toolbar.getTitle());

        View progress = screen.findViewById(R.id.progess);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The client's callbacks are called directly with no real page load, so the progress
        // view's state can be checked step by step.
        client.onPageStarted(page, "https://drive.google.com/next", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // true means the client loaded the link itself, which is why it then becomes the WebView's
        // last loaded URL.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://drive.google.com/next"));
        assertEquals("https://drive.google.com/next", shadowOf(page).getLastLoadedUrl());
        client.onPageFinished(page, "https://drive.google.com/next");
        assertEquals(View.GONE, progress.getVisibility());

        // The navigation (Up) button is an ImageButton child of the Toolbar, so clicking it acts
        // as pressing Up.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnknownTypeLoadsNothingAndKeepsTheTitle() {
        // "Chapter-23" has no document of its own. That chapter goes through ExerciseDetails, so
        // here no URL loads and the title stays as it was.
        AllDataShow screen = open("Chapter-23");
        assertNull(shadowOf((WebView) screen.findViewById(R.id.LoadTopics)).getLastLoadedUrl());
        assertEquals("RD Sharma Solution", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void bannerShowsOnceItsAdHasLoaded() {
        // create() alone leaves the main looper unrun. AdView.loadAd only reports onAdLoaded from
        // work posted to that looper, so the banner is still GONE until idle() runs it.
        AllDataShow screen = Robolectric.buildActivity(AllDataShow.class,
                new Intent().putExtra("Type", "Chapter-1")).create().get();
        View banner = screen.findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void optionsMenuOpensTheStoreLinks() {
        // Reuses the shared menu walk, with the links expected on this screen.
        MainActivityTest.checkMenu(open("Chapter-1"), "https://play.google.com/store/apps/developer?id=Example+Developer",
                "https://play.google.com/store/apps/details?id=nortalor.ek_ncertmath11",
                "https://play.google.com/store/apps/details?id=nortalor.ek_ncertphysics11");
    }
}
