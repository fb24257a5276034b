/*
 * Each time the dialog opens, a new bar is built and set from the stored int, and the close
 * handler reads that same bar, so seekBar refers to the bar of the dialog created last.
 */
package com.cyterex.aircraft.free;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

/**
 * A settings entry whose dialog holds a seek bar. OK stores the bar's value under the key, cancel
 * stores nothing.
 */
public class SeekBarPreference extends DialogPreference
{
	SeekBar seekBar;

	public SeekBarPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected View onCreateDialogView()
	{
		seekBar = new SeekBar(getContext());
		// With nothing stored, the bar starts at 0.
		seekBar.setProgress(getPersistedInt(0));
		return seekBar;
	}

	@Override
	protected void onDialogClosed(boolean positiveResult)
	{
		if(positiveResult)
			persistInt(seekBar.getProgress());
	}
}
