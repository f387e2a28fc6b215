package com.sydevia.thinker.sm.page;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;

public class UserProtocolPage extends FileRequestPage {

	public UserProtocolPage(MainActivity activity, BasePage parent) {
		super(activity, parent);
	}

	private TextView protocolText = null;
	private android.view.View progressView2 = null;
	private android.graphics.drawable.AnimationDrawable progressAnim2;

	@Override
	public void hideLoading() {
		if (progressView2 != null) {
			progressAnim2.stop();
			progressView2.setVisibility(View.GONE);
		}
	}

	@Override
	public void showLoading() {
		if (progressView2 != null) {
			progressAnim2.start();
			progressView2.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected View createView(int i) {
		View v = inflateLayout(R.layout.user_protocol);
		protocolText = (TextView) v.findViewById(R.id.protocol);
		progressView2 = v.findViewById(R.id.file_progress);
		ImageView progressImage = (ImageView) progressView2
				.findViewById(R.id.progress_img);
		progressAnim2 = (AnimationDrawable) progressImage.getDrawable();
		showLoading();
		if (AppSettings.instance.vip) {
			v.setBackgroundColor(0xff252525);
			protocolText.setTextColor(0xff7c7c7c);
		}
		return v;
	}

	@Override
	protected RedDotImageStyle createBackButtonTheme(RedDotImageView button) {
		return null;
	}

	@Override
	protected void loadData() {
		requestFile(null, "protocol.txt", 0l);
	}

	@Override
	public void onProgress(int id, int percentage) {
		if (percentage > 98) {
			hideLoading();
		}
	}

	@Override
	public void onFileData(int id, long totalSize, byte[] data) {
		if (id == 0) {
			try {
				String content = new String(data, "utf-8");
				protocolText.setText(content);
			} catch (Exception ex) {

			}
		}
	}

	@Override
	public void onAttach() {
	}

	@Override
	public void onDetach() {
	}

	@Override
	protected int getTitleResId() {
		return R.string.about_protocol;
	}

	@Override
	protected int getBackIcon() {
		return R.drawable.back_selector;
	}

	@Override
	protected String getPageName() {
		return "userprotocol";
	}

	@Override
	public PageType getPageType() {
		return PageType.MenuSubPage;
	}

}
