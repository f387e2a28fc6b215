/*
 * Handles sync responses. For CSYNC results it sends the three counts to AppSettings and turns on
 * the root red dot when their sum is positive. It also copies each item's key and value into the
 * manager's results table. Other request types and null results are ignored.
 */
package com.sydevia.thinker.sm.webview;

import com.a.a.proto.ContentItem;
import com.a.a.proto.ContentList;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.page.PageNavigator;

import java.util.List;

class SyncListenerImpl implements ContentListener {

	final SyncManager manager;

	@Override
	public void onProgress(int progress, int total) {

	}

	SyncListenerImpl(SyncManager syncmanager) {
		manager = syncmanager;
	}

	@Override
	public void onResult(long requestId, int success, RequestType push, Object result) {
		if (result != null)
			switch (push) {
			case CSYNC:
				ContentList list = (ContentList) result;
				int code = list.getCode();
				int total = list.getTotal();
				int flag = list.getFlag();
				if (list != null && code + total + flag > 0) {
					// Arguments map code to notice count, total to message count and flag to
					// friend count.
					AppSettings.instance.addCounts(code, total, flag);
					PageNavigator.instance.setRootRedDot(true);
				}
				List items = list.getItemList();
				for (int i = 0; i < items.size(); i++) {
					ContentItem item = (ContentItem) items.get(i);
					if (item != null)
						manager.results.put(item.getKey(), item.getValue());
				}
				break;
			default:
				break;
			}
	}
}
