/*
 * Draws a single bitmap clipped to a circle or to a rounded rectangle, optionally tinted in the
 * same shape. The bitmap comes from an XML attribute, setImageBitmap or setImageResource, and it
 * is kept in a field instead of being handed to ImageView. Because onDraw does not call super,
 * only this field is ever painted. onMeasure stores the view size in viewWidth and viewHeight, and
 * drawing reads those fields, so it relies on measurement having run first.
 */
package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.sydevia.thinker.sm.R;

public class CircleImageView extends ImageView {
	
	private int viewWidth;
	
	private int viewHeight;
	
	private boolean maskEnabled = false;
	
	private int maskColor = 0x99000000;
	
	private Bitmap bitmap;

	private int shapeType;//0:圆形   1:圆角矩形
	
	private int cornerRadius;//圆角矩形的圆角半径
	
	public CircleImageView(Context context) {
		this(context, null);
	}
	
	public CircleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// getIndex visits only the attributes present in XML, so a field whose attribute is
		// missing keeps its field default.
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(
				attrs, R.styleable.CustomImageView, defStyle, 0);
		int indexCount = typedArray.getIndexCount();
		
		for (int i = 0; i < indexCount; ++i) {
			int attr = typedArray.getIndex(i);
			switch (attr) {
			case 0: {
				int d = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
				cornerRadius = typedArray.getDimensionPixelSize(attr, d);
				break;
			}
			case 1: {
				shapeType = typedArray.getInt(attr, 0);
				break;
			}
			case 2: {
				bitmap = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(attr, 0));
				break;
			}
			default:
				break;
			}
		}
		
		typedArray.recycle();
	}
	
	/**
	 * 建造一个圆角的bitmap
	 * @param bitmap
	 * @return
	 */
	private Bitmap createRoundedBitmap(Bitmap bitmap) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		
		Bitmap outBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(outBitmap);
		
		PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);  
		canvas.setDrawFilter(paintFlagsDrawFilter);
		
		// The rounded shape and the stretched bitmap both take the view's size.
		RectF rectF = new RectF(0,0,viewWidth,viewHeight);
		// The opaque shape is drawn first, as the destination that the following SRC_IN draw is
		// cut to.
		canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
		
		// SRC_IN keeps the bitmap's pixels only where the canvas already holds opaque pixels, so
		// everything outside the shape stays transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, null, rectF, paint);
		
		return outBitmap;
	}
	
	/**
	 * 建造一个圆形的bitmap
	 * @param bitmap
	 * @return
	 */
	private Bitmap createCircleBitmap(Bitmap bitmap, int diameter) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		
		Bitmap outBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(outBitmap);
		
		PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);  
		canvas.setDrawFilter(paintFlagsDrawFilter);
		
		// Center and radius are diameter/2 in integer math; a diameter of 101 gives center 50 and
		// radius 50.
		canvas.drawCircle(diameter/2, diameter/2, diameter / 2, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		
		return outBitmap;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		if(bitmap != null){
			switch (shapeType) {
			case 0: {
				// The shorter side sets the diameter, so a 120x80 view gives an 80 px circle
				// anchored at the top-left corner.
				int diameter = Math.min(viewWidth, viewHeight);
				bitmap = Bitmap.createScaledBitmap(bitmap, diameter, diameter, false);
				canvas.drawBitmap(createCircleBitmap(bitmap, diameter), 0 , 0, null);
				if(maskEnabled){
					Paint paint = new Paint();
					paint.setColor(maskColor);
					int radius = diameter / 2;
					canvas.drawCircle(radius, diameter / 2, radius, paint);
				}
				break;
			}
			case 1: {
				canvas.drawBitmap(createRoundedBitmap(bitmap), 0, 0, null);
				// The tint repeats the clip shape, so the transparent corners stay untinted.
				if(maskEnabled){
					Paint paint = new Paint();
					paint.setColor(maskColor);
					canvas.drawRoundRect(new RectF(0, 0, viewWidth, viewHeight), cornerRadius, cornerRadius, paint);
				}
				break;
			}
			// Any other shapeType draws nothing.
			default:
				break;
			}
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		// EXACTLY takes the spec size as it is. AT_MOST caps the content size at the spec size,
		// and UNSPECIFIED uses the content size alone.
		if(widthMode == MeasureSpec.EXACTLY){
			viewWidth = widthSize;
		} else {
			// With a non-exact spec the size comes from the bitmap plus padding; no bitmap counts
			// as size 0.
			int w = getPaddingLeft() + getPaddingRight() + (bitmap == null ? 0 : bitmap.getWidth());
			// For example, padding of 8 + 8 with a 200 px wide bitmap gives w = 216, which becomes
			// 100 under AT_MOST 100 and stays 216 when unspecified.
			if(widthMode == MeasureSpec.AT_MOST){
				viewWidth = Math.min(w, widthSize);
			} else {
				viewWidth = w;
			}
		}
		
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		if(heightMode == MeasureSpec.EXACTLY){
			viewHeight = heightSize;
		} else {
			int h = getPaddingTop() + getPaddingBottom() + (bitmap == null ? 0 : bitmap.getHeight());
			if(heightMode == MeasureSpec.AT_MOST){
				viewHeight = Math.min(h, heightSize);
			} else {
				viewHeight = h;
			}
		}
		setMeasuredDimension(viewWidth, viewHeight);
	}
	
	@Override
	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		invalidate();
	}

	@Override
	public void setImageResource(int resId) {
		bitmap = BitmapFactory.decodeResource(getResources(), resId);
	}
	
	public void setMaskShow(boolean show){
		maskEnabled = show;
	}
}
