/*
 * Pages stick items endlessly by mapping large virtual positions onto only those items whose
 * bitmap has loaded. setBitmap records a bitmap per item index, updates loadedCount, rebuilds the
 * dots and restarts the 5 second scroll timer. createPage turns a position into a loaded slot and
 * then into an item index, and builds a styled page with image, title, type icon and click
 * listener. Because getItemPosition always answers POSITION_NONE, each notifyDataSetChanged
 * rebuilds every page, so new bitmaps show up.
 */
package com.sydevia.thinker.sm.stick;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.proto.StickItem;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.f.pagelist.ContentPage;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.view.DefaultImageView;
import com.sydevia.thinker.sm.view.style.DefaultImageStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;

import java.util.Hashtable;

class StickPagerAdapter extends PagerAdapter {
    final StickHelper helper;
    private int loadedCount = 0;
    /**
     * Item index to Bitmap; only indexes with a bitmap count toward loadedCount.
     */
    private Hashtable bitmaps = null;

    public StickPagerAdapter(StickHelper stickHelper) {
        this.helper = stickHelper;
        this.loadedCount = 0;
        if (bitmaps != null) {
            bitmaps.clear();
        }
        bitmaps = new Hashtable();
    }

    public int getLoadedCount() {
        return loadedCount;
    }

    /**
     * Returns the item index of the slot-th loaded bitmap, counting from 0. For example, with
     * bitmaps at 0, 2 and 3, slot 1 skips index 0, ignores unloaded 1 and returns 2.
     */
    private int loadedIndex(int slot) {
        for (int k = 0; k < helper.items.size(); k++) {
            // The decrement runs only for loaded items, because && stops at a missing bitmap.
            if (bitmaps.get(k) != null && slot-- == 0) return k;
        }
        // items.size() means no loaded item matches the slot, and createPage then returns null.
        return helper.items.size();
    }

    public View createPage(ViewGroup container, int position) {
        View result = null;
        if (loadedCount != 0) {
            // Maps the virtual position onto a loaded slot, then onto that slot's item index. For
            // example, position 10 with 4 loaded gives slot 2.
            int i = loadedIndex(position % loadedCount);
            if (i < helper.items.size()) {
                View page = LayoutInflater.from(BriefMsgApplication.getAppContext()).inflate(com.sydevia.thinker.sm.R.layout.stick_page, null);
                DefaultImageView image = (DefaultImageView) page.findViewById(com.sydevia.thinker.sm.R.id.stick_page);
                DefaultImageStyle commonHelper = new DefaultImageStyle(image);
                commonHelper.refresh();
                helper.viewHelpers.put(image, commonHelper);
                ImageView icon = (ImageView) page.findViewById(com.sydevia.thinker.sm.R.id.stick_icon);
                TextView title = (TextView) page.findViewById(com.sydevia.thinker.sm.R.id.stick_title);
                TextStyle tg = new TextStyle(title);
                tg.setTextColor(new ThemeColor(-1, -8618884));
                tg.refresh();
                helper.viewHelpers.put(title, tg);
                ViewGroup.LayoutParams lp = title.getLayoutParams();
                // The title width leaves room for the dot selector plus 70dp, as computed in
                // setBitmap.
                lp.width = helper.itemWidth - helper.sidePadding;
                title.requestLayout();
                Bitmap bitmap = (Bitmap) bitmaps.get(i);
                if (bitmap != null) {
                    image.setImageBitmap(bitmap);
                }
                title.setText(((StickItem) helper.items.get(i)).getTitle());
                if (AppSettings.instance.vip) {
                    icon.setImageResource(helper.nightIcons[((StickItem) helper.items.get(i)).getType().getNumber()]);
                } else {
                    icon.setImageResource(helper.dayIcons[((StickItem) helper.items.get(i)).getType().getNumber()]);
                }
                // Registers the icon under its type number so that refreshIcons can switch it
                // between day and night drawables.
                helper.iconViews.put(((StickItem) helper.items.get(i)).getType().getNumber(), icon);
                // The listener gets the real item index, not the virtual position.
                page.setOnClickListener(new StickItemClickListener(this, i));
                container.removeView(page);
                container.addView(page);
                page.invalidate();
                result = page;
            }
        }
        return result;
    }

    public void setBitmap(int index, Bitmap bitmap) {
        // Replacing a bitmap at an already loaded index does not raise the count.
        if (bitmaps.get(index) == null) loadedCount ++;
        bitmaps.put(index, bitmap);
        // host must be a ContentPage, or this cast throws.
        ContentPage home = (ContentPage) helper.host;
        home.pauseContent();
        helper.dotSelector.setupDots(loadedCount, helper.currentPage);
        // Padding is the dot selector's pixel width plus 70dp in pixels.
        helper.sidePadding = helper.dotSelector.getWidthPx() + AppUtils.dipToPx(BriefMsgApplication.getAppContext(), 70.0F);
        // Each new bitmap restarts the 5 second timer with a single pending task.
        helper.handler.removeCallbacks(helper.scrollTask);
        helper.handler.postDelayed(helper.scrollTask, 5000);
    }

    public void reset() {
        loadedCount = 0;
        bitmaps.clear();
    }

    @Override
    public void destroyItem(ViewGroup container, int index, Object obj) {
        container.removeView((View) obj);
    }

    @Override
    public int getCount() {
        // With two or more loaded images, 50000 virtual pages give endless scrolling; with one or
        // none, the real count is used.
        if (loadedCount > 1) return 50000;
        return loadedCount;
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces ViewPager to destroy and recreate every page on each data change, since the
        // slot-to-item mapping can shift as bitmaps load.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object result = null;
        View page = createPage(container, position);
        result = page;
        return result;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
