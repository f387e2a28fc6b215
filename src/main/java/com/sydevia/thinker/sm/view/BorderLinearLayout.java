/*
 * A LinearLayout that paints a solid strip, with its own color and thickness, along any of its
 * four edges, drawn over its children. Sizes and colors come from XML attributes or from the two
 * setters, each of which triggers a redraw, and an edge with width 0 is skipped. Touch
 * interception can be handed to a TouchInterceptor supplied by the caller.
 */
package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.sydevia.thinker.sm.R;

/**
 * 
 * 画局部边框，同时可以定义边框颜色、线宽
 *
 */
public class BorderLinearLayout extends LinearLayout{

	private int leftColor = 0;
    private int topColor = 0;
    private int rightColor = 0;
    private int bottomColor = 0;
    private int leftWidth = 0;
    private int topWidth = 0;
    private int rightWidth = 0;
    private int bottomWidth = 0;
    private Rect rect = new Rect();
	private TouchInterceptor clickListener = null;
	
	public BorderLinearLayout(Context context) {
		super(context);
	}

	public BorderLinearLayout(Context context, AttributeSet attrs){
		super(context, attrs);
		
		// Reads the BorderRelativeLayout styleable by position. Indices 4 to 7 give the left, top,
		// right and bottom colors, and indices 0 to 3 give their widths in pixels, all defaulting
		// to 0.
		TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.BorderRelativeLayout, 0, 0);
		
		leftColor = arr.getColor(4, 0);
		topColor = arr.getColor(5, 0);
		rightColor = arr.getColor(6, 0);
		bottomColor = arr.getColor(7, 0);
		
		leftWidth = arr.getDimensionPixelSize(0, 0);
		topWidth = arr.getDimensionPixelSize(1, 0);
		rightWidth = arr.getDimensionPixelSize(2, 0);
		bottomWidth = arr.getDimensionPixelSize(3, 0);
		
		arr.recycle();
	}
	
    @Override
    protected void dispatchDraw(Canvas canvas) {
	    // Children are drawn first, so the strips sit on top of them.
	    super.dispatchDraw(canvas);
	   
	   int viewWidth = getWidth();
	   int viewHeight = getHeight();
	   
	   if(leftWidth > 0){
		   rect.setEmpty();
		   rect.set(0, 0, leftWidth, viewHeight);
		   Paint leftPaint = new Paint();
		   leftPaint.setColor(leftColor);
		   canvas.drawRect(rect, leftPaint);
		}
		
		if(topWidth > 0){
			rect.setEmpty();
			rect.set(0, 0, viewWidth, topWidth);
			Paint topPaint = new Paint();
			topPaint.setColor(topColor);
			canvas.drawRect(rect, topPaint);
		}
		
		if(rightWidth > 0){
			rect.setEmpty();
			// The right and bottom strips are measured inward from the far edge; a right width of
			// 3 on a 100 px wide view covers x 97..100.
			rect.set(viewWidth - rightWidth, 0, viewWidth, viewHeight);
			Paint rightPaint = new Paint();
			rightPaint.setColor(rightColor);
			canvas.drawRect(rect, rightPaint);
		}
		
		if(bottomWidth > 0){
			rect.setEmpty();
			rect.set(0, viewHeight - bottomWidth, viewWidth, viewHeight);
			Paint bottomPaint = new Paint();
			bottomPaint.setColor(bottomColor);
			canvas.drawRect(rect, bottomPaint);
		}
	   
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
	    // With no interceptor set, events are never intercepted and pass to the children as usual.
	    if(clickListener != null){
	    	return clickListener.intercept(ev);
	    } else return false;
    }


	public void setBorderColor(int left, int top, int right, int bottom){
		leftColor = left;
		topColor = top;
		rightColor = right;
		bottomColor = bottom;
		invalidate();
	}
	
	public void setBorderLinearLayoutClickListener(TouchInterceptor listener){
		this.clickListener = listener;
	}
	
	public void setBorderWidth(int left, int top, int right, int bottom){
		leftWidth = left;
		topWidth = top;
		rightWidth = right;
		bottomWidth = bottom;
		invalidate();
	}
}
