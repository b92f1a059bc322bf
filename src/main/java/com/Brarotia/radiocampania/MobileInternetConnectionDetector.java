/*
 * Reports whether the mobile-data network is connected right now, using the ConnectivityManager
 * taken from the context passed to the constructor.
 */
package com.Brarotia.radiocampania;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MobileInternetConnectionDetector {
	 
    private Context _context;
 
    public MobileInternetConnectionDetector(Context context){
        this._context = context;
    }
 
    public boolean checkMobileInternetConn(){
        ConnectivityManager connectivity = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the connectivity service is missing, or there is no mobile NetworkInfo (as on a
        // device without mobile data), the method returns false rather than throwing.
        if(connectivity != null){
            NetworkInfo info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if((info != null) && (info.isConnected()) == true){
                return true;
            }
        }
        return false;
    }
}
