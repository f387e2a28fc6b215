/*
 * Full-screen pager of image attachments whose ids, names and count arrive as parallel arrays in
 * the launching intent. onCreate builds the item list and an ImagePagerAdapter, then posts
 * ImageLoadTask. That task fills pages from ImageCache and calls requestImageDownload for images
 * missing at full size; ImageResponseListener receives those downloads and updates the adapter.
 * The page listener, the loading tasks and the adapter all read and write this activity's
 * package-private fields, so these fields are shared state. Closing by Back or by tapping an image
 * runs closeActivity, which ends the stats page begun in onCreate.
 */
package com.sydevia.thinker.sm.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import com.a.a.proto.FileType;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.interact.FileRequest;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.view.DotSelectorView;
import com.sydevia.thinker.sm.view.FixedViewPager;
import com.sydevia.thinker.sm.webview.AccountManager;
import com.tencent.stat.StatService;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * 全屏图片显示;
 */
public class ImageActivity extends BaseActivity {
	FixedViewPager viewPager = null;
	/**
	 * Holds one view per page, filled by the adapter as pages are created and cleared as they are
	 * destroyed. It stays null when there is only one image, so every scale reset is skipped then.
	 */
	PhotoView[] photoViews = null;
	private ProgressBar loadingBar = null;
	ImagePagerAdapter adapter = null;
	DotSelectorView dotSelector = null;
	
	/**
	 * ContentAttachment entries in intent order; a page position, a request number minus 1000 and
	 * an index here all name the same image.
	 */
	ArrayList items = null;
	/**
	 * Position of the page on screen. It is set from the intent, then updated by the page listener
	 * after it resets the previous page's zoom.
	 */
	int currentIndex = 0;
	/**
	 * Theme exit animation used when closing; 0 means none was found.
	 */
	private int closeAnimation = 0;
	Handler handler = null;
	
	private Context context = null;
	private final Runnable loadTask = new ImageLoadTask(this);
	
	/**
	 * Finishes with no enter animation and the theme's close-exit animation, then ends the stats
	 * page begun in onCreate.
	 */
	final void closeActivity() {
		finish();
		overridePendingTransition(0, closeAnimation);
		StatService.trackEndPage(this, "image");
	}
	
	@Override
	public void onBackPressed() {
		closeActivity();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_image);
		viewPager = (FixedViewPager)findViewById(R.id.img_bg);
		viewPager.setOnPageChangeListener(new ImagePageListener(this));
		dotSelector = (DotSelectorView)findViewById(R.id.count_bg);
		loadingBar = (ProgressBar)findViewById(R.id.img_loading);
		
		Bundle extras = getIntent().getExtras();
		// Each array must hold at least size entries, or the copy loop below throws.
		int size = extras.getInt("size");
		items = new ArrayList(size);
		
		long[] ids = extras.getLongArray("id");
		long[] rssIds = extras.getLongArray("rssid");
		int[] subIds = extras.getIntArray("subid");
		String[] names = extras.getStringArray("name");
		
		currentIndex = extras.getInt("index");
		
		for (int i = 0; i < size; i++) {
			ContentAttachment item = new ContentAttachment();
			item.id = ids[i];
			// The arrays map by position onto the attachment: rssid goes into size and subid into
			// kind, which ImageLoadTask later passes back as the download's feed id and sub id.
			item.size = rssIds[i];
			item.kind = subIds[i];
			item.url = names[i];
			
			items.add(item);
		}
		
		adapter = new ImagePagerAdapter(this, items.size());
		if (items.size() > 1) {
			photoViews = new PhotoView[items.size()];
		}
		viewPager.setAdapter(adapter);
		
		viewPager.setIsFirstPage(false);
		
		//处理图片显示
		handler = new Handler();
		// Loading is posted rather than run inline, so it runs after onCreate returns and the
		// pager already has its adapter.
		handler.post(loadTask);
		
		// Reads the theme's window animation style, then the close animations from it; index 1 is
		// activityCloseExitAnimation, which closeActivity uses.
		TypedArray a = getTheme().obtainStyledAttributes(new int[] {
				android.R.attr.windowAnimationStyle });
		int style = a.getResourceId(0, 0);
		a.recycle();
		a = getTheme().obtainStyledAttributes(style,
				new int[] { android.R.attr.activityCloseEnterAnimation,
						android.R.attr.activityCloseExitAnimation });
		closeAnimation = a.getResourceId(1, 0);
		a.recycle();
		
		// When AppSettings marks vip, the img_mask view is shown over the images.
		if (AppSettings.instance.vip) {
			View mask = findViewById(R.id.img_mask);
			mask.setVisibility(View.VISIBLE);
		}
		StatService.trackBeginPage(this, "image");
	}

	final void hideLoading() {
		if (loadingBar != null) {
			loadingBar.setVisibility(View.GONE);
		}
	}
	
	final void showLoading() {
		if (loadingBar != null) {
			loadingBar.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Recycles the adapter's bitmaps and drops their full-size cache entries once the activity
		// is destroyed.
		if (adapter != null) {
			adapter.recycleBitmaps();
		}
	}
	
	/**
	 * ImageLoadTask posts this with a delay, so the spinner appears only if the first image is
	 * still not full size by then.
	 */
	Runnable showLoadingTask = new ShowLoadingTask(this);
	
	/**
	 * 图片下载处理
	 */
	private ContentListener loadListener = new ImageResponseListener(this);
	
	/**
	 * 请求图片下载
	 * @param feedId
	 * @param subId
	 * @param name
	 * @param lastMsgId
	 */
	final void requestImageDownload(long feedId, int subId, String name, long lastMsgId) {
		// The request is tagged with lastMsgId, which callers set to index plus 1000 so that
		// ImageResponseListener can find the page.
		FileRequest request = new FileRequest(AccountManager.instance.getEffectiveTime(), this.loadListener, FileType.FT_IMG);
		request.setFileSource(feedId, name, 2);
		request.request(lastMsgId);
	}
}
