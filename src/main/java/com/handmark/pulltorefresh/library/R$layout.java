package com.handmark.pulltorefresh.library;

/**
 * Layout identifiers use the same 0xPPTTEEEE packing as the id table, but with type byte 0x03.
 * about = 2130903040 = 0x7F030000 is entry 0, and view_title = 2130903100 = 0x7F03003C is entry
 * 60. That gives 61 layouts with no gaps, listed here in numeric order.
 */
public final class R$layout {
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
