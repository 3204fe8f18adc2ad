/*
 * Robolectric tests of MainActivity's chapter list, plus helpers that the other screens' tests
 * share. tapRow sends a real DOWN/UP pair through the RecyclerView, so the gesture path in
 * RecyclerTouchListener runs. rowText reads what the adapter binds at any position. opened and
 * openedUrl consume the next started Intent. checkMenu walks every options-menu item. JUnit makes
 * a new instance per test, so each test gets a fresh activity from the field initializers. The
 * interstitial test relies on an ad load finishing only when the main looper is idled.
 */
package nortalor.ek_rdclass11math.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import nortalor.ek_rdclass11math.Adapter.DividerItemDecoration;
import nortalor.ek_rdclass11math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built anew for every test method. setupActivity runs the activity through create, start,
     * resume and visible.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final RecyclerView list = activity.findViewById(R.id.recycler_view);

    /** Scrolls the row into view and taps its middle, as a finger does. */
    static void tapRow(RecyclerView list, int position) {
        // Scrolls and then idles so layout runs. findViewHolderForAdapterPosition returns null for
        // a row that has not been laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are relative to the RecyclerView, which is the frame
        // dispatchTouchEvent expects. For example, a row with top 120 and height 80 gets y = 160.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // No movement, and the UP follows 50 ms of event time later, well inside the long-press
        // timeout. GestureDetector therefore reports a single tap and the long press is cancelled.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The text that the list's adapter binds into the row's view at that position. */
    static String rowText(RecyclerView list, int position, int viewId) {
        // View type 0 fits because TopicAdapter has only one type. The holder is new, so what is
        // on screen does not matter.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(viewId)).getText().toString();
    }

    /** The screen that the activity opened last, with its "Type", or null when it opened none. */
    static String opened(Activity activity) {
        // getNextStartedActivity removes the Intent it returns. A second call with no new start
        // gives null, which is how a test proves only one screen opened.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The regex keeps only the simple class name. For example, the AllDataShow class with
        // "Chapter-2" becomes "AllDataShow Chapter-2".
        return intent == null ? null
                : intent.getComponent().getClassName().replaceAll(".*\\.", "") + " " + intent.getStringExtra("Type");
    }

    static String openedUrl(Activity activity) {
        // Assumes an activity was started, so call it only right after an action that opens a
        // link.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /** Picks each item of the options menu as a user does, through the toolbar's menu. */
    static void checkMenu(Activity activity, String moreApps, String cb11, String phy11) {
        // Idles first so the activity's pending main-thread work has run before the menu is used.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        String listing = "play.google.com/store/apps/details?id=nortalor.ek_rdclass11math";

        toolbar.getMenu().performIdentifierAction(R.id.action_rate, 0);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=nortalor.ek_rdclass11math", rate.getDataString());
        // The mask checks only that NO_HISTORY is set; other flags may be present too.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, rate.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
        // Without a store app the market: link finds no activity, and the web listing opens.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + listing)), browser);
        toolbar.getMenu().performIdentifierAction(R.id.action_rate, 0);
        assertEquals("http://" + listing, openedUrl(activity));
        shadowOf(activity.getApplication()).checkActivities(false);

        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the text is checked, so any message before the link may change. Note the
        // share link uses https while the rate fallback uses http.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://" + listing));

        toolbar.getMenu().performIdentifierAction(R.id.action_More, 0);
        assertEquals(moreApps, openedUrl(activity));
        toolbar.getMenu().performIdentifierAction(R.id.cb11, 0);
        assertEquals(cb11, openedUrl(activity));
        toolbar.getMenu().performIdentifierAction(R.id.phy11, 0);
        assertEquals(phy11, openedUrl(activity));
        assertFalse(activity.isFinishing());
    }

    /**
     * Row 0 is checked on the laid-out screen. All 33 rows are then checked through rowText, which
     * does not depend on scrolling.
     */
    @Test
    public void listsThe33ChaptersInOrderUnderTheToolbar() {
        assertEquals("RD Sharma Solution", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertTrue(list.getItemDecorationAt(0) instanceof DividerItemDecoration);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sets", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("Chapter-1", ((TextView) first.findViewById(R.id.cName)).getText().toString());
        assertEquals("1", ((TextView) first.findViewById(R.id.number)).getText().toString());
        assertEquals(33, list.getAdapter().getItemCount());
        // Row i shows "Chapter-(i+1)" and number i+1; for example, i = 22 gives "Chapter-23" and
        // "23".
        for (int i = 0; i < 33; i++) {
            assertEquals("Chapter-" + (i + 1), rowText(list, i, R.id.cName));
            assertEquals(String.valueOf(i + 1), rowText(list, i, R.id.number));
        }
    }

    /**
     * Positions 4, 9 and 29 are chapters 5, 10 and 30, which are gated by the ad. Position 1
     * (chapter 2) is not gated. Chapter 10 is tapped while the reload is still pending, so it
     * opens without an ad.
     */
    @Test
    public void tapOpensTheChapterAndEveryFifthShowsTheLoadedInterstitialFirst() {
        assertTrue(activity.mInterstitialAd.isLoaded());
        tapRow(list, 1);
        assertEquals("AllDataShow Chapter-2", opened(activity));
        // Still loaded, so no ad was shown for chapter 2.
        assertTrue(activity.mInterstitialAd.isLoaded());

        // The ad is shown and closed, and onAdClosed opens the tapped chapter.
        tapRow(list, 4);
        assertEquals("AllDataShow Chapter-5", opened(activity));
        assertFalse(activity.mInterstitialAd.isLoaded());
        // Until the reload completes, a gated chapter opens at once.
        tapRow(list, 9);
        assertEquals("AllDataShow Chapter-10", opened(activity));
        // Null proves chapter 10 was started exactly once.
        assertNull(opened(activity));
        // Idling runs the reload requested after the ad closed, so the ad is loaded again before
        // chapter 30's tap.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mInterstitialAd.isLoaded());
        tapRow(list, 29);
        assertEquals("AllDataShow Chapter-30", opened(activity));
        assertFalse(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void withoutConnectionATapOnlyShowsTheSnackbar() {
        // A null active network is how the activity sees that there is no connection.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tapRow(list, 0);
        // Idles so the snackbar is shown before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(opened(activity));
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("You Must Have an Active Internet Connection", text.getText().toString());
        // The test expects the coloured background two parents above the snackbar's text view.
        View snackbar = (View) text.getParent().getParent();
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), ((ColorDrawable) snackbar.getBackground()).getColor());
    }

    @Test
    public void optionsMenuOpensTheStoreLinksAndHomeFinishes() {
        checkMenu(activity, "https://play.google.com/store/apps/developer?id=Sample+Studio",
                "https://play.google.com/store/apps/details?id=com.example.ncertmath11",
                "https://play.google.com/store/apps/details?id=com.example.ncertphysics11");
        // Home (the action bar's Up item) finishes MainActivity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineVersionOpensItsListing() {
        // The GotoOff button opens the offline edition's store listing.
        activity.findViewById(R.id.GotoOff).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=ek.rd11mathoffline", openedUrl(activity));
    }
}
