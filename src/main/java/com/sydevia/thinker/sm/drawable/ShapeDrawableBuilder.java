/*
 * Holds GradientDrawable settings and builds day or night drawables from them. Both variants share
 * the shape and corner radius but use separate fill and stroke colours. Corner radius and stroke
 * are applied only when positive. The shape is set only when it equals RECTANGLE; any other value
 * leaves GradientDrawable's default shape.
 */
package com.sydevia.thinker.sm.drawable;

import android.graphics.drawable.GradientDrawable;

public class ShapeDrawableBuilder {
	public ShapeDrawableBuilder(int shape) {
		this.shape = shape;
	}

	public GradientDrawable buildDayDrawable() {
		GradientDrawable drawable = new GradientDrawable();
		if (shape == GradientDrawable.RECTANGLE)
			drawable.setShape(GradientDrawable.RECTANGLE);
		if (cornerRadius > 0)
			drawable.setCornerRadius(cornerRadius);
		if (strokeWidth > 0)
			drawable.setStroke(strokeWidth, strokeColor);
		drawable.setColor(fillColor);
		return drawable;
	}

	public void setCornerRadius(int cornerRadius) {
		this.cornerRadius = cornerRadius;
	}

	/**
	 * The first argument is the day fill colour and the second the night fill colour; both start
	 * at 0.
	 */
	public void setColors(int day, int night) {
		this.fillColor = day;
		this.nightFillColor = night;
	}

	public GradientDrawable buildNightDrawable() {
		GradientDrawable drawable = new GradientDrawable();
		if (shape == GradientDrawable.RECTANGLE)
			drawable.setShape(GradientDrawable.RECTANGLE);
		if (cornerRadius > 0)
			drawable.setCornerRadius(cornerRadius);
		if (strokeWidth > 0)
			drawable.setStroke(strokeWidth, nightStrokeColor);
		drawable.setColor(nightFillColor);
		return drawable;
	}

	private int strokeColor = 0;
	private int nightStrokeColor = 0;
	private int fillColor = 0;
	private int nightFillColor = 0;
	private int strokeWidth = 0;
	private int cornerRadius = 0;
	private int shape = 0;
}
