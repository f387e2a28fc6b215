/*
 * Drives a ViewDragHelper for a DragLayout owner that has a menu view and a main view, reading and
 * writing the owner's package-level fields. Moves are clamped to 0..dragRange and stored in the
 * shared mainLeft offset, which is turned into a slide fraction for dispatchSlide. On release the
 * owner is opened or closed by velocity or by how far the view was dragged. canDragMenu gates both
 * the clamping and the release handling.
 */
package com.sydevia.thinker.sm.view;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.sydevia.thinker.sm.util.AppUtils;

class DragCallback extends ViewDragHelper.Callback
{
	final DragLayout owner;
	DragCallback(DragLayout owner)
	{
		this.owner=owner;
	}
	
	/**
	 * Every child may be captured; any limit comes from canDragMenu in the clamp and release
	 * steps.
	 */
	@Override
    public boolean tryCaptureView(View arg0, int arg1)
    {
		return true;
    }
	
	/**
	 * A nonzero range lets ViewDragHelper treat horizontal movement over the child as a drag.
	 */
	@Override
	public int getViewHorizontalDragRange(View child)
	{
		return this.owner.width;
	}

	@Override
	public int clampViewPositionHorizontal(View child, int left, int dx)
	{
		AppUtils.logIf(false, "clampViewPositionHorizontal", "--+ left:" + left + ",dx:" + dx+",candragmenu:"+this.owner.canDragMenu());
		if(!this.owner.canDragMenu())
		{
			return 0;
		}
		else
		{
			// Bounds are checked against mainLeft plus dx, not the proposed left. With dragRange
			// 300, mainLeft 280 and dx 40 the sum is 320, so 300 is returned.
			if((this.owner.mainLeft+dx)<0)
			{
				return 0;
			}
			else if((this.owner.mainLeft+dx)>this.owner.dragRange)
			{
				AppUtils.logIf(false, "clampViewPositionHorizontal", "--+mainLeft + dx > range:" + this.owner.dragRange);
				return this.owner.dragRange;
			}
			else
			{
				AppUtils.logIf(false, "clampViewPositionHorizontal", "--+ return left:" + this.owner.dragRange);
				return left;
			}
		}
	}

	@Override
	public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy)
	{
		// A moved main view sets mainLeft directly, while any other child's left is added to
		// mainLeft. The result is then clamped into 0..dragRange.
		if(changedView==this.owner.mainView)
		{
			this.owner.mainLeft = left;
		}
		else
		{
			this.owner.mainLeft = this.owner.mainLeft + left;
		}

		if(this.owner.mainLeft<0)
		{
			this.owner.mainLeft=0;
		}
		else if(this.owner.mainLeft>this.owner.dragRange)
		{
			this.owner.mainLeft=this.owner.dragRange;
		}

		// A dragged menu is put back at the origin and the main view is laid out at mainLeft, so
		// the menu stays still while the main view follows.
		if(changedView==this.owner.menuView)
		{
			this.owner.menuView.layout(0, 0, this.owner.width, this.owner.height);
			this.owner.mainView.layout(this.owner.mainLeft, 0, this.owner.mainLeft + this.owner.width, this.owner.height);
		}
		
		// The float cast stops truncation: mainLeft 150 over dragRange 300 gives 0.5 for
		// dispatchSlide.
		float percent = this.owner.mainLeft / (float)this.owner.dragRange;
		AppUtils.logIf(false,"onViewPositionChanged","--+percent:"+percent);
		this.owner.dispatchSlide(percent);
	}
	
	@Override
	public void onViewReleased(View releasedChild, float xvel, float yvel)
	{
		AppUtils.logIf(false, "onViewReleased", "--+ xvel:" + xvel + ",child:" + releasedChild.toString());
		
		super.onViewReleased(releasedChild, xvel, yvel);
		if(!this.owner.canDragMenu())
			return;
		
		// Any rightward fling opens and any leftward fling closes; only a zero x velocity falls
		// through to the position thresholds.
		if(xvel>0)
		{
			this.owner.open();
		}
		else if(xvel<0)
		{
			this.owner.close();
		}
		else
		{
			// With dragRange 300, a released main view opens past 90 (30%) and a released menu
			// view only past 210 (70%). Any other child closes.
			if(releasedChild==this.owner.mainView)
			{
				if(this.owner.mainLeft>(this.owner.dragRange*0.3))
				{
					this.owner.open();
				}
				else
				{
					this.owner.close();
				}
			}
			else if(releasedChild==this.owner.menuView)
			{
				if(this.owner.mainLeft > (this.owner.dragRange*0.7))
				{
					this.owner.open();
				}
				else
				{
					this.owner.close();
				}
			}
			else
			{
				this.owner.close();
			}
		}
	}
}
