/*
 * Shows one article on a detail page. It fills the body from a cached record or a server reply,
 * then fetches comments, counts, an event timeline, term explanations and related items, and it
 * handles follows, likes, text selection and a sliding comment bar. Content comes in one of two
 * forms: briefContent, an Article with paragraphs and an image strip, or listContent, a
 * MessageMeta with ordered text and image entries. Methods test briefContent first. Requests share
 * the page's callback and their replies are handled in onCacheEvent by RequestType, in the order
 * GETCONTENTCOM, then loadContent, then onShown, then GETCONTENTDETAIL.
 */
package com.sydevia.thinker.sm.page;

import android.os.Build;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a.proto.Comment;
import com.a.a.proto.CommentListResponse;
import com.a.a.proto.ContentDetailResponse;
import com.a.a.proto.ContentInfo;
import com.a.a.proto.ContentResponse;
import com.a.a.proto.DataType;
import com.a.a.proto.MobileInfo;
import com.a.a.proto.RelatedItem;
import com.a.a.proto.CommentTarget;
import com.a.a.proto.ReqHeader;
import com.a.a.proto.RequestType;
import com.a.a.proto.TermItem;
import com.a.a.proto.TimelineEvent;
import com.a.a.proto.UserBrief;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.ResultListener;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.drawable.BackButtonDrawables;
import com.sydevia.thinker.sm.drawable.ShapeDrawableBuilder;
import com.sydevia.thinker.sm.image.AvatarLoader;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.interact.AddGoodTask;
import com.sydevia.thinker.sm.interact.FollowRequest;
import com.sydevia.thinker.sm.interact.GetCommentRequest;
import com.sydevia.thinker.sm.interact.GetContentComRequest;
import com.sydevia.thinker.sm.interact.GetContentDetailRequest;
import com.sydevia.thinker.sm.model.Article;
import com.sydevia.thinker.sm.model.ArticleContent;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.model.ContentConverter;
import com.sydevia.thinker.sm.model.ContentEntry;
import com.sydevia.thinker.sm.model.ContentEvent;
import com.sydevia.thinker.sm.model.InteractCache;
import com.sydevia.thinker.sm.model.MessageDetail;
import com.sydevia.thinker.sm.model.MessageMeta;
import com.sydevia.thinker.sm.model.LoginResult;
import com.sydevia.thinker.sm.f.pagelist.ContentPage;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.DateUtils;
import com.sydevia.thinker.sm.util.NameUtil;
import com.sydevia.thinker.sm.view.BorderLinearLayout;
import com.sydevia.thinker.sm.view.BorderRelativeLayout;
import com.sydevia.thinker.sm.view.CircleImageView;
import com.sydevia.thinker.sm.view.DefaultImageView;
import com.sydevia.thinker.sm.view.DoubleCircleView;
import com.sydevia.thinker.sm.view.LayoutListener;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.SmImageView;
import com.sydevia.thinker.sm.view.SmScrollView;
import com.sydevia.thinker.sm.view.SmTextView;
import com.sydevia.thinker.sm.view.TextPanel;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class DetailPage extends BasePage {

	/**
	 * 是否在详情加载完成后将文章回传给上级页面
	 */
	private boolean saveContentEnabled = true;
	/**
	 * Brief form of the article, whose info holds the title, paragraphs and image attachments. It
	 * is set by setBriefContent, by loadData from MessageCache or by a CP_BRIEF reply. Every
	 * branch tests it before listContent, so it wins when both are set.
	 */
	Article briefContent = null;

	/**
	 * List form of the article, built from text and image entries in their order. It is used only
	 * when briefContent is null.
	 */
	MessageMeta listContent = null;
	/**
	 * 文章id
	 */
	long contentId = 0;
	/**
	 * 文章来源类型
	 */
	int sourceType = 1;

	private SmTextView titleView = null;
	private TextView fromView = null;
	private TextView fromTimeView = null;
	private LinearLayout contentContainer = null;
	private TextView seeSrcView = null;
	private LinearLayout commentList = null;
	/**
	 * Number of comment rows added from server replies. loadComments sends it as the paging
	 * offset, and it is compared with the server total to decide whether the load-more row
	 * appears. Comments added through onResult do not change it.
	 */
	private int loadedCommentCount = 0;

	// 相关分割线容器
	BorderLinearLayout contentBorder = null;
	private BorderRelativeLayout eventBorder = null;
	private BorderRelativeLayout termBorder = null;
	private BorderRelativeLayout relateBorder = null;

	/**
	 * Placeholder shown when there are no comments; clicking it runs a login-check listener.
	 */
	private LinearLayout commentEmpty = null;

	long stemp = 0l;

	private boolean showFollow = true;
	/**
	 * Set once loadContent has drawn, after which loadContent returns at once. setBriefContent
	 * clears it so a new Article is drawn again.
	 */
	private boolean contentLoaded = false;

	/**
	 * True while a GetCommentRequest is out. loadComments ignores calls until the GETCOMMENT reply
	 * resets it.
	 */
	boolean commentPending = false;
	/**
	 * Becomes true in loadContent. onShown reads it to choose between building the page and first
	 * fetching the article.
	 */
	private boolean detailReady = false;
	/**
	 * Set to 400 when a reply leaves comments unloaded, and reset to 0 at the start of each
	 * non-empty reply.
	 */
	int commentListOffset = 0;
	/**
	 * Id of the last comment in the detail reply, sent with the next page request. The GETCOMMENT
	 * branch does not update it.
	 */
	private long lastCommentId = 0;

	private int smallPadding = 0;
	private int largePadding = 0;
	/**
	 * Width for body images: the screen width minus 30dp, set in the constructor.
	 */
	private int contentWidth = 0;
	/**
	 * Keeps onPrepare to one follow request at a time; the FOLLOW reply clears it.
	 */
	private boolean attentionRequested = false;
	private BorderLinearLayout bottomBar = null;

	private TextView shareCount = null;
	private TextView commentCount = null;
	private TextView goodCount = null;

	private ImageView goodIcon = null;
	private View goodBg = null;

	private ImageView upDownIcon;
	/**
	 * 分享图标布局
	 */
	private RelativeLayout shareLayout;
	/**
	 * 评论布局
	 */
	private RelativeLayout commentLayout;
	/**
	 * 其他操作图标布局
	 */
	private RelativeLayout moreOpLayout;

	private TextView moreText;
	private View unfoldLine;
	private LinearLayout unfoldLayout;
	private TextView foldLine;

	int scrollState;

	/**
	 * This page, handed as the parent to pages opened from here.
	 */
	DetailPage self2 = null;
	/**
	 * Its on-screen top decides when the comment bar slides in, and its tree observer hosts
	 * layoutListener when showInput is set.
	 */
	View mdView = null;
	BorderLinearLayout commentInput;
	SmScrollView scrollView = null;
	/**
	 * When true, loadContent registers layoutListener on mdView's tree observer and clears
	 * layoutDone.
	 */
	private boolean showInput = false;
	int pendingCount = 0;
	/**
	 * Cleared by loadContent when layoutListener is attached.
	 */
	boolean layoutDone = true;
	private ViewTreeObserver layoutObserver = null;
	int fromType = 1;

	private View contentAnchor = null;
	ImageView selectStart = null;
	private ImageView selectEnd = null;
	/**
	 * Pixel size of a selection handle. Half of it is subtracted so that a handle centres on the
	 * selection edge.
	 */
	private int handleRadius = AppUtils.dipToPx(activity, 24);
	private int menuOffset = AppUtils.dipToPx(activity, 36);
	LinearLayout selectMenu = null;
	private View selectUp = null;
	private View selectDown = null;
	private int menuHeight = AppUtils.dipToPx(activity, 45);
	private int menuWidth = AppUtils.dipToPx(activity, 305);
	/**
	 * Last arguments to positionSelectMenu, stored under the keys fromx, fromy, endx, endy, minx
	 * and maxx.
	 */
	private Map selectPositions = null;

	// 选择文字时操作按钮
	private TextView copyButton = null;
	private TextView translateButton = null;
	private TextView searchButton = null;
	private TextView shareButton = null;

	private int menuType = -1;
	long sourceId = 0;

	/**
	 * input decides whether the comment bar tracks layout, and showFollow whether the follow
	 * button can appear. A sourceType below 1 is raised to 1, so 0 and -3 both become 1. With a
	 * density of 3, smallPadding is 9 px and largePadding 60 px, and a 1080 px screen gives a
	 * contentWidth of 1080 - 90 = 990.
	 */
	public DetailPage(MainActivity act, BasePage page, boolean input, boolean showFollow, int sourceType, int fromType) {
		super(act, page);
		self2 = this;
		this.showInput = input;
		this.showFollow = showFollow;
		this.sourceType = (sourceType <= 1) ? 1 : sourceType;
		smallPadding = AppUtils.dipToPx(getActivity(), 3);
		largePadding = AppUtils.dipToPx(getActivity(), 20);
		contentWidth = AppUtils.getScreenWidth(getActivity()) - AppUtils.dipToPx(getActivity(), 30);
		this.fromType = fromType;
	}

	/**
	 * True while events after the third are kept out of eventContainer in hiddenEvents.
	 */
	private boolean folded = true;

	/**
	 * 展开或收起事件列表
	 */
	final void toggleFold() {
		// Child 2 is the third event view, the one createEventView gave the unfold controls.
		// Expanding hides those controls and appends every hidden event after it.
		if (folded) {
			eventContainer.getChildAt(2).findViewById(R.id.unfold_line).setVisibility(View.GONE);
			eventContainer.getChildAt(2).findViewById(R.id.unfold_layout).setVisibility(View.GONE);
			for (int i = 0; i < hiddenEvents.size(); i++) {
				eventContainer.addView((View) hiddenEvents.get(i));
			}
			// moreText, unfoldLine, unfoldLayout and foldLine are the fields last written by
			// createEventView. They therefore belong to the most recently built event view, which
			// is the final hidden one when there are more than three events.
			moreText.setText(R.string.fold);
			unfoldLine.setVisibility(View.VISIBLE);
			unfoldLayout.setVisibility(View.VISIBLE);
			foldLine.setVisibility(View.GONE);

			folded = false;

		} else if (!folded) {
			// Collapsing removes exactly the views appended on expand and shows the third event's
			// unfold controls again.
			for (int i = 0; i < hiddenEvents.size(); i++) {
				eventContainer.removeView((View) hiddenEvents.get(i));
			}
			moreText.setText(R.string.more);
			eventContainer.getChildAt(2).findViewById(R.id.unfold_line).setVisibility(View.VISIBLE);
			eventContainer.getChildAt(2).findViewById(R.id.unfold_layout).setVisibility(View.VISIBLE);
			folded = true;
		}
	}

	/**
	 * 打开评论页面
	 */
	final void reportContent() {
		// Opens CommentPage with this page as its parent. A stored LoginResult supplies a reply-to
		// account when the account manager reports no valid account. If the LoginResult is not
		// completed, it also supplies the target id, the related id and whether the target is a
		// comment or a like.
		CommentPage page = new CommentPage(activity, self2, sourceType);
		if (!AccountManager.instance.isValid() && pendingNotice.platformCode > 0) {
			page.setReplyTo(AccountManager.instance.getAccount(pendingNotice.platformCode));
		}
		page.setRelateId(getContentId());
		if (pendingNotice != null && !pendingNotice.completed) {
			page.setTarget(pendingNotice.targetId, pendingNotice.relateId, pendingNotice.toComment ? CommentTarget.TOCOMMENT : CommentTarget.TOGOOD, sourceType);
		}
		page.pushSelf();
	}

	/**
	 * 隐藏文本选择操作按钮
	 */
	final void hideSelectHandles() {
		selectStart.setVisibility(View.GONE);
		selectEnd.setVisibility(View.GONE);
		selectMenu.setVisibility(View.GONE);
	}

	/**
	 * 创建评论Item
	 */
	private View createCommentItem() {
		// Margins of 20 are raw pixels, not dp.
		View comment = inflateLayout(R.layout.comment_item);
		LinearLayout.LayoutParams layoutPrams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutPrams.topMargin = 20;
		layoutPrams.bottomMargin = 20;
		comment.setLayoutParams(layoutPrams);
		return comment;
	}

	/**
	 * Fetches the next page of comments. The load-more row is removed and the spinner is appended
	 * at the end of the list, so the rows from the GETCOMMENT reply land below the earlier ones.
	 */
	final void loadComments() {
		if (!commentPending) {
			commentPending = true;
			commentList.removeView(loadMoreView);
			commentLoading.setVisibility(View.VISIBLE);
			commentList.addView(commentLoading);
			GetCommentRequest request = new GetCommentRequest(AccountManager.instance.getEffectiveTime(), callback);
			// The offset is the number of rows already loaded, so after 10 rows the next request
			// starts at 10. lastCommentId comes from the detail reply.
			request.setCommentParams(getContentId(), loadedCommentCount, lastCommentId, sourceType);
			request.request(System.currentTimeMillis());
		}
	}

	private View commentLoading = null;
	private View loadMoreView = null;

	/**
	 * Sends a GetContentDetailRequest. Its GETCONTENTDETAIL reply carries the first page of
	 * comments plus the counts, events, terms and related items.
	 */
	private void requestFirstComments() {
		commentLoading.setVisibility(View.VISIBLE);

		commentEmpty.setVisibility(View.GONE);
		GetContentDetailRequest request = new GetContentDetailRequest(AccountManager.instance.getEffectiveTime(), callback);
		request.setContentDetailParams(getContentId(), sourceType);
		request.request(System.currentTimeMillis());
	}

	/**
	 * 创建评论View
	 */
	private View createCommentView(final Comment item) {
		// When AppSettings.instance.vip is set, each part of the row gets alternative colours and
		// _night resources. The rounded background uses a 4dp radius and takes the night or day
		// drawable from the same builder.
		View comment = createCommentItem();
		LinearLayout comLine = (LinearLayout) comment.findViewById(R.id.com_line);
		if (AppSettings.instance.vip)
			comLine.setBackgroundColor(0xff2c2c2c);
		// 评论相关内容
		TextView time = (TextView) comment.findViewById(R.id.from_time);
		if (AppSettings.instance.vip)
			time.setTextColor(0xff4b4b4b);
		time.setText(DateUtils.formatRelativeTime(item.getTime()));

		SmTextView contentText = (SmTextView) comment.findViewById(R.id.txt);
		ShapeDrawableBuilder bgBuilder = new ShapeDrawableBuilder(0);
		bgBuilder.setCornerRadius(AppUtils.dipToPx(activity, 4));
		bgBuilder.setColors(0xfff4f4f4, 0xff212121);
		if (AppSettings.instance.vip) {
			contentText.setTextColor(0xff7c7c7c);
			// setBackground exists from API 16; older versions use setBackgroundDrawable.
			if (Build.VERSION.SDK_INT >= 16) {
				contentText.setBackground(bgBuilder.buildNightDrawable());
			} else
				contentText.setBackgroundDrawable(bgBuilder.buildNightDrawable());
		} else {
			if (Build.VERSION.SDK_INT >= 16) {
				contentText.setBackground(bgBuilder.buildDayDrawable());
			} else
				contentText.setBackgroundDrawable(bgBuilder.buildDayDrawable());
		}

		contentText.setTextColor((AppSettings.instance.vip ? 0xff7c7c7c : 0xff6a6a6a));
		contentText.setText(item.getText());

		// 评论创建者相关信息
		final UserBrief user = item.getUser();
		CircleImageView userIcon = (CircleImageView) comment.findViewById(R.id.user_icon);
		if (AppSettings.instance.vip)
			userIcon.setMaskShow(true);
		new AvatarLoader().load(user.getIcon(), userIcon);
		TextView userName = (TextView) comment.findViewById(R.id.user_name);
		if (AppSettings.instance.vip)
			userName.setTextColor(0xff7c7c7c);
		userName.setText(NameUtil.getNameOrDefault(user.getName()));

		ImageView goodIcon = (ImageView) comment.findViewById(R.id.c_good);

		TextView innerGoodCount = (TextView) comment.findViewById(R.id.good_count);

		// The like icon's tag is its count view, and the count view's tag is a CommentTag. That
		// tag holds the comment id, the like count and the liking users, so a listener given only
		// the icon can reach all three.
		goodIcon.setTag(innerGoodCount);

		CommentTag tag = new CommentTag(this);
		tag.commentId = item.getId();
		tag.goodCount = item.getGoodCount();
		MobileInfo extend = item.getGoodInfo();
		List<UserBrief> userList = null;
		if (extend != null) {
			userList = extend.getUsersList();
		}
		if (userList != null && userList.size() > 0) {
			// The users go into a new ArrayList owned by the tag.
			tag.goodUsers = new ArrayList();
			for (int i = 0; i < userList.size(); i++) {
				tag.goodUsers.add(userList.get(i));
			}
		}
		innerGoodCount.setTag(tag);
		goodIcon.setTag(innerGoodCount);
		goodIcon.setOnClickListener(new GoodButtonClickListener(this));

		// 评论跳转
		ImageView comIcon = (ImageView) comment.findViewById(R.id.comt);
		if (AppSettings.instance.vip)
			comIcon.setImageResource(R.drawable.detail_comment_night);

		// mineId is the comment's id and commentId is its author's user id; both go to the
		// listener on the comment icon.
		final long mineId = item.getId();
		final long commentId = item.getUser().getId();
		comIcon.setOnClickListener(new CommentDetailClickListener(this, commentId, mineId));

		// The row is styled as liked when the current user is among the liking users.
		updateGoodViews(item.getGoodCount(), hasSelfComment(userList), goodIcon, innerGoodCount);
		return comment;
	}

	/**
	 * 创建事件时间线View
	 */
	private View createEventView(final TimelineEvent item, int lineType, int count, int total) {
		// Builds one timeline row. lineType 1 marks the first row, 2 a middle row and 3 the last.
		// count is the row's index and total is the number of events.
		View event = inflateLayout(R.layout.event_timeline);
		View leftTopLine = event.findViewById(R.id.event_left_begin_line);
		if (AppSettings.instance.vip) {
			leftTopLine.setBackgroundColor(0xff2c2c2c);
			((ImageView) event.findViewById(R.id.event_image)).setImageResource(R.drawable.set_go_night);
		}
		DoubleCircleView leftCircle = (DoubleCircleView) event.findViewById(R.id.event_left_circle);
		if (AppSettings.instance.vip)
			leftCircle.setBackColor(0xff252525);
		View leftDownLine = event.findViewById(R.id.event_left_line);
		if (AppSettings.instance.vip)
			leftDownLine.setBackgroundColor(0xff2c2c2c);
		View rightLine = event.findViewById(R.id.event_right_line);
		if (AppSettings.instance.vip)
			rightLine.setBackgroundColor(0xff2c2c2c);
		LinearLayout eventView = (LinearLayout) event.findViewById(R.id.event_view);
		if (AppSettings.instance.vip)
			eventView.setBackgroundResource(R.drawable.listview_night_selector);
		SmTextView title = (SmTextView) event.findViewById(R.id.event_title);
		if (AppSettings.instance.vip)
			title.setTextColor(0xff7c7c7c);
		SmTextView desc = (SmTextView) event.findViewById(R.id.event_desc);
		if (AppSettings.instance.vip)
			desc.setTextColor(0xff7c7c7c);
		TextView fmTime = (TextView) event.findViewById(R.id.event_time);
		if (AppSettings.instance.vip)
			fmTime.setTextColor(0xff4b4b4b);

		// 展开布局线
		unfoldLine = event.findViewById(R.id.unfold_line);
		if (AppSettings.instance.vip)
			unfoldLine.setBackgroundColor(0xff2c2c2c);
		unfoldLayout = (LinearLayout) event.findViewById(R.id.unfold_layout);
		if (AppSettings.instance.vip)
			unfoldLayout.setBackgroundResource(R.drawable.listview_night_selector);
		foldLine = (TextView) event.findViewById(R.id.fold_left_line);
		if (AppSettings.instance.vip)
			foldLine.setBackgroundColor(0xff252525);
		moreText = (TextView) event.findViewById(R.id.more_show);
		if (AppSettings.instance.vip)
			moreText.setTextColor(0xff4b4b4b);
		upDownIcon = (ImageView) event.findViewById(R.id.up_down);
		// The TimelineEvent is kept as the row's tag, which openRelatedContent casts back to open
		// the event.
		eventView.setTag(item);
		// Only the row at index 2 gets the unfold controls, and only when there are not exactly
		// three events. With 5 events, row 2 shows them and rows 3 and 4 wait in hiddenEvents.
		// With 3 events, row 2 is the last row and gets none.
		if (count == 2 && total != 3) {
			if (AppSettings.instance.vip) {
				upDownIcon.setImageResource(R.drawable.down_night);
			} else {
				upDownIcon.setImageResource(R.drawable.down);
			}
			unfoldLine.setVisibility(View.VISIBLE);
			unfoldLayout.setVisibility(View.VISIBLE);
		}
		// 时间线点击事件
		eventView.setOnClickListener(new DetailClickListener(this));
		unfoldLayout.setOnClickListener(new DetailFoldClick(this));

		// A single event hides the line below its circle, clears the top line and uses the
		// highlight colour. Otherwise the first row drops its top and right lines, middle rows get
		// the plain circle colour, and the last row drops the line below and shows the up arrow.
		if (total == 1) {
			leftTopLine.setBackgroundColor(0x00000000);
			if (AppSettings.instance.vip)
				leftCircle.setCirCleColor(0xff7c2d20);
			else
				leftCircle.setCirCleColor(0xfff22200);
			leftDownLine.setVisibility(View.GONE);
		} else if (lineType == 1) {
			rightLine.setVisibility(View.GONE);
			leftTopLine.setBackgroundColor(0x00000000);
			if (AppSettings.instance.vip)
				leftCircle.setCirCleColor(0xff7c2d20);
			else
				leftCircle.setCirCleColor(0xfff22200);
		} else if (lineType == 2) {
			if (AppSettings.instance.vip)
				leftCircle.setCirCleColor(0xff2c2c2c);
			else
				leftCircle.setCirCleColor(0xffd6d6d6);
		} else if (lineType == 3) {
			if (AppSettings.instance.vip)
				leftCircle.setCirCleColor(0xff7c2d20);
			else
				leftCircle.setCirCleColor(0xfff22200);
			leftDownLine.setVisibility(View.GONE);
			if (AppSettings.instance.vip) {
				upDownIcon.setImageResource(R.drawable.up_night);
			} else
				upDownIcon.setImageResource(R.drawable.up);
		}
		title.setText(item.getTitle());
		desc.setText(item.getDesc());

		fmTime.setText("" + DateUtils.formatRelativeTime(item.getTime()));
		if (AppSettings.instance.vip) {
			event.setBackgroundColor(0xff252525);
		}
		return event;
	}

	/**
	 * 创建名词解释View
	 */
	private View createTermView(final TermItem item) {
		View term = inflateLayout(R.layout.term_item);
		TextView termTitle = (TextView) term.findViewById(R.id.term_title);
		if (AppSettings.instance.vip) {
			termTitle.setTextColor(0x33ffffff);
			termTitle.setBackgroundResource(R.drawable.button_night_bg);
		}
		termTitle.setText(item.getTitle());
		SmTextView termDesc = (SmTextView) term.findViewById(R.id.term_desc);
		if (AppSettings.instance.vip)
			termDesc.setTextColor(0xff7c7c7c);
		termDesc.setText(item.getDesc());
		TextView termFrom = (TextView) term.findViewById(R.id.term_from);
		if (AppSettings.instance.vip)
			termFrom.setTextColor(0xff4b4b4b);
		termFrom.setText(item.getFrom());

		return term;
	}

	/**
	 * Type 0 becomes a selectable text block and type 1 an image. Any other type, or a null entry,
	 * returns null.
	 */
	private View createTextBlockView(ContentEntry entry) {
		View v = null;
		if (entry != null) {
			if (entry.type == 0) {
				SmTextView textView = new SmTextView(getActivity());
				v = textView;
				textView.enableSelect();
				if (AppSettings.instance.vip) {
					textView.setTextColor(0xff7c7c7c);
				} else {
					textView.setTextColor(0xff3e3e3e);
				}
				// The paragraph gap is largePadding minus two smallPaddings; with 60 and 9 px that
				// is 42 px.
				textView.setParagraphSpace(largePadding - smallPadding * 2);
				textView.setLineSpacing(AppUtils.dipToPx(this.getActivity(), smallPadding), 1);
				// AppSettings gives the size in pixels, so COMPLEX_UNIT_PX keeps it unscaled.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppSettings.instance.getFontPixelSize());

				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.setMargins(0, largePadding, 0, 0);
				textView.setLayoutParams(layoutParams);
				textView.setText(entry.text);
				textView.setOnTextSelectedListener(textSelectListener);
			} else if (entry.type == 1) {
				DefaultImageView imageView = new DefaultImageView(getActivity());
				v = imageView;
				if (AppSettings.instance.vip) {
					imageView.setShowMask(true);
					imageView.setBorderShow(false);
				}
				imageView.setDefaultImage(R.drawable.detail_def_img);
				imageView.setCenterImage(true);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(contentWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.setMargins(0, largePadding, 0, 0);
				imageView.setLayoutParams(layoutParams);
				// The image is scaled to contentWidth from the attachment's own width and height.
				ImageLoader.instance.loadIntoDefault(entry.attachment.size, entry.attachment.kind, entry.attachment.url, imageView, contentWidth, entry.attachment.width, entry.attachment.height);
				if (contentImages == null) {
					contentImages = new ArrayList<ContentAttachment>();
				}
				ContentAttachment attachment = new ContentAttachment();
				attachment.size = entry.attachment.size;
				attachment.kind = entry.attachment.kind;
				attachment.url = entry.attachment.url;
				contentImages.add(attachment);
				// The tag is the image's position in contentImages, so the click handler can find
				// its attachment. onShown resets imageIndex before it rebuilds a list body.
				imageView.setTag(imageIndex);
				imageView.setOnClickListener(new ImageClick(this));
				imageIndex++;
			}
		}
		return v;
	}

	/**
	 * 显示文本选择操作按钮
	 * 
	 * @param textFromX
	 *            文字选择起始x
	 * @param textFromY
	 *            文字选择起始y
	 * @param textEndX
	 *            文字选择结束x
	 * @param textEndY
	 *            文字选择结束y
	 * @param showMenu
	 *            是否播放操作菜单弹出动画
	 */
	final void positionSelectMenu(float textFromX, float textFromY, float textEndX, float textEndY, float minX, float maxX, boolean showMenu) {

		// Coordinates from the text view are mapped into the page. Vertical values add the content
		// view's and the scroll view's tops and subtract scrollY; horizontal values add the text
		// view's left. The start handle sits menuOffset above the start line and the end handle at
		// the end line, each shifted left by half a handle.
		int radiusNew = handleRadius / 2;
		int offset = menuOffset;
		int textFromViewTopY = (int) textFromY + (contentAnchor.getTop() + scrollView.getTop());
		int textBeginXInView = selectableText.getLeft() + (int) textFromX;
		int textEndXInView = selectableText.getLeft() + (int) textEndX;
		int textEndViewTopY = contentAnchor.getTop() + scrollView.getTop() + (int) textEndY;
		int scrollY = scrollView.getScrollY();

		ViewGroup.LayoutParams params1 = selectStart.getLayoutParams();
		ViewGroup.MarginLayoutParams nMarginLayoutParams1 = new ViewGroup.MarginLayoutParams(params1);

		nMarginLayoutParams1.setMargins(textBeginXInView - radiusNew, textFromViewTopY - offset - scrollY, 0, 0);
		RelativeLayout.LayoutParams pra = new RelativeLayout.LayoutParams(nMarginLayoutParams1);
		selectStart.setLayoutParams(pra);
		selectStart.setVisibility(View.VISIBLE);

		ViewGroup.LayoutParams paramsEnd = selectEnd.getLayoutParams();
		ViewGroup.MarginLayoutParams nMarginLayoutParamsEnd = new ViewGroup.MarginLayoutParams(paramsEnd);

		nMarginLayoutParamsEnd.setMargins(textEndXInView - radiusNew, textEndViewTopY - scrollY, 0, 0);
		RelativeLayout.LayoutParams pra2 = new RelativeLayout.LayoutParams(nMarginLayoutParamsEnd);
		selectEnd.setLayoutParams(pra2);
		selectEnd.setVisibility(View.VISIBLE);

		ViewGroup.LayoutParams paramsMenu = selectMenu.getLayoutParams();

		ViewGroup.MarginLayoutParams nMarginLayoutParamsMenu = new ViewGroup.MarginLayoutParams(paramsMenu);
		// The menu starts centred; on a 1080 px screen with an 800 px menu, defLeft is 140.
		int defLeft = (AppUtils.getCachedScreenWidth() - menuWidth) / 2;
		int leftMargin = defLeft;
		int topMargin = 0;

		// Left margin of the arrow inside the menu, which makes the arrow point at the selection.
		int changxU = 0;

		// 偏移
		if (minX == 0 && (selectableText.getWidth() - (maxX - minX)) < 100) {
			changxU = menuWidth / 2;

		} else {

			// Otherwise the menu follows the selection. With defLeft 140 and textEndX 100,
			// leftMargin becomes textFromX, say 40. A start far to the right moves the menu so it
			// ends 80 px past textEndX. The margin is then kept at least 30 px from the left, and
			// moved to 30 px from the right edge when the margin plus the menu width plus 80
			// passes the screen width.
			if (textEndX < leftMargin) {
				leftMargin = (int) (textFromX);

			} else if (selectableText.getLeft() + textFromX > leftMargin + menuWidth - 100) {
				leftMargin = (int) (textEndX - menuWidth + 80f);
			}
			if (leftMargin < 30) {
				leftMargin = 30;
			}
			if (leftMargin + menuWidth + 80 > AppUtils.getCachedScreenWidth()) {
				leftMargin = AppUtils.getCachedScreenWidth() - menuWidth - 30;
			}
			// If a menu placed at minX would run past the screen, the arrow goes to the
			// selection's middle measured from leftMargin, plus 10. Otherwise it sits at half the
			// selection width, at least 50, so minX 200 and maxX 260 give 50.
			if (minX + menuWidth > AppUtils.getCachedScreenWidth()) {

				changxU = (int) (minX - leftMargin + (maxX - minX) / 2) + 10;
			} else {
				// 屏幕宽度足够，居中显示
				changxU = (int) ((maxX - minX) / 2);
				if (changxU < 50) {
					changxU = 50;
				}
			}
		}

		// The menu goes above the selection with a down arrow when the room between the title bar
		// and the start handle exceeds the menu height by more than 5 px. For example, start y
		// 600, scrollY 0, offset 108, title bar 150 and menu 135 leave 207, so topMargin is 600 -
		// 108 - 135 = 357. Otherwise the menu goes below the end line with an up arrow.
		if ((textFromViewTopY - scrollY - menuOffset - titleBar.getHeight() - menuHeight) > 5) {
			selectUp.setVisibility(View.GONE);
			selectDown.setVisibility(View.VISIBLE);
			topMargin = textFromViewTopY - offset - scrollY - menuHeight;
			ViewGroup.LayoutParams paramsTrUP = selectDown.getLayoutParams();
			ViewGroup.MarginLayoutParams nMarginLayoutParamsUP = new ViewGroup.MarginLayoutParams(paramsTrUP);
			nMarginLayoutParamsUP.setMargins(changxU, 0, 0, 0);
			LinearLayout.LayoutParams praDown = new LinearLayout.LayoutParams(nMarginLayoutParamsUP);
			selectDown.setLayoutParams(praDown);

		} else {

			topMargin = textEndViewTopY - scrollY + menuHeight - 10;
			selectUp.setVisibility(View.VISIBLE);
			selectDown.setVisibility(View.GONE);
			ViewGroup.LayoutParams paramsTrUP = selectUp.getLayoutParams();
			ViewGroup.MarginLayoutParams nMarginLayoutParamsUP = new ViewGroup.MarginLayoutParams(paramsTrUP);
			nMarginLayoutParamsUP.setMargins(changxU, 0, 0, 0);
			LinearLayout.LayoutParams praDown = new LinearLayout.LayoutParams(nMarginLayoutParamsUP);
			selectUp.setLayoutParams(praDown);
		}

		nMarginLayoutParamsMenu.setMargins(leftMargin, topMargin, 0, 0);
		RelativeLayout.LayoutParams pra3 = new RelativeLayout.LayoutParams(nMarginLayoutParamsMenu);
		selectMenu.setLayoutParams(pra3);

		selectMenu.setVisibility(View.VISIBLE);
		// Only calls with showMenu true play the opening animation, with an overshoot tension of
		// 2.2; other calls move the menu in place.
		if (showMenu) {
			Animation anim = AnimationUtils.loadAnimation(activity, R.anim.select_txt_open);
			anim.setInterpolator(new OvershootInterpolator(2.2f));
			selectMenu.startAnimation(anim);
		}
		if (selectPositions == null) {
			selectPositions = new Hashtable();
		}
		selectPositions.put("fromx", textFromX);
		selectPositions.put("fromy", textFromY);
		selectPositions.put("endx", textEndX);
		selectPositions.put("endy", textEndY);
		selectPositions.put("minx", minX);
		selectPositions.put("maxx", maxX);
	}

	/**
	 * Slides the comment bar in or out while scrolling. access$3900 passes scrollY as the first
	 * argument, so treeY is mdView's top on screen. For example, mdView top 1500, scroll view top
	 * 100 and scrollY 900 give 700, which is not below a bar top of 1700, so the bar shows if
	 * scrollDelta is under 1.
	 */
	private void updateBottomBar(int commentCount, int shareCount) {
		int top = mdView.getTop();
		int treeY = top - commentCount + scrollView.getTop();
		if (!bottomBarShown) {
			if (treeY <= bottomBar.getTop()) {

				if (scrollDelta < 1) {
					commentInput.setVisibility(View.VISIBLE);
					bottomBarShown = true;
					animateBottomBar(bottomBarShown);
				}
			}
		} else {
			// Once shown, the bar hides when mdView is at or below the bar's top and scrollDelta
			// is above -1.
			if (treeY >= bottomBar.getTop()) {

				if (scrollDelta > -1) {
					bottomBarShown = false;
					animateBottomBar(bottomBarShown);
				}
			}
		}

	}

	// 供同包的监听器调用
	static void access$3900(DetailPage page, int scrollY, int oldScrollY) {
		page.updateBottomBar(scrollY, oldScrollY);
	}

	/**
	 * A count of zero or less shows the word label instead of a number. The liked flag for the
	 * like button comes from InteractCache, not from an argument.
	 */
	private void updateCounts(int shareC, int commentC, int goodC) {

		if (shareC > 0) {
			shareCount.setText(String.valueOf(shareC));
		} else {
			shareCount.setText(R.string.share);
		}
		if (commentC > 0) {
			commentCount.setText(String.valueOf(commentC));
		} else {
			commentCount.setText(R.string.comment);
		}
		MessageDetail detail = InteractCache.instance.getDetail(getContentId(), sourceType);
		updatePraiseState(detail.good, goodC);
	}

	/**
	 * 更新点赞图标显示样式
	 */
	private void updateGoodViews(int count, boolean hasMine, ImageView goodIcon, TextView view) {
		// A count above zero shows the number, coloured as liked when hasMine is true. Zero clears
		// the text but leaves visibility as it was. The icon follows hasMine alone.
		if (count > 0) {
			view.setText(String.valueOf(count));
			view.setVisibility(View.VISIBLE);
			if (hasMine) {
				if (AppSettings.instance.vip)
					view.setTextColor(0xff7c2d20);
				else
					view.setTextColor(0xfff22200);
			} else
				view.setTextColor((AppSettings.instance.vip ? 0xff5c5c5c : 0xff979797));
		} else {
			view.setText("");
		}
		if (hasMine) {
			if (AppSettings.instance.vip) {
				goodIcon.setImageResource(R.drawable.detail_gooded_night);
			} else {
				goodIcon.setImageResource(R.drawable.detail_gooded);
			}
		} else {
			if (AppSettings.instance.vip) {
				goodIcon.setImageResource(R.drawable.detail_good_night);
			} else {
				goodIcon.setImageResource(R.drawable.detail_good);
			}
		}
	}

	/**
	 * Bridge that lets package listeners restyle a comment's like row.
	 */
	static void access$4600(DetailPage page, int count, boolean hasMine, ImageView goodIcon, TextView view) {
		page.updateGoodViews(count, hasMine, goodIcon, view);
	}

	/**
	 * Listener handed to the SetContentRead task that loadData queues.
	 */
	protected ResultListener contentCallback = new ContentReadListener(this);

	/**
	 * Likes or unlikes a comment: praise true sends 1 and false sends -1, together with the
	 * article id and source type.
	 */
	private void sendCommentVote(long commentId, boolean praise) {
		AddGoodTask task = new AddGoodTask(AccountManager.instance.getEffectiveTime(), callback);
		task.setGoodParams(getContentId(), commentId, praise ? 1 : -1, sourceType);
		task.request(System.currentTimeMillis());
	}

	/**
	 * Bridge that lets package listeners send a comment vote.
	 */
	static void access$4700(DetailPage page, long commentId, boolean praise) {
		page.sendCommentVote(commentId, praise);
	}

	/**
	 * Opens the tapped timeline event as a nested detail page with no input bar or follow button,
	 * using the event's own source type. setSaveContent(false) stops the nested page from passing
	 * its article back to this one.
	 */
	private void openRelatedContent(View source) {
		TimelineEvent select = (TimelineEvent) source.getTag();
		DetailPage page = new DetailPage(activity, self2, false, false, select.getSourceType(), fromType);
		page.setContentId(select.getId());
		page.setSaveContent(false);
		page.pushSelf();
	}

	/**
	 * Bridge used by timeline row click listeners.
	 */
	static void access$5000(DetailPage page, View source) {
		page.openRelatedContent(source);
	}

	/**
	 * Bridge that lets package listeners restyle the bottom bar's like button.
	 */
	static void access$5200(DetailPage page, boolean praise, int praiseCount) {
		page.updatePraiseState(praise, praiseCount);
	}

	/**
	 * 设置是否已经关注的状态
	 */
	private void updateFollowState(String from) {
		// The follow button shows only when showFollow is set and the source id is non-empty, with
		// its icon taken from ShareManager's followed state. In every other case the button is
		// hidden.
		if (from != null && showFollow) {
			if (from != null && from.length() != 0) {
				if (ShareManager.instance.isFollowed(from)) {
					if (AppSettings.instance.vip)
						setRightButtonIcon(R.drawable.detail_followed_night_selector);
					else
						setRightButtonIcon(R.drawable.detail_followed_selector);
				} else {
					if (AppSettings.instance.vip)
						setRightButtonIcon(R.drawable.detail_follow_night_selector);
					else
						setRightButtonIcon(R.drawable.detail_follow_selector);
				}

			} else {
				setRightButtonVisible(false);
			}

		} else {
			setRightButtonVisible(false);
		}
	}

	/**
	 * 更新点赞标志
	 * 
	 * @param praise
	 *            是否给该内容点过赞
	 * @param praiseCount
	 *            该态度对应点赞数
	 */
	private void updatePraiseState(boolean praise, int praiseCount) {
		// Works like updateGoodViews for the bottom bar, except that a zero count shows the like
		// label and the plain icon whatever praise says.
		if (praiseCount > 0) {
			goodCount.setText(String.valueOf(praiseCount));
			if (praise) {
				if (AppSettings.instance.vip) {
					goodCount.setTextColor(0xff7c2d20);
					goodIcon.setImageResource(R.drawable.praise_2_night);
				} else {
					goodIcon.setImageResource(R.drawable.praise_2);
					goodCount.setTextColor(0xfff22200);
				}
			} else {
				if (AppSettings.instance.vip) {
					goodIcon.setImageResource(R.drawable.praise_1_night);
					goodCount.setTextColor(0xff4b4b4b);
				} else {
					goodCount.setTextColor(0xff979797);
					goodIcon.setImageResource(R.drawable.praise_1);
				}
			}
		} else {
			goodCount.setText(R.string.good);
			if (AppSettings.instance.vip) {
				goodIcon.setImageResource(R.drawable.praise_1_night);
				goodCount.setTextColor(0xff4b4b4b);
			} else {
				goodCount.setTextColor(0xff979797);
				goodIcon.setImageResource(R.drawable.praise_1);
			}
		}
	}

	/**
	 * 点赞用户中是否包含当前用户
	 */
	private boolean hasSelfComment(List list) {
		// Compares each user's id with AccountManager.instance.getEffectiveTime() and returns true
		// on the first match. A null or empty list gives false.
		boolean found = false;
		long userId = AccountManager.instance.getEffectiveTime();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (((UserBrief) list.get(i)).getId() == userId) {
					return true;
				}
			}
			return found;
		}
		return found;
	}

	/**
	 * Bridge used by package listeners to test the liking users.
	 */
	static boolean access$5500(DetailPage page, List list) {
		return page.hasSelfComment(list);
	}

	/**
	 * 从点赞用户中移除当前用户
	 */
	private void removeSelfUser(List list) {
		// Removes only the first user whose id matches that same value, then stops. With no match
		// the list is unchanged.
		long userId = AccountManager.instance.getEffectiveTime();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (((UserBrief) list.get(i)).getId() == userId) {
					list.remove(i);
					return;
				}
			}
		}
	}

	/**
	 * Bridge used by package listeners to drop the current user from a like list.
	 */
	static void access$6500(DetailPage page, List list) {
		page.removeSelfUser(list);
	}

	@Override
	protected void loadData() {
		// Runs only when some content or a positive id is known. With neither form set, the cache
		// is tried: a lookupItem result of 1 or less loads a brief record, otherwise list meta is
		// loaded. A record without paragraphs, or meta without entries, is dropped so the content
		// comes from the server.
		if (briefContent != null || listContent != null || contentId > 0) {
			if (briefContent == null && listContent == null) {
				int pageId = AppSettings.instance.lookupItem(sourceType);
				if (pageId <= 1) {
					ContentInfo info = MessageCache.instance.loadRecord(contentId, sourceType);
					briefContent = ContentConverter.toArticle(info);
					if (briefContent != null && (briefContent.info == null || briefContent.info.paragraphs == null || briefContent.info.paragraphs.size() == 0)) {
						briefContent = null;
					}
				} else {
					listContent = MessageCache.instance.loadMeta(contentId, sourceType);
					if (listContent != null && (listContent.entries == null || listContent.entries.size() == 0)) {
						listContent = null;
					}
				}
			}

			// With no cached content, the spinner shows. Cached content is drawn with once false,
			// which leaves comments to the following onShown call.
			if (briefContent == null && listContent == null) {
				setLoadingState(true, false);
			} else {
				loadContent(false);
			}
			// A SetContentRead task is queued in both cases, with the id in deadline and the
			// source type in priority.
			SyncTask task = new SyncTask();
			task.command = Command.SetContentRead;
			task.listener = contentCallback;
			task.deadline = contentId;
			task.priority = sourceType;
			MessageCache.instance.enqueue(task);
		}

	}

	public void setContentId(long id) {
		this.contentId = id;
	}

	/**
	 * Null is ignored. A new Article clears contentLoaded so loadContent draws it.
	 */
	public void setBriefContent(Article content) {
		if (content != null) {
			this.briefContent = content;
			contentLoaded = false;
		}
	}

	/**
	 * waiting true shows the spinner and hides the scroll view and, when an icon is set, the right
	 * button; the bottom bar is hidden only when the second argument is false. waiting false shows
	 * all three again and always shows the bottom bar.
	 */
	private void setLoadingState(boolean waiting, boolean hideBottomBar) {
		if (waiting) {
			showLoading();
			progressView.invalidate();
			scrollView.setVisibility(View.GONE);
			if (getRightButtonIcon() > 0) {
				rightButton.setVisibility(View.GONE);
			}
			if (!hideBottomBar)
				bottomBar.setVisibility(View.GONE);
		} else {
			hideLoading();
			scrollView.setVisibility(View.VISIBLE);
			if (getRightButtonIcon() > 0)
				rightButton.setVisibility(View.VISIBLE);

			bottomBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onCacheEvent(long stamp, int errCode, RequestType type, Object data) {
		// Replies that arrive after the page starts leaving are dropped, so the views of a closing
		// page are never touched.
		if (leaving) {
			return;
		} else {
			switch (type) {
			case FOLLOW:
				// A stamp of 1 is read as a follow and -1 as an unfollow, matching the sign
				// onPrepare passes to request(). errCode 0 or 1 counts as success; the toast then
				// shows only the action, while a failure adds the failure text.
				attentionRequested = false;
				String action = "";
				if (stamp == 1) {
					action = "已关注";
				} else if (stamp == -1) {
					action = "已取消关注";
				}

				String result = "";
				if (errCode == 0 || errCode == 1) {
					String uid = null;
					if (stamp == 1) {
						if (AppSettings.instance.vip)
							setRightButtonIcon(R.drawable.detail_followed_night_selector);
						else
							setRightButtonIcon(R.drawable.detail_followed_selector);
						if (briefContent != null) {
							briefContent.followState = 1;
							uid = briefContent.sourceId;
						} else if (listContent != null) {
							listContent.followState = 1;
							uid = listContent.sourceId;
						}
					} else {
						if (AppSettings.instance.vip)
							setRightButtonIcon(R.drawable.detail_follow_night_selector);
						else
							setRightButtonIcon(R.drawable.detail_follow_selector);
						if (briefContent != null) {
							briefContent.followState = 0;
							uid = briefContent.sourceId;
						} else if (listContent != null) {
							listContent.followState = 0;
							uid = listContent.sourceId;
						}
					}
					// The new state is stored in ShareManager under the source id, where
					// updateFollowState and onPrepare read it next.
					ShareManager.instance.setFollowed(uid, stamp == 1);
				} else {
					result = "失败";
				}
				AppUtils.showShortToast(action + result);

				break;
			case GETCONTENTCOM:
				// 加载文章内容
				if (errCode == 0) {
					// CP_BRIEF and CP_LIST each convert the reply, record its follow state and
					// draw it with once true, which also calls onShown. Each then queues the raw
					// data to be saved under this id and source type. Other data types are
					// ignored.
					ContentResponse response = (ContentResponse) data;
					DataType dataType = response.getDataType();
					switch (dataType) {

					case CP_BRIEF:
						ContentInfo info = response.getContent();
						briefContent = ContentConverter.toArticle(info);
						ShareManager.instance.setFollowed(briefContent.sourceId, briefContent.followState == 1);
						loadContent(true);
						setLoadingState(false, false);
						SyncTask storeTask = new SyncTask();
						storeTask.command = Command.SaveBriefContent;
						storeTask.payload = info;
						storeTask.deadline = contentId;
						storeTask.priority = sourceType;
						MessageCache.instance.enqueue(storeTask);
						break;
					case CP_LIST:
						ReqHeader header = response.getTextImage();
						listContent = ContentConverter.toMessageMeta(header);
						ShareManager.instance.setFollowed(listContent.sourceId, listContent.followState == 1);
						loadContent(true);
						setLoadingState(false, false);
						// The list save command takes a list, so the single header is wrapped in
						// one.
						ArrayList list = new ArrayList();
						list.add(header);
						SyncTask listSaveTask = new SyncTask();
						listSaveTask.command = Command.SaveTextImageContent;
						listSaveTask.payload = list;
						listSaveTask.deadline = contentId;
						listSaveTask.priority = sourceType;
						MessageCache.instance.enqueue(listSaveTask);
						break;
					default:
						break;
					}

				} else {
					// A failed load retries after one second through retryRunnable; finishPage
					// removes that callback.
					AppUtils.showShortToast("数据加载失败");
					handler.postDelayed(retryRunnable, 1000);
				}
				break;
			case GETCOMMENT:
				// The spinner that loadComments added is removed before the outcome is checked.
				commentLoading.setVisibility(View.GONE);
				commentList.removeView(commentLoading);

				if (errCode == 0) {
					if (data != null) {
						CommentListResponse response = (CommentListResponse) data;
						List<Comment> comments = response.getCommentsList();
						if (briefContent != null) {
							briefContent.commentCount = response.getCommentCount();
						}
						// New rows are appended and loadedCommentCount grows by their number. For
						// example, with a total of 25 and 10 loaded, a page of 10 gives 20, so
						// load-more is added again; a later page of 5 reaches 25 and load-more
						// stays removed.
						if (response.getCommentCount() > 0 && comments != null && comments.size() > 0) {
							commentList.removeView(loadMoreView);
							commentListOffset = 0;
							int added = 0;
							View item = null;
							for (int i = 0; i < comments.size(); i++) {
								item = createCommentView(comments.get(i));
								commentList.addView(item);
								added++;
							}
							loadedCommentCount += added;
							commentList.invalidate();
							commentCountView.setText("(" + response.getTotal() + ")");
							commentCountView.setTag(response.getTotal());
							commentCountView.setVisibility(View.VISIBLE);
							if (loadedCommentCount < response.getTotal()) {
								loadMoreView.setVisibility(View.VISIBLE);
								commentList.addView(loadMoreView);
								commentListOffset = 400;
							}
						} else {
							// If nothing is loaded and nothing comes back, the empty view shows.
							// If rows already exist, an empty page leaves them alone.
							if (loadedCommentCount == 0) {
								commentEmpty.setVisibility(View.VISIBLE);
							}
						}
					} else {
						Log.d("content detail", "null value");
						break;
					}
				} else {
					// On an error, an empty list shows the empty view; otherwise load-more returns
					// so the page can be requested again.
					if (loadedCommentCount == 0) {
						commentEmpty.setVisibility(View.VISIBLE);
					} else {
						loadMoreView.setVisibility(View.VISIBLE);
						commentList.addView(loadMoreView);
					}
				}
				commentPending = false;
				break;
			case COMPLAIN:
				// Only errCode 2 is treated as failure here; any other code shows success.
				if (errCode == 2) {
					AppUtils.showToastRes(R.string.report_failed);
				} else {
					AppUtils.showToastRes(R.string.report_suc);
				}
				break;
			case GETCONTENTDETAIL:
				// The detail reply rebuilds every section below the body.
				commentLoading.setVisibility(View.GONE);
				if (errCode == 0) {
					if (data != null) {
						ContentDetailResponse response = (ContentDetailResponse) data;
						List<Comment> comments = response.getCommentsList();
						if (comments != null && comments.size() > 0) {
							// removeAllViews clears every child, including the spinner or
							// load-more row if present. Load-more is added back only when rows
							// remain unloaded. lastCommentId ends at the last comment's id.
							commentList.removeAllViews();

							commentListOffset = 0;
							int added = 0;
							View item = null;
							for (int i = 0; i < comments.size(); i++) {
								Comment comment = comments.get(i);
								item = createCommentView(comment);
								commentList.addView(item);
								lastCommentId = comment.getId();
								added++;
							}
							loadedCommentCount += added;
							commentList.invalidate();
							commentCountView.setText("(" + response.getCommentTotal() + ")");
							commentCountView.setTag(response.getCommentTotal());
							commentCountView.setVisibility(View.VISIBLE);
							if (loadedCommentCount < response.getCommentTotal()) {
								loadMoreView.setVisibility(View.VISIBLE);
								commentList.addView(loadMoreView);
								commentListOffset = 400;
							}
						} else {
							// With no comments, the count is hidden and the empty view is moved to
							// the end of the list. It is removed first so it is never added twice.
							commentCountView.setVisibility(View.GONE);
							commentList.removeView(commentEmpty);
							commentEmpty.setVisibility(View.VISIBLE);
							commentList.addView(commentEmpty);
						}
						// Counts and the liked flag go to InteractCache first, because
						// updateCounts reads the liked flag back from there.
						InteractCache.instance.setCount(getContentId(), response.getShareCount(), response.getPraised(), response.getGoodCount(), response.getCommentTotal(), sourceType);
						updateCounts(response.getShareCount(), response.getCommentTotal(), response.getGoodCount());

						// 初始化事件时间线
						List<TimelineEvent> timeLines = response.getEventsList();
						if (timeLines != null && timeLines.size() > 0) {
							// Events at indices 0 to 2 are shown. Later events are built now but
							// held in hiddenEvents for toggleFold. lineType is 1 for the first
							// event, 3 for the last and 2 otherwise.
							eventContainer.removeAllViews();
							eventBorder.setVisibility(View.VISIBLE);
							TimelineEvent select = null;
							for (int i = 0; i < timeLines.size(); i++) {
								select = timeLines.get(i);
								if (i <= 2) {
									View analysis = createEventView(select, i == 0 ? 1 : (i == timeLines.size() - 1 ? 3 : 2), i, timeLines.size());
									eventContainer.addView(analysis);
								} else if (i >= 3) {
									View analysis = createEventView(select, i == 0 ? 1 : (i == timeLines.size() - 1 ? 3 : 2), i, timeLines.size());
									hiddenEvents.add(analysis);
								}
							}
						}

						// 初始化名词解释
						List<TermItem> terms = response.getTermsList();
						if (terms != null && terms.size() > 0) {
							termContainer.removeAllViews();
							TermItem term = null;
							for (int j = 0; j < terms.size(); j++) {
								// A divider goes before each term from the third onward, so three
								// terms give term, term, divider, term.
								if (j > 1) {
									termContainer.addView(createDividerView());
								}
								term = terms.get(j);
								View anali = createTermView(term);
								termContainer.addView(anali);
							}
							termBorder.setVisibility(View.VISIBLE);
						} else {
							termBorder.setVisibility(View.GONE);
							termContainer.setVisibility(View.GONE);
						}

						// 初始化相关文章
						List<RelatedItem> related = response.getRelatedList();
						// All related items go into one view from createRelateView, which has
						// three slots.
						if (related != null && related.size() > 0) {
							View viewRelated = createRelateView(related);
							relateContainer.removeAllViews();
							relateContainer.addView(viewRelated);
							relateBorder.setVisibility(View.VISIBLE);
						} else {
							relateBorder.setVisibility(View.GONE);
							relateContainer.setVisibility(View.GONE);
						}
						// Passes the article to the parent page unless setSaveContent(false) was
						// called. For list content, briefContent is null.
						if (saveContentEnabled)
							parentPage.onResult(briefContent);

					} else {
						Log.d("content detail", "null value");
					}
				} else {
					commentEmpty.setVisibility(View.VISIBLE);
				}
				break;
			default:
				break;
			}
		}
	}

	private View createDividerView() {
		LinearLayout view = new LinearLayout(getActivity());
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
		if (AppSettings.instance.vip)
			view.setBackgroundColor(0xff252525);
		else
			view.setBackgroundColor(0xffe4e4e4);
		return view;
	}

	/**
	 * 创建选择文字浮层
	 */
	final View createSelectMenu() {
		// 选择文字时的菜单
		View view = LayoutInflater.from(activity).inflate(R.layout.select_text_menu, null);
		// selectUp and selectDown are the two arrows; positionSelectMenu shows one at a time.
		selectUp = view.findViewById(R.id.select_txt_up);
		selectDown = view.findViewById(R.id.select_txt_down);
		copyButton = (TextView) view.findViewById(R.id.select_copy);
		copyButton.setOnClickListener(new CopyTextClick(this));
		translateButton = (TextView) view.findViewById(R.id.select_translate);
		translateButton.setOnClickListener(new TranslateClick(this));
		searchButton = (TextView) view.findViewById(R.id.select_search);
		searchButton.setOnClickListener(new SearchClick(this));
		shareButton = (TextView) view.findViewById(R.id.select_share);
		shareButton.setOnClickListener(new ShareClick(this));
		if (AppSettings.instance.vip) {
			copyButton.setTextColor(0xff7c7c7c);
			translateButton.setTextColor(0xff7c7c7c);
			searchButton.setTextColor(0xff7c7c7c);
			shareButton.setTextColor(0xff7c7c7c);
			view.findViewById(R.id.sp1).setBackgroundColor(0xff252525);
			view.findViewById(R.id.sp2).setBackgroundColor(0xff252525);
			view.findViewById(R.id.sp3).setBackgroundColor(0xff252525);
		}

		return view;
	}

	/**
	 * 取消文本选择
	 */
	final void cancelTextSelection() {
		// Hides the handles, clears the selected text and drops the reference to that text view.
		hideSelectHandles();
		selectableText.clearSelection();
		selectableText = null;
	}

	/**
	 * LoginResult received through onResult. onRestore opens the comment page from it once and
	 * then clears it.
	 */
	private LoginResult pendingNotice = null;

	/**
	 * 处理子页面返回的结果
	 */
	@Override
	public void onResult(Object result) {
		// Handles results from child pages. An Integer refreshes the share count, a LoginResult is
		// kept for onRestore, and a Comment is shown at the top of the list.
		if (result != null) {
			if (result instanceof Integer) {
				// The value shown is the share count from InteractCache, not the Integer passed
				// in. A ContentPage parent is told through an event of type 1.
				int goodCount = InteractCache.instance.getShareCount(getContentId(), sourceType);
				if (goodCount > 0) {
					shareCount.setText(String.valueOf(goodCount));
				} else {
					shareCount.setText(R.string.share);
				}
				if (parentPage instanceof ContentPage) {
					ContentEvent event = new ContentEvent();
					event.id = getContentId();
					event.type = 1;
					event.sourceType = sourceType;
					event.count = goodCount;
					parentPage.onResult(event);
				}
			}
			if (result instanceof LoginResult) {
				pendingNotice = (LoginResult) result;
			} else if (result instanceof Comment) {
				commentEmpty.setVisibility(View.GONE);
				// A posted comment goes in at index 0, above the loaded rows, and does not change
				// loadedCommentCount.
				View view = createCommentView((Comment) result);
				commentList.addView(view, 0);
				if (briefContent != null) {
					briefContent.commentCount++;
				}
				// The running total lives in the count view's tag, set from replies. With no tag
				// it starts at 0, so a first comment shows (1).
				Object object = commentCountView.getTag();
				int currentCount = 0;
				if (object != null) {
					currentCount = (Integer) object;
				}
				currentCount++;
				commentCountView.setText("(" + currentCount + ")");
				commentCountView.setTag(currentCount);
				commentCountView.setVisibility(View.VISIBLE);
				InteractCache.instance.addCommentCount(getContentId(), sourceType);
				// The parent learns the new total through an event of type 2, sent only for brief
				// content.
				if (briefContent != null) {
					ContentEvent event = new ContentEvent();
					event.id = getContentId();
					event.sourceType = sourceType;
					event.type = 2;
					event.count = currentCount;
					parentPage.onResult(event);
				}
				commentCount.setText(String.valueOf(currentCount));

			}
		}
	}

	/**
	 * Tells a FavoritePage side page that the comment panel opened (event type 20) or closed (-2).
	 * On close, if that page is this page's parent, this page finishes.
	 */
	public void notifyCommentPanel(boolean open) {
		BasePage page = PageNavigator.instance.getSidePage();
		if (page != null && page instanceof FavoritePage) {
			ContentEvent event = new ContentEvent();
			event.sourceType = sourceType;
			event.id = this.getContentId();
			event.type = open ? 20 : -2;
			page.onResult(event);

			if (!open && parentPage == page) {
				finishPage();
			}
		}

	}

	public void onDisPraise() {

		// Queues a DisPraise task for this article and sends any side page an event of type -1. It
		// then refreshes the root page's time for this id unless the side page is a ContentPage,
		// closes the page, and logs the click with the source type.
		BasePage page = PageNavigator.instance.getSidePage();

		SyncTask task = new SyncTask();
		task.command = Command.DisPraise;
		task.priority = sourceType;
		task.deadline = getContentId();
		MessageCache.instance.enqueue(task);
		if (page != null) {
			ContentEvent event = new ContentEvent();
			event.sourceType = sourceType;
			event.id = this.getContentId();
			event.type = -1;
			page.onResult(event);
		}

		if (!(page instanceof ContentPage)) {
			PageNavigator.instance.getRootPage().updatePageTime(getContentId(), sourceType);
		}

		finishPage();

		Analytics.instance.trackEvent("disprase_detail_click", String.valueOf(sourceType));
	}

	@Override
	protected int getBackIcon() {
		return R.drawable.back_selector;
	}

	/**
	 * The request's stamp is the sign: 1 to follow and -1 to unfollow.
	 */
	private void sendAttentionRequest(String uid, String avatar, int stamp) {
		FollowRequest request = new FollowRequest(AccountManager.instance.getEffectiveTime(), callback);
		request.setFollowParams(sourceType, stamp, uid, avatar);
		request.request(stamp);
	}

	public void setSaveContent(boolean saveContent) {
		this.saveContentEnabled = saveContent;
	}

	@Override
	protected boolean hasTitleBarOnTop() {
		return true;
	}

	@Override
	protected String getPageName() {
		return "detail";
	}

	public void animateBottomBar(boolean enter) {
		// Clears any running slide so that a reversal starts from a new animation.
		commentInput.clearAnimation();

		if (enter) {
			// Entering moves commentInput up from one own height below into place in 300 ms;
			// leaving does the reverse. Both report to slideListener.
			TranslateAnimation animMouseState = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
			animMouseState.setDuration(300);
			animMouseState.setAnimationListener(slideListener);
			commentInput.startAnimation(animMouseState);

		} else {

			TranslateAnimation animMouseState = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
			animMouseState.setDuration(300);

			commentInput.startAnimation(animMouseState);
			animMouseState.setAnimationListener(slideListener);

		}

	}

	/**
	 * Receives start and end events of the comment bar slides.
	 */
	private final Animation.AnimationListener slideListener = new DetailAnimationListener(this);

	@Override
	public PageType getPageType() {
		return PageType.MainSubPage;
	}

	@Override
	public void onSlideComplete() {

	}

	@Override
	protected int getTitleResId() {
		// menuType starts at -1, and that value is returned as the title resource.
		return menuType;
	}

	@Override
	public void onEnterStart() {

	}

	@Override
	public void onDetach() {
		// loadData runs before onShown so that the content fields are filled by the time onShown
		// reads detailReady.
		loadData();
		onShown();
	}

	@Override
	public void finishPage() {
		// While the selection handles are visible, this only clears the selection. A later call
		// tears the page down: it stops retries, clears the image queue, detaches the layout
		// listener, navigates back and releases the image strip.
		if (selectStart.getVisibility() == View.VISIBLE) {
			hideSelectHandles();
			selectableText.clearSelection();
		} else {
			handler.removeCallbacks(retryRunnable);
			ImageLoader.instance.clearQueue();
			if (layoutObserver != null) {
				layoutObserver.removeOnGlobalLayoutListener(layoutListener);
			}
			requestBack();
			if (contentImage != null) {
				contentImage.release();
			}
		}
	}

	/**
	 * The id comes from the loaded content, not from contentId. Before any content is set it is
	 * -1, even after setContentId(42).
	 */
	public long getContentId() {
		if (briefContent != null) {
			return briefContent.info.id;
		} else if (listContent != null) {
			return listContent.id;
		}
		return -1;
	}

	@Override
	public void onShown() {
		// After loadContent, brief content starts loading its image strip unless sync is enabled,
		// and list content builds its body here; then comments and side sections are requested.
		// Before loadContent, the article itself is requested and the spinner shows.
		if (detailReady) {
			if (briefContent != null) {
				ArrayList<ContentAttachment> images = briefContent.info.attachments;
				if (images != null && images.size() != 0 && !AppSettings.instance.isSyncEnabled()) {
					ImageLoader.instance.loadUrls(images, contentImage);
				}
			} else if (listContent != null) {

				// Adjacent text entries merge into one block joined by newlines, and each image
				// flushes the pending text first. Entries text A, text B, image, text C give a
				// block of A and B, the image, then a block of C. With sync enabled, images are
				// skipped and the text around them merges.
				imageIndex = 0;
				ArrayList<ContentEntry> entries = null;
				titleView.setText(listContent.title);
				fromView.setText(listContent.from);
				fromTimeView.setText(DateUtils.formatRelativeTime(listContent.time));
				entries = listContent.entries;
				ContentEntry entry = null;
				StringBuffer buffer = new StringBuffer();
				for (int i = 0; i < entries.size(); i++) {
					entry = entries.get(i);
					if (AppSettings.instance.isSyncEnabled() && entry.type == 1) {
						continue;
					}
					if (entry.type == 1) {
						if (buffer.length() > 0) {
							ContentEntry cache = new ContentEntry();
							cache.type = 0;
							cache.text = buffer.toString();
							View block = createTextBlockView(cache);
							contentContainer.addView(block);
							buffer = new StringBuffer();
						}
						View block = createTextBlockView(entry);
						contentContainer.addView(block);
					} else {
						if (buffer.length() > 0) {
							buffer.append('\n');
						}
						buffer.append(entry.text);
					}
				}
				if (buffer.length() > 0) {
					ContentEntry cache = new ContentEntry();
					cache.type = 0;
					cache.text = buffer.toString();
					View block = createTextBlockView(cache);
					contentContainer.addView(block);
				}

				// Only the list path ends the loading state here, because loadContent left it
				// waiting.
				setLoadingState(false, false);
			}
			requestFirstComments();
		} else {
			// Sends a GetContentComRequest whose GETCONTENTCOM reply carries the article.
			reportReadTime(contentId);
			setLoadingState(true, false);
		}
	}

	private void reportReadTime(long contentId) {
		GetContentComRequest request = new GetContentComRequest(AccountManager.instance.getEffectiveTime(), callback, contentId, sourceType);
		request.request(System.currentTimeMillis());
	}

	@Override
	public void onBackKey() {
		// Back does nothing while the selection handles are visible.
		if (selectStart.getVisibility() != View.VISIBLE)
			finishPage();
	}

	@Override
	protected void onPrepare() {
		// Sends one follow toggle for the article's source: 1 when ShareManager says it is not
		// followed, -1 when it is. With no content, nothing is sent and the guard is released; the
		// analytics event still records the sign, which is 0 in that case.
		if (!attentionRequested) {
			attentionRequested = true;
			String atAvatar = null;
			int sign = -1;
			if (briefContent != null) {
				if (!ShareManager.instance.isFollowed(briefContent.sourceId)) {
					sign = 1;
				}
				atAvatar = briefContent.sourceId;
			} else if (listContent != null) {
				if (!ShareManager.instance.isFollowed(listContent.sourceId)) {
					sign = 1;
				}
				atAvatar = listContent.sourceId;
			} else {
				sign = 0;
			}
			if (atAvatar != null)
				sendAttentionRequest(atAvatar, AppSettings.instance.uid, sign);
			else
				attentionRequested = false;
			Analytics.instance.trackEvent("DetailAttention", "" + sign);

		}
	}

	@Override
	protected void onCleanup() {
		// Returns the body to the top on cleanup.
		scrollView.scrollTo(0, 0);
	}

	@Override
	protected void onRestore() {
		// A stored LoginResult reopens the comment page once on restore and is then cleared.
		if (pendingNotice != null) {
			reportContent();
		}
		pendingNotice = null;
	}

	@Override
	protected boolean needsLoading() {
		return true;
	}

	private LinearLayout termContainer = null;
	private LinearLayout relateContainer = null;
	private LinearLayout eventContainer = null;

	/**
	 * Event views after the third; toggleFold adds them to eventContainer and removes them again.
	 */
	private final ArrayList hiddenEvents = new ArrayList();

	/**
	 * Whether commentInput is slid in; updateBottomBar flips it.
	 */
	boolean bottomBarShown = false;
	int scrollDelta = 0;
	int blockCounter = 0;

	Runnable loadRunnable = new ScrollSettleRunnable(this);

	/**
	 * Posted one second after a failed article load, and removed in finishPage.
	 */
	private Runnable retryRunnable = new RefreshRunnable(this);

	private SmImageView contentImage = null;
	SmTextView selectableText = null;

	Runnable hideMenuRunnable = new ScrollToCommentRunnable(this);

	private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutScrollListener(this);

	private TextView commentCountView = null;

	/**
	 * 加载文章到UI界面
	 */
	private void loadContent(boolean once) {
		// The guard makes drawing run once. detailReady lets onShown know the body and comments
		// can be filled.
		if (contentLoaded) {
			return;
		}

		// The flags are set before drawing, so the onShown call made from this method sees
		// detailReady.
		detailReady = true;
		contentLoaded = true;
		ArticleContent infoCache = null;

		if (briefContent != null) {
			infoCache = briefContent.info;
			titleView.setText(infoCache.title);
			fromView.setText(infoCache.from);
			fromTimeView.setText(DateUtils.formatRelativeTime(infoCache.time));
			ArrayList<Pair> paired = infoCache.paragraphs;
			if (paired != null && paired.size() > 0) {
				contentContainer.removeAllViews();
				// The second value of each pair is joined with newlines into one text view, which
				// is wired to the selection listener.
				StringBuffer buffer = new StringBuffer();
				for (int i = 0; i < paired.size(); i++) {
					Pair pair = paired.get(i);
					if (buffer.length() > 0) {
						buffer.append('\n');
					}
					buffer.append((String) pair.second);
				}
				TextPanel textPanel = new TextPanel(BriefMsgApplication.getAppContext(), 0, smallPadding, largePadding);
				textPanel.setText(buffer.toString());
				textPanel.getTextView().setOnTextSelectedListener(textSelectListener);
				contentContainer.addView(textPanel.getTextView());
			}

			// 是否加载图片
			if (!AppSettings.instance.isSyncEnabled()) {
				ArrayList<ContentAttachment> images = infoCache.attachments;
				if (images == null || images.size() == 0 || AppSettings.instance.isSyncEnabled()) {
					contentImage.setVisibility(View.GONE);
				} else {
					contentImage.setImageCount(images.size());
					if (AppSettings.instance.vip) {
						contentImage.setMaskShow(true);
						contentImage.setBorderShow(false);
						contentImage.setBackColor(0xff252525);
					}
					contentImage.setOnImageClickListener(new ImageClickListener(this));
				}
			} else {
				contentImage.setVisibility(View.GONE);
			}

			updateFollowState(briefContent.sourceId);
		} else if (listContent != null) {
			// The list form keeps the loading view until onShown builds the entries.
			setLoadingState(true, true);
			updateFollowState(listContent.sourceId);
		}

		// When input is shown, layoutListener is attached and layoutDone is cleared; finishPage
		// detaches the listener.
		if (showInput) {
			layoutDone = false;
			layoutObserver = mdView.getViewTreeObserver();
			layoutObserver.addOnGlobalLayoutListener(layoutListener);
		}

		// Counts come from InteractCache until the detail reply replaces them.
		MessageDetail detail = InteractCache.instance.getDetail(getContentId(), sourceType);
		int shareC = detail.shareCount;
		int commentC = detail.commentCount;
		int goodC = detail.goodCount;
		updateCounts(shareC, commentC, goodC);

		// When once is true (a server response), onShown runs at once to finish drawing and
		// request comments. A cache hit relies on a later onShown call instead.
		if (once)
			onShown();

		hideLoading();
		// Passes the contentId field to the parent page as a boxed Long.
		parentPage.onResult(this.contentId);
	}

	private int imageIndex = 0;
	ArrayList<ContentAttachment> contentImages = null;

	/**
	 * Maps slots 0 to 2 to their text ids; any other index falls back to slot 0's id.
	 */
	private int relateTextId(int index) {
		switch (index) {
		case 0:
			return R.id.r_txt_1;
		case 1:
			return R.id.r_txt_2;
		case 2:
			return R.id.r_txt_3;
		}

		return R.id.r_txt_1;
	}

	private int relateDotId(int index) {
		return index == 0 ? R.id.relate_dot_1 : index == 1 ? R.id.relate_dot_2 : R.id.relate_dot_3;
	}

	/**
	 * @param index
	 *            id index
	 * @return id pair for line1 and lb1
	 */
	private Pair relatePairIds(int index) {
		// first is the clickable item id and second the divider id; indices past 2 reuse slot 0's
		// ids.
		Pair pair = null;
		switch (index) {
		case 0:
			pair = new Pair(R.id.r_line_1, R.id.r_lb_1);
			break;
		case 1:
			pair = new Pair(R.id.r_line_2, R.id.r_lb_2);
			break;
		case 2:
			pair = new Pair(R.id.r_line_3, R.id.r_lb_3);
			break;
		default:
			pair = new Pair(R.id.r_line_1, R.id.r_lb_1);
			break;
		}
		return pair;
	}

	private View createRelateView(List<RelatedItem> relates) {
		View relate = inflateLayout(R.layout.relate_item);
		if (AppSettings.instance.vip)
			relate.setBackgroundColor(0xff252525);
		TextView title = (TextView) relate.findViewById(R.id.relate_title);
		if (AppSettings.instance.vip)
			title.setTextColor(0xff7c7c7c);
		LinearLayout line = (LinearLayout) relate.findViewById(R.id.relate_t_line);
		if (AppSettings.instance.vip)
			line.setBackgroundColor(0xff2c2c2c);
		// Fills one slot per related item. The last item's divider is hidden, and each item's tag
		// is its RelatedItem.
		for (int i = 0; i < relates.size(); i++) {
			RelatedItem content = relates.get(i);
			int textId = relateTextId(i);
			SmTextView text = (SmTextView) relate.findViewById(textId);
			if (AppSettings.instance.vip) {
				text.setTextColor(0xff7c7c7c);
			}
			text.setLastLineCut();
			text.setText(content.getTitle());
			Pair pair = relatePairIds(i);
			View lineLine = relate.findViewById((Integer) pair.second);
			if (AppSettings.instance.vip)
				lineLine.setBackgroundColor(0xff2c2c2c);
			if (i == relates.size() - 1) {
				lineLine.setVisibility(View.GONE);
			}
			if (AppSettings.instance.vip)
				((ImageView) relate.findViewById(relateDotId(i))).setImageResource(R.drawable.rectangle_night);
			View textItem = relate.findViewById((Integer) pair.first);
			if (AppSettings.instance.vip)
				textItem.setBackgroundResource(R.drawable.set_night_selector);
			textItem.setTag(content);
			textItem.setOnClickListener(new RelatedItemClick(this));
		}

		// Slots past the list are hidden; with two items, slot 2's item and divider are hidden.
		for (int i = relates.size(); i < 3; i++) {
			Pair pair = relatePairIds(i);
			relate.findViewById((Integer) pair.first).setVisibility(View.GONE);
			relate.findViewById((Integer) pair.second).setVisibility(View.GONE);
		}
		return relate;
	}

	/**
	 * Shared by every selectable text view built on this page.
	 */
	private LayoutListener textSelectListener = new TextSelectionListener(this);

	/**
	 * 创建主视图
	 */
	@Override
	protected View createView(int id) {
		// Binds the fields other methods use and wires their click and touch listeners. With vip
		// set, alternative colours and night resources are applied. Views are only found here, not
		// filled.
		View v = inflateLayout(R.layout.content_detail);
		if (v == null) {
			v = null;
		} else {
			titleView = (SmTextView) v.findViewById(R.id.title);
			titleView.setMaxLines(10);

			commentTips = (TextView) v.findViewById(R.id.comment_tips);
			contentImage = (SmImageView) v.findViewById(R.id.detail_img);
			commentInput = (BorderLinearLayout) v.findViewById(R.id.comment_input);

			eventBorder = (BorderRelativeLayout) v.findViewById(R.id.event_line);
			termBorder = (BorderRelativeLayout) v.findViewById(R.id.term_line);
			relateBorder = (BorderRelativeLayout) v.findViewById(R.id.relate_line);

			loadMoreView = v.findViewById(R.id.load_more);

			commentTips.setOnClickListener(new SayCommentClick(this));
			loadMoreView.setOnClickListener(new SeeMoreClick(this));

			contentBorder = (BorderLinearLayout) v.findViewById(R.id.content_c);
			fromView = (TextView) v.findViewById(R.id.from);
			fromTimeView = (TextView) v.findViewById(R.id.from_time);
			seeSrcView = (TextView) v.findViewById(R.id.see_src);
			contentContainer = (LinearLayout) v.findViewById(R.id.content);

			// 底部操作图标设置
			ImageView moreOImg = (ImageView) v.findViewById(R.id.imore);
			TextView moreOText = (TextView) v.findViewById(R.id.tmore);
			moreOpLayout = (RelativeLayout) v.findViewById(R.id.more_op);
			moreOpLayout.setOnClickListener(new MoreClick(this));

			shareLayout = (RelativeLayout) v.findViewById(R.id.share_layout);
			shareLayout.setOnClickListener(new ActionClickListener(this));

			commentLayout = (RelativeLayout) v.findViewById(R.id.comment_layout);
			commentLayout.setOnClickListener(new CommentToggleListener(this));

			seeSrcView.setOnClickListener(new SourceFileClickListener(this));
			TextView commentContent = (TextView) v.findViewById(R.id.msg_title);
			commentLoading = v.findViewById(R.id.c_wait);
			commentCountView = (TextView) v.findViewById(R.id.msg_count);
			commentList = (LinearLayout) v.findViewById(R.id.comment_list);
			commentEmpty = (LinearLayout) v.findViewById(R.id.cempty);
			commentEmpty.setOnClickListener(new LoginCheckClickListener(this));
			scrollView = (SmScrollView) v.findViewById(R.id.scroll);
			scrollView.setSmOnTouch(new ScrollTouchListener(this));

			mdView = v.findViewById(R.id.md);

			bottomBar = (BorderLinearLayout) v.findViewById(R.id.detail_bottom_bar);
			// Brought to the front so it draws over the scroll view.
			bottomBar.bringToFront();
			shareCount = (TextView) v.findViewById(R.id.tshare);
			commentCount = (TextView) v.findViewById(R.id.tcomment);
			goodIcon = (ImageView) v.findViewById(R.id.good);
			goodCount = (TextView) v.findViewById(R.id.tgood);
			ImageView shareIcon = (ImageView) v.findViewById(R.id.share);
			ImageView commentIcon = (ImageView) v.findViewById(R.id.icomment);
			goodBg = v.findViewById(R.id.goodbg);
			goodBg.setOnClickListener(new FavoriteClickListener(this));

			termContainer = (LinearLayout) v.findViewById(R.id.term);
			relateContainer = (LinearLayout) v.findViewById(R.id.relate);
			eventContainer = (LinearLayout) v.findViewById(R.id.event);

			// contentAnchor and contentContainer are the same view; positionSelectMenu reads its
			// top to map selection coordinates.
			contentAnchor = v.findViewById(R.id.content);

			// 选区操作
			selectStart = (ImageView) v.findViewById(R.id.select_start);
			selectStart.setOnTouchListener(new SwipeTouchListener(this));
			selectEnd = (ImageView) v.findViewById(R.id.select_end);
			selectEnd.setOnTouchListener(new MultiTouchListener(this));
			selectMenu = (LinearLayout) v.findViewById(R.id.select_menu);
			if (AppSettings.instance.vip) {
				v.setBackgroundColor(0xff252525);
				((TextView) v.findViewById(R.id.no_comment_txt)).setTextColor(0xff4b4b4b);
				((ImageView) v.findViewById(R.id.no_comment_icon)).setImageResource(R.drawable.comment_empty_night);
				
				selectStart.setImageResource(R.drawable.select_txt_start_night);
				selectEnd.setImageResource(R.drawable.select_txt_end_night);
				int pressColor = activity.getResources().getColor(R.color.item_text_readed_night);
				shareCount.setTextColor(pressColor);
				commentCount.setTextColor(pressColor);
				shareIcon.setImageResource(R.drawable.detail_share_night_selector);
				commentIcon.setImageResource(R.drawable.detail_bar_comment_night_selector);
				bottomBar.setBackgroundColor(0xff212121);
				bottomBar.setBorderColor(0, 0xff2c2c2c, 0, 0);

				moreOImg.setImageResource(R.drawable.detail_more_night_selector);
				moreOText.setTextColor(activity.getResources().getColor(R.color.item_text_readed_night));

				fromView.setTextColor(pressColor);
				fromTimeView.setTextColor(pressColor);
				seeSrcView.setTextColor(pressColor);
				commentTips.setTextColor(pressColor);
				int titleColor = activity.getResources().getColor(R.color.item_text_night);
				titleView.setTextColor(titleColor);

				int blodrColor = activity.getResources().getColor(R.color.split_line_back_night);
				eventBorder.setBackgroundColor(blodrColor);
				termBorder.setBackgroundColor(blodrColor);
				relateBorder.setBackgroundColor(blodrColor);
				int bord = activity.getResources().getColor(R.color.split_line_border_night);
				eventBorder.setBorderColor(0, bord, 0, bord);
				termBorder.setBorderColor(0, bord, 0, bord);
				relateBorder.setBorderColor(0, bord, 0, bord);

				BorderRelativeLayout mdLine = (BorderRelativeLayout) v.findViewById(R.id.md_line);
				mdLine.setBackgroundColor(blodrColor);
				mdLine.setBorderColor(0, bord, 0, bord);
				commentInput.setBackgroundColor(0xff212121);
				commentInput.setBorderColor(0, 0xff2c2c2c, 0, 0);
				commentTips.setTextColor(0xff4b4b4b);
				commentTips.setBackgroundResource(R.drawable.detail_comment_tips_txt_bg_night);
				contentBorder.setBackgroundColor(0xff252525);
				
				int textColor=activity.getResources().getColor(R.color.item_text_night);
				commentContent.setTextColor(textColor);
				commentCountView.setTextColor(textColor);

			}

		}
		return v;
	}

	private TextView commentTips = null;

	@Override
	protected RedDotImageStyle createBackButtonTheme(RedDotImageView view) {
		// Builds a back-button style whose drawable switches between the day and night drawables.
		if (view == null) {
			return null;
		}
		RedDotImageStyle style = new RedDotImageStyle(view);
		BackButtonDrawables resource = new BackButtonDrawables();
		ThemeDrawable networkIcon = new ThemeDrawable(resource.dayDrawable(activity), resource.nightDrawable(activity));
		style.setImageDrawable(networkIcon);

		return style;
	}

}
