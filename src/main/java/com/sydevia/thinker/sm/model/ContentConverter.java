/*
 * Converts in both directions between the app's model objects and the proto message classes. Feed
 * items go to and from ContentItem, detail replies become Article, and request headers become
 * MessageMeta. Attachment lists are copied entry by entry, mapping each EntryInfo's id, sub id and
 * name to a ContentAttachment's size, kind and url. Every method is static and keeps no state;
 * toContentItem, toContentInfo, fromPageRequest, toArticle and toMessageMeta return null for null
 * input. The class also formats counts and builds text summaries of at most 100 characters from
 * converted articles and messages.
 */
package com.sydevia.thinker.sm.model;

import android.util.Pair;

import com.a.a.proto.ArticleInfo;
import com.a.a.proto.ContentItem;
import com.a.a.proto.EntryInfo;
import com.a.a.proto.ImageList;
import com.a.a.proto.ItemInfo;
import com.a.a.proto.MouseButton;
import com.a.a.proto.PageRequest;
import com.a.a.proto.ReqHeader;
import com.a.a.proto.DescriptionItem;
import com.a.a.proto.DescriptionList;
import com.a.a.proto.ContentDescType;

import java.util.ArrayList;
import java.util.List;

public class ContentConverter {
    /**
     * Maps LEFT, MIDDLE and RIGHT to 1, 2 and 3; any other value, null included, falls back to 1.
     */
    public static int buttonCode(MouseButton button) {
        int b = 1;
        if (button == MouseButton.LEFT) {
            b = 1;
        } else if (button == MouseButton.MIDDLE) {
            b = 2;
        } else if (button == MouseButton.RIGHT) {
            b = 3;
        }
        return b;
    }

    // Normal text is style 0, any other style 1.
    public static int toStyleCode(ContentDescType style) {
        return style == ContentDescType.Normal ? 0 : 1;
    }

    /**
     * Builds a ContentItem from a ContentInfo, or returns null for null. Offset, sort order and
     * sequence are copied along with the text fields, while link, type, read, categoryId and body
     * are not.
     */
    public static ContentItem toContentItem(ContentInfo r) {
        ContentItem ret = null;
        if (r != null) {
            ContentItem.Builder ci = ContentItem.newBuilder();
            ci.setCid(r.id);
            ci.setOffset(r.offset);
            ci.setSource(r.source);
            ci.setTime(r.time);
            ci.setTitle(r.title);
            ci.setSummary(r.summary == null? "" : r.summary);
            // The image type starts from the multi flag, but the attachment branch below can still
            // raise it to 1.
            ci.setImageType(r.multiImage ? 1: 0);
            ArrayList attachments = r.attachments;
            // Null or empty attachments leave both image fields unset.
            if (attachments != null && attachments.size() > 0) {
                // Two or more attachments, or any when the multi flag is set, go into the repeated
                // list with the multi flag 1; otherwise a single one goes into the single field.
                if (attachments.size() > 1 || r.multiImage) {
                    // For example, two attachments with multiImage false still give image type 1
                    // and two entries in the image list.
                    ci.setImageType(1);
                    for (int i = 0; i < attachments.size(); i++) {
                        // Each element must be a ContentAttachment or the cast throws; width and
                        // height are not carried over.
                        ContentAttachment a = (ContentAttachment) attachments.get(i);
                        EntryInfo.Builder eib = EntryInfo.newBuilder();
                        eib.setId(a.size);
                        eib.setSubId(a.kind);
                        eib.setName(a.url);

                        ci.addImages(eib.build());
                    }
                } else {
                    // This is the case of exactly one attachment and no multi flag: the attachment
                    // fills the single image field, and the image type stays 0.
                    ContentAttachment a = (ContentAttachment) attachments.get(0);
                    EntryInfo.Builder eib = EntryInfo.newBuilder();
                    eib.setId(a.size);
                    eib.setSubId(a.kind);
                    eib.setName(a.url);

                    ci.setImage(eib.build());
                }
            }
            ci.setSortOrder(r.sortOrder);
            ci.setSequence(r.sequence);
            ret = ci.build();
        }

        return ret;
    }

    /**
     * Reverse of toContentItem: reads the image list when the image type is 1 and the single image
     * otherwise. It always sets attachments to a list, possibly empty. Offset and sort order are
     * not read back.
     */
    public static ContentInfo toContentInfo(ContentItem ci) {
        ContentInfo r = null;

        if (ci != null) {
            r = new ContentInfo();
            r.id = ci.getCid();
            r.source = ci.getSource();
            r.summary = ci.getSummary();
            r.time = ci.getTime();
            // Only the value 1 means several images; any other value takes the single-image path.
            r.multiImage = ci.getImageType() == 1;
            r.title = ci.getTitle();
            r.sequence = ci.getSequence();

            ArrayList a = new ArrayList();
            if (r.multiImage) {
                List ei = ci.getImagesList();
                if (ei != null) {
                    for (int i = 0; i < ei.size(); i++) {
                        EntryInfo e = (EntryInfo) ei.get(i);
                        ContentAttachment ca = new ContentAttachment();
                        ca.size = e.getId();
                        ca.kind = e.getSubId();
                        ca.url = e.getName();
                        a.add(ca);
                    }
                }
               } else {
                EntryInfo e = ci.getImage();
                // A single image whose name is null or blank after trimming is skipped, so an
                // entry without a name never becomes an attachment with an empty url.
                if (e != null && e.getName() != null && e.getName().trim().length() > 0) {
                    ContentAttachment ca = new ContentAttachment();
                    ca.size = e.getId();
                    ca.kind = e.getSubId();
                    ca.url = e.getName();
                    a.add(ca);
                }
            }
            r.attachments = a;
        }

        return r;
    }

    /**
     * A feed title as the list shows it: one image unless showMultiImg is 1, then each image.
     */
    public static ContentInfo convert(ArticleInfo t) {
        // Attachments built here get url, width and height, while size and kind stay 0.
        ContentInfo r = new ContentInfo();
        r.id = t.getCid();
        r.title = t.getTitle();
        r.link = t.getLink();
        r.source = t.getSource();
        r.time = t.getCdate();
        r.multiImage = t.getShowMultiImg() == 1;
        r.type = t.getFileType();
        // Example: showMultiImg 0 with no image set gives a fresh empty list and so no
        // attachments, while showMultiImg 1 uses the whole image list as sent.
        List<EntryInfo> images = r.multiImage ? t.getImagesList() : new ArrayList<EntryInfo>();
        if (!r.multiImage && t.hasImage()) images.add(t.getImage());
        ArrayList a = new ArrayList();
        for (EntryInfo e : images) {
            ContentAttachment ca = new ContentAttachment();
            ca.url = e.getName();
            ca.width = e.getWidth();
            ca.height = e.getHeight();
            a.add(ca);
        }
        r.attachments = a;
        return r;
    }

    /**
     * Turns a page request into a ContentInfo by converting its embedded item, then storing the
     * request's limit in newCount, its offset in categoryId and its body. A null request gives
     * null.
     */
    public static ContentInfo fromPageRequest(PageRequest r) {
        ContentInfo ret = null;
        if (r != null) {
            ret = toContentInfo(r.getInfo());
            ret.newCount = r.getLimit();
            ret.categoryId = r.getOffset();
            ret.body = r.getBody();
        }
        return ret;
    }

    /**
     * Builds an Article from a detail reply. The embedded item gives the title, source, summary,
     * time and link; the tag list gives the paragraphs; the entry list gives the attachments.
     * Counts, flags, category, event id and follow state come from the reply itself. The parameter
     * type is fully qualified because this package has its own ContentInfo class.
     */
    public static Article toArticle(com.a.a.proto.ContentInfo r) {
        Article ret = null;
        if (r != null) {
            ret = new Article();
            ContentItem ci = r.getItem();
            ArticleContent content = new ArticleContent();
            content.id = r.getCid();
            content.title = ci.getTitle();
            content.from = ci.getSource();
            content.summary = ci.getSummary();
            content.time = ci.getTime();
            DescriptionList tags = r.getTagList();
            ArrayList paragraphs = new ArrayList();
            for (int i = 0; i < tags.getItemsCount(); i++) {
                DescriptionItem ti = tags.getItems(i);
                // Each paragraph is a Pair of the style code and the text; the code is 0 for
                // Normal and 1 otherwise, as in toStyleCode, and buildSummary reads the text from
                // second.
                paragraphs.add(new Pair(Integer.valueOf(ti.getStyle() == ContentDescType.Normal ? 0 : 1), ti.getContent()));
            }
            content.paragraphs = paragraphs;
            ArrayList attachments = new ArrayList();
            ImageList el = r.getEntryList();
            // The null check sits in the loop condition, so a null entry list leaves attachments
            // empty instead of failing.
            for (int i = 0; el != null && i < el.getImageCount(); i++) {
                EntryInfo ei = el.getImage(i);
                ContentAttachment ca = new ContentAttachment();
                ca.size = ei.getId();
                ca.kind = ei.getSubId();
                ca.url = ei.getName();
                attachments.add(ca);
            }
            content.attachments = attachments;
            ret.updateTime = r.getUpdateTime();
            ret.category = r.getCategory();
            ret.info = content;
            ret.commentCount = r.getCommentCount();
            ret.goodCount = r.getGoodCount();
            ret.shareCount = r.getShareCount();
            ret.favoriteCount = r.getFavoriteCount();
            // Favorite and good are true only for state 1; any other value means not set.
            ret.favorite = r.getFavoriteState() == 1;
            ret.good = r.getGoodState() == 1;
            ret.url = ci.getLink();
            ret.sourceId = r.getEventId();
            ret.followState = r.getIsFollow();
        }
        return ret;
    }

    /**
     * Builds a MessageMeta from a request header, or null for null. Header fields land in
     * differently named fields: user id in id, kind in time, session id in title, channel in from,
     * label in sourceUrl, extra in sourceId and size in followState. The channel, extra, label,
     * size, sessionId and userId fields of MessageMeta are left unset.
     */
    public static MessageMeta toMessageMeta(ReqHeader r) {
        MessageMeta ret = null;
        if (r != null) {
            ret = new MessageMeta();
            ret.id = r.getUserId();
            ret.time = r.getKind();
            ret.title = r.getSessionId();
            ret.from = r.getChannel();
            ret.sourceUrl = r.getLabel();
            ret.sourceId = r.getExtra();
            ret.followState = r.getSize();
            ret.entries = new ArrayList();
            List list = r.getItemList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Each item becomes a ContentEntry with its type, text, attachment and button
                    // code; the attachment keeps size, kind, url, width and height.
                    ItemInfo ii = (ItemInfo) list.get(i);
                    ContentEntry e = new ContentEntry();
                    e.type = ii.getType();
                    e.text = ii.getText();
                    ContentAttachment ca = new ContentAttachment();
                    if (ca != null) {
                        EntryInfo ei = ii.getAttachment();
                        ca.size = ei.getId();
                        ca.kind = ei.getSubId();
                        ca.url = ei.getName();
                        ca.width = ei.getWidth();
                        ca.height = ei.getHeight();
                        e.attachment = ca;
                    }
                    e.button = buttonCode(ii.getButton());
                    ret.entries.add(e);
                }
            }
        }
        return ret;
    }

    // counts of 10000 and more are shown in units of ten thousand
    public static String formatCount(int count) {
        String s;
        if (count < 10000) {
            s = String.valueOf(count);
        } else {
            // Integer division truncates, so 25300 gives 2万, while 9999 is returned as written.
            int w = count / 10000;
            s = w + "万";
        }
        return s;
    }

    // joins the paragraph texts up to 100 characters, ending with "..." when cut
    public static String buildSummary(Article article) {
        StringBuffer buf = new StringBuffer();
        // Expects info and its paragraphs to be set, with String values in second, as toArticle
        // builds them.
        ArrayList paragraphs = article.info.paragraphs;
        int count = 0;
        for (int i = 0; i < paragraphs.size(); i++) {
            Pair p = (Pair) paragraphs.get(i);
            // index is how far this paragraph would push the total past 100 characters. Example:
            // paragraphs of 60 and 70 characters give index -40 and then 30, so the first is kept
            // whole, the second is cut to 40 characters, and "..." follows. A total of exactly 100
            // gets no ellipsis.
            int index = ((String) p.second).length() + count - 100;
            if (index > 0) {
                buf.append(((String) p.second).substring(0, ((String) p.second).length() - index));
                buf.append("...");
                break;
            } else {
                buf.append((String) p.second);
                count += ((String) p.second).length();
            }
        }
        return buf.toString();
    }

    // joins the texts of entries of type 0 up to 100 characters, ending with "..." when cut
    public static String buildSummary(MessageMeta meta) {
        StringBuffer buf = new StringBuffer();
        ArrayList entries = meta.entries;
        // A message whose entries are null gives an empty summary.
        if (entries != null) {
            int count = 0;
            for (int i = 0; i < entries.size(); i++) {
                ContentEntry e = (ContentEntry) entries.get(i);
                // Entries of other types neither add text nor count toward the limit.
                if (e.type == 0) {
                    String s = e.text;
                    // Uses the same cut rule as the Article version; the text of a type 0 entry
                    // must not be null, since its length is read.
                    int index = s.length() + count - 100;
                    if (index > 0) {
                        buf.append(s.substring(0, s.length() - index));
                        buf.append("...");
                        break;
                    } else {
                        buf.append(s);
                        count += s.length();
                    }
                }
            }
        }
        return buf.toString();
    }
}
