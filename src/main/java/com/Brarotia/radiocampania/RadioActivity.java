/*
 * Lets the user start and stop the audio service and open the app's other screens. play and stop
 * take the clicked View, the form Android needs for click handlers named in a layout. Both build
 * the same explicit audioservice intent, so Stop ends the service that Play started.
 * onOptionsItemSelected maps each menu id to a screen, a share chooser or the dialer.
 */
package com.Brarotia.radiocampania;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.BrarotiaApps.GeG.R;

/**
 * Radio screen and the app's launcher. Play starts audioservice when Wi-Fi or mobile data is
 * connected, Stop stops it, and the shared options menu leads to the other screens.
 */
public class RadioActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.radio);
	}

	public void play(View button) {

		// The mobile check runs only when Wi-Fi reports no connection; either one being connected
		// is enough to start playback.
		if (new WIFIInternetConnectionDetector(this).checkWifiInternetConn()
				|| new MobileInternetConnectionDetector(this).checkMobileInternetConn()) {
			startService(new Intent(this, audioservice.class));
		} else {
			Toast.makeText(this, R.string.nessuna_connessione, Toast.LENGTH_LONG).show();
		}

	}

	public void stop(View button) {

		stopService(new Intent(this, audioservice.class));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.brarotia, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Ids without a case, such as the radio item on this screen, start nothing, yet the method
		// still returns true for them.
		switch (item.getItemId()) {

		case R.id.menua: {
			startActivity(new Intent(this, CommActivity.class));
			break;
		}
		case R.id.menu6: {
			startActivity(new Intent(this, facebook.class));
			break;
		}
		case R.id.menu9: {
			startActivity(new Intent(this, sito.class));
			break;
		}
		case R.id.menu8: {
			startActivity(new Intent(this, BrarotiaActivity.class));
			break;
		}
		case R.id.menu7: {
			startActivity(new Intent(this, eventi.class));
			break;
		}
		case R.id.menu10: {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					" Vi Consiglio di provare l'app. Radio G&G -https://play.google.com/store/apps/details?id=com.example.radiogeg");
			startActivity(Intent.createChooser(shareIntent, "share attraverso:"));
			break;
		}
		case R.id.menub: {
			// ACTION_DIAL only opens the dialer with the number filled in, so no call permission
			// is needed.
			startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:+390000000001")));
			break;
		}
		}

		return true;

	}
}
