/*
 * First-run guide screen. createView inflates the layout, sizes the background image from the
 * cached screen width, and wires three click listeners for start, agreement and protocol. The
 * package-visible agreed flag is shared with those listeners. It starts true and the checkbox
 * toggles it. updateAgreeState swaps the button background and checkbox image to match, and the
 * start listener proceeds only while the flag is true. The page refuses sliding and ignores the
 * back key.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;

public class GuidePage extends BasePage {
	private TextView startButton = null;
	boolean agreed = true;

	private ImageView agreeImage = null;

	public GuidePage(MainActivity main, BasePage parent) {
		super(main, parent);
		agreed = true;
	}

	@Override
	public void onAnimationStart() {
	}

	/**
	 * Needs createView to have run first, since both views stay null until then.
	 */
	final void updateAgreeState() {
		if (agreed) {
			startButton.setBackgroundResource(R.drawable.guid_bt_press);
			agreeImage.setImageResource(R.drawable.guid_select_yes);
		} else {
			startButton.setBackgroundResource(R.drawable.cancel_bg);
			agreeImage.setImageResource(R.drawable.guid_select_no);
		}
	}

	@Override
	public boolean allowSlide() {
		return false;
	}

	@Override
	protected int getTitleResId() {
		return 0;
	}

	@Override
	public PageType getPageType() {
		return PageType.Splash;
	}

	/**
	 * Worked example: on a 1080-pixel screen, width is (int)(0.21875 × 1080) = 236 and height is
	 * 236 × 3 = 708.
	 */
	private float widthRatio = 7 / 32f;// 0.21875f;
	private float heightRatio = 3f;
	private float spareRatio = 0.421875f;

	@Override
	protected View createView(int arg0) {
		View view = inflateLayout(R.layout.begin);

		ImageView bgImage = (ImageView) view.findViewById(R.id.begin_image);
		ViewGroup.LayoutParams ips = bgImage.getLayoutParams();

		int width = (int) (widthRatio * AppUtils.getCachedScreenWidth());
		int height = (int) (width * heightRatio);
		int sapce = (int) (width * spareRatio);

		ips.width = width;
		ips.height = height;
		bgImage.setLayoutParams(ips);

		startButton = (TextView) view.findViewById(R.id.guid_click);
		startButton.setOnClickListener(new StartClickListener(this));

		agreeImage = (ImageView) view.findViewById(R.id.gt_agree);
		agreeImage.setOnClickListener(new AgreeClickListener(this));

		TextView protocol = (TextView) view.findViewById(R.id.gt_protocol);
		protocol.setOnClickListener(new ProtocolClickListener(this));

		return view;
	}

	@Override
	protected RedDotImageStyle createBackButtonTheme(RedDotImageView button) {
		return null;
	}

	@Override
	protected int getBackIcon() {
		return 0;
	}

	@Override
	protected String getPageName() {
		return "start";
	}

	@Override
	public boolean canSlideBack() {
		return false;
	}

	@Override
	protected void loadData() {
		// Records the read-mode preference as soon as the guide loads its data.
		AppPrefs.instance.setReadModeSelected();
	}

	@Override
	public void onBackKey() {
	}
}
