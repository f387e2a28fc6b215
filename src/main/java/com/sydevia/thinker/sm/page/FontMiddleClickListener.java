/*
 * Click handler that stores font size index 1 through the parent SettingsPage, shows its check
 * mark, and logs a font_middle event.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class FontMiddleClickListener
  implements View.OnClickListener
{
  /**
   * Its parentPage must be a SettingsPage, or onClick throws ClassCastException.
   */
  final FontSetPage page;

  FontMiddleClickListener(FontSetPage paramFontSetPage)
  {
    this.page = paramFontSetPage;
  }

  @Override
  public void onClick(View paramView)
  {
    ((SettingsPage)this.page.parentPage).setFontSize(1);
    this.page.updateFontChecks(1);
    Analytics.instance.trackEvent("font_middle", "0");
  }
}
