/*
 * Shows the user's notification messages in a pull-to-refresh list and pages older messages in as
 * the user pulls up from the bottom. onShown builds a fresh MessageAdapter, resets cursor to 0 and
 * calls requestMessages. Replies reach onCacheEvent, which appends items, moves cursor below the
 * last message id, and switches between the list and the empty tip. createView has to run before
 * onShown and the result callbacks, because they use the list, tip and header views it sets up.
 * The colors of the pull headers follow AppSettings.instance.vip and are applied again on every
 * theme change.
 */
package com.sydevia.thinker.sm.page;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.a.a.proto.ContentList;
import com.a.a.proto.GetNotifyMessageResponse;
import com.a.a.proto.MessageItem;
import com.a.a.proto.NotifyMessageResult;
import com.a.a.proto.RequestType;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.LoadingLayoutProxy;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.animation.TransitionType;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.ResultListener;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.interact.NotifyMessageRequest;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.style.ListStyle;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.List;

public class MessagePage extends BasePage implements ResultListener {

    private PullToRefreshListView refreshList = null;
    private TextView emptyTips = null;
    private MessageAdapter adapter = null;
    private int paddingPx = 20;
    /**
     * Paging position sent with each request. onShown sets it to 0, and it is then set to one less
     * than the id of the last message received.
     */
    private long cursor = 0;
    /**
     * In onResult, a Command.GetMessage page with fewer items than this is treated as the last
     * page.
     */
    private final int pageSize = 20;
    private ListStyle decoration = null;
    /**
     * Kept so applyLoadingColors can recolor the pull headers on theme changes; both are null
     * until createView runs.
     */
    private ILoadingLayout topLoadingLayout = null;
    private ILoadingLayout bottomLoadingLayout = null;
    private ListView listView = null;

    public MessagePage(MainActivity activity, BasePage parent) {
        super(activity, parent);
        paddingPx = AppUtils.dipToPx(activity, 13.0F);
        // keepAlive starts true, so the first onShown loads from scratch and loadData clears the
        // new-notice count.
        this.keepAlive = true;
    }

    @Override
    public PageType getPageType(){
        return PageType.MenuPage;
    }
    
    @Override
    protected String getPageName() {
        return "message";
    }

    @Override
    protected int getTitleResId() {
        return R.string.my_message;
    }

    @Override
    public boolean allowSlide() {
        return false;
    }

    @Override
    public boolean canSlideBack() {
        return false;
    }

    /**
     * Requests up to 20 messages from the current cursor, passing the account's effective time and
     * the current time in milliseconds.
     */
    final void requestMessages() {
        NotifyMessageRequest request = new NotifyMessageRequest(
                AccountManager.instance.getEffectiveTime(), callback);
        request.setCursor(cursor, 20);
        request.request(System.currentTimeMillis());
    }

    /**
     * Colors both pull headers. With AppSettings.instance.vip set, it uses one background/text
     * color pair and the night arrow drawables; otherwise it uses the other pair and the plain
     * arrows. Any header that does not exist yet is skipped.
     */
    private void applyLoadingColors() {
        Resources resources = activity.getResources();
        if (topLoadingLayout != null) {
            if (AppSettings.instance.vip) {
                ((LoadingLayoutProxy) topLoadingLayout).setBackColor(-14606047);
                ((LoadingLayoutProxy) topLoadingLayout).setTextColor(-11842741);
                topLoadingLayout.setLoadingDrawable(
                        resources.getDrawable(R.drawable.arrow_down_night),
                        Mode.PULL_FROM_START);
            } else {
                ((LoadingLayoutProxy) topLoadingLayout).setBackColor(-723724);
                ((LoadingLayoutProxy) topLoadingLayout).setTextColor(-6842473);
                topLoadingLayout.setLoadingDrawable(
                        resources.getDrawable(R.drawable.arrow_down),
                        Mode.PULL_FROM_START);
            }
        }

        // The bottom header belongs to PULL_FROM_END, so it gets the up arrows while the top one
        // gets the down arrows.
        if (bottomLoadingLayout != null) {
            if (AppSettings.instance.vip) {
                ((LoadingLayoutProxy) bottomLoadingLayout).setBackColor(-14606047);
                ((LoadingLayoutProxy) bottomLoadingLayout).setTextColor(-11842741);
                bottomLoadingLayout.setLoadingDrawable(
                        resources.getDrawable(R.drawable.arrow_up_night),
                        Mode.PULL_FROM_END);
            } else {
                ((LoadingLayoutProxy) bottomLoadingLayout).setBackColor(-723724);
                ((LoadingLayoutProxy) bottomLoadingLayout).setTextColor(-6842473);
                bottomLoadingLayout
                        .setLoadingDrawable(resources.getDrawable(R.drawable.arrow_up), Mode.PULL_FROM_END);
            }
        }
    }

    /**
     * Inflates and wires the layout only once; later calls return the existing root view, so the
     * list, headers and styles are not built again.
     */
    @Override
    protected View createView(int id) {
        View ret;
        if (getRootView() != null) {
            ret = getRootView();
        } else {
            ret = inflateLayout(R.layout.my_message);

            emptyTips = (TextView) ret.findViewById(R.id.empty_msg_tips);
            ThemeColor day = new ThemeColor(-723724, -14606047);
            ThemeColor night = new ThemeColor(-6842473, -11842741);
            TextStyle textStyle = new TextStyle(emptyTips);
            textStyle.setBackgroundColor(day);
            textStyle.setTextColor(night);
            bindTheme(emptyTips, textStyle);

            refreshList = (PullToRefreshListView) ret.findViewById(R.id.mlist);
            // getLoadingLayoutProxy(true, false) addresses only the start (top) header, and
            // (false, true) below addresses only the end (bottom) one.
            topLoadingLayout = refreshList.getLoadingLayoutProxy(true, false);
            topLoadingLayout.setPullLabel("下拉刷新", Mode.PULL_FROM_START);
            topLoadingLayout.setReleaseLabel("放开后刷新", Mode.PULL_FROM_START);

            bottomLoadingLayout = refreshList.getLoadingLayoutProxy(false, true);
            bottomLoadingLayout.setPullLabel("上拉刷新", Mode.PULL_FROM_END);
            bottomLoadingLayout.setReleaseLabel("放开后刷新", Mode.PULL_FROM_END);

            refreshList.setOnRefreshListener(new MessageRefreshListener(this));
            // Only pull-up is enabled at first, because onPullDownToRefresh does nothing and
            // pulling up loads older pages.
            refreshList.setMode(Mode.PULL_FROM_END);
            // Called here because the headers exist only from this point; applyTheme calls it
            // again on later theme changes.
            applyLoadingColors();
            
            listView = refreshList.getRefreshableView();
            decoration = new ListStyle(listView);
            day = new ThemeColor(android.R.color.white, -14803426);
            decoration.setBackgroundColor(day);
            
            ThemeDrawable divider = new ThemeDrawable(
                    R.drawable.msg_list_divider, 
                    R.drawable.msg_list_divider_night);
            decoration.setDivider(divider, 1);
            // The list background and divider are bound to the theme, while the pull headers are
            // recolored by hand in applyLoadingColors.
            bindTheme(listView, decoration);
        }

        return ret;
    }

    @Override
    protected RedDotImageStyle createBackButtonTheme(RedDotImageView view){
        return null;
    }
    
    @Override
    protected boolean needsLoading(){
        return true;
    }
    
    @Override
    protected void loadData() {
        if(keepAlive)
            AppSettings.instance.resetNewNoticeCount();
    }

    /**
     * Handles Command.GetMessage results. It appends the items and treats an empty or short page
     * as the end of paging by switching to pull-from-start mode. If nothing has been loaded at
     * all, it shows the empty tip instead of the list.
     */
    @Override
    public void onResult(int code, long t, Command command, Object result) {
        // Runs before any check so the refresh spinner stops on every result, including empty ones
        // and other commands.
        refreshList.onRefreshComplete();
        if (command == Command.GetMessage) {
            @SuppressWarnings("unchecked")
            List<MessageItem> alertIndexList = (List<MessageItem>) result;
            if (alertIndexList == null || alertIndexList.size() <= 0) {
                // Items already loaded stay visible and only pull-up is turned off; the tip
                // replaces the list only when the adapter is empty.
                if (adapter.getCount()>0) {
                    refreshList.setMode(Mode.PULL_FROM_START);
                } else {
                    refreshList.setVisibility(View.GONE);
                    emptyTips.setVisibility(View.VISIBLE);
                }
                return;
            }else{
                for (int i = 0; i < alertIndexList.size(); i++) {
                    adapter.appendItem(alertIndexList.get(i));
                }
                adapter.notifyDataSetChanged();
                
                emptyTips.setVisibility(View.GONE);
                refreshList.setVisibility(View.VISIBLE);
                // Example: with pageSize 20, a page of 12 items means there are no more pages, so
                // pull-up is turned off.
                if(alertIndexList.size()<pageSize){
                    refreshList.setMode(Mode.PULL_FROM_START);
                }
            }
        }
    }

    /**
     * Handles cache replies. A GETNOTIFYMESSAGE reply with err 0 adds its messages and advances
     * cursor. A CSYNC reply with a positive code triggers a new request. Other types are ignored.
     */
    @Override
    public void onCacheEvent(long t, int err, RequestType type, Object result) {
        Log.d("message ", "on response:"+err);
        // Both run for every reply, whatever its type or error code, so the spinner and loading
        // view are cleared after any response.
        refreshList.onRefreshComplete();
        hideLoading();
        switch (type) {
            case GETNOTIFYMESSAGE: {
                if (err == 0) {
                    GetNotifyMessageResponse response = (GetNotifyMessageResponse) result;
                    NotifyMessageResult message = response.getResult();
                    // A reply without a result leaves the list and cursor unchanged.
                    if(message==null){
                        break;
                    }
                    List<MessageItem> alertIndexList = message.getMessagesList();
                    if(alertIndexList!=null&&alertIndexList.size()>0){
                        emptyTips.setVisibility(View.GONE);
                        refreshList.setVisibility(View.VISIBLE);
                        for(int i=0;i<alertIndexList.size();i++)
                            adapter.addItem(alertIndexList.get(i));
                        // Example: if the last message in the page has id 105, cursor becomes 104,
                        // and the next pull-up passes 104 to requestMessages.
                        cursor = alertIndexList.get(alertIndexList.size()-1).getId() - 1;
                        
                        emptyTips.setVisibility(View.GONE);
                        refreshList.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }else{
                        // An empty page shows the tip only when nothing has been loaded yet;
                        // otherwise the list stays as it is. A reply with a nonzero err skips this
                        // whole branch.
                        if (adapter.getCount()==0) {
                            refreshList.setVisibility(View.GONE);
                            emptyTips.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            }
            case CSYNC: {
                ContentList cList = (ContentList) result;
                // A null list or a code of 0 or below does not trigger a request.
                if (cList != null && cList.getCode() > 0) {
                    requestMessages();
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    protected int getBackIcon() {
        return R.drawable.main_menu_selector;
    }

    @Override
    public TransitionType getEnterAnimation() {
        return TransitionType.SYNCMENU_INTO;
    }

    @Override
    public TransitionType getExitAnimation() {
        return TransitionType.SYNCMENU_OUT;
    }
    
    /**
     * A fresh show replaces the adapter, clears it and starts from cursor 0. A page pushed again
     * with keepAlive false keeps its adapter, list and cursor.
     */
    @Override
    public void onShown(){
        if(keepAlive){
            adapter = new MessageAdapter(activity, this, decoration);
            listView.setAdapter(adapter);
            adapter.clearItems();
            cursor =0;
            // Requested after the new adapter is attached, so the replies fill the adapter that
            // the list is showing.
            requestMessages();
        }
    }
    
    /**
     * Scrolls the list back to the first row, so a later show starts at the top.
     */
    @Override
    protected void onCleanup() {
        ((ListView) refreshList.getRefreshableView()).setSelection(0);
    }

    /**
     * Recolors the pull headers by hand because they are not registered through bindTheme, then
     * lets the base class update the bound views.
     */
    @Override
    public void applyTheme() {
        applyLoadingColors();
        super.applyTheme();
    }
}
