// A stand-in for the ad service's ad request: the ad service is not rebuilt.
package com.google.android.gms.ads;

public class AdRequest
{
	/** Builds a request. */
	public static class Builder
	{
		public AdRequest build()
		{
			// Unlike the library's builder, this one takes no settings.
			return new AdRequest();
		}
	}
}
