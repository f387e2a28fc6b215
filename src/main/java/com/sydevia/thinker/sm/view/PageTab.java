/*
 * Builds one vertical tab for a PageIndicator owner: a title TextView above a 1dp bar. Both views
 * share the same side margins, so the bar spans exactly under the title. Colors come from the
 * owner's normal and selected text and line colors, and setHighlighted swaps between the two
 * pairs. PageTabClickListener compares the index field with the owner's current index.
 */
package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.util.AppUtils;

class PageTab extends LinearLayout
	{
		final PageIndicator owner;
		int index;
		private TextView title = null;
		private ImageView bar = null;

		public PageTab(PageIndicator owner, Context context, int align)
		{
			super(context);
			this.owner=owner;
			super.setOrientation(LinearLayout.VERTICAL);
			int MarginRight, MarginLeft, TextBottom, LineHeight;
			MarginRight = AppUtils.dipToPx(context, 8);
			TextBottom = AppUtils.dipToPx(context, 3);
			LineHeight = AppUtils.dipToPx(context, 1);
			MarginLeft = AppUtils.dipToPx(context, 15);

			// set title textview
			title = new TextView(context);
			int mLeft=MarginLeft;
			int mRight=MarginRight;
			// Margins default to 15dp left and 8dp right. An align of 1 swaps them to 8dp left and
			// 15dp right, and any other value except -1 gives 8dp on both sides.
			if(align!=-1)
			{
				if(align==1)
				{
					mLeft = MarginRight;
					mRight = MarginLeft;
				}
				else
				{
					mLeft = MarginRight;
				}
			}
			
			LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
					 LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			lParams.setMargins(mLeft, 0, mRight, TextBottom);
			title.setLayoutParams(lParams);
			// setTextSize with a bare float uses scaled pixels.
			title.setTextSize(16);
			title.setTextColor(owner.normalTextColor);
			addView(title);

			// set title line
			bar = new ImageView(context);
			bar.setBackgroundColor(owner.normalLineColor);

			// The bar fills the width left between the margins and is LineHeight (1dp) tall.
			lParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LineHeight);
			lParams.setMargins(mLeft, 0, mRight, 0);
			bar.setLayoutParams(lParams);

			addView(bar);
		}

		public int getIndex()
		{
			return this.index;
		}

		public void setTitle(String title)
		{
			this.title.setText(title);
		}

		public void setHighlighted(boolean selected)
		{
			if(selected)
			{
				this.title.setTextColor(this.owner.selectedTextColor);
				this.bar.setBackgroundColor(this.owner.selectedLineColor);
			}
			else
			{
				this.title.setTextColor(this.owner.normalTextColor);
				this.bar.setBackgroundColor(this.owner.normalLineColor);
			}
		}
	}
