/*
 * Shows one column's content as a pull-to-refresh list backed by a PageListAdapter that onPrepare
 * creates on its first call. Cached lists are requested as SyncTasks on MessageCache and answered
 * in onEvent. onEvent inserts entries that have a title and sends the ids of those without one to
 * the server through loadListAt under mark -9900. Server replies reach onResult, which branches on
 * request type and on the mark returned as requestId, updates the adapter, then enqueues a save
 * task whose completion comes back to onEvent. Until onPrepare has run, adapter is null, and many
 * callbacks use it without a check.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;

import com.a.a.proto.CContentList;
import com.a.a.proto.ContentDataResponse;
import com.a.a.proto.ArticleInfo;
import com.a.a.proto.ContentTitleResponse;
import com.a.a.proto.EntryInfo;
import com.a.a.proto.ItemInfo;
import com.a.a.proto.RequestType;
import com.a.a.proto.ReqHeader;
import com.a.a.proto.TextImageResponse;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.interact.GetContentTitleRequest;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.model.ContentConverter;
import com.sydevia.thinker.sm.model.ContentEvent;
import com.sydevia.thinker.sm.model.ContentInfo;
import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.view.FixedViewPager;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表内容页
 */
public class ContentListPage extends ContentPresenter {
	/**
	 * Null until the first onPrepare; createAdapter hands back this field, so it returns null
	 * before then.
	 */
	private PageListAdapter adapter = null;
	
	@Override
	protected long getItemId(int position) {
		// Returns -1 when the adapter has no item at this position.
		ContentInfo item = adapter.getItemAt(position);
		return item == null ? -1 : item.id;
	}
	
	public ContentListPage(BasePage basePage, int columnId, FixedViewPager viewPager) {
		super(basePage, columnId, viewPager);
	}

	@Override
	public View createView(Activity act) {
		View view = AppUtils.inflateView(act, R.layout.page_list);
		refreshListView = (PullToRefreshListView) view.findViewById(R.id.main_list);
		listView = refreshListView.getRefreshableView();
		return view;
	}

	@Override
	protected void refreshContent() {
		if (adapter != null) adapter.notifyDataSetChanged();
	}
	
	@Override
	protected synchronized void onProgress(int start, int len) {
		// Calls are ignored while paused; onEvent clears the flag only when a GetSimpleContentList
		// result arrives.
		if (!paused) {
			paused = true;//防止线程积压，一轮下来后再循环
			SyncTask task = new SyncTask();
			task.priority = pageType;
			task.command = Command.GetSimpleContentList;
			// The offset and the count travel in the task's sentTime and retryCount fields.
			task.sentTime = start;
			task.retryCount = len;
			task.listener = eventListener;
			MessageCache.instance.enqueue(task);
		}
	}
	
	@Override
	protected void onEvent(int eventId, long requestId, Command command, Object result) {
		switch (command) {
		case GetSimpleContentList://命令：获取简单内容列表
			ArrayList<ContentInfo> source = (ArrayList<ContentInfo>) result;
			ArrayList<Long> idList = new ArrayList<Long>();
			// Entries with a title are shown and their ids collected in idList; entries without a
			// title only have their ids queued for a title request.
			if (source != null && source.size() > 0) {
				ArrayList<Long> nullSessions = new ArrayList<Long>();//无sessionId的条目id
				boolean needRefresh = false;
	
				for (int i=0; i<source.size(); i++) {
					ContentInfo item = source.get(i);
					if (item.title != null) {
						idList.add(item.id);
						// Rows already loaded are skipped; the non-short-circuit | lets
						// insertSorted run even after needRefresh is true, and needRefresh ends
						// true if any insert returned true.
						if (!hasLoadedItem(item.id)) {
							//插入到正确的位置
							needRefresh = adapter.insertSorted(item) | needRefresh;
						}
					}
					else {
						nullSessions.add(item.id);
					}
				}
				
				adapter.notifyDataSetChanged();
				// Ids lacking a title are fetched from the server under mark -9900; otherwise,
				// when nothing new was inserted and enabled is false, the no-more footer is shown.
				if (nullSessions.size() > 0) {
					loadListAt(nullSessions, -9900);//用-9900标记此类请求
				}
				else if (!needRefresh && !enabled) {
					showNoMoreFooter();
				}
				
				// Only titled ids are saved here; the untitled ones are saved when the -9900 reply
				// arrives.
				if (idList.size() > 0) {
					saveList(idList, false);
				}
			}
			else if (!enabled) {
				showNoMoreFooter();
			}
			if (!enabled) {
				refreshListView.onRefreshComplete();
			}
			// Cleared after each list result, so later results end the refresh and may show the
			// footer until enabled is set again.
			enabled = false;
			paused = false;//解除pause状态
			
			// requestStick runs after the first list result only, since fromPullRefresh then stays
			// true in this class.
			if (!fromPullRefresh) {
				fromPullRefresh = true;
				requestStick();
			}
			break;
		case SaveSimpleContentList:
			// After a save, reloads the list from cache once and sets loadMode to 0 so later saves
			// don't reload again; saves tagged -9900 have a negative requestId and are skipped.
			if (loadMode == -1 && requestId >= 0) {
				SyncTask task = new SyncTask();
				task.command = Command.GetSimpleContentList;
				task.priority = pageType;
				task.listener = eventListener;
				MessageCache.instance.enqueue(task);
				loadMode = 0;
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onResult(long requestId) {
		adapter.removeById(requestId);
	}
	
	@Override
	protected void onResult(long requestId, int result, RequestType msgType, Object value) {
		switch (msgType) {
		case GETCONTENT:
			if (result == 0) {
				ContentDataResponse response = (ContentDataResponse) value;
				// Mark -9999 means the reply updates rows already listed: each item is converted
				// and merged via updateItem, then the raw list is saved with SaveContent under the
				// same mark.
				if (requestId == -9999) {//更新内容
					CContentList list = response.getContent();
					List<com.a.a.proto.ContentInfo> pbList = list.getItemsList();
					for (int i=0; i<list.getItemsCount(); i++) {
						com.a.a.proto.ContentInfo content = pbList.get(i);
						ContentInfo item = ContentConverter.toContentInfo(content.getItem());
						adapter.updateItem(item);
					}
					adapter.notifyDataSetChanged();
					
					SyncTask task = new SyncTask();
					task.requestId = -9999;
					task.command = Command.SaveContent;
					task.payload = pbList;
					task.listener = eventListener;
					task.priority = pageType;
					MessageCache.instance.enqueue(task);//后台写入本地缓存，会再次触发事件
					adapter.notifyDataSetChanged();
				}
			}
			break;
		case GETCONTENTTITLE:
			// Every title reply ends the pull-to-refresh and rechecks login, whatever its result
			// code.
			if (refreshListView != null) {
				refreshListView.onRefreshComplete();
				checkLoginState();
			}
			if (result == 0) {
				ContentTitleResponse contentResponse = (ContentTitleResponse) value;
				// The -9900 reply fills in the rows that had no title; the break skips the generic
				// path below, and saving under -9900 keeps onEvent from starting another reload.
				if (requestId == -9900) {//补全sessionId为空的条目
					List<ArticleInfo> contentList = contentResponse.getItemsList();
					if (contentList != null) {
						for (int i=0; i<contentList.size(); i++) {
							ArticleInfo title = contentList.get(i);
							if (!hasLoadedItem(title.getCid())) {
								adapter.insertSorted(ContentConverter.convert(title));
							}
						}
						adapter.notifyDataSetChanged();
						
						SyncTask task = new SyncTask();
						task.requestId = -9900;
						task.command = Command.SaveSimpleContentList;
						task.payload = contentList;
						task.listener = eventListener;
						task.priority = pageType;
						MessageCache.instance.enqueue(task);
					}
					break;
				}
				
				List<ArticleInfo> titleList = contentResponse.getItemsList();
				if (loadMode == 1) {
					// With loadMode 1 and loadedCount over 10 but below contentCount, the old rows
					// are dropped first: for contentCount 30 and loadedCount 20 the list is
					// rebuilt from the reply, for loadedCount 8 the reply is merged into it.
					if (contentCount > loadedCount && loadedCount > 10) {
						adapter.clear();
					}
					if (titleList != null) {
						for (int i=0; i<titleList.size(); i++) {
							ArticleInfo item = titleList.get(i);
							adapter.insertSorted(ContentConverter.convert(titleList.get(i)));
						}
						adapter.notifyDataSetChanged();
						showRefreshCount(contentCount);
					}
				}
				
				// Every successful title reply outside the -9900 case is saved, whatever loadMode
				// is.
				SyncTask task = new SyncTask();
				task.command = Command.SaveSimpleContentList;
				task.payload = titleList;
				task.priority = pageType;
				task.listener = eventListener;
				MessageCache.instance.enqueue(task);//后台写入本地缓存，会再次触发事件
			}
			break;
		case GETTEXTIMAGECONTENT:
			if (result == 0) {
				TextImageResponse textImageResponse = (TextImageResponse) value;
				// Text-image replies under -9999 rebuild each row from a ReqHeader: userId becomes
				// id, sessionId the title, label the link, channel the source and kind the time,
				// then updateItem merges it into the list.
				if (requestId == -9999) {
					List<ReqHeader> ll = textImageResponse.getItems();
					if (ll != null && ll.size() > 0) {
						for (int i=0; i<ll.size(); i++) {
							ReqHeader header = ll.get(i);
							ContentInfo info = new ContentInfo();
							info.id = header.getUserId();
							info.title = header.getSessionId();
							info.link = header.getLabel();
							info.source = header.getChannel();
							info.time = header.getKind();
							ArrayList<ContentAttachment> attachments = new ArrayList<ContentAttachment>();
							
							// A header with no entries yields at most one attachment, from its
							// first item of type 1; a header with three entries yields three
							// attachments and multiImage set.
							if (header.getEntryCount() <= 0) {
								//只取第一个type为1的条目
								for (int j=0; j<header.getItemCount(); j++) {
									ItemInfo item = header.getItem(j);
									if (item.getType() == 1) {
										ContentAttachment attachment = new ContentAttachment();
										EntryInfo entry = item.getEntry();
										attachment.url = entry.getName();
										attachment.size = entry.getId();
										attachments.add(attachment);
										break;
									}
								}
							}
							else {
								//标识为多图，逐个取出entry
								info.multiImage = true;
								for (int j=0; j<header.getEntryCount(); j++) {
									EntryInfo entry = header.getEntry(j);
									ContentAttachment attachment = new ContentAttachment();
									attachment.url = entry.getName();
									attachment.size = entry.getId();
									attachments.add(attachment);
								}
							}
							
							info.attachments = attachments;
							adapter.updateItem(info);
						}
						adapter.notifyDataSetChanged();
					}
					
					// The raw headers are saved even when the reply held none.
					SyncTask task = new SyncTask();
					task.requestId = -9999;
					task.command = Command.SaveTextImageContent;
					task.payload = ll;
					task.listener = eventListener;
					task.priority = pageType;
					MessageCache.instance.enqueue(task);//后台写入本地缓存，会再次触发事件
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void setData(Object data) {
		// A ContentEvent of type -1 removes its row and a Long marks that id as read; other data,
		// or null, only refreshes the view.
		if (data != null) {
			if (data instanceof ContentEvent) {
				ContentEvent actionId = (ContentEvent) data;//多种方式删除单个条目
				if (actionId.type == -1) adapter.removeById(actionId.id);
			}
			else if (data instanceof Long) {
				Long readId = (Long) data;
				adapter.markReaded(readId);
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void loadListAt(ArrayList idList, long mark) {
		// The mark passed to request comes back as requestId in onResult, which is how -9900
		// replies are told apart.
		GetContentTitleRequest request = new GetContentTitleRequest(AccountManager.instance.getEffectiveTime(), taskListener);
		request.setContentTitleParams(idList, pageType);
		request.request(mark);
	}

	@Override
	protected int getItemType(int position) {
		return adapter.getItemAt(position).type;
	}

	@Override
	protected void clearContent() {
		try {
			if (loader != null) {
				listView.removeHeaderView(loader.getView());
				loader.release();
				loader = null;
			}
			// Removes the loader header and this page type's stick version; an exception from any
			// step is ignored and the steps after it are skipped.
			AppPrefs.instance.removeStickVersion(pageType);
		} catch(Exception e) {}
	}

	@Override
	protected void loadById(long sessionId) {
		adapter.removeById(sessionId);
	}

	@Override
	protected BaseAdapter createAdapter() {
		return adapter;
	}

	@Override
	public void removeItem(long id) {
		adapter.removeById(id);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected ArrayList getCurrentItems() {
		return adapter.getIdList();
	}

	@Override
	protected int getNextOffset() {
		// The next page starts after the rows already in the adapter, for example offset 20 when
		// 20 rows are shown.
		return adapter.getCount();
	}

	@Override
	protected synchronized void onPrepare() {
		// The first call builds and attaches the adapter, loads the first 10 cached rows from
		// offset 0 and refreshes; later calls only refresh.
		if (initialized) {
			autoRefresh();
		}
		else {
			initialized = true;
			noMoreHistory = false;

			adapter = new PageListAdapter(activity, pageType, listTint);
	    	listView.setAdapter(adapter);

			onProgress(0, 10);
		    autoRefresh();
		}
	}

	@Override
	public synchronized void releaseLoader() {
		// The visible flag keeps the loader header from being added twice.
		if (!visible && loader != null) {
			visible = true;
			listView.addHeaderView(loader.getView());
		}
	}
}
