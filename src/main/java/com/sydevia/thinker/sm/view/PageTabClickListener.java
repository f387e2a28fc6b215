/*
 * Moves the owner's selection to a clicked PageTab, updating both tabs' highlight, the owner's
 * currentIndex and the ViewPager page; clicking the current tab changes nothing.
 */
package com.sydevia.thinker.sm.view;

import android.view.View;

class PageTabClickListener implements View.OnClickListener
	{
		final PageIndicator owner;
		PageTabClickListener(PageIndicator owner)
		{
			this.owner=owner;
		}
		
		@Override
		public void onClick(View view)
		{
			// The cast means this listener may only be set on PageTab views.
			PageTab tab=(PageTab)view;
			int cIndex=tab.getIndex();
			// The old tab is found as the tabLayout child at currentIndex, so child order must
			// match tab indexes.
			if(cIndex!=this.owner.currentIndex)
			{
				((PageTab)this.owner.tabLayout.getChildAt(this.owner.currentIndex)).setHighlighted(false);
				tab.setHighlighted(true);
				this.owner.currentIndex=cIndex;
				this.owner.viewPager.setCurrentItem(this.owner.currentIndex);
			}
		}
	}
