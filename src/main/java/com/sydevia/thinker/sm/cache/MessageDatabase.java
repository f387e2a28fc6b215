/*
 * Wraps the SQLite file simple_msg at schema version 7 and fronts it with table helpers, most
 * built with a reference to this helper. Public methods obtain a readable or writable handle and
 * delegate to one helper, a few combining several: getContent builds a ContentInfo from
 * description and image sets, getContentBundle merges tag and favorite checks into counts, and
 * deleteContentCascade clears three tables in one transaction. onCreate builds the tables for a
 * new install; onUpgrade enters a migrateVn chain in which each step first runs the previous one
 * when oldVersion is below n-1, so one call brings any older schema forward.
 */
package com.sydevia.thinker.sm.cache;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import com.a.a.proto.Category;
import com.a.a.proto.ContentInfo;
import com.a.a.proto.ArticleInfo;
import com.a.a.proto.DescriptionItem;
import com.a.a.proto.DescriptionList;
import com.a.a.proto.ContentDescType;
import com.a.a.proto.EntryInfo;
import com.a.a.proto.ImageList;
import com.a.a.proto.UserMessage;
import com.a.a.proto.StickItem;
import com.a.a.proto.Subject;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.c.database.CategoryTable;
import com.sydevia.thinker.sm.c.database.ContentDescTable;
import com.sydevia.thinker.sm.c.database.ContentIdDao;
import com.sydevia.thinker.sm.c.database.ContentTable;
import com.sydevia.thinker.sm.c.database.FavoriteTable;
import com.sydevia.thinker.sm.c.database.FollowTable;
import com.sydevia.thinker.sm.c.database.GoodTable;
import com.sydevia.thinker.sm.c.database.ImageTable;
import com.sydevia.thinker.sm.c.database.MessageTable;
import com.sydevia.thinker.sm.c.database.SchemaChecker;
import com.sydevia.thinker.sm.c.database.StickTable;
import com.sydevia.thinker.sm.c.database.SubjectTable;
import com.sydevia.thinker.sm.model.MessageDetail;
import com.sydevia.thinker.sm.model.MessageMeta;
import com.sydevia.thinker.sm.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageDatabase extends SQLiteOpenHelper {

	/**
	 * Field names do not follow the helper types (descriptionTable is a FavoriteTable,
	 * contentTable a CategoryTable, tagTable a GoodTable); go by the type when tracing which table
	 * a call touches.
	 */
	private ContentIdDao itemTable = new ContentIdDao(this);
	private ContentTable contentMetaTable = new ContentTable(this);
	private FavoriteTable descriptionTable = new FavoriteTable(this);
	private ImageTable imageTable = new ImageTable(this);
	private MessageTable indexInspector = new MessageTable(this);
	private StickTable fileTypeTable = new StickTable(this);
	private ContentDescTable contentStateTable = new ContentDescTable(this);
	private FollowTable followTable = new FollowTable(this);
	private CategoryTable contentTable = new CategoryTable(this);
	private GoodTable tagTable = new GoodTable(this);
	private SchemaChecker schemaInspector = new SchemaChecker();
	/**
	 * A second SubjectTable helper, used here only by deleteMedia; subject creation, inserts and
	 * queries go through mediaTable.
	 */
	private SubjectTable mediaTable = new SubjectTable(this);
	private SubjectTable secondaryMediaTable = new SubjectTable(this);

	public MessageDatabase() {
		// Raising the version 7 makes SQLiteOpenHelper call onUpgrade with the stored version on
		// the next open, so onUpgrade needs a branch for the new number.
		super(BriefMsgApplication.getAppContext(), "simple_msg", null, 7);
	}

	/**
	 * migrateV4 reads each element as a Pair of a CategoryRef and an Integer type; null or empty
	 * means nothing is rewritten.
	 */
	private ArrayList findDuplicates(SQLiteDatabase db) {
		return this.itemTable.findDuplicates(db);
	}

	/**
	 * Collapses repeated rows per duplicated content id across the content, description, image and
	 * id tables, then rebuilds four indexes. An exception anywhere in the loop is logged and ends
	 * it, leaving later duplicates untouched, but the index rebuilds below still run.
	 */
	private void migrateV4(SQLiteDatabase db, int oldVersion) {
		if (oldVersion < 3)
			migrateV3(db);
		try {
			// Contents stored more than once are written back a single time
			ArrayList duplicates = findDuplicates(db);
			if ((duplicates != null) && (duplicates.size() > 0)) {
				for (int i = 0; i < duplicates.size(); i++) {
					Pair pair = (Pair) duplicates.get(i);
					CategoryRef ref = (CategoryRef) pair.first;
					long cid = ref.categoryId;
					int type = ((Integer) pair.second).intValue();
					// Reads use the upgrade's own db handle while it is mid-upgrade.
					ContentInfo item = this.contentMetaTable.loadItem(db, cid, type,
							this.contentStateTable.queryContentDesc(db, cid, type),
							this.imageTable.getImages(db, cid, type), -1L);
					// The content row is deleted and written back only when it loads; a null item
					// leaves its content rows unchanged.
					if (item != null) {
						this.contentMetaTable.deleteByCid(db, cid);
						this.contentMetaTable.insertItem(item, cid, db);
					}

					// Descriptions are read again and rewritten only when there are two or more,
					// keeping the first of each repeated text in order: texts a, b, a become a, b.
					DescriptionList descriptionSet = this.contentStateTable.queryContentDesc(db, cid, type);
					if ((descriptionSet != null) && (descriptionSet.getItemsCount() > 1)) {
						List descriptions = descriptionSet.getItemsList();
						this.contentStateTable.deleteByCid(db, cid);
						ArrayList inserted = new ArrayList();
						for (int j = 0; j < descriptions.size(); j++) {
							DescriptionItem desc = (DescriptionItem) descriptions.get(j);
							String name = desc.getContent();
							if (!containsString(inserted, name)) {
								// Normal style is stored as state 0 and any other style as 1.
								int state = desc.getStyle() == ContentDescType.Normal ? 0 : 1;
								this.contentStateTable.insert(db, cid, state,
										name);
								inserted.add(name);
							}
						}
					}

					// Images get the same treatment keyed on name; the first width and height seen
					// for a name are the ones kept.
					ImageList images = this.imageTable.getImages(db, cid, type);
					if ((images != null) && (images.getImageCount() > 1)) {
						List imageList = images.getImageList();
						ArrayList inserted = new ArrayList();
						this.imageTable.deleteByCid(db, cid);
						for (int j = 0; j < imageList.size(); j++) {
							EntryInfo img = (EntryInfo) imageList.get(j);
							String name = img.getName();
							if (!containsString(inserted, name)) {
								this.imageTable.insert(db, cid, img.getWidth(),
										img.getHeight(), name);
								inserted.add(name);
							}
						}
					}

					// The duplicate id rows are deleted, then the id row is written back once.
					this.itemTable.deleteContentId(db, cid, type);
					// The id row is reinserted with the CategoryRef that came from the duplicate
					// query.
					this.itemTable.insertContentId(cid, ref, type, db);
				}
			}
		} catch (Exception e) {
			AppUtils.logDebug("update db 4", "4u:" + e.toString());
		}
		// When the chain goes on to migrateV5, it replaces id_index and content_index with its own
		// definitions.
		rebuildIndex(db, "id_index",
				"CREATE INDEX id_index ON contentId (category_id,pdate desc)");
		rebuildIndex(db, "content_index",
				"CREATE UNIQUE INDEX content_index ON content(category_id,cid desc)");
		rebuildIndex(db, "contentDesc_index",
				"create index contentDesc_index on contentDesc(category_id,cid)");
		rebuildIndex(db, "image_index",
				"create index image_index on image (category_id,cid)");
	}

	/**
	 * Linear search with equals; a null list or null value gives false. It makes the deduplication
	 * above quadratic in the number of items per content id.
	 */
	private boolean containsString(List<String> list, String value) {
		boolean contains = false;
		if ((list != null) && (list.size() >= 0) && (value != null)) {
			for (int i = 0; i < list.size(); i++) {
				if (value.equals(list.get(i))) {
					return true;
				}
			}
		}
		return contains;
	}

	/**
	 * Adds the status column to the id helper's table and creates the StickTable helper's table,
	 * which other methods check for under the name stick.
	 */
	private void migrateV3(SQLiteDatabase db) {
		this.itemTable.addColumn(db, "status");
		this.fileTypeTable.createTable(db);
	}

	/**
	 * Most tables gain a category_id column defaulting to 1, so rows written before this step read
	 * as category 1, and several gain further columns such as c_seq, h_flag and is_read; itemTable
	 * gets a bare category_id with no default. Only the stick table's creation and its column add
	 * are guarded by existence checks.
	 */
	private void migrateV5(SQLiteDatabase db, int oldVersion) {
		if (oldVersion < 4)
			migrateV4(db, oldVersion);
		if (!this.schemaInspector.tableExists(db, "stick")) {
			this.fileTypeTable.createTable(db);
		}
		this.contentTable.createTable(db);
		this.itemTable.addColumn(db, "category_id");
		this.contentMetaTable.addColumn(db, "category_id integer default 1");
		this.contentMetaTable.addColumn(db,
				"show_multi_img integer default 0");
		this.contentMetaTable.addColumn(db, "event_id varchar(36)");
		this.contentMetaTable.addColumn(db, "is_read integer default 0");
		this.contentStateTable.addColumn(db, "category_id integer default 1");
		this.contentStateTable.addColumn(db, "c_seq integer default 0");
		this.descriptionTable.addColumn(db, "category_id integer default 1");
		this.imageTable.addColumn(db, "category_id integer default 1");
		this.imageTable.addColumn(db, "c_seq integer default 0");
		this.imageTable.addColumn(db, "h_flag integer default 0");
		this.indexInspector.addColumn(db, "category_id integer default 1");
		this.tagTable.addColumn(db, "category_id integer default 1");

		if (!columnExists(db, "stick", "category_id")) {
			this.fileTypeTable.addColumn(db, "category_id integer default 1");
		}
		this.followTable.createTable(db);

		// id_index becomes unique on (category_id, cid desc); if duplicate pairs remain, SQLite
		// rejects the CREATE and rebuildIndex only logs it, so the index is then absent.
		rebuildIndex(db, "id_index",
				"CREATE UNIQUE INDEX id_index ON contentId (category_id,cid desc)");
		rebuildIndex(db, "content_index",
				"CREATE UNIQUE INDEX content_index ON content (category_id,cid desc)");
		rebuildIndex(db, "contentDesc_index",
				"create index contentDesc_index on contentDesc (category_id,cid)");
		rebuildIndex(db, "image_index",
				"create index image_index on image (category_id,cid)");
		rebuildIndex(db, "favorite_index",
				"CREATE INDEX favorite_index ON favorite (ctime desc)");
	}

	/**
	 * Drops the named index when present, then runs the given CREATE statement. Any exception is
	 * logged and swallowed so an upgrade goes on; since drop and create are separate statements, a
	 * failing create after a successful drop leaves no index of that name.
	 */
	private void rebuildIndex(SQLiteDatabase db, String indexName, String sql) {
		try {
			if (this.schemaInspector.indexExists(db, indexName)) {
				db.execSQL("drop index " + indexName);
			}
			db.execSQL(sql);
		} catch (Exception e) {
			AppUtils.logDebug("rebuildindex", "4u " + indexName + ",err:"
					+ e.toString());
		}
	}

	private void migrateV6(SQLiteDatabase db, int oldVersion) {
		if (oldVersion < 5) {
			migrateV5(db, oldVersion);
		}
		// The fileType column is added only when columnExists finds no fileType in the contentId
		// table; the subject table is then created through mediaTable.
		if (!columnExists(db, "contentId", "fileType")) {
			this.contentMetaTable.addFileTypeColumn(db);
		}
		this.mediaTable.createTable(db);
	}

	private void migrateV7(SQLiteDatabase db, int oldVersion) {
		if (oldVersion < 6)
			migrateV6(db, oldVersion);
		// Coming from version 6 this is the only step; from older versions it runs after the whole
		// earlier chain.
		this.itemTable.migratePdate(db);
	}

	/**
	 * Descriptions and images are fetched through their own getters, each asking for a readable
	 * handle, which SQLiteOpenHelper serves from the same cached connection, and are then handed
	 * to loadItem. The callers shown pass -1 as id.
	 */
	public ContentInfo getContent(long cid, int type, long id) {
		SQLiteDatabase db = getReadableDatabase();

		DescriptionList descriptionSet = getDescriptionSet(cid, type);
		ImageList imageSet = getImageSet(cid, type);

		ContentInfo item = this.contentMetaTable.loadItem(db, cid, type,
				descriptionSet, imageSet, id);

		return item;
	}

	public ArrayList loadAllContent() {
		SQLiteDatabase db = getWritableDatabase();

		ArrayList content = this.contentMetaTable.listExpired(db);

		return content;
	}

	public ArrayList getCategoryList(int language, int installTime, int count) {
		SQLiteDatabase db = getReadableDatabase();

		ArrayList categoryList = this.itemTable.loadContents(db, language,
				installTime, count);

		return categoryList;
	}

	public ArrayList getDescriptions(long cid, int seq, boolean followed) {
		SQLiteDatabase db = getReadableDatabase();

		ArrayList descriptions = this.imageTable.queryImages(db, cid, seq,
				followed);

		return descriptions;
	}

	/**
	 * Returns null rather than an empty list for null or empty input. Each Pair must hold a Long
	 * cid and an Integer type or the cast throws; getContent's result is added as is, null
	 * included, so the output has one entry per input pair in the same order.
	 */
	public ArrayList getContentsForPairs(List pairs) {
		ArrayList contents = null;
		if ((pairs != null) && (pairs.size() != 0)) {
			contents = new ArrayList();
			for (int i = 0; i < pairs.size(); i++) {
				Pair pair = (Pair) pairs.get(i);

				ContentInfo content = getContent(((Long) pair.first)
						.longValue(), ((Integer) pair.second).intValue(), -1L);

				contents.add(content);
			}
		}

		return contents;
	}

	/**
	 * The stick table is created first if missing, so the delete of this category's rows has a
	 * table to run against.
	 */
	public void clearCategory(int language) {
		SQLiteDatabase db = getWritableDatabase();

		if (!this.schemaInspector.tableExists(db, "stick")) {
			this.fileTypeTable.createTable(db);
		}

		this.fileTypeTable.deleteByCategory(db, language);
	}

	public void setContentFlag(long categoryId, int languageId) {
		SQLiteDatabase db = getWritableDatabase();

		this.contentMetaTable.incrementComment(db, categoryId, languageId);
	}

	public void setContentSeq(long mainId, int value, int countValue) {
		SQLiteDatabase db = getWritableDatabase();

		this.contentMetaTable.updateGood(db, mainId, value, countValue);
	}

	public void setContentDisplay(long contentId, int countValue, int firstValue, int row, int col, int ref) {
		SQLiteDatabase db = getWritableDatabase();

		this.contentMetaTable.updateCounts(db, contentId, countValue, firstValue,
				row, col, ref);
	}

	public void setDescription(long itemId, int contentLang, String image,
			int startRow, int rows) {
		SQLiteDatabase db = getWritableDatabase();

		this.contentStateTable.insertWithCategory(db, itemId, contentLang, image, startRow, rows);
	}

	public void removeContent(long itemId, long contentId) {
		SQLiteDatabase db = getReadableDatabase();

		this.contentMetaTable.deleteByCategory(db, itemId, contentId);
	}

	/**
	 * Removes the entry for cid and contentId before adding it with parentId, so a repeated call
	 * leaves the new parentId rather than a second entry.
	 */
	public void setCategoryOrder(long cid, long parentId, int contentId) {
		SQLiteDatabase db = getWritableDatabase();

		this.descriptionTable.remove(db, cid, contentId);
		this.descriptionTable.add(db, cid, parentId, contentId);
	}

	public void setItemValues(long cid, long categoryId, int flag, String imgId, int value, int timestamp,
			int contentLang) {
		SQLiteDatabase db = getWritableDatabase();

		this.imageTable.insertIfAbsent(db, cid, categoryId, flag, imgId, value, timestamp, contentLang);
	}

	public void setContentState(long id, boolean state, int contentVersion) {
		SQLiteDatabase db = getWritableDatabase();

		this.indexInspector.updateGoodCount(db, id, state, contentVersion);
	}

	/**
	 * Updates the content's favorite fields first, then rows serves as the contentId for the
	 * favorite helper: when reason is true setCategoryOrder re-adds the entry under mediaId,
	 * otherwise the entry is only removed.
	 */
	public void updateContentPair(long cid, boolean reason, long mediaId,
			int statePos, int rows) {
		SQLiteDatabase db = getWritableDatabase();
		this.contentMetaTable.updateFavorite(db, cid, statePos, rows);
		if (reason)
			setCategoryOrder(cid, mediaId, rows);
		else
			this.descriptionTable.remove(db, cid, rows);
	}

	public void saveTag(UserMessage count, long languId) {
		SQLiteDatabase db = getWritableDatabase();

		this.indexInspector.insertMessage(db, count, languId);
	}

	public void saveFileType(Subject refer) {
		SQLiteDatabase db = getReadableDatabase();
		this.mediaTable.insertSubject(refer, db);
	}

	public void addFollow(String id) {
		SQLiteDatabase db = getWritableDatabase();
		this.followTable.add(db, id);
	}

	/**
	 * Replaces all stick rows of category flag with the list, in list order. A null or empty list
	 * returns before touching the table, so it cannot be used to clear a category; clearCategory
	 * does that.
	 */
	public void saveItems(List<StickItem> list, int flag) {
		if ((list == null) || (list.size() == 0))
			return;

		SQLiteDatabase db = getWritableDatabase();

		if (!this.schemaInspector.tableExists(db, "stick")) {
			this.fileTypeTable.createTable(db);
		}
		this.fileTypeTable.deleteByCategory(db, flag);
		for (int i = 0; i < list.size(); i++) {
			StickItem item = (StickItem) list.get(i);
			this.fileTypeTable.insert(db, item, flag);
		}
	}

	/**
	 * The three insertRow variants pass different sets of count, read and type fields to matching
	 * content-helper methods and return that helper's boolean.
	 */
	public boolean insertRow(long cid, String addByuid, String uid, String addBystate, long main, int addByDupCount, int flag,
			int type, int place, int language, int good2,
			int comment, int seq, String content) {
		SQLiteDatabase db = getWritableDatabase();

		return this.contentMetaTable.insertRow(db, cid, addByuid, uid, addBystate, main, addByDupCount,
				flag, type, place, language, good2, comment, seq,
				content);
	}

	public boolean insertRowWithRead(long cid, String addByuid, String uid, String addBystate, long main, int addByDupCount, int flag,
			int type, int place, int language, int good2,
			int contentMain, int comment, String content, int read, int contentType) {
		SQLiteDatabase db = getWritableDatabase();

		return this.contentMetaTable.insertRowWithRead(db, cid, addByuid, uid, addBystate, main, addByDupCount, flag, type,
				place, language, good2, contentMain, comment,
				content, read, contentType);
	}

	public boolean insertRowNoCounts(long cid, String addByuid, String uid, String addBystate, long main, String content, int ref,
			int flag, int type, int location, int language) {
		SQLiteDatabase db = getWritableDatabase();

		return this.contentMetaTable.insertRowNoCounts(db, cid, addByuid, uid, addBystate, main, content,
				ref, flag, type, location, language);
	}

	public boolean tableExists(SQLiteDatabase db, String tableName) {
		return this.schemaInspector.tableExists(db, tableName);
	}

	/**
	 * Reports whatever schemaInspector.hasSqlContaining returns for the table and column name;
	 * migrateV5 and migrateV6 use it to skip column adds.
	 */
	public boolean columnExists(SQLiteDatabase db, String tableName, String columnName) {
		return this.schemaInspector.hasSqlContaining(db, tableName, columnName);
	}

	public ArrayList getCategoryItems(int category, int start, int newCount) {
		SQLiteDatabase db = getReadableDatabase();

		return this.itemTable.loadHeaders(db, category, start, newCount);
	}

	public ArrayList getItemsByCategory(long cid, int version, int category) {
		SQLiteDatabase db = getWritableDatabase();

		return this.itemTable.loadCids(db, cid, version, category);
	}

	public List getTags() {
		SQLiteDatabase db = getWritableDatabase();

		return this.contentTable.queryAll(db);
	}

	public List getFavorites(int currentFeed) {
		SQLiteDatabase db = getWritableDatabase();

		return this.fileTypeTable.queryByCategory(db, currentFeed);
	}

	public List getDescriptionList(long cid, int parentId, long currentCategory) {
		SQLiteDatabase db = getReadableDatabase();

		return this.indexInspector.queryMessages(db, cid, parentId, currentCategory);
	}

	public List getCategoriesFor(List<Long> cids, int current_category_id) {
		SQLiteDatabase db = getReadableDatabase();

		return this.itemTable.collectUpdated(db, cids, current_category_id);
	}

	/**
	 * Nothing is deleted here: the call goes to contentMetaTable.incrementShare with userId and
	 * oldestPdate.
	 */
	public void deleteItem(long userId, int oldestPdate) {
		SQLiteDatabase db = getWritableDatabase();

		this.contentMetaTable.incrementShare(db, userId, oldestPdate);
	}

	public void addGood(long id, long pdate, int version) {
		SQLiteDatabase db = getWritableDatabase();

		this.tagTable.insert(db, id, pdate, version);
	}

	public void removeFollow(String id) {
		SQLiteDatabase db = getWritableDatabase();
		this.followTable.remove(db, id);
	}

	/**
	 * Replaces every category row with the list items, each cast to Category. As with saveItems, a
	 * null or empty list returns early and leaves existing rows in place.
	 */
	public void saveTags(List tagList) {
		if ((tagList == null) || (tagList.size() == 0))
			return;

		SQLiteDatabase db = getWritableDatabase();

		this.contentTable.deleteAll(db);
		for (int i = 0; i < tagList.size(); i++) {
			Category item = (Category) tagList.get(i);
			this.contentTable.insert(db, item);
		}
	}

	/**
	 * Returns the follow helper's result as an int; MessageCache.hasFlag counts a tag as followed
	 * only when this equals 1.
	 */
	public int countFollows(String id) {
		SQLiteDatabase db = getReadableDatabase();
		return this.followTable.exists(db, id);
	}

	public ArrayList getCategoriesAfter(List cidList, int categoryId) {
		SQLiteDatabase db = getWritableDatabase();

		return this.itemTable.filterNewIds(db, cidList, categoryId);
	}

	public void deleteCategory(long id, int contentId) {
		SQLiteDatabase db = getWritableDatabase();

		this.itemTable.deleteContent(db, id, contentId);
	}

	public void markItemRead(long postId, int userId, int tabId) {
		SQLiteDatabase db = getWritableDatabase();
		this.itemTable.updateVersion(db, postId, userId, tabId);
	}

	/**
	 * Removes the good-table row for cid, pdate and contentLang; no image rows change.
	 */
	public void setImageState(long cid, long pdate, int contentLang) {
		SQLiteDatabase db = getWritableDatabase();

		this.tagTable.delete(db, cid, pdate, contentLang);
	}

	/**
	 * The tag check and the favorite check run first and their booleans are passed into
	 * loadCounts, which builds the returned MessageDetail. MessageCache.loadDetail passes the
	 * account's effective time as totalTagCount.
	 */
	public MessageDetail getContentBundle(long categoryId, long totalTagCount, int languageId) {
		SQLiteDatabase db = getWritableDatabase();

		boolean hasTag = this.tagTable.exists(db, categoryId, totalTagCount, languageId);

		boolean followed = this.descriptionTable.contains(db, categoryId, languageId);

		MessageDetail banner = this.contentMetaTable.loadCounts(db, categoryId,
				totalTagCount, languageId, hasTag, followed);

		return banner;
	}

	/**
	 * Image and description rows go before the content row, and all three deletes commit together
	 * through the transaction; languageId is widened to long for the helpers that take it that
	 * way.
	 */
	public void deleteContentCascade(long categoryId, int languageId) {
		SQLiteDatabase db = getWritableDatabase();

		db.beginTransaction();

		this.imageTable.deleteByCidAndCategory(db, categoryId, (long) languageId);
		this.contentStateTable.deleteByCidAndCategory(db, categoryId, languageId);

		this.contentMetaTable.deleteByCategory(db, categoryId, (long) languageId);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public void updateDescription(long categoryId, int languageId, int content) {
		SQLiteDatabase db = getWritableDatabase();

		this.contentMetaTable.updateComment(db, categoryId, languageId, content);
	}

	/**
	 * Per article, the record is inserted and its pdate is updated in the id table even when the
	 * insert returns 0 or less; only a positive return goes on to write image rows.
	 */
	public void saveContentTree(List list, int user) {
		if ((list == null) || (list.size() == 0)) {
			return;
		}
		SQLiteDatabase db = getWritableDatabase();

		for (int i = 0; i < list.size(); i++) {
			ArticleInfo c = (ArticleInfo) list.get(i);
			long ret = this.contentMetaTable.insertRecord(c, user, db);
			this.itemTable.updatePdate(db, c.getCid(), user, c.getPdate());
			if (ret <= 0L)
				continue;
			// A single-image article (showMultiImg 0 with an image) stores one row with flag 0 and
			// sequence 0; otherwise each listed image is stored with flag 1 and its index as
			// sequence, so three images get sequences 0, 1, 2. showMultiImg 0 with a null image
			// also takes the list branch.
			if ((c.getShowMultiImg() == 0) && (c.getImage() != null)) {
				EntryInfo img = c.getImage();
				if (img.getName() != null)
					this.imageTable.insertRecord(db, c.getCid(), img.getWidth(), img.getHeight(), img.getName(), user, 0, 0);
			} else {
				List<EntryInfo> images = c.getImagesList();
				if ((images == null) || (images.size() <= 0))
					continue;
				for (int j = 0; j < images.size(); j++) {
					EntryInfo img = (EntryInfo) images.get(j);
					this.imageTable.insertRecord(db, c.getCid(), img.getWidth(), img.getHeight(), img.getName(), user, 1, j);
				}
			}

		}

	}

	public void deleteMedia(long id, int parentId) {
		SQLiteDatabase db = getReadableDatabase();

		this.secondaryMediaTable.deleteBySidAndCategory(db, id, parentId);
	}

	/**
	 * Resets the id row's status through setStatusReady and deletes the favorite-helper entry for
	 * the same cid and languageId.
	 */
	public void clearContentState(long cid, int languageId) {
		SQLiteDatabase db = getReadableDatabase();

		this.itemTable.setStatusReady(db, cid, (long) languageId);
		this.descriptionTable.delete(db, cid, languageId);
	}

	public int getContentCount(long cid, int contentVersion) {
		SQLiteDatabase db = getReadableDatabase();

		return this.contentMetaTable.getReadState(db, cid, contentVersion);
	}

	public DescriptionList getDescriptionSet(long cid, int type) {
		SQLiteDatabase db = getReadableDatabase();

		return this.contentStateTable.queryContentDesc(db, cid, type);
	}

	public Pair getCategoryPair(long groupId, int childId) {
		SQLiteDatabase db = getReadableDatabase();

		return this.descriptionTable.queryPage(db, groupId, childId);
	}

	public ImageList getImageSet(long cid, int type) {
		SQLiteDatabase db = getReadableDatabase();

		return this.imageTable.getImages(db, cid, type);
	}

	public com.sydevia.thinker.sm.model.ContentInfo getFavoriteItem(long langId, int category) {
		SQLiteDatabase db = getReadableDatabase();

		com.sydevia.thinker.sm.model.ContentInfo item = this.contentMetaTable.loadBrief(db, langId, category);

		return item;
	}

	public Subject getFileType(long targetPdate, int lang) {
		SQLiteDatabase db = getReadableDatabase();
		return this.mediaTable.querySubject(db, targetPdate, lang);
	}

	public MessageMeta getMediaMeta(long fetchTime, int category) {
		SQLiteDatabase db = getWritableDatabase();
		return this.contentMetaTable.loadDetail(db, fetchTime, category);
	}

	public ArrayList getItemImages(long itemId, int pageSize) {
		SQLiteDatabase db = getWritableDatabase();

		return this.imageTable.queryImageEntries(db, itemId, pageSize);
	}

	public ArrayList getCategoryDetails(long cid, int category) {
		SQLiteDatabase db = getWritableDatabase();

		return this.contentStateTable.queryItems(db, cid, category);
	}

	/**
	 * A new install gets its layout only from each helper's createTable, inside one transaction;
	 * onUpgrade does not run then, so a column added in a migrateVn step reaches new installs only
	 * if the matching createTable includes it. secondaryMediaTable is not asked to create
	 * anything.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.beginTransaction();

		this.itemTable.createTable(db);
		this.contentMetaTable.createTable(db);
		this.contentStateTable.createTable(db);
		this.imageTable.createTable(db);
		this.descriptionTable.createTable(db);
		this.tagTable.createTable(db);
		this.indexInspector.createTable(db);
		this.fileTypeTable.createTable(db);
		this.contentTable.createTable(db);
		this.followTable.createTable(db);
		this.mediaTable.createTable(db);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Branches on newVersion; with the constructor's version 7 only the last branch is taken. From
	 * oldVersion 4, migrateV7 calls migrateV6 (4 < 6), which calls migrateV5 (4 < 5), which skips
	 * migrateV4 (4 is not below 4), so the V5 steps, the V6 steps and then migratePdate run in
	 * that order.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (newVersion == 3)
			migrateV3(db);
		else if (newVersion == 4)
			migrateV4(db, oldVersion);
		else if (newVersion == 5)
			migrateV5(db, oldVersion);
		else if (newVersion == 6)
			migrateV6(db, oldVersion);
		else if (newVersion == 7)
			migrateV7(db, oldVersion);
	}

	public boolean isContentStale(long contentId, int category) {
		SQLiteDatabase db = getWritableDatabase();

		return this.descriptionTable.exists(db, contentId, category);
	}

	/**
	 * Marks the content read through contentMetaTable.markRead; no media rows are removed here.
	 */
	public void clearMedia(long id, int contentId) {
		SQLiteDatabase db = getWritableDatabase();

		this.contentMetaTable.markRead(db, id, contentId);
	}
}
