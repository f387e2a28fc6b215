/*
 * Requests the dialog's download only when the network type is NET_TYPE_WIFI, then dismisses the
 * dialog in every case, so other networks get no download.
 */
package com.sydevia.thinker.sm.view;

import android.view.View;

import com.sydevia.thinker.sm.page.VersionUpdater;

class UpdateWifiClickListener implements View.OnClickListener
	{
		final UpdateDialog dialog; 
		UpdateWifiClickListener(UpdateDialog dialog)
		{
			this.dialog=dialog;
		}
		
		@Override
		public void onClick(View v)
		{
			if(com.a.a.net.NetManager.instance.getNetType()==com.a.a.net.NetType.NET_TYPE_WIFI)
			{
				VersionUpdater.getInstance().requestDownload(this.dialog.downloadUrl,this.dialog.fileName);
			}
			this.dialog.dismiss();
		}
	}
