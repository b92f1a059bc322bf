/*
 * Reports whether a Wi-Fi network is connected right now, using the ConnectivityManager taken from
 * the context passed to the constructor.
 */
package com.Brarotia.radiocampania;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WIFIInternetConnectionDetector {
	
	private Context _context;
	 
    public WIFIInternetConnectionDetector(Context context){
        this._context = context;
    }
 
    public boolean checkWifiInternetConn(){
        ConnectivityManager connectivity = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivity != null){
            NetworkInfo info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Only a connected Wi-Fi network counts; a network that is available or still
            // connecting, or a null NetworkInfo, gives false.
            if((info != null) && (info.isConnected()) == true){
                return true;
            }
        }
        return false;
    }

}
