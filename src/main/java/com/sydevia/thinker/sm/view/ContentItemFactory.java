/*
 * Inflates the content_item layout through the Context given at construction and returns a new
 * View on each createItemView call.
 */
package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sydevia.thinker.sm.R;

public class ContentItemFactory
{
	private Context context = null;

	public ContentItemFactory(Context context)
	{
		this.context = context;
	}

	public View createItemView()
	{
		// With a null root the view comes back unattached, so the caller must add it to a parent
		// itself.
		return LayoutInflater.from(this.context).inflate(R.layout.content_item,
				null);
	}

	
}
