/*
 * Shows the main screen, loads a banner ad when it is created and preloads a full-screen
 * interstitial for later use. The methods that take a View have the shape of click handlers: three
 * open store pages through market URIs, and onStart(View) opens OpenActivity. The banner's pause,
 * resume and destroy calls follow the activity lifecycle. Both onStart(View) and onBackPressed
 * show the interstitial only if it has finished loading, then close this screen.
 */
package fenrelia.sltheme.theme.elixirantonfil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivityNew extends Activity {
	Button bt,help;	
private AdView adView;
	private InterstitialAd Interstitial;
    /**
     * Stays false until the first back press sets it.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		
		adView = findViewById(R.id.adView);
		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		 AdRequest adRequest = new AdRequest.Builder()
		 .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		 .addTestDevice("")
		 .build();
		
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		
		// Full-screen interstitial ad
		Interstitial = new InterstitialAd(this);
		// The unit ID comes from a string resource, and loading starts here so the ad may be ready
		// when a button or back press asks to show it.
		Interstitial.setAdUnitId(getResources().getString(R.string.ads_fill));
AdRequest adRequest1 = new AdRequest.Builder().build();
		Interstitial.loadAd(adRequest1);

	}

	@Override
	public void onPause() {
		// The banner is paused before the superclass pause and resumed after the superclass
		// resume, so it only runs while the activity is in the foreground.
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	public void onDestroy() {
		// Releases the banner before the activity is torn down.
		adView.destroy();
		super.onDestroy();
	}
	
public void onStart1(View v){
	
	String marketuriString = "market://search?q=pub: sampledev";
     Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(marketuriString));
		startActivity(marketIntent);
}
	public void OnButtonEl(View v)
	{
		  String marketuriString = "market://details?id=fenrelia.sltheme.example.lithesample";
   	     Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(marketuriString));
   		startActivity(marketIntent);
	}

	
public void onButtonClick2(View v){
		
		String marketuriString = "market://details?id=com.sampledev.nosmoking";
	     Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(marketuriString));
	   		startActivity(marketIntent);
	}
	/**
	 * Takes a View, so it overloads the lifecycle onStart() rather than replacing it. It starts
	 * OpenActivity first, then shows the interstitial if ready, then finishes so that back does
	 * not return here.
	 */
	public void onStart(View v){
		Intent intent = new Intent(this,
		fenrelia.sltheme.theme.elixirantonfil.OpenActivity.class);
		startActivity(intent);
		if (Interstitial.isLoaded()) {
			Interstitial.show();
		}
		finish();
	}

	 @Override
	    public void onBackPressed() {
	        // On the first press the flag is set, the interstitial is shown if loaded, and
	        // finish() replaces the default back handling.
	        if (doubleBackToExitPressedOnce) {
	            super.onBackPressed();
	            return;
	        }
	        this.doubleBackToExitPressedOnce = true;
			if (Interstitial.isLoaded()) {
				Interstitial.show();
			}
	        finish();
	       
	    }
}
