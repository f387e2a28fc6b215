/*
 * Shows one subject: a header image and title above a vertical list of content rows, each with
 * text and optional images. loadData tries the message cache first. onShown then either shows the
 * cached subject and starts a version check, or hides the list and requests the subject over the
 * network. Replies arrive in onCacheEvent. GETSUBJECT shows and caches the subject.
 * CHECKCONTENTVER removes rows whose publish type is -1 and collects changed items. GETCONTENTNEW
 * rebinds those items in place. Rows are found again by the content id stored as each row's tag.
 */
package com.sydevia.thinker.sm.page;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.a.a.proto.ContentInfo;
import com.a.a.proto.ContentItem;
import com.a.a.proto.ContentNewResponse;
import com.a.a.proto.ContentVersion;
import com.a.a.proto.ContentVersionResponse;
import com.a.a.proto.EntryInfo;
import com.a.a.proto.ItemInfo;
import com.a.a.proto.ReqHeader;
import com.a.a.proto.RequestType;
import com.a.a.proto.Subject;
import com.a.a.proto.SubjectResponse;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.ResultListener;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.drawable.BackButtonDrawables;
import com.sydevia.thinker.sm.drawable.ListItemDrawables;
import com.sydevia.thinker.sm.interact.CheckContentVersionTask;
import com.sydevia.thinker.sm.interact.GetContentNewTask;
import com.sydevia.thinker.sm.interact.SubjectRequest;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.model.ContentConverter;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.DateUtils;
import com.sydevia.thinker.sm.view.AlphaImageView;
import com.sydevia.thinker.sm.view.BorderRelativeLayout;
import com.sydevia.thinker.sm.view.DefaultImageView;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.SmTextView;
import com.sydevia.thinker.sm.view.style.AlphaImageStyle;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.RelativeBorderStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.view.style.ViewStyle;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.ArrayList;
import java.util.List;

public class SpecialSubjectPage extends BasePage {
    /**
     * Refreshes the parent page's row for this subject when a content item is marked read.
     */
    protected ResultListener listener = new ContentEventListener(this);

    /**
     * Zero means there is nothing to load; loadData then closes the page.
     */
    long subjectId;

    private int subjectType;

    /**
     * Width of each of the three thumbnails in a multi-image row. itemHeight keeps them at
     * 180:130, and TextHeightListener also reads it.
     */
    private int itemWidth;

    int itemHeight;

    /**
     * Holds one row per content item, each tagged with its content id.
     */
    private LinearLayout mainLayout;

    private ScrollView scrollView = null;

    private SmTextView specialText;

    private DefaultImageView subjectImage;

    /**
     * Null until it is found in the cache or fetched. onPrepare and the version check do nothing
     * while it is null.
     */
    private Subject subject = null;

    public SpecialSubjectPage(MainActivity main, BasePage parent, long id,
            int type, int sort) {
        super(main, parent);
        subjectId = id;
        subjectType = type;
        // Three thumbnails share the screen width minus 15 dip margins on both sides and two 10
        // dip gaps. Example at 3 px/dip on a 1080-pixel screen: (1080 − 90 − 60) / 3 = 310, and
        // itemHeight = (int)(310 × 130 / 180) = 223.
        itemWidth = (AppUtils.getCachedScreenWidth()
                - AppUtils.dipToPx(activity, 15) * 2 - AppUtils.dipToPx(activity, 10)
                * 2) / 3;
        itemHeight = (int) (itemWidth * 130f / 180f);
    }

    /**
     * Shows the loading indicator and hides the list while a network request is pending;
     * showContent reverses both.
     */
    private void hideContent() {
        showLoading();
        scrollView.setVisibility(View.GONE);
    }

    // returns 0 for text only, 1 for a row of images, 2 for a single title image
    private int bindItemContent(ContentItem holder, SmTextView subject,
            AlphaImageView subjectImage, LinearLayout imageLayout,
            final AlphaImageView images[], TextView from, TextView time) {
        subject.setText(holder.getTitle());
        int mode = 0;

        // With sync enabled, both image areas are hidden and the item stays text only, mode 0.
        if (!AppSettings.instance.isSyncEnabled()) {
            // Image type 1 uses the row of thumbnails; any other type uses the single title image.
            if (holder.getImageType() == 1) {
                subjectImage.setVisibility(View.GONE);
                List<EntryInfo> subFiles = holder.getImagesList();
                if (subFiles != null && subFiles.size() > 0) {
                    imageLayout.setVisibility(View.VISIBLE);
                    // Capped at three because the row has exactly three image views. Extra images
                    // are ignored, and with fewer images the unused views are left untouched.
                    for (int i = 0; i < subFiles.size() && i < 3; i++) {
                        EntryInfo file = subFiles.get(i);

                        ViewGroup.LayoutParams lp = images[i].getLayoutParams();
                        lp.width = itemWidth;
                        lp.height = itemHeight;
                        images[i].setLayoutParams(lp);

                        String filePath = file.getName();
                        long fileId = file.getId();

                        ImageLoader.instance.loadIntoAlpha(fileId, file.getSubId(), filePath, images[i], 0);
                    }

                    mode = 1;
                } else {
                    imageLayout.setVisibility(View.GONE);
                }
            } else {
                EntryInfo mainFile = holder.getImage();

                // The title image is used only when the entry names a file; otherwise it is hidden
                // and the mode stays 0.
                if (mainFile.getName().length() != 0) {
                    String filePath = mainFile.getName();
                    long fileId = mainFile.getId();

                    subjectImage.setVisibility(View.VISIBLE);
                    ImageLoader.instance.loadIntoAlpha(fileId, 0, filePath, subjectImage, 0);

                    mode = 2;
                } else {
                    subjectImage.setVisibility(View.GONE);
                }
                imageLayout.setVisibility(View.GONE);
            }
        } else {
            subjectImage.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
        }

        from.setText(holder.getSource());
        time.setText(DateUtils.formatRelativeTime(holder.getTime()));

        // A single title image hides the time; thumbnail rows and text-only items keep it.
        if (mode == 2) {
            time.setVisibility(View.GONE);
        } else {
            time.setVisibility(View.VISIBLE);
        }

        return mode;
    }

    /**
     * Binds day/night styles to the row and each child view, then fills the content and sets up
     * the height callback. The title area's height is reset to wrap content before binding. Its
     * tag becomes a (content id, mode) pair. The title text's tag points at that area, so
     * TextHeightListener can reach both from the text view alone.
     */
    private View fillItemView(ContentItem holder, View view) {
        ViewStyle style = new ViewStyle(view);
        ListItemDrawables lid = new ListItemDrawables();
        style.setBackgroundDrawable(new ThemeDrawable(
                lid.dayDrawable(activity), lid.nightDrawable(activity)));

        bindTheme(view, style);

        BorderRelativeLayout mainLayout = (BorderRelativeLayout) view
                .findViewById(R.id.item_main);
        RelativeBorderStyle rbs = new RelativeBorderStyle(
                mainLayout);
        rbs.setLeftColor(new ThemeColor(activity,
                R.color.list_item_border, R.color.list_item_border_night));

        bindTheme(mainLayout, rbs);

        AlphaImageView subjectImage = (AlphaImageView) view
                .findViewById(R.id.title_img);

        bindTheme(subjectImage, new AlphaImageStyle(subjectImage));

        SmTextView subjectText = (SmTextView) view.findViewById(R.id.title);
        TextStyle ts = new TextStyle(subjectText);

        ThemeColor color = new ThemeColor(activity,
                R.color.item_text, R.color.item_text_night);
        ts.setTextColor(color);

        bindTheme(subjectText, ts);

        final AlphaImageView images[] = new AlphaImageView[3];

        images[0] = (AlphaImageView) view.findViewById(R.id.m_img_one);
        AlphaImageStyle ivs = new AlphaImageStyle(images[0]);
        bindTheme(images[0], ivs);

        images[1] = (AlphaImageView) view.findViewById(R.id.m_img_two);
        ivs = new AlphaImageStyle(images[1]);
        bindTheme(images[1], ivs);

        images[2] = (AlphaImageView) view.findViewById(R.id.m_img_three);
        ivs = new AlphaImageStyle(images[2]);
        bindTheme(images[2], ivs);

        TextView from = (TextView) view.findViewById(R.id.from);
        ts = new TextStyle(from);
        ts.setTextColor(color);
        bindTheme(from, ts);

        TextView time = (TextView) view.findViewById(R.id.time);
        ts = new TextStyle(time);
        ts.setTextColor(color);
        bindTheme(time, ts);

        ImageView righticon = (ImageView) view.findViewById(R.id.special_image);
        LinearLayout containerMasubjectImage = (LinearLayout) view
                .findViewById(R.id.m_img);

        // Every row shows the source and hides the right-side icon.
        from.setVisibility(View.VISIBLE);
        righticon.setVisibility(View.GONE);

        RelativeLayout left = (RelativeLayout) view
                .findViewById(R.id.title_left);
        ViewGroup.LayoutParams lp = left.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        left.setLayoutParams(lp);

        int mode = bindItemContent(holder, subjectText, subjectImage,
                containerMasubjectImage, images, from, time);
        left.setTag(new Pair<Long, Integer>(holder.getCid(), mode));
        subjectText.setTag(left);

        // 61, 22 and 10 dip become the listener's maximum height, base offset and extra offset.
        // The argument order below matches TextHeightListener's constructor, which takes base,
        // extra, then maximum.
        int singleLineHeight = AppUtils.dipToPx(activity, 61);
        int moreLineHeight = AppUtils.dipToPx(activity, 22);
        int picItemHeight = AppUtils.dipToPx(activity, 10);

        subjectText.setTextViewHeightListener(new TextHeightListener(this,
                moreLineHeight, picItemHeight, singleLineHeight), holder.getCid());
        view.setBackgroundResource(R.drawable.listview_selector);
        view.setOnClickListener(new ItemClickListener(this, holder));

        return view;
    }

    /**
     * Removes the first row whose tag equals the given content id and unbinds its theme; rows
     * without a Long tag are skipped.
     */
    private void removeItemView(long clearId) {
        View view;
        int cnt = mainLayout.getChildCount();
        for (int i = 0; i < cnt; i++) {
            view = mainLayout.getChildAt(i);
            Object cid = view.getTag();
            if (cid != null && ((cid instanceof Long))) {
                long startId = ((Long) cid).longValue();

                if (clearId == startId) {
                    mainLayout.removeView(view);
                    unbindTheme(view);
                    // Stopping here also matters because cnt is stale once a child is removed, and
                    // continuing would index past the shrunken list.
                    break;
                }
            }
        }
    }

    /**
     * Finds the row for the item's content id and rebinds its text and images in place; an id with
     * no row is ignored.
     */
    private void updateItemView(ContentItem holder) {
        View v;
        int cnt = mainLayout.getChildCount();

        for (int i = 0; i < cnt; i++) {
            v = mainLayout.getChildAt(i);
            Object id = v.getTag();
            if (id != null && (id instanceof Long)) {
                long cid = ((Long) id).longValue();

                if (holder.getCid() == cid) {
                    refreshItemView(holder, v);
                    v.invalidate();
                    break;
                }
            }
        }
    }

    /**
     * subscribe is true when the subject came from the network and false when it came from the
     * cache. Only the cached path asks the server which items changed.
     */
    private void showSubject(Subject subject, boolean subscribe) {
        // The header image is scaled to the full screen width using the entry's stated width and
        // height.
        EntryInfo ef = subject.getBackImage();
        ImageLoader.instance.loadIntoDefault(ef.getId(), ef.getSubId(), ef.getName(), subjectImage, 
                AppUtils.getCachedScreenWidth(), ef.getWidth(), ef.getHeight());

        specialText.setText(subject.getTitle());

        List<ContentItem> subContent = subject.getContentList();
        int size = subContent.size();

        // Rows are appended in list order after any children mainLayout already holds.
        for (int i = 0; i < size; ++i) {
            ContentItem entry = subContent.get(i);
            View itemView = this.createItemView(entry);
            mainLayout.addView(itemView);
        }

        showContent();

        // Lets the parent page redraw this subject's entry.
        parentPage.refreshItem(subjectId);

        // this.subject still refers to the instance passed in when onShown calls this, so the
        // check covers the same contents that were just shown.
        if (!subscribe && this.subject != null) {
            List<ContentItem> oldListContent = this.subject.getContentList();
            // Each pair is (content id, read state), the form submitInteract hands to
            // CheckContentVersionTask.
            ArrayList<Pair<Long, Integer>> list = new ArrayList<Pair<Long, Integer>>();

            for (int i = 0; i < oldListContent.size(); i++) {
                ContentItem holder = oldListContent.get(i);
                Pair<Long, Integer> p = new Pair<Long, Integer>(holder.getCid(),
                        holder.getReadState());

                list.add(p);
            }

            this.submitInteract(list);
        }
    }

    /**
     * The content id tag set here is what removeItemView and updateItemView match rows by.
     */
    private View createItemView(ContentItem holder) {
        View view = this.inflateLayout(R.layout.page_list_item);
        view.setTag(holder.getCid());
        return this.fillItemView(holder, view);
    }

    /**
     * Rebinds only the content; the theme styles bound in fillItemView stay in place.
     */
    private void refreshItemView(ContentItem entry, View view) {
        AlphaImageView subjectImage = (AlphaImageView) view
                .findViewById(R.id.title_img);
        SmTextView subjectText = (SmTextView) view.findViewById(R.id.title);
        final AlphaImageView images[] = new AlphaImageView[3];
        images[0] = (AlphaImageView) view.findViewById(R.id.m_img_one);
        images[1] = (AlphaImageView) view.findViewById(R.id.m_img_two);
        images[2] = (AlphaImageView) view.findViewById(R.id.m_img_three);

        TextView from = (TextView) view.findViewById(R.id.from);
        TextView time = (TextView) view.findViewById(R.id.time);
        LinearLayout containerMaImage = (LinearLayout) view
                .findViewById(R.id.m_img);

        bindItemContent(entry, subjectText, subjectImage,
                containerMaImage, images, from, time);
    }

    /**
     * Requests full content for the items the version check flagged. The GETCONTENTNEW branch of
     * onCacheEvent reads a ContentNewResponse.
     */
    private void submitReadStates(ArrayList<Pair<Long, Integer>> readStateList) {
        GetContentNewTask task = new GetContentNewTask(
                AccountManager.instance.getEffectiveTime(), callback);
        task.setContentIds(readStateList);
        task.request(System.currentTimeMillis());
    }

    private void showContent() {
        hideLoading();
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the subject by id and type; the GETSUBJECT branch of onCacheEvent reads the
     * SubjectResponse.
     */
    private void requestSubject() {
        SubjectRequest request = new SubjectRequest
                (AccountManager.instance.getEffectiveTime(), callback,
                 subjectId, subjectType);
        request.request(System.currentTimeMillis());
    }

    @Override
    protected int getTitleResId() {
        return R.string.special_subject;
    }

    @Override
    public PageType getPageType() {
        return PageType.MainSubPage;
    }

    @Override
    protected View createView(int pageIndex) {
        View view = inflateLayout(R.layout.special_subject);
        scrollView = (ScrollView) view.findViewById(R.id.scroll);

        specialText = (SmTextView) view.findViewById(R.id.special_text);
        subjectImage = (DefaultImageView) view.findViewById(R.id.subject_image);
        mainLayout = (LinearLayout) view.findViewById(R.id.main);

        // In vip mode the page uses hard-coded colors and a masked, borderless header image
        // instead of the default styling.
        if (AppSettings.instance.vip) {
            view.setBackgroundColor(0xff252525);
            scrollView.setBackgroundColor(0xff252525);
            specialText.setTextColor(0xff7c7c7c);
            subjectImage.setShowMask(true);
            subjectImage.setBorderShow(false);

            LinearLayout sline = (LinearLayout) view.findViewById(R.id.sline);
            sline.setBackgroundColor(0xff2c2c2c);
        }

        return view;
    }

    @Override
    protected RedDotImageStyle createBackButtonTheme(RedDotImageView button) {
        RedDotImageStyle style = new RedDotImageStyle(button);
        BackButtonDrawables bbd = new BackButtonDrawables();
        style.setImageDrawable(new ThemeDrawable(
                bbd.dayDrawable(activity), bbd.nightDrawable(activity)));
        return style;
    }

    @Override
    protected int getRightButtonIcon() {
        return AppSettings.instance.vip ? R.drawable.subject_night_selector : 
            R.drawable.subject_selector;
    }

    @Override
    protected boolean needsLoading() {
        return true;
    }

    @Override
    protected int getBackIcon() {
        return R.drawable.back_selector;
    }

    @Override
    protected String getPageName() {
        return "specialSubject";
    }

    @Override
    protected void loadData() {
        // A zero id cannot be loaded, so the page shows a toast and closes itself after one
        // second.
        if (subjectId == 0) {
            AppUtils.showShortToast("数据加载失败");
            handler.postDelayed(new ReloadSubjectRunnable(this), 1000);
        } else {
            // A cache hit here lets onShown show the subject without a network request.
            subject = MessageCache.instance.loadContent(subjectId, subjectType);
        }
    }

    @Override
    protected void onCacheEvent(long target, int error, RequestType type,
            Object data) {
        switch (type) {
        case GETSUBJECT:
            // Loading is hidden first, so a failed request does not leave the indicator showing.
            showContent();
            if (error == 0 && data != null) {
                SubjectResponse response = (SubjectResponse) data;
                Subject subject = response.getSubject();
                this.subject = subject;

                // Shown with subscribe true, so no version check follows a fresh download. The
                // subject is then queued for saving to the message cache, with the type in
                // priority and the id in deadline.
                showSubject(subject, true);
                SyncTask task = new SyncTask();
                task.command = Command.SaveSubject;
                task.priority = subjectType;
                task.payload = subject;
                task.deadline = subjectId;
                MessageCache.instance.enqueue(task);
            } else {
                AppUtils.showShortToast("数据加载失败");
                handler.postDelayed(new ReloadContentRunnable(this), 1000);
            }
            break;
        case CHECKCONTENTVER:
            if (error == 0) {
                ContentVersionResponse response = (ContentVersionResponse) data;
                List<ContentVersion> infoList = response.getVersionsList();
                // Without a loaded subject there is nothing to compare against, and the response
                // is dropped.
                if (subject != null) {
                    ArrayList<Pair<Long, Integer>> readStateList = new ArrayList<Pair<Long, Integer>>();
                    List<ContentItem> listContent;
                    listContent = subject.getContentList();
                    int size = infoList.size();

                    for (int i = 0; i < size; i++) {
                        ContentVersion entry = infoList.get(i);
                        long entryId = entry.getId();
                        int entryReadState = entry.getReadState();
                        int publishType = entry.getPublishType();

                        // A publish type of -1 removes the row; any other value is compared with
                        // the local items.
                        if (publishType != -1) {
                            for (int j = 0;
                                    j < listContent.size(); j++) {
                                ContentItem subItem = listContent
                                                   .get(j);

                                // An item is flagged only when id and read state match but the
                                // publish type differs. The break flags at most one local item per
                                // entry. Example: local (7, read 1, publish 0) with server (7,
                                // read 1, publish 2) gives pair (7, 1); server (7, read 0, publish
                                // 2) gives nothing.
                                if ((subItem.getCid() == entryId)
                                        && (subItem
                                                .getReadState() == entryReadState)
                                        && (publishType != subItem
                                                .getPublishType())) {
                                    readStateList.add(new Pair<Long, Integer>(
                                            entryId,
                                            entryReadState));

                                    break;
                                }
                            }
                        } else {
                            this.removeItemView(entryId);
                        }
                    }

                    // The second request is made only when something was flagged.
                    if (readStateList.size() > 0) {
                        this.submitReadStates(readStateList);
                    }
                }
            }
            break;
        case GETCONTENTNEW:
            if (error == 0) {
                ContentNewResponse response = (ContentNewResponse) data;
                List<ContentInfo> infoList = response.getContents();

                if (infoList != null) {
                    for (int i = 0; i < infoList.size(); i++) {
                        // Each content is converted to a model ContentInfo and back to a
                        // ContentItem, so updateItemView rebinds the row through the same
                        // bindItemContent path used for new rows.
                        ContentItem cxt = ContentConverter.toContentItem
                        (ContentConverter.toContentInfo(infoList.get(i).getItem()));
                        updateItemView(cxt);
                    }

                    // Loading is hidden only if at least one content came back.
                    if (infoList.size() > 0 ) {
                        showContent();
                    }
                }

                // Headers are copied into a model ContentInfo field by field (user id to id,
                // session id to title, label to summary, channel to source, kind to time) before
                // the same rebind.
                List<ReqHeader> headerList = response.getHeaders();
                if (headerList != null) {
                    for (int i = 0; i < headerList.size(); i++) {
                        ReqHeader header = headerList.get(i);
                        com.sydevia.thinker.sm.model.ContentInfo tmpInfo = new com.sydevia.thinker.sm.model.ContentInfo();

                        long edit = header.getUserId();
                        tmpInfo.id = edit;
                        tmpInfo.title = header.getSessionId();
                        tmpInfo.summary = header.getLabel();
                        tmpInfo.source = header.getChannel();
                        tmpInfo.time = header.getKind();

                        ArrayList<ContentAttachment> mainVideoList = new ArrayList<ContentAttachment>();

                        // With no entries, only the first item of type 1 becomes an attachment;
                        // for example, items of types 0, 1, 1 yield one attachment from the second
                        // item. With entries, every entry becomes one and the content is marked
                        // multi-image.
                        if (header.getEntryCount() <= 0) {
                            for (int j = 0; j < header.getItemCount(); j++) {
                                ItemInfo item = header.getItem(j);
                                if (item.getType() == 1) {
                                    ContentAttachment mv = new ContentAttachment();
                                    EntryInfo file = item.getFile();

                                    mv.size = file.getId();
                                    mv.kind = file.getSubId();
                                    mv.url = file.getName();
                                    mainVideoList.add(mv);

                                    break;
                                }
                            }
                        } else {
                            tmpInfo.multiImage = true;
                            for (int j = 0; j < header.getEntryCount(); j++) {
                                EntryInfo eFile = header.getEntry(j);
                                ContentAttachment acma = new ContentAttachment();

                                acma.size = eFile.getId();
                                acma.kind = eFile.getSubId();
                                acma.url = eFile.getName();
                                mainVideoList.add(acma);
                            }
                        }

                        tmpInfo.attachments = mainVideoList;
                        ContentItem contentInfo = ContentConverter.toContentItem(tmpInfo);
                        updateItemView(contentInfo);
                    }
                }
            }
            break;
        default:
            break;
        }
    }

    /**
     * Sends (content id, read state) pairs for a version check, stamped with the current time. The
     * CHECKCONTENTVER branch of onCacheEvent reads the ContentVersionResponse.
     */
    protected void submitInteract(ArrayList<Pair<Long, Integer>> readStateList) {
        CheckContentVersionTask task = new CheckContentVersionTask(
                AccountManager.instance.getEffectiveTime(), callback);
        task.setContentVersions(readStateList);
        task.request(System.currentTimeMillis());
    }

    @Override
    protected void onPrepare() {
        // Sharing is offered only once the subject is loaded.
        if (subject != null) {
            ShareInfo info = new ShareInfo();
            info.priority = subjectType;
            info.shareText = subject.getDescription();
            info.shareTitle = subject.getTitle();
            // Titles over 30 characters keep only their first 30; a 45-character title keeps
            // characters 0 to 29.
            if (info.shareTitle.length() > 30) {
                info.shareTitle = info.shareTitle.substring(0, 30);
            }
            info.shareLink = subject.getShareUrl();
            info.mode = 2;

            new ShareDialog(activity, info,
                    4, self, subjectType).show();
        }
    }

    @Override
    protected void closePage() {
        super.closePage();
    }

    @Override
    public void onShown() {
        // Both paths end with the list visible: the network path once GETSUBJECT arrives, the
        // cached path right away.
        if (subject == null) {
            hideContent();
            requestSubject();
        } else {
            showSubject(subject, false);
            showContent();
        }
    }

    public long getSubjectId() {
        return subjectId;
    }
}
