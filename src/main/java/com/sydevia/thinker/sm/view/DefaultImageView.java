/*
 * Paints a placeholder or a loaded bitmap in one of two modes, then an optional 1 px frame and a
 * full-view tint. In centered mode the view is filled with a background color and the bitmap is
 * drawn at its own size in the middle. Otherwise the bitmap is stretched over the whole view.
 * setImageBitmap and setImageResource switch to stretched mode, while setDefaultImage keeps the
 * current mode. A size given to setDimen overrides both measurement and the area used for drawing.
 */
package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sydevia.thinker.sm.R;

/**
 * 默认显示图，如果没有图片显示，则画背景上，如果有图片，则拉伸铺满ImageView
 *
 */
public class DefaultImageView extends ImageView{

	private Context context;
	
	private int backgroundColor = 0xFFE4E4E4;
	
	private Bitmap bitmap = null;
	
	private boolean borderShown = false;
	
	private Paint borderPaint = new Paint();
	
	private boolean centerImage = false;
	
	private int dimenWidth = 0;
	private int dimenHeight = 0;
	
	private boolean maskShown = false;
	
	private int maskColor = 0x99000000;

	public DefaultImageView(Context context) {
		super(context);
		this.context = context;
	}

	public DefaultImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.CustomImageView, 0, 0);
		
		// Attributes are read by index; a default image resource id of 0 means none and leaves the
		// bitmap null.
		centerImage = arr.getBoolean(3, true);
		int resID = arr.getResourceId(2, 0);
		if(resID > 0){
			bitmap = BitmapFactory.decodeResource(getResources(), resID);
		}
		
		centerImage = arr.getBoolean(4, true);
	}

	public DefaultImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void enableBorder(){
		borderShown = true;
		borderPaint.setColor(0xFFEBEBEB);
	}
	
	public void setCenterImage(boolean bln){
		this.centerImage = bln;
	}
	
	@Override
	public void onDraw(Canvas canvas){
		
		// A zero dimen falls back to the laid-out size, so values from setDimen, when set, win
		// over the real view size.
		int viewWidth = dimenWidth == 0 ? getWidth() : dimenWidth;
		int viewHeight = dimenHeight == 0 ? getHeight() : dimenHeight;
		
		if(centerImage){
			canvas.drawColor(backgroundColor);
			
			// A recycled bitmap is skipped and not drawn.
			if(bitmap != null && !bitmap.isRecycled()){
				// Margins go negative for a bitmap larger than the view, which crops it evenly on
				// both sides. A 100x50 bitmap in a 300x200 view lands at 100,75 to 200,125.
				int imageMarginLeft = (viewWidth - bitmap.getWidth()) / 2;
				int imageMarginTop = (viewHeight - bitmap.getHeight()) / 2;
				
				Rect dst = new Rect();
				dst.left = imageMarginLeft;
				dst.top = imageMarginTop;
				dst.right = imageMarginLeft + bitmap.getWidth();
				dst.bottom = imageMarginTop + bitmap.getHeight();
				canvas.drawBitmap(bitmap, null, dst, null);
			}
		} else {
			if(bitmap != null && !bitmap.isRecycled()){
				Rect dst = new Rect();
				dst.left = 0;
				dst.top = 0;
				dst.right = viewWidth;
				dst.bottom = viewHeight;
				canvas.drawBitmap(bitmap, null, dst, null);
			}
		}
		
		if(borderShown){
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
		
		// The tint is drawn last, over both the image and the frame.
		if(maskShown){
			canvas.drawColor(maskColor);
		}
	}
	
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    // Only a pair of positive dimensions fixes the measured size; otherwise ImageView measures
	    // as usual.
	    if(dimenWidth > 0 && dimenHeight > 0){
	    	setMeasuredDimension(dimenWidth, dimenHeight);
	    } else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

	/**
	 * 设置是否显示边框
	 * @param show
	 */
	public void setBorderShow(boolean show){
		if(show){
			enableBorder();
		} else {
			borderShown = false;
		}
	}
	
	/**
	 * 设置默认图片
	 * @param resID
	 */
	public void setDefaultImage(int resID){
		bitmap = BitmapFactory.decodeResource(getResources(), resID);
	}

	/**
	 * 设置默认图片
	 * @param bitmap
	 */
	public void setDefaultImage(Bitmap bitmap){
		this.bitmap = bitmap;
	}
	
	public void setDimen(int width, int height){
		// Non-positive values are ignored and the previous size is kept.
		if(width > 0 && height > 0){
			dimenWidth = width;
			dimenHeight = height;
		}
	}
	
	@Override
	public void setImageBitmap(Bitmap bm) {
		// Clearing centerImage makes the loaded bitmap stretch over the view instead of sitting
		// centered on the background.
		centerImage = false;
		bitmap = bm;
		// The image loader sets its result from a download thread, so the redraw is posted.
		postInvalidate();
	}

	@Override
	public void setImageResource(int resId) {
		centerImage = false;
		bitmap = BitmapFactory.decodeResource(getResources(), resId);
	}
	
	public void setShowMask(boolean show){
		maskShown = show;
	}
}
