package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * The article's pictures as a grid of square cells, three a row, each filled by setImages as its
 * picture arrives; a click reports the index of the cell under the finger.
 */
public class SmImageView extends ImageView implements View.OnClickListener
{
	private static final int COLUMNS = 3;
	private Bitmap[] images = new Bitmap[0];
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Rect src = new Rect();
	private final Rect dst = new Rect();
	private final int gap;
	private int backColor = 0xffebebeb;
	private boolean borderShown = true;
	private boolean maskShown = false;
	private IndexListener imageClickListener;
	private float downX;
	private float downY;

	public SmImageView(Context context)
	{
		this(context, null);
	}

	public SmImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		gap = (int) (4 * getResources().getDisplayMetrics().density);
	}

	public void setImageCount(int count)
	{
		images = new Bitmap[count];
		requestLayout();
		invalidate();
	}

	/**
	 * May be called off the UI thread; the redraw is posted.
	 */
	public void setImages(int index, Bitmap bitmap)
	{
		if(index >= 0 && index < images.length)
		{
			images[index] = bitmap;
			post(new InvalidateRunnable(this));
		}
	}

	public void setImages(byte[] data, int index)
	{
		setImages(index, BitmapFactory.decodeByteArray(data, 0, data.length));
	}

	public void setImages(String path, int index)
	{
		setImages(index, BitmapFactory.decodeFile(path));
	}

	/**
	 * Drops the pictures; the cells stay, empty.
	 */
	public void release()
	{
		images = new Bitmap[images.length];
		invalidate();
	}

	public void setBackColor(int color)
	{
		this.backColor = color;
	}

	public void setBorderShow(boolean show)
	{
		this.borderShown = show;
	}

	public void setMaskShow(boolean show)
	{
		this.maskShown = show;
	}

	public void setOnImageClickListener(IndexListener listener)
	{
		this.imageClickListener = listener;
		setOnClickListener(this);
	}

	private int cellSize(int width)
	{
		return (width - gap * (COLUMNS - 1)) / COLUMNS;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int rows = (images.length + COLUMNS - 1) / COLUMNS;
		setMeasuredDimension(width, rows == 0 ? 0 : rows * cellSize(width) + (rows - 1) * gap);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		int size = cellSize(getWidth());
		for(int i = 0; i < images.length; i++)
		{
			int left = (i % COLUMNS) * (size + gap);
			int top = (i / COLUMNS) * (size + gap);
			dst.set(left, top, left + size, top + size);
			paint.setStyle(Paint.Style.FILL);
			Bitmap bitmap = images[i];
			if(bitmap != null)
			{
				// centre square of the picture
				int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
				src.set((bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, 0, 0);
				src.right = src.left + side;
				src.bottom = src.top + side;
				canvas.drawBitmap(bitmap, src, dst, paint);
			}
			else
			{
				paint.setColor(backColor);
				canvas.drawRect(dst, paint);
			}
			if(maskShown)
			{
				paint.setColor(0x99000000);
				canvas.drawRect(dst, paint);
			}
			if(borderShown)
			{
				paint.setStyle(Paint.Style.STROKE);
				paint.setColor(0xffebebeb);
				canvas.drawRect(dst, paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			downX = event.getX();
			downY = event.getY();
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onClick(View v)
	{
		int size = cellSize(getWidth()) + gap;
		int index = (int) (downY / size) * COLUMNS + Math.min((int) (downX / size), COLUMNS - 1);
		if(imageClickListener != null && index < images.length)
			imageClickListener.onIndexChanged(index);
	}
}
