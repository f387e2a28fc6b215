/*
 * Article body as toArticle builds it: paragraphs hold (style code, text) pairs, and attachments
 * hold ContentAttachment objects.
 */
package com.sydevia.thinker.sm.model;

import java.util.ArrayList;

public class ArticleContent {
    public long id;
    public ArrayList paragraphs;
    public ArrayList attachments;
    public String title;
    public String from;
    public String summary;
    public long time;
}
