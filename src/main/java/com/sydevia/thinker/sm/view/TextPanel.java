/*
 * Creates and styles one SmTextView for a text panel. Colors depend on AppSettings.instance.vip
 * and the font size comes from settings in pixels. marginBottom serves as both the paragraph
 * spacing and the view's top margin.
 */
package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.sydevia.thinker.sm.config.AppSettings;

public class TextPanel
{
	private SmTextView textView = null;
	private int index = 0;

	@SuppressWarnings("deprecation")
	public TextPanel(Context context, int index, int lineSpace, int marginBottom)
	{
		int spacingPlus = 1;
		this.textView = new SmTextView(context);
		this.textView.init();
		// The vip branch also sets a selection background color; otherwise the view keeps its
		// default selection color.
		if(AppSettings.instance.vip)
		{
			this.textView.setTextColor(0xff7c7c7c);
			this.textView.setSelectTextBackColor(0x667c2d20);
		}
		else
		{
			this.textView.setTextColor(0xff3e3e3e);
		}
		
		// lineSpace is added as extra pixels to the normal spacing (multiplier 1).
		this.textView.setLineSpacing(lineSpace, spacingPlus);
		this.textView.setParagraphSpace(marginBottom);
		this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				AppSettings.instance.getFontPixelSize());

		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The margin goes on top, so stacked panels are separated by marginBottom pixels above
		// each one.
		lParams.setMargins(0, marginBottom, 0, 0);
		this.textView.setLayoutParams(lParams);

		this.index = index;
	}

	public SmTextView getTextView()
	{
		return this.textView;
	}

	public void setText(String txt)
	{
		if(this.textView != null)
			this.textView.setText(txt);
	}
}
