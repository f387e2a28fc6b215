package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The main page's scrolling strip of category tabs: follows its ViewPager, highlights the current
 * tab and pages to a tab when it is clicked.
 */
public class PageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener
{
	int normalTextColor = 0xff999999;
	int selectedTextColor = 0xffde3a1f;
	int normalLineColor = 0;
	int selectedLineColor = 0xffde3a1f;
	int currentIndex = 0;
	LinearLayout tabLayout;
	ViewPager viewPager;
	private final ArrayList<String> titles = new ArrayList<String>();
	private ViewPager.OnPageChangeListener pageListener;

	public PageIndicator(Context context)
	{
		this(context, null);
	}

	public PageIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		// Up to three tabs share the whole width; more scroll.
		setFillViewport(true);
		tabLayout = new LinearLayout(context);
		addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(FixedViewPager pager)
	{
		this.viewPager = pager;
		pager.setOnPageChangeListener(this);
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener)
	{
		this.pageListener = listener;
	}

	public void removeAllTabs()
	{
		titles.clear();
		tabLayout.removeAllViews();
	}

	public void addTab(String title)
	{
		titles.add(title);
	}

	/**
	 * Builds a tab for every title added; the first and last keep the wider outer margin.
	 */
	public void notifyDataSetChanged()
	{
		tabLayout.removeAllViews();
		int count = titles.size();
		for(int i = 0; i < count; i++)
		{
			PageTab tab = new PageTab(this, getContext(), i == 0 ? -1 : (i == count - 1 ? 1 : 0));
			tab.index = i;
			tab.setTitle(titles.get(i));
			tab.setOnClickListener(new PageTabClickListener(this));
			tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, count > 3 ? 0 : 1));
		}
		currentIndex = viewPager != null ? viewPager.getCurrentItem() : 0;
		refreshColors();
	}

	public void setUnderLineColor(int selectedColor, int normalColor)
	{
		this.selectedLineColor = selectedColor;
		this.normalLineColor = normalColor;
	}

	public void setTextColor(int normalColor, int selectedColor)
	{
		this.normalTextColor = normalColor;
		this.selectedTextColor = selectedColor;
	}

	public void refreshColors()
	{
		for(int i = 0; i < tabLayout.getChildCount(); i++)
			((PageTab) tabLayout.getChildAt(i)).setHighlighted(i == currentIndex);
	}

	@Override
	public void onPageSelected(int position)
	{
		currentIndex = position;
		refreshColors();
		if(position < tabLayout.getChildCount())
		{
			PageTab tab = (PageTab) tabLayout.getChildAt(position);
			smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
		}
		if(pageListener != null)
			pageListener.onPageSelected(position);
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels)
	{
		if(pageListener != null)
			pageListener.onPageScrolled(position, offset, offsetPixels);
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
		if(pageListener != null)
			pageListener.onPageScrollStateChanged(state);
	}
}
