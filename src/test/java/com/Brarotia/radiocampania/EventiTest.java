/*
 * Checks that each button on the events screen, in layout order, starts a dial or an SMS intent
 * for its own number.
 */
package com.Brarotia.radiocampania;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventiTest {

	@Test
	public void eachButtonDialsOrTextsItsNumber() {
		String[] expected = { "tel:+390000000002", "sms:+390000000002", "tel:0000000003", "sms:0000000003",
				"tel:0000000004", "sms:0000000004", "tel:0000000005", "sms:0000000005" };
		eventi activity = Robolectric.buildActivity(eventi.class).setup().get();
		ViewGroup buttons = (ViewGroup) activity.findViewById(android.R.id.content);
		// The buttons are the direct children of the layout's root view, so the count check fails
		// if one is added or removed without updating expected.
		buttons = (ViewGroup) buttons.getChildAt(0);
		assertEquals(expected.length, buttons.getChildCount());
		for (int i = 0; i < expected.length; i++) {
			buttons.getChildAt(i).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			// Entries starting with tel expect ACTION_DIAL, and all others expect ACTION_SENDTO.
			assertEquals(expected[i].startsWith("tel") ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO, started.getAction());
			assertEquals(expected[i], started.getDataString());
		}
	}
}
