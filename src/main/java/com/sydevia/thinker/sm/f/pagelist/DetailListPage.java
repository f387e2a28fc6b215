/*
 * Shows a feed of articles in a list, filling it first from the local message cache and then from
 * network requests. onPrepare creates the FeedAdapter on its first call, so every method that
 * touches the adapter needs onPrepare to have run. Cached lists arrive in onEvent as
 * GetContentList, where complete entries are shown and incomplete ones are fetched again through
 * loadListAt. Network replies arrive in onResult as GETCONTENT, are merged into the adapter and
 * written back through SaveContent tasks queued on MessageCache.instance. Request ids -9999 and
 * -9900 mark replacement and fill-in fetches.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

import com.a.a.proto.ContentDataResponse;
import com.a.a.proto.ContentInfo;
import com.a.a.proto.CContentList;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.interact.GetContentRequest;
import com.sydevia.thinker.sm.model.Article;
import com.sydevia.thinker.sm.model.ContentConverter;
import com.sydevia.thinker.sm.model.ContentEvent;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.view.FixedViewPager;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.ArrayList;
import java.util.List;

public class DetailListPage extends ContentPresenter {
    /**
     * Null until the first call to onPrepare creates it.
     */
    private FeedAdapter adapter;

    public DetailListPage(BasePage page, int i, FixedViewPager pager) {
        super(page, i, pager);
    }

    @Override
    protected long getItemId(int n) {
        // n is an adapter position, and the id is read from that article's info.
        return adapter.getItemAt(n).info.id;
    }

    @Override
    public View createView(Activity activity) {
        return AppUtils.inflateView(activity, R.layout.page_detail_list);
    }

    @Override
    protected void refreshContent() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onProgress(int n, int n2) {
        // Queues a cache read of the content list, tagged with this page type, and the reply is
        // delivered to eventListener. n and n2 go into sentTime and retryCount, and onPrepare
        // passes 0 and 10.
        SyncTask task = new SyncTask();
        task.listener = eventListener;
        task.command = Command.GetContentList;
        task.sentTime = n;
        task.retryCount = n2;
        task.priority = pageType;
        MessageCache.instance.enqueue(task);
    }

    @Override
    protected void onEvent(int n, long requestId, Command command, Object obj) {
        switch (command) {
            case GetContentList: {
                // Only entries with a positive cid and item type 0 count. All of their cids are
                // saved, but only those with a non-empty title and at least one tag become
                // articles now. For example, three entries, one complete, one of type 0 lacking a
                // title and one of type 2, give one article, one re-fetch and two saved cids.
                ArrayList<ContentInfo> list = (ArrayList<ContentInfo>) obj;
                if (list != null && list.size() > 0) {
                    int i;
                    ArrayList<Long> arrayList = new ArrayList<>();
                    ArrayList<Long> arrayList2 = new ArrayList<>();
                    for (i = 0; i < list.size(); i++) {
                    	ContentInfo info = list.get(i);
                        if (info != null && info.getCid() > 0 && info.getItem().getType() == 0) {
                            arrayList2.add(info.getCid());
                            if (info.getItem().getTitle() != null && info.getItem().getTitle().length() > 0 && info.getTagList().getItemsCount() > 0) {
                                Article article = ContentConverter.toArticle(list.get(i));
                                adapter.addItem(article);
                            } else {
                                arrayList.add(info.getCid());
                            }
                        }
                    }
                    // incomplete cached items are loaded again under request id -9900
                    if (arrayList.size() > 0) {
                        loadListAt(arrayList, -9900L);
                    }
                    if (arrayList2.size() > 0) {
                        saveList(arrayList2, true);
                    }
                    adapter.notifyDataSetChanged();
                } else if (!enabled) {
                    showNoMoreFooter();
                }
                if (!enabled) {
                    refreshListView.onRefreshComplete();
                }
                // enabled is cleared after every list result. requestStick runs only while
                // fromPullRefresh is false, and this branch then sets it to true.
                enabled = false;
                if (!fromPullRefresh) {
                	requestStick();
                    fromPullRefresh = true;
                }
                break;
            }
            case SaveContent:
                // Negative request ids, such as the -9999 and -9900 saves below, never trigger
                // this. A save with a non-negative id while loadMode is -1 queues one more cache
                // read and moves loadMode to 0, so it happens once for that state.
                if (loadMode == -1 && requestId >= 0) {
                	SyncTask task = new SyncTask();
                	task.command = Command.GetContentList;
                	task.listener = eventListener;
                	task.priority = pageType;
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
        adapter.removeItem(requestId);
    }

    @Override
    protected void onResult(long requestId, int n2, RequestType requestType, Object obj) {
        switch (requestType) {
            case GETCONTENT:
            	// The refresh indicator stops for every GETCONTENT reply, whatever n2 is, but the
            	// content is read only when n2 is 0.
            	refreshListView.onRefreshComplete();
                if (n2 == 0) {
                    ContentDataResponse response = (ContentDataResponse) obj;
                    if (requestId == -9999L) {
                        // A -9999 reply replaces articles already in the adapter instead of
                        // appending, and the raw list is then queued for saving under the same id.
                        CContentList contentList = response.getContentList();
                        List<ContentInfo> list = contentList.getItemsList();
                        for (int i = 0; i < contentList.getItemsCount(); ++i) {
                            Article article = ContentConverter.toArticle(list.get(i));
                            adapter.replaceItem(article);
                        }
                        adapter.notifyDataSetChanged();
                        SyncTask task = new SyncTask();
                        task.requestId = -9999L;
                        task.command = Command.SaveContent;
                        task.payload = list;
                        task.priority = pageType;
                        task.listener = eventListener;
                        MessageCache.instance.enqueue(task);
                    } else {
                        if (requestId == -9900L) {
                        	// Fill-in replies for incomplete cached entries are appended, skipping
                        	// item type 2, and saved under -9900. The break skips the general save
                        	// further down.
                        	CContentList contentList = response.getContentList();
                            List<ContentInfo> list = contentList.getItemsList();
                            for (int i = 0; i < contentList.getItemsCount(); ++i) {
                                if (list.get(i).getItem().getType() != 2) {
                                	Article article = ContentConverter.toArticle(list.get(i));
                                    adapter.addItem(article);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            SyncTask task = new SyncTask();
                            task.requestId = -9900L;
                            task.command = Command.SaveContent;
                            task.payload = list;
                            task.priority = pageType;
                            task.listener = eventListener;
                            MessageCache.instance.enqueue(task);
                            break;
                        }
                        if (loadMode == 1) {
                            CContentList contentList = response.getContentList();
                            // The list is cleared first only when more content came than was
                            // loaded and more than 10 were loaded. With contentCount 25 and
                            // loadedCount 15 it clears, while loadedCount 8 appends to what is
                            // already shown.
                            if (contentCount > loadedCount && loadedCount > 10) {
                                adapter.clearItems();
                            }
                            List<ContentInfo> list = contentList.getItemsList();
                            for (int i = 0; i < contentList.getItemsCount(); ++i) {
                                if (list.get(i).getItem().getType() != 2) {
                                	Article article = ContentConverter.toArticle(list.get(i));
                                    adapter.addItem(article);
                                }
                            }
                            // The extra item is inserted when the loader is running or still holds
                            // items, and a running loader is paused.
                            if (loader != null && (loader.isRunning() || loader.hasItems())) {
                                adapter.insertExtraItem();
                                if (loader.isRunning()) {
                                	loader.pause();
                                }
                            }
                            adapter.notifyDataSetChanged();
                            showRefreshCount(contentCount);
                        }
                        // Every other successful reply is saved, whatever loadMode is. This task
                        // does not set requestId.
                        SyncTask task = new SyncTask();
                        task.command = Command.SaveContent;
                        task.payload = response.getContentList();
                        task.listener = eventListener;
                        task.priority = pageType;
                        MessageCache.instance.enqueue(task);
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(Object obj) {
        // Type -1 removes the item. Type 0 sets all three counts, and types 1, 2 and 3 set only
        // the first, second or third, passing -1 for the rest. So type 2 with count 7 sends (-1,
        // 7, -1).
        if (obj != null && obj instanceof ContentEvent) {
            ContentEvent contentEvent = (ContentEvent) obj;
            if (contentEvent.type == -1) {
                adapter.removeItem(contentEvent.id);
            } else {
                adapter.updateItemCounts(contentEvent.id,
                        contentEvent.type == 0 || contentEvent.type == 1 ? contentEvent.count : -1,
                        contentEvent.type == 0 || contentEvent.type == 2 ? contentEvent.count : -1,
                        contentEvent.type == 0 || contentEvent.type == 3 ? contentEvent.count : -1
                        );
            }
        }
        // Runs even when obj is null or not a ContentEvent.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadListAt(ArrayList arrayList, long n) {
    	// n is passed to request as its id, and the GETCONTENT branch of onResult singles out
    	// -9999 and -9900. The request is built with the account's effective time and reports to
    	// taskListener.
    	GetContentRequest getContentRequest = new GetContentRequest(AccountManager.instance.getEffectiveTime(), taskListener);
        getContentRequest.setContentParams(arrayList, pageType);
        getContentRequest.request(n);
    }

    @Override
    protected boolean onListTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so the more bar hides as soon as a touch starts. Returning
        // false leaves the touch to the list.
        if (motionEvent.getAction() == 0) {
            adapter.hideMoreBar();
        }
        return false;
    }

    @Override
    protected int getItemType(int n) {
        return 0;
    }

    @Override
    protected void clearContent() {
        try {
            if (loader != null) {
                // Placeholder removal and loader release happen only when a loader exists, but the
                // stick version for this page type is removed from prefs either way.
                adapter.removePlaceholder();
                adapter.notifyDataSetChanged();
                loader.release();
                loader = null;
            }
            AppPrefs.instance.removeStickVersion(pageType);
        } catch (Exception ex) {
        }
    }

    @Override
    protected void loadById(long n) {
        adapter.removeItem(n);
    }

    @Override
    protected BaseAdapter createAdapter() {
        // Returns the field as it stands, which is null before onPrepare.
        return adapter;
    }

    @Override
    public void removeItem(long requestId) {
        adapter.removeItem(requestId);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected ArrayList getCurrentItems() {
        return adapter.getItemIds();
    }

    @Override
    protected int getNextOffset() {
        // The next load starts after the adapter's current count.
        return adapter.getCount();
    }

    @Override
    synchronized protected void onPrepare() {
        // The first call builds the adapter, attaches it to listView and queues a cache read
        // before refreshing. Later calls only refresh. Because the method is synchronized, two
        // first calls cannot both build an adapter.
        if (initialized) {
            autoRefresh();
        } else {
            initialized = true;
            adapter = new FeedAdapter(activity, host, 0, pageType, listTint);
            listView.setAdapter(adapter);
            onProgress(0, 10);
            autoRefresh();
        }
    }

    @Override
    protected void setupExtras() {
        ThemeDrawable themeDrawable = new ThemeDrawable(new ColorDrawable(-723724), new ColorDrawable(-14606047));
        // Ten dp converted to pixels for the screen density, used as the divider height between
        // the two theme colour drawables.
        int dipToPx = AppUtils.dipToPx(activity, 10.0f);
        listTint.setDivider(themeDrawable, dipToPx);
    }

    @Override
    synchronized public void releaseLoader() {
        // visible acts as a once-only flag. The extra item is inserted the first time this runs
        // with a loader present, and not again while visible stays true.
        if (!visible && loader != null) {
            visible = true;
            adapter.insertExtraItem();
            adapter.notifyDataSetChanged();
        }
    }
}
