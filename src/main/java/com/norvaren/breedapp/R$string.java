package com.norvaren.breedapp;

/**
 * Each constant is an Android resource ID with the layout 0xPPTTEEEE. PP is the package byte 0x7f,
 * TT is the type byte, which is 0x0f for every string here, and EEEE is a 16-bit entry index.
 * Entries are numbered contiguously from zero in sorted name order. Adding or renaming one string
 * therefore shifts the ID of every string that sorts after it. Never keep these ints anywhere that
 * outlives a build, such as files, preferences or saved state. Because the fields are static
 * final, they are compile-time constants copied into each class that uses them. A changed value
 * only takes effect once those classes are recompiled too, and only final fields like these may
 * serve as switch case labels.
 */
public final class R$string {
  /**
   * This name sorts first because the ordering compares character codes, and uppercase 'W' (0x57)
   * comes before lowercase 'a' (0x61). Renaming it with a lowercase first letter would move it
   * near the end and shift every entry in between down by one.
   */
  public static final int WeChat_payment = 0x7f0f0000;

  /**
   * The abc_ entries share one numbering with the app's own strings, with no separate range for
   * each prefix. Their IDs move whenever a name that sorts before them is added or removed.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0001;

  public static final int abc_action_bar_up_description = 0x7f0f0002;

  public static final int abc_action_menu_overflow_description = 0x7f0f0003;

  public static final int abc_action_mode_done = 0x7f0f0004;

  public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;

  public static final int abc_activitychooserview_choose_application = 0x7f0f0006;

  public static final int abc_capital_off = 0x7f0f0007;

  public static final int abc_capital_on = 0x7f0f0008;

  public static final int abc_font_family_body_1_material = 0x7f0f0009;

  public static final int abc_font_family_body_2_material = 0x7f0f000a;

  public static final int abc_font_family_button_material = 0x7f0f000b;

  public static final int abc_font_family_caption_material = 0x7f0f000c;

  public static final int abc_font_family_display_1_material = 0x7f0f000d;

  public static final int abc_font_family_display_2_material = 0x7f0f000e;

  public static final int abc_font_family_display_3_material = 0x7f0f000f;

  public static final int abc_font_family_display_4_material = 0x7f0f0010;

  public static final int abc_font_family_headline_material = 0x7f0f0011;

  public static final int abc_font_family_menu_material = 0x7f0f0012;

  public static final int abc_font_family_subhead_material = 0x7f0f0013;

  public static final int abc_font_family_title_material = 0x7f0f0014;

  public static final int abc_menu_alt_shortcut_label = 0x7f0f0015;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f0016;

  public static final int abc_menu_delete_shortcut_label = 0x7f0f0017;

  public static final int abc_menu_enter_shortcut_label = 0x7f0f0018;

  public static final int abc_menu_function_shortcut_label = 0x7f0f0019;

  public static final int abc_menu_meta_shortcut_label = 0x7f0f001a;

  public static final int abc_menu_shift_shortcut_label = 0x7f0f001b;

  public static final int abc_menu_space_shortcut_label = 0x7f0f001c;

  public static final int abc_menu_sym_shortcut_label = 0x7f0f001d;

  public static final int abc_prepend_shortcut_label = 0x7f0f001e;

  public static final int abc_search_hint = 0x7f0f001f;

  public static final int abc_searchview_description_clear = 0x7f0f0020;

  public static final int abc_searchview_description_query = 0x7f0f0021;

  public static final int abc_searchview_description_search = 0x7f0f0022;

  public static final int abc_searchview_description_submit = 0x7f0f0023;

  public static final int abc_searchview_description_voice = 0x7f0f0024;

  public static final int abc_shareactionprovider_share_with = 0x7f0f0025;

  public static final int abc_shareactionprovider_share_with_application = 0x7f0f0026;

  public static final int abc_toolbar_collapse_description = 0x7f0f0027;

  /**
   * Worked decode: 0x7f0f0028 is package 0x7f, type 0x0f, entry 0x28 = 40, so this is the
   * forty-first string in sorted order.
   */
  public static final int actual_amount_paid = 0x7f0f0028;

  public static final int add_new_address = 0x7f0f0029;

  public static final int add_shopCart = 0x7f0f002a;

  public static final int after_sale = 0x7f0f002b;

  public static final int after_saled = 0x7f0f002c;

  public static final int aliPay = 0x7f0f002d;

  public static final int all_election = 0x7f0f002e;

  /**
   * app_name (0x2f) and brvah_app_name (0x34) are separate entries, so a look-up by one never
   * returns the other.
   */
  public static final int app_name = 0x7f0f002f;

  public static final int appbar_scrolling_view_behavior = 0x7f0f0030;

  public static final int apply_after_sale = 0x7f0f0031;

  public static final int bind_mobile = 0x7f0f0032;

  public static final int bottom_sheet_behavior = 0x7f0f0033;

  public static final int brvah_app_name = 0x7f0f0034;

  public static final int brvah_load_end = 0x7f0f0035;

  public static final int brvah_load_failed = 0x7f0f0036;

  public static final int brvah_loading = 0x7f0f0037;

  public static final int camera_power = 0x7f0f0038;

  public static final int cancel = 0x7f0f0039;

  public static final int cancel_order = 0x7f0f003a;

  public static final int character_counter_content_description = 0x7f0f003b;

  public static final int character_counter_pattern = 0x7f0f003c;

  public static final int check_login = 0x7f0f003d;

  public static final int click_to_restart = 0x7f0f003e;

  public static final int complete = 0x7f0f003f;

  public static final int confirm_pas = 0x7f0f0040;

  public static final int confirm_pay = 0x7f0f0041;

  public static final int confirmation_receipt = 0x7f0f0042;

  public static final int default_address = 0x7f0f0043;

  public static final int delete = 0x7f0f0044;

  public static final int delete_goods = 0x7f0f0045;

  public static final int delete_order = 0x7f0f0046;

  public static final int detailed_address = 0x7f0f0047;

  public static final int details = 0x7f0f0048;

  public static final int digits = 0x7f0f0049;

  public static final int edit = 0x7f0f004a;

  public static final int error_code = 0x7f0f004b;

  public static final int exchange_goods = 0x7f0f004c;

  public static final int exit_app = 0x7f0f004d;

  public static final int fab_transformation_scrim_behavior = 0x7f0f004e;

  public static final int fab_transformation_sheet_behavior = 0x7f0f004f;

  public static final int forget_password = 0x7f0f0050;

  /**
   * The digit suffix keeps this entry directly after forget_password (0x50, 0x51), because a name
   * that is a prefix of another sorts first.
   */
  public static final int forget_password1 = 0x7f0f0051;

  public static final int forget_pay_password = 0x7f0f0052;

  public static final int freight = 0x7f0f0053;

  public static final int gallery_all_image = 0x7f0f0054;

  public static final int gallery_all_video = 0x7f0f0055;

  public static final int gallery_default_camera_access_permission_tips = 0x7f0f0056;

  public static final int gallery_default_media_empty_tips = 0x7f0f0057;

  public static final int gallery_default_request_storage_access_permission_tips = 0x7f0f0058;

  public static final int gallery_default_request_storage_write_permission_tips = 0x7f0f0059;

  public static final int gallery_device_camera_unable = 0x7f0f005a;

  public static final int gallery_device_no_camera_tips = 0x7f0f005b;

  public static final int gallery_edit_phote = 0x7f0f005c;

  public static final int gallery_image_max_size_tip = 0x7f0f005d;

  public static final int gallery_loading_view_click_loading_more = 0x7f0f005e;

  public static final int gallery_loading_view_loading = 0x7f0f005f;

  public static final int gallery_loading_view_no_more = 0x7f0f0060;

  public static final int gallery_media_grid_image_title = 0x7f0f0061;

  public static final int gallery_media_grid_video_title = 0x7f0f0062;

  public static final int gallery_over_button_text = 0x7f0f0063;

  public static final int gallery_over_button_text_checked = 0x7f0f0064;

  public static final int gallery_page_title = 0x7f0f0065;

  public static final int gallery_preview_title = 0x7f0f0066;

  public static final int gallery_take_image = 0x7f0f0067;

  public static final int gallery_video = 0x7f0f0068;

  public static final int go_pay = 0x7f0f0069;

  public static final int good_quality = 0x7f0f006a;

  public static final int goods_discount = 0x7f0f006b;

  /**
   * The seven goods_received_ entries sort by the spelled-out word, so ID order runs five, four,
   * one, seven, six, three, two, from 0x6c to 0x72. goods_received_one plus n does not give the
   * n-th entry, so fetch each one by name.
   */
  public static final int goods_received_five = 0x7f0f006c;

  public static final int goods_received_four = 0x7f0f006d;

  public static final int goods_received_one = 0x7f0f006e;

  public static final int goods_received_seven = 0x7f0f006f;

  public static final int goods_received_six = 0x7f0f0070;

  public static final int goods_received_three = 0x7f0f0071;

  public static final int goods_received_two = 0x7f0f0072;

  public static final int goods_subtotal = 0x7f0f0073;

  public static final int group_purchase = 0x7f0f0074;

  public static final int group_purchase_rules = 0x7f0f0075;

  public static final int hello_blank_fragment = 0x7f0f0076;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f0077;

  public static final int immediately_buy = 0x7f0f0078;

  public static final int immediately_seckill = 0x7f0f0079;

  public static final int input_account = 0x7f0f007a;

  public static final int input_detailed_address = 0x7f0f007b;

  public static final int input_mobile = 0x7f0f007c;

  public static final int input_name = 0x7f0f007d;

  public static final int input_new_phoneNum = 0x7f0f007e;

  public static final int input_phoneNum = 0x7f0f007f;

  public static final int input_verification_code = 0x7f0f0080;

  public static final int input_verification_code1 = 0x7f0f0081;

  public static final int ip_all_images = 0x7f0f0082;

  public static final int ip_complete = 0x7f0f0083;

  public static final int ip_folder_image_count = 0x7f0f0084;

  public static final int ip_origin = 0x7f0f0085;

  public static final int ip_origin_size = 0x7f0f0086;

  public static final int ip_photo_crop = 0x7f0f0087;

  public static final int ip_preview = 0x7f0f0088;

  public static final int ip_preview_count = 0x7f0f0089;

  public static final int ip_preview_image_count = 0x7f0f008a;

  public static final int ip_select_complete = 0x7f0f008b;

  public static final int ip_select_limit = 0x7f0f008c;

  public static final int join_group_purchase = 0x7f0f008d;

  public static final int loading = 0x7f0f008e;

  public static final int login = 0x7f0f008f;

  public static final int login_password = 0x7f0f0090;

  public static final int make_sure_cancel_order = 0x7f0f0091;

  public static final int make_sure_delete_order = 0x7f0f0092;

  public static final int mobile = 0x7f0f0093;

  public static final int modify_pas = 0x7f0f0094;

  public static final int mtrl_chip_close_icon_content_description = 0x7f0f0095;

  public static final int my_coupon = 0x7f0f0096;

  public static final int my_order = 0x7f0f0097;

  public static final int my_team = 0x7f0f0098;

  public static final int name = 0x7f0f0099;

  public static final int new_pas = 0x7f0f009a;

  public static final int nick_name = 0x7f0f009b;

  public static final int no_data = 0x7f0f009c;

  public static final int no_url = 0x7f0f009d;

  public static final int no_use = 0x7f0f009e;

  public static final int now_login = 0x7f0f009f;

  public static final int obtain_code = 0x7f0f00a0;

  public static final int order_complete = 0x7f0f00a1;

  public static final int order_details = 0x7f0f00a2;

  public static final int order_number = 0x7f0f00a3;

  public static final int order_time = 0x7f0f00a4;

  public static final int other_login_way = 0x7f0f00a5;

  public static final int password_length = 0x7f0f00a6;

  public static final int password_not_equally = 0x7f0f00a7;

  public static final int password_toggle_content_description = 0x7f0f00a8;

  public static final int path_password_eye = 0x7f0f00a9;

  public static final int path_password_eye_mask_strike_through = 0x7f0f00aa;

  public static final int path_password_eye_mask_visible = 0x7f0f00ab;

  public static final int path_password_strike_through = 0x7f0f00ac;

  public static final int pay = 0x7f0f00ad;

  public static final int pay_cancel = 0x7f0f00ae;

  public static final int pay_error = 0x7f0f00af;

  public static final int pay_finish = 0x7f0f00b0;

  public static final int pay_goods = 0x7f0f00b1;

  public static final int pay_type = 0x7f0f00b2;

  public static final int payment = 0x7f0f00b3;

  public static final int payment_method = 0x7f0f00b4;

  public static final int payment_type = 0x7f0f00b5;

  public static final int phoneNum = 0x7f0f00b6;

  public static final int phoneNum_error = 0x7f0f00b7;

  public static final int pickerview_cancel = 0x7f0f00b8;

  public static final int pickerview_day = 0x7f0f00b9;

  public static final int pickerview_hours = 0x7f0f00ba;

  public static final int pickerview_minutes = 0x7f0f00bb;

  public static final int pickerview_month = 0x7f0f00bc;

  public static final int pickerview_seconds = 0x7f0f00bd;

  public static final int pickerview_submit = 0x7f0f00be;

  public static final int pickerview_year = 0x7f0f00bf;

  public static final int please_choose = 0x7f0f00c0;

  public static final int please_choose_address = 0x7f0f00c1;

  public static final int please_confirm_password = 0x7f0f00c2;

  public static final int please_input_account = 0x7f0f00c3;

  public static final int please_input_letter_num = 0x7f0f00c4;

  public static final int please_input_newPassword = 0x7f0f00c5;

  public static final int please_input_oldPassword = 0x7f0f00c6;

  public static final int please_input_password = 0x7f0f00c7;

  public static final int please_input_phoneNum = 0x7f0f00c8;

  public static final int please_input_second_password = 0x7f0f00c9;

  public static final int preservation = 0x7f0f00ca;

  public static final int quit_current_account = 0x7f0f00cb;

  public static final int rb_home = 0x7f0f00cc;

  public static final int rb_mine = 0x7f0f00cd;

  public static final int rb_points = 0x7f0f00ce;

  public static final int rb_shop_cart = 0x7f0f00cf;

  public static final int read_sd = 0x7f0f00d0;

  public static final int receiving_address = 0x7f0f00d1;

  public static final int refund = 0x7f0f00d2;

  public static final int refund_after_sale = 0x7f0f00d3;

  public static final int refund_goods = 0x7f0f00d4;

  public static final int region = 0x7f0f00d5;

  public static final int register = 0x7f0f00d6;

  public static final int relogin = 0x7f0f00d7;

  public static final int replay = 0x7f0f00d8;

  public static final int rules_use = 0x7f0f00d9;

  public static final int rules_use_content = 0x7f0f00da;

  public static final int search_menu_title = 0x7f0f00db;

  public static final int seckill = 0x7f0f00dc;

  public static final int seckill_rules = 0x7f0f00dd;

  public static final int select_service_type = 0x7f0f00de;

  public static final int set_default = 0x7f0f00df;

  public static final int shop_cart_null = 0x7f0f00e0;

  public static final int srl_component_falsify = 0x7f0f00e1;

  public static final int srl_content_empty = 0x7f0f00e2;

  public static final int srl_footer_failed = 0x7f0f00e3;

  public static final int srl_footer_finish = 0x7f0f00e4;

  public static final int srl_footer_loading = 0x7f0f00e5;

  public static final int srl_footer_nothing = 0x7f0f00e6;

  public static final int srl_footer_pulling = 0x7f0f00e7;

  public static final int srl_footer_refreshing = 0x7f0f00e8;

  public static final int srl_footer_release = 0x7f0f00e9;

  public static final int srl_header_failed = 0x7f0f00ea;

  public static final int srl_header_finish = 0x7f0f00eb;

  public static final int srl_header_loading = 0x7f0f00ec;

  public static final int srl_header_pulling = 0x7f0f00ed;

  public static final int srl_header_refreshing = 0x7f0f00ee;

  public static final int srl_header_release = 0x7f0f00ef;

  public static final int srl_header_secondary = 0x7f0f00f0;

  public static final int srl_header_update = 0x7f0f00f1;

  public static final int status_bar_notification_info_overflow = 0x7f0f00f2;

  public static final int submit = 0x7f0f00f3;

  public static final int submit_order = 0x7f0f00f4;

  public static final int submitting = 0x7f0f00f5;

  public static final int sure = 0x7f0f00f6;

  public static final int sure_delete_goods = 0x7f0f00f7;

  public static final int tips_not_wifi = 0x7f0f00f8;

  public static final int tips_not_wifi_cancel = 0x7f0f00f9;

  public static final int tips_not_wifi_confirm = 0x7f0f00fa;

  public static final int ucrop_error_input_data_is_absent = 0x7f0f00fb;

  public static final int ucrop_label_edit_photo = 0x7f0f00fc;

  public static final int ucrop_label_original = 0x7f0f00fd;

  public static final int ucrop_menu_crop = 0x7f0f00fe;

  public static final int ucrop_mutate_exception_hint = 0x7f0f00ff;

  /**
   * The entry index is 16 bits, so passing from 0x00ff to 0x0100 is just the next entry. One type
   * can hold up to 0xffff + 1 entries.
   */
  public static final int used = 0x7f0f0100;

  public static final int user_register = 0x7f0f0101;

  public static final int verification_code = 0x7f0f0102;

  public static final int video_loading_failed = 0x7f0f0103;

  public static final int view_logistics = 0x7f0f0104;

  public static final int wait_deliver_goods = 0x7f0f0105;

  public static final int wait_evaluate = 0x7f0f0106;

  public static final int wait_payment = 0x7f0f0107;

  public static final int wait_receiving_goods = 0x7f0f0108;

  /**
   * This is the last entry, at index 0x0109 = 265, so this type holds 266 strings with indices 0
   * through 265.
   */
  public static final int waiting_delivery = 0x7f0f0109;
}
