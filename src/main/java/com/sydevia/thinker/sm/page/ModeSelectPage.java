/*
 * Settings sub-page for choosing between two list modes, numbered 1 and 2. The saved mode is read
 * from AppSettings when the page object is constructed and applied in loadData, and taps on either
 * row reach applyMode through the two click listeners. applyMode shows only the selected row's
 * image and passes the number to the parent SettingsPage through setBriefMode. closePage passes
 * the last chosen value to the parent once more as the page closes.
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

public class ModeSelectPage extends BasePage {
	private ImageView simpleListImage = null;
	private ImageView detailListImage = null;
	private MainActivity activity2 = null;
	/**
	 * Read once, when the page object is built, so a later change to the stored layout mode is not
	 * seen by this page.
	 */
	int currentMode = AppSettings.instance.getLayoutMode();
	/**
	 * Last mode chosen on this page; it stays 2 if applyMode never receives 1 or 2, and that 2 is
	 * what closePage then sends to the parent.
	 */
	private int mode = 2;

	public ModeSelectPage(MainActivity activity, BasePage parent) {
		super(activity, parent);
		activity2 = activity;
	}

	/**
	 * Needs createView to have run first, since both images are dereferenced, and the parent page
	 * must be a SettingsPage or the cast fails. Any mode other than 1 or 2 hides both images and
	 * leaves mode and the parent untouched.
	 */
	void applyMode(int mode) {
		simpleListImage.setVisibility(View.GONE);
		detailListImage.setVisibility(View.GONE);
		switch (mode) {
		case 1:
			detailListImage.setVisibility(View.VISIBLE);
			this.mode = 1;
			((SettingsPage) parentPage).setBriefMode(this.mode);
			break;
		case 2:
			simpleListImage.setVisibility(View.VISIBLE);
			this.mode = 2;
			((SettingsPage) parentPage).setBriefMode(this.mode);
			break;
		}
	}

	@Override
	protected void closePage() {
		super.closePage();
		((SettingsPage) parentPage).setBriefMode(mode);
	}

	@Override
	protected View createView(int viewIndex) {
		View layout = inflateLayout(R.layout.mode_select);

		simpleListImage = (ImageView) layout.findViewById(R.id.simpleList_img);
		detailListImage = (ImageView) layout.findViewById(R.id.detailList_img);

		BorderLinearLayout temp = (BorderLinearLayout) layout.findViewById(R.id.mode_set_simpleList);
		temp.setOnClickListener(new SimpleListClickListener(this));

		temp = (BorderLinearLayout) layout.findViewById(R.id.mode_set_detailList);
		temp.setOnClickListener(new DetailListClickListener(this));

		// With the vip setting on, both rows get the night selector and a darker border, the
		// labels dimmer text, and both images the night drawable.
		if (AppSettings.instance.vip) {
			layout.findViewById(R.id.me).setBackgroundColor(0xff212121);
			temp = (BorderLinearLayout) layout.findViewById(R.id.mode_set_simpleList);
			temp.setBackgroundResource(R.drawable.set_item_night_selector);
			temp.setBorderColor(0, 0, 0, 0xff2c2c2c);
			temp = (BorderLinearLayout) layout.findViewById(R.id.mode_set_detailList);
			temp.setBackgroundResource(R.drawable.set_item_night_selector);
			temp.setBorderColor(0, 0, 0, 0xff2c2c2c);
			((TextView) layout.findViewById(R.id.fs)).setTextColor(0xff7c7c7c);
			((TextView) layout.findViewById(R.id.fd)).setTextColor(0xff7c7c7c);
			simpleListImage.setImageResource(R.drawable.font_select_night);
			detailListImage.setImageResource(R.drawable.font_select_night);
		}

		return layout;
	}

	@Override
	protected RedDotImageStyle createBackButtonTheme(RedDotImageView view) {
		RedDotImageStyle style = new RedDotImageStyle(view);
		BackButtonDrawables draws = new BackButtonDrawables();
		style.setImageDrawable(new ThemeDrawable(draws.dayDrawable(activity), draws.nightDrawable(activity)));
		return style;
	}

	@Override
	public void finishPage() {
		super.finishPage();
	}

	@Override
	protected void loadData() {
		applyMode(currentMode);
	}

	@Override
	protected int getBackIcon() {
		return R.drawable.back_selector;
	}

	@Override
	protected String getPageName() {
		return "font_set";
	}

	@Override
	public PageType getPageType() {
		return PageType.MenuSubPage;
	}

	@Override
	protected int getTitleResId() {
		return R.string.set_mode;
	}
}
