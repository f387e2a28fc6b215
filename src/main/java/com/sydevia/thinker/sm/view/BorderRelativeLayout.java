/*
 * A RelativeLayout that paints a solid strip along any of its four edges, each with its own color
 * and thickness, on top of its children. Values come from XML attributes when the view is
 * inflated, or from setBorderColor and setBorderWidth, which both redraw. An edge whose width is 0
 * or less is not drawn.
 */
package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sydevia.thinker.sm.R;

public class BorderRelativeLayout extends RelativeLayout{

	private int leftColor = 0;
    private int topColor = 0;
    private int rightColor = 0;
    private int bottomColor = 0;
    private int leftWidth = 0;
    private int topWidth = 0;
    private int rightWidth = 0;
    private int bottomWidth = 0;
    private Rect rect = new Rect();
	
	public BorderRelativeLayout(Context context) {
		super(context);
	}

	public BorderRelativeLayout(Context context, AttributeSet attrs){
		super(context, attrs);
		
		// Attributes are read by index: colors at 4 to 7 and pixel widths at 0 to 3, in left, top,
		// right, bottom order. Each defaults to 0, so an unset edge stays hidden.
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
	    // Drawing after super.dispatchDraw places the strips above every child.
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
			rect.set(viewWidth - rightWidth, 0, viewWidth, viewHeight);
			Paint rightPaint = new Paint();
			rightPaint.setColor(rightColor);
			canvas.drawRect(rect, rightPaint);
		}
		
		if(bottomWidth > 0){
			rect.setEmpty();
			// The bottom strip starts bottomWidth above the bottom edge; with height 40 and width
			// 2 it spans y 38..40.
			rect.set(0, viewHeight - bottomWidth, viewWidth, viewHeight);
			Paint bottomPaint = new Paint();
			bottomPaint.setColor(bottomColor);
			canvas.drawRect(rect, bottomPaint);
		}
	   
    }
    
	public void setBorderColor(int left, int top, int right, int bottom){
		leftColor = left;
		topColor = top;
		rightColor = right;
		bottomColor = bottom;
		invalidate();
	}
	
	public void setBorderWidth(int left, int top, int right, int bottom){
		leftWidth = left;
		topWidth = top;
		rightWidth = right;
		bottomWidth = bottom;
		invalidate();
	}
}
