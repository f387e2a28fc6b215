/*
 * Draws a ring as a filled outer circle in circleColor with a smaller circle in backColor on top
 * of it. The diameter comes from the width spec alone, and the view is measured square.
 */
package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import com.sydevia.thinker.sm.R;

public class DoubleCircleView extends View {
	
	private int backColor = 0xffffffff;
	private int circleColor;
	private int ringWidth;
	private int size;

	public DoubleCircleView(Context context) {
		this(context, null);
	}

	public DoubleCircleView(Context context, AttributeSet set) {
		this(context, set, 0);
	}

	public DoubleCircleView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
		
		TypedArray arr = getContext().obtainStyledAttributes(set, R.styleable.DoubleCircleView, 0, 0);
		circleColor = arr.getColor(0, 0);
		// ringWidth defaults to 4 px when the attribute is absent.
		ringWidth = arr.getDimensionPixelSize(1, 4);
		arr.recycle();
	}

	private int measureSize(int measureSpec) {
		int size = 0;
		int mode = MeasureSpec.getMode(measureSpec);

		int specSize = MeasureSpec.getSize(measureSpec);

		// Only an EXACTLY spec gives a size; any other mode returns 0, which makes the view 0x0.
		if (mode == MeasureSpec.EXACTLY) {
			size = specSize;
		}

		return size;
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(circleColor);
		
		// The outer radius is size/2 and the inner radius is that minus ringWidth. Size 100 with
		// ringWidth 4 leaves a 4 px ring between radii 46 and 50.
		float radius = 1.0f * size / 2;
		canvas.drawCircle(radius, radius, radius, paint);
		
		Paint innerPaint = new Paint(); 
		innerPaint.setColor(backColor);
		PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);  
		canvas.setDrawFilter(paintFlagsDrawFilter);
		canvas.drawCircle(radius, radius, radius - ringWidth, innerPaint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = measureSize(widthMeasureSpec);
		size = width;
		setMeasuredDimension(size, size);
	}

	/**
	 * The color setters do not redraw; a change shows at the next draw.
	 */
	public void setBackColor(int color){
		this.backColor = color;
	}
	
	public void setCirCleColor(int color){
		circleColor = color;
	}

	public void setCircleSize(int size){
		ringWidth = size; 
	}

}
