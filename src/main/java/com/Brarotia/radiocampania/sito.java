/*
 * Shows a web page from the url field in a zoomable WebView. The Back key walks the page history,
 * and WebView timers stop while the activity is paused. Its options menu handles the same eight
 * ids as BrarotiaActivity, each starting a screen, a share chooser or the dialer.
 */
package com.Brarotia.radiocampania;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.BrarotiaApps.GeG.R;

public class sito extends Activity {
	private WebView mWebView;
	private String url = "http://radio.example/radiogeg";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sito);

		mWebView = findViewById(R.id.webView1);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setLoadsImagesAutomatically(true);

		// Without a WebViewClient, links would open in an external browser; with one they load
		// here and feed the history that canGoBack() checks.
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.loadUrl(url);
		mWebView.getSettings().setBuiltInZoomControls(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Check if the key event was the Back button and if there's history
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		// If it wasn't the Back key or there's no web page history, bubble up to
		// the default
		// system behavior (probably exit the activity)
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mWebView != null) {
			// resumeTimers is process-wide, so it also restarts timers that another activity's
			// WebView paused.
			mWebView.resumeTimers();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mWebView != null) {
			mWebView.pauseTimers();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.brarotia, menu);

		return true;

	}

	@Override

	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case (R.id.menu1): {

			Intent i = new Intent(this, RadioActivity.class);

			startActivity(i);

			break;
		}

		case R.id.menua: {

			Intent i = new Intent(this, CommActivity.class);

			startActivity(i);

			break;

		}

		case R.id.menu6: {

			Intent i = new Intent(this, facebook.class);

			startActivity(i);

			break;

		}

		case R.id.menu9: {

			// Choosing this screen's own entry starts a new sito instance, which loads the page
			// again from the start.
			Intent i = new Intent(this, sito.class);

			startActivity(i);
			break;
		}
		case R.id.menub:{

			Intent intenzione = new Intent("android.intent.action.DIAL",
					Uri.parse("tel:+390000000001"));
			startActivity(intenzione);

			break;

		}

		case R.id.menu8: {

			Intent i = new Intent(this, BrarotiaActivity.class);

			startActivity(i);

			break;

		}

		case R.id.menu7: {

			Intent i = new Intent(this, eventi.class);

			startActivity(i);

			break;

		}

		case R.id.menu10:

		{
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			// createChooser shows the app picker every time, even when the user has a default app
			// for sharing text.
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					" Vi Consiglio di provare l'app. Radio G&G -https://play.google.com/store/apps/details?id=com.example.radiogeg");
			startActivity(Intent.createChooser(shareIntent, "share attraverso:"));
			break;

		}
		
		}

		return true;

	}
}
