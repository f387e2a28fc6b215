/*
 * Shows a single URL in an MWebView under a title bar with back and refresh buttons. onCreate
 * reads the url, title, title resource, stats name and night flag from the intent, wires the page,
 * progress, click and touch listeners, and starts loading. The back button, the Back key and a
 * rightward swipe all go through closePage, which plays the theme close animation, finishes and
 * ends the stats page. Opening and leaving by user choice are announced by broadcasts that only
 * receivers holding the app's permission receive. ProcessKiller is stopped on create and started
 * again in closePage.
 */
package com.sydevia.thinker.sm.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.push.ProcessKiller;
import com.sydevia.thinker.sm.view.MWebView;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.tencent.stat.StatService;

/**
 * 
 * 显示URL
 *
 */
public class WebViewActivity extends Activity {
	String url = null;
	MWebView webView = null;
	/**
	 * Shared with WebPageClient and WebProgressClient, which show and hide it.
	 */
	ProgressBar progressBar = null;
	protected ImageView refreshButton = null;
	private RedDotImageView backButton = null;
	private TextView titleView = null;
	private View titleBar = null;
	private int closeAnimation = 0;
	long startTime = 0;
	/**
	 * Stats page name from the "mat" extra; it stays null when that extra is absent or the try
	 * block fails before reading it.
	 */
	private String statName = null;
	
	GestureDetector gestureDetector = null;
	private GestureDetector.SimpleOnGestureListener gestureListener = new WebGestureListener(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.file_read_main);
		
		backButton = (RedDotImageView) findViewById(R.id.left_back);
		backButton.setImageResource(R.drawable.back_icon);
		this.titleView = (TextView) findViewById(R.id.title_txt);
		
		refreshButton = (ImageView) findViewById(R.id.right_button);
		refreshButton.setImageResource(R.drawable.refresh_selector);
		refreshButton.setVisibility(View.VISIBLE);
		
		webView = (MWebView) findViewById(R.id.web);
		progressBar = (ProgressBar) findViewById(R.id.file_progress);
		webView.setWebViewClient(new WebPageClient(this));
		webView.setWebChromeClient(new WebProgressClient(this));
		
		// Any exception here, such as a missing url extra failing at startsWith, skips the rest of
		// this block: no load, stats name, title resource or night styling. The listener setup
		// below still runs.
		try {
			Intent intent = getIntent();
			this.url = intent.getStringExtra("url");
			
			String title = intent.getStringExtra("title");
			if (title != null && title.length() > 0) {
				titleView.setText(title);
				titleView.setVisibility(View.VISIBLE);
			}
			
			if (!(url.startsWith("http://") || url.startsWith("https://"))) {
				url = "http://" + url;
			}
			webView.loadUrl(url);
			statName = intent.getStringExtra("mat");
			
			// A positive title resource id overrides the text title set above; -1 means none.
			int resId = intent.getIntExtra("titleid", -1);
			if (resId > 0) {
				titleView.setText(resId);
				titleView.setVisibility(View.VISIBLE);
			}
			
			// Night mode recolors the title bar, its line, the title text and both buttons, and
			// shows the web_mask view over the page.
			boolean night = intent.getBooleanExtra("night", false);
			if (night) {
				int bg = getResources().getColor(R.color.title_bg_night);
				titleBar = findViewById(R.id.title_bar);
				titleBar.setBackgroundColor(bg);
				
				View line = findViewById(R.id.title_line);
				line.setBackgroundColor(getResources().getColor(R.color.title_border_night));
				
				titleView.setTextColor(0xff7c7c7c);
				
				backButton.setImageResource(R.drawable.back_night_selector);
				refreshButton.setImageResource(R.drawable.refresh_night_selector);
				
				View mask = findViewById(R.id.web_mask);
				mask.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
		}
		backButton.setOnClickListener(new BackClickListener(this));
		refreshButton.setOnClickListener(new ReloadClickListener(this));
		// Looked up again here because titleBar is assigned above only in night mode.
		titleBar = findViewById(R.id.title_bar);
		titleBar.setOnTouchListener(new DoubleTapTouchListener(this));
		gestureDetector = new GestureDetector(this, this.gestureListener);
		
		// Paired with ProcessKiller.instance.start() in closePage.
		ProcessKiller.instance.stop();
		
		// Index 1 of the close animations is activityCloseExitAnimation, which closePage uses.
		TypedArray a = getTheme().obtainStyledAttributes(new int[] {
				android.R.attr.windowAnimationStyle });
		int style = a.getResourceId(0, 0);
		a.recycle();
		a = getTheme().obtainStyledAttributes(style,
				new int[] { android.R.attr.activityCloseEnterAnimation,
						android.R.attr.activityCloseExitAnimation });
		closeAnimation = a.getResourceId(1, 0);
		a.recycle();
		
		StatService.trackBeginPage(this, statName);
		sendOpenBroadcast();
	}
	
	final void closePage() {
		overridePendingTransition(0, closeAnimation);
		finish();
		ProcessKiller.instance.start();
		StatService.trackEndPage(this, statName);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch goes to the gesture detector first so swipe-to-close works over the web
		// view. Its result is ignored, and normal dispatch always follows.
		this.gestureDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	public void onBackPressed() {
		closePage();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			// The web view is destroyed after super.onDestroy, so it is released along with the
			// activity.
			webView.destroy();
		}
	}
	
	private void sendOpenBroadcast() {
		Intent intent = new Intent();
		intent.setAction("BM_THINKER_WV_OPEN");
		// The second argument is a receiver permission: only receivers holding it get the
		// broadcast.
		sendBroadcast(intent, "com.sydevia.thinker.sm.WV_REC");
	}

	private void sendToBackBroadcast() {
		Intent intent = new Intent();
		intent.setAction("BM_THINKER_WV_TO_BACK");
		sendBroadcast(intent, "com.sydevia.thinker.sm.WV_REC");
	}
	
	@Override
	protected void onUserLeaveHint () {
		super.onUserLeaveHint();
		sendToBackBroadcast();
	}
}
