/*
 * Declares a single public string constant, TAG.
 */
package com.Brarotia.radiocampania;

public class Constants {
	
	public static final String TAG = "RssApp"; 
	
}
