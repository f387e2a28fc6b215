/*
 * Handles server request results for a ContentPresenter by request type. A successful sticky
 * response is cached with an AddStick task, pushed into the page's StickHelper, and its version
 * and paging values are stored. A new-id response enqueues SaveContentId for new ids, CheckContent
 * for ids to verify and SetCount for stats, then refetches or drops sticky items by stick state. A
 * check response repeats the check and stats steps. Every task goes to MessageCache with the page
 * type as priority, and tasks with a listener report back to the page's ContentEventListener.
 */
package com.sydevia.thinker.sm.f.pagelist;

import com.a.a.proto.CheckContentResponse;
import com.a.a.proto.ContentStat;
import com.a.a.proto.NewContentIdResponse;
import com.a.a.proto.RequestType;
import com.a.a.proto.StickResponse;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.stick.StickHelper;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.model.ContentRecord;
import com.sydevia.thinker.sm.model.InteractCache;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.SyncTask;

import java.util.List;

class ContentTaskListener implements ContentListener {

	final ContentPresenter pageOwner;

	ContentTaskListener(ContentPresenter owner) {
		pageOwner = owner;
	}
	
	@Override
	public void onProgress(int current, int total) {
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResult(long requestId, int result, RequestType type, Object data) {
		switch (type) {
			case GETSTICK:
				// Non-zero results are ignored here, and the loader keeps its previous items.
				if (result == 0) {
					StickResponse res = (StickResponse) data;
					SyncTask replaceTask = new SyncTask();
					replaceTask.command = Command.AddStick;
					replaceTask.payload = res.getStickItemsList();
					replaceTask.priority = pageOwner.pageType;
					MessageCache.instance.enqueue(replaceTask);
					if (pageOwner.loader == null) {
						pageOwner.loader = new StickHelper(pageOwner.handler, pageOwner.host, pageOwner.pageType, pageOwner.viewPager);
					}
					// true here, where ContentEventListener passes false for cached data.
					pageOwner.loader.setData(res.getStickItemsList(), true);
					pageOwner.handleItems(res.getStickItemsList());
					// This stamp is the stick version that the next refresh sends.
					AppPrefs.instance.setStickVersion(res.getStamp(), pageOwner.pageType);
					AppSettings.instance.pageIndex = res.getPageIndex();
					AppSettings.instance.totalCount = res.getTotalCount();
				}
				break;
			case GETNEWCONTENTID:
				if (result == 0) {
					NewContentIdResponse resp = (NewContentIdResponse) data;
					if (resp != null) {
						List ids = resp.getContentIdsList();
						int cnt = resp.getNewCount();
						// The new count comes from the response, not from the id list. For
						// example, newCount 25 with 10 ids gives contentCount 25 and loadedCount
						// 10.
						if (cnt > 0) {
							pageOwner.contentCount = cnt;
							pageOwner.loadedCount = ids.size();
							SyncTask task = new SyncTask();
							task.command = Command.SaveContentId;
							task.listener = pageOwner.eventListener;
							task.payload = ids;
							task.priority = pageOwner.pageType;
							// Carries the page's loadMode, which refresh sets to 1.
							task.retryCount = pageOwner.loadMode;
							MessageCache.instance.enqueue(task);
						} else {
							// With no new content the spinner stops. The zero hint appears only
							// when the refresh was not a pull.
							pageOwner.refreshListView.onRefreshComplete();
							if (!pageOwner.hasPulled) {
								pageOwner.showRefreshCount(0);
							}
						}
						
						List<Long> misses = resp.getCheckIdsList();
						if (misses != null && misses.size() > 0 ) {
							SyncTask task = new SyncTask();
							task.command = Command.CheckContent;
							task.listener = pageOwner.eventListener;
							task.payload = misses;
							task.priority = pageOwner.pageType;
							MessageCache.instance.enqueue(task);
						}
						
						List<ContentStat> stats = resp.getStatsList();
						if (stats != null && stats.size() > 0) {
							for(int i = 0; i < stats.size(); ++i) {
								ContentStat stat = stats.get(i);
								// A status of 1 skips that entry. All other statuses update the
								// counts.
								if (stat.getStatus() == 1) {
									continue;
								}
								ContentRecord cr = new ContentRecord();
								// The read count goes into favoriteCount and the like count into
								// goodCount.
								cr.favoriteCount = stat.getReadCount();
								cr.commentCount = stat.getCommentCount();
								cr.goodCount = stat.getLikeCount();
								cr.shareCount = stat.getShareCount();
								// The counts are updated in memory, persisted through a SetCount
								// task keyed by content id, and then the page is redrawn for each
								// entry.
								InteractCache.instance.updateFromRecord(stat.getContentId(), cr, pageOwner.pageType);
								SyncTask task = new SyncTask();
								task.command = Command.SetCount;
								task.deadline = stat.getContentId();
								task.payload = cr;
								task.priority = pageOwner.pageType;
								MessageCache.instance.enqueue(task);
								pageOwner.refreshContent();
							}
						}
						
						// State 1 refetches sticky items. State -1 deletes them from the cache,
						// forgets the version and clears the page. Any other state leaves them as
						// they are.
						if (resp.getStickState() == 1) {
							pageOwner.fetchStickFeed();
						} else if (resp.getStickState() == -1) {
							SyncTask delStick = new SyncTask();
							delStick.command = Command.DelStick;
							delStick.priority = pageOwner.pageType;
							MessageCache.instance.enqueue(delStick);
							AppPrefs.instance.removeStickVersion(pageOwner.pageType);
							pageOwner.clearContent();
							pageOwner.refreshContent();
						}
					}
				} else {
					// A failed request only ends the pull gesture.
					pageOwner.refreshListView.onRefreshComplete();
				}
				break;
			case CHECKCONTENT:
				if (result == 0) {
					CheckContentResponse resp = (CheckContentResponse) data;
					List<Long> ids = resp.getContentIdsList();
					if (ids != null && ids.size() > 0) {
						SyncTask task = new SyncTask();
						task.command = Command.CheckContent;
						task.listener = pageOwner.eventListener;
						task.payload = ids;
						task.priority = pageOwner.pageType;
						// Marks these re-check tasks with the page's NO_ID request id.
						task.requestId = pageOwner.NO_ID;
						MessageCache.instance.enqueue(task);
					}
					
					List<ContentStat> stats = resp.getStatsList();
					if (stats != null && stats.size() > 0) {
						for(int i = 0; i < stats.size(); ++i) {
							ContentStat stat = stats.get(i);
							if (stat.getStatus() == 1) {
								continue;
							}
							ContentRecord cr = new ContentRecord();
							cr.favoriteCount = stat.getReadCount();
							cr.commentCount = stat.getCommentCount();
							cr.goodCount = stat.getLikeCount();
							cr.shareCount = stat.getShareCount();
							InteractCache.instance.updateFromRecord(stat.getContentId(), cr, pageOwner.pageType);
							SyncTask task = new SyncTask();
							task.command = Command.SetCount;
							task.deadline = stat.getContentId();
							task.payload = cr;
							task.priority = pageOwner.pageType;
							MessageCache.instance.enqueue(task);
							pageOwner.refreshContent();
						}
					}
				}
				break;
			default:
				// Other request types go to the page's own onResult hook, which does nothing by
				// default.
				pageOwner.onResult(requestId, result, type, data);
		}
	}
}
