/*
 * Backs a list of articles for one page. It keeps a newest-first LinkedList of Article rows,
 * rejects ids it has seen before, and builds each row from a recycled layout that has day and
 * night styles. Each row's buttons get listeners that lead back to toggleFavorite, toggleGood and
 * showMoreBar. Counts and favorite/good state come from InteractCache, keyed by article id and
 * sourceType, not from the Article itself. After each addItem, a stick entry from the page's
 * StickHelper is put back at index 1. getView hands that slot to the helper's own view.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.drawable.ListItemDrawables;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.model.Article;
import com.sydevia.thinker.sm.model.ArticleContent;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.model.ContentConverter;
import com.sydevia.thinker.sm.model.MessageDetail;
import com.sydevia.thinker.sm.model.InteractCache;
import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.page.FavoritePage;
import com.sydevia.thinker.sm.stick.StickHelper;
import com.sydevia.thinker.sm.push.FeedRefresher;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.DateUtils;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.view.AlphaImageView;
import com.sydevia.thinker.sm.view.BorderRelativeLayout;
import com.sydevia.thinker.sm.view.ContentItemFactory;
import com.sydevia.thinker.sm.view.SmTextView;
import com.sydevia.thinker.sm.view.style.AlphaImageStyle;
import com.sydevia.thinker.sm.view.style.ImageStyle;
import com.sydevia.thinker.sm.view.style.ListStyle;
import com.sydevia.thinker.sm.view.style.RelativeBorderStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.view.style.ViewStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class FeedAdapter extends BaseAdapter {
	/**
	 * Rows in display order. getCount and getView index straight into this list, so it must be
	 * non-null whenever the list widget asks for rows, even though other methods check it for
	 * null.
	 */
	LinkedList<Article> items = new LinkedList<Article>();
	/**
	 * Ids already accepted by addItem, used there only to reject duplicates. It is emptied
	 * together with items in clearItems.
	 */
	private HashMap addedIds = new HashMap();
	private ContentItemFactory viewInflater = null;
	private Context context = null;
	
	/**
	 * The constructor casts the Context to MainActivity, so the adapter has to be built with that
	 * activity or construction fails with ClassCastException.
	 */
	MainActivity activity = null;
	/**
	 * The owning page. removeItem, insertExtraItem and getView cast it to ContentPage. In the
	 * favorite list (listType 2), the toggles also cast it to FavoritePage.
	 */
	BasePage dataSource = null;
	/**
	 * A value of 0 picks the "_mp" analytics event names, and any other value picks "_fr". A value
	 * of 2 also makes favorite and good toggles report back to the FavoritePage.
	 */
	int listType = 0;
	private int reserved = 0;
	private FeedAdapter self = null;
	
	/**
	 * hideMoreBar animates out whatever view is held here, then resets the field to null.
	 */
	View moreBar = null;
	/**
	 * Guards items and addedIds in clearItems, addItem, removePlaceholder and insertExtraItem.
	 * addItem calls insertExtraItem, which calls removePlaceholder, all under this same monitor;
	 * that works because Java monitors are reentrant.
	 */
	private final Integer lock = new Integer(0);
	long pendingId = 0;
	/**
	 * Second key, next to the article id, for every InteractCache lookup and toggle made by this
	 * adapter.
	 */
	int sourceType = 1; 
	
	private int lineSpacing = 0;
	private int paragraphSpacing = 0;
	private ListStyle decorator = null; 
	final FeedRefresher helper = new FeedRefresher(this);
	
	public FeedAdapter(Context c, 
			BasePage d, 
			int listType, 
			int source_type,
			ListStyle decorator) {
	
		viewInflater = new ContentItemFactory(c);
		context = c;
		activity = (MainActivity)c;
		dataSource = d;
		self = this;
		this.listType = listType;
		sourceType = source_type;
		// Converted once here and reused for every row: 3dp between summary lines, and 20dp both
		// between paragraphs and as the top margin of the summary.
		lineSpacing = AppUtils.dipToPx(context, 3.0F);
		paragraphSpacing = AppUtils.dipToPx(context, 20.0F);
		this.decorator = decorator;
	}
	
	/**
	 * Looks up every child view of a freshly inflated row and stores them in a new ViewHolder. For
	 * each view it registers a style object holding a day and a night color or drawable with the
	 * holder. The holder is then stored as the row's tag, which is how getView finds it again when
	 * the row is recycled.
	 */
	private ViewHolder createHolder(View v) {
	
		ViewHolder holder = new ViewHolder(this);
		ViewStyle s = null;
		s = new ViewStyle(v);
		ListItemDrawables drawables = new ListItemDrawables();
		s.setBackgroundDrawable(new ThemeDrawable(drawables.dayDrawable(context), drawables.nightDrawable(context)));
		holder.addEffect(v, s);
		
		BorderRelativeLayout rl = (BorderRelativeLayout)v.findViewById(R.id.from_bk);
		RelativeBorderStyle bs = new RelativeBorderStyle(rl);
    	ThemeColor cr1 = new ThemeColor(0xffe4e4e4, 0xff2c2c2c);
    	bs.setBorderColor(cr1);
    	holder.addEffect(rl, bs);
		
		holder.title = (SmTextView)v.findViewById(R.id.title);
    	TextStyle ts = new TextStyle(holder.title);
    	ThemeColor c1 = new ThemeColor(context, R.color.item_text, R.color.item_text_night);
    	ts.setTextColor(c1);
    	holder.addEffect(holder.title, ts);
    	holder.title.setLastLineCut();

    	holder.titleImage = (AlphaImageView)v.findViewById(R.id.title_img);
    	AlphaImageStyle is = new AlphaImageStyle(holder.titleImage);
    	holder.addEffect(holder.titleImage, is);
		
		// Field names do not follow the view ids. photoBar is the share_bg view, moreBar is
		// favorite_bg, commentBar is comment_bg and praiseBar is good_bg. getView wires its
		// listeners by these fields, so changing one side means changing the other.
		holder.photoBar = (LinearLayout)v.findViewById(R.id.share_bg);
		holder.moreBar = (LinearLayout)v.findViewById(R.id.favorite_bg);
		holder.commentBar = (LinearLayout)v.findViewById(R.id.comment_bg);
		holder.praiseBar = (LinearLayout)v.findViewById(R.id.good_bg);
		
		holder.fromText = (TextView)v.findViewById(R.id.from);
    	
    	c1 = new ThemeColor(context, R.color.item_from_text, R.color.item_from_text_night);
    	ts = new TextStyle(holder.fromText);
    	ts.setTextColor(c1);
    	holder.addEffect(holder.fromText, ts);
    	
    	holder.timeText = (TextView)v.findViewById(R.id.from_time);
    	ts = new TextStyle(holder.timeText);
    	ts.setTextColor(c1);
    	holder.addEffect(holder.timeText, ts);
    	
    	holder.summaryText = (SmTextView)v.findViewById(R.id.content);
    	ts = new TextStyle(holder.summaryText);
    	c1 = new ThemeColor(context, R.color.item_text, R.color.item_text_night);
    	ts.setTextColor(c1);
    	
    	holder.addEffect(holder.summaryText, ts);
		
    	holder.photoView = (ImageView)v.findViewById(R.id.share_img);
    	ThemeDrawable d1 = new ThemeDrawable(R.drawable.share, 
    			R.drawable.share_night);
    	ImageStyle imgStyle = new ImageStyle(holder.photoView);
    	imgStyle.setImageResource(d1);
    	holder.addEffect(holder.photoView, imgStyle);
    	
    	holder.moreText = (TextView)v.findViewById(R.id.share_str);
    	
    	c1 = new ThemeColor(0xff979797, 0xff4b4b4b);
    	ts = new TextStyle(holder.moreText);
    	ts.setTextColor(c1);
    	holder.addEffect(holder.moreText, ts);
		// commentText and praiseIcon hold the favorite text and favorite icon, which
		// updateFavoriteView restyles.
		holder.commentText = (TextView)v.findViewById(R.id.favorite_str);
		holder.praiseIcon = (ImageView)v.findViewById(R.id.favorite_img);
		
    	holder.praiseText = (TextView)v.findViewById(R.id.good_str);
    	ts = new TextStyle(holder.praiseText);
    	ts.setTextColor(c1);
    	holder.addEffect(holder.praiseText, ts);
		// commentIcon holds the good icon, and leftImage holds the comment icon.
		holder.commentIcon = (ImageView)v.findViewById(R.id.good_img);
		holder.leftImage = (ImageView)v.findViewById(R.id.comment_img);
		
		d1 = new ThemeDrawable(R.drawable.detail_comment, 
    			R.drawable.detail_comment_night);
    	imgStyle = new ImageStyle(holder.leftImage);
    	imgStyle.setImageResource(d1);
    	holder.addEffect(holder.leftImage, imgStyle);
		
		holder.shareText = (TextView)v.findViewById(R.id.comment_str);
    	ts = new TextStyle(holder.shareText);
    	ts.setTextColor(c1);
    	holder.addEffect(holder.shareText, ts);
		
    	ImageView imgView = (ImageView)v.findViewById(R.id.more_img);
    	c1 = new ThemeColor(0xffffffff, 0xff252525);
    	imgStyle = new ImageStyle(imgView);
    	imgStyle.setBackgroundColor(c1);
    	imgStyle.setImageResource(new ThemeDrawable(R.drawable.more, R.drawable.more_night));
    	holder.addEffect(imgView, imgStyle);
    	
    	holder.shareBar = (LinearLayout)v.findViewById(R.id.more_bg);
    	ViewStyle sty = new ViewStyle(holder.shareBar);
    	
		sty.setBackgroundColor(c1);
		holder.addEffect(holder.shareBar, sty);
		 
		cr1 = new ThemeColor(0xffe4e4e4, 0xff2c2c2c);
    
		View hr = v.findViewById(R.id.hr1);
		sty = new ViewStyle(hr);
    	sty.setBackgroundColor(cr1);
    	holder.addEffect(hr, sty);
		
		hr = v.findViewById(R.id.hr2);
		sty = new ViewStyle(hr);
    	sty.setBackgroundColor(cr1);
    	holder.addEffect(hr, sty);
		
		hr = v.findViewById(R.id.hr3);
		sty = new ViewStyle(hr);
    	sty.setBackgroundColor(cr1);
    	holder.addEffect(hr, sty);
		
		imgView = (ImageView)v.findViewById(R.id.dispraise_img);
    	ThemeDrawable d2 = new ThemeDrawable(R.drawable.dispraise, 
    			R.drawable.dispraise_night);
    	imgStyle = new ImageStyle(imgView);
    	imgStyle.setImageResource(d2);
    	holder.addEffect(imgView, imgStyle);
		
    	TextView t2 = (TextView)v.findViewById(R.id.dispraise_str);
			    	
    	c1 = new ThemeColor(0xff979797, 0xff4b4b4b);
    	ts = new TextStyle(t2);
    	ts.setTextColor(c1);
    	holder.addEffect(t2, ts);
    	
		holder.actionBar = (LinearLayout)v.findViewById(R.id.dispraise_bg);
		holder.extraBar = (LinearLayout)v.findViewById(R.id.more_bar);
		// The more_bg button carries the more_bar view as its tag, so that bar can be reached from
		// the button view alone.
		holder.shareBar.setTag(holder.extraBar);
		v.setTag(holder);
		holder.stopAll();
		return holder;
	}

	/**
	 * Redraws the favorite button from InteractCache before the bar is shown. This way a bar
	 * opened on a recycled row reflects the current article, not the one the row showed before. It
	 * then plays more_bar_in and makes the bar visible.
	 */
	private void showMoreBar(View v, long id, TextView favoriteView,
			ImageView favoriteImg, ViewHolder holder) {
		
		Pair<Boolean, Integer> pair = InteractCache.instance.favoriteState(id, sourceType);
		updateFavoriteView((Boolean)pair.first, (Integer)pair.second
				, favoriteView
				, favoriteImg
				, holder);
		v.startAnimation(AnimationUtils.loadAnimation(context
				, R.anim.more_bar_in));
		v.setVisibility(View.VISIBLE);
	} 
	
	/**
	 * Does nothing unless v's tag is set; the tag must be a Long article id. The favorite icon and
	 * text are looked up under v, the state is flipped through InteractCache, and the returned
	 * state and count are drawn.
	 */
	final void toggleFavorite(View v, ViewHolder holder) {
		
		Object o = v.getTag();
		if (o != null) {
			long id = ((Long)o).longValue();
			ImageView img = (ImageView)v.findViewById(R.id.favorite_img);
			TextView str = (TextView)v.findViewById(R.id.favorite_str);
			Pair<Boolean, Integer> s = InteractCache.instance.toggleFavorite(id
					, sourceType, false);
			updateFavoriteView((Boolean)s.first, (Integer)s.second
					, str
					, img, holder);
		
			// list type 2 is the favorite list
			if (listType == 2) {
				((FavoritePage)dataSource).openItem(id, ((Integer)s.second).intValue()
						, 1);
				removeItem(id);
				dataSource.onDetach();
			}
			
			// Any FavoritePage, whatever the listType, passes result 1 to its parent page when it
			// has one.
			if (dataSource instanceof FavoritePage) {
				if (dataSource.getParentPage() != null) {
					dataSource.getParentPage().onResult(Integer.valueOf(1));
				}
			}
			
			// The event name follows the new state and listType. For example, adding on listType 0
			// sends favorite_add_mp, and cancelling on listType 2 sends favorite_cancel_fr.
			if (((Boolean)s.first).booleanValue()) {
				Analytics.instance.trackEvent(listType
						== 0 ? "favorite_add_mp" : "favorite_add_fr"
								, "favorite_add");
			} else {
				Analytics.instance.trackEvent(listType
						== 0 ? "favorite_cancel_mp" : "favorite_cancel_fr"
								, "favorite_cancel");
			}
		}
	}

	/**
	 * Static entry point that reaches the private showMoreBar through an explicit adapter
	 * instance.
	 */
	static void openMoreBar(FeedAdapter adapter, View v, long id, TextView favoriteView,
			ImageView favoriteImg, ViewHolder holder) {
		adapter.showMoreBar(v, id, favoriteView, favoriteImg, holder);
	}

	/**
	 * Builds a fresh style for the icon and for the text, registers each with the holder so later
	 * theme switches keep them, and applies it at once with refresh. A favorited item shows the
	 * red accent and the cancel label; otherwise it shows grey and the favorite label.
	 */
	private void updateFavoriteView(boolean s
			,int count
			, TextView t
			, ImageView i
			, ViewHolder holder) {

		if (s) {
			ThemeDrawable td = new ThemeDrawable(R.drawable.favoriteed, 
					R.drawable.favoriteed_night);
			ImageStyle is = new ImageStyle(i);
			is.setImageResource(td);
			is.refresh();
			holder.addEffect(i, is);
			
			ThemeColor tc = new ThemeColor(0xfff22200, 0xff7c2d20);
			TextStyle ts = new TextStyle(t);
			ts.setTextColor(tc);
			ts.refresh();
			holder.addEffect(t, ts);
			
			t.setText(R.string.cancel);
		} else {
			i.setImageResource(R.drawable.favorite_content_selector);
			ThemeDrawable td = new ThemeDrawable(R.drawable.favorite, 
					R.drawable.favorite_night);
			ImageStyle is = new ImageStyle(i);
			is.setImageResource(td);
			is.refresh();
			holder.addEffect(i, is);
			
			ThemeColor tc = new ThemeColor(0xff979797, 0xff4b4b4b);
			TextStyle ts = new TextStyle(t);
			ts.setTextColor(tc);
			ts.refresh();
			holder.addEffect(t, ts);
			
			t.setText(R.string.favorite);
		}
	}

	/**
	 * Needs a Long id in v's tag and both good_img and good_str under v; otherwise nothing
	 * happens, analytics included. A null pair from InteractCache skips the redraw and the
	 * FavoritePage openItem call (code 2). The parent notification and the analytics event still
	 * run.
	 */
	final void toggleGood(View v, ViewHolder holder) {
	
		Object o = v.getTag();
		if (o != null) {
			long id = ((Long)o).longValue();
			ImageView img = (ImageView)v.findViewById(R.id.good_img);
			TextView str = (TextView)v.findViewById(R.id.good_str);		
			if (img != null && str != null) {
				Pair<Boolean, Integer> pair = InteractCache.instance.toggleGood(id, sourceType);
				if (pair != null) {
					updateGoodView((Boolean)pair.first, (Integer)pair.second
							, str
							, img, holder);
				}
				
				if (listType == 2 && pair != null) {
					((FavoritePage)dataSource).openItem(id
							, ((Integer)pair.second).intValue()
							, 2);
				}
				
				if (dataSource instanceof FavoritePage) {
					if (dataSource.getParentPage() != null) {
						dataSource.getParentPage().onResult(Integer.valueOf(1));
					}
				}
				
				Analytics.instance.trackEvent(listType
						== 0 ? "file_good_mp" : "file_good_fr"
								, "file_good");
			}
		}
	}
	
	/**
	 * The label shows the formatted count when it is positive and the plain good string otherwise;
	 * for example, count 0 shows R.string.good. Icon and text styles are registered and refreshed
	 * the same way as in updateFavoriteView.
	 */
	private void updateGoodView(boolean s
			,int count
			, TextView t
			, ImageView i
			, ViewHolder holder) {

		if (count > 0) {
			t.setText(ContentConverter.formatCount(count));
		} else {
			t.setText(R.string.good);
		}
		
		ThemeColor tc = null;
		ThemeDrawable td = null;
		if (s) {
			td = new ThemeDrawable(R.drawable.detail_gooded, 
					R.drawable.detail_gooded_night);
			ImageStyle iStyle = new ImageStyle(i);
			iStyle.setImageResource(td);
			iStyle.refresh();
			holder.addEffect(i, iStyle);
			
			tc = new ThemeColor(0xfff22200, 0xff7c2d20);
			TextStyle tStyle = new TextStyle(t);
			tStyle.setTextColor(tc);
			holder.addEffect(t, tStyle);
			tStyle.refresh();
		} else {
			td = new ThemeDrawable(R.drawable.detail_good, 
					R.drawable.detail_good_night);
			ImageStyle iStyle = new ImageStyle(i);
			iStyle.setImageResource(td);
			iStyle.refresh();
			holder.addEffect(i, iStyle);
		
			tc = new ThemeColor(0xff979797, 0xff4b4b4b);
			TextStyle tStyle = new TextStyle(t);
			tStyle.setTextColor(tc);
			holder.addEffect(t, tStyle);
			tStyle.refresh();
		}
	}

	/**
	 * Linear scan by info.id that returns the first match's index, or -1 when no row has that id.
	 * replaceItem treats -1 as absent.
	 */
	private int indexOfId(long id) {
		if (items != null) {
			for (int index = 0; index < items.size(); index ++) {
				Article n = items.get(index);
				if (n.info.id == id) return index;
			}
		}
		return -1;
	}
	
	/**
	 * Returns null for any position outside 0..size-1; for example, position 5 in a five-row list
	 * gives null. getItem delegates here.
	 */
	public Article getItemAt(int position) {
		if (position < 0
				|| items == null || items.size() == 0 || position >= items.size()) {
			return null;
		}
		return items.get(position);
	}
	
	/**
	 * Same scan as indexOfId, but it returns the first matching Article or null.
	 */
	public Article findItemById(long id) {
		if (items != null) {
			for (int index = 0; index < items.size(); index ++) {
				Article n = items.get(index);
				if (n.info.id == id) {
					return items.get(index);
				}
			}
		}
		return null;
	}
	
	public void clearItems() {
		synchronized(lock) {
			if (items != null) {
				items.clear();
			}
			addedIds.clear();
		}
	}
	
	/**
	 * A negative argument leaves that count unchanged. For example, (id, -1, 12, -1) sets only
	 * goodCount to 12. replaceItem then puts the same object back at its index.
	 */
	public void updateItemCounts(long id, int comment, int good, int share) {
		if (items != null) {
			Article n = findItemById(id);
			if (n != null) {
				if (comment >= 0)
					n.commentCount = comment;
				if (good >= 0)
					n.goodCount = good;
				if (share >= 0)
					n.shareCount = share;
				replaceItem(n);
			}
		}
	}
	
	/**
	 * An id already recorded is ignored. removeItem does not forget ids, so only clearItems lets
	 * an id in again.
	 */
	public void addItem(Article r) {
		synchronized(lock) {
			if (addedIds.get(r.info.id) != null) {
				return;
			}
			
			if (items == null) {
				items = new LinkedList<Article>();
			}
			// keep the list sorted by time, then id, newest first; the placeholder is skipped
			boolean found = false;
			int index;
			// Scans for the first row older than r, or of equal time with a smaller id, and
			// inserts r in front of it. Example: times [300, 200(id 5), 100] and r with time 200
			// and id 7 put r at index 1. With id 3, r would instead go before the 100 row.
			for (index = 0; index < items.size(); index ++) {
				Article n = items.get(index);
				if (n.info.id == -99999) {
					continue;
				}
				
				if (n.info.time < r.info.time) {
					items.add(index, r);
					found = true;
					break;
				} else if (n.info.time == r.info.time) {
					if (n.info.id < r.info.id) {
						items.add(index, r);
						found = true;
						break;
					}
				}
			}
			
			// An empty list, or an r older than every row, ends up appended at the end.
			if (!found) {
				items.addLast(r);
				found = true;
			}
			
			if (found) {
				addedIds.put(r.info.id, 1);
				// After every accepted add, the stick entry is moved back to index 1, because the
				// insert may have shifted it.
				insertExtraItem();
			}
		}
	}
	
	// removes the stick placeholder items (id -99999)
	public void removePlaceholder() {
		synchronized(lock) {
			if (items != null) {
				for (int index = 0; index < items.size(); index ++) {
					Article r = items.get(index);
					if (r.info.id == -99999) {
						items.remove(index);
					}
				}
			}
		}
	}

	/**
	 * Removes only the first row with the id. The stick entry is put back at index 1 only when the
	 * page's StickHelper exists and reports items.
	 */
	public void removeItem(long id) {
		if (items != null) {
		for (int index = 0; index < items.size(); index ++) {
			Article n = items.get(index);
			if (n.info.id == id) {
				items.remove(n);
				StickHelper h = ((ContentPage)dataSource).getToolbar();
				if (h != null && h.hasItems()) {
					insertExtraItem();
				}
				break;
			}
		}
		}
	}
	
	/**
	 * Swaps in r at the same position, so the order set by addItem is kept. An unknown id changes
	 * nothing.
	 */
	public void replaceItem(Article r) {
		int index = indexOfId(r.info.id);
			if (0 <= index) {
				items.remove(index);
				items.add(index, r);
			}
	}
	
	/**
	 * The field is cleared even when no bar is open, so calling this twice is harmless.
	 */
	public void hideMoreBar() {
		if (moreBar != null) {
			Animation a = AnimationUtils.loadAnimation(context
					, R.anim.more_bar_out);
			moreBar.startAnimation(a);
			moreBar.setVisibility(View.GONE);
		}
		moreBar = null;
	}
	
	/**
	 * Collects ids from the front. The break is checked after each add, so at most 22 ids (indices
	 * 0 to 21) are returned. An empty list yields null rather than an empty list.
	 */
	public ArrayList getItemIds() {
		if (items == null || items.size() == 0) return null;
		ArrayList ids = new ArrayList();
		for (int index = 0; index < items.size(); index ++) {
			ids.add(Long.valueOf(items.get(index).info.id));
			if (index > 20) break;
		}
		return ids;
	}
	
	// puts the stick item at the second position of the list
	public boolean insertExtraItem() {
		
		synchronized(lock) {
			if (items == null || items.size() < 1) {
				return false;
			}
			removePlaceholder();
			StickHelper h = ((ContentPage)dataSource).getToolbar();
			if (h != null) {
				Article n = h.getStickData();
				if (items.size() < 1) return false;
				items.add(1, n);
					
			return true;
			}
			return false;
		}
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Binds one row: it reuses or inflates the view, refreshes every listener, then fills the
	 * title, image, source, time, counts and summary from the Article and InteractCache.
	 */
	@Override
	public View getView(final int position
			, final View convertView
			, final ViewGroup parent) {
		
		View v;
		ViewHolder holder = null;
		
		Article n = items.get(position);
		long id = n.info.id;
		// A placeholder row gets the stick helper's own view. Without a helper, it falls through
		// and is drawn like a normal article.
		if (id == -99999) {
			StickHelper h = ((ContentPage)dataSource).getToolbar();
			if (h != null) {
				return h.getView();
			}
		}
		
		// A recycled view is reused only if its view id is not -99999, so a view handed out for
		// the stick slot is never filled as an article row.
		if (convertView != null && convertView.getId() != -99999) {
			v = convertView;
			holder = (ViewHolder)convertView.getTag();
		} else {
			v = viewInflater.createItemView();
		}
 
		// The holder is still null for a new view, and for a recycled view whose tag is not set.
		if (holder == null) {
			holder = createHolder(v);
		}
		
		// Rows are recycled, so every listener is replaced on each bind. Each one captures this
		// row's id, holder or views, so a click on a reused view acts on the article shown now.
		holder.actionBar.setTag(Long.valueOf(id));
		holder.actionBar.setOnClickListener(
			new DisPraiseClickListener(self, id, v));
		holder.photoBar.setOnClickListener(new ShareClickListener(this, n));
		TextView t = holder.commentText;
		ImageView i = holder.praiseIcon;
		holder.shareBar.setOnClickListener(new MoreBarClickListener(
				self, id, t, i, holder));
		holder.commentBar.setOnClickListener(new CommentClickListener(self));
		holder.titleImage.setOnClickListener(new ImageClickListener(self));
		
		ArticleContent info = n.info;
		// The counts and the favorite/good flags shown on the row come from this cache entry, not
		// from the Article's own counts.
		MessageDetail detail = InteractCache.instance.getDetail(id, sourceType);
	
		holder.title.setText(info.title);
		holder.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		
		// With sync enabled, the title image is always hidden. Otherwise the first attachment is
		// shown only if its url is non-empty, and it is loaded with the attachment's width and
		// height and the row position.
		if (AppSettings.instance.isSyncEnabled()) {
			holder.titleImage.setVisibility(View.GONE);
		} else {
			ArrayList<ContentAttachment> list = info.attachments;
			if (list != null && list.size() != 0) {
				ContentAttachment att = list.get(0);
				if (att.url != null && att.url.length() > 0) {
					holder.titleImage.setVisibility(View.VISIBLE);
					ImageLoader.instance.loadIntoAlpha(att.width, att.height
							, att.url
							, holder.titleImage
							, position);
				} else {
					holder.titleImage.setVisibility(View.GONE);
				}
			} else {
				holder.titleImage.setVisibility(View.GONE);
			}
		} 
		
		holder.fromText.setText(info.from);
		holder.timeText.setText(DateUtils.formatRelativeTime(info.time));
		
		// For example, shareCount 0 shows the plain share label, and 1200 shows the text from
		// ContentConverter.formatCount.
		if (detail.shareCount > 0) {
			holder.moreText.setText(ContentConverter.formatCount(detail.shareCount));
		} else {
			holder.moreText.setText(R.string.share);
		}
		
		updateFavoriteView(detail.favorite, detail.favoriteCount
				, holder.commentText, holder.praiseIcon, holder);
		
		// toggleFavorite reads a Long id from its view's tag. The favorite button gets that id
		// here, and the favorite icon carries the favorite text as its tag.
		holder.commentText.setTag(Long.valueOf(id));
		holder.praiseIcon.setTag(holder.commentText);
		holder.moreBar.setTag(Long.valueOf(id));
		holder.moreBar.setTag(Long.valueOf(id));
		holder.moreBar.setOnClickListener(new ActionClickListener(self, holder));
		
		if (detail.commentCount > 0) {
			holder.shareText.setText(ContentConverter.formatCount(detail.commentCount));
		} else {
			holder.shareText.setText(R.string.comment);
		}
		
		updateGoodView(detail.good, detail.goodCount
				, holder.praiseText
				, holder.commentIcon, holder);
		// Same tag pattern for the good button, which toggleGood reads: the id on the text and the
		// bar, and the text on the icon.
		holder.praiseText.setTag(Long.valueOf(id));
		holder.commentIcon.setTag(holder.praiseText);
		
		holder.praiseBar.setTag(Long.valueOf(id));
		holder.praiseBar.setOnClickListener(
				new OptionClickListener(self, holder));
		
		// Paragraph texts are joined with single newlines, e.g. ["a", "b"] becomes "a\nb". The
		// Integer half of each pair is not used here.
		ArrayList<Pair<Integer, String>> list = info.paragraphs;
		if (list != null && list.size() > 0) {
			StringBuffer text = new StringBuffer();
			for (int lineIndex = 0; lineIndex < list.size(); lineIndex ++) {
				Pair<Integer, String> pair = list.get(lineIndex);
				if (text.length() > 0) {
					text.append('\n');
				}
				text.append((String)pair.second);
			}
		
			holder.summaryText.setLineSpacing(lineSpacing, 1);
			holder.summaryText.setParagraphSpace(paragraphSpacing);
			// The font size comes from settings in raw pixels, so it follows the user's setting
			// rather than the layout's size.
			holder.summaryText.setTextSize(
					TypedValue.COMPLEX_UNIT_PX
					, AppSettings.instance.getFontPixelSize());
			holder.summaryText.setText(text.toString());
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT
					, LinearLayout.LayoutParams.WRAP_CONTENT);
			// New layout params are set on every bind, giving the summary a top margin equal to
			// the paragraph spacing.
			layoutParams.setMargins(0, paragraphSpacing, 0, 0);
			holder.summaryText.setLayoutParams(layoutParams);
		} else {
			// Clearing the text stops a recycled row from showing the previous article's summary.
			holder.summaryText.setText("");
		}
	
		// The comment bar, its icon and its text carry the row position as an Integer, not the
		// article id.
		holder.commentBar.setTag(Integer.valueOf(position));
		holder.leftImage.setTag(Integer.valueOf(position));
		holder.shareText.setTag(Integer.valueOf(position));
	
		// The list style gets the finished row and its holder after all binding is done.
		decorator.putItemCallback(v, holder);
		return v;
	}
	
}
