// A stand-in for the ad service's listener: the ad service is not rebuilt.
package com.google.android.gms.ads;

public class a_2
{
	/** Tells that an ad has loaded. */
	public void a()
	{
	}
}
