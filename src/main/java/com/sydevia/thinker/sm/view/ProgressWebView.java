package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.webkit.WebView;

/**
 * A WebView with a thin progress bar along its top, moved by ProgressChromeClient while a page
 * loads.
 */
@SuppressWarnings("deprecation")
public class ProgressWebView extends WebView
{
	ProgressBar progressBar;

	public ProgressWebView(Context context)
	{
		this(context, null);
	}

	public ProgressWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		addView(progressBar, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, (int) (3 * getResources().getDisplayMetrics().density), 0, 0));
		setWebChromeClient(new ProgressChromeClient(this));
	}
}
