package com.handmark.pulltorefresh.library;

public final class R {

	public static final class attr {
		public static final int borderRadius = 0x7f010013;
		public static final int border_bottom_color = 0x7f01001f;
		public static final int border_bottom_width = 0x7f01001b;
		public static final int border_left_color = 0x7f01001c;
		public static final int border_left_width = 0x7f010018;
		public static final int border_right_color = 0x7f01001e;
		public static final int border_right_width = 0x7f01001a;
		public static final int border_top_color = 0x7f01001d;
		public static final int border_top_width = 0x7f010019;
		public static final int circle_color = 0x7f010020;
		public static final int circle_width = 0x7f010021;
		public static final int focus_icon = 0x7f010024;
		public static final int focus_txt_color = 0x7f010027;
		public static final int normal_icon = 0x7f010022;
		public static final int normal_txt_color = 0x7f010025;
		public static final int press_icon = 0x7f010023;
		public static final int press_txt_color = 0x7f010026;
		public static final int ptrAdapterViewBackground = 0x7f010010;
		public static final int ptrAnimationStyle = 0x7f01000c;
		public static final int ptrDrawable = 0x7f010006;
		public static final int ptrDrawableBottom = 0x7f010012;
		public static final int ptrDrawableEnd = 0x7f010008;
		public static final int ptrDrawableStart = 0x7f010007;
		public static final int ptrDrawableTop = 0x7f010011;
		public static final int ptrHeaderBackground = 0x7f010001;
		public static final int ptrHeaderSubTextColor = 0x7f010003;
		public static final int ptrHeaderTextAppearance = 0x7f01000a;
		public static final int ptrHeaderTextColor = 0x7f010002;
		public static final int ptrListViewExtrasEnabled = 0x7f01000e;
		public static final int ptrMode = 0x7f010004;
		public static final int ptrOverScroll = 0x7f010009;
		public static final int ptrRefreshableViewBackground = 0x7f010000;
		public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
		public static final int ptrShowIndicator = 0x7f010005;
		public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
		public static final int show_border = 0x7f010016;
		public static final int show_def = 0x7f010017;
		public static final int src = 0x7f010015;
		public static final int text = 0x7f010028;
		public static final int textSize = 0x7f010029;
		public static final int text_icon_space = 0x7f01002a;
		public static final int type = 0x7f010014;
	}
	public static final class color {
		
		public static final int begin_text_color = 0x7f08002a;
		
		public static final int begin_unselected = 0x7f08002b;
		
		public static final int blue = 0x7f080029;
		
		public static final int content_detail_bottomTextColor = 0x7f080026;
		
		public static final int content_op_text_color = 0x7f080024;
		
		public static final int content_tips_back_color = 0x7f08002c;
		
		public static final int content_title_bgColor = 0x7f080025;
		
		public static final int detail_bg = 0x7f080027;
		
		public static final int dialog_btn_bg_normal = 0x7f08001f;
		
		public static final int dialog_btn_bg_press = 0x7f08001e;
		
		public static final int dialog_btn_color = 0x7f080021;
		
		public static final int dialog_textcolor = 0x7f08001d;
		
		public static final int dialog_title = 0x7f080020;
		
		public static final int indicator_text_select = 0x7f080008;
		
		public static final int indicator_text_select_night = 0x7f080009;
		
		public static final int indicator_text_unselect = 0x7f08000a;
		
		public static final int indicator_text_unselect_night = 0x7f08000b;
		
		public static final int item_from_text = 0x7f080014;
		
		public static final int item_from_text_night = 0x7f080015;
		
		public static final int item_text = 0x7f08000f;
		
		public static final int item_text_night = 0x7f080010;
		
		public static final int item_text_readed = 0x7f080013;
		
		public static final int item_text_readed_night = 0x7f080016;
		
		public static final int list_item_back_night_readed = 0x7f080017;
		
		public static final int list_item_border = 0x7f080011;
		
		public static final int list_item_border_night = 0x7f080012;
		
		public static final int list_press_color = 0x7f080023;
		
		public static final int main_indicator_back = 0x7f080004;
		
		public static final int main_indicator_back_night = 0x7f080005;
		
		public static final int main_indicator_color = 0x7f080006;
		
		public static final int main_indicator_color_night = 0x7f080007;
		
		public static final int main_title_bg_color = 0x7f080002;
		
		public static final int main_title_bg_color_night = 0x7f080003;
		
		public static final int red = 0x7f080028;
		
		public static final int refresh_count_back_night = 0x7f08000c;
		
		public static final int refresh_count_txt = 0x7f08000d;
		
		public static final int refresh_count_txt_night = 0x7f08000e;
		
		public static final int split_line_back_night = 0x7f08001a;
		
		public static final int split_line_border_night = 0x7f08001b;
		
		public static final int tab_separate_color = 0x7f08001c;
		
		public static final int title = 0x7f080022;
		
		public static final int title_bg_color = 0x7f080000;
		
		public static final int title_bg_night = 0x7f080001;
		
		public static final int title_border = 0x7f080018;
		
		public static final int title_border_night = 0x7f080019;
	
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f050005;
		public static final int activity_vertical_margin = 0x7f050006;
		
		public static final int back_left_margin = 0x7f050007;
		
		public static final int common_page_edge_padding = 0x7f050018;
		
		public static final int component_edge_margin = 0x7f050015;
		
		public static final int component_edge_margin_big = 0x7f050017;
		
		public static final int component_edge_margin_small = 0x7f050016;
		
		public static final int content_bottom_block_size = 0x7f050023;
		
		public static final int content_op_icon_size = 0x7f050020;
		
		public static final int content_op_text_size = 0x7f050022;
		
		public static final int content_op_text_width = 0x7f050021;
		
		public static final int dialog_btn_height = 0x7f050013;
		
		public static final int dialog_btn_size = 0x7f050014;
		
		public static final int dialog_msg_textsize = 0x7f050019;
		
		public static final int dialog_textSize = 0x7f050012;
		
		public static final int dialog_width = 0x7f050010;
		
		public static final int header_footer_left_right_padding = 0x7f050003;
		
		public static final int header_footer_top_bottom_padding = 0x7f050004;
		
		public static final int indicator_corner_radius = 0x7f050001;
		
		public static final int indicator_internal_padding = 0x7f050002;
		
		public static final int indicator_right_padding = 0x7f050000;
		
		public static final int menu_img_marginleft = 0x7f050009;
		
		public static final int menu_img_msg_marginleft = 0x7f05000a;
		
		public static final int menu_img_size = 0x7f05000b;
		
		public static final int menu_line_height = 0x7f050008;
		
		public static final int menu_text_msg_marginleft = 0x7f05000d;
		
		public static final int menu_txt_marginleft = 0x7f05000c;
		
		public static final int menu_txt_size = 0x7f05000e;
		
		public static final int set_content_font_large = 0x7f05001d;
		
		public static final int set_content_font_little = 0x7f05001b;
		
		public static final int set_content_font_middle = 0x7f05001c;
		
		public static final int space_line_h_height = 0x7f050011;
		
		public static final int text_size_big = 0x7f05001a;
		
		public static final int title_heigh = 0x7f05000f;
		
		public static final int title_icon_padding = 0x7f05001f;
		
		public static final int title_icon_size = 0x7f05001e;		
	}

	public static final class anim {
		public static final int dialog_enter = 0x7f040000;
		public static final int dialog_exit = 0x7f040001;
		public static final int edit_bar_in = 0x7f040002;
		public static final int edit_bar_out = 0x7f040003;
		public static final int image_exit = 0x7f040004;
		public static final int list_item_anim = 0x7f040005;
		public static final int list_item_left_show = 0x7f040006;
		public static final int list_view_anim = 0x7f040007;
		public static final int mainview_in = 0x7f040008;
		public static final int mainview_out = 0x7f040009;
		public static final int menu_in = 0x7f04000a;
		public static final int menu_out = 0x7f04000b;
		public static final int more_bar_in = 0x7f04000c;
		public static final int more_bar_out = 0x7f04000d;
		public static final int page_into = 0x7f04000e;
		public static final int page_out = 0x7f04000f;
		public static final int pop_close = 0x7f040010;
		public static final int pop_open = 0x7f040011;
		public static final int reply_back_in = 0x7f040014;
		public static final int reply_back_out = 0x7f040015;
		public static final int replay_in = 0x7f040012;
		public static final int replay_out = 0x7f040013;
		public static final int rotate_progress = 0x7f040016;
		public static final int select_txt_open = 0x7f040017;
		public static final int share_back_in = 0x7f040018;
		public static final int share_back_out = 0x7f040019;
		public static final int share_item_in = 0x7f04001a;
		public static final int share_item_in_bottom = 0x7f04001b;
		public static final int share_item_out = 0x7f04001c;
		public static final int slide_in_from_bottom = 0x7f04001d;
		public static final int slide_in_from_top = 0x7f04001e;
		public static final int slide_out_to_bottom = 0x7f04001f;
		public static final int slide_out_to_top = 0x7f040020;
		public static final int static_anim = 0x7f040021;
		public static final int zoom_enter = 0x7f040022;
		public static final int zoom_exit = 0x7f040023;
	}

/**
 * Each constant is an Android resource identifier packed as 0xPPTTEEEE: package byte, type byte,
 * then a 16-bit entry index. Every value here starts with 0x7F06, so the type byte 0x06 marks this
 * whole table. For example, gridview = 2131099648 = 0x7F060000 is entry 0, and title_right_txt =
 * 2131100043 = 0x7F06018B is entry 395. The values must match the resource table packaged with the
 * app. Changing a number here without regenerating that table makes lookups by this id fail or
 * find a different view.
 */
	public static final class id {
    /**
     * Every field is a static final int with a constant initializer, so javac copies the number
     * into each class that reads it. A class compiled against an older value keeps that older
     * number until it is recompiled. Changing a value here therefore does not reach code that is
     * already compiled.
     */
    public static final int ab_icon = 2131099662;
    public static final int about_desc = 2131100008;
    public static final int about_go = 2131100009;
    public static final int about_icon = 2131100007;
    public static final int about_ver = 2131099665;
    public static final int adv = 2131099979;
    public static final int allSelectImage = 2131099813;
    public static final int allSelectImage_layout = 2131099812;
    public static final int allSelectText = 2131099814;
    public static final int app_name = 2131099663;
    public static final int attetion_desc = 2131100004;
    public static final int attetion_icon = 2131100003;
    public static final int back_bk = 2131099694;
    public static final int back_button = 2131099695;
    public static final int beginReadButton = 2131099947;
    public static final int beginReadLayout = 2131099939;
    public static final int begin_image = 2131099681;
    public static final int big_img = 2131099855;
    /**
     * Entries are not listed in numeric order, and nothing depends on where a field sits in the
     * file. Callers use the value alone, so fields can be reordered freely. Values, however, must
     * stay unique within the table: two names sharing one number would make a lookup unable to
     * tell those views apart.
     */
    public static final int both = 2131099651;
    public static final int btn_space_line = 2131099791;
    public static final int button_negative = 2131099792;
    public static final int button_positive = 2131099790;
    public static final int c_good = 2131099704;
    public static final int c_wait = 2131099745;
    public static final int cancel = 2131099964;
    public static final int collect = 2131099965;
    public static final int cancel_reply_selector = 2131099968;
    /**
     * zb sits between two cancel_* names but has its own distinct value, 0x7F060191. Only the
     * number matters to a lookup, not the neighbouring names.
     */
    public static final int zb = 2131099969;
    public static final int cancel_report_select = 2131099973;
    public static final int hr4 = 2131099978;
    public static final int rumour = 2131099975;
    /**
     * The low entries 0x7F060003 to 0x7F06000D (both, disabled, manualOnly, the pull* names, flip,
     * rotate, circle, round) form one contiguous block of indices. Each still has its own number.
     */
    public static final int circle = 2131099660;
    public static final int cm_main = 2131099685;
    public static final int cempty = 2131099742;
    public static final int cid = 2131099687;
    public static final int close_attetion = 2131100002;
    public static final int comment = 2131099909;
    public static final int comment_back = 2131099693;
    public static final int comment_bg = 2131099760;
    public static final int comment_str = 2131099762;
    public static final int comment_img = 2131099761;
    public static final int comment_input = 2131099750;
    public static final int comment_layout = 2131099718;
    public static final int comment_list = 2131099741;
    public static final int comment_title = 2131099696;
    public static final int comment_tips = 2131099751;
    public static final int comment_txt = 2131099699;
    public static final int com_line = 2131099701;
    public static final int comment_count = 2131099907;
    public static final int comt = 2131099706;
    public static final int count_bg = 2131099671;
    public static final int content = 2131099713;
    public static final int content_c = 2131099728;
    public static final int copyr = 2131099667;
    public static final int copyrr = 2131099668;
    public static final int content_tips = 2131099927;
    /**
     * d1, d2 and d3 alternate with s1, s2 and s3 in consecutive entries. For example, s1 =
     * 0x7F06001B, d1 = 0x7F06001C and s2 = 0x7F06001D. They are separate ids and cannot be swapped
     * without also changing the resource table.
     */
    public static final int d1 = 2131099676;
    public static final int d2 = 2131099678;
    public static final int d3 = 2131099680;
    public static final int deleteText = 2131099820;
    public static final int delete_img = 2131099819;
    public static final int delete_layout = 2131099818;
    public static final int desc_view = 2131099788;
    public static final int detailListModeImage = 2131099945;
    public static final int detailList_img = 2131099919;
    public static final int detailMode_layout = 2131099944;
    public static final int detail_bottom_bar = 2131099714;
    public static final int detail_img = 2131099729;
    public static final int detail_text = 2131099946;
    public static final int df = 2131099794;
    public static final int dialog_line_color = 2131099789;
    public static final int dialog_message_text = 2131099793;
    public static final int dialog_title_icon = 2131099786;
    public static final int dialog_title_text = 2131099787;
    public static final int disabled = 2131099652;
    public static final int do_logout = 2131099871;
    public static final int dispraise_bg = 2131099769;
    public static final int dispraise_img = 2131099770;
    public static final int dispraise_str = 2131099771;
    public static final int edit_bar = 2131099811;
    public static final int empty_tips = 2131099821;
    public static final int empty_msg_tips = 2131099922;
    public static final int event_desc = 2131099802;
    public static final int event = 2131099732;
    public static final int event_image = 2131099804;
    public static final int event_left_begin_line = 2131099797;
    public static final int event_left_circle = 2131099798;
    public static final int event_left_line = 2131099799;
    public static final int event_line = 2131099731;
    public static final int event_right_line = 2131099800;
    public static final int event_time = 2131099803;
    public static final int event_title = 2131099801;
    public static final int event_view = 2131099796;
    public static final int f_big = 2131099854;
    public static final int f_little = 2131099849;
    public static final int f_middle = 2131099852;
    public static final int favorite_bg = 2131099772;
    public static final int favorite_icon = 2131099902;
    public static final int favorite_img = 2131099773;
    public static final int favorite_str = 2131099774;
    public static final int favorite_txt = 2131099903;
    public static final int fb_send = 2131099824;
    public static final int fd = 2131099918;
    public static final int feedback = 2131099825;
    public static final int feedback_icon = 2131099905;
    public static final int feedback_txt = 2131099906;
    public static final int file = 2131099911;
    public static final int file_img = 2131099912;
    public static final int file_progress = 2131099835;
    public static final int file_txt = 2131099913;
    public static final int fl_inner = 2131099933;
    public static final int flip = 2131099658;
    public static final int fold_left_line = 2131099807;
    public static final int follow_count = 2131099846;
    public static final int follow_icon = 2131099896;
    public static final int follow_txt = 2131099897;
    public static final int font_go = 2131099993;
    public static final int font_icon = 2131099990;
    public static final int font_mode = 2131099996;
    public static final int font_set_big = 2131099853;
    public static final int font_set_middle = 2131099851;
    public static final int font_set_normal = 2131099848;
    public static final int font_size = 2131099992;
    public static final int fonte = 2131099856;
    public static final int fs = 2131099915;
    public static final int from = 2131099712;
    public static final int from_bk = 2131099711;
    public static final int from_time = 2131099707;
    public static final int fv = 2131099785;
    public static final int good = 2131099722;
    public static final int good_bg = 2131099764;
    public static final int good_img = 2131099765;
    public static final int good_str = 2131099766;
    public static final int good_count = 2131099705;
    public static final int goodbg = 2131099721;
    /**
     * gb = 2131100026 = 0x7F06017A is near the top of the range, although it appears among the g*
     * names. Alphabetical position in this file says nothing about entry order.
     */
    public static final int gb = 2131100026;
    public static final int gridview = 2131099648;
    public static final int gt_agree = 2131099683;
    public static final int gt_protocol = 2131099684;
    public static final int guid_click = 2131099682;
    public static final int home_icon = 2131099893;
    public static final int home_txt = 2131099894;
    public static final int hr = 2131099870;
    public static final int hr1 = 2131099759;
    public static final int hr2 = 2131099763;
    public static final int hr3 = 2131099767;
    public static final int icomment = 2131099719;
    public static final int image_icon = 2131099999;
    public static final int img = 2131099858;
    public static final int img_bg = 2131099669;
    public static final int img_loading = 2131099670;
    public static final int img_mask = 2131099672;
    public static final int img_pushAttetion = 2131100005;
    public static final int img_set = 2131100001;
    public static final int imore = 2131099725;
    public static final int indicator = 2131099782;
    public static final int indicator_back = 2131099781;
    public static final int indicator_left = 2131099783;
    public static final int indicator_right = 2131099784;
    public static final int item_main = 2131099930;
    public static final int left_back = 2131099778;
    public static final int left_space = 2131099837;
    public static final int leftb = 2131099826;
    public static final int lfeed_back_time = 2131099827;
    public static final int lfeed_back_txt = 2131099829;
    public static final int load_comment = 2131099749;
    public static final int load_more = 2131099748;
    public static final int logo = 2131099664;
    public static final int login_main = 2131099861;
    public static final int login_tips = 2131099865;
    public static final int logout = 2131099868;
    public static final int logout_cancel = 2131099869;
    public static final int logout_main = 2131099866;
    public static final int lsd = 2131099822;
    public static final int luser_icon = 2131099828;
    public static final int m_bottom = 2131099884;
    public static final int m_img = 2131099841;
    public static final int m_img_one = 2131099842;
    public static final int m_img_three = 2131099844;
    public static final int m_img_two = 2131099843;
    public static final int m_line = 2131099883;
    public static final int m_line_b = 2131099891;
    public static final int main = 2131099673;
    public static final int main_list = 2131099929;
    public static final int main_page = 2131099872;
    public static final int main_title_desc = 2131099780;
    public static final int mainview = 2131099874;
    public static final int manualOnly = 2131099653;
    public static final int md = 2131099738;
    public static final int md_line = 2131099737;
    public static final int me = 2131099920;
    public static final int menu = 2131099873;
    public static final int menu_favorite = 2131099901;
    public static final int menu_feedback = 2131099904;
    public static final int menu_follow = 2131099895;
    public static final int menu_home = 2131099892;
    public static final int menu_login_tips = 2131099876;
    public static final int menu_logined = 2131099880;
    public static final int menu_mode = 2131099888;
    public static final int menu_msg = 2131099898;
    public static final int menu_naickname = 2131099882;
    public static final int menu_no_login = 2131099877;
    public static final int menu_nologin_txt = 2131099879;
    public static final int menu_set = 2131099885;
    public static final int menu_user = 2131099881;
    public static final int middleText = 2131099817;
    public static final int middle_img = 2131099816;
    public static final int middle_layout = 2131099815;
    public static final int minput = 2131099823;
    public static final int mlist = 2131099921;
    public static final int mode_go = 2131099997;
    public static final int mode_icon = 2131099889;
    public static final int mode_select = 2131099994;
    public static final int mode_set_detailList = 2131099917;
    public static final int mode_set_simpleList = 2131099914;
    public static final int mode_txt = 2131099890;
    public static final int more_bar = 2131099768;
    public static final int more_bg = 2131099775;
    public static final int more_img = 2131099776;
    public static final int more_op = 2131099724;
    public static final int more_show = 2131099808;
    public static final int msg_count = 2131099740;
    public static final int msg_icon = 2131099899;
    public static final int msg_tips = 2131099908;
    public static final int msg_title = 2131099739;
    public static final int msg_txt = 2131099900;
    public static final int mtaid = 2131099690;
    public static final int my_comment = 2131099910;
    public static final int no_comment_icon = 2131099743;
    public static final int no_comment_txt = 2131099744;
    public static final int normal_img = 2131099850;
    public static final int notification_icon = 2131099924;
    public static final int other = 2131099974;
    public static final int paragraph = 2131099923;
    public static final int percentage = 2131099926;
    public static final int pos = 2131099674;
    public static final int progress = 2131099860;
    public static final int progress_bg = 2131099859;
    public static final int progress_img = 2131099932;
    public static final int progress_v = 2131099755;
    public static final int progressbar = 2131099925;
    /**
     * protocol = 0x7F060188 is one of the last entries. The table ends at title_right_txt =
     * 0x7F06018B, so there are 396 entry indices, 0 through 395. Not every index in that span
     * needs a field here.
     */
    public static final int protocol = 2131100040;
    public static final int pullDownFromTop = 2131099654;
    public static final int pullFromEnd = 2131099655;
    public static final int pullFromStart = 2131099656;
    public static final int pullUpFromBottom = 2131099657;
    public static final int pull_refresh_list = 2131099810;
    /**
     * The four pull_to_refresh_* ids occupy consecutive entries 0x7F06011E to 0x7F060121. Note
     * that the numbers run image, progress, text, then sub_text, which differs from the order they
     * are listed in.
     */
    public static final int pull_to_refresh_image = 2131099934;
    public static final int pull_to_refresh_progress = 2131099935;
    public static final int pull_to_refresh_sub_text = 2131099937;
    public static final int pull_to_refresh_text = 2131099936;
    public static final int qq_login = 2131099863;
    public static final int qt_p = 2131099938;
    /**
     * The r_line_n, relate_dot_n, r_txt_n and r_lb_n ids repeat in steps of four entries. For
     * example, r_line_1 = 0x7F06012E and r_line_2 = 0x7F060132. Each group n holds its own four
     * distinct ids.
     */
    public static final int r_lb_1 = 2131099953;
    public static final int r_lb_2 = 2131099957;
    public static final int r_lb_3 = 2131099961;
    public static final int r_line_1 = 2131099950;
    public static final int r_line_2 = 2131099954;
    public static final int r_line_3 = 2131099958;
    public static final int r_txt_1 = 2131099952;
    public static final int r_txt_2 = 2131099956;
    public static final int r_txt_3 = 2131099960;
    public static final int refresh_count = 2131099928;
    public static final int relate = 2131099736;
    public static final int relate_dot_1 = 2131099951;
    public static final int relate_dot_2 = 2131099955;
    public static final int relate_dot_3 = 2131099959;
    public static final int relate_line = 2131099735;
    public static final int relate_t_line = 2131099949;
    public static final int relate_title = 2131099948;
    public static final int replay = 2131099963;
    public static final int replay_main = 2131099962;
    public static final int reply = 2131099970;
    public static final int reply_more_bg = 2131099867;
    public static final int reply_select = 2131099967;
    public static final int report_main = 2131099971;
    public static final int report_select = 2131099972;
    public static final int rfeed_back_time = 2131099831;
    public static final int rfeed_back_txt = 2131099832;
    public static final int right_button = 2131099779;
    public static final int rightb = 2131099830;
    public static final int rotate = 2131099659;
    public static final int round = 2131099661;
    public static final int ruser_icon = 2131099833;
    public static final int s1 = 2131099675;
    public static final int s2 = 2131099677;
    public static final int s3 = 2131099679;
    public static final int scroll = 2131099727;
    public static final int scrollview = 2131099650;
    public static final int see_src = 2131099730;
    public static final int select_copy = 2131099981;
    public static final int select_end = 2131099753;
    public static final int select_icon = 2131099838;
    public static final int select_menu = 2131099754;
    public static final int select_search = 2131099985;
    public static final int select_share = 2131099987;
    public static final int select_start = 2131099752;
    public static final int select_translate = 2131099983;
    public static final int select_txt_down = 2131099988;
    public static final int select_txt_up = 2131099980;
    public static final int sence = 2131099976;
    public static final int send = 2131099698;
    public static final int send_bk = 2131099697;
    public static final int set_about = 2131100006;
    public static final int set_e = 2131100014;
    public static final int set_font = 2131099989;
    public static final int set_font_txt = 2131099991;
    public static final int set_icon = 2131099886;
    public static final int set_image_desc = 2131100000;
    public static final int set_image_mode = 2131099998;
    public static final int set_mode_desc = 2131099995;
    public static final int set_txt = 2131099887;
    public static final int set_ver = 2131100010;
    public static final int sex = 2131099977;
    public static final int share = 2131099716;
    public static final int share_bg = 2131099756;
    public static final int share_friend = 2131100018;
    public static final int share_img = 2131099757;
    public static final int share_layout = 2131099715;
    public static final int share_login_main = 2131100015;
    public static final int share_qq = 2131100020;
    public static final int share_qz = 2131100021;
    public static final int share_relative = 2131100017;
    public static final int share_str = 2131099758;
    public static final int share_tips = 2131100016;
    public static final int share_wx = 2131100019;
    public static final int share_xl_wb = 2131100022;
    public static final int simpleListModeImage = 2131099942;
    public static final int simpleList_img = 2131099916;
    public static final int simpleMode_layout = 2131099941;
    public static final int simple_text = 2131099943;
    public static final int sline = 2131100025;
    public static final int sp1 = 2131099982;
    public static final int sp2 = 2131099984;
    public static final int sp3 = 2131099986;
    public static final int special_image = 2131099931;
    public static final int special_text = 2131100024;
    public static final int splash = 2131099875;
    public static final int st = 2131099795;
    public static final int stick_bottom = 2131100030;
    public static final int stick_count = 2131100028;
    public static final int stick_icon = 2131100031;
    public static final int stick_img = 2131100027;
    public static final int stick_page = 2131100029;
    public static final int stick_title = 2131100032;
    public static final int subject_image = 2131100023;
    public static final int tcomment = 2131099720;
    public static final int term = 2131099734;
    public static final int term_desc = 2131100034;
    public static final int term_from = 2131100035;
    public static final int term_line = 2131099733;
    public static final int term_title = 2131100033;
    public static final int tgood = 2131099723;
    public static final int time = 2131099847;
    public static final int title = 2131099709;
    public static final int title_bar = 2131099777;
    public static final int title_img = 2131099710;
    public static final int title_left = 2131099840;
    public static final int title_line = 2131100041;
    public static final int title_main = 2131099839;
    public static final int title_right_txt = 2131100043;
    public static final int title_select_mode = 2131099940;
    public static final int title_txt = 2131100042;
    public static final int tmore = 2131099726;
    public static final int tmp_b = 2131099845;
    public static final int toast_msg = 2131100036;
    public static final int tshare = 2131099717;
    public static final int txt = 2131099708;
    public static final int txt_count = 2131099700;
    /**
     * The short names uid, cid, xgtoken, vid, mtaid, xgid and uc fall in the consecutive entries
     * 0x7F060026 to 0x7F06002C. As with every field, only their uniqueness within this table is
     * relied on.
     */
    public static final int uc = 2131099692;
    public static final int uid = 2131099686;
    public static final int unfold_layout = 2131099806;
    public static final int unfold_line = 2131099805;
    public static final int uninterest = 2131099966;
    public static final int up_down = 2131099809;
    public static final int user_icon = 2131099702;
    public static final int user_name = 2131099703;
    public static final int user_xy = 2131099666;
    public static final int ver_desc = 2131100012;
    public static final int ver_download_now = 2131100039;
    public static final int ver_icon = 2131100011;
    public static final int ver_no_download = 2131100038;
    public static final int ver_tips = 2131100013;
    public static final int ver_title = 2131100037;
    public static final int vid = 2131099689;
    public static final int wait_progress = 2131099746;
    public static final int wait_txt = 2131099747;
    public static final int wb_login = 2131099864;
    public static final int web = 2131099834;
    public static final int web_mask = 2131099836;
    public static final int webview = 2131099649;
    public static final int wx_login = 2131099862;
    public static final int xgid = 2131099691;
    public static final int xgtoken = 2131099688;
    public static final int xl_wb_login = 2131099878;
    public static final int zoom_img = 2131099857;
	}

/**
 * Layout identifiers use the same 0xPPTTEEEE packing as the id table, but with type byte 0x03.
 * about = 2130903040 = 0x7F030000 is entry 0, and view_title = 2130903100 = 0x7F03003C is entry
 * 60. That gives 61 layouts with no gaps, listed here in numeric order.
 */
	public static final class layout {
    /**
     * Like the id constants, these are compile-time constants copied into the classes that read
     * them. A renumbered layout only takes effect in classes recompiled against this file. Each
     * value must also name the same layout as the packaged resource table.
     */
    public static final int about = 2130903040;
    public static final int activity_image = 2130903041;
    public static final int app_start = 2130903042;
    public static final int begin = 2130903043;
    public static final int client_msg = 2130903044;
    public static final int comment = 2130903045;
    public static final int comment_item = 2130903046;
    public static final int content_body = 2130903047;
    public static final int content_detail = 2130903048;
    public static final int content_item = 2130903049;
    public static final int content_main = 2130903050;
    public static final int dialog = 2130903051;
    public static final int dialog_button = 2130903052;
    public static final int dialog_msg = 2130903053;
    public static final int dot = 2130903054;
    public static final int dot_night = 2130903055;
    public static final int event_timeline = 2130903056;
    public static final int favorite = 2130903057;
    public static final int feed_back = 2130903058;
    public static final int feedback_item = 2130903059;
    public static final int file_read_main = 2130903060;
    public static final int follow_list_item = 2130903061;
    public static final int font_set = 2130903062;
    public static final int image_item = 2130903063;
    public static final int image_page = 2130903064;
    public static final int login = 2130903065;
    public static final int logout = 2130903066;
    public static final int main_activity = 2130903067;
    public static final int menu_main = 2130903068;
    public static final int message_item = 2130903069;
    public static final int mode_select = 2130903070;
    public static final int my = 2130903071;
    public static final int my_message = 2130903072;
    public static final int normal_paragraph = 2130903073;
    public static final int notification_download = 2130903074;
    public static final int page_brief = 2130903075;
    public static final int page_detail_list = 2130903076;
    public static final int page_list = 2130903077;
    public static final int page_list_item = 2130903078;
    public static final int progress_dialog = 2130903079;
    /**
     * The horizontal and vertical pull_to_refresh_header layouts are adjacent entries, 0x7F030028
     * and 0x7F030029. Inserting a layout alphabetically before them would shift every later entry
     * index.
     */
    public static final int pull_to_refresh_header_horizontal = 2130903080;
    public static final int pull_to_refresh_header_vertical = 2130903081;
    public static final int qt_paragraph = 2130903082;
    public static final int read_mod_guid = 2130903083;
    public static final int relate_item = 2130903084;
    public static final int reply_more = 2130903085;
    public static final int reply_select = 2130903086;
    public static final int report_select = 2130903087;
    public static final int select_text_menu = 2130903088;
    public static final int set = 2130903089;
    public static final int share_window = 2130903090;
    public static final int sina_tmp_activity = 2130903091;
    public static final int special_subject = 2130903092;
    public static final int start_confirm = 2130903093;
    public static final int stick_item = 2130903094;
    public static final int stick_page = 2130903095;
    public static final int term_item = 2130903096;
    public static final int toast = 2130903097;
    public static final int update_tips = 2130903098;
    public static final int user_protocol = 2130903099;
    public static final int view_title = 2130903100;
	}
}
