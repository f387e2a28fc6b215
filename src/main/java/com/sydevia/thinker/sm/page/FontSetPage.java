/*
 * Settings sub-page for picking one of three font sizes, indexed 0 for little, 1 for middle and 2
 * for big. createView inflates the layout, keeps the three check images and gives each row its own
 * click listener. loadData then shows the check for the stored index. Each listener saves the size
 * through the parent SettingsPage and calls updateFontChecks, which shows one check and notifies
 * the parent. When AppSettings.vip is set, the view switches to fixed colours and the night-named
 * resources.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.drawable.BackButtonDrawables;
import com.sydevia.thinker.sm.view.BorderLinearLayout;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;

public class FontSetPage extends BasePage
{
  /**
   * These stay null until createView runs, so updateFontChecks must not be called before the view
   * exists.
   */
  private ImageView normalImg = null;
  private ImageView middleImg = null;
  private ImageView bigImg = null;

  public FontSetPage(MainActivity paramMainActivity, BasePage paramBasePage)
  {
    super(paramMainActivity, paramBasePage);
  }

  /**
   * Hides all three checks and then shows only the one for the index, so an index outside 0 to 2
   * leaves every check hidden.
   */
  void updateFontChecks(int paramInt)
  {
    this.normalImg.setVisibility(View.GONE);
    this.middleImg.setVisibility(View.GONE);
    this.bigImg.setVisibility(View.GONE);
    switch (paramInt){
    case 0:
    	this.normalImg.setVisibility(View.VISIBLE);
    	break;
    case 1:
    	this.middleImg.setVisibility(View.VISIBLE);
    	break;
    case 2:
    	this.bigImg.setVisibility(View.VISIBLE);
    default:
    }
    // This runs on every call, including the first one from loadData, so the parent page is told
    // even when nothing changed.
    this.parentPage.onResult(null);
  }

  @Override
  protected View createView(int paramInt)
  {
    View localView = inflateLayout(R.layout.font_set);
    this.normalImg = ((ImageView)localView.findViewById(R.id.normal_img));
    this.middleImg = ((ImageView)localView.findViewById(R.id.middle_img));
    this.bigImg = ((ImageView)localView.findViewById(R.id.big_img));
    BorderLinearLayout localBorderLinearLayout = (BorderLinearLayout)localView.findViewById(R.id.font_set_normal);
    localBorderLinearLayout.setOnClickListener(new FontLittleClickListener(this));
    BorderLinearLayout localBorderLinearLayout2 = (BorderLinearLayout)localView.findViewById(R.id.font_set_middle);
    localBorderLinearLayout2.setOnClickListener(new FontMiddleClickListener(this));
    BorderLinearLayout localBorderLinearLayout3 = (BorderLinearLayout)localView.findViewById(R.id.font_set_big);
    localBorderLinearLayout3.setOnClickListener(new FontBigClickListener(this));
    // The vip flag restyles the background, the three rows, their labels and the check images with
    // fixed colour values and night-named resources.
    if (AppSettings.instance.vip)
    {
      localView.findViewById(R.id.fonte).setBackgroundColor(-14606047);
      localBorderLinearLayout.setBackgroundResource(R.drawable.set_item_night_selector);
      localBorderLinearLayout.setBorderColor(0, 0, 0, -13882324);
      localBorderLinearLayout2.setBackgroundResource(R.drawable.set_item_night_selector);
      localBorderLinearLayout2.setBorderColor(0, 0, 0, -13882324);
      localBorderLinearLayout3.setBackgroundResource(R.drawable.set_item_night_selector);
      localBorderLinearLayout3.setBorderColor(0, 0, 0, -13882324);
      ((TextView)localView.findViewById(R.id.f_little)).setTextColor(-8618884);
      ((TextView)localView.findViewById(R.id.f_middle)).setTextColor(-8618884);
      ((TextView)localView.findViewById(R.id.f_big)).setTextColor(-8618884);
      this.normalImg.setImageResource(R.drawable.font_select_night);
      this.middleImg.setImageResource(R.drawable.font_select_night);
      this.bigImg.setImageResource(R.drawable.font_select_night);
    }
    return localView;
  }

	/**
	 * Builds the back button style from a ThemeDrawable that pairs the day and night drawables
	 * from BackButtonDrawables.
	 */
	@Override
	protected RedDotImageStyle createBackButtonTheme(
			RedDotImageView redDotImageView) {

		RedDotImageStyle style = new RedDotImageStyle(redDotImageView);

		BackButtonDrawables b = new BackButtonDrawables();

		style.setImageDrawable(new ThemeDrawable( b.dayDrawable(activity), 
				b.nightDrawable(activity)));

		return style;
	}

  @Override
  protected void loadData()
  {
    // Reads the saved index so that the check shown matches the stored setting each time data
    // loads.
    updateFontChecks(AppSettings.instance.getFontSizeIndex());
  }

  @Override
  protected int getBackIcon()
  {
    return R.drawable.back_selector;
  }

  @Override
  protected String getPageName()
  {
    return "font_set";
  }

  @Override
  public PageType getPageType()
  {
    return PageType.MenuSubPage;
  }

  @Override
  protected int getTitleResId()
  {
    return R.string.font_set;
  }
}
