// A stand-in for the ad service's listener: the ad service is not rebuilt.
package com.google.android.gms.ads;

/**
 * Concrete here, unlike the library's abstract AdListener.
 */
public class AdListener
{
	/** Tells that an ad has loaded. */
	public void onAdLoaded()
	{
	}
}
