/*
 * Starts the app from whatever activity the manifest's launcher Intent names, and checks that it
 * is Splash. It checks that the logo has a drawable and runs the mytransition animation. Splash
 * starts MainActivity and finishes from its own timer thread. Robolectric's clock does not drive
 * that thread, so the test polls real wall-clock time. It waits in 50 ms sleeps for up to 10 s,
 * then checks that at least 2000 ms have passed and that MainActivity was started.
 */
package nortalor.ek_rdclass11math.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import nortalor.ek_rdclass11math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a phone does: the launcher activity that the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherShowsAnimatedLogoThenOpensChapterListAfterTwoSeconds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolves the launcher by name. asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch);
        // Timed before create() so the 2000 ms check covers the whole of Splash's life.
        long start = System.currentTimeMillis();
        Activity splash = controller.create().get();

        assertEquals(Splash.class, launcher);
        ImageView logo = splash.findViewById(R.id.applogo);
        assertNotNull(logo.getDrawable());
        // loadAnimation returns a new object each time, so durations are compared instead of the
        // animations themselves.
        assertEquals(AnimationUtils.loadAnimation(splash, R.anim.mytransition).getDuration(), logo.getAnimation().getDuration());
        controller.start().postCreate(null).resume().visible();
        // peek does not consume the Intent, so nothing has started yet at resume and the later
        // getNextStartedActivity still sees MainActivity.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Splash starts the list and then finishes, both from its timer thread.
        while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(50);
        }
        // The loop can also end on the 10 s limit; in that case this assertion fails.
        assertTrue(splash.isFinishing());
        // At least 2000 ms shows that Splash waited before moving on.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
