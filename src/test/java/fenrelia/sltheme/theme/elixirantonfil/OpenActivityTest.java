/*
 * Checks how OpenActivity picks a launcher to start, using packages registered in Robolectric's
 * package manager: the pro package over the free one, re-checked on every start, and a store-offer
 * dialog when neither is installed.
 */
package fenrelia.sltheme.theme.elixirantonfil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {
    /**
     * Built but not created, so each test chooses whether setup() runs before or after packages
     * are installed.
     */
    private final ActivityController<OpenActivity> controller = Robolectric.buildActivity(OpenActivity.class);

    /**
     * Registers pkg.Home with a MAIN/LAUNCHER filter, so a launch-intent lookup for pkg resolves
     * to it.
     */
    private static void install(String pkg) throws Exception {
        ComponentName home = new ComponentName(pkg, pkg + ".Home");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(home);
        packages.addIntentFilterForActivity(home, filter);
    }

    private Intent started() {
        // Runs work posted to the main thread first, so an Intent started from posted work is
        // seen.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void startsTheLauncherProOverFreeEachTimeItStarts() throws Exception {
        install("fenrelia.flowerfree");
        controller.setup();
        assertEquals("fenrelia.flowerfree", started().getComponent().getPackageName());
        assertTrue(controller.get().isFinishing());
        // Pro is added alongside free; restart then start re-runs the start path without
        // re-creating the activity.
        install("fenrelia.flowerpro");
        controller.pause().stop().restart().start();
        assertEquals("fenrelia.flowerpro", started().getComponent().getPackageName());
    }

    @Test
    public void withNeitherADialogThatBackCannotCancelOffersTheStore() {
        controller.setup();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog staying up after a back press shows it is not cancelable.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=fenrelia.flowerpro", started().getDataString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("market://details?id=fenrelia.flowerfree", started().getDataString());
        // The store buttons leave the activity open and the dialog usable; only the neutral
        // button, once posted work runs, finishes the activity.
        assertFalse(controller.get().isFinishing());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }
}
