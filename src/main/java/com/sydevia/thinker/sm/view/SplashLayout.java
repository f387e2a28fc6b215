package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A splash whose front view (second child) can be dragged right off the back view (first child),
 * fading as it goes.
 */
public class SplashLayout extends FrameLayout
{
	int width;
	int height;
	int range;
	int offset;
	View frontView;
	View backView;
	private final ViewDragHelper dragHelper;

	public SplashLayout(Context context)
	{
		this(context, null);
	}

	public SplashLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		dragHelper = ViewDragHelper.create(this, new SplashDragCallback(this));
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		backView = getChildAt(0);
		frontView = getChildAt(1);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;
		range = w;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		return dragHelper.shouldInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		dragHelper.processTouchEvent(event);
		return true;
	}

	void dispatchSlide(float percent, View changedView)
	{
		frontView.setAlpha(1 - percent);
	}
}
