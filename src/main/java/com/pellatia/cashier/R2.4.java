package com.pellatia.cashier;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Holds only int constants, grouped by resource kind in nested classes, with no instance state or
 * methods. Every field is static final and set from a literal, so each is a compile-time constant.
 * That lets callers use them in switch case labels and annotation arguments, which a non-final
 * field would not allow. It also means javac copies the value into every class that reads it, so a
 * changed number reaches a caller only when that caller is recompiled. Across all four nested
 * classes the values form one unbroken run from 3389 to 3692, which is 304 fields with no value
 * used twice.
 */
public final class R2 {
    /**
     * Has a single entry, 3539, which sits exactly between the last layout value (3538) and the
     * first string value (3540). An added plural cannot take 3540 without colliding with a string.
     */
    public static final class plurals {
        /**
         * Fills the one-number gap at 3539. Any renumbering of the neighbouring classes has to
         * keep this value distinct from both of them.
         */
        @PluralsRes public static final int mtrl_badge_content_description = 3539;
    }

    public static final class layout {
        /**
         * Starts at 3410, one above the last integer value (3409), so the integer and layout
         * ranges touch with no gap.
         */
        @LayoutRes public static final int abc_action_bar_title_item = 3410;
        @LayoutRes public static final int abc_action_bar_up_container = 3411;
        @LayoutRes public static final int abc_action_menu_item_layout = 3412;
        @LayoutRes public static final int abc_action_menu_layout = 3413;
        @LayoutRes public static final int abc_action_mode_bar = 3414;
        @LayoutRes public static final int abc_action_mode_close_item_material = 3415;
        @LayoutRes public static final int abc_activity_chooser_view = 3416;
        @LayoutRes public static final int abc_activity_chooser_view_list_item = 3417;
        @LayoutRes public static final int abc_alert_dialog_button_bar_material = 3418;
        @LayoutRes public static final int abc_alert_dialog_material = 3419;
        @LayoutRes public static final int abc_alert_dialog_title_material = 3420;
        @LayoutRes public static final int abc_cascading_menu_item_layout = 3421;
        @LayoutRes public static final int abc_dialog_title_material = 3422;
        @LayoutRes public static final int abc_expanded_menu_layout = 3423;
        @LayoutRes public static final int abc_list_menu_item_checkbox = 3424;
        @LayoutRes public static final int abc_list_menu_item_icon = 3425;
        @LayoutRes public static final int abc_list_menu_item_layout = 3426;
        @LayoutRes public static final int abc_list_menu_item_radio = 3427;
        @LayoutRes public static final int abc_popup_menu_header_item_layout = 3428;
        @LayoutRes public static final int abc_popup_menu_item_layout = 3429;
        @LayoutRes public static final int abc_screen_content_include = 3430;
        @LayoutRes public static final int abc_screen_simple = 3431;
        @LayoutRes public static final int abc_screen_simple_overlay_action_mode = 3432;
        @LayoutRes public static final int abc_screen_toolbar = 3433;
        @LayoutRes public static final int abc_search_dropdown_item_icons_2line = 3434;
        @LayoutRes public static final int abc_search_view = 3435;
        @LayoutRes public static final int abc_select_dialog_material = 3436;
        @LayoutRes public static final int abc_tooltip = 3437;
        @LayoutRes public static final int activity_author = 3438;
        /**
         * The name is used as it stands, since it must match the identifier callers already
         * reference.
         */
        @LayoutRes public static final int activity_brower = 3439;
        @LayoutRes public static final int activity_cashier = 3440;
        @LayoutRes public static final int author_progressdialog = 3441;
        @LayoutRes public static final int base_activity_container = 3442;
        @LayoutRes public static final int base_view_toolbar_title = 3443;
        @LayoutRes public static final int base_view_toolbar_title2 = 3444;
        @LayoutRes public static final int brvah_quick_view_load_more = 3445;
        @LayoutRes public static final int cashier_dialog_feature_bindbank_list = 3446;
        @LayoutRes public static final int cashier_dialog_feature_car_bank_select_and_pay = 3447;
        @LayoutRes public static final int cashier_dialog_progress_passenger = 3448;
        @LayoutRes public static final int cashier_dialog_pub_base = 3449;
        @LayoutRes public static final int cashier_item_bind_bank_text = 3450;
        @LayoutRes public static final int cashier_item_pay_type = 3451;
        @LayoutRes public static final int cashier_progress_dialog = 3452;
        @LayoutRes public static final int custom_dialog = 3453;
        @LayoutRes public static final int design_bottom_navigation_item = 3454;
        @LayoutRes public static final int design_bottom_sheet_dialog = 3455;
        @LayoutRes public static final int design_layout_snackbar = 3456;
        @LayoutRes public static final int design_layout_snackbar_include = 3457;
        @LayoutRes public static final int design_layout_tab_icon = 3458;
        @LayoutRes public static final int design_layout_tab_text = 3459;
        @LayoutRes public static final int design_menu_item_action_area = 3460;
        @LayoutRes public static final int design_navigation_item = 3461;
        @LayoutRes public static final int design_navigation_item_header = 3462;
        @LayoutRes public static final int design_navigation_item_separator = 3463;
        @LayoutRes public static final int design_navigation_item_subheader = 3464;
        @LayoutRes public static final int design_navigation_menu = 3465;
        @LayoutRes public static final int design_navigation_menu_item = 3466;
        @LayoutRes public static final int design_text_input_end_icon = 3467;
        @LayoutRes public static final int design_text_input_start_icon = 3468;
        @LayoutRes public static final int fragment_cashier_bank = 3469;
        @LayoutRes public static final int mtrl_alert_dialog = 3470;
        @LayoutRes public static final int mtrl_alert_dialog_actions = 3471;
        @LayoutRes public static final int mtrl_alert_dialog_title = 3472;
        @LayoutRes public static final int mtrl_alert_select_dialog_item = 3473;
        @LayoutRes public static final int mtrl_alert_select_dialog_multichoice = 3474;
        @LayoutRes public static final int mtrl_alert_select_dialog_singlechoice = 3475;
        @LayoutRes public static final int mtrl_calendar_day = 3476;
        @LayoutRes public static final int mtrl_calendar_day_of_week = 3477;
        @LayoutRes public static final int mtrl_calendar_days_of_week = 3478;
        @LayoutRes public static final int mtrl_calendar_horizontal = 3479;
        @LayoutRes public static final int mtrl_calendar_month = 3480;
        @LayoutRes public static final int mtrl_calendar_month_labeled = 3481;
        @LayoutRes public static final int mtrl_calendar_month_navigation = 3482;
        @LayoutRes public static final int mtrl_calendar_months = 3483;
        @LayoutRes public static final int mtrl_calendar_vertical = 3484;
        @LayoutRes public static final int mtrl_calendar_year = 3485;
        @LayoutRes public static final int mtrl_layout_snackbar = 3486;
        @LayoutRes public static final int mtrl_layout_snackbar_include = 3487;
        @LayoutRes public static final int mtrl_picker_actions = 3488;
        @LayoutRes public static final int mtrl_picker_dialog = 3489;
        @LayoutRes public static final int mtrl_picker_fullscreen = 3490;
        @LayoutRes public static final int mtrl_picker_header_dialog = 3491;
        @LayoutRes public static final int mtrl_picker_header_fullscreen = 3492;
        @LayoutRes public static final int mtrl_picker_header_selection_text = 3493;
        @LayoutRes public static final int mtrl_picker_header_title_text = 3494;
        @LayoutRes public static final int mtrl_picker_header_toggle = 3495;
        @LayoutRes public static final int mtrl_picker_text_input_date = 3496;
        @LayoutRes public static final int mtrl_picker_text_input_date_range = 3497;
        @LayoutRes public static final int notification_action = 3498;
        @LayoutRes public static final int notification_action_tombstone = 3499;
        @LayoutRes public static final int notification_media_action = 3500;
        @LayoutRes public static final int notification_media_cancel_action = 3501;
        @LayoutRes public static final int notification_template_big_media = 3502;
        @LayoutRes public static final int notification_template_big_media_custom = 3503;
        @LayoutRes public static final int notification_template_big_media_narrow = 3504;
        @LayoutRes public static final int notification_template_big_media_narrow_custom = 3505;
        @LayoutRes public static final int notification_template_custom_big = 3506;
        @LayoutRes public static final int notification_template_icon_group = 3507;
        @LayoutRes public static final int notification_template_lines_media = 3508;
        @LayoutRes public static final int notification_template_media = 3509;
        @LayoutRes public static final int notification_template_media_custom = 3510;
        @LayoutRes public static final int notification_template_part_chronometer = 3511;
        @LayoutRes public static final int notification_template_part_time = 3512;
        @LayoutRes public static final int pay_dialog_layout = 3513;
        @LayoutRes public static final int select_dialog_item_material = 3514;
        @LayoutRes public static final int select_dialog_multichoice_material = 3515;
        @LayoutRes public static final int select_dialog_singlechoice_material = 3516;
        @LayoutRes public static final int srl_classics_footer = 3517;
        @LayoutRes public static final int srl_classics_header = 3518;
        @LayoutRes public static final int support_simple_spinner_dropdown_item = 3519;
        /**
         * Although these names start with test_, they share the same numbering run as every other
         * layout and shift the values of all later entries in the same way.
         */
        @LayoutRes public static final int test_action_chip = 3520;
        @LayoutRes public static final int test_design_checkbox = 3521;
        @LayoutRes public static final int test_reflow_chipgroup = 3522;
        @LayoutRes public static final int test_toolbar = 3523;
        @LayoutRes public static final int test_toolbar_custom_background = 3524;
        @LayoutRes public static final int test_toolbar_elevation = 3525;
        @LayoutRes public static final int test_toolbar_surface = 3526;
        @LayoutRes public static final int text_view_with_line_height_from_appearance = 3527;
        @LayoutRes public static final int text_view_with_line_height_from_layout = 3528;
        @LayoutRes public static final int text_view_with_line_height_from_style = 3529;
        @LayoutRes public static final int text_view_with_theme_line_height = 3530;
        @LayoutRes public static final int text_view_without_line_height = 3531;
        @LayoutRes public static final int wsutils_layout_toast = 3532;
        @LayoutRes public static final int wswidget_dialog_date_picker_layout = 3533;
        @LayoutRes public static final int wswidget_item_wheel_default_inner_text = 3534;
        @LayoutRes public static final int wswidget_layout_network_broken = 3535;
        @LayoutRes public static final int wswidget_layout_status = 3536;
        @LayoutRes public static final int wswidget_view_commonlayout = 3537;
        /**
         * Ends the layout range at 3538. A further layout entry given the next number, 3539, would
         * duplicate the value of plurals.mtrl_badge_content_description.
         */
        @LayoutRes public static final int wswidget_view_smart_refresh_common_layout = 3538;
    }

    public static final class integer {
        /**
         * This is the smallest value anywhere in the class. Nothing here is numbered below 3389.
         */
        @IntegerRes public static final int abc_config_activityDefaultDur = 3389;
        @IntegerRes public static final int abc_config_activityShortDur = 3390;
        @IntegerRes public static final int app_bar_elevation_anim_duration = 3391;
        @IntegerRes public static final int bottom_sheet_slide_duration = 3392;
        @IntegerRes public static final int cancel_button_image_alpha = 3393;
        @IntegerRes public static final int config_tooltipAnimTime = 3394;
        @IntegerRes public static final int design_snackbar_text_max_lines = 3395;
        @IntegerRes public static final int design_tab_indicator_anim_duration_ms = 3396;
        @IntegerRes public static final int hide_password_duration = 3397;
        @IntegerRes public static final int mtrl_badge_max_character_count = 3398;
        @IntegerRes public static final int mtrl_btn_anim_delay_ms = 3399;
        @IntegerRes public static final int mtrl_btn_anim_duration_ms = 3400;
        @IntegerRes public static final int mtrl_calendar_header_orientation = 3401;
        @IntegerRes public static final int mtrl_calendar_selection_text_lines = 3402;
        @IntegerRes public static final int mtrl_calendar_year_selector_span = 3403;
        @IntegerRes public static final int mtrl_card_anim_delay_ms = 3404;
        @IntegerRes public static final int mtrl_card_anim_duration_ms = 3405;
        @IntegerRes public static final int mtrl_chip_anim_duration = 3406;
        @IntegerRes public static final int mtrl_tab_indicator_anim_duration_ms = 3407;
        @IntegerRes public static final int show_password_duration = 3408;
        /**
         * Ends the integer range at 3409. The next value, 3410, already belongs to
         * layout.abc_action_bar_title_item, so this group cannot grow upward without renumbering
         * the layouts.
         */
        @IntegerRes public static final int status_bar_notification_info_maxnum = 3409;
    }

    public static final class string {
        /**
         * Starts at 3540, one above the single plurals value (3539).
         */
        @StringRes public static final int abc_action_bar_home_description = 3540;
        @StringRes public static final int abc_action_bar_up_description = 3541;
        @StringRes public static final int abc_action_menu_overflow_description = 3542;
        @StringRes public static final int abc_action_mode_done = 3543;
        @StringRes public static final int abc_activity_chooser_view_see_all = 3544;
        @StringRes public static final int abc_activitychooserview_choose_application = 3545;
        @StringRes public static final int abc_capital_off = 3546;
        @StringRes public static final int abc_capital_on = 3547;
        @StringRes public static final int abc_font_family_body_1_material = 3548;
        @StringRes public static final int abc_font_family_body_2_material = 3549;
        @StringRes public static final int abc_font_family_button_material = 3550;
        @StringRes public static final int abc_font_family_caption_material = 3551;
        @StringRes public static final int abc_font_family_display_1_material = 3552;
        @StringRes public static final int abc_font_family_display_2_material = 3553;
        @StringRes public static final int abc_font_family_display_3_material = 3554;
        @StringRes public static final int abc_font_family_display_4_material = 3555;
        @StringRes public static final int abc_font_family_headline_material = 3556;
        @StringRes public static final int abc_font_family_menu_material = 3557;
        @StringRes public static final int abc_font_family_subhead_material = 3558;
        @StringRes public static final int abc_font_family_title_material = 3559;
        @StringRes public static final int abc_menu_alt_shortcut_label = 3560;
        @StringRes public static final int abc_menu_ctrl_shortcut_label = 3561;
        @StringRes public static final int abc_menu_delete_shortcut_label = 3562;
        @StringRes public static final int abc_menu_enter_shortcut_label = 3563;
        @StringRes public static final int abc_menu_function_shortcut_label = 3564;
        @StringRes public static final int abc_menu_meta_shortcut_label = 3565;
        @StringRes public static final int abc_menu_shift_shortcut_label = 3566;
        @StringRes public static final int abc_menu_space_shortcut_label = 3567;
        @StringRes public static final int abc_menu_sym_shortcut_label = 3568;
        @StringRes public static final int abc_prepend_shortcut_label = 3569;
        @StringRes public static final int abc_search_hint = 3570;
        @StringRes public static final int abc_searchview_description_clear = 3571;
        @StringRes public static final int abc_searchview_description_query = 3572;
        @StringRes public static final int abc_searchview_description_search = 3573;
        @StringRes public static final int abc_searchview_description_submit = 3574;
        @StringRes public static final int abc_searchview_description_voice = 3575;
        @StringRes public static final int abc_shareactionprovider_share_with = 3576;
        @StringRes public static final int abc_shareactionprovider_share_with_application = 3577;
        @StringRes public static final int abc_toolbar_collapse_description = 3578;
        @StringRes public static final int app_name = 3579;
        @StringRes public static final int appbar_scrolling_view_behavior = 3580;
        @StringRes public static final int bottom_sheet_behavior = 3581;
        @StringRes public static final int brower_title = 3582;
        @StringRes public static final int brvah_app_name = 3583;
        @StringRes public static final int brvah_load_end = 3584;
        @StringRes public static final int brvah_load_failed = 3585;
        @StringRes public static final int brvah_loading = 3586;
        @StringRes public static final int character_counter_content_description = 3587;
        @StringRes public static final int character_counter_overflowed_content_description = 3588;
        @StringRes public static final int character_counter_pattern = 3589;
        @StringRes public static final int chip_text = 3590;
        @StringRes public static final int clear_text_end_icon_content_description = 3591;
        @StringRes public static final int error_icon_content_description = 3592;
        @StringRes public static final int exposed_dropdown_menu_content_description = 3593;
        @StringRes public static final int fab_transformation_scrim_behavior = 3594;
        @StringRes public static final int fab_transformation_sheet_behavior = 3595;
        /**
         * This is a string constant like the others, so code reads it through the resource id. The
         * int here is not the text itself.
         */
        @StringRes public static final int h5_url = 3596;
        @StringRes public static final int hide_bottom_view_on_scroll_behavior = 3597;
        @StringRes public static final int icon_content_description = 3598;
        @StringRes public static final int mtrl_badge_numberless_content_description = 3599;
        @StringRes public static final int mtrl_chip_close_icon_content_description = 3600;
        @StringRes public static final int mtrl_exceed_max_badge_number_suffix = 3601;
        @StringRes public static final int mtrl_picker_a11y_next_month = 3602;
        @StringRes public static final int mtrl_picker_a11y_prev_month = 3603;
        @StringRes public static final int mtrl_picker_announce_current_selection = 3604;
        @StringRes public static final int mtrl_picker_cancel = 3605;
        @StringRes public static final int mtrl_picker_confirm = 3606;
        @StringRes public static final int mtrl_picker_date_header_selected = 3607;
        @StringRes public static final int mtrl_picker_date_header_title = 3608;
        @StringRes public static final int mtrl_picker_date_header_unselected = 3609;
        @StringRes public static final int mtrl_picker_day_of_week_column_header = 3610;
        @StringRes public static final int mtrl_picker_invalid_format = 3611;
        @StringRes public static final int mtrl_picker_invalid_format_example = 3612;
        @StringRes public static final int mtrl_picker_invalid_format_use = 3613;
        @StringRes public static final int mtrl_picker_invalid_range = 3614;
        @StringRes public static final int mtrl_picker_navigate_to_year_description = 3615;
        @StringRes public static final int mtrl_picker_out_of_range = 3616;
        @StringRes public static final int mtrl_picker_range_header_only_end_selected = 3617;
        @StringRes public static final int mtrl_picker_range_header_only_start_selected = 3618;
        @StringRes public static final int mtrl_picker_range_header_selected = 3619;
        @StringRes public static final int mtrl_picker_range_header_title = 3620;
        @StringRes public static final int mtrl_picker_range_header_unselected = 3621;
        @StringRes public static final int mtrl_picker_save = 3622;
        @StringRes public static final int mtrl_picker_text_input_date_hint = 3623;
        @StringRes public static final int mtrl_picker_text_input_date_range_end_hint = 3624;
        @StringRes public static final int mtrl_picker_text_input_date_range_start_hint = 3625;
        @StringRes public static final int mtrl_picker_text_input_day_abbr = 3626;
        @StringRes public static final int mtrl_picker_text_input_month_abbr = 3627;
        @StringRes public static final int mtrl_picker_text_input_year_abbr = 3628;
        @StringRes public static final int mtrl_picker_toggle_to_calendar_input_mode = 3629;
        @StringRes public static final int mtrl_picker_toggle_to_day_selection = 3630;
        @StringRes public static final int mtrl_picker_toggle_to_text_input_mode = 3631;
        @StringRes public static final int mtrl_picker_toggle_to_year_selection = 3632;
        @StringRes public static final int net_connect_timeout = 3633;
        @StringRes public static final int net_error = 3634;
        @StringRes public static final int net_fatal_error = 3635;
        @StringRes public static final int net_no_connect = 3636;
        @StringRes public static final int password_toggle_content_description = 3637;
        @StringRes public static final int path_password_eye = 3638;
        @StringRes public static final int path_password_eye_mask_strike_through = 3639;
        @StringRes public static final int path_password_eye_mask_visible = 3640;
        @StringRes public static final int path_password_strike_through = 3641;
        @StringRes public static final int search_menu_title = 3642;
        @StringRes public static final int srl_component_falsify = 3643;
        @StringRes public static final int srl_content_empty = 3644;
        @StringRes public static final int srl_footer_failed = 3645;
        @StringRes public static final int srl_footer_finish = 3646;
        @StringRes public static final int srl_footer_loading = 3647;
        @StringRes public static final int srl_footer_nothing = 3648;
        @StringRes public static final int srl_footer_pulling = 3649;
        @StringRes public static final int srl_footer_refreshing = 3650;
        @StringRes public static final int srl_footer_release = 3651;
        @StringRes public static final int srl_header_failed = 3652;
        @StringRes public static final int srl_header_finish = 3653;
        @StringRes public static final int srl_header_loading = 3654;
        @StringRes public static final int srl_header_pulling = 3655;
        @StringRes public static final int srl_header_refreshing = 3656;
        @StringRes public static final int srl_header_release = 3657;
        @StringRes public static final int srl_header_secondary = 3658;
        @StringRes public static final int srl_header_update = 3659;
        @StringRes public static final int status_bar_notification_info_overflow = 3660;
        /**
         * The mixed-case names are Java identifiers exactly as callers spell them. Renaming one
         * breaks every reference, just as renumbering would break already compiled users.
         */
        @StringRes public static final int strNetworkTipsCancelBtn = 3661;
        @StringRes public static final int strNetworkTipsConfirmBtn = 3662;
        @StringRes public static final int strNetworkTipsMessage = 3663;
        @StringRes public static final int strNetworkTipsTitle = 3664;
        @StringRes public static final int strNotificationClickToContinue = 3665;
        @StringRes public static final int strNotificationClickToInstall = 3666;
        @StringRes public static final int strNotificationClickToRetry = 3667;
        @StringRes public static final int strNotificationClickToView = 3668;
        @StringRes public static final int strNotificationDownloadError = 3669;
        @StringRes public static final int strNotificationDownloadSucc = 3670;
        @StringRes public static final int strNotificationDownloading = 3671;
        @StringRes public static final int strNotificationHaveNewVersion = 3672;
        @StringRes public static final int strToastCheckUpgradeError = 3673;
        @StringRes public static final int strToastCheckingUpgrade = 3674;
        @StringRes public static final int strToastYourAreTheLatestVersion = 3675;
        @StringRes public static final int strUpgradeDialogCancelBtn = 3676;
        @StringRes public static final int strUpgradeDialogContinueBtn = 3677;
        @StringRes public static final int strUpgradeDialogFeatureLabel = 3678;
        @StringRes public static final int strUpgradeDialogFileSizeLabel = 3679;
        @StringRes public static final int strUpgradeDialogInstallBtn = 3680;
        @StringRes public static final int strUpgradeDialogRetryBtn = 3681;
        @StringRes public static final int strUpgradeDialogUpdateTimeLabel = 3682;
        @StringRes public static final int strUpgradeDialogUpgradeBtn = 3683;
        @StringRes public static final int strUpgradeDialogVersionLabel = 3684;
        @StringRes public static final int wallet_payment_agree = 3685;
        /**
         * The spelling of this name stays as it is, since any reference must match it character
         * for character.
         */
        @StringRes public static final int wallet_payment_monery = 3686;
        @StringRes public static final int wallet_payment_mymonery = 3687;
        @StringRes public static final int wallet_payment_pay = 3688;
        @StringRes public static final int wallet_payment_proctol = 3689;
        @StringRes public static final int wallet_payment_select = 3690;
        @StringRes public static final int wallet_payment_title = 3691;
        /**
         * Ends the string range and the class at 3692. A new string placed after it by name would
         * take 3693, which no other group uses.
         */
        @StringRes public static final int wallet_recharge_btn = 3692;
    }
}
