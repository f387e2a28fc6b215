/*
 * Shows an update prompt built from update_tips, with a scrolling description and two buttons
 * whose listeners start or request a download. setUpdateInfo should run before show, because
 * downloadUrl and fileName stay null until then and are passed on unchanged. show limits the
 * prompt to once per 24 hours using a timestamp kept in AppPrefs. Inside that window the prompt
 * stays hidden and may request the download instead.
 */
package com.sydevia.thinker.sm.view;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.page.VersionUpdater;

public class UpdateDialog extends Dialog {

	private Context context;
	private View contentView;

	private TextView noDownloadButton = null;
	private TextView downloadNowButton = null;

	String downloadUrl=null;
	String fileName=null;
	
	private TextView descView=null;
	
	public UpdateDialog(Context context) {
		super(context, R.style.mDialog);
		this.context = context;
		initViews();
	}
	
	private void initViews(){
		this.contentView = LayoutInflater.from(this.context).inflate(R.layout.update_tips, null);
		// Each vip check swaps in alternate backgrounds and text colors; without it the layout's
		// own styling is kept.
		if(AppSettings.instance.vip)
		{
			this.contentView.setBackgroundResource(R.drawable.detail_comment_tips_txt_bg_night);
		}
		
		TextView titleView=(TextView)this.contentView.findViewById(R.id.ver_title);
		if(AppSettings.instance.vip)
		{
			titleView.setTextColor(0xff7c7c7c);
		}
		
		
		this.noDownloadButton = (TextView) this.contentView.findViewById(R.id.ver_no_download);
		if(AppSettings.instance.vip)
		{
			this.noDownloadButton.setBackgroundResource(R.drawable.update_bt_night_selector);
			this.noDownloadButton.setTextColor(0xff7c7c7c);
		}
		
		
		this.noDownloadButton.setOnClickListener(new UpdateWifiClickListener(this));

		this.downloadNowButton = (TextView) this.contentView.findViewById(R.id.ver_download_now);
		if(AppSettings.instance.vip)
		{
			this.downloadNowButton.setBackgroundResource(R.drawable.button_night_selector);
			this.downloadNowButton.setTextColor(0xffb79894);
		}
		this.downloadNowButton.setOnClickListener(new UpdateNowClickListener(this));
        
        this.descView=(TextView) this.contentView.findViewById(R.id.ver_desc);
        if(AppSettings.instance.vip)
		{
        	this.descView.setTextColor(0xff7c7c7c);
		}
        // ScrollingMovementMethod lets a long description scroll inside the TextView.
        this.descView.setMovementMethod(ScrollingMovementMethod.getInstance());
        
		this.setContentView(this.contentView);
	}
	
	public void setUpdateInfo(String fileName, String url, String desc)
	{
		this.fileName=fileName;
		this.downloadUrl=url;
		this.descView.setText(desc);
	}
	
	
	@Override
	public void show()
	{
		long lastShowTime=AppPrefs.instance.getLastDownloadShowTime();
		// 86400000 ms is 24 hours. A prompt last shown 10 hours ago is suppressed, while a stored
		// time of 0, or one older than a day, shows it again.
		if(lastShowTime>0 && (System.currentTimeMillis()-lastShowTime)<86400000)
		{//上次显示不足一天
			// While suppressed, the download is requested only on a NET_TYPE_WIFI connection; on
			// any other network nothing happens.
			if(com.a.a.net.NetManager.instance.getNetType()==com.a.a.net.NetType.NET_TYPE_WIFI)
			{//网络是wifi
				VersionUpdater.getInstance().requestDownload(this.downloadUrl,this.fileName);
			}
		}
		else
		{
			// The time is saved before showing, so the 24-hour window starts from this display.
			AppPrefs.instance.saveLastDownloadShowTime();
			super.show();
		}
	}
}
