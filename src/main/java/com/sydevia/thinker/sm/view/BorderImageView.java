/*
 * Draws an ImageView's image, then optionally a one-pixel frame along all four edges and a
 * full-view tint over it. Both extras are plain flags read on each draw, and the setters do not
 * invalidate, so a change shows at the next redraw.
 */
package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 具有蒙层与边框的图片
 */
public class BorderImageView extends ImageView {
	
	Paint borderPaint = new Paint();

	private boolean maskEnabled = false;
	
	private int maskColor = 0x99000000;
	
	private boolean borderShown = true;
	
	public BorderImageView(Context context) {
		super(context);
		borderPaint.setColor(0xFFEBEBEB);
	}

	public BorderImageView(Context context, AttributeSet attrs){
		super(context, attrs);
		borderPaint.setColor(0xFFEBEBEB);
	}
	
	public BorderImageView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		borderPaint.setColor(0xFFEBEBEB);
	}

	@Override
	public void onDraw(Canvas canvas){
		super.onDraw(canvas);
		
		// Each edge is a 1 px rectangle; on a 100x50 view the right edge covers x 99..100 and the
		// bottom edge covers y 49..50.
		if(borderShown){
			int viewWidth = getWidth();
			int viewHeight = getHeight();
			
			Rect rect = new Rect();
			rect.set(0, 0, 1, viewHeight);
			canvas.drawRect(rect, borderPaint);
			
			rect.set(0, 0, viewWidth, 1);
			canvas.drawRect(rect, borderPaint);
			
			rect.set(viewWidth - 1, 0, viewWidth, viewHeight);
			canvas.drawRect(rect, borderPaint);
			
			rect.set(0, viewHeight - 1, viewWidth, viewHeight);
			canvas.drawRect(rect, borderPaint);
		}
		
		// The tint is drawn last, so it also covers the frame.
		if(maskEnabled){
			canvas.drawColor(maskColor);
		}
	}
	
	public void setBorderShow(boolean show){
		borderShown = show;
	}
	
	public void setMaskShow(boolean show){
		maskEnabled = show;
	}
}
