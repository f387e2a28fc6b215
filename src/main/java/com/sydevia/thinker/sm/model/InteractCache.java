/*
 * Keeps per-article interaction details in memory, keyed by article id and type. It applies local
 * changes to favorites, good marks, comments and shares, then hands each change to MessageCache as
 * a queued SyncTask. A missing entry is loaded from MessageCache through loadDetail. Methods that
 * change a record put it back into the table, while favoriteState and getShareCount only read. The
 * favorite and good toggles also send an immediate request, whose callbacks go to a listener that
 * ignores them. One shared object is used through the static instance field.
 */
package com.sydevia.thinker.sm.model;

import android.util.Pair;

import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.interact.AddFavoriteTask;
import com.sydevia.thinker.sm.interact.AddGoodTask;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.Hashtable;

// favorite/good/comment info
public class InteractCache {
    /**
     * Values are MessageDetail objects stored under the strings built by key.
     */
    private Hashtable records = new Hashtable();
    /**
     * Shared instance; the private constructor keeps other classes from creating more.
     */
    public static InteractCache instance = new InteractCache();
    /**
     * Receives the callbacks of the immediate favorite and good requests and does nothing with
     * them.
     */
    private final ContentListener listener = new NoopContentListener(this);

    private InteractCache() {
    }

    /**
     * Empties only the in-memory table; this method does not touch MessageCache.
     */
    public void clear() {
        this.records.clear();
    }

    /**
     * Returns (favorited, favorite count) for an article, or null when no detail can be found. On
     * a cache miss it loads from MessageCache without storing the result.
     */
    public Pair favoriteState(long articleId, int articleType) {
        MessageDetail r = (MessageDetail) this.records.get(key(articleId, articleType));
        if (r == null) {
            r = loadDetail(articleId, articleType);
        }
        if (r == null) {
            return null;
        }
        return new Pair(Boolean.valueOf(r.favorite), Integer.valueOf(r.favoriteCount));
    }

    /**
     * Flips the favorite state and returns the new (state, count). A false argument toggles from
     * the stored state; true is treated as already favorited, so the article is unfavorited.
     * Example: stored true with count 3 and argument false gives count 2, state false and request
     * value 2. The count never goes below 0.
     */
    public Pair toggleFavorite(long articleId, int articleType, boolean favorite) {
        MessageDetail r = (MessageDetail) this.records.get(key(articleId, articleType));
        if (r == null) {
            r = loadDetail(articleId, articleType);
        }
        if (r == null) {
            return null;
        }
        boolean current = r.favorite;
        if (!favorite) {
            favorite = current;
        }
        int c = r.favoriteCount;
        if (favorite) {
            c--;
        } else {
            c++;
        }
        if (c < 0) {
            c = 0;
        }
        r.favoriteCount = c;
        r.favorite = !favorite;

        records.put(key(articleId, articleType), r);

        // The request is sent at once with the account's effective time; the SyncTask below queues
        // the same change in MessageCache.
        AddFavoriteTask task = new AddFavoriteTask(AccountManager.instance.getEffectiveTime(), listener);
        task.setFavorite(articleId, r.favorite ? 1 : 2);
        task.request(System.currentTimeMillis());

        SyncTask st = new SyncTask();
        st.listener = null;
        // The task's fields carry the change: article id in deadline, the new count in retryCount,
        // the article type in priority, and the new state as 1 or 0 in sentTime.
        st.command = Command.AddFavorite;
        st.deadline = articleId;
        st.retryCount = c;
        st.priority = articleType;
        st.sentTime = r.favorite ? 1 : 0;
        st.priority = articleType;
        MessageCache.instance.enqueue(st);
        return new Pair(Boolean.valueOf(!favorite), Integer.valueOf(c));
    }

    /**
     * Flips the good mark from the stored state and returns the new (state, count). Example: good
     * true with count 5 gives false and 4, request value -1 and command DecGood. Not good with
     * count 0 gives true and 1.
     */
    public Pair toggleGood(long articleId, int articleType) {
        MessageDetail r = (MessageDetail) this.records.get(key(articleId, articleType));
        if (r == null) {
            r = loadDetail(articleId, articleType);
        }
        if (r == null) {
            return null;
        }
        boolean current = r.good;
        int c = r.goodCount;
        if (current) {
            c--;
        } else {
            c++;
        }
        if (c < 0) {
            c = 0;
        }
        r.goodCount = c;
        r.good = !current;

        records.put(key(articleId, articleType), r);

        AddGoodTask task = new AddGoodTask(AccountManager.instance.getEffectiveTime(), listener);
        task.setGoodParams(articleId, 0L, r.good ? 1 : -1, articleType);
        task.request(System.currentTimeMillis());

        SyncTask st = new SyncTask();
        st.listener = null;
        st.command = r.good ? Command.AddGood : Command.DecGood;
        st.deadline = articleId;
        st.retryCount = c;
        st.sentTime = -1;
        st.priority = articleType;
        MessageCache.instance.enqueue(st);
        return new Pair(Boolean.valueOf(!current), Integer.valueOf(c));
    }

    /**
     * Overwrites all four counts of an article and queues a SetCount task whose payload holds the
     * same counts. The favorite and good flags stay as they are. Nothing happens if no detail can
     * be found.
     */
    public void setCount(long articleId, int shareCount, int favoriteCount, int goodCount, int commentCount,
            int articleType) {
        MessageDetail r = (MessageDetail) this.records.get(key(articleId, articleType));
        if (r == null) {
            r = loadDetail(articleId, articleType);
        }
        if (r == null) {
            return;
        }
        r.commentCount = commentCount;
        r.shareCount = shareCount;
        r.favoriteCount = favoriteCount;
        r.goodCount = goodCount;

        records.put(key(articleId, articleType), r);

        SyncTask st = new SyncTask();
        st.deadline = articleId;
        ContentRecord record = new ContentRecord();
        record.commentCount = commentCount;
        record.favoriteCount = favoriteCount;
        record.shareCount = shareCount;
        record.goodCount = goodCount;
        st.command = Command.SetCount;
        st.payload = record;
        st.priority = articleType;
        MessageCache.instance.enqueue(st);
    }

    /**
     * Copies counts from a record into an article already in memory. Unlike the other setters, it
     * neither loads a missing detail nor queues a sync task, so it only refreshes this table.
     */
    public void updateFromRecord(long articleId, ContentRecord record, int articleType) {
        MessageDetail r = (MessageDetail) this.records.get(key(articleId, articleType));
        if (r == null) {
            return;
        }
        r.commentCount = record.commentCount;
        r.shareCount = record.shareCount;
        r.goodCount = record.goodCount;
        r.favoriteCount = record.favoriteCount;
        records.put(key(articleId, articleType), r);
    }

    /**
     * Adds one comment locally and queues AddCommentCount; the task carries only the article id
     * and type, not the new count.
     */
    public void addCommentCount(long articleId, int articleType) {
        MessageDetail r = (MessageDetail) this.records.get(key(articleId, articleType));
        if (r == null) {
            r = loadDetail(articleId, articleType);
        }
        if (r == null) {
            return;
        }
        int c = r.commentCount;
        c++;
        r.commentCount = c;
        records.put(key(articleId, articleType), r);

        SyncTask st = new SyncTask();
        st.deadline = articleId;
        st.listener = null;
        st.command = Command.AddCommentCount;
        st.priority = articleType;
        MessageCache.instance.enqueue(st);
    }

    /**
     * Works like addCommentCount, but for shares.
     */
    public void addShareCount(long articleId, int articleType) {
        MessageDetail r = (MessageDetail) this.records.get(key(articleId, articleType));
        if (r == null) {
            r = loadDetail(articleId, articleType);
        }
        if (r == null) {
            return;
        }
        int c = r.shareCount;
        c++;
        r.shareCount = c;
        records.put(key(articleId, articleType), r);

        SyncTask st = new SyncTask();
        st.deadline = articleId;
        st.command = Command.AddShareCount;
        st.priority = articleType;
        MessageCache.instance.enqueue(st);
    }

    /**
     * Returns 0 when neither the table nor MessageCache has a detail; a detail loaded here is not
     * kept.
     */
    public int getShareCount(long articleId, int articleType) {
        MessageDetail r = (MessageDetail) this.records.get(key(articleId, articleType));
        if (r == null) {
            r = loadDetail(articleId, articleType);
        }
        return r != null ? r.shareCount : 0;
    }

    /**
     * The only read method that stores a freshly loaded detail, so later calls for the same
     * article hit the table.
     */
    public MessageDetail getDetail(long articleId, int articleType) {
        MessageDetail r = (MessageDetail) this.records.get(key(articleId, articleType));
        if (r == null) {
            r = loadDetail(articleId, articleType);
            if (r != null) {
                this.records.put(key(articleId, articleType), r);
            }
        }
        return r;
    }

    /**
     * Reads straight from MessageCache, bypassing the table and not filling it.
     */
    public MessageDetail loadDetail(long articleId, int articleType) {
        return MessageCache.instance.loadDetail(articleId, articleType);
    }

    /**
     * For example, article 42 of type 3 gives the key 42-3.
     */
    private String key(long articleId, int articleType) {
        return articleId + "-" + articleType;
    }
}
