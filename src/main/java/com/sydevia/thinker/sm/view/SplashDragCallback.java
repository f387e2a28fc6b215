/*
 * Drives a ViewDragHelper for a SplashLayout with a front and a back view. It keeps the shared
 * offset field within 0..range and passes the slide fraction and the moved view to dispatchSlide.
 * Release only logs, so a dragged view stays where it was let go.
 */
package com.sydevia.thinker.sm.view;

import android.support.v4.widget.ViewDragHelper;
import android.util.Log;
import android.view.View;

class SplashDragCallback extends ViewDragHelper.Callback
{
	final SplashLayout owner;
	SplashDragCallback(SplashLayout owner)
	{
		this.owner=owner;
	}
	
	@Override
    public boolean tryCaptureView(View arg0, int arg1)
    {
		return true;
    }
	
	@Override
	public int clampViewPositionHorizontal(View child, int left, int dx)
	{
		// Bounds use offset plus dx: with range 200, offset 190 and dx 20 the sum is 210, so 200
		// is returned.
		if(this.owner.offset+dx<0)
		{
			return 0;
		}
		else if(this.owner.offset+dx>this.owner.range)
		{
			return this.owner.range;
		}
		else
			return left;
	}
	
	@Override
	public void onViewPositionChanged(View changedView, int left, int top,int dx, int dy)
	{
		Log.d("smart", "onViewPositionChanged,c:" + changedView.toString());
		// The front view's left becomes the offset; any other view's left is added to the offset
		// before clamping.
		if(changedView==this.owner.frontView)
		{
			this.owner.offset = left;
		}
		else
		{
			this.owner.offset = this.owner.offset + left;
		}

		if(this.owner.offset<0)
		{
			this.owner.offset=0;
		}
		else if(this.owner.offset>this.owner.range)
		{
			this.owner.offset=this.owner.range;
		}
		
		// A dragged back view is put back at the origin and the front view is moved to the offset
		// instead.
		if(changedView==this.owner.backView)
		{
			this.owner.backView.layout(0, 0, this.owner.width, this.owner.height);
			this.owner.frontView.layout(this.owner.offset, 0, this.owner.offset + this.owner.width, this.owner.height);
		}
		
		float percent = this.owner.offset / (float)this.owner.range;
		this.owner.dispatchSlide(percent,changedView);
	}
	
	@Override
	public void onViewReleased(View releasedChild, float xvel, float yvel)
	{
		super.onViewReleased(releasedChild, xvel, yvel);
		Log.d("smart","c:"+releasedChild.toString()+",xv:"+xvel+",yv:"+yvel);
	}
}
