package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that shows every touch to a TouchHandler before scrolling as usual.
 */
public class SmScrollView extends ScrollView
{
	private TouchHandler touchHandler;

	public SmScrollView(Context context)
	{
		super(context);
	}

	public SmScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setSmOnTouch(TouchHandler handler)
	{
		this.touchHandler = handler;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		if(touchHandler != null)
			touchHandler.handle(ev);
		return super.dispatchTouchEvent(ev);
	}
}
