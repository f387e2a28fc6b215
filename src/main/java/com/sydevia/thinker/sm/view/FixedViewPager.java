package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that can sit inside another one (setParent): while it is touched the parent does not
 * take the swipe, and on its first page a swipe to the right is left to the views behind it (the
 * outer pager, or the menu's DragLayout).
 */
public class FixedViewPager extends ViewPager
{
	private boolean firstPage = true;
	private boolean touchIntercept = true;
	private FixedViewPager parent;
	private float downX;

	public FixedViewPager(Context context)
	{
		super(context);
	}

	public FixedViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setIsFirstPage(boolean firstPage)
	{
		this.firstPage = firstPage;
	}

	public void setParent(FixedViewPager parent)
	{
		this.parent = parent;
	}

	public void setTouchIntercept(boolean touchIntercept)
	{
		this.touchIntercept = touchIntercept;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		if(ev.getAction() == MotionEvent.ACTION_DOWN)
		{
			downX = ev.getX();
			touchIntercept = true;
			if(parent != null)
				parent.setTouchIntercept(false);
		}
		return super.dispatchTouchEvent(ev);
	}

	private boolean leavesSwipe(MotionEvent ev)
	{
		if(firstPage && ev.getAction() == MotionEvent.ACTION_MOVE && ev.getX() > downX)
		{
			if(parent != null)
				parent.setTouchIntercept(true);
			return true;
		}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if(leavesSwipe(ev) || !touchIntercept)
			return false;
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		if(leavesSwipe(ev))
			return false;
		return super.onTouchEvent(ev);
	}
}
