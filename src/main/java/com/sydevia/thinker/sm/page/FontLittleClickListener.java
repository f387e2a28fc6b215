/*
 * Click handler that stores font size index 0 through the parent SettingsPage, shows its check
 * mark, and logs a font_little event.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class FontLittleClickListener
  implements View.OnClickListener
{
  /**
   * Its parentPage must be a SettingsPage, or onClick throws ClassCastException.
   */
  final FontSetPage page;

  FontLittleClickListener(FontSetPage paramFontSetPage)
  {
    this.page = paramFontSetPage;
  }

  @Override
  public void onClick(View paramView)
  {
    ((SettingsPage)this.page.parentPage).setFontSize(0);
    this.page.updateFontChecks(0);
    Analytics.instance.trackEvent("font_little", "0");
  }
}
