// A stand-in for the ad service's banner view: the ad service is not rebuilt. It shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
	private AdListener listener;

	public AdView(Context context)
	{
		super(context);
	}

	/** The stand-in fetches no ad, so it keeps no ad unit id. */
	public void setAdUnitId(String adUnitId)
	{
	}

	/** Sets the listener that hears of a loaded ad. */
	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	/** Requests an ad: the stand-in tells the listener that one has loaded. */
	public void loadAd(AdRequest request)
	{
		// Reports a load at once, inside loadAd; the library reports after an asynchronous fetch.
		if(listener != null)
			listener.onAdLoaded();
	}

	/** Called by the listener once an ad has loaded; the stand-in has nothing to show. */
	public void a()
	{
	}
}
