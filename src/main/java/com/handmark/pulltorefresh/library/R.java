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
}
