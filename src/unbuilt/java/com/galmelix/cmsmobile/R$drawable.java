/*
 * Declares 974 int constants, one per drawable name, in a final class with no methods and no
 * mutable state, so callers share nothing and need no call order. The fields stand in the ASCII
 * order of their names. Each value is exactly one above the field before it, from 0x7f080007 up to
 * 0x7f0803d4, entry indices 7 through 980 (980 − 7 + 1 = 974). Because the values climb without
 * repeats, no two fields hold the same number, so a reverse map from value to field name has no
 * collisions.
 */
package com.galmelix.cmsmobile;

/**
 * Holds one int constant per drawable resource of package com.galmelix.cmsmobile. Callers pass these to
 * Android APIs that take a drawable resource ID, and never hard-code the numbers. Each value
 * follows the platform's 0xPPTTEEEE layout. The top byte is the package, 0x7f for the app's own
 * package. The next byte is the resource type. The low 16 bits are the entry index within that
 * type. Every constant here starts with 0x7f08, so the type byte is 0x08 throughout the class. The
 * fields are static final ints set from constant expressions, so Java treats them as compile-time
 * constants and copies the number into every class that reads them. A class built against an older
 * copy keeps the old number after this file changes, so everything that reads these must be
 * rebuilt together.
 */
public final class R$drawable {
  /**
   * _xpopup_shadow opens the listing because an underscore (0x5F) sorts before every lowercase
   * letter (0x61 and above) in ASCII. Its value decodes with plain bit operations: 0x7f080007 >>>
   * 24 is 0x7f, (0x7f080007 >> 16) & 0xff is 0x08, and 0x7f080007 & 0xffff is 7. In decimal it is
   * 2131230720 + 7 = 2131230727. That is a positive int because the top byte 0x7f is below 0x80,
   * so a check such as id > 0 holds for it.
   */
  public static final int _xpopup_shadow=0x7f080007;
  /**
   * From here on each value is one above the previous one: 0x7f080007 + 1 = 0x7f080008. The run
   * never skips or repeats, so a field's entry index is 7 plus its zero-based position in this
   * listing; that is how the last field reaches 7 + 973 = 980, or 0x3d4. None of the values is 0,
   * the number Android resource APIs treat as no resource, so none of these fields is ever read as
   * an absent drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080008;
  public static final int abc_action_bar_item_background_material=0x7f080009;
  public static final int abc_btn_borderless_material=0x7f08000a;
  /**
   * A name that is a prefix of another sorts before it. abc_btn_check_material ends where
   * abc_btn_check_material_anim goes on, so it takes 0x7f08000b and the longer name takes
   * 0x7f08000c. The two are separate entries with separate IDs, and this class offers no way to
   * reach one from the other, so code that wants the animated entry must name that field itself.
   */
  public static final int abc_btn_check_material=0x7f08000b;
  public static final int abc_btn_check_material_anim=0x7f08000c;
  /**
   * The suffixes 000 and 015 are compared as text, not as numbers. Both readings agree here only
   * because the suffixes have the same width, giving 0x7f08000d and then 0x7f08000e. Code that
   * reaches the second by adding 1 to the first relies on the two staying next to each other in
   * this listing.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000d;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000e;
  public static final int abc_btn_colored_material=0x7f08000f;
  public static final int abc_btn_default_mtrl_shape=0x7f080010;
  public static final int abc_btn_radio_material=0x7f080011;
  public static final int abc_btn_radio_material_anim=0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080013;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080015;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080016;
  public static final int abc_cab_background_internal_bg=0x7f080017;
  public static final int abc_cab_background_top_material=0x7f080018;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f080019;
  public static final int abc_control_background_material=0x7f08001a;
  public static final int abc_dialog_material_background=0x7f08001b;
  public static final int abc_edit_text_material=0x7f08001c;
  public static final int abc_ic_ab_back_material=0x7f08001d;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001e;
  public static final int abc_ic_clear_material=0x7f08001f;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080020;
  public static final int abc_ic_go_search_api_material=0x7f080021;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080022;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080023;
  public static final int abc_ic_menu_overflow_material=0x7f080024;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080025;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080026;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080027;
  public static final int abc_ic_search_api_material=0x7f080028;
  public static final int abc_ic_voice_search_api_material=0x7f080029;
  public static final int abc_item_background_holo_dark=0x7f08002a;
  public static final int abc_item_background_holo_light=0x7f08002b;
  public static final int abc_list_divider_material=0x7f08002c;
  public static final int abc_list_divider_mtrl_alpha=0x7f08002d;
  public static final int abc_list_focused_holo=0x7f08002e;
  public static final int abc_list_longpressed_holo=0x7f08002f;
  public static final int abc_list_pressed_holo_dark=0x7f080030;
  public static final int abc_list_pressed_holo_light=0x7f080031;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080032;
  public static final int abc_list_selector_background_transition_holo_light=0x7f080033;
  public static final int abc_list_selector_disabled_holo_dark=0x7f080034;
  public static final int abc_list_selector_disabled_holo_light=0x7f080035;
  public static final int abc_list_selector_holo_dark=0x7f080036;
  public static final int abc_list_selector_holo_light=0x7f080037;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080038;
  public static final int abc_popup_background_mtrl_mult=0x7f080039;
  public static final int abc_ratingbar_indicator_material=0x7f08003a;
  public static final int abc_ratingbar_material=0x7f08003b;
  public static final int abc_ratingbar_small_material=0x7f08003c;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003e;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003f;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080040;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f080041;
  public static final int abc_seekbar_thumb_material=0x7f080042;
  public static final int abc_seekbar_tick_mark_material=0x7f080043;
  public static final int abc_seekbar_track_material=0x7f080044;
  public static final int abc_spinner_mtrl_am_alpha=0x7f080045;
  public static final int abc_spinner_textfield_background_material=0x7f080046;
  public static final int abc_star_black_48dp=0x7f080047;
  public static final int abc_star_half_black_48dp=0x7f080048;
  public static final int abc_switch_thumb_material=0x7f080049;
  public static final int abc_switch_track_mtrl_alpha=0x7f08004a;
  public static final int abc_tab_indicator_material=0x7f08004b;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004c;
  public static final int abc_text_cursor_material=0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl=0x7f08004e;
  public static final int abc_text_select_handle_middle_mtrl=0x7f08004f;
  public static final int abc_text_select_handle_right_mtrl=0x7f080050;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f080051;
  public static final int abc_textfield_default_mtrl_alpha=0x7f080052;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080053;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080054;
  public static final int abc_textfield_search_material=0x7f080055;
  public static final int abc_vector_test=0x7f080056;
  public static final int avd_hide_password=0x7f080057;
  public static final int avd_show_password=0x7f080058;
  public static final int baseui_fastscroll_bubble=0x7f080059;
  public static final int baseui_fastscroll_handle=0x7f08005a;
  public static final int baseui_ic_slide_normal=0x7f08005b;
  public static final int baseui_ic_slide_press=0x7f08005c;
  public static final int bg_default_video_common_small=0x7f08005d;
  public static final int btn_checkbox_checked_mtrl=0x7f08005e;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08005f;
  public static final int btn_checkbox_unchecked_mtrl=0x7f080060;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080061;
  /**
   * Each field is static final and set from a constant, so it can serve as a switch case label,
   * for example case R$drawable.btn_login_pressed:. The three btn_login values, 0x7f080062 to
   * 0x7f080064, are distinct, so such a switch never meets a duplicate-label compile error. A
   * non-final field of the same name could not be used as a label.
   */
  public static final int btn_login_disable=0x7f080062;
  public static final int btn_login_pressed=0x7f080063;
  public static final int btn_login_unpressed=0x7f080064;
  public static final int btn_radio_off_mtrl=0x7f080065;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080066;
  public static final int btn_radio_on_mtrl=0x7f080067;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080068;
  /**
   * A prefix makes a separate entry. This field holds 0x7f080069, while
   * abc_scrubber_control_off_mtrl_alpha holds 0x7f08003d, 44 entries lower (0x69 − 0x3d = 0x2c =
   * 44). The shared tail of the two names says nothing about their IDs, so neither can be derived
   * from the other, and swapping them selects a different drawable resource.
   */
  public static final int cast_abc_scrubber_control_off_mtrl_alpha=0x7f080069;
  public static final int cast_abc_scrubber_control_to_pressed_mtrl_000=0x7f08006a;
  public static final int cast_abc_scrubber_control_to_pressed_mtrl_005=0x7f08006b;
  public static final int cast_abc_scrubber_primary_mtrl_alpha=0x7f08006c;
  public static final int cast_album_art_placeholder=0x7f08006d;
  public static final int cast_album_art_placeholder_large=0x7f08006e;
  public static final int cast_expanded_controller_actionbar_bg_gradient_light=0x7f08006f;
  public static final int cast_expanded_controller_bg_gradient_light=0x7f080070;
  public static final int cast_expanded_controller_live_indicator_drawable=0x7f080071;
  public static final int cast_expanded_controller_seekbar_thumb=0x7f080072;
  public static final int cast_expanded_controller_seekbar_track=0x7f080073;
  public static final int cast_ic_expanded_controller_closed_caption=0x7f080074;
  public static final int cast_ic_expanded_controller_forward30=0x7f080075;
  public static final int cast_ic_expanded_controller_mute=0x7f080076;
  public static final int cast_ic_expanded_controller_pause=0x7f080077;
  public static final int cast_ic_expanded_controller_play=0x7f080078;
  public static final int cast_ic_expanded_controller_rewind30=0x7f080079;
  public static final int cast_ic_expanded_controller_skip_next=0x7f08007a;
  public static final int cast_ic_expanded_controller_skip_previous=0x7f08007b;
  public static final int cast_ic_expanded_controller_stop=0x7f08007c;
  public static final int cast_ic_mini_controller_closed_caption=0x7f08007d;
  public static final int cast_ic_mini_controller_forward30=0x7f08007e;
  public static final int cast_ic_mini_controller_mute=0x7f08007f;
  public static final int cast_ic_mini_controller_pause=0x7f080080;
  public static final int cast_ic_mini_controller_pause_large=0x7f080081;
  public static final int cast_ic_mini_controller_play=0x7f080082;
  public static final int cast_ic_mini_controller_play_large=0x7f080083;
  public static final int cast_ic_mini_controller_rewind30=0x7f080084;
  public static final int cast_ic_mini_controller_skip_next=0x7f080085;
  public static final int cast_ic_mini_controller_skip_prev=0x7f080086;
  public static final int cast_ic_mini_controller_stop=0x7f080087;
  public static final int cast_ic_mini_controller_stop_large=0x7f080088;
  /**
   * The three numbered names sit at 0x7f080089, 0x7f08008a and 0x7f08008b, so
   * cast_ic_notification_0 plus n gives the field for n = 0, 1 or 2. The run stops there:
   * 0x7f080089 + 3 = 0x7f08008c is cast_ic_notification_connecting. Arithmetic on these IDs must
   * therefore keep n between 0 and 2, or it lands on an unrelated drawable with no error raised.
   */
  public static final int cast_ic_notification_0=0x7f080089;
  public static final int cast_ic_notification_1=0x7f08008a;
  public static final int cast_ic_notification_2=0x7f08008b;
  public static final int cast_ic_notification_connecting=0x7f08008c;
  public static final int cast_ic_notification_disconnect=0x7f08008d;
  /**
   * forward, forward10 and forward30 take 0x7f08008e, 0x7f08008f and 0x7f080090 in text order. The
   * bare name comes first because it is a prefix of the other two. The entry index crosses from
   * 0x8f to 0x90 here, 143 to 144, and the type byte stays unchanged.
   */
  public static final int cast_ic_notification_forward=0x7f08008e;
  public static final int cast_ic_notification_forward10=0x7f08008f;
  public static final int cast_ic_notification_forward30=0x7f080090;
  public static final int cast_ic_notification_on=0x7f080091;
  public static final int cast_ic_notification_pause=0x7f080092;
  public static final int cast_ic_notification_play=0x7f080093;
  public static final int cast_ic_notification_rewind=0x7f080094;
  public static final int cast_ic_notification_rewind10=0x7f080095;
  public static final int cast_ic_notification_rewind30=0x7f080096;
  public static final int cast_ic_notification_skip_next=0x7f080097;
  public static final int cast_ic_notification_skip_prev=0x7f080098;
  public static final int cast_ic_notification_small_icon=0x7f080099;
  public static final int cast_ic_notification_stop_live_stream=0x7f08009a;
  public static final int cast_ic_stop_circle_filled_grey600=0x7f08009b;
  public static final int cast_ic_stop_circle_filled_white=0x7f08009c;
  public static final int cast_mini_controller_gradient_light=0x7f08009d;
  public static final int cast_mini_controller_progress_drawable=0x7f08009e;
  public static final int cast_skip_ad_label_border=0x7f08009f;
  public static final int cast_tooltip_background=0x7f0800a0;
  /**
   * cms_document_bg decodes to entry 0xa1, which is 161, since 0xa1 = 10 × 16 + 1. The three cms_
   * fields run from 0x7f0800a1 to 0x7f0800a3. They sort before the common_ names because the
   * second letters differ, and 'm' (0x6D) precedes 'o' (0x6F).
   */
  public static final int cms_document_bg=0x7f0800a1;
  public static final int cms_loading=0x7f0800a2;
  public static final int cms_loading_bg=0x7f0800a3;
  public static final int common_full_open_on_phone=0x7f0800a4;
  public static final int common_google_signin_btn_icon_dark=0x7f0800a5;
  public static final int common_google_signin_btn_icon_dark_focused=0x7f0800a6;
  public static final int common_google_signin_btn_icon_dark_normal=0x7f0800a7;
  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0800a8;
  public static final int common_google_signin_btn_icon_disabled=0x7f0800a9;
  public static final int common_google_signin_btn_icon_light=0x7f0800aa;
  public static final int common_google_signin_btn_icon_light_focused=0x7f0800ab;
  public static final int common_google_signin_btn_icon_light_normal=0x7f0800ac;
  public static final int common_google_signin_btn_icon_light_normal_background=0x7f0800ad;
  public static final int common_google_signin_btn_text_dark=0x7f0800ae;
  public static final int common_google_signin_btn_text_dark_focused=0x7f0800af;
  public static final int common_google_signin_btn_text_dark_normal=0x7f0800b0;
  public static final int common_google_signin_btn_text_dark_normal_background=0x7f0800b1;
  public static final int common_google_signin_btn_text_disabled=0x7f0800b2;
  public static final int common_google_signin_btn_text_light=0x7f0800b3;
  public static final int common_google_signin_btn_text_light_focused=0x7f0800b4;
  public static final int common_google_signin_btn_text_light_normal=0x7f0800b5;
  public static final int common_google_signin_btn_text_light_normal_background=0x7f0800b6;
  public static final int design_fab_background=0x7f0800b7;
  public static final int design_ic_visibility=0x7f0800b8;
  public static final int design_ic_visibility_off=0x7f0800b9;
  public static final int design_password_eye=0x7f0800ba;
  public static final int design_snackbar_background=0x7f0800bb;
  public static final int divider_horizontal=0x7f0800bc;
  public static final int divider_horizontal_16=0x7f0800bd;
  public static final int divider_horizontal_f5f5f5=0x7f0800be;
  /**
   * empty_drawable is an ordinary entry with index 0xbf, which is 191, not the value 0. Android
   * resource APIs treat 0 as no resource, so passing this field and passing 0 are different
   * requests. This field asks for entry 191 of type 0x08, while 0 names no entry at all.
   */
  public static final int empty_drawable=0x7f0800bf;
  /**
   * The exo_ names fill the unbroken range 0x7f0800c0 to 0x7f080110, entries 192 to 272, which is
   * 272 − 192 + 1 = 81 fields. exo_edit_mode_logo comes first within it because, after exo_, 'e'
   * precedes 'i', 'l', 'n', 'r' and 's', the next letters of the other names.
   */
  public static final int exo_edit_mode_logo=0x7f0800c0;
  public static final int exo_ic_audiotrack=0x7f0800c1;
  public static final int exo_ic_check=0x7f0800c2;
  public static final int exo_ic_chevron_left=0x7f0800c3;
  public static final int exo_ic_chevron_right=0x7f0800c4;
  public static final int exo_ic_default_album_image=0x7f0800c5;
  public static final int exo_ic_forward=0x7f0800c6;
  public static final int exo_ic_fullscreen_enter=0x7f0800c7;
  public static final int exo_ic_fullscreen_exit=0x7f0800c8;
  public static final int exo_ic_pause_circle_filled=0x7f0800c9;
  public static final int exo_ic_play_circle_filled=0x7f0800ca;
  public static final int exo_ic_rewind=0x7f0800cb;
  public static final int exo_ic_settings=0x7f0800cc;
  public static final int exo_ic_skip_next=0x7f0800cd;
  public static final int exo_ic_skip_previous=0x7f0800ce;
  public static final int exo_ic_speed=0x7f0800cf;
  public static final int exo_ic_subtitle_off=0x7f0800d0;
  public static final int exo_ic_subtitle_on=0x7f0800d1;
  /**
   * Every exo_ic_ name (0x7f0800c1 to 0x7f0800d1) comes before every exo_icon_ name (0x7f0800d2 to
   * 0x7f0800e1), because after the shared exo_ic the underscore 0x5F sorts before 'o' 0x6F. Names
   * that read alike therefore sit apart: exo_ic_skip_next is 0x7f0800cd and exo_icon_next is
   * 0x7f0800d6, nine entries higher.
   */
  public static final int exo_icon_circular_play=0x7f0800d2;
  public static final int exo_icon_fastforward=0x7f0800d3;
  public static final int exo_icon_fullscreen_enter=0x7f0800d4;
  public static final int exo_icon_fullscreen_exit=0x7f0800d5;
  public static final int exo_icon_next=0x7f0800d6;
  public static final int exo_icon_pause=0x7f0800d7;
  public static final int exo_icon_play=0x7f0800d8;
  public static final int exo_icon_previous=0x7f0800d9;
  public static final int exo_icon_repeat_all=0x7f0800da;
  public static final int exo_icon_repeat_off=0x7f0800db;
  public static final int exo_icon_repeat_one=0x7f0800dc;
  public static final int exo_icon_rewind=0x7f0800dd;
  public static final int exo_icon_shuffle_off=0x7f0800de;
  public static final int exo_icon_shuffle_on=0x7f0800df;
  public static final int exo_icon_stop=0x7f0800e0;
  public static final int exo_icon_vr=0x7f0800e1;
  /**
   * The exo_legacy_controls_ run covers 0x7f0800e2 to 0x7f0800ef, 14 entries. Each of its names
   * has a counterpart spelled with exo_icon_ earlier in the listing, but the IDs differ. For
   * example, exo_icon_fastforward is 0x7f0800d3 and this field is 0x7f0800e2, 15 apart, so code
   * must choose between the two sets by field, not by an offset.
   */
  public static final int exo_legacy_controls_fastforward=0x7f0800e2;
  public static final int exo_legacy_controls_fullscreen_enter=0x7f0800e3;
  public static final int exo_legacy_controls_fullscreen_exit=0x7f0800e4;
  public static final int exo_legacy_controls_next=0x7f0800e5;
  public static final int exo_legacy_controls_pause=0x7f0800e6;
  public static final int exo_legacy_controls_play=0x7f0800e7;
  public static final int exo_legacy_controls_previous=0x7f0800e8;
  public static final int exo_legacy_controls_repeat_all=0x7f0800e9;
  public static final int exo_legacy_controls_repeat_off=0x7f0800ea;
  public static final int exo_legacy_controls_repeat_one=0x7f0800eb;
  public static final int exo_legacy_controls_rewind=0x7f0800ec;
  public static final int exo_legacy_controls_shuffle_off=0x7f0800ed;
  public static final int exo_legacy_controls_shuffle_on=0x7f0800ee;
  public static final int exo_legacy_controls_vr=0x7f0800ef;
  /**
   * exo_notification_fastforward through exo_notification_stop fill 0x7f0800f0 to 0x7f0800f7,
   * eight entries. small_icon lands at 0x7f0800f6, between rewind and stop, only because of its
   * spelling. The order groups names by their letters, not by any meaning.
   */
  public static final int exo_notification_fastforward=0x7f0800f0;
  public static final int exo_notification_next=0x7f0800f1;
  public static final int exo_notification_pause=0x7f0800f2;
  public static final int exo_notification_play=0x7f0800f3;
  public static final int exo_notification_previous=0x7f0800f4;
  public static final int exo_notification_rewind=0x7f0800f5;
  public static final int exo_notification_small_icon=0x7f0800f6;
  public static final int exo_notification_stop=0x7f0800f7;
  public static final int exo_rounded_rectangle=0x7f0800f8;
  public static final int exo_styled_controls_audiotrack=0x7f0800f9;
  public static final int exo_styled_controls_check=0x7f0800fa;
  public static final int exo_styled_controls_fastforward=0x7f0800fb;
  public static final int exo_styled_controls_fullscreen_enter=0x7f0800fc;
  public static final int exo_styled_controls_fullscreen_exit=0x7f0800fd;
  public static final int exo_styled_controls_next=0x7f0800fe;
  /**
   * exo_styled_controls_overflow_hide is 0x7f0800ff, entry 255, and the next field is 0x7f080100,
   * entry 256. The carry goes into the third byte, not the type byte, because the entry index is
   * 16 bits wide: 0x7f080100 & 0xffff is 0x100. Masking with 0xff would turn 256 into 0 and
   * confuse this entry with entry 0, so decoding code must use the full 0xffff mask.
   */
  public static final int exo_styled_controls_overflow_hide=0x7f0800ff;
  public static final int exo_styled_controls_overflow_show=0x7f080100;
  public static final int exo_styled_controls_pause=0x7f080101;
  public static final int exo_styled_controls_play=0x7f080102;
  public static final int exo_styled_controls_previous=0x7f080103;
  public static final int exo_styled_controls_repeat_all=0x7f080104;
  public static final int exo_styled_controls_repeat_off=0x7f080105;
  public static final int exo_styled_controls_repeat_one=0x7f080106;
  public static final int exo_styled_controls_rewind=0x7f080107;
  public static final int exo_styled_controls_settings=0x7f080108;
  public static final int exo_styled_controls_shuffle_off=0x7f080109;
  public static final int exo_styled_controls_shuffle_on=0x7f08010a;
  public static final int exo_styled_controls_simple_fastforward=0x7f08010b;
  public static final int exo_styled_controls_simple_rewind=0x7f08010c;
  public static final int exo_styled_controls_speed=0x7f08010d;
  public static final int exo_styled_controls_subtitle_off=0x7f08010e;
  public static final int exo_styled_controls_subtitle_on=0x7f08010f;
  public static final int exo_styled_controls_vr=0x7f080110;
  /**
   * flash_off, flash_on and flash_selected_selector sit at 0x7f080111 to 0x7f080113. In this class
   * they have no tie to zxl_flashlight_off, zxl_flashlight_on and zxl_flashlight_selector at
   * 0x7f0803d2 to 0x7f0803d4. Similar names give no shared or derivable IDs.
   */
  public static final int flash_off=0x7f080111;
  public static final int flash_on=0x7f080112;
  public static final int flash_selected_selector=0x7f080113;
  public static final int fragmentation_help=0x7f080114;
  public static final int fragmentation_ic_expandable=0x7f080115;
  public static final int fragmentation_ic_right=0x7f080116;
  public static final int fragmentation_ic_stack=0x7f080117;
  public static final int googleg_disabled_color_18=0x7f080118;
  public static final int googleg_standard_color_18=0x7f080119;
  /**
   * ic_art_gallery (0x7f08011a), ic_art_gallery_land (0x7f08011b) and ic_art_gallery_title_bg
   * (0x7f08011c) follow the prefix rule, and 'l' before 't' orders the two longer names. In
   * decimal the first is 2131230720 + 282 = 2131231002, since 0x11a = 256 + 26.
   */
  public static final int ic_art_gallery=0x7f08011a;
  public static final int ic_art_gallery_land=0x7f08011b;
  public static final int ic_art_gallery_title_bg=0x7f08011c;
  public static final int ic_audiotrack_dark=0x7f08011d;
  public static final int ic_audiotrack_light=0x7f08011e;
  public static final int ic_checked_checkbox=0x7f08011f;
  public static final int ic_clock_black_24dp=0x7f080120;
  /**
   * The ic_cms_ names span 0x7f080121 to 0x7f08019b, entries 289 to 411, which is 123 fields.
   * add_device_head precedes add_device_success because 'h' precedes 's'. Both precede ic_cms_all
   * because, at the second character after ic_cms_, 'd' (0x64) precedes 'l' (0x6C).
   */
  public static final int ic_cms_add_device_head=0x7f080121;
  public static final int ic_cms_add_device_success=0x7f080122;
  public static final int ic_cms_all=0x7f080123;
  public static final int ic_cms_arrow_down=0x7f080124;
  public static final int ic_cms_arrow_top=0x7f080125;
  public static final int ic_cms_art=0x7f080126;
  public static final int ic_cms_back=0x7f080127;
  public static final int ic_cms_checked=0x7f080128;
  public static final int ic_cms_choose_none=0x7f080129;
  public static final int ic_cms_choose_part=0x7f08012a;
  public static final int ic_cms_clear=0x7f08012b;
  public static final int ic_cms_close=0x7f08012c;
  public static final int ic_cms_control_brightness=0x7f08012d;
  public static final int ic_cms_control_device_offline=0x7f08012e;
  public static final int ic_cms_control_screen_shot=0x7f08012f;
  public static final int ic_cms_control_screen_shot_fail=0x7f080130;
  public static final int ic_cms_control_volume=0x7f080131;
  public static final int ic_cms_create_folder=0x7f080132;
  public static final int ic_cms_danjian=0x7f080133;
  public static final int ic_cms_defalut_poster=0x7f080134;
  public static final int ic_cms_defalut_voice=0x7f080135;
  public static final int ic_cms_default_document=0x7f080136;
  public static final int ic_cms_default_head=0x7f080137;
  /**
   * ic_cms_delete (0x7f080138) and ic_cms_delete2 (0x7f080139) are two entries. The trailing 2
   * only lengthens the name, so it sorts right after its prefix and selects a separate drawable,
   * not a second state of the first.
   */
  public static final int ic_cms_delete=0x7f080138;
  public static final int ic_cms_delete2=0x7f080139;
  public static final int ic_cms_device=0x7f08013a;
  public static final int ic_cms_device_defalut=0x7f08013b;
  public static final int ic_cms_device_info=0x7f08013c;
  public static final int ic_cms_device_info_disable=0x7f08013d;
  public static final int ic_cms_device_list_item_offline=0x7f08013e;
  public static final int ic_cms_device_list_item_sleep=0x7f08013f;
  public static final int ic_cms_device_operate_awaken=0x7f080140;
  public static final int ic_cms_device_operate_brightness=0x7f080141;
  public static final int ic_cms_device_operate_clear_cache=0x7f080142;
  public static final int ic_cms_device_operate_dormancy=0x7f080143;
  public static final int ic_cms_device_operate_on_off=0x7f080144;
  public static final int ic_cms_device_operate_reboot=0x7f080145;
  public static final int ic_cms_device_operate_safe_lock=0x7f080146;
  public static final int ic_cms_device_operate_screen_shot=0x7f080147;
  public static final int ic_cms_device_operate_system_upgrade=0x7f080148;
  public static final int ic_cms_device_operate_voice=0x7f080149;
  public static final int ic_cms_device_seleced=0x7f08014a;
  public static final int ic_cms_document_select_fail=0x7f08014b;
  public static final int ic_cms_document_select_loading=0x7f08014c;
  public static final int ic_cms_download=0x7f08014d;
  public static final int ic_cms_edit=0x7f08014e;
  public static final int ic_cms_edit_disable=0x7f08014f;
  public static final int ic_cms_edit_poster=0x7f080150;
  public static final int ic_cms_empty=0x7f080151;
  public static final int ic_cms_figma_language_arrow=0x7f080152;
  public static final int ic_cms_figma_language_ch=0x7f080153;
  public static final int ic_cms_figma_language_ch_checked=0x7f080154;
  public static final int ic_cms_figma_language_ch_unchecked=0x7f080155;
  public static final int ic_cms_figma_language_checked=0x7f080156;
  public static final int ic_cms_figma_language_en=0x7f080157;
  public static final int ic_cms_figma_language_en_checked=0x7f080158;
  public static final int ic_cms_figma_language_en_unchecked=0x7f080159;
  public static final int ic_cms_figma_language_popup_checked=0x7f08015a;
  public static final int ic_cms_figma_language_popup_uncheck=0x7f08015b;
  public static final int ic_cms_figma_language_system=0x7f08015c;
  public static final int ic_cms_figma_triangle=0x7f08015d;
  public static final int ic_cms_folder=0x7f08015e;
  public static final int ic_cms_folder_empty=0x7f08015f;
  public static final int ic_cms_forward=0x7f080160;
  public static final int ic_cms_home=0x7f080161;
  public static final int ic_cms_home_checked_light=0x7f080162;
  public static final int ic_cms_home_light=0x7f080163;
  public static final int ic_cms_home_search=0x7f080164;
  public static final int ic_cms_home_seleced=0x7f080165;
  public static final int ic_cms_login_back=0x7f080166;
  public static final int ic_cms_look_more=0x7f080167;
  public static final int ic_cms_mine=0x7f080168;
  public static final int ic_cms_mine_about=0x7f080169;
  public static final int ic_cms_mine_bg=0x7f08016a;
  public static final int ic_cms_mine_contact=0x7f08016b;
  public static final int ic_cms_mine_edit=0x7f08016c;
  public static final int ic_cms_mine_language=0x7f08016d;
  public static final int ic_cms_mine_mechanism=0x7f08016e;
  public static final int ic_cms_mine_member=0x7f08016f;
  public static final int ic_cms_mine_msg=0x7f080170;
  public static final int ic_cms_mine_permission=0x7f080171;
  public static final int ic_cms_mine_scan=0x7f080172;
  public static final int ic_cms_mine_seleced=0x7f080173;
  public static final int ic_cms_mine_sync=0x7f080174;
  public static final int ic_cms_more=0x7f080175;
  public static final int ic_cms_more_vertical=0x7f080176;
  public static final int ic_cms_move=0x7f080177;
  public static final int ic_cms_pic_add=0x7f080178;
  public static final int ic_cms_pic_delete=0x7f080179;
  public static final int ic_cms_poster=0x7f08017a;
  public static final int ic_cms_poster_complete=0x7f08017b;
  public static final int ic_cms_program=0x7f08017c;
  public static final int ic_cms_program_arrow=0x7f08017d;
  public static final int ic_cms_program_seleced=0x7f08017e;
  public static final int ic_cms_pubilsh=0x7f08017f;
  public static final int ic_cms_publish_all=0x7f080180;
  public static final int ic_cms_publish_material=0x7f080181;
  public static final int ic_cms_publish_notice=0x7f080182;
  public static final int ic_cms_publish_program=0x7f080183;
  public static final int ic_cms_scan=0x7f080184;
  public static final int ic_cms_school=0x7f080185;
  public static final int ic_cms_search=0x7f080186;
  public static final int ic_cms_select_color_transparent=0x7f080187;
  public static final int ic_cms_splash=0x7f080188;
  public static final int ic_cms_star_flag=0x7f080189;
  public static final int ic_cms_tab_center=0x7f08018a;
  /**
   * ic_cms_uncheck and ic_cms_uncheck_2 take 0x7f08018b and 0x7f08018c. This suffix has an
   * underscore, while ic_cms_delete2 does not, so the spelling must be copied exactly. A reference
   * to ic_cms_uncheck2 or ic_cms_delete_2 finds no field and fails to compile.
   */
  public static final int ic_cms_uncheck=0x7f08018b;
  public static final int ic_cms_uncheck_2=0x7f08018c;
  public static final int ic_cms_upload=0x7f08018d;
  public static final int ic_cms_upload_document_fail=0x7f08018e;
  public static final int ic_cms_upload_file=0x7f08018f;
  public static final int ic_cms_upload_list=0x7f080190;
  public static final int ic_cms_upload_play=0x7f080191;
  public static final int ic_cms_upload_retry=0x7f080192;
  public static final int ic_cms_upload_setting=0x7f080193;
  public static final int ic_cms_upload_stop=0x7f080194;
  public static final int ic_cms_video_play=0x7f080195;
  public static final int ic_cms_video_stop=0x7f080196;
  public static final int ic_cms_voice_pause=0x7f080197;
  public static final int ic_cms_voice_play=0x7f080198;
  public static final int ic_cms_voice_play_2=0x7f080199;
  public static final int ic_cms_voice_stop2=0x7f08019a;
  public static final int ic_cms_wechat_qrcode=0x7f08019b;
  public static final int ic_dialog_close_dark=0x7f08019c;
  public static final int ic_dialog_close_light=0x7f08019d;
  public static final int ic_gou=0x7f08019e;
  /**
   * The frames ic_group_collapse_00 to ic_group_collapse_15 hold 0x7f08019f + n for n from 0 to
   * 15; for n = 15 that is 0x19f + 0xf = 0x1ae. The two-digit suffixes keep text order equal to
   * numeric order, so 10 follows 09. One step past the run, n = 16 gives 0x7f0801af, which is
   * ic_group_expand_00, so a frame loop built on this base must stop at 15.
   */
  public static final int ic_group_collapse_00=0x7f08019f;
  public static final int ic_group_collapse_01=0x7f0801a0;
  public static final int ic_group_collapse_02=0x7f0801a1;
  public static final int ic_group_collapse_03=0x7f0801a2;
  public static final int ic_group_collapse_04=0x7f0801a3;
  public static final int ic_group_collapse_05=0x7f0801a4;
  public static final int ic_group_collapse_06=0x7f0801a5;
  public static final int ic_group_collapse_07=0x7f0801a6;
  public static final int ic_group_collapse_08=0x7f0801a7;
  public static final int ic_group_collapse_09=0x7f0801a8;
  public static final int ic_group_collapse_10=0x7f0801a9;
  public static final int ic_group_collapse_11=0x7f0801aa;
  public static final int ic_group_collapse_12=0x7f0801ab;
  public static final int ic_group_collapse_13=0x7f0801ac;
  public static final int ic_group_collapse_14=0x7f0801ad;
  public static final int ic_group_collapse_15=0x7f0801ae;
  /**
   * ic_group_expand_00 to ic_group_expand_15 continue directly after the collapse frames, at
   * 0x7f0801af + n for n from 0 to 15, ending at 0x7f0801be. collapse sorts before expand because
   * 'c' precedes 'e'. That is why the expand run starts exactly 16 entries after the collapse run:
   * 0x1af − 0x19f = 0x10.
   */
  public static final int ic_group_expand_00=0x7f0801af;
  public static final int ic_group_expand_01=0x7f0801b0;
  public static final int ic_group_expand_02=0x7f0801b1;
  public static final int ic_group_expand_03=0x7f0801b2;
  public static final int ic_group_expand_04=0x7f0801b3;
  public static final int ic_group_expand_05=0x7f0801b4;
  public static final int ic_group_expand_06=0x7f0801b5;
  public static final int ic_group_expand_07=0x7f0801b6;
  public static final int ic_group_expand_08=0x7f0801b7;
  public static final int ic_group_expand_09=0x7f0801b8;
  public static final int ic_group_expand_10=0x7f0801b9;
  public static final int ic_group_expand_11=0x7f0801ba;
  public static final int ic_group_expand_12=0x7f0801bb;
  public static final int ic_group_expand_13=0x7f0801bc;
  public static final int ic_group_expand_14=0x7f0801bd;
  public static final int ic_group_expand_15=0x7f0801be;
  public static final int ic_keyboard_black_24dp=0x7f0801bf;
  public static final int ic_launcher_background=0x7f0801c0;
  public static final int ic_launcher_foreground=0x7f0801c1;
  /**
   * ic_m3_ names come before ic_media_ names because the digit '3' (0x33) sorts before any letter,
   * here 'e' (0x65). The three ic_m3_chip_ fields sit at 0x7f0801c2 to 0x7f0801c4, just ahead of
   * ic_media_pause_dark at 0x7f0801c5.
   */
  public static final int ic_m3_chip_check=0x7f0801c2;
  public static final int ic_m3_chip_checked_circle=0x7f0801c3;
  public static final int ic_m3_chip_close=0x7f0801c4;
  public static final int ic_media_pause_dark=0x7f0801c5;
  public static final int ic_media_pause_light=0x7f0801c6;
  public static final int ic_media_play_dark=0x7f0801c7;
  public static final int ic_media_play_light=0x7f0801c8;
  public static final int ic_media_stop_dark=0x7f0801c9;
  public static final int ic_media_stop_light=0x7f0801ca;
  /**
   * The connected frames interleave dark and light. For frame n from 0 to 30, dark is 0x7f0801cb +
   * 2n and light is 0x7f0801cc + 2n. The frame number is the first text that differs, and within a
   * frame '_dark' sorts before '_light' because 'd' precedes 'l'. Worked: n = 30 gives 0x1cb + 60
   * = 0x1cb + 0x3c = 0x207 for dark and 0x208 for light, matching the last pair.
   */
  public static final int ic_mr_button_connected_00_dark=0x7f0801cb;
  public static final int ic_mr_button_connected_00_light=0x7f0801cc;
  public static final int ic_mr_button_connected_01_dark=0x7f0801cd;
  public static final int ic_mr_button_connected_01_light=0x7f0801ce;
  public static final int ic_mr_button_connected_02_dark=0x7f0801cf;
  public static final int ic_mr_button_connected_02_light=0x7f0801d0;
  public static final int ic_mr_button_connected_03_dark=0x7f0801d1;
  public static final int ic_mr_button_connected_03_light=0x7f0801d2;
  public static final int ic_mr_button_connected_04_dark=0x7f0801d3;
  public static final int ic_mr_button_connected_04_light=0x7f0801d4;
  public static final int ic_mr_button_connected_05_dark=0x7f0801d5;
  public static final int ic_mr_button_connected_05_light=0x7f0801d6;
  public static final int ic_mr_button_connected_06_dark=0x7f0801d7;
  public static final int ic_mr_button_connected_06_light=0x7f0801d8;
  public static final int ic_mr_button_connected_07_dark=0x7f0801d9;
  public static final int ic_mr_button_connected_07_light=0x7f0801da;
  public static final int ic_mr_button_connected_08_dark=0x7f0801db;
  public static final int ic_mr_button_connected_08_light=0x7f0801dc;
  public static final int ic_mr_button_connected_09_dark=0x7f0801dd;
  public static final int ic_mr_button_connected_09_light=0x7f0801de;
  public static final int ic_mr_button_connected_10_dark=0x7f0801df;
  public static final int ic_mr_button_connected_10_light=0x7f0801e0;
  public static final int ic_mr_button_connected_11_dark=0x7f0801e1;
  public static final int ic_mr_button_connected_11_light=0x7f0801e2;
  public static final int ic_mr_button_connected_12_dark=0x7f0801e3;
  public static final int ic_mr_button_connected_12_light=0x7f0801e4;
  public static final int ic_mr_button_connected_13_dark=0x7f0801e5;
  public static final int ic_mr_button_connected_13_light=0x7f0801e6;
  public static final int ic_mr_button_connected_14_dark=0x7f0801e7;
  public static final int ic_mr_button_connected_14_light=0x7f0801e8;
  public static final int ic_mr_button_connected_15_dark=0x7f0801e9;
  public static final int ic_mr_button_connected_15_light=0x7f0801ea;
  public static final int ic_mr_button_connected_16_dark=0x7f0801eb;
  public static final int ic_mr_button_connected_16_light=0x7f0801ec;
  public static final int ic_mr_button_connected_17_dark=0x7f0801ed;
  public static final int ic_mr_button_connected_17_light=0x7f0801ee;
  public static final int ic_mr_button_connected_18_dark=0x7f0801ef;
  public static final int ic_mr_button_connected_18_light=0x7f0801f0;
  public static final int ic_mr_button_connected_19_dark=0x7f0801f1;
  public static final int ic_mr_button_connected_19_light=0x7f0801f2;
  public static final int ic_mr_button_connected_20_dark=0x7f0801f3;
  public static final int ic_mr_button_connected_20_light=0x7f0801f4;
  public static final int ic_mr_button_connected_21_dark=0x7f0801f5;
  public static final int ic_mr_button_connected_21_light=0x7f0801f6;
  public static final int ic_mr_button_connected_22_dark=0x7f0801f7;
  public static final int ic_mr_button_connected_22_light=0x7f0801f8;
  public static final int ic_mr_button_connected_23_dark=0x7f0801f9;
  public static final int ic_mr_button_connected_23_light=0x7f0801fa;
  public static final int ic_mr_button_connected_24_dark=0x7f0801fb;
  public static final int ic_mr_button_connected_24_light=0x7f0801fc;
  public static final int ic_mr_button_connected_25_dark=0x7f0801fd;
  public static final int ic_mr_button_connected_25_light=0x7f0801fe;
  public static final int ic_mr_button_connected_26_dark=0x7f0801ff;
  /**
   * ic_mr_button_connected_26_dark is 0x7f0801ff, entry 511, and this light frame is 0x7f080200,
   * entry 512. The carry again moves into the third byte, and the type byte stays 0x08. The frame
   * formula still holds across the carry: 0x7f0801cc + 2 × 26 = 0x7f0801cc + 0x34 = 0x7f080200.
   */
  public static final int ic_mr_button_connected_26_light=0x7f080200;
  public static final int ic_mr_button_connected_27_dark=0x7f080201;
  public static final int ic_mr_button_connected_27_light=0x7f080202;
  public static final int ic_mr_button_connected_28_dark=0x7f080203;
  public static final int ic_mr_button_connected_28_light=0x7f080204;
  public static final int ic_mr_button_connected_29_dark=0x7f080205;
  public static final int ic_mr_button_connected_29_light=0x7f080206;
  public static final int ic_mr_button_connected_30_dark=0x7f080207;
  public static final int ic_mr_button_connected_30_light=0x7f080208;
  /**
   * The connecting frames start right after connected_30_light. The words connected and connecting
   * first differ at their eighth letter, where 'e' (0x65) precedes 'i' (0x69). They use the same
   * interleave: dark is 0x7f080209 + 2n and light is 0x7f08020a + 2n, so n = 30 gives 0x245 and
   * 0x246. Frame n of connected and frame n of connecting are 62 entries apart for every n from 0
   * to 30, since 0x209 − 0x1cb = 0x3e = 62.
   */
  public static final int ic_mr_button_connecting_00_dark=0x7f080209;
  public static final int ic_mr_button_connecting_00_light=0x7f08020a;
  public static final int ic_mr_button_connecting_01_dark=0x7f08020b;
  public static final int ic_mr_button_connecting_01_light=0x7f08020c;
  public static final int ic_mr_button_connecting_02_dark=0x7f08020d;
  public static final int ic_mr_button_connecting_02_light=0x7f08020e;
  public static final int ic_mr_button_connecting_03_dark=0x7f08020f;
  public static final int ic_mr_button_connecting_03_light=0x7f080210;
  public static final int ic_mr_button_connecting_04_dark=0x7f080211;
  public static final int ic_mr_button_connecting_04_light=0x7f080212;
  public static final int ic_mr_button_connecting_05_dark=0x7f080213;
  public static final int ic_mr_button_connecting_05_light=0x7f080214;
  public static final int ic_mr_button_connecting_06_dark=0x7f080215;
  public static final int ic_mr_button_connecting_06_light=0x7f080216;
  public static final int ic_mr_button_connecting_07_dark=0x7f080217;
  public static final int ic_mr_button_connecting_07_light=0x7f080218;
  public static final int ic_mr_button_connecting_08_dark=0x7f080219;
  public static final int ic_mr_button_connecting_08_light=0x7f08021a;
  public static final int ic_mr_button_connecting_09_dark=0x7f08021b;
  public static final int ic_mr_button_connecting_09_light=0x7f08021c;
  public static final int ic_mr_button_connecting_10_dark=0x7f08021d;
  public static final int ic_mr_button_connecting_10_light=0x7f08021e;
  public static final int ic_mr_button_connecting_11_dark=0x7f08021f;
  public static final int ic_mr_button_connecting_11_light=0x7f080220;
  public static final int ic_mr_button_connecting_12_dark=0x7f080221;
  public static final int ic_mr_button_connecting_12_light=0x7f080222;
  public static final int ic_mr_button_connecting_13_dark=0x7f080223;
  public static final int ic_mr_button_connecting_13_light=0x7f080224;
  public static final int ic_mr_button_connecting_14_dark=0x7f080225;
  public static final int ic_mr_button_connecting_14_light=0x7f080226;
  public static final int ic_mr_button_connecting_15_dark=0x7f080227;
  public static final int ic_mr_button_connecting_15_light=0x7f080228;
  public static final int ic_mr_button_connecting_16_dark=0x7f080229;
  public static final int ic_mr_button_connecting_16_light=0x7f08022a;
  public static final int ic_mr_button_connecting_17_dark=0x7f08022b;
  public static final int ic_mr_button_connecting_17_light=0x7f08022c;
  public static final int ic_mr_button_connecting_18_dark=0x7f08022d;
  public static final int ic_mr_button_connecting_18_light=0x7f08022e;
  public static final int ic_mr_button_connecting_19_dark=0x7f08022f;
  public static final int ic_mr_button_connecting_19_light=0x7f080230;
  public static final int ic_mr_button_connecting_20_dark=0x7f080231;
  public static final int ic_mr_button_connecting_20_light=0x7f080232;
  public static final int ic_mr_button_connecting_21_dark=0x7f080233;
  public static final int ic_mr_button_connecting_21_light=0x7f080234;
  public static final int ic_mr_button_connecting_22_dark=0x7f080235;
  public static final int ic_mr_button_connecting_22_light=0x7f080236;
  public static final int ic_mr_button_connecting_23_dark=0x7f080237;
  public static final int ic_mr_button_connecting_23_light=0x7f080238;
  public static final int ic_mr_button_connecting_24_dark=0x7f080239;
  public static final int ic_mr_button_connecting_24_light=0x7f08023a;
  public static final int ic_mr_button_connecting_25_dark=0x7f08023b;
  public static final int ic_mr_button_connecting_25_light=0x7f08023c;
  public static final int ic_mr_button_connecting_26_dark=0x7f08023d;
  public static final int ic_mr_button_connecting_26_light=0x7f08023e;
  public static final int ic_mr_button_connecting_27_dark=0x7f08023f;
  public static final int ic_mr_button_connecting_27_light=0x7f080240;
  public static final int ic_mr_button_connecting_28_dark=0x7f080241;
  public static final int ic_mr_button_connecting_28_light=0x7f080242;
  public static final int ic_mr_button_connecting_29_dark=0x7f080243;
  public static final int ic_mr_button_connecting_29_light=0x7f080244;
  public static final int ic_mr_button_connecting_30_dark=0x7f080245;
  public static final int ic_mr_button_connecting_30_light=0x7f080246;
  /**
   * After the two frame runs come disabled_dark, disabled_light, disconnected_dark and
   * disconnected_light, at 0x7f080247 to 0x7f08024a. disabled precedes disconnected because 'a'
   * precedes 'c' at the fourth letter. Both frame runs precede these four because, right after
   * ic_mr_button_, 'c' precedes 'd'.
   */
  public static final int ic_mr_button_disabled_dark=0x7f080247;
  public static final int ic_mr_button_disabled_light=0x7f080248;
  public static final int ic_mr_button_disconnected_dark=0x7f080249;
  public static final int ic_mr_button_disconnected_light=0x7f08024a;
  public static final int ic_mr_button_grey=0x7f08024b;
  public static final int ic_mtrl_checked_circle=0x7f08024c;
  public static final int ic_mtrl_chip_checked_black=0x7f08024d;
  public static final int ic_mtrl_chip_checked_circle=0x7f08024e;
  public static final int ic_mtrl_chip_close_circle=0x7f08024f;
  public static final int ic_unchecked_checkbox=0x7f080250;
  public static final int ic_vol_mute=0x7f080251;
  public static final int ic_vol_type_speaker_dark=0x7f080252;
  public static final int ic_vol_type_speaker_group_dark=0x7f080253;
  public static final int ic_vol_type_speaker_group_light=0x7f080254;
  public static final int ic_vol_type_speaker_light=0x7f080255;
  public static final int ic_vol_type_tv_dark=0x7f080256;
  public static final int ic_vol_type_tv_light=0x7f080257;
  public static final int ic_vol_unmute=0x7f080258;
  public static final int ic_yunyue_login_look_psw=0x7f080259;
  public static final int ic_yunyue_login_unlook_psw=0x7f08025a;
  /**
   * img is the shortest name in this stretch. It takes 0x7f08025b, entry 0x25b = 2 × 256 + 5 × 16
   * + 11 = 603. It sorts before indicator_round_background_tran because 'm' precedes 'n' at the
   * second letter.
   */
  public static final int img=0x7f08025b;
  public static final int indicator_round_background_tran=0x7f08025c;
  public static final int layer_list_progress_drawable=0x7f08025d;
  /**
   * lock (0x7f08025e) and unlock (0x7f0803b3) are far apart because ordering goes by the whole
   * name, and unlock starts with 'u'. 0x3b3 − 0x25e = 0x155 = 341 entries separate them, so
   * neither ID can be derived from the other.
   */
  public static final int lock=0x7f08025e;
  /**
   * The m3_ names (0x7f08025f to 0x7f080266) sort before the material_ names because, after the
   * shared 'm', the digit '3' precedes the letter 'a'. They are separate from ic_m3_chip_check and
   * the other ic_m3_ fields, which sort under 'i' from 0x7f0801c2 onward.
   */
  public static final int m3_appbar_background=0x7f08025f;
  public static final int m3_popupmenu_background_overlay=0x7f080260;
  public static final int m3_radiobutton_ripple=0x7f080261;
  public static final int m3_selection_control_ripple=0x7f080262;
  public static final int m3_tabs_background=0x7f080263;
  public static final int m3_tabs_line_indicator=0x7f080264;
  public static final int m3_tabs_rounded_line_indicator=0x7f080265;
  public static final int m3_tabs_transparent_background=0x7f080266;
  public static final int material_cursor_drawable=0x7f080267;
  public static final int material_ic_calendar_black_24dp=0x7f080268;
  public static final int material_ic_clear_black_24dp=0x7f080269;
  public static final int material_ic_edit_black_24dp=0x7f08026a;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08026b;
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f08026c;
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f08026d;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08026e;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f08026f;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080270;
  public static final int material_item_background=0x7f080271;
  /**
   * The media3_ fields run from 0x7f080272 to 0x7f0802bc, entries 626 to 700, which is 75 fields.
   * media_session_service_notification_ic_music_note follows them at 0x7f0802bd. media3 precedes
   * media_ because '3' (0x33) precedes '_' (0x5F).
   */
  public static final int media3_icon_album=0x7f080272;
  public static final int media3_icon_artist=0x7f080273;
  public static final int media3_icon_block=0x7f080274;
  public static final int media3_icon_bookmark_filled=0x7f080275;
  public static final int media3_icon_bookmark_unfilled=0x7f080276;
  public static final int media3_icon_check_circle_filled=0x7f080277;
  public static final int media3_icon_check_circle_unfilled=0x7f080278;
  public static final int media3_icon_circular_play=0x7f080279;
  public static final int media3_icon_closed_captions=0x7f08027a;
  public static final int media3_icon_closed_captions_off=0x7f08027b;
  public static final int media3_icon_fast_forward=0x7f08027c;
  public static final int media3_icon_feed=0x7f08027d;
  public static final int media3_icon_flag_filled=0x7f08027e;
  public static final int media3_icon_flag_unfilled=0x7f08027f;
  public static final int media3_icon_heart_filled=0x7f080280;
  public static final int media3_icon_heart_unfilled=0x7f080281;
  public static final int media3_icon_minus=0x7f080282;
  public static final int media3_icon_minus_circle_filled=0x7f080283;
  public static final int media3_icon_minus_circle_unfilled=0x7f080284;
  public static final int media3_icon_next=0x7f080285;
  public static final int media3_icon_pause=0x7f080286;
  public static final int media3_icon_play=0x7f080287;
  public static final int media3_icon_playback_speed=0x7f080288;
  /**
   * The speed variants follow the bare media3_icon_playback_speed (0x7f080288) in the order 0_5,
   * 0_8, 1_0, 1_2, 1_5, 1_8, 2_0, at 0x7f080289 to 0x7f08028f. All their suffixes have the same
   * three-character width, so text order agrees with numeric order here. For example, 1_0 at
   * 0x7f08028b is two entries above 0_5.
   */
  public static final int media3_icon_playback_speed_0_5=0x7f080289;
  public static final int media3_icon_playback_speed_0_8=0x7f08028a;
  public static final int media3_icon_playback_speed_1_0=0x7f08028b;
  public static final int media3_icon_playback_speed_1_2=0x7f08028c;
  public static final int media3_icon_playback_speed_1_5=0x7f08028d;
  public static final int media3_icon_playback_speed_1_8=0x7f08028e;
  public static final int media3_icon_playback_speed_2_0=0x7f08028f;
  public static final int media3_icon_playlist_add=0x7f080290;
  public static final int media3_icon_playlist_remove=0x7f080291;
  public static final int media3_icon_plus=0x7f080292;
  public static final int media3_icon_plus_circle_filled=0x7f080293;
  public static final int media3_icon_plus_circle_unfilled=0x7f080294;
  public static final int media3_icon_previous=0x7f080295;
  public static final int media3_icon_quality=0x7f080296;
  public static final int media3_icon_queue_add=0x7f080297;
  public static final int media3_icon_queue_next=0x7f080298;
  public static final int media3_icon_queue_remove=0x7f080299;
  public static final int media3_icon_radio=0x7f08029a;
  public static final int media3_icon_repeat_all=0x7f08029b;
  public static final int media3_icon_repeat_off=0x7f08029c;
  public static final int media3_icon_repeat_one=0x7f08029d;
  public static final int media3_icon_rewind=0x7f08029e;
  public static final int media3_icon_settings=0x7f08029f;
  public static final int media3_icon_share=0x7f0802a0;
  public static final int media3_icon_shuffle_off=0x7f0802a1;
  public static final int media3_icon_shuffle_on=0x7f0802a2;
  public static final int media3_icon_shuffle_star=0x7f0802a3;
  public static final int media3_icon_signal=0x7f0802a4;
  /**
   * media3_icon_skip_back_10, _15, _30 and _5 take 0x7f0802a6, 0x7f0802a7, 0x7f0802a8 and
   * 0x7f0802a9. The suffixes differ in width, so text order puts 5 last, because '5' sorts after
   * '1' and '3'. Code that picks one of these by an offset from skip_back_10 would get the wrong
   * field for 5, so map each suffix to its field explicitly.
   */
  public static final int media3_icon_skip_back=0x7f0802a5;
  public static final int media3_icon_skip_back_10=0x7f0802a6;
  public static final int media3_icon_skip_back_15=0x7f0802a7;
  public static final int media3_icon_skip_back_30=0x7f0802a8;
  public static final int media3_icon_skip_back_5=0x7f0802a9;
  /**
   * The same width effect repeats for skip_forward: the bare name is 0x7f0802aa, then 10, 15, 30
   * and 5 at 0x7f0802ab to 0x7f0802ae. Each forward field is five entries above its skip_back
   * namesake; for the _5 pair, 0x2ae − 0x2a9 = 5. That holds only because the five back names and
   * the five forward names form adjacent runs.
   */
  public static final int media3_icon_skip_forward=0x7f0802aa;
  public static final int media3_icon_skip_forward_10=0x7f0802ab;
  public static final int media3_icon_skip_forward_15=0x7f0802ac;
  public static final int media3_icon_skip_forward_30=0x7f0802ad;
  public static final int media3_icon_skip_forward_5=0x7f0802ae;
  public static final int media3_icon_star_filled=0x7f0802af;
  public static final int media3_icon_star_unfilled=0x7f0802b0;
  public static final int media3_icon_stop=0x7f0802b1;
  public static final int media3_icon_subtitles=0x7f0802b2;
  public static final int media3_icon_subtitles_off=0x7f0802b3;
  public static final int media3_icon_sync=0x7f0802b4;
  public static final int media3_icon_thumb_down_filled=0x7f0802b5;
  public static final int media3_icon_thumb_down_unfilled=0x7f0802b6;
  public static final int media3_icon_thumb_up_filled=0x7f0802b7;
  public static final int media3_icon_thumb_up_unfilled=0x7f0802b8;
  public static final int media3_icon_volume_down=0x7f0802b9;
  public static final int media3_icon_volume_off=0x7f0802ba;
  public static final int media3_icon_volume_up=0x7f0802bb;
  public static final int media3_notification_small_icon=0x7f0802bc;
  public static final int media_session_service_notification_ic_music_note=0x7f0802bd;
  /**
   * mr_button_connected_dark (0x7f0802be) and ic_mr_button_connected_00_dark (0x7f0801cb) share
   * most of their spelling but are separate entries 243 apart (0x2be − 0x1cb = 0xf3 = 243). This
   * class offers no way to reach the numbered frame fields from this one.
   */
  public static final int mr_button_connected_dark=0x7f0802be;
  public static final int mr_button_connected_light=0x7f0802bf;
  public static final int mr_button_connecting_dark=0x7f0802c0;
  public static final int mr_button_connecting_light=0x7f0802c1;
  public static final int mr_button_dark=0x7f0802c2;
  public static final int mr_button_dark_static=0x7f0802c3;
  public static final int mr_button_light=0x7f0802c4;
  public static final int mr_button_light_static=0x7f0802c5;
  public static final int mr_cast_checkbox=0x7f0802c6;
  public static final int mr_cast_group_seekbar_track=0x7f0802c7;
  public static final int mr_cast_mute_button=0x7f0802c8;
  public static final int mr_cast_route_seekbar_track=0x7f0802c9;
  public static final int mr_cast_stop=0x7f0802ca;
  public static final int mr_cast_thumb=0x7f0802cb;
  public static final int mr_dialog_close_dark=0x7f0802cc;
  public static final int mr_dialog_close_light=0x7f0802cd;
  public static final int mr_dialog_material_background_dark=0x7f0802ce;
  public static final int mr_dialog_material_background_light=0x7f0802cf;
  /**
   * mr_group_collapse (0x7f0802d0) and mr_group_expand (0x7f0802d1) are single entries, unlike the
   * sixteen-frame ic_group_collapse_ and ic_group_expand_ runs. Nothing in this class links a
   * single entry to a frame run, so code that needs frame n has to use the numbered fields.
   */
  public static final int mr_group_collapse=0x7f0802d0;
  public static final int mr_group_expand=0x7f0802d1;
  public static final int mr_media_pause_dark=0x7f0802d2;
  public static final int mr_media_pause_light=0x7f0802d3;
  public static final int mr_media_play_dark=0x7f0802d4;
  public static final int mr_media_play_light=0x7f0802d5;
  public static final int mr_media_stop_dark=0x7f0802d6;
  public static final int mr_media_stop_light=0x7f0802d7;
  public static final int mr_vol_type_audiotrack_dark=0x7f0802d8;
  public static final int mr_vol_type_audiotrack_light=0x7f0802d9;
  /**
   * mtrl_ sorts after mr_ because 'r' precedes 't' at the second letter. The mtrl_ fields run
   * 0x7f0802da to 0x7f0802e3, ten entries, and are distinct from the ic_mtrl_ fields at 0x7f08024c
   * to 0x7f08024f.
   */
  public static final int mtrl_dialog_background=0x7f0802da;
  public static final int mtrl_dropdown_arrow=0x7f0802db;
  public static final int mtrl_ic_arrow_drop_down=0x7f0802dc;
  public static final int mtrl_ic_arrow_drop_up=0x7f0802dd;
  public static final int mtrl_ic_cancel=0x7f0802de;
  public static final int mtrl_ic_error=0x7f0802df;
  public static final int mtrl_navigation_bar_item_background=0x7f0802e0;
  public static final int mtrl_popupmenu_background=0x7f0802e1;
  public static final int mtrl_popupmenu_background_overlay=0x7f0802e2;
  public static final int mtrl_tabs_default_indicator=0x7f0802e3;
  public static final int navigation_empty_icon=0x7f0802e4;
  /**
   * The notification_ fields fill 0x7f0802e5 to 0x7f0802ef. notify_panel_notification_icon_bg
   * follows at 0x7f0802f0 because notification and notify first differ at the sixth letter, where
   * 'i' precedes 'y'.
   */
  public static final int notification_action_background=0x7f0802e5;
  public static final int notification_bg=0x7f0802e6;
  public static final int notification_bg_low=0x7f0802e7;
  public static final int notification_bg_low_normal=0x7f0802e8;
  public static final int notification_bg_low_pressed=0x7f0802e9;
  public static final int notification_bg_normal=0x7f0802ea;
  public static final int notification_bg_normal_pressed=0x7f0802eb;
  public static final int notification_icon_background=0x7f0802ec;
  public static final int notification_template_icon_bg=0x7f0802ed;
  public static final int notification_template_icon_low_bg=0x7f0802ee;
  public static final int notification_tile_bg=0x7f0802ef;
  public static final int notify_panel_notification_icon_bg=0x7f0802f0;
  /**
   * permissionx_default_dialog_bg through permissionx_ic_storage sit at 0x7f0802f1 to 0x7f0802f6.
   * 'd' before 'i' puts default_dialog_bg first, and the ic_ names follow in their own order:
   * alert, install, location, setting, storage.
   */
  public static final int permissionx_default_dialog_bg=0x7f0802f1;
  public static final int permissionx_ic_alert=0x7f0802f2;
  public static final int permissionx_ic_install=0x7f0802f3;
  public static final int permissionx_ic_location=0x7f0802f4;
  public static final int permissionx_ic_setting=0x7f0802f5;
  public static final int permissionx_ic_storage=0x7f0802f6;
  /**
   * poster_progress (0x7f0802f7) sorts after the permissionx_ names because 'o' follows 'e' at the
   * second letter. It sorts before the ps_ names because 'o' precedes 's'.
   */
  public static final int poster_progress=0x7f0802f7;
  /**
   * The ps_ fields take 0x7f0802f8 to 0x7f080335, entries 760 to 821, which is 62 in all. Inside
   * this run the third byte carries between ps_btn_right_normal (0x7f0802ff, entry 767) and
   * ps_btn_right_select (0x7f080300, entry 768). The second value's low byte 0x00 decodes as entry
   * 768 only with the full 0xffff mask.
   */
  public static final int ps_album_bg=0x7f0802f8;
  public static final int ps_anim_progress=0x7f0802f9;
  public static final int ps_audio_placeholder=0x7f0802fa;
  public static final int ps_btn_left_bottom_selector=0x7f0802fb;
  public static final int ps_btn_left_normal=0x7f0802fc;
  public static final int ps_btn_left_select=0x7f0802fd;
  public static final int ps_btn_right_bottom_selector=0x7f0802fe;
  public static final int ps_btn_right_normal=0x7f0802ff;
  public static final int ps_btn_right_select=0x7f080300;
  public static final int ps_btn_selector=0x7f080301;
  public static final int ps_cancel_default_bg=0x7f080302;
  public static final int ps_checkbox_selector=0x7f080303;
  public static final int ps_default_num_oval_normal=0x7f080304;
  public static final int ps_default_num_oval_selected=0x7f080305;
  public static final int ps_default_num_selector=0x7f080306;
  public static final int ps_dialog_loading_bg=0x7f080307;
  public static final int ps_dialog_shadow=0x7f080308;
  public static final int ps_gif_tag=0x7f080309;
  public static final int ps_ic_audio=0x7f08030a;
  public static final int ps_ic_audio_placeholder=0x7f08030b;
  public static final int ps_ic_audio_play=0x7f08030c;
  public static final int ps_ic_audio_play_cover=0x7f08030d;
  public static final int ps_ic_audio_stop=0x7f08030e;
  public static final int ps_ic_back=0x7f08030f;
  public static final int ps_ic_black_back=0x7f080310;
  public static final int ps_ic_camera=0x7f080311;
  public static final int ps_ic_default_arrow=0x7f080312;
  public static final int ps_ic_delete=0x7f080313;
  public static final int ps_ic_editor=0x7f080314;
  public static final int ps_ic_fast_play=0x7f080315;
  public static final int ps_ic_grey_arrow=0x7f080316;
  public static final int ps_ic_no_data=0x7f080317;
  public static final int ps_ic_normal=0x7f080318;
  public static final int ps_ic_normal_back=0x7f080319;
  public static final int ps_ic_placeholder=0x7f08031a;
  public static final int ps_ic_preview_selected=0x7f08031b;
  public static final int ps_ic_progress=0x7f08031c;
  public static final int ps_ic_seek_bar_thumb=0x7f08031d;
  public static final int ps_ic_selected=0x7f08031e;
  public static final int ps_ic_shadow_bg=0x7f08031f;
  public static final int ps_ic_slow_audio=0x7f080320;
  public static final int ps_ic_trans_1px=0x7f080321;
  public static final int ps_ic_video=0x7f080322;
  public static final int ps_ic_video_play=0x7f080323;
  public static final int ps_image_placeholder=0x7f080324;
  public static final int ps_item_select_bg=0x7f080325;
  public static final int ps_layer_progress=0x7f080326;
  public static final int ps_num_oval=0x7f080327;
  public static final int ps_orange_oval=0x7f080328;
  public static final int ps_original_checkbox=0x7f080329;
  public static final int ps_original_wechat_normal=0x7f08032a;
  public static final int ps_original_wechat_selected=0x7f08032b;
  public static final int ps_preview_checkbox_selector=0x7f08032c;
  public static final int ps_preview_gallery_bg=0x7f08032d;
  public static final int ps_preview_gallery_frame=0x7f08032e;
  public static final int ps_seek_bar_thumb_normal=0x7f08032f;
  public static final int ps_seek_bar_thumb_pressed=0x7f080330;
  public static final int ps_select_complete_bg=0x7f080331;
  public static final int ps_select_complete_normal_bg=0x7f080332;
  public static final int ps_transparent_space=0x7f080333;
  public static final int ps_view_normal=0x7f080334;
  public static final int ps_view_press=0x7f080335;
  /**
   * The quantum_ic_ fields fill 0x7f080336 to 0x7f08035e, entries 822 to 862, which is 41 fields.
   * Names that differ only in their trailing digits, such as quantum_ic_pause_grey600_36
   * (0x7f080344) and quantum_ic_pause_grey600_48 (0x7f080345), are separate IDs. The digits in a
   * name bear no arithmetic relation to its value.
   */
  public static final int quantum_ic_art_track_grey600_48=0x7f080336;
  public static final int quantum_ic_bigtop_updates_white_24=0x7f080337;
  public static final int quantum_ic_cast_connected_white_24=0x7f080338;
  public static final int quantum_ic_cast_white_36=0x7f080339;
  public static final int quantum_ic_clear_white_24=0x7f08033a;
  public static final int quantum_ic_closed_caption_grey600_36=0x7f08033b;
  public static final int quantum_ic_closed_caption_white_36=0x7f08033c;
  public static final int quantum_ic_forward_10_white_24=0x7f08033d;
  public static final int quantum_ic_forward_30_grey600_36=0x7f08033e;
  public static final int quantum_ic_forward_30_white_24=0x7f08033f;
  public static final int quantum_ic_forward_30_white_36=0x7f080340;
  public static final int quantum_ic_keyboard_arrow_down_white_36=0x7f080341;
  public static final int quantum_ic_pause_circle_filled_grey600_36=0x7f080342;
  public static final int quantum_ic_pause_circle_filled_white_36=0x7f080343;
  public static final int quantum_ic_pause_grey600_36=0x7f080344;
  public static final int quantum_ic_pause_grey600_48=0x7f080345;
  public static final int quantum_ic_pause_white_24=0x7f080346;
  public static final int quantum_ic_play_arrow_grey600_36=0x7f080347;
  public static final int quantum_ic_play_arrow_grey600_48=0x7f080348;
  public static final int quantum_ic_play_arrow_white_24=0x7f080349;
  public static final int quantum_ic_play_circle_filled_grey600_36=0x7f08034a;
  public static final int quantum_ic_play_circle_filled_white_36=0x7f08034b;
  public static final int quantum_ic_refresh_white_24=0x7f08034c;
  public static final int quantum_ic_replay_10_white_24=0x7f08034d;
  public static final int quantum_ic_replay_30_grey600_36=0x7f08034e;
  public static final int quantum_ic_replay_30_white_24=0x7f08034f;
  public static final int quantum_ic_replay_30_white_36=0x7f080350;
  public static final int quantum_ic_replay_white_24=0x7f080351;
  public static final int quantum_ic_skip_next_grey600_36=0x7f080352;
  public static final int quantum_ic_skip_next_white_24=0x7f080353;
  public static final int quantum_ic_skip_next_white_36=0x7f080354;
  public static final int quantum_ic_skip_previous_grey600_36=0x7f080355;
  public static final int quantum_ic_skip_previous_white_24=0x7f080356;
  public static final int quantum_ic_skip_previous_white_36=0x7f080357;
  public static final int quantum_ic_stop_grey600_36=0x7f080358;
  public static final int quantum_ic_stop_grey600_48=0x7f080359;
  public static final int quantum_ic_stop_white_24=0x7f08035a;
  public static final int quantum_ic_volume_off_grey600_36=0x7f08035b;
  public static final int quantum_ic_volume_off_white_36=0x7f08035c;
  public static final int quantum_ic_volume_up_grey600_36=0x7f08035d;
  public static final int quantum_ic_volume_up_white_36=0x7f08035e;
  /**
   * round is 0x7f08035f, which is 2131230720 + 863 = 2131231583 in decimal. It sits between
   * quantum_ic_volume_up_white_36 and search_edit_bg purely by spelling, since 'r' falls between
   * 'q' and 's'.
   */
  public static final int round=0x7f08035f;
  public static final int search_edit_bg=0x7f080360;
  /**
   * Every select_ name (0x7f080361 to 0x7f080367) precedes every selector_ name (0x7f080368 to
   * 0x7f080371), because after the shared 'select' the underscore 0x5F sorts before 'o' 0x6F.
   * Within the later run, selector_voice_play_status (0x7f080370) and selector_voice_play_status2
   * (0x7f080371) follow the prefix rule.
   */
  public static final int select_bg_button=0x7f080361;
  public static final int select_gray_bg_button=0x7f080362;
  public static final int select_gray_text_button=0x7f080363;
  public static final int select_login_bg_button=0x7f080364;
  public static final int select_login_text_button=0x7f080365;
  public static final int select_logout_bg_button=0x7f080366;
  public static final int select_reset_bg_button=0x7f080367;
  public static final int selector_arrow_down_up=0x7f080368;
  public static final int selector_choose_all_bg=0x7f080369;
  public static final int selector_choose_program_status_bg=0x7f08036a;
  public static final int selector_device_choose=0x7f08036b;
  public static final int selector_device_choose_2=0x7f08036c;
  public static final int selector_material_filter=0x7f08036d;
  public static final int selector_program_status_item=0x7f08036e;
  public static final int selector_time_item_choose=0x7f08036f;
  public static final int selector_voice_play_status=0x7f080370;
  public static final int selector_voice_play_status2=0x7f080371;
  /**
   * shap_oval_background and shap_rect_voice_select_background (0x7f080372 and 0x7f080373) come
   * before every shape_ name because at the fifth character '_' (0x5F) precedes 'e' (0x65). The
   * shap_ spelling is part of these field names and must be used as it stands; this class declares
   * no shape_oval_background.
   */
  public static final int shap_oval_background=0x7f080372;
  public static final int shap_rect_voice_select_background=0x7f080373;
  public static final int shape_bg_edit_btn_bg=0x7f080374;
  public static final int shape_bg_operate_list=0x7f080375;
  public static final int shape_bg_operate_list2=0x7f080376;
  public static final int shape_bg_video_time_bg=0x7f080377;
  public static final int shape_bg_video_time_bg_nostroke=0x7f080378;
  public static final int shape_choose_device_bg=0x7f080379;
  public static final int shape_circle_solid_33000000=0x7f08037a;
  public static final int shape_full_tab_indicator=0x7f08037b;
  public static final int shape_full_tab_indicator_unselect=0x7f08037c;
  public static final int shape_gradient_black=0x7f08037d;
  public static final int shape_gradient_white=0x7f08037e;
  public static final int shape_image_border=0x7f08037f;
  public static final int shape_indicator=0x7f080380;
  public static final int shape_language_bg=0x7f080381;
  public static final int shape_language_bg_checked=0x7f080382;
  public static final int shape_language_circle_bg=0x7f080383;
  public static final int shape_language_circle_bg_checked=0x7f080384;
  public static final int shape_language_login_bg=0x7f080385;
  public static final int shape_mine_label_bg=0x7f080386;
  public static final int shape_next_btn=0x7f080387;
  public static final int shape_oval_clear_background=0x7f080388;
  public static final int shape_ovsl_clear=0x7f080389;
  public static final int shape_ovsl_color=0x7f08038a;
  public static final int shape_ovsl_color_bg=0x7f08038b;
  public static final int shape_ovsl_color_bg2=0x7f08038c;
  public static final int shape_ovsl_color_bg3=0x7f08038d;
  public static final int shape_ovsl_color_red=0x7f08038e;
  public static final int shape_ovsl_color_select_bg=0x7f08038f;
  public static final int shape_ovsl_gou=0x7f080390;
  public static final int shape_ovsl_white_bg=0x7f080391;
  public static final int shape_ovsl_white_bg_20=0x7f080392;
  public static final int shape_progressbar_bg=0x7f080393;
  public static final int shape_progressbar_progress=0x7f080394;
  public static final int shape_rect_background=0x7f080395;
  public static final int shape_rect_gary=0x7f080396;
  public static final int shape_rect_gou=0x7f080397;
  public static final int shape_rect_green_bg=0x7f080398;
  /**
   * The shape_rectangle_corner_ names order by text: 10dp, 16dp, 20dp, then 2dp, 4dp and 8dp, then
   * bottom and top, from 0x7f080399 to 0x7f0803a9. 2dp lands after all the 20dp names because, at
   * the character after '2', the digit '0' (0x30) precedes 'd' (0x64). Character position decides
   * the place, not the size of the number.
   */
  public static final int shape_rectangle_corner_10dp_solid_ffffff=0x7f080399;
  public static final int shape_rectangle_corner_16dp_solid_f5f5f6=0x7f08039a;
  public static final int shape_rectangle_corner_16dp_solid_ffffff=0x7f08039b;
  public static final int shape_rectangle_corner_16dp_solid_theme=0x7f08039c;
  public static final int shape_rectangle_corner_20dp_solid_10theme_stroke_theme_1dp=0x7f08039d;
  public static final int shape_rectangle_corner_20dp_solid_empty_stroke_theme_1dp=0x7f08039e;
  public static final int shape_rectangle_corner_20dp_solid_f5f5f6=0x7f08039f;
  public static final int shape_rectangle_corner_20dp_solid_ffffff=0x7f0803a0;
  public static final int shape_rectangle_corner_20dp_solid_theme=0x7f0803a1;
  public static final int shape_rectangle_corner_2dp_solid_d8d8d8=0x7f0803a2;
  public static final int shape_rectangle_corner_4dp_solid_333333=0x7f0803a3;
  public static final int shape_rectangle_corner_4dp_solid_ffffff=0x7f0803a4;
  public static final int shape_rectangle_corner_4dp_solid_ffffff_stroke_000000_1dp=0x7f0803a5;
  public static final int shape_rectangle_corner_8dp_solid_f5f5f6=0x7f0803a6;
  public static final int shape_rectangle_corner_bottom_16dp_solid_f5f5f6=0x7f0803a7;
  public static final int shape_rectangle_corner_top_16dp_solid_f5f5f6=0x7f0803a8;
  public static final int shape_rectangle_corner_top_20dp_solid_ffffff=0x7f0803a9;
  /**
   * shape_rectangle_edit_bg_f5f5f5 (0x7f0803aa) follows every shape_rectangle_corner_ name because
   * 'e' comes after 'c'. The shape_rectangle_solid_ names come after it, at 0x7f0803ab to
   * 0x7f0803ae, because 's' follows 'e'.
   */
  public static final int shape_rectangle_edit_bg_f5f5f5=0x7f0803aa;
  public static final int shape_rectangle_solid_f5f5f6_corner_complete=0x7f0803ab;
  public static final int shape_rectangle_solid_theme=0x7f0803ac;
  public static final int shape_rectangle_solid_theme_corner_complete=0x7f0803ad;
  public static final int shape_rectangle_solid_white_corner_complete=0x7f0803ae;
  public static final int test_custom_background=0x7f0803af;
  public static final int test_level_drawable=0x7f0803b0;
  public static final int tooltip_frame_dark=0x7f0803b1;
  public static final int tooltip_frame_light=0x7f0803b2;
  public static final int unlock=0x7f0803b3;
  public static final int utils_toast_bg=0x7f0803b4;
  /**
   * The video_ fields run 0x7f0803b5 to 0x7f0803d1, entries 949 to 977, which is 29 fields. The
   * error, pause, play and seek_thumb names each form a normal/pressed pair of adjacent entries
   * because 'n' precedes 'p'. In each of these four pairs pressed is one above normal, for example
   * 0x7f0803be + 1 = 0x7f0803bf.
   */
  public static final int video_back=0x7f0803b5;
  public static final int video_backward_icon=0x7f0803b6;
  public static final int video_brightness_6_white_36dp=0x7f0803b7;
  public static final int video_click_error_selector=0x7f0803b8;
  public static final int video_click_pause_selector=0x7f0803b9;
  public static final int video_click_play_selector=0x7f0803ba;
  public static final int video_dialog_progress=0x7f0803bb;
  public static final int video_dialog_progress_bg=0x7f0803bc;
  public static final int video_enlarge=0x7f0803bd;
  public static final int video_error_normal=0x7f0803be;
  public static final int video_error_pressed=0x7f0803bf;
  public static final int video_forward_icon=0x7f0803c0;
  public static final int video_jump_btn_bg=0x7f0803c1;
  public static final int video_loading=0x7f0803c2;
  public static final int video_loading_bg=0x7f0803c3;
  public static final int video_pause_normal=0x7f0803c4;
  public static final int video_pause_pressed=0x7f0803c5;
  public static final int video_play_normal=0x7f0803c6;
  public static final int video_play_pressed=0x7f0803c7;
  public static final int video_progress=0x7f0803c8;
  public static final int video_seek_progress=0x7f0803c9;
  public static final int video_seek_thumb=0x7f0803ca;
  public static final int video_seek_thumb_normal=0x7f0803cb;
  public static final int video_seek_thumb_pressed=0x7f0803cc;
  public static final int video_shrink=0x7f0803cd;
  public static final int video_small_close=0x7f0803ce;
  public static final int video_title_bg=0x7f0803cf;
  public static final int video_volume_icon=0x7f0803d0;
  public static final int video_volume_progress_bg=0x7f0803d1;
  /**
   * zxl_ sorts last because 'z' is the highest first letter of any name here. zxl_flashlight_off
   * and zxl_flashlight_on take 0x7f0803d2 and 0x7f0803d3, since at the first differing letter 'f'
   * precedes 'n'. zxl_flashlight_selector comes after both because 's' follows 'o'.
   */
  public static final int zxl_flashlight_off=0x7f0803d2;
  public static final int zxl_flashlight_on=0x7f0803d3;
  /**
   * zxl_flashlight_selector holds the largest value in the class, 0x7f0803d4, which is 2131230720
   * + 980 = 2131231700 in decimal. That is 16251947 below Integer.MAX_VALUE (2147483647). Entry
   * index 980 uses about 1.5% of the 65536 indices a 16-bit field can hold, so no value here is
   * near overflowing either the int or the entry field.
   */
  public static final int zxl_flashlight_selector=0x7f0803d4;

  /**
   * This private constructor is the only constructor, so no code outside the class can create an
   * instance. With the class final, nothing can extend it either. Every use goes through the
   * static fields, which need no object, and the class itself contains no code that calls this
   * constructor.
   */
  private R$drawable() {}
}
