/*
 * Shows a row of dot views, one DotSelectorHelper view per dot, and marks one of them as selected.
 * setupDots rebuilds every dot and then selects a position. select calls showDots on the
 * previously selected helper and showTips on the new one. With one dot or fewer, the whole view is
 * hidden.
 */
package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sydevia.thinker.sm.util.AppUtils;

import java.util.ArrayList;

public class DotSelectorView extends LinearLayout {
	
	Context context = null;
	
	private ArrayList dots = null;
	
	private int selectedIndex = 0;
	
	private int contentWidth = 0;
	
	boolean mode = false;
	
	public DotSelectorView(Context context) {
		this(context, null);
	}
	
	public DotSelectorView(Context context, AttributeSet set) {
		super(context, set);
		this.context = context;
	}

	public DotSelectorView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
		this.context = context;
	}
	
	public void refresh(){
		if(dots != null){
			setupDots(dots.size(), selectedIndex);
		}
	}

	public void setDotCount(int count) {
		setupDots(count, 0);
	}

	public void setupDots(int count, int position) {
		// Hiding leaves the earlier dots list in place, so refresh and select still work with the
		// old count.
		if(count <= 1){
			setVisibility(View.GONE);
		} else {
			setVisibility(View.VISIBLE);
			removeAllViews();
			
			dots = new ArrayList<DotSelectorHelper>();
			for (int i = 0; i < count; i++) {
				DotSelectorHelper dotSelectorHelper = new DotSelectorHelper(this);
				final View view = dotSelectorHelper.createView();
				// Every dot after the first gets a 4 dp left gap, which matches the (count - 1) *
				// 4 term below.
				if (i > 0) {
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(AppUtils.dipToPx(context, 4.0f), 0, 0, 0);
					view.setLayoutParams(layoutParams);
				}
				addView(view);
				
				dots.add(dotSelectorHelper);
			}
			// Width in dp, per dot plus gaps; for 3 dots it is 3 + 9 + 8 = 20, which getWidthPx
			// passes through AppUtils.dipToPx.
			contentWidth = 1 * count + 3 * count + (count - 1) * 4;
			
			select(position);
		}
	}
	
	public void select(int position){
		// Out-of-range positions are ignored and leave the current selection as it is.
		if(dots != null &&position >= 0 && position < dots.size()){
			DotSelectorHelper dotSelectorHelper;
			// 点数可能已减少，旧的选中位置不一定还存在
			if(selectedIndex < dots.size()){
				dotSelectorHelper = (DotSelectorHelper)dots.get(selectedIndex);
				dotSelectorHelper.showDots();
			}
			dotSelectorHelper = (DotSelectorHelper) dots.get(position);
			dotSelectorHelper.showTips();
			selectedIndex = position;
		}
	}
	
	/**
	 * 获取当前所有点宽度的总和，单位px
	 * @return
	 */
	public int getWidthPx(){
		return AppUtils.dipToPx(context, contentWidth);
	}
	
	public void setMode(boolean mode) {
		this.mode = mode;
	}
}
