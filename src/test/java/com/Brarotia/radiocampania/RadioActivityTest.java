/*
 * Drives the radio screen and audioservice under Robolectric. Play must start the service only
 * when a connection exists. The running service must play the stream, show a notification, pause
 * for calls and resume after them. It must also release the player and the notification when
 * destroyed, and stop itself when the stream fails.
 */
package com.Brarotia.radiocampania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RadioActivityTest {

	/**
	 * The application whose shadow records started and stopped services and whose system services
	 * the tests configure.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/** Sets Wi-Fi and mobile data connected or not, then clicks Play (0) or Stop (1). */
	private void click(int button, boolean wifi, boolean mobile) {
		// Both network types are set before the activity is built, so the detectors read this
		// state when Play is clicked.
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		network(connectivity, ConnectivityManager.TYPE_WIFI, wifi);
		network(connectivity, ConnectivityManager.TYPE_MOBILE, mobile);
		RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).getChildAt(button).performClick();
	}

	private void network(ConnectivityManager connectivity, int type, boolean connected) {
		// The arguments are the detailed state, network type, subtype 0, available true and the
		// coarse state.
		shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
				connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0,
				true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
	}

	@Test
	public void playStartsTheServiceOnlyWithAConnection() {
		click(0, true, false);
		assertEquals(audioservice.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		click(0, false, true);
		assertEquals(audioservice.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		click(0, false, false);
		assertNull(shadowOf(app).getNextStartedService());
		assertEquals("Nessuna connessione a Internet", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Media info and exceptions below are registered against this source, so it must equal the one
	 * the service plays.
	 */
	private static final DataSource STREAM = DataSource.toDataSource("http://proxima.shoutca.st:8865/");

	@Test
	public void servicePlaysPausesForCallsAndStops() {
		// Duration 1000 ms and a 500 ms preparation delay, so the prepared callback fires once the
		// main looper has advanced 500 ms.
		ShadowMediaPlayer.addMediaInfo(STREAM, new MediaInfo(1000, 500));
		ServiceController<audioservice> service = Robolectric.buildService(audioservice.class).create().startCommand(0, 1);
		// Read by reflection, so renaming that field breaks these tests.
		ShadowMediaPlayer player = shadowOf((MediaPlayer) ReflectionHelpers.getField(service.get(), "mediaPlayer"));
		// The stream is prepared off the main thread and starts once ready.
		assertEquals(State.PREPARING, player.getState());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(State.STARTED, player.getState());
		// A later start with a null intent and start id 2 must return START_STICKY.
		assertEquals(Service.START_STICKY, service.get().onStartCommand(null, 0, 2));

		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(notifications).getNotification(audioservice.NOTIFICATION_ID);
		assertEquals("Player Attivo", shadowOf(notification).getContentText());
		assertEquals(RadioActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

		TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// Changing the call state notifies the service's listener right away, so the pause is
		// visible without idling the looper.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertEquals(State.PAUSED, player.getState());
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertEquals(State.STARTED, player.getState());

		// Stop is clicked on a fresh activity; the connection flags do not matter for Stop.
		click(1, true, false);
		assertEquals(audioservice.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// Recording the stop does not run onDestroy on this instance, so the controller destroys
		// it to check the cleanup.
		service.destroy();
		assertEquals(State.END, player.getState());
		assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
		// A listener left registered would call the released player, which throws.
		player.setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
		// The test passes only if this change reaches no listener that still uses the player.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
	}

	@Test
	public void serviceStopsItselfWhenTheStreamFails() {
		ShadowMediaPlayer.addMediaInfo(STREAM, new MediaInfo(1000, 500));
		ServiceController<audioservice> service = Robolectric.buildService(audioservice.class).create().startCommand(0, 1);
		// An I/O error reported by the player must make the service call stopSelf.
		shadowOf((MediaPlayer) ReflectionHelpers.getField(service.get(), "mediaPlayer")).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
		assertTrue(shadowOf(service.get()).isStoppedBySelf());

		// Setting the data source now throws, so the service must stop itself while handling the
		// start command.
		ShadowMediaPlayer.addException(STREAM, new IOException("unreachable"));
		service = Robolectric.buildService(audioservice.class).create().startCommand(0, 1);
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
		service.destroy();
	}
}
