/*
 * Turns the results of queued cache commands into actions on one ContentPresenter. Sticky items go
 * into a StickHelper that is created on first use, and the content of each item is loaded. Content
 * checks split ids: those marked -1 are reported to the page and get a GetImage task whose result
 * deletes rotated files, and the rest are requested again from the server. Saved content ids start
 * a list load, and any other command is passed to the page's onEvent.
 */
package com.sydevia.thinker.sm.f.pagelist;

import com.a.a.proto.ContentState;
import com.a.a.proto.EntryInfo;
import com.a.a.proto.ImageResponse;
import com.a.a.proto.StickItem;
import com.sydevia.thinker.sm.stick.StickHelper;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.ResultListener;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

class ContentEventListener implements ResultListener {

	final ContentPresenter page;

	ContentEventListener(ContentPresenter owner) {
		page = owner;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onResult(int result, long requestId, Command command, Object data) {
		// Runs before the switch, so the host's loading indicator is hidden whatever command came
		// back.
		page.checkLoginState();
		switch (command) {
			case GetStick:
				List<StickItem> items = (List<StickItem>) data;
				if (items != null && items.size() > 0) {
					// The helper is made on the first non-empty result and reused after that, so
					// later results only replace its data.
					if (page.loader == null) {
						page.loader = new StickHelper(page.handler, page.host, page.pageType, page.viewPager);
					}
					page.loader.setData(items, false);
					page.handleItems(items);
				}
				break;
			case GetImage:
				// Only the GetImage tasks enqueued by the CheckContent branch below set this
				// request id, so other GetImage results are ignored here.
				if (requestId == -9999L) {
					ImageResponse resp = (ImageResponse) data;
					if (resp != null && resp.getCount() > 0) {
						List<EntryInfo> images = resp.getImagesList();
						for(int i = 0; i < images.size(); ++i) {
							String key = images.get(i).getName();
							FileUtils.deleteRotatedFiles(key);
						}
					}
				}
				break;
			case CheckContent:
				List<ContentState> contents = (List<ContentState>) data;
				if (contents != null && contents.size() > 0) {
					ArrayList ids = new ArrayList();
					for(int i = 0; i < contents.size(); ++i) {
						ContentState content = contents.get(i);
						// A state of -1 removes the id from the page and clears its rotated image
						// files. Any other state puts the id in the list to fetch again.
						if (content.getState() == -1) {
							page.onResult(content.getContentId());
							SyncTask task = new SyncTask();
							task.command = Command.GetImage;
							task.listener = this;
							task.deadline = content.getContentId();
							task.requestId = -9999L;
							MessageCache.instance.enqueue(task);
						} else {
							ids.add(content.getContentId());
						}
					}
					// Runs once after the loop, so every removal is shown before the remaining ids
					// are requested.
					page.refreshContent();
					if (ids.size() > 0) {
						page.requestList(ids);
					}
				}
				break;
			case SaveContentId:
				ArrayList contentIds = (ArrayList) data;
				if (contentIds != null && contentIds.size() > 0) {
					page.loadListAt(contentIds, System.currentTimeMillis());
				} else {
					page.refreshListView.onRefreshComplete();
					page.showRefreshCount(0);
				}
				break;
			default:
				page.onEvent(result, requestId, command, data);
		}
	}
}
