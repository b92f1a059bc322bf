/*
 * Checks each screen's options menu by clicking every shared item in turn. The intent each item
 * starts must match the target listed for it, or be absent when the screen ignores that item.
 */
package com.Brarotia.radiocampania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.BrarotiaApps.GeG.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * ITEMS and OPENS are parallel: OPENS[i] is what ITEMS[i] should open, so both must change
	 * together and keep the same order.
	 */
	private static final int[] ITEMS = { R.id.menu1, R.id.menua, R.id.menu6, R.id.menu9, R.id.menu8,
			R.id.menu7, R.id.menu10, R.id.menub };
	/** What each item of ITEMS opens: a screen, the share chooser or the dialer. */
	private static final Object[] OPENS = { RadioActivity.class, CommActivity.class, facebook.class,
			sito.class, BrarotiaActivity.class, eventi.class, Intent.ACTION_CHOOSER, Intent.ACTION_DIAL };

	@Test
	public void eachScreensMenuItemsOpenTheirTargets() {
		check(BrarotiaActivity.class, ITEMS);
		check(sito.class, ITEMS);
		// CommActivity handles five of the eight items; for example menu6 at index 2 is not
		// listed, so clicking it must start nothing.
		check(CommActivity.class, R.id.menu1, R.id.menu9, R.id.menu8, R.id.menu7, R.id.menu10);
		check(eventi.class, R.id.menu1, R.id.menua, R.id.menu9, R.id.menu8, R.id.menu7, R.id.menu10, R.id.menub);
		check(RadioActivity.class, R.id.menua, R.id.menu6, R.id.menu9, R.id.menu8, R.id.menu7, R.id.menu10, R.id.menub);
	}

	private void check(Class<? extends Activity> screen, int... handled) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		List<Integer> handles = Arrays.stream(handled).boxed().collect(java.util.stream.Collectors.toList());
		for (int i = 0; i < ITEMS.length; i++) {
			String what = screen.getSimpleName() + " item " + i;
			// Each screen must report every item as consumed, even the ones it ignores.
			assertTrue(what, shadowOf(activity).clickMenuItem(ITEMS[i]));
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (!handles.contains(ITEMS[i])) {
				assertNull(what, started);
			} else if (OPENS[i] instanceof Class) {
				assertEquals(what, ((Class<?>) OPENS[i]).getName(), started.getComponent().getClassName());
			} else if (OPENS[i].equals(Intent.ACTION_DIAL)) {
				assertEquals(what, Intent.ACTION_DIAL, started.getAction());
				assertEquals(what, "tel:+390000000001", started.getDataString());
			} else {
				assertEquals(what, Intent.ACTION_CHOOSER, started.getAction());
				Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
				assertTrue(what, share.getStringExtra(Intent.EXTRA_TEXT).contains("Vi Consiglio di provare l'app."));
			}
		}
	}
}
