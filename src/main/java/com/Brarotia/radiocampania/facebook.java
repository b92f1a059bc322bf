/*
 * Opens a fixed web page in a WebView and lets Back step through the pages visited there before
 * leaving the screen.
 */
package com.Brarotia.radiocampania;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.BrarotiaApps.GeG.R;

/**
 * Shows the station's Facebook page in a WebView, whose history Back walks. The page's address is a
 * placeholder.
 */
public class facebook extends Activity {
	private WebView mWebView;
	private String url = "http://facebook.example/radiogeg";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sito);

		mWebView = findViewById(R.id.webView1);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Without a WebViewClient, links would open in an external browser instead of in this
		// view.
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.loadUrl(url);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With no history left, Back goes to the default handling, which closes the screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
