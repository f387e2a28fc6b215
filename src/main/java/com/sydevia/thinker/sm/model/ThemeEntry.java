/*
 * Plain data holder for a theme's id, name, type and title.
 */
package com.sydevia.thinker.sm.model;

public class ThemeEntry {
    public int id;
    public String name;
    public int type;
    public String title;
}
