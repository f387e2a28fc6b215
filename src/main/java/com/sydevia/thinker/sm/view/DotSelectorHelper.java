/*
 * Inflates one of two dot layouts for a DotSelectorView owner and switches between its dots row
 * and its tips row. createView must run first, because it fills the layout fields that showDots
 * and showTips change, and those fields are null until then. The tips row starts hidden, so a new
 * view shows the dots.
 */
package com.sydevia.thinker.sm.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sydevia.thinker.sm.R;

class DotSelectorHelper
{
	final DotSelectorView owner;
	
	DotSelectorHelper(DotSelectorView owner)
	{
		this.owner=owner;
	}
	
	private View rootView;
	private LinearLayout dotsLayout;
	private LinearLayout tipsLayout;
	
	public View createView()
	{
		// The owner's mode flag picks dot_night when true and dot otherwise. Both layouts must
		// contain LinearLayouts with ids df and st, as the casts below require.
		if(this.owner.mode)
			this.rootView = LayoutInflater.from(this.owner.context)
					.inflate(R.layout.dot_night, null);
		else
			this.rootView = LayoutInflater.from(this.owner.context)
				.inflate(R.layout.dot, null);
		
		this.dotsLayout = (LinearLayout) this.rootView.findViewById(R.id.df);
		this.tipsLayout = (LinearLayout) this.rootView.findViewById(R.id.st);

		this.tipsLayout.setVisibility(View.GONE);
		return rootView;
	}
	
	/**
	 * showDots and showTips give the two rows opposite visibilities, so exactly one row is visible
	 * after either call.
	 */
	public void showDots()
	{
		this.dotsLayout.setVisibility(View.VISIBLE);
		this.tipsLayout.setVisibility(View.GONE);
	}
	
	public void showTips()
	{
		this.dotsLayout.setVisibility(View.GONE);
		this.tipsLayout.setVisibility(View.VISIBLE);
	}
    
}
