/*
 * Follows the Chapter 23 path end to end. A tap on MainActivity's 23rd row starts ExerciseDetails
 * with "Chapter-23" and shows no interstitial. ExerciseDetails lists the five ranges. A tap on the
 * third range starts AllDataShow with that range, which loads a document and is titled "Chapter
 * 23". Each screen is built from the Intent the previous one started, so the extras reach it
 * exactly as the app passes them.
 */
package nortalor.ek_rdclass11math.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import nortalor.ek_rdclass11math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExerciseDetailsTest {

    @Test
    public void chapter23ListsItsRangesAndARangeOpensItsDocument() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The ad must be loaded first: InterstitialAd.show() clears loaded, so finding it still
        // loaded after the tap proves show() was never called.
        assertTrue(main.mInterstitialAd.isLoaded());
        // Adapter position 22 is the 23rd row, "Chapter-23".
        MainActivityTest.tapRow((RecyclerView) main.findViewById(R.id.recycler_view), 22);
        Intent chapter = shadowOf(main).getNextStartedActivity();
        assertEquals(ExerciseDetails.class.getName(), chapter.getComponent().getClassName());
        assertEquals("Chapter-23", chapter.getStringExtra("Type"));
        assertTrue("no ad on this path", main.mInterstitialAd.isLoaded());

        ExerciseDetails exercises = Robolectric.buildActivity(ExerciseDetails.class, chapter).setup().get();
        RecyclerView list = exercises.findViewById(R.id.recycler_view);
        // Repeats ExerciseDetails's range list, so the two must change together.
        String[] ranges = {"Exercise 23.1 - 23.4", "Exercise 23.5 - 23.8", "Exercise 23.9 - 23.12",
                "Exercise 23.13 - 23.16", "Exercise 23.17 - 23.19"};
        assertEquals(ranges.length, list.getAdapter().getItemCount());
        for (int i = 0; i < ranges.length; i++) {
            // rowText binds a fresh holder, so rows that are off screen are checked as well.
            assertEquals(ranges[i], MainActivityTest.rowText(list, i, R.id.cName));
        }
        // Position 2 is the third range, "Exercise 23.9 - 23.12".
        MainActivityTest.tapRow(list, 2);
        Intent range = shadowOf(exercises).getNextStartedActivity();
        assertEquals(AllDataShow.class.getName(), range.getComponent().getClassName());
        assertEquals("Exercise 23.9 - 23.12", range.getStringExtra("Type"));

        AllDataShow document = Robolectric.buildActivity(AllDataShow.class, range).setup().get();
        assertEquals("https://drive.google.com/open?id=1S40E1HAqnkFGP2adTGemAViEcWRIl0CN",
                shadowOf((WebView) document.findViewById(R.id.LoadTopics)).getLastLoadedUrl());
        // The title comes from AllDataShow for this range, not from ExerciseDetails's own toolbar.
        assertEquals("Chapter 23", ((Toolbar) document.findViewById(R.id.toolbar)).getTitle());
    }
}
