package ph.zentetec;

public final class R {
  public static final class color {
    public static final int status_none=0x7f080000;
    public static final int status_transit=0x7f080001;
    public static final int status_delivered=0x7f080002;
    public static final int timeline=0x7f080003;
  }
  public static final class drawable {
    public static final int status_none=0x7f020000;
    public static final int status_transit=0x7f020001;
    public static final int status_delivered=0x7f020002;
  }
  public static final class layout {
    public static final int courier_item=0x7f040000;
    public static final int package_item=0x7f040001;
    public static final int track_history_item=0x7f040002;
    public static final int fragment_packages=0x7f040003;
    public static final int fragment_couriers=0x7f040004;
    public static final int fragment_add_package=0x7f040005;
    public static final int fragment_package=0x7f040006;
  }
  public static final class menu {
    public static final int packages=0x7f0b0000;
  }
  public static final class string {
    public static final int api_base_url=0x7f0d0000;
    public static final int smooch_appid=0x7f0d0001;
    public static final int twitterConsumerKey=0x7f0d0002;
    public static final int twitterConsumerSecret=0x7f0d0003;
    public static final int countly_appid=0x7f0d0004;
    public static final int no_information=0x7f0d0005;
    public static final int couriers_failed=0x7f0d0006;
    public static final int tracking_number_required=0x7f0d0007;
    public static final int remove_package=0x7f0d0008;
  }
  public static final class dimen {
    public static final int Smooch_imageDisplayWidth=0x7f0a0021;
    public static final int Smooch_imageDisplayHeight=0x7f0a0020;
    public static final int Smooch_messageMaxSize=0x7f0a0022;
    public static final int Smooch_btnActionHeight=0x7f0a0024;
    public static final int Smooch_btnActionMarginHorizontal=0x7f0a0025;
    public static final int Smooch_btnActionMarginVertical=0x7f0a0026;
    public static final int Smooch_btnActionPaddingHorizontal=0x7f0a0027;
    public static final int Smooch_btnActionPaddingVertical=0x7f0a0028;
    public static final int Smooch_btnActionRadius=0x7f0a0029;
    public static final int Smooch_btnActionSizeDiff=0x7f0a002a;
    public static final int Smooch_btnActionText=0x7f0a002b;
    public static final int Smooch_btnElevation=0x7f0a002c;
    public static final int Smooch_btnSendHollowBorder=0x7f0a002d;
    public static final int Smooch_header=0x7f0a002e;
    public static final int Smooch_imageMaxSize=0x7f0a002f;
    public static final int Smooch_imageSpinner=0x7f0a0030;
    public static final int Smooch_inputTextSize=0x7f0a0031;
    public static final int Smooch_lineSpacingMultiplier=0x7f0a0032;
    public static final int Smooch_messageAuthor=0x7f0a0033;
    public static final int Smooch_messageAvatar=0x7f0a0034;
    public static final int Smooch_messageBorder=0x7f0a0035;
    public static final int Smooch_messageCornerRadius=0x7f0a0036;
    public static final int Smooch_messageDate=0x7f0a0037;
    public static final int Smooch_messageMargin=0x7f0a0038;
    public static final int Smooch_messagePaddingBottom=0x7f0a0039;
    public static final int Smooch_messagePaddingHorizontal=0x7f0a003a;
    public static final int Smooch_messagePaddingTop=0x7f0a003b;
    public static final int Smooch_messageRadius=0x7f0a003c;
    public static final int Smooch_messageShadow=0x7f0a003d;
    public static final int Smooch_messageText=0x7f0a003e;
    public static final int Smooch_stripeSavedCardHeight=0x7f0a003f;
    public static final int abc_action_bar_content_inset_material=0x7f0a0012;
    public static final int abc_action_bar_default_height_material=0x7f0a0006;
    public static final int abc_action_bar_default_padding_end_material=0x7f0a0013;
    public static final int abc_action_bar_default_padding_start_material=0x7f0a0014;
    public static final int abc_action_bar_icon_vertical_padding_material=0x7f0a0040;
    public static final int abc_action_bar_overflow_padding_end_material=0x7f0a0041;
    public static final int abc_action_bar_overflow_padding_start_material=0x7f0a0042;
    public static final int abc_action_bar_progress_bar_size=0x7f0a0007;
    public static final int abc_action_bar_stacked_max_height=0x7f0a0043;
    public static final int abc_action_bar_stacked_tab_max_width=0x7f0a0044;
    public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f0a0045;
    public static final int abc_action_bar_subtitle_top_margin_material=0x7f0a0046;
    public static final int abc_action_button_min_height_material=0x7f0a0047;
    public static final int abc_action_button_min_width_material=0x7f0a0048;
    public static final int abc_action_button_min_width_overflow_material=0x7f0a0049;
    public static final int abc_alert_dialog_button_bar_height=0x7f0a0000;
    public static final int abc_button_inset_horizontal_material=0x7f0a004a;
    public static final int abc_button_inset_vertical_material=0x7f0a004b;
    public static final int abc_button_padding_horizontal_material=0x7f0a004c;
    public static final int abc_button_padding_vertical_material=0x7f0a004d;
    public static final int abc_config_prefDialogWidth=0x7f0a000a;
    public static final int abc_control_corner_material=0x7f0a004e;
    public static final int abc_control_inset_material=0x7f0a004f;
    public static final int abc_control_padding_material=0x7f0a0050;
    public static final int abc_dialog_fixed_height_major=0x7f0a000b;
    public static final int abc_dialog_fixed_height_minor=0x7f0a000c;
    public static final int abc_dialog_fixed_width_major=0x7f0a000d;
    public static final int abc_dialog_fixed_width_minor=0x7f0a000e;
    public static final int abc_dialog_list_padding_vertical_material=0x7f0a0051;
    public static final int abc_dialog_min_width_major=0x7f0a000f;
    public static final int abc_dialog_min_width_minor=0x7f0a0010;
    public static final int abc_dialog_padding_material=0x7f0a0052;
    public static final int abc_dialog_padding_top_material=0x7f0a0053;
    public static final int abc_disabled_alpha_material_dark=0x7f0a0054;
    public static final int abc_disabled_alpha_material_light=0x7f0a0055;
    public static final int abc_dropdownitem_icon_width=0x7f0a0056;
    public static final int abc_dropdownitem_text_padding_left=0x7f0a0057;
    public static final int abc_dropdownitem_text_padding_right=0x7f0a0058;
    public static final int abc_edit_text_inset_bottom_material=0x7f0a0059;
    public static final int abc_edit_text_inset_horizontal_material=0x7f0a005a;
    public static final int abc_edit_text_inset_top_material=0x7f0a005b;
    public static final int abc_floating_window_z=0x7f0a005c;
    public static final int abc_list_item_padding_horizontal_material=0x7f0a005d;
    public static final int abc_panel_menu_list_width=0x7f0a005e;
    public static final int abc_search_view_preferred_width=0x7f0a005f;
    public static final int abc_search_view_text_min_width=0x7f0a0011;
    public static final int abc_seekbar_track_background_height_material=0x7f0a0060;
    public static final int abc_seekbar_track_progress_height_material=0x7f0a0061;
    public static final int abc_select_dialog_padding_start_material=0x7f0a0062;
    public static final int abc_switch_padding=0x7f0a001f;
    public static final int abc_text_size_body_1_material=0x7f0a0063;
    public static final int abc_text_size_body_2_material=0x7f0a0064;
    public static final int abc_text_size_button_material=0x7f0a0065;
    public static final int abc_text_size_caption_material=0x7f0a0066;
    public static final int abc_text_size_display_1_material=0x7f0a0067;
    public static final int abc_text_size_display_2_material=0x7f0a0068;
    public static final int abc_text_size_display_3_material=0x7f0a0069;
    public static final int abc_text_size_display_4_material=0x7f0a006a;
    public static final int abc_text_size_headline_material=0x7f0a006b;
    public static final int abc_text_size_large_material=0x7f0a006c;
    public static final int abc_text_size_medium_material=0x7f0a006d;
    public static final int abc_text_size_menu_material=0x7f0a006e;
    public static final int abc_text_size_small_material=0x7f0a006f;
    public static final int abc_text_size_subhead_material=0x7f0a0070;
    public static final int abc_text_size_subtitle_material_toolbar=0x7f0a0008;
    public static final int abc_text_size_title_material=0x7f0a0071;
    public static final int abc_text_size_title_material_toolbar=0x7f0a0009;
    public static final int activity_horizontal_margin=0x7f0a0023;
    public static final int activity_vertical_margin=0x7f0a0072;
    public static final int button_height=0x7f0a0073;
    public static final int cardview_compat_inset_shadow=0x7f0a0074;
    public static final int cardview_default_elevation=0x7f0a0075;
    public static final int cardview_default_radius=0x7f0a0076;
    public static final int com_facebook_auth_dialog_corner_radius=0x7f0a0077;
    public static final int com_facebook_auth_dialog_corner_radius_oversized=0x7f0a0078;
    public static final int com_facebook_button_corner_radius=0x7f0a0079;
    public static final int com_facebook_likeboxcountview_border_radius=0x7f0a007a;
    public static final int com_facebook_likeboxcountview_border_width=0x7f0a007b;
    public static final int com_facebook_likeboxcountview_caret_height=0x7f0a007c;
    public static final int com_facebook_likeboxcountview_caret_width=0x7f0a007d;
    public static final int com_facebook_likeboxcountview_text_padding=0x7f0a007e;
    public static final int com_facebook_likeboxcountview_text_size=0x7f0a007f;
    public static final int com_facebook_likeview_edge_padding=0x7f0a0080;
    public static final int com_facebook_likeview_internal_padding=0x7f0a0081;
    public static final int com_facebook_likeview_text_size=0x7f0a0082;
    public static final int com_facebook_profilepictureview_preset_size_large=0x7f0a0083;
    public static final int com_facebook_profilepictureview_preset_size_normal=0x7f0a0084;
    public static final int com_facebook_profilepictureview_preset_size_small=0x7f0a0085;
    public static final int com_facebook_share_button_compound_drawable_padding=0x7f0a0086;
    public static final int com_facebook_share_button_padding_bottom=0x7f0a0087;
    public static final int com_facebook_share_button_padding_left=0x7f0a0088;
    public static final int com_facebook_share_button_padding_right=0x7f0a0089;
    public static final int com_facebook_share_button_padding_top=0x7f0a008a;
    public static final int com_facebook_share_button_text_size=0x7f0a008b;
    public static final int com_facebook_tooltip_horizontal_padding=0x7f0a008c;
    public static final int design_appbar_elevation=0x7f0a008d;
    public static final int design_bottom_sheet_modal_elevation=0x7f0a008e;
    public static final int design_bottom_sheet_modal_peek_height=0x7f0a008f;
    public static final int design_fab_border_width=0x7f0a0090;
    public static final int design_fab_elevation=0x7f0a0091;
    public static final int design_fab_image_size=0x7f0a0092;
    public static final int design_fab_size_mini=0x7f0a0093;
    public static final int design_fab_size_normal=0x7f0a0094;
    public static final int design_fab_translation_z_pressed=0x7f0a0095;
    public static final int design_navigation_elevation=0x7f0a0096;
    public static final int design_navigation_icon_padding=0x7f0a0097;
    public static final int design_navigation_icon_size=0x7f0a0098;
    public static final int design_navigation_max_width=0x7f0a0015;
    public static final int design_navigation_padding_bottom=0x7f0a0099;
    public static final int design_navigation_separator_vertical_padding=0x7f0a009a;
    public static final int design_snackbar_action_inline_max_width=0x7f0a0016;
    public static final int design_snackbar_background_corner_radius=0x7f0a0017;
    public static final int design_snackbar_elevation=0x7f0a009b;
    public static final int design_snackbar_extra_spacing_horizontal=0x7f0a0018;
    public static final int design_snackbar_max_width=0x7f0a0019;
    public static final int design_snackbar_min_width=0x7f0a001a;
    public static final int design_snackbar_padding_horizontal=0x7f0a009c;
    public static final int design_snackbar_padding_vertical=0x7f0a009d;
    public static final int design_snackbar_padding_vertical_2lines=0x7f0a001b;
    public static final int design_snackbar_text_size=0x7f0a009e;
    public static final int design_tab_max_width=0x7f0a009f;
    public static final int design_tab_scrollable_min_width=0x7f0a001c;
    public static final int design_tab_text_size=0x7f0a00a0;
    public static final int design_tab_text_size_2line=0x7f0a00a1;
    public static final int dgts__countdown_margin=0x7f0a00a2;
    public static final int dgts__country_code_margin_bottom=0x7f0a00a3;
    public static final int dgts__margin_bottom=0x7f0a00a4;
    public static final int dgts__margin_left=0x7f0a00a5;
    public static final int dgts__margin_right=0x7f0a00a6;
    public static final int dgts__padding_container=0x7f0a00a7;
    public static final int dgts__padding_title=0x7f0a00a8;
    public static final int dgts__permissions_margin_bottom=0x7f0a00a9;
    public static final int dgts__progress_bar_side_length=0x7f0a00aa;
    public static final int dgts__terms_text_size=0x7f0a00ab;
    public static final int dgts__title_text_size=0x7f0a00ac;
    public static final int disabled_alpha_material_dark=0x7f0a00ad;
    public static final int disabled_alpha_material_light=0x7f0a00ae;
    public static final int fab_margin=0x7f0a00af;
    public static final int half_margin=0x7f0a00b0;
    public static final int highlight_alpha_material_colored=0x7f0a00b1;
    public static final int highlight_alpha_material_dark=0x7f0a00b2;
    public static final int highlight_alpha_material_light=0x7f0a00b3;
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0a00b4;
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0a00b5;
    public static final int item_touch_helper_swipe_escape_velocity=0x7f0a00b6;
    public static final int mr_media_route_controller_art_max_height=0x7f0a001d;
    public static final int notification_large_icon_height=0x7f0a00b7;
    public static final int notification_large_icon_width=0x7f0a00b8;
    public static final int notification_subtext_size=0x7f0a00b9;
    public static final int place_autocomplete_button_padding=0x7f0a00ba;
    public static final int place_autocomplete_powered_by_google_height=0x7f0a00bb;
    public static final int place_autocomplete_powered_by_google_start=0x7f0a00bc;
    public static final int place_autocomplete_prediction_height=0x7f0a00bd;
    public static final int place_autocomplete_prediction_horizontal_margin=0x7f0a00be;
    public static final int place_autocomplete_prediction_primary_text=0x7f0a00bf;
    public static final int place_autocomplete_prediction_secondary_text=0x7f0a00c0;
    public static final int place_autocomplete_progress_horizontal_margin=0x7f0a00c1;
    public static final int place_autocomplete_progress_size=0x7f0a00c2;
    public static final int place_autocomplete_separator_start=0x7f0a00c3;
    public static final int tw__btn_bar_margin_left=0x7f0a00c4;
    public static final int tw__btn_bar_margin_right=0x7f0a00c5;
    public static final int tw__card_font_size_medium=0x7f0a00c6;
    public static final int tw__card_font_size_small=0x7f0a00c7;
    public static final int tw__card_maximum_width=0x7f0a00c8;
    public static final int tw__card_radius_medium=0x7f0a00c9;
    public static final int tw__card_radius_small=0x7f0a00ca;
    public static final int tw__card_spacing_large=0x7f0a00cb;
    public static final int tw__card_spacing_medium=0x7f0a00cc;
    public static final int tw__card_spacing_small=0x7f0a00cd;
    public static final int tw__compact_tweet_action_bar_offset_left=0x7f0a00ce;
    public static final int tw__compact_tweet_attribution_line_margin_right=0x7f0a00cf;
    public static final int tw__compact_tweet_avatar_margin_left=0x7f0a00d0;
    public static final int tw__compact_tweet_avatar_margin_right=0x7f0a00d1;
    public static final int tw__compact_tweet_avatar_margin_top=0x7f0a00d2;
    public static final int tw__compact_tweet_container_bottom_separator=0x7f0a00d3;
    public static final int tw__compact_tweet_container_padding_top=0x7f0a00d4;
    public static final int tw__compact_tweet_full_name_margin_top=0x7f0a00d5;
    public static final int tw__compact_tweet_logo_margin_right=0x7f0a00d6;
    public static final int tw__compact_tweet_logo_margin_top=0x7f0a00d7;
    public static final int tw__compact_tweet_media_margin_bottom=0x7f0a00d8;
    public static final int tw__compact_tweet_media_margin_right=0x7f0a00d9;
    public static final int tw__compact_tweet_media_margin_top=0x7f0a00da;
    public static final int tw__compact_tweet_retweeted_by_drawable_padding=0x7f0a00db;
    public static final int tw__compact_tweet_retweeted_by_margin_bottom=0x7f0a00dc;
    public static final int tw__compact_tweet_retweeted_by_margin_left=0x7f0a00dd;
    public static final int tw__compact_tweet_retweeted_by_margin_top=0x7f0a00de;
    public static final int tw__compact_tweet_screen_name_layout_width=0x7f0a00df;
    public static final int tw__compact_tweet_screen_name_margin_bottom=0x7f0a00e0;
    public static final int tw__compact_tweet_screen_name_margin_top=0x7f0a00e1;
    public static final int tw__compact_tweet_screen_name_padding_left=0x7f0a00e2;
    public static final int tw__compact_tweet_text_margin_left=0x7f0a00e3;
    public static final int tw__compact_tweet_text_margin_right=0x7f0a00e4;
    public static final int tw__compact_tweet_text_margin_top=0x7f0a00e5;
    public static final int tw__compact_tweet_timestamp_margin_top=0x7f0a00e6;
    public static final int tw__composer_avatar_size=0x7f0a00e7;
    public static final int tw__composer_char_count_height=0x7f0a00e8;
    public static final int tw__composer_close_size=0x7f0a00e9;
    public static final int tw__composer_divider_height=0x7f0a00ea;
    public static final int tw__composer_font_size_small=0x7f0a00eb;
    public static final int tw__composer_logo_height=0x7f0a00ec;
    public static final int tw__composer_logo_width=0x7f0a00ed;
    public static final int tw__composer_spacing_large=0x7f0a00ee;
    public static final int tw__composer_spacing_medium=0x7f0a00ef;
    public static final int tw__composer_spacing_small=0x7f0a00f0;
    public static final int tw__composer_tweet_btn_height=0x7f0a00f1;
    public static final int tw__composer_tweet_btn_radius=0x7f0a00f2;
    public static final int tw__gif_badge_padding=0x7f0a00f3;
    public static final int tw__login_btn_drawable_padding=0x7f0a0001;
    public static final int tw__login_btn_height=0x7f0a0002;
    public static final int tw__login_btn_left_padding=0x7f0a0003;
    public static final int tw__login_btn_radius=0x7f0a00f4;
    public static final int tw__login_btn_right_padding=0x7f0a0004;
    public static final int tw__login_btn_text_size=0x7f0a0005;
    public static final int tw__padding_permission_horizontal_container=0x7f0a001e;
    public static final int tw__padding_permission_vertical_container=0x7f0a00f5;
    public static final int tw__permission_description_text_size=0x7f0a00f6;
    public static final int tw__permission_title_text_size=0x7f0a00f7;
    public static final int tw__seekbar_thumb_inner_padding=0x7f0a00f8;
    public static final int tw__seekbar_thumb_outer_padding=0x7f0a00f9;
    public static final int tw__seekbar_thumb_size=0x7f0a00fa;
    public static final int tw__text_size_large=0x7f0a00fb;
    public static final int tw__text_size_medium=0x7f0a00fc;
    public static final int tw__text_size_small=0x7f0a00fd;
    public static final int tw__tweet_action_bar_offset_bottom=0x7f0a00fe;
    public static final int tw__tweet_action_bar_offset_left=0x7f0a00ff;
    public static final int tw__tweet_action_button_margin_top=0x7f0a0100;
    public static final int tw__tweet_action_button_spacing=0x7f0a0101;
    public static final int tw__tweet_action_heart_size=0x7f0a0102;
    public static final int tw__tweet_action_share_padding=0x7f0a0103;
    public static final int tw__tweet_avatar_margin_left=0x7f0a0104;
    public static final int tw__tweet_avatar_margin_right=0x7f0a0105;
    public static final int tw__tweet_avatar_margin_top=0x7f0a0106;
    public static final int tw__tweet_avatar_size=0x7f0a0107;
    public static final int tw__tweet_container_bottom_separator=0x7f0a0108;
    public static final int tw__tweet_container_padding_top=0x7f0a0109;
    public static final int tw__tweet_full_name_margin_top=0x7f0a010a;
    public static final int tw__tweet_logo_margin_right=0x7f0a010b;
    public static final int tw__tweet_logo_margin_top=0x7f0a010c;
    public static final int tw__tweet_media_aspect_ratio=0x7f0a010d;
    public static final int tw__tweet_media_badge_margin=0x7f0a010e;
    public static final int tw__tweet_retweeted_by_drawable_padding=0x7f0a010f;
    public static final int tw__tweet_retweeted_by_margin_bottom=0x7f0a0110;
    public static final int tw__tweet_retweeted_by_margin_left=0x7f0a0111;
    public static final int tw__tweet_retweeted_by_margin_top=0x7f0a0112;
    public static final int tw__tweet_screen_name_margin_bottom=0x7f0a0113;
    public static final int tw__tweet_screen_name_margin_top=0x7f0a0114;
    public static final int tw__tweet_text_margin_left=0x7f0a0115;
    public static final int tw__tweet_text_margin_right=0x7f0a0116;
    public static final int tw__tweet_text_margin_top=0x7f0a0117;
    public static final int tw__tweet_timestamp_margin_top=0x7f0a0118;
    public static final int tw__tweet_timestamp_padding_left=0x7f0a0119;
    public static final int tw__tweet_verified_check_padding_left=0x7f0a011a;
    public static final int tw__tweet_verified_margin_bottom=0x7f0a011b;
    public static final int tw__video_control_height=0x7f0a011c;
    public static final int tw__video_control_text_size=0x7f0a011d;
  }
  /**
   * Each field is the int handle of an id resource in this app's package, not data of its own. The
   * values follow the Android 0xPPTTEEEE layout: the package byte is 0x7f, the type byte is 0x0e for
   * every field here, and the low 16 bits are the entry index. The numbers must agree with the
   * resource table packed into the APK. A changed value makes findViewById, menu item checks and
   * setTag keys miss the view they were meant for, or silently hit a different one.
   */
  public static final class id {
      /**
       * These are compile-time constants, so Java copies each number into every class that reads it.
       * Changing a value here does not reach classes that were already built against the old number.
       */
      public static final int action0 = 2131624219;
      public static final int action_bar = 2131624090;
      /**
       * This is the lowest value in the class: 2131623936 is 0x7f0e0000, entry index 0. Any field's
       * entry index is its value minus 2131623936. For example, action0 above is 2131624219 -
       * 2131623936 = 283, which is 0x7f0e011b.
       */
      public static final int action_bar_activity_content = 2131623936;
      public static final int action_bar_container = 2131624089;
      public static final int action_bar_root = 2131624085;
      public static final int action_bar_spinner = 2131623937;
      public static final int action_bar_subtitle = 2131624060;
      public static final int action_bar_title = 2131624059;
      public static final int action_context_bar = 2131624091;
      public static final int action_divider = 2131624223;
      public static final int action_menu_divider = 2131623938;
      public static final int action_menu_presenter = 2131623939;
      public static final int action_mode_bar = 2131624087;
      public static final int action_mode_bar_stub = 2131624086;
      public static final int action_mode_close_button = 2131624061;
      /**
       * This is the highest of the first ids. 2131624322 - 2131623936 = 386; the app's own ids
       * follow it, up to action_chat at 405. Keep every value distinct. Two names
       * sharing one number would make views carrying either id impossible to tell apart.
       */
      public static final int action_settings = 2131624322;
      public static final int activity_chooser_view_content = 2131624062;
      public static final int adView = 2131624138;
      public static final int adjust_height = 2131624002;
      public static final int adjust_width = 2131624003;
      public static final int alertTitle = 2131624074;
      public static final int always = 2131624007;
      public static final int android_pay = 2131624045;
      public static final int android_pay_dark = 2131624036;
      public static final int android_pay_light = 2131624037;
      public static final int android_pay_light_with_border = 2131624038;
      public static final int art = 2131624211;
      public static final int auto = 2131624015;
      public static final int automatic = 2131624052;
      public static final int avatar = 2131624270;
      public static final int avatarContainer = 2131624269;
      public static final int beginning = 2131624000;
      public static final int book_now = 2131624029;
      public static final int bottom = 2131623979;
      public static final int bottom_separator = 2131624314;
      public static final int box_count = 2131624049;
      public static final int btnSirenNextTime = 2131624242;
      public static final int btnSirenSkip = 2131624244;
      public static final int btnSirenUpdate = 2131624243;
      public static final int button = 2131624050;
      public static final int buttonPanel = 2131624069;
      public static final int button_add_package = 2131624184;
      public static final int button_archive_package = 2131624185;
      public static final int button_remove_ads = 2131624142;
      public static final int buttons = 2131624216;
      public static final int buyButton = 2131624026;
      public static final int buy_now = 2131624030;
      public static final int buy_with = 2131624031;
      public static final int buy_with_google = 2131624032;
      public static final int cancel_action = 2131624220;
      public static final int cancel_button = 2131624113;
      public static final int cast_notification_id = 2131623940;
      public static final int cc_card = 2131623941;
      public static final int cc_ccv = 2131623942;
      public static final int cc_entry = 2131623943;
      public static final int cc_entry_internal = 2131623944;
      public static final int cc_exp = 2131623945;
      public static final int cc_form_layout = 2131623946;
      public static final int cc_zip = 2131623947;
      public static final int center = 2131623980;
      public static final int center_horizontal = 2131623981;
      public static final int center_vertical = 2131623982;
      public static final int changeCardButton = 2131624260;
      public static final int checkbox = 2131624082;
      public static final int chronometer = 2131624226;
      public static final int circle_layout = 2131624195;
      public static final int classic = 2131624039;
      public static final int clip_horizontal = 2131623994;
      public static final int clip_vertical = 2131623995;
      public static final int closeButton = 2131624264;
      public static final int collapseActionView = 2131624008;
      /**
       * Ids with a com_facebook_ prefix share the same 0x7f0e number space as the app's own ids. So
       * do com_mixpanel_android_, dgts__, tw__ and Smooch_. Only the prefix keeps their names apart,
       * so a new id must not reuse any of these names.
       */
      public static final int com_facebook_body_frame = 2131624115;
      public static final int com_facebook_button_xout = 2131624117;
      public static final int com_facebook_device_auth_instructions = 2131624110;
      public static final int com_facebook_device_dialog_title = 2131624109;
      public static final int com_facebook_fragment_container = 2131624108;
      public static final int com_facebook_login_activity_progress_bar = 2131624114;
      public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131624119;
      public static final int com_facebook_tooltip_bubble_view_text_body = 2131624118;
      public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131624116;
      public static final int com_mixpanel_android_activity_survey_id = 2131624128;
      public static final int com_mixpanel_android_button_exit = 2131624133;
      public static final int com_mixpanel_android_button_exit_wrapper = 2131624121;
      public static final int com_mixpanel_android_button_next = 2131624131;
      public static final int com_mixpanel_android_button_previous = 2131624129;
      public static final int com_mixpanel_android_image_close = 2131624122;
      public static final int com_mixpanel_android_multiple_choice_answer_text = 2131624134;
      public static final int com_mixpanel_android_notification_bottom_wrapper = 2131624123;
      public static final int com_mixpanel_android_notification_button = 2131624126;
      public static final int com_mixpanel_android_notification_gradient = 2131624120;
      public static final int com_mixpanel_android_notification_image = 2131624127;
      public static final int com_mixpanel_android_notification_subtext = 2131624125;
      public static final int com_mixpanel_android_notification_title = 2131624124;
      public static final int com_mixpanel_android_progress_text = 2131624130;
      public static final int com_mixpanel_android_question_card_holder = 2131624132;
      public static final int confirmation_code = 2131624111;
      public static final int contentPanel = 2131624075;
      public static final int couriersRecyclerView = 2131624187;
      public static final int creditCardBuy = 2131624266;
      public static final int creditCardForm = 2131624255;
      public static final int creditMessage = 2131624261;
      public static final int custom = 2131623948;
      public static final int customPanel = 2131624080;
      public static final int dark = 2131624016;
      public static final int dataBinding = 2131623949;
      public static final int decor_content_parent = 2131624088;
      public static final int default_activity_button = 2131624065;
      public static final int default_control_frame = 2131624210;
      public static final int design_bottom_sheet = 2131624145;
      public static final int design_menu_item_action_area = 2131624152;
      public static final int design_menu_item_action_area_stub = 2131624151;
      public static final int design_menu_item_text = 2131624150;
      public static final int design_navigation_view = 2131624149;
      public static final int dgts__callMeButton = 2131624159;
      public static final int dgts__confirmationEditText = 2131624155;
      public static final int dgts__countdownTimer = 2131624160;
      public static final int dgts__countryCode = 2131624172;
      public static final int dgts__createAccount = 2131624157;
      public static final int dgts__dismiss_button = 2131624169;
      public static final int dgts__editPhoneNumber = 2131624154;
      public static final int dgts__error_text = 2131624168;
      public static final int dgts__error_title = 2131624167;
      public static final int dgts__find_your_friends = 2131624163;
      public static final int dgts__header_image = 2131624162;
      public static final int dgts__logo = 2131624171;
      public static final int dgts__logo_icon = 2131624176;
      public static final int dgts__logo_name = 2131624177;
      public static final int dgts__not_now = 2131624165;
      public static final int dgts__okay = 2131624166;
      public static final int dgts__phoneNumberEditText = 2131624173;
      public static final int dgts__resendConfirmationButton = 2131624158;
      public static final int dgts__sendCodeButton = 2131624174;
      public static final int dgts__state_button = 2131624178;
      public static final int dgts__state_progress = 2131624179;
      public static final int dgts__state_success = 2131624180;
      public static final int dgts__termsText = 2131624175;
      public static final int dgts__termsTextCreateAccount = 2131624161;
      public static final int dgts__titleText = 2131624153;
      public static final int dgts__try_another_phone = 2131624170;
      public static final int dgts__upload_contacts = 2131624164;
      public static final int disableHome = 2131623964;
      public static final int disconnect = 2131624217;
      public static final int display_always = 2131624053;
      public static final int dollarAmount = 2131624254;
      public static final int donate_with = 2131624033;
      public static final int donate_with_google = 2131624034;
      public static final int edit_query = 2131624092;
      public static final int edit_text_extra_code = 2131624182;
      public static final int edit_text_name = 2131624183;
      public static final int edit_text_tracking_number = 2131624181;
      public static final int empty_text = 2131624137;
      public static final int end = 2131623983;
      public static final int end_padder = 2131624231;
      public static final int enterAlways = 2131623971;
      public static final int enterAlwaysCollapsed = 2131623972;
      public static final int errorMessage = 2131624263;
      public static final int exitUntilCollapsed = 2131623973;
      public static final int expand_activities_button = 2131624063;
      public static final int expanded_menu = 2131624081;
      public static final int fab = 2131624107;
      public static final int fill = 2131623996;
      public static final int fill_horizontal = 2131623997;
      public static final int fill_vertical = 2131623984;
      public static final int fixed = 2131624018;
      public static final int google_wallet_classic = 2131624040;
      public static final int google_wallet_grayscale = 2131624041;
      public static final int google_wallet_monochrome = 2131624042;
      public static final int grayscale = 2131624043;
      public static final int header_text = 2131624140;
      public static final int heart_off = 2131624321;
      public static final int heart_on = 2131624320;
      public static final int height = 2131624057;
      public static final int holo_dark = 2131624020;
      public static final int holo_light = 2131624021;
      /**
       * This differs from android.R.id.home, whose package byte is 0x01 rather than 0x7f; this field
       * is 2131623950, which is 0x7f0e000e. The platform Home/Up button reports android.R.id.home as
       * its menu item id, so code handling that button has to compare against the platform value,
       * not this one.
       */
      public static final int home = 2131623950;
      public static final int homeAsUp = 2131623965;
      public static final int hybrid = 2131624004;
      public static final int icon = 2131624067;
      public static final int icon_only = 2131624012;
      public static final int ifRoom = 2131624009;
      public static final int image = 2131624064;
      public static final int imageView = 2131624246;
      public static final int image_view = 2131624297;
      public static final int info = 2131624230;
      public static final int inline = 2131624051;
      /**
       * An id does not have to name a view. View.setTag(int, Object) only accepts a resource id as
       * its key, so entries like this one can serve as tag keys. Each key must stay unique, or two
       * tags stored under the same number overwrite each other.
       */
      public static final int item_touch_helper_previous_elevation = 2131623951;
      public static final int large = 2131624055;
      public static final int layout_content = 2131624193;
      public static final int left = 2131623985;
      public static final int light = 2131624017;
      public static final int line1 = 2131624224;
      public static final int line3 = 2131624228;
      public static final int listMode = 2131623961;
      public static final int list_item = 2131624066;
      public static final int llSirenButtonsContainer = 2131624241;
      public static final int loadingSpinner = 2131624265;
      public static final int logo_only = 2131624035;
      /**
       * This is only an id. Its value, 2131624028, has nothing to do with
       * ViewGroup.LayoutParams.MATCH_PARENT, which is -1, so it must never stand in for a layout
       * size.
       */
      public static final int match_parent = 2131624028;
      public static final int media_actions = 2131624222;
      public static final int media_route_control_frame = 2131624209;
      public static final int media_route_list = 2131624205;
      public static final int media_route_volume_layout = 2131624214;
      public static final int media_route_volume_slider = 2131624215;
      public static final int messenger_send_button = 2131624204;
      public static final int middle = 2131624001;
      public static final int mini = 2131623999;
      public static final int monochrome = 2131624044;
      public static final int multiply = 2131623989;
      public static final int navigation_header_container = 2131624148;
      public static final int never = 2131624010;
      public static final int never_display = 2131624054;
      public static final int no_information_available_yet_text = 2131624192;
      public static final int none = 2131623966;
      public static final int normal = 2131623962;
      /**
       * Like item_touch_helper_previous_elevation, this name describes no view. If it is used as a
       * setTag key, the uniqueness rule above applies to it too.
       */
      public static final int onAttachStateChangeListener = 2131623952;
      public static final int onDateChanged = 2131623953;
      public static final int open_graph = 2131624046;
      public static final int packages_recycler_view = 2131624136;
      public static final int page = 2131624047;
      public static final int parallax = 2131623977;
      public static final int parentPanel = 2131624071;
      public static final int payNowSpinner = 2131624267;
      public static final int pin = 2131623978;
      public static final int place_autocomplete_clear_button = 2131624234;
      public static final int place_autocomplete_powered_by_google = 2131624236;
      public static final int place_autocomplete_prediction_primary_text = 2131624238;
      public static final int place_autocomplete_prediction_secondary_text = 2131624239;
      public static final int place_autocomplete_progress = 2131624237;
      public static final int place_autocomplete_search_button = 2131624232;
      public static final int place_autocomplete_search_input = 2131624233;
      public static final int place_autocomplete_separator = 2131624235;
      public static final int play_pause = 2131624212;
      public static final int production = 2131624022;
      public static final int progress = 2131624186;
      public static final int progress_bar = 2131624112;
      public static final int progress_circular = 2131623954;
      public static final int progress_horizontal = 2131623955;
      public static final int radio = 2131624084;
      public static final int remove_ads_layout = 2131624139;
      public static final int right = 2131623986;
      public static final int root_layout = 2131624105;
      public static final int route_name = 2131624207;
      public static final int sandbox = 2131624023;
      public static final int satellite = 2131624005;
      public static final int savedCreditCardForm = 2131624256;
      public static final int savedCreditMessage = 2131624262;
      public static final int savedFormImage = 2131624258;
      public static final int savedFormLayout = 2131624257;
      public static final int savedFormText = 2131624259;
      public static final int screen = 2131623990;
      public static final int scroll = 2131623974;
      public static final int scrollIndicatorDown = 2131624079;
      public static final int scrollIndicatorUp = 2131624076;
      public static final int scrollView = 2131624077;
      public static final int scrollable = 2131624019;
      public static final int search_badge = 2131624094;
      public static final int search_bar = 2131624093;
      public static final int search_button = 2131624095;
      public static final int search_close_btn = 2131624100;
      public static final int search_edit_frame = 2131624096;
      public static final int search_go_btn = 2131624102;
      public static final int search_mag_icon = 2131624097;
      public static final int search_plate = 2131624098;
      public static final int search_src_text = 2131624099;
      public static final int search_voice_btn = 2131624103;
      public static final int select_dialog_listview = 2131624104;
      public static final int selectionDetails = 2131624027;
      public static final int settings = 2131624208;
      public static final int shortcut = 2131624083;
      public static final int showCustom = 2131623967;
      public static final int showHome = 2131623968;
      public static final int showTitle = 2131623969;
      public static final int slide = 2131623998;
      public static final int small = 2131624056;
      public static final int smooch_activity_fragment_container = 2131624245;
      public static final int smooch_welcome_message = 2131624268;
      public static final int snackbar_action = 2131624147;
      public static final int snackbar_text = 2131624146;
      public static final int snap = 2131623975;
      public static final int spacer = 2131624070;
      public static final int split_action_bar = 2131623956;
      public static final int src_atop = 2131623991;
      public static final int src_in = 2131623992;
      public static final int src_over = 2131623993;
      public static final int standard = 2131624013;
      public static final int start = 2131623987;
      public static final int status_bar_latest_event_content = 2131624221;
      public static final int stop = 2131624218;
      public static final int strict_sandbox = 2131624024;
      public static final int strut = 2131624156;
      public static final int submit_area = 2131624101;
      public static final int subtitle = 2131624213;
      public static final int swipeContainer = 2131624135;
      public static final int tabMode = 2131623963;
      public static final int terrain = 2131624006;
      public static final int test = 2131624025;
      public static final int text = 2131624229;
      public static final int text2 = 2131624227;
      public static final int textSpacerNoButtons = 2131624078;
      /**
       * If this id keys a listener stored with setTag, reading the tag back needs the very same id.
       * Using another id returns null rather than the listener.
       */
      public static final int textWatcher = 2131623957;
      public static final int text_courier_name = 2131624194;
      public static final int text_helper = 2131623958;
      public static final int text_package_courier_name = 2131624190;
      public static final int text_package_name = 2131624199;
      public static final int text_package_status = 2131624200;
      public static final int text_package_status_date = 2131624198;
      public static final int text_package_track_history_date = 2131624202;
      public static final int text_package_track_history_status = 2131624203;
      public static final int text_package_tracking_number = 2131624189;
      public static final int text_version = 2131624143;
      public static final int time = 2131624225;
      /**
       * Generic names such as title, text, icon and image can be assigned in more than one layout.
       * findViewById returns the first match in the subtree it searches. Call it on the nearest
       * parent that holds only one view with that id, or the lookup may return a view from another
       * part of the screen.
       */
      public static final int title = 2131624068;
      public static final int title_bar = 2131624206;
      public static final int title_template = 2131624073;
      public static final int toolbar = 2131624106;
      public static final int toolbar_edit_button = 2131624188;
      public static final int top = 2131623988;
      public static final int topPanel = 2131624072;
      public static final int top_separator_view = 2131624141;
      public static final int touch_outside = 2131624144;
      public static final int trackHistoryRecyclerView = 2131624191;
      public static final int tvSirenAlertMessage = 2131624240;
      public static final int tw__allow_btn = 2131624279;
      public static final int tw__app_image = 2131624280;
      public static final int tw__app_info_layout = 2131624281;
      public static final int tw__app_install_button = 2131624282;
      public static final int tw__app_name = 2131624283;
      public static final int tw__app_store_name = 2131624284;
      public static final int tw__author_attribution = 2131624315;
      public static final int tw__author_avatar = 2131624288;
      public static final int tw__card_view = 2131624292;
      public static final int tw__char_count = 2131624295;
      public static final int tw__composer_close = 2131624286;
      public static final int tw__composer_header = 2131624285;
      public static final int tw__composer_profile_divider = 2131624289;
      public static final int tw__composer_scroll_view = 2131624290;
      public static final int tw__composer_toolbar = 2131624294;
      public static final int tw__composer_toolbar_divider = 2131624293;
      public static final int tw__composer_view = 2131624274;
      public static final int tw__current_time = 2131624317;
      public static final int tw__duration = 2131624319;
      public static final int tw__edit_tweet = 2131624291;
      public static final int tw__gif_badge = 2131624298;
      public static final int tw__not_now_btn = 2131624278;
      public static final int tw__post_tweet = 2131624296;
      public static final int tw__progress = 2131624318;
      public static final int tw__share_email_desc = 2131624277;
      public static final int tw__spinner = 2131624276;
      public static final int tw__state_control = 2131624316;
      public static final int tw__tweet_action_bar = 2131624271;
      public static final int tw__tweet_author_avatar = 2131624308;
      public static final int tw__tweet_author_full_name = 2131624309;
      public static final int tw__tweet_author_screen_name = 2131624311;
      public static final int tw__tweet_author_verified = 2131624310;
      public static final int tw__tweet_like_button = 2131624272;
      public static final int tw__tweet_media = 2131624305;
      public static final int tw__tweet_media_badge = 2131624306;
      public static final int tw__tweet_media_container = 2131624304;
      public static final int tw__tweet_retweeted_by = 2131624307;
      public static final int tw__tweet_share_button = 2131624273;
      public static final int tw__tweet_text = 2131624313;
      public static final int tw__tweet_timestamp = 2131624312;
      public static final int tw__tweet_view = 2131624303;
      public static final int tw__twitter_logo = 2131624287;
      public static final int tw__video_duration = 2131624299;
      public static final int tw__web_view = 2131624275;
      public static final int unknown = 2131624048;
      public static final int up = 2131623959;
      public static final int useLogo = 2131623970;
      public static final int video_control_view = 2131624302;
      public static final int video_progress_view = 2131624301;
      public static final int video_view = 2131624300;
      public static final int view_circle = 2131624196;
      public static final int view_icon_status = 2131624197;
      public static final int view_line = 2131624201;
      public static final int view_offset_helper = 2131623960;
      public static final int wide = 2131624014;
      public static final int width = 2131624058;
      public static final int withText = 2131624011;
      /**
       * Like match_parent, this is only an id. 2131623976 is unrelated to
       * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2.
       */
      public static final int wrap_content = 2131623976;
      /**
       * The Smooch_ fields come after the lowercase names, but where a field sits in this file has
       * no effect. Lookups at runtime go only by the number, so reordering, or adding fields
       * anywhere, changes nothing as long as the values stay put.
       */
      public static final int Smooch_actionBarSpace = 2131624247;
      public static final int Smooch_btnCamera = 2131624251;
      public static final int Smooch_btnSend = 2131624250;
      public static final int Smooch_btnSendHollow = 2131624252;
      public static final int Smooch_btnSendHollowBorder = 2131624253;
      public static final int Smooch_inputText = 2131624249;
      public static final int Smooch_serverBanner = 2131624248;      public static final int item_layout = 2131624323;
      public static final int package_tracking = 2131624324;
      public static final int package_remarks = 2131624325;
      public static final int remarks = 2131624326;
      public static final int status_container = 2131624327;
      public static final int dot_view = 2131624328;
      public static final int textTitle = 2131624329;
      public static final int textTitle2 = 2131624330;
      public static final int textTitle3 = 2131624331;
      public static final int cancelButton = 2131624332;
      public static final int confirmButton = 2131624333;
      public static final int loadingIndicator = 2131624334;
      public static final int courierList = 2131624335;
      public static final int backButton = 2131624336;
      public static final int dateText = 2131624337;
      public static final int statusText = 2131624338;
      public static final int packagesList = 2131624339;
      public static final int packageIdText = 2131624340;
      public static final int action_chat = 2131624341;
  }
  /**
   * Each field is an integer resource id starting at 2131492864 (0x7f0c0000). Read the actual number
   * with Resources.getInteger, not the field itself.
   */
  public static final class integer {
      public static final int Smooch_settings_hoursBetweenTimestamps = 2131492866;
      public static final int Smooch_settings_inputMaxLines = 2131492867;
      public static final int Smooch_settings_notificationId = 2131492868;
      public static final int abc_config_activityDefaultDur = 2131492869;
      public static final int abc_config_activityShortDur = 2131492870;
      public static final int abc_max_action_buttons = 2131492864;
      public static final int bottom_sheet_slide_duration = 2131492871;
      public static final int cancel_button_image_alpha = 2131492872;
      public static final int design_snackbar_text_max_lines = 2131492865;
      public static final int google_play_services_version = 2131492873;
      public static final int status_bar_notification_info_maxnum = 2131492874;
  }
}
