/*
 * Holds a day colour and a night colour and returns one of them depending on
 * AppSettings.instance.vip. The flag is read on every call, so the same object follows a theme
 * switch.
 */
package com.sydevia.thinker.sm.view.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.sydevia.thinker.sm.config.AppSettings;

public class ThemeColor {
    /**
     * Both constructors overwrite these defaults.
     */
    private int dayColor = -1;
    private int nightColor = Color.BLACK;
    private ColorStateList dayColorStateList = null;
    private ColorStateList nightColorStateList = null;

    /**
     * Stores both ints unchanged, as colour values.
     */
    public ThemeColor(int dayRid, int nightRid) {
        this.dayColor = dayRid;
        this.nightColor = nightRid;
    }

    /**
     * Resolves both resource ids to colours once, at construction time, through
     * Resources.getColor.
     */
    public ThemeColor(Context context, int dayRid, int nightRid) {
        this.dayColor = context.getResources().getColor(dayRid);
        this.nightColor = context.getResources().getColor(nightRid);
    }

    public int getColor() {
        if (AppSettings.instance.vip) {
            return this.nightColor;
        }
        return this.dayColor;
    }

    public ColorStateList getColorStateList() {
        if (AppSettings.instance.vip) {
            return this.nightColorStateList;
        }
        return this.dayColorStateList;
    }
}
