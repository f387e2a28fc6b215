/*
 * Pairs day and night versions of a background or image value and returns the one for the current
 * theme, checking AppSettings.instance.vip on every getter call. Each constructor fills only one
 * pair: ints, plain drawables or state-list drawables. Callers must use the getter that matches
 * what was stored, because the other getters return null, or 0 for getColor.
 */
package com.sydevia.thinker.sm.view.style;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.sydevia.thinker.sm.config.AppSettings;

public class ThemeDrawable {
    private int dayColor;
    private Drawable dayDrawable;
    private StateListDrawable dayStateDrawable;
    private Bitmap dayBitmap;
    private int nightColor;
    private Drawable nightDrawable;
    private StateListDrawable nightStateDrawable;
    private Bitmap nightBitmap;

    /**
     * getColor returns these ints, and callers use them as resource ids for setBackgroundResource
     * and setImageResource.
     */
    public ThemeDrawable(int dayRid, int nightRid) {
        this.dayColor = dayRid;
        this.nightColor = nightRid;
    }

    public ThemeDrawable(Drawable dayDrawable, Drawable nightDrawable) {
        this.dayDrawable = dayDrawable;
        this.nightDrawable = nightDrawable;
    }

    /**
     * Java picks this overload over the Drawable one when both arguments are statically typed as
     * StateListDrawable.
     */
    public ThemeDrawable(StateListDrawable dayDrawable, StateListDrawable nightDrawable) {
        this.dayStateDrawable = dayDrawable;
        this.nightStateDrawable = nightDrawable;
    }

    public Bitmap getBitmap() {
        if (AppSettings.instance.vip) {
            return this.nightBitmap;
        }
        return this.dayBitmap;
    }

    public Drawable getDrawable() {
        if (AppSettings.instance.vip) {
            return this.nightDrawable;
        }
        return this.dayDrawable;
    }

    public int getColor() {
        if (AppSettings.instance.vip) {
            return this.nightColor;
        }
        return this.dayColor;
    }

    public StateListDrawable getStateDrawable() {
        if (AppSettings.instance.vip) {
            return this.nightStateDrawable;
        }
        return this.dayStateDrawable;
    }
}
