/*
 * Keeps one ViewStyle per view so a whole set can be reapplied at once. stopAll calls refresh on
 * every stored style.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.view.View;

import com.sydevia.thinker.sm.view.style.ViewStyle;

import java.util.Enumeration;
import java.util.Hashtable;

public abstract class ViewEffectRegistry {
    private Hashtable<View, ViewStyle> viewEffects;

    public ViewEffectRegistry() {
        viewEffects = new Hashtable<View, ViewStyle>();
    }

    public void stopAll() {
        Enumeration<ViewStyle> elements = viewEffects.elements();
        while (elements.hasMoreElements()) {
            ViewStyle style = elements.nextElement();
            style.refresh();
        }
    }

    /**
     * Null views or styles are ignored. Adding a style for a view that is already present replaces
     * the old one.
     */
    public void addEffect(View view, ViewStyle viewEffect) {
        if (view != null && viewEffect != null) {
            viewEffects.put(view, viewEffect);
        }
    }
}
