/*
 * Checks that each web screen loads its page on start and that Back calls goBack only while the
 * WebView reports history.
 */
package com.Brarotia.radiocampania;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.BrarotiaApps.GeG.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

	@Test
	public void eachWebScreenLoadsItsPageAndBackWalksItsHistory() {
		check(BrarotiaActivity.class, "https://play.google.com/store/apps/developer?id=EXAMPLE+DEVELOPER&hl=it");
		check(CommActivity.class, "http://forum.example/m/");
		check(sito.class, "http://radio.example/radiogeg");
		check(facebook.class, "http://facebook.example/radiogeg");
	}

	private void check(Class<? extends Activity> screen, String url) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView1));
		// Compares the last URL given to loadUrl, so each screen must load its page during setup.
		assertEquals(url, web.getLastLoadedUrl());

		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// A fresh WebView has no history, so Back must not call goBack here.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(screen.getSimpleName(), 0, web.getGoBackInvocations());

		// Once history is reported, one Back press must produce exactly one goBack.
		web.setCanGoBack(true);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(screen.getSimpleName(), 1, web.getGoBackInvocations());
	}
}
