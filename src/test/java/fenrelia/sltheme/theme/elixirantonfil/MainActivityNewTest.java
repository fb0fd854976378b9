/*
 * Drives MainActivityNew under Robolectric against the stub ad SDK, starting every test from a
 * freshly set-up launcher activity. Its private Interstitial field is read by reflection so tests
 * can tell when the interstitial was shown, and each button click is judged by the next Intent the
 * activity started.
 */
package fenrelia.sltheme.theme.elixirantonfil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {
    private ActivityController<MainActivityNew> controller;
    private MainActivityNew activity;
    private InterstitialAd interstitial;

    @Before
    public void launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("fenrelia.sltheme.theme.elixirantonfil");
        // Fails if the manifest's launcher entry points at any activity other than
        // MainActivityNew.
        assertEquals(MainActivityNew.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so any ad loading done there has happened before
        // a test begins.
        controller = Robolectric.buildActivity(MainActivityNew.class, launch).setup();
        activity = controller.get();
        Field field = MainActivityNew.class.getDeclaredField("Interstitial");
        field.setAccessible(true);
        interstitial = (InterstitialAd) field.get(activity);
    }

    private Intent click(int button) {
        // Assumes the buttons share the banner's parent at fixed child indexes: 1 is Apply, 2 to 4
        // are store links.
        ViewGroup layout = (ViewGroup) activity.findViewById(R.id.adView).getParent();
        // performClick() returns true only when the view has a click listener, so an unwired
        // button fails here.
        assertTrue(layout.getChildAt(button).performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsWithBannerAndLoadedInterstitialThroughItsLifecycle() {
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        // The stub reports loaded only after loadAd with an ad unit id set, so this proves both
        // happened during setup.
        assertTrue(interstitial.isLoaded());
        controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void applyStartsOpenActivityShowsALoadedAdAndFinishes() {
        assertEquals(OpenActivity.class.getName(), click(1).getComponent().getClassName());
        // Applying with a loaded ad must call show(), which clears the stub's loaded flag.
        assertFalse(interstitial.isLoaded());
        assertTrue(activity.isFinishing());
        // with no ad loaded, Apply still starts OpenActivity
        assertEquals(OpenActivity.class.getName(), click(1).getComponent().getClassName());
    }

    @Test
    public void storeButtonsOpenTheirPages() {
        assertEquals("market://search?q=pub: sampledev", click(2).getDataString());
        assertEquals("market://details?id=fenrelia.sltheme.example.lithesample", click(3).getDataString());
        assertEquals("market://details?id=com.sampledev.nosmoking", click(4).getDataString());
    }

    @Test
    public void backShowsTheAdAndFinishesThenRunsTheDefault() {
        activity.onBackPressed();
        assertFalse(interstitial.isLoaded());
        assertTrue(activity.isFinishing());
        // Reloads because the ad unit id is still set; a null request works since the stub ignores
        // it.
        interstitial.loadAd(null);
        activity.onBackPressed();
        // Still loaded means the second back press skipped show() and fell through to the default
        // back handling.
        assertTrue(interstitial.isLoaded());
    }
}
