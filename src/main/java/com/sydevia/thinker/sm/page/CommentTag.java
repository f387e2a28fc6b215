/*
 * Holds a comment's id, its good count and its good users, and is stored as a view tag.
 */
package com.sydevia.thinker.sm.page;

import java.util.ArrayList;

class CommentTag {
    public long commentId;
    public int goodCount;
    public ArrayList goodUsers;
    final DetailPage page;

    CommentTag(DetailPage page) { this.page = page; }
}
