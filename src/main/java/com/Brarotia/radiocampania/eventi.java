/*
 * Screen of contact actions laid out in R.layout.eventi. Each public method that takes a View
 * opens either the dialer or a messaging app for one fixed number, and that signature is the form
 * Android needs for onClick handlers named in a layout. The shared options menu leads to the other
 * screens, a share chooser or the dialer.
 */
package com.Brarotia.radiocampania;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.BrarotiaApps.GeG.R;

public class eventi extends Activity {

	SmsManager smsManager = SmsManager.getDefault();

	@SuppressLint("SetJavaScriptEnabled")

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eventi);

	}

	public void chiama(View button) {

		Intent intenzione = new Intent("android.intent.action.DIAL",
				Uri.parse("tel:+390000000002"));
		startActivity(intenzione);

	}

	public void messaggio(View button) {

		// SENDTO with an sms: URI opens a messaging app addressed to the number with an empty
		// body, and the user sends it there; if no installed app handles it, startActivity throws
		// ActivityNotFoundException.
		Intent smsIntent = new Intent("android.intent.action.SENDTO", Uri.parse("sms:+390000000002"));
        startActivity(smsIntent);
		

	}
	
	
	public void chiamam(View button) {

		// Unlike the first pair, this number and the ones below have no + country prefix and go to
		// the dialer exactly as written.
		Intent intenzione = new Intent("android.intent.action.DIAL",
				Uri.parse("tel:0000000003"));
		startActivity(intenzione);

	}

	public void messaggiom(View button) {

		Intent smsIntent = new Intent("android.intent.action.SENDTO", Uri.parse("sms:0000000003"));
        startActivity(smsIntent);
		

	}
	
	public void chiamag(View button) {

		Intent intenzione = new Intent("android.intent.action.DIAL",
				Uri.parse("tel:0000000004"));
		startActivity(intenzione);

	}

	public void messaggiog(View button) {

		Intent smsIntent = new Intent("android.intent.action.SENDTO", Uri.parse("sms:0000000004"));
        startActivity(smsIntent);
		

	}

	public void chiamama(View button) {

		Intent intenzione = new Intent("android.intent.action.DIAL",
				Uri.parse("tel:0000000005"));
		startActivity(intenzione);
		

	}

	public void messaggioma(View button) {
		Intent smsIntent = new Intent("android.intent.action.SENDTO", Uri.parse("sms:0000000005"));
        startActivity(smsIntent);

	}

	@Override

	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.brarotia, menu);

		return true;

	}

	@Override

	public boolean onOptionsItemSelected(MenuItem item) {

		// The switch has no default, so an id with no case here, such as menu6, still falls
		// through to return true.
		switch (item.getItemId()) {


		case R.id.menua: {

			Intent i = new Intent(this, CommActivity.class);

			startActivity(i);

			break;

		}

		case R.id.menu8: {

			Intent i = new Intent(this, BrarotiaActivity.class);

			startActivity(i);

			break;

		}
		case R.id.menu9: {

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

		case R.id.menu7: {

			// Choosing this screen's own entry opens a new copy of eventi on top of the current
			// one.
			Intent i = new Intent(this, eventi.class);

			startActivity(i);

			break;

		}

		case R.id.menu10:

		{
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, " Vi Consiglio di provare l'app. Radio Musica Mivida -https://play.google.com/store/apps/details?id=com.example.radiomivida&hl=it");
			startActivity(Intent.createChooser(shareIntent, "share attraverso:"));
			break;

		}

		case R.id.menu1: {

			Intent i = new Intent(this, RadioActivity.class);

			startActivity(i);

			break;

		}

		}

		return true;

	}
}
