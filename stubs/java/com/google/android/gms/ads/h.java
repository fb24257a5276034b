// A stand-in for the ad service's banner view: the ad service is not rebuilt. It shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class h extends View
{
	private String adUnitId;
	private a_2 listener;

	public h(Context context)
	{
		super(context);
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	/** Sets the listener that hears of a loaded ad. */
	public void a(a_2 listener)
	{
		this.listener = listener;
	}

	/** Requests an ad: the stand-in tells the listener that one has loaded. */
	public void a(c_2 request)
	{
		if(listener != null)
			listener.a();
	}

	/** Called by the listener once an ad has loaded; the stand-in has nothing to show. */
	public void a()
	{
	}
}
