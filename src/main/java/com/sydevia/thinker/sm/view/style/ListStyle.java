/*
 * Restyles a ListView. refresh first calls stopAll on every ViewEffectRegistry registered for an
 * item view, then sets the themed divider if one was given, then runs the base ViewStyle steps.
 * Callbacks sit in a Hashtable keyed by view, so registering the same view again replaces its
 * callback.
 */
package com.sydevia.thinker.sm.view.style;

import android.view.View;
import android.widget.ListView;

import com.sydevia.thinker.sm.f.pagelist.ViewEffectRegistry;

import java.util.Hashtable;
import java.util.Set;

public class ListStyle extends ViewStyle {
    private ListView listView = null;
    private ThemeDrawable divider = null;
    /**
     * Only used together with a divider, and setDivider always overwrites it.
     */
    private int dividerHeight = 1;
    private Hashtable itemCallbacks = new Hashtable();

    public void putItemCallback(View view, ViewEffectRegistry callback) {
        // Null keys or values are skipped, since a Hashtable would throw on them.
        if (view != null && callback != null) {
            this.itemCallbacks.put(view, callback);
        }
    }

    public ListStyle(View view) {
        super(view);
        this.listView = (ListView) view;
    }

    public void setDivider(ThemeDrawable divider, int dividerHeight) {
        this.divider = divider;
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void refresh() {
        // Notify every registered item before restyling the list itself
        for (View view : (Set<View>) this.itemCallbacks.keySet()) {
            ViewEffectRegistry callback = (ViewEffectRegistry) this.itemCallbacks.get(view);
            if (callback != null) {
                callback.stopAll();
            }
        }
        // With no divider set, the list keeps whatever divider it already has.
        if (this.divider != null) {
            this.listView.setDivider(this.divider.getDrawable());
            this.listView.setDividerHeight(this.dividerHeight);
        }
        super.refresh();
    }
}
