package com.pellatia.cashier;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

// Compile-time constant resource identifiers, grouped by resource type.
public final class R2 {
    /**
     * Drawable values run without gaps from 2777 to 2959, which is 183 names with one value each.
     * The pay_ entries come first in the file, but their values follow the other names' order, so
     * position here carries no meaning.
     */
    public static final class drawable {
        @DrawableRes
        public static final int pay_bg_actionbar_normal = 2929;
        @DrawableRes
        public static final int pay_bg_actionbar_pressed = 2930;
        @DrawableRes
        public static final int pay_bg_dialog = 2931;
        @DrawableRes
        public static final int pay_bg_line = 2932;
        @DrawableRes
        public static final int pay_icon_order_unfinished = 2933;

        /**
         * The abc_ names hold 2777 through 2862 (abc_vector_test), which matches their place in
         * alphabetical order ahead of every other name in this class.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2777;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2778;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2779;
        @DrawableRes
        public static final int abc_btn_check_material = 2780;
        @DrawableRes
        public static final int abc_btn_check_material_anim = 2781;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2782;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2783;
        @DrawableRes
        public static final int abc_btn_colored_material = 2784;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2785;
        @DrawableRes
        public static final int abc_btn_radio_material = 2786;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 2787;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2788;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2789;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2790;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2791;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2792;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2793;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2794;
        @DrawableRes
        public static final int abc_control_background_material = 2795;
        @DrawableRes
        public static final int abc_dialog_material_background = 2796;
        @DrawableRes
        public static final int abc_edit_text_material = 2797;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2798;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2799;
        @DrawableRes
        public static final int abc_ic_clear_material = 2800;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2801;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2802;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2803;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2804;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2805;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2806;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2807;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2808;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2809;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2810;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2811;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2812;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2813;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2814;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2815;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2816;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2817;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2818;
        @DrawableRes
        public static final int abc_list_divider_material = 2819;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2820;
        @DrawableRes
        public static final int abc_list_focused_holo = 2821;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2822;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2823;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2824;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2825;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2826;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2827;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2828;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2829;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2830;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2831;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2832;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2833;
        @DrawableRes
        public static final int abc_ratingbar_material = 2834;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2835;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2836;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2837;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2838;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2839;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2840;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2841;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2842;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2843;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2844;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2845;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2846;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2847;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2848;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2849;
        @DrawableRes
        public static final int abc_text_cursor_material = 2850;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2851;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2852;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2853;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2854;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2855;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2856;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2857;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2858;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2859;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2860;
        @DrawableRes
        public static final int abc_textfield_search_material = 2861;
        @DrawableRes
        public static final int abc_vector_test = 2862;
        /**
         * The numbering continues straight on from the abc_ block at 2863, so there is no free
         * value between 2862 and the next name.
         */
        @DrawableRes
        public static final int adapter_circle_progress = 2863;
        @DrawableRes
        public static final int author_icon_transparent = 2864;
        @DrawableRes
        public static final int author_loading = 2865;
        @DrawableRes
        public static final int author_loading_bg = 2866;
        @DrawableRes
        public static final int avd_hide_password = 2867;
        @DrawableRes
        public static final int avd_show_password = 2868;
        @DrawableRes
        public static final int base_bg_title_back_selector = 2869;
        @DrawableRes
        public static final int bg_remark = 2870;
        @DrawableRes
        public static final int brvah_sample_footer_loading = 2871;
        @DrawableRes
        public static final int brvah_sample_footer_loading_progress = 2872;
        @DrawableRes
        public static final int btn_checkbox_checked_mtrl = 2873;
        @DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2874;
        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 2875;
        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2876;
        @DrawableRes
        public static final int btn_radio_off_mtrl = 2877;
        @DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 2878;
        @DrawableRes
        public static final int btn_radio_on_mtrl = 2879;
        @DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 2880;
        @DrawableRes
        public static final int cashier_bg_base_dialog = 2881;
        @DrawableRes
        public static final int cashier_btn_common_selector = 2882;
        @DrawableRes
        public static final int cashier_color_radiobutton = 2883;
        @DrawableRes
        public static final int cashier_ic_passenger_load = 2884;
        @DrawableRes
        public static final int cashier_theme_btm_bg = 2885;
        @DrawableRes
        public static final int cashier_white_btm_bg = 2886;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2887;
        @DrawableRes
        public static final int design_fab_background = 2888;
        @DrawableRes
        public static final int design_ic_visibility = 2889;
        @DrawableRes
        public static final int design_ic_visibility_off = 2890;
        @DrawableRes
        public static final int design_password_eye = 2891;
        @DrawableRes
        public static final int design_snackbar_background = 2892;
        @DrawableRes
        public static final int ic_calendar_black_24dp = 2893;
        @DrawableRes
        public static final int ic_clear_black_24dp = 2894;
        @DrawableRes
        public static final int ic_edit_black_24dp = 2895;
        @DrawableRes
        public static final int ic_keyboard_arrow_left_black_24dp = 2896;
        @DrawableRes
        public static final int ic_keyboard_arrow_right_black_24dp = 2897;
        @DrawableRes
        public static final int ic_menu_arrow_down_black_24dp = 2898;
        @DrawableRes
        public static final int ic_menu_arrow_up_black_24dp = 2899;
        @DrawableRes
        public static final int ic_mtrl_checked_circle = 2900;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 2901;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 2902;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 2903;
        @DrawableRes
        public static final int ic_pro_statebar_skip = 2904;
        @DrawableRes
        public static final int jdpay_icon_back = 2905;
        @DrawableRes
        public static final int jdpay_webview_progress_bg = 2906;
        @DrawableRes
        public static final int mtrl_dialog_background = 2907;
        @DrawableRes
        public static final int mtrl_dropdown_arrow = 2908;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_down = 2909;
        @DrawableRes
        public static final int mtrl_ic_arrow_drop_up = 2910;
        @DrawableRes
        public static final int mtrl_ic_cancel = 2911;
        @DrawableRes
        public static final int mtrl_ic_error = 2912;
        @DrawableRes
        public static final int mtrl_popupmenu_background = 2913;
        @DrawableRes
        public static final int mtrl_popupmenu_background_dark = 2914;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 2915;
        @DrawableRes
        public static final int navigation_empty_icon = 2916;
        @DrawableRes
        public static final int notification_action_background = 2917;
        @DrawableRes
        public static final int notification_bg = 2918;
        @DrawableRes
        public static final int notification_bg_low = 2919;
        @DrawableRes
        public static final int notification_bg_low_normal = 2920;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2921;
        @DrawableRes
        public static final int notification_bg_normal = 2922;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2923;
        @DrawableRes
        public static final int notification_icon_background = 2924;
        @DrawableRes
        public static final int notification_template_icon_bg = 2925;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2926;
        @DrawableRes
        public static final int notification_tile_bg = 2927;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2928;
        /**
         * Numbering resumes at 2934 here because 2929 to 2933 belong to the five pay_ entries at
         * the top of the class. Those values fill the gap after notify_panel_notification_icon_bg
         * at 2928. A new drawable must take a value not already in 2777 to 2959, or two case
         * labels in one switch would be equal and fail to compile.
         */
        @DrawableRes
        public static final int test_custom_background = 2934;
        @DrawableRes
        public static final int tooltip_frame_dark = 2935;
        @DrawableRes
        public static final int tooltip_frame_light = 2936;
        @DrawableRes
        public static final int webview_progressbar_drawable = 2937;
        @DrawableRes
        public static final int wsutils_bg_layout_toast = 2938;
        @DrawableRes
        public static final int wswidget_bg_btn_grey_color = 2939;
        @DrawableRes
        public static final int wswidget_bg_btn_stroke_them_color = 2940;
        @DrawableRes
        public static final int wswidget_bg_btn_them_color = 2941;
        @DrawableRes
        public static final int wswidget_bg_reconnect = 2942;
        @DrawableRes
        public static final int wswidget_bg_reconnect_press = 2943;
        @DrawableRes
        public static final int wswidget_bg_selector_reconnect = 2944;
        @DrawableRes
        public static final int wswidget_bg_top_fillet_shape = 2945;
        @DrawableRes
        public static final int wswidget_btn_theme = 2946;
        @DrawableRes
        public static final int wswidget_btn_txt_white_them_color = 2947;
        @DrawableRes
        public static final int wswidget_dialog_data_ic_back = 2948;
        @DrawableRes
        public static final int wswidget_ico_delete = 2949;
        @DrawableRes
        public static final int wswidget_left_menu_item_selecter = 2950;
        @DrawableRes
        public static final int wswidget_pic_activity = 2951;
        @DrawableRes
        public static final int wswidget_pic_failure = 2952;
        @DrawableRes
        public static final int wswidget_pic_income = 2953;
        @DrawableRes
        public static final int wswidget_pic_internet = 2954;
        @DrawableRes
        public static final int wswidget_pic_list_empty = 2955;
        @DrawableRes
        public static final int wswidget_pic_news = 2956;
        @DrawableRes
        public static final int wswidget_pic_recording = 2957;
        @DrawableRes
        public static final int wswidget_pic_search = 2958;
        /**
         * At 2959 this is the highest drawable value; the name is used exactly as spelled.
         */
        @DrawableRes
        public static final int wswidget_porfile_btn_ent = 2959;
    }

    /**
     * Id values cover 3338 (textSpacerNoTitle) to 3388, 51 entries with no gaps. This range sits
     * above both the drawable and dimen ranges, so none of the values shown here repeat across the
     * three classes. A mixed-up constant still compiles, because all are int; only the resource
     * annotations let lint catch it.
     */
    public static final class id {
        @IdRes
        public static final int textSpacerNoTitle = 3338;
        @IdRes
        public static final int text_input_end_icon = 3339;
        @IdRes
        public static final int text_input_start_icon = 3340;
        @IdRes
        public static final int textinput_counter = 3341;
        @IdRes
        public static final int textinput_error = 3342;
        @IdRes
        public static final int textinput_helper_text = 3343;
        @IdRes
        public static final int time = 3344;
        @IdRes
        public static final int title = 3345;
        @IdRes
        public static final int titleDividerNoCustom = 3346;
        @IdRes
        public static final int title_back = 3347;
        @IdRes
        public static final int title_template = 3348;
        @IdRes
        public static final int top = 3349;
        @IdRes
        public static final int topPanel = 3350;
        @IdRes
        public static final int touch_outside = 3351;
        @IdRes
        public static final int transition_current_scene = 3352;
        @IdRes
        public static final int transition_layout_save = 3353;
        @IdRes
        public static final int transition_position = 3354;
        @IdRes
        public static final int transition_scene_layoutid_cache = 3355;
        @IdRes
        public static final int transition_transform = 3356;
        @IdRes
        public static final int triangle = 3357;
        /**
         * The tv_, txt_ and view_common_ ids in this range are looked up by these numbers.
         * Renumbering one while a caller keeps the old constant makes the lookup miss its view.
         */
        @IdRes
        public static final int tv_cancel = 3358;
        @IdRes
        public static final int tv_msg = 3359;
        @IdRes
        public static final int tv_msg_tip = 3360;
        @IdRes
        public static final int tv_network = 3361;
        @IdRes
        public static final int tv_ok = 3362;
        @IdRes
        public static final int tv_prompt = 3363;
        @IdRes
        public static final int tv_reconnect = 3364;
        @IdRes
        public static final int tv_title = 3365;
        @IdRes
        public static final int txt_balance_payment = 3366;
        @IdRes
        public static final int txt_pay = 3367;
        @IdRes
        public static final int txt_pay_available_balance = 3368;
        @IdRes
        public static final int txt_pay_balance = 3369;
        @IdRes
        public static final int txt_pay_discount = 3370;
        @IdRes
        public static final int txt_pay_recharge = 3371;
        @IdRes
        public static final int txt_payment_amount = 3372;
        @IdRes
        public static final int txt_payment_name = 3373;
        @IdRes
        public static final int unchecked = 3374;
        @IdRes
        public static final int uniform = 3375;
        @IdRes
        public static final int unlabeled = 3376;
        @IdRes
        public static final int up = 3377;
        @IdRes
        public static final int view_common_img_right = 3378;
        @IdRes
        public static final int view_common_rlayout = 3379;
        @IdRes
        public static final int view_common_txt_name = 3380;
        @IdRes
        public static final int view_common_txt_right = 3381;
        @IdRes
        public static final int view_line = 3382;
        @IdRes
        public static final int view_offset_helper = 3383;
        @IdRes
        public static final int visible = 3384;
        @IdRes
        public static final int web_show = 3385;
        @IdRes
        public static final int wrap = 3386;
        @IdRes
        public static final int wrap_content = 3387;
        @IdRes
        public static final int wswidget_item_wheel_text = 3388;
    }

    /**
     * Dimension values run from 1489 to 1548, 60 entries, all with the abc_ prefix and in
     * alphabetical order. This is the lowest of the three ranges in this class.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 1489;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1490;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 1491;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1492;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1493;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 1494;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1495;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1496;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1497;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 1498;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1499;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1500;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1501;
        @DimenRes
        public static final int abc_action_button_min_height_material = 1502;
        @DimenRes
        public static final int abc_action_button_min_width_material = 1503;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1504;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1505;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 1506;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 1507;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 1508;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 1509;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 1510;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 1511;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 1512;
        @DimenRes
        public static final int abc_control_corner_material = 1513;
        @DimenRes
        public static final int abc_control_inset_material = 1514;
        @DimenRes
        public static final int abc_control_padding_material = 1515;
        @DimenRes
        public static final int abc_dialog_corner_radius_material = 1516;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 1517;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 1518;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 1519;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 1520;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1521;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 1522;
        @DimenRes
        public static final int abc_dialog_min_width_major = 1523;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 1524;
        @DimenRes
        public static final int abc_dialog_padding_material = 1525;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 1526;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 1527;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 1528;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 1529;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 1530;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 1531;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 1532;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 1533;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 1534;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 1535;
        @DimenRes
        public static final int abc_floating_window_z = 1536;
        @DimenRes
        public static final int abc_list_item_height_large_material = 1537;
        @DimenRes
        public static final int abc_list_item_height_material = 1538;
        @DimenRes
        public static final int abc_list_item_height_small_material = 1539;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 1540;
        @DimenRes
        public static final int abc_panel_menu_list_width = 1541;
        @DimenRes
        public static final int abc_progress_bar_height_material = 1542;
        @DimenRes
        public static final int abc_search_view_preferred_height = 1543;
        @DimenRes
        public static final int abc_search_view_preferred_width = 1544;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 1545;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 1546;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 1547;
        @DimenRes
        public static final int abc_switch_padding = 1548;
    }
}
