/*
 * Starts the download with the dialog's URL and file name, then dismisses the dialog.
 */
package com.sydevia.thinker.sm.view;

import android.view.View;

import com.sydevia.thinker.sm.page.VersionUpdater;

class UpdateNowClickListener implements View.OnClickListener
	{
		final UpdateDialog dialog; 
		UpdateNowClickListener(UpdateDialog dialog)
		{
			this.dialog=dialog;
		}
		
		@Override
		public void onClick(View v)
		{
			VersionUpdater.getInstance().startDownload(this.dialog.downloadUrl,this.dialog.fileName);
			this.dialog.dismiss();
		}
	}
