package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The main screen's frame: the menu (first child) lies under the main view (second child), which
 * slides right by up to dragRange through a ViewDragHelper to show the menu.
 */
public class DragLayout extends FrameLayout implements Runnable
{
	// What the listener is told once a slide settles: nothing, the end of a drag, or a slideTo position
	private static final int NONE = -1;
	private static final int BY_HAND = -2;

	int width;
	int height;
	int dragRange;
	int mainLeft;
	View mainView;
	View menuView;
	private final ViewDragHelper dragHelper;
	private DragListener dragListener;
	private DragState state = DragState.Close;
	private int curPage;
	private int pending = NONE;

	public DragLayout(Context context)
	{
		this(context, null);
	}

	public DragLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		dragHelper = ViewDragHelper.create(this, new DragCallback(this));
	}

	public void setDragListener(DragListener listener)
	{
		this.dragListener = listener;
	}

	/**
	 * The main pager's page; the menu can be dragged out only over the first one.
	 */
	public void setCurPage(int page)
	{
		this.curPage = page;
	}

	boolean canDragMenu()
	{
		return curPage == 0;
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		menuView = getChildAt(0);
		mainView = getChildAt(1);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;
		dragRange = (int) (w * 0.6f);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		// A new layout pass keeps the main view where it was slid to.
		mainView.layout(mainLeft, 0, mainLeft + width, height);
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

	void dispatchSlide(float percent)
	{
		if(dragListener != null)
			dragListener.onSlide(percent);
	}

	/**
	 * Slides the menu open; when a drag is being released the listener hears of it once it settles.
	 */
	public void open()
	{
		slide(dragRange, dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING ? BY_HAND : NONE);
	}

	/**
	 * Called when a drag is released short of opening.
	 */
	public void close()
	{
		slide(0, BY_HAND);
	}

	public void collapse()
	{
		slide(0, NONE);
	}

	/**
	 * Slides the menu shut, then tells the listener position.
	 */
	public void slideTo(int position)
	{
		slide(0, position);
	}

	private void slide(int left, int report)
	{
		pending = report;
		dragHelper.smoothSlideViewTo(mainView, left, 0);
		ViewCompat.postOnAnimation(this, this);
	}

	/**
	 * Moves the sliding main view a frame on; once it rests, a drag that opened the menu reports
	 * onPanelClosed (the main panel is out of the way), one that shut it onPositionChanged.
	 */
	@Override
	public void run()
	{
		if(dragHelper.continueSettling(false))
		{
			ViewCompat.postOnAnimation(this, this);
			return;
		}
		int report = pending;
		pending = NONE;
		DragState last = state;
		// A new drag may have caught the view on its way: then it is not at rest.
		state = mainLeft == 0 ? DragState.Close : (mainLeft == dragRange ? DragState.Open : DragState.Drag);
		if(dragListener == null || report == NONE)
			return;
		if(report != BY_HAND)
			dragListener.onPositionChanged(report);
		else if(state != last && state == DragState.Open)
			dragListener.onPanelClosed(DragState.Open.ordinal());
		else if(state != last && state == DragState.Close)
			dragListener.onPositionChanged(DragState.Close.ordinal());
	}
}
