/*
 * Backs an Android list of ContentInfo entries. insertSorted keeps the list newest first and uses
 * an id map to refuse a second insert of the same id. clear, removeById, insertSorted and
 * updateItem lock on one shared object. getView reuses a row's ListItemHolder from its tag and
 * registers day and night styles. It lays out zero, one or three thumbnails and tags the left
 * panel with the item id and a display mode. TextHeightListener later reads that tag and this
 * adapter's height fields to set the row's minimum height once the title is measured.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.drawable.ListItemDrawables;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.model.ContentInfo;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.DateUtils;
import com.sydevia.thinker.sm.view.AlphaImageView;
import com.sydevia.thinker.sm.view.BorderRelativeLayout;
import com.sydevia.thinker.sm.view.SmTextView;
import com.sydevia.thinker.sm.view.style.AlphaImageStyle;
import com.sydevia.thinker.sm.view.style.ImageStyle;
import com.sydevia.thinker.sm.view.style.ListStyle;
import com.sydevia.thinker.sm.view.style.RelativeBorderStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.view.style.ViewStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class PageListAdapter extends BaseAdapter {
    /**
     * Entries in display order; getView and getItemAt index into this list directly by position.
     */
    private final LinkedList items;
    /**
     * Ids already added by insertSorted, each mapped to 1; only the key's presence is checked, and
     * clear empties it together with the list.
     */
    private HashMap idIndex;
    /**
     * Monitor shared by the mutating methods; the list and idIndex themselves are only changed
     * while holding it.
     */
    private final Integer lock;
    private Context context;

    /**
     * Pixel sizes converted from dip in the constructor; TextHeightListener reads these
     * package-private fields, together with imageHeight, to compute a row's minimum height.
     */
    int singleImageHeight;
    int textLineHeight;
    int gapHeight;
    private final int colorDay;
    private final int colorNight;
    private long lastUpdate;
    /**
     * Height-to-width ratio applied to each thumbnail.
     */
    private float imageRatio;
    /**
     * Width of each of the three thumbnails in a multi-image row.
     */
    private int imageWidth;
    int imageHeight;
    /**
     * Receives every bound row and its holder through putItemCallback at the end of getView.
     */
    private ListStyle listener;
    private final int mode;

    public PageListAdapter(Context context, int mode, ListStyle listener) {
        this.items = new LinkedList();
        this.idIndex = new HashMap();
        this.lock = new Integer(0);
        this.context = null;
        this.singleImageHeight = 0;
        this.textLineHeight = 0;
        this.gapHeight = 0;
        this.colorDay = -6842473;
        this.colorNight = -13355980;
        this.lastUpdate = 0;
        this.imageRatio = 0.7222222f;
        this.imageWidth = 0;
        this.imageHeight = 0;
        this.listener = null;
        this.context = context;
        this.mode = mode;
        this.singleImageHeight = AppUtils.dipToPx(context, 61.0f);
        this.textLineHeight = AppUtils.dipToPx(context, 22.0f);
        this.gapHeight = AppUtils.dipToPx(context, 10.0f);
        // Three equal columns fill the screen width minus 15 dip on each side and two 10 dip gaps.
        // For example, if the cached width is 1080 and dipToPx gives 45 for 15 dip and 30 for 10
        // dip, (1080 - 90 - 60) / 3 = 310.
        this.imageWidth = ((AppUtils.getCachedScreenWidth() - (AppUtils.dipToPx(context, 15.0f) * 2)) - (AppUtils.dipToPx(context, 10.0f) * 2)) / 3;
        // Continuing the example, 310 * 0.7222222 = 223.9, which truncates to 223.
        this.imageHeight = (int) (((float) this.imageWidth) * this.imageRatio);
        this.listener = listener;
    }

    /**
     * Builds a holder for a freshly inflated row. It finds each child view and registers a
     * day/night style for it through addEffect. It stores the holder as the row's tag, then calls
     * stopAll before returning.
     */
    private ListItemHolder bindHolder(View convertView, boolean isImageMode) {
        ListItemHolder holder = new ListItemHolder();
        ViewStyle bg = new ViewStyle(convertView);
        ListItemDrawables d = new ListItemDrawables();
        bg.setBackgroundDrawable(new ThemeDrawable(d.dayDrawable(this.context), d.nightDrawable(this.context)));
        holder.addEffect(convertView, bg);

        holder.border = (BorderRelativeLayout) convertView.findViewById(R.id.item_main);
        RelativeBorderStyle border = new RelativeBorderStyle(holder.border);
        border.setLeftColor(new ThemeColor(this.context, R.color.list_item_border, R.color.list_item_border_night));
        holder.addEffect(holder.border, border);

        holder.titleText = (SmTextView) convertView.findViewById(R.id.title);
        TextStyle s1 = new TextStyle(holder.titleText);
        s1.setTextColor(new ThemeColor(this.context, R.color.item_text, R.color.item_text_night));
        holder.addEffect(holder.titleText, s1);

        holder.icon = (AlphaImageView) convertView.findViewById(R.id.title_img);
        AlphaImageStyle mi = new AlphaImageStyle(holder.icon);
        holder.addEffect(holder.icon, mi);

        holder.subtitle = (TextView) convertView.findViewById(R.id.from);
        ThemeColor tc = new ThemeColor(this.context, R.color.item_from_text, R.color.item_from_text_night);
        TextStyle s2 = new TextStyle(holder.subtitle);
        s2.setTextColor(tc);
        holder.addEffect(holder.subtitle, s2);

        holder.image = (ImageView) convertView.findViewById(R.id.special_image);
        ThemeDrawable td = new ThemeDrawable(R.drawable.special_image, R.drawable.special_image_night);
        ImageStyle ii = new ImageStyle(holder.image);
        ii.setImageResource(td);
        holder.addEffect(holder.image, ii);

        holder.detailText = (TextView) convertView.findViewById(R.id.time);
        TextStyle s3 = new TextStyle(holder.detailText);
        s3.setTextColor(tc);
        holder.addEffect(holder.detailText, s3);

        holder.container = (LinearLayout) convertView.findViewById(R.id.m_img);
        // Exactly three slots; getView's multi-image branch loops over indexes 0 to 2 and relies
        // on this length.
        holder.icons = new AlphaImageView[3];
        holder.icons[0] = (AlphaImageView) convertView.findViewById(R.id.m_img_one);
        AlphaImageStyle a1 = new AlphaImageStyle(holder.icons[0]);
        holder.addEffect(holder.icons[0], a1);

        holder.icons[1] = (AlphaImageView) convertView.findViewById(R.id.m_img_two);
        AlphaImageStyle a2 = new AlphaImageStyle(holder.icons[1]);
        holder.addEffect(holder.icons[1], a2);

        holder.icons[2] = (AlphaImageView) convertView.findViewById(R.id.m_img_three);
        AlphaImageStyle a3 = new AlphaImageStyle(holder.icons[2]);
        holder.addEffect(holder.icons[2], a3);

        holder.leftPanel = (RelativeLayout) convertView.findViewById(R.id.title_left);
        holder.rightPanel = (RelativeLayout) convertView.findViewById(R.id.tmp_b);

        // getView checks this tag to decide whether a row still needs binding.
        convertView.setTag(holder);
        holder.stopAll();
        return holder;
    }

    /**
     * Returns null for an index at or past the end instead of throwing; getItem delegates here.
     */
    public ContentInfo getItemAt(int index) {
        return index >= this.items.size() ? null : (ContentInfo) this.items.get(index);
    }

    public void clear() {
        synchronized (this.lock) {
            this.items.clear();
            this.idIndex.clear();
        }
    }

    /**
     * Scans the list under the lock and removes entries whose id matches.
     */
    public void removeById(long id) {
        synchronized (this.lock) {
            for (int i = 0; i < this.items.size(); i++) {
                if (((ContentInfo) this.items.get(i)).id == id) {
                    this.items.remove(i);
                }
            }
        }
    }

    // Keeps the list ordered by time, newest first; equal times put the larger id first.
    public boolean insertSorted(ContentInfo entry) {
        // A duplicate id returns false and leaves the list unchanged; any other entry is added and
        // true is returned.
        synchronized (this.lock) {
            if (this.idIndex.get(entry.id) != null) {
                return false;
            }
            boolean inserted = false;
            int i = 0;
            while (true) {
                if (i < this.items.size()) {
                    ContentInfo current = (ContentInfo) this.items.get(i);
                    // With times [50, 30, 30] and a new entry of time 40, index 0 is passed and
                    // index 1 (30 < 40) takes it, giving [50, 40, 30, 30].
                    if (current.time < entry.time) {
                        this.items.add(i, entry);
                        this.idIndex.put(entry.id, 1);
                        inserted = true;
                        break;
                    } else if (current.time == entry.time && current.id < entry.id) {
                        this.items.add(i, entry);
                        this.idIndex.put(entry.id, 1);
                        inserted = true;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            // Reached when no entry is older than or tied below the new one, such as an empty list
            // or an entry older than all, so it goes to the end.
            if (!inserted) {
                this.items.addLast(entry);
                this.idIndex.put(entry.id, 1);
            }
            return true;
        }
    }

    /**
     * Linear search that returns the first entry with this id, or null; markReaded relies on it.
     */
    public ContentInfo findById(long id) {
        if (this.items != null) {
            for (int i = 0; i < this.items.size(); i++) {
                if (((ContentInfo) this.items.get(i)).id == id) {
                    return (ContentInfo) this.items.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when there are no entries. Otherwise it collects ids from
     * the front, and the check after each add stops once limit reaches 21. At most 22 ids, indexes
     * 0 to 21, come back; a list of 5 entries returns all 5.
     */
    public ArrayList getIdList() {
        if (this.items == null || this.items.size() == 0) {
            return null;
        }

        ArrayList idList = new ArrayList();
        int limit = 0;
        while (true) {
            if (limit >= this.items.size()) {
                break;
            }
            idList.add(Long.valueOf(((ContentInfo) this.items.get(limit)).id));

            if (limit <= 20) {
                limit++;
            } else {
                break;
            }
        }

        return idList;
    }

    /**
     * Copies content fields onto the first entry with the same id, keeping that object and its
     * read flag. The entry keeps its position even if its time changes, since nothing re-sorts
     * here.
     */
    public void updateItem(ContentInfo updated) {
        synchronized (this.lock) {
            for (int i = 0; i < this.items.size(); i++) {
                ContentInfo entry = (ContentInfo) this.items.get(i);
                if (entry.id == updated.id) {
                    entry.title = updated.title;
                    entry.attachments = updated.attachments;
                    entry.source = updated.source;
                    entry.summary = updated.summary;
                    entry.title = updated.title;
                    entry.time = updated.time;
                    entry.multiImage = updated.multiImage;
                    break;
                }
            }
        }
    }

    /**
     * Sets read to 1, which getView uses to pick the read title color; the change shows the next
     * time getView binds that row.
     */
    public void markReaded(long id) {
        ContentInfo entry = findById(id);
        if (entry != null) {
            entry.read = 1;
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContentInfo content = (ContentInfo) this.items.get(position);
        if (convertView == null) {
            // A new row is inflated without a parent; bindHolder below sets it up once.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.page_list_item, null);
        }

        // A recycled row carries its holder as the tag, so only a new row view gets a null here
        // and goes through bindHolder.
        ListItemHolder holder = (ListItemHolder) convertView.getTag();
        // Type 2 rows show the special image in place of the source line.
        boolean isImageMode = content.type == 2;
        if (holder == null) {
            holder = bindHolder(convertView, isImageMode);
        }

        if (isImageMode) {
            holder.subtitle.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
        }

        holder.titleText.setText(content.title);
        // Both branches build fresh styles and call refresh, so a recycled row that last showed
        // the other read state is repainted. Unread rows use item_text for the title and read rows
        // use item_text_readed; the source and time colors are the same in both.
        if (content.read == 0) {
            TextStyle s = new TextStyle(holder.titleText);
            s.setTextColor(new ThemeColor(this.context, R.color.item_text, R.color.item_text_night));
            s.refresh();
            holder.addEffect(holder.titleText, s);

            TextStyle s2 = new TextStyle(holder.subtitle);
            ThemeColor textColor = new ThemeColor(this.context, R.color.item_from_text, R.color.item_from_text_night);
            s2.setTextColor(textColor);
            s2.refresh();
            holder.addEffect(holder.subtitle, s2);

            TextStyle s3 = new TextStyle(holder.detailText);
            s3.setTextColor(textColor);
            s3.refresh();
            holder.addEffect(holder.detailText, s3);
        } else {
            TextStyle s = new TextStyle(holder.titleText);
            s.setTextColor(new ThemeColor(this.context, R.color.item_text_readed, R.color.item_text_readed_night));
            s.refresh();
            holder.addEffect(holder.titleText, s);

            TextStyle s2 = new TextStyle(holder.subtitle);
            ThemeColor textColor = new ThemeColor(this.context, R.color.item_from_text, R.color.item_from_text_night);
            s2.setTextColor(textColor);
            s2.refresh();
            holder.addEffect(holder.subtitle, s2);

            TextStyle s3 = new TextStyle(holder.detailText);
            s3.setTextColor(textColor);
            s3.refresh();
            holder.addEffect(holder.detailText, s3);
        }

        ViewGroup.LayoutParams params = holder.leftPanel.getLayoutParams();
        // The height is reset to wrap_content. TextHeightListener then sets a new minimum height
        // for this item.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.leftPanel.setLayoutParams(params);

        boolean hasMultiImages = false;
        // When isSyncEnabled returns true no thumbnails are shown at all, and displayMode below
        // becomes 0.
        if (!AppSettings.instance.isSyncEnabled()) {
            // Multi-image rows hide the single icon and fill up to three thumbnail slots. Slots
            // beyond the attachment count become INVISIBLE rather than GONE, so the shown ones
            // keep their column positions. For example, two attachments show icons 0 and 1 and
            // leave slot 2 blank.
            if (content.multiImage) {
                holder.icon.setVisibility(View.GONE);
                if (content.attachments == null || content.attachments.size() <= 0) {
                    holder.container.setVisibility(View.GONE);
                    hasMultiImages = false;
                } else {
                    holder.container.setVisibility(View.VISIBLE);
                    for (int i = 0; i < 3; i++) {
                        if (i >= content.attachments.size()) {
                            holder.icons[i].setVisibility(View.INVISIBLE);
                            continue;
                        }
                        holder.icons[i].setVisibility(View.VISIBLE);
                        ContentAttachment att = (ContentAttachment) content.attachments.get(i);
                        ViewGroup.LayoutParams lp = holder.icons[i].getLayoutParams();
                        // Each thumbnail is sized to the imageWidth by imageHeight computed in the
                        // constructor before its image is loaded.
                        lp.width = this.imageWidth;
                        lp.height = this.imageHeight;
                        holder.icons[i].setLayoutParams(lp);
                        ImageLoader.instance.loadIntoAlpha(att.size, att.kind, att.url, holder.icons[i], position);
                    }
                    hasMultiImages = true;
                }
            } else {
                // Single-image rows use only the first attachment, and show it only when its url
                // is non-empty; hasMultiImages then means one side image is shown.
                if (content.attachments == null || content.attachments.size() <= 0) {
                    holder.icon.setVisibility(View.GONE);
                    hasMultiImages = false;
                } else {
                    ContentAttachment att = (ContentAttachment) content.attachments.get(0);
                    if (att.url == null || att.url.length() <= 0) {
                        holder.icon.setVisibility(View.GONE);
                        hasMultiImages = false;
                    } else if (att.url == null || att.url.length() <= 0) {
                        hasMultiImages = false;
                    } else {
                        holder.icon.setVisibility(View.VISIBLE);
                        ImageLoader.instance.loadIntoAlpha(att.size, att.kind, att.url, holder.icon, position);
                        hasMultiImages = true;
                    }
                }
                holder.container.setVisibility(View.GONE);
            }
        } else {
            holder.icon.setVisibility(View.GONE);
            holder.container.setVisibility(View.GONE);
        }

        holder.subtitle.setText(content.source);
        holder.detailText.setText(DateUtils.formatRelativeTime(content.time));
        convertView.setTag(holder);

        // 1: row with several images, 2: row with one side image, 0: text only
        int displayMode;
        // content.multiImage alone selects mode 1, whether or not thumbnails were shown;
        // hasMultiImages only decides between modes 2 and 0.
        if (!AppSettings.instance.isSyncEnabled()) {
            if (content.multiImage) {
                displayMode = 1;
            } else if (hasMultiImages) {
                displayMode = 2;
            } else {
                displayMode = 0;
            }
        } else {
            displayMode = 0;
        }

        // Mode 2 rows hide the time line.
        if (displayMode == 2) {
            holder.detailText.setVisibility(View.GONE);
        } else {
            holder.detailText.setVisibility(View.VISIBLE);
        }

        // TextHeightListener reads this (id, mode) pair, and the title's tag points at the left
        // panel so the pair can be reached from the text view.
        Pair tag = new Pair(content.id, displayMode);
        holder.leftPanel.setTag(tag);
        holder.titleText.setTag(holder.leftPanel);
        // The listener is registered with the item id so that a callback arriving after the row is
        // recycled can be matched against the panel's current tag.
        holder.titleText.setTextViewHeightListener(new TextHeightListener(this), content.id);
        this.listener.putItemCallback(convertView, holder);
        return convertView;
    }
}
