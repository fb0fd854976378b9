/*
 * Each time it becomes visible, it looks up launch intents for two launcher packages, pro first
 * and then free, starts the first one found and finishes. If neither is installed, it shows a
 * dialog that back or an outside touch cannot dismiss. The dialog offers the store page for either
 * package, or Cancel, which finishes the activity. Because the check runs in onStart, it repeats
 * when the user returns from the store.
 */
package fenrelia.sltheme.theme.elixirantonfil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class OpenActivity extends Activity {
    /**
     * Each name is used both to look up a launch intent and to build its store URI.
     */
    private static final String FREE_PACKAGE = "fenrelia.flowerfree";
    private static final String PRO_PACKAGE = "fenrelia.flowerpro";

    @Override
    protected void onStart() {
        super.onStart();

        Intent intToStartPro = null;
        // The lookup yields null when the package is missing or has no launcher entry, and the
        // catch turns any exception into the same null.
        try {
            intToStartPro = getPackageManager().getLaunchIntentForPackage(PRO_PACKAGE);
        } catch (Exception e) {
            // launcher not available, treat as not installed
        }
        Intent intToStartFree = null;
        try {
            intToStartFree = getPackageManager().getLaunchIntentForPackage(FREE_PACKAGE);
        } catch (Exception e) {
            // launcher not available, treat as not installed
        }

        // Pro is checked first, so it wins when both packages are installed.
        if (intToStartPro != null){
            // Replacing current activity with SmartLauncher
            startActivity(intToStartPro);
            // Finishing removes this hand-off screen from the back stack.
            finish();
        } else if (intToStartFree != null){
            startActivity(intToStartFree);
            finish();
        // install smart launcher dialog
        } else {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
            // Positive opens the pro store page, negative opens the free one, and neutral cancels.
            builder2.setPositiveButton("Pro version", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    String marketuriString = "market://details?id="+PRO_PACKAGE;
             Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(marketuriString));
                // The store buttons do not finish the activity. When the user comes back, onStart
                // runs again and repeats the check.
                startActivity(marketIntent);

                }
            });
            builder2.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            builder2.setNegativeButton("Free version", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    String marketuriString = "market://details?id="+FREE_PACKAGE;
                 Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(marketuriString));
                    startActivity(marketIntent);

                }
            });


            AlertDialog alertDialog = builder2.create();
            alertDialog.setTitle("Smart Launcher Pro or Free not installed ");
            alertDialog.setMessage("Please install Smart Launcher first before use of Smart Launcher Themes.");
            // Because it cannot be cancelled, the only way out is one of its three buttons.
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
        // end of dialog

    }

}
