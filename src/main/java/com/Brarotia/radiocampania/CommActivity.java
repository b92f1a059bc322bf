/*
 * Loads a forum page from the url field into a WebView whose Back key steps through the page
 * history, and pauses and resumes WebView timers along with the activity. Its options menu handles
 * five of the shared menu ids, opening other screens or a share chooser.
 */
package com.Brarotia.radiocampania;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.BrarotiaApps.GeG.R;

public class CommActivity extends Activity {

	private WebView mWebView;
	private String url = "http://forum.example/m/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comm);
		// loadUrl both looks up the WebView and starts the load, so mWebView stays null until it
		// runs; onKeyDown dereferences it directly and depends on this call in onCreate.
		loadUrl();
	}

	private void  loadUrl() {
		mWebView = findViewById(R.id.webView1);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setLoadsImagesAutomatically(true);

		mWebView.setWebViewClient(new WebViewClient());
		mWebView.loadUrl(url);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Check if the key event was the Back button and if there's history
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
	       mWebView.goBack();
	       return true;
	    }
	    // If it wasn't the Back key or there's no web page history, bubble up to the default
	    // system behavior (probably exit the activity)
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    if (mWebView != null) {
	        // resumeTimers is process-wide, so it also restarts timers that another activity's
	        // onPause stopped.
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

		// Ids from the shared menu with no case here, such as menua, menu6 and menub, fall out of
		// the switch and are still reported as handled by the return true.
		switch (item.getItemId()) {

		case (R.id.menu1): {

			Intent i = new Intent(this, RadioActivity.class);

			startActivity(i);

			break;
		}

		case R.id.menu8: {

			Intent i = new Intent(this, BrarotiaActivity.class);

			startActivity(i);

			break;
		}

		case R.id.menu9: 

		{

			Intent i = new Intent(this, sito.class);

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
			shareIntent.putExtra(Intent.EXTRA_TEXT, " Vi Consiglio di provare l'app. Radio Mivida -https://play.google.com/store/apps/developer?id=EXAMPLE+DEVELOPER&hl=it");
			startActivity(Intent.createChooser(shareIntent, "share attraverso:"));
			break;

		}

		}

		return true;

	}

}
