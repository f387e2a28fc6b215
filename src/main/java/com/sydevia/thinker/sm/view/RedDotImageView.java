package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon with a small red dot at its top right corner, shown by setRedDotStatus(true).
 */
public class RedDotImageView extends ImageView
{
	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean redDotShown = false;
	private int dotColorStart = 0xffff0000;
	private int dotColorEnd = 0xffffffff;
	private float radius;

	public RedDotImageView(Context context)
	{
		super(context);
		init();
	}

	public RedDotImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	/**
	 * Hides the dot and sizes it for the screen's density.
	 */
	public void init()
	{
		redDotShown = false;
		radius = 4 * getResources().getDisplayMetrics().density;
	}

	public void setRedDotStatus(boolean show)
	{
		if(redDotShown != show)
		{
			redDotShown = show;
			invalidate();
		}
	}

	/**
	 * start fills the dot, end rings it.
	 */
	public void setRedDotColor(int start, int end)
	{
		dotColorStart = start;
		dotColorEnd = end;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		if(redDotShown)
		{
			float cx = getWidth() - getPaddingRight() - radius;
			float cy = getPaddingTop() + radius;
			dotPaint.setColor(dotColorEnd);
			canvas.drawCircle(cx, cy, radius, dotPaint);
			dotPaint.setColor(dotColorStart);
			canvas.drawCircle(cx, cy, radius * 0.75f, dotPaint);
		}
	}
}
