/*
 * Click handler that stores font size index 2 through the parent SettingsPage, shows its check
 * mark, and logs a font_big event.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class FontBigClickListener
  implements View.OnClickListener
{
  /**
   * Its parentPage must be a SettingsPage, or onClick throws ClassCastException.
   */
  final FontSetPage page;

  FontBigClickListener(FontSetPage paramFontSetPage)
  {
    this.page = paramFontSetPage;
  }

  @Override
  public void onClick(View paramView)
  {
    ((SettingsPage)this.page.parentPage).setFontSize(2);
    this.page.updateFontChecks(2);
    Analytics.instance.trackEvent("font_big", "0");
  }
}
