package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The main view inside DragLayout; the page navigator stacks the pages' views in it.
 */
public class MRelativeLayout extends RelativeLayout
{
	public MRelativeLayout(Context context)
	{
		super(context);
	}

	public MRelativeLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
