// A stand-in for the ad service's ad request: the ad service is not rebuilt.
package com.google.android.gms.ads;

public class c_2
{
	/** Builds a request. */
	public static class a_2
	{
		public c_2 a()
		{
			return new c_2();
		}
	}
}
