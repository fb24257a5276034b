/*
 * A caller supplies the address through setUrl, and the click handler turns that stored string
 * into a view intent started from the entry's context.
 */
package com.cyterex.aircraft.free;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * A settings entry that opens its address when tapped.
 */
public class AboutPreference extends Preference
{
	private String url;

	public AboutPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	@Override
	protected void onClick()
	{
		// The string is parsed only at tap time, so the last setUrl call before the tap decides
		// the address.
		getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
