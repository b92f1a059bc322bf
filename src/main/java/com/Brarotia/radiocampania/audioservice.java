/*
 * Plays an internet radio stream in a background service. onCreate posts a notification that
 * reopens RadioActivity, then sets up a MediaPlayer on a fixed stream URL and starts it once
 * asynchronous preparation finishes. onStartCommand registers a phone-state listener that pauses
 * playback during calls and restarts it afterwards. onDestroy hands off to stop(), which
 * unregisters that listener, releases the player and clears the notifications.
 */
package com.Brarotia.radiocampania;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.BrarotiaApps.GeG.R;

import java.io.IOException;

public class audioservice extends Service {

	/**
	 * notificaMessaggio posts its notification under this id, so posting again replaces it instead
	 * of adding a second one.
	 */
	public static final int NOTIFICATION_ID = 1;
	private static final String TAG = "My BackgroundService";

	public static final String NOTIFICATION_TITLE = "Radio G&G";
	private MediaPlayer mediaPlayer;

	private TelephonyManager telephonyManager;

	private PhoneStateListener phoneStateListener;

	/**
	 * Set only when a call pauses the player, so the idle state restarts playback that a call
	 * interrupted and leaves a player stopped for any other reason alone.
	 */
	private boolean isPausedInCall = false;

	@SuppressWarnings("unused")
	private int headsetSwitch = 1;

	NotificationCompat.Builder builder;

	public audioservice() {
	}

	private NotificationManager mNotificationManager;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate() {

		super.onCreate();

		android.util.Log.v(TAG, "metodo onCreate()");

		this.mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		notificaMessaggio("Player Attivo");

		// The player is created with the service and released when it is destroyed.
		mediaPlayer = new MediaPlayer();

		// A stream that cannot be set or prepared stops the service, which removes its notification.
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				android.util.Log.e(TAG, "Errore del player: " + what + ", " + extra);
				stopSelf();
				return true;
			}
		});

		try {
			mediaPlayer.setDataSource("http://proxima.shoutca.st:8865/");
		} catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
			android.util.Log.e(TAG, "Stream non impostato", e);
			stopSelf();
			return;
		}

		// prepareAsync() connects off the main thread; start() follows once the stream is ready.
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});
		mediaPlayer.prepareAsync();

	}

	private void notificaMessaggio(String msg) {

		this.mNotificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent notificationIntent = new Intent(this, RadioActivity.class);

		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, 0);

		// setAutoCancel(false) keeps the notification after it is tapped, so it disappears only
		// when stop() calls cancelAll.
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				this).setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(NOTIFICATION_TITLE).setAutoCancel(false)
				.setContentIntent(contentIntent).setContentText(msg);

		this.mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

	}

	@Override
	public void onRebind(Intent intent) {

		super.onRebind(intent);
	}

	@Deprecated
	@Override
	public void onStart(Intent intent, int startId) {

		super.onStart(intent, startId);

	}

	public void onpause() {

		mediaPlayer.pause();

	}

	@Override
	public void onLowMemory() {

		super.onLowMemory();

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		android.util.Log.v(TAG, "Starting telephony");

		// stop() checks this for null because it stays null until the first start command arrives.
		telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

		// A later start command replaces the listener, so the earlier one is unregistered first.
		if (phoneStateListener != null) {
			telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		}

		android.util.Log.v(TAG, "Starting listener");

		phoneStateListener = new PhoneStateListener() {

			@Override
			public void onCallStateChanged(int state, String incomingNumber) {

				android.util.Log.v(TAG, "Starting CallStateChange");

				switch (state) {

				case TelephonyManager.CALL_STATE_IDLE:

					if (mediaPlayer != null) {

						if (isPausedInCall) {

							isPausedInCall = false;

							mediaPlayer.start();

						}

					}

					break;

				// Ringing and an answered call share one branch, so either one pauses the player
				// and marks it for resuming.
				case TelephonyManager.CALL_STATE_OFFHOOK:
				case TelephonyManager.CALL_STATE_RINGING:

					if (mediaPlayer != null) {

						mediaPlayer.pause();

						isPausedInCall = true;

					}

					break;

				}

			}

		};

		telephonyManager.listen(phoneStateListener,

		PhoneStateListener.LISTEN_CALL_STATE);

		// START_STICKY asks the system to recreate the service after killing it; the new instance
		// runs onCreate again, which reposts the notification and reconnects the stream.
		return START_STICKY;

	}

	@Override
	public void onDestroy() {
		// All teardown is done in stop(), including the call to super.onDestroy().
		stop();
	}

	private void destory() {

		this.mediaPlayer.stop();

		this.mNotificationManager.cancelAll();

		android.util.Log.v(TAG,
				"metodo onDestroy(). Thread fermati e notifiche cancellate");

		super.onDestroy();

	}

	private void stop() {

		if (telephonyManager != null) {
			// Passing LISTEN_NONE with the same listener object that onStartCommand registered
			// stops call-state callbacks.
			telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		}

		this.mediaPlayer.stop();
		// release() frees the player's native resources, and the MediaPlayer object can't be used
		// after that.
		this.mediaPlayer.release();

		// cancelAll removes every notification this app has posted, not only the one under
		// NOTIFICATION_ID.
		this.mNotificationManager.cancelAll();

		android.util.Log.v(TAG,
				"metodo onDestroy(). Thread fermati e notifiche cancellate");

		super.onDestroy();

	}

	@SuppressWarnings("unused")
	private void prepareAsync() {
		mediaPlayer.prepareAsync();

	}

	private void start() {

		mediaPlayer.start();

	}

	@SuppressWarnings("unused")
	private void restart() {
		this.restart();

	}

	@SuppressWarnings("unused")
	private void resume() {
		this.resume();

	}

	public void pause() {
		mediaPlayer.pause();

	}

	public void onStopSelf() {
		mediaPlayer.stop();

	}

	@Override
	public boolean onUnbind(Intent intent) {

		return super.onUnbind(intent);
	}
}
