package com.pellatia.cashier;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Every field here is static final with a literal int, which makes it a compile-time constant.
 * javac copies the value into each class that reads it, so changing a number here does not reach
 * already-compiled callers until they are rebuilt. Being constants, these fields can also serve as
 * annotation element values and as switch case labels, which a non-final field could not.
 */
public final class R2 {
    /**
     * Animation constants run from 1 to 32 with no gaps, one per name, in name order. Any entry
     * added by hand needs a value not already used in this class. A duplicate value compiles here,
     * but two case labels sharing it in one switch do not.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        /**
         * abc_tooltip_exit (12) comes right before this and
         * btn_checkbox_to_checked_box_inner_merged_animation (14) right after. Numbering follows
         * plain name order, whatever the prefix.
         */
        @AnimRes
        public static final int author_rotate = 13;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 16;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 26;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 27;
        @AnimRes
        public static final int design_snackbar_in = 28;
        @AnimRes
        public static final int design_snackbar_out = 29;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 30;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 31;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 32;
    }
    /**
     * Attribute constants run from 667 to 964 with no gaps, which is 298 entries, one per name.
     * They are sorted by character code, so uppercase letters and '_' come before lowercase ones.
     * The anim range (1–32) and this range do not overlap, so a value from either nested class is
     * never the same as one from the other. Keep it that way when adding entries.
     */
    public static final class attr {
        @AttrRes
        public static final int showText = 667;
        @AttrRes
        public static final int showTitle = 668;
        @AttrRes
        public static final int shrinkMotionSpec = 669;
        @AttrRes
        public static final int singleChoiceItemLayout = 670;
        @AttrRes
        public static final int singleLine = 671;
        @AttrRes
        public static final int singleSelection = 672;
        @AttrRes
        public static final int sizePercent = 673;
        @AttrRes
        public static final int snackbarButtonStyle = 674;
        @AttrRes
        public static final int snackbarStyle = 675;
        @AttrRes
        public static final int spanCount = 676;
        @AttrRes
        public static final int spinBars = 677;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 678;
        @AttrRes
        public static final int spinnerStyle = 679;
        @AttrRes
        public static final int splitTrack = 680;
        @AttrRes
        public static final int srcCompat = 681;
        @AttrRes
        public static final int srlAccentColor = 682;
        @AttrRes
        public static final int srlAnimatingColor = 683;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 684;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 685;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 686;
        @AttrRes
        public static final int srlDragRate = 687;
        @AttrRes
        public static final int srlDrawableArrow = 688;
        @AttrRes
        public static final int srlDrawableArrowSize = 689;
        @AttrRes
        public static final int srlDrawableMarginRight = 690;
        @AttrRes
        public static final int srlDrawableProgress = 691;
        @AttrRes
        public static final int srlDrawableProgressSize = 692;
        @AttrRes
        public static final int srlDrawableSize = 693;
        @AttrRes
        public static final int srlEnableAutoLoadMore = 694;
        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 695;
        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 696;
        @AttrRes
        public static final int srlEnableFloorRefresh = 697;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 698;
        @AttrRes
        public static final int srlEnableFooterFollowWhenNoMoreData = 699;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 700;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 701;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 702;
        @AttrRes
        public static final int srlEnableLastTime = 703;
        @AttrRes
        public static final int srlEnableLoadMore = 704;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 705;
        @AttrRes
        public static final int srlEnableNestedScrolling = 706;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 707;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 708;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 709;
        @AttrRes
        public static final int srlEnablePullToCloseTwoLevel = 710;
        @AttrRes
        public static final int srlEnablePureScrollMode = 711;
        @AttrRes
        public static final int srlEnableRefresh = 712;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 713;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 714;
        @AttrRes
        public static final int srlEnableTwoLevel = 715;
        @AttrRes
        public static final int srlFinishDuration = 716;
        @AttrRes
        public static final int srlFixedFooterViewId = 717;
        @AttrRes
        public static final int srlFixedHeaderViewId = 718;
        @AttrRes
        public static final int srlFloorBottomDragLayoutRate = 719;
        @AttrRes
        public static final int srlFloorDuration = 720;
        @AttrRes
        public static final int srlFloorOpenLayoutRate = 721;
        /**
         * srlFloorRage (722) comes before srlFloorRate (723) because 'g' sorts before 't'. The
         * names are used exactly as spelled, and renaming either one breaks every reference to it.
         */
        @AttrRes
        public static final int srlFloorRage = 722;
        @AttrRes
        public static final int srlFloorRate = 723;
        @AttrRes
        public static final int srlFooterHeight = 724;
        @AttrRes
        public static final int srlFooterInsetStart = 725;
        @AttrRes
        public static final int srlFooterMaxDragRate = 726;
        @AttrRes
        public static final int srlFooterTranslationViewId = 727;
        @AttrRes
        public static final int srlFooterTriggerRate = 728;
        @AttrRes
        public static final int srlHeaderHeight = 729;
        @AttrRes
        public static final int srlHeaderInsetStart = 730;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 731;
        @AttrRes
        public static final int srlHeaderTranslationViewId = 732;
        @AttrRes
        public static final int srlHeaderTriggerRate = 733;
        @AttrRes
        public static final int srlMaxRage = 734;
        @AttrRes
        public static final int srlMaxRate = 735;
        @AttrRes
        public static final int srlNormalColor = 736;
        @AttrRes
        public static final int srlPrimaryColor = 737;
        @AttrRes
        public static final int srlReboundDuration = 738;
        @AttrRes
        public static final int srlRefreshRage = 739;
        @AttrRes
        public static final int srlRefreshRate = 740;
        @AttrRes
        public static final int srlTextFailed = 741;
        @AttrRes
        public static final int srlTextFinish = 742;
        @AttrRes
        public static final int srlTextLoading = 743;
        @AttrRes
        public static final int srlTextNothing = 744;
        @AttrRes
        public static final int srlTextPulling = 745;
        @AttrRes
        public static final int srlTextRefreshing = 746;
        @AttrRes
        public static final int srlTextRelease = 747;
        @AttrRes
        public static final int srlTextSecondary = 748;
        @AttrRes
        public static final int srlTextSizeTime = 749;
        @AttrRes
        public static final int srlTextSizeTitle = 750;
        @AttrRes
        public static final int srlTextTimeMarginTop = 751;
        @AttrRes
        public static final int srlTextUpdate = 752;
        /**
         * stackFromEnd (753) comes before staggered (754) because 'c' sorts before 'g' at the
         * fourth character.
         */
        @AttrRes
        public static final int stackFromEnd = 753;
        @AttrRes
        public static final int staggered = 754;
        @AttrRes
        public static final int startIconCheckable = 755;
        @AttrRes
        public static final int startIconContentDescription = 756;
        @AttrRes
        public static final int startIconDrawable = 757;
        @AttrRes
        public static final int startIconTint = 758;
        @AttrRes
        public static final int startIconTintMode = 759;
        /**
         * state_above_anchor follows startIconTintMode because 'r' sorts before 't' at the fourth
         * character. The state_ group then comes before statusBarBackground because 'e' (101)
         * sorts below 'u' (117) at the fifth character.
         */
        @AttrRes
        public static final int state_above_anchor = 760;
        @AttrRes
        public static final int state_collapsed = 761;
        @AttrRes
        public static final int state_collapsible = 762;
        @AttrRes
        public static final int state_dragged = 763;
        @AttrRes
        public static final int state_liftable = 764;
        @AttrRes
        public static final int state_lifted = 765;
        /**
         * statusBarBackground (766) starts right after state_lifted (765). The shared "stat"
         * prefix sorts by the next character, 'e' before 'u'.
         */
        @AttrRes
        public static final int statusBarBackground = 766;
        @AttrRes
        public static final int statusBarForeground = 767;
        @AttrRes
        public static final int statusBarScrim = 768;
        @AttrRes
        public static final int strokeColor = 769;
        @AttrRes
        public static final int strokeWidth = 770;
        @AttrRes
        public static final int subMenuArrow = 771;
        @AttrRes
        public static final int submitBackground = 772;
        @AttrRes
        public static final int subtitle = 773;
        @AttrRes
        public static final int subtitleTextAppearance = 774;
        @AttrRes
        public static final int subtitleTextColor = 775;
        @AttrRes
        public static final int subtitleTextStyle = 776;
        @AttrRes
        public static final int suggestionRowLayout = 777;
        @AttrRes
        public static final int switchMinWidth = 778;
        @AttrRes
        public static final int switchPadding = 779;
        @AttrRes
        public static final int switchStyle = 780;
        @AttrRes
        public static final int switchTextAppearance = 781;
        @AttrRes
        public static final int tabBackground = 782;
        @AttrRes
        public static final int tabContentStart = 783;
        @AttrRes
        public static final int tabGravity = 784;
        @AttrRes
        public static final int tabIconTint = 785;
        @AttrRes
        public static final int tabIconTintMode = 786;
        @AttrRes
        public static final int tabIndicator = 787;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 788;
        @AttrRes
        public static final int tabIndicatorColor = 789;
        @AttrRes
        public static final int tabIndicatorFullWidth = 790;
        @AttrRes
        public static final int tabIndicatorGravity = 791;
        @AttrRes
        public static final int tabIndicatorHeight = 792;
        @AttrRes
        public static final int tabInlineLabel = 793;
        @AttrRes
        public static final int tabMaxWidth = 794;
        @AttrRes
        public static final int tabMinWidth = 795;
        @AttrRes
        public static final int tabMode = 796;
        @AttrRes
        public static final int tabPadding = 797;
        @AttrRes
        public static final int tabPaddingBottom = 798;
        @AttrRes
        public static final int tabPaddingEnd = 799;
        @AttrRes
        public static final int tabPaddingStart = 800;
        @AttrRes
        public static final int tabPaddingTop = 801;
        @AttrRes
        public static final int tabRippleColor = 802;
        @AttrRes
        public static final int tabSelectedTextColor = 803;
        @AttrRes
        public static final int tabStyle = 804;
        @AttrRes
        public static final int tabTextAppearance = 805;
        @AttrRes
        public static final int tabTextColor = 806;
        @AttrRes
        public static final int tabUnboundedRipple = 807;
        @AttrRes
        public static final int targetId = 808;
        @AttrRes
        public static final int telltales_tailColor = 809;
        @AttrRes
        public static final int telltales_tailScale = 810;
        @AttrRes
        public static final int telltales_velocityMode = 811;
        @AttrRes
        public static final int textAllCaps = 812;
        @AttrRes
        public static final int textAppearanceBody1 = 813;
        @AttrRes
        public static final int textAppearanceBody2 = 814;
        @AttrRes
        public static final int textAppearanceButton = 815;
        @AttrRes
        public static final int textAppearanceCaption = 816;
        @AttrRes
        public static final int textAppearanceHeadline1 = 817;
        @AttrRes
        public static final int textAppearanceHeadline2 = 818;
        @AttrRes
        public static final int textAppearanceHeadline3 = 819;
        @AttrRes
        public static final int textAppearanceHeadline4 = 820;
        @AttrRes
        public static final int textAppearanceHeadline5 = 821;
        @AttrRes
        public static final int textAppearanceHeadline6 = 822;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 823;
        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 824;
        @AttrRes
        public static final int textAppearanceListItem = 825;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 826;
        @AttrRes
        public static final int textAppearanceListItemSmall = 827;
        @AttrRes
        public static final int textAppearanceOverline = 828;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 829;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 830;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 831;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 832;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 833;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 834;
        @AttrRes
        public static final int textColorAlertDialogListItem = 835;
        @AttrRes
        public static final int textColorSearchUrl = 836;
        @AttrRes
        public static final int textEndPadding = 837;
        @AttrRes
        public static final int textInputStyle = 838;
        @AttrRes
        public static final int textLocale = 839;
        @AttrRes
        public static final int textStartPadding = 840;
        @AttrRes
        public static final int theme = 841;
        @AttrRes
        public static final int themeLineHeight = 842;
        @AttrRes
        public static final int thickness = 843;
        @AttrRes
        public static final int thumbTextPadding = 844;
        @AttrRes
        public static final int thumbTint = 845;
        @AttrRes
        public static final int thumbTintMode = 846;
        @AttrRes
        public static final int tickMark = 847;
        @AttrRes
        public static final int tickMarkTint = 848;
        @AttrRes
        public static final int tickMarkTintMode = 849;
        @AttrRes
        public static final int tint = 850;
        @AttrRes
        public static final int tintMode = 851;
        /**
         * title (852) follows tintMode (851) because 'n' sorts before 't' at the third character.
         * The title* names after it all extend "title", so they sort after the bare name.
         */
        @AttrRes
        public static final int title = 852;
        @AttrRes
        public static final int titleEnabled = 853;
        @AttrRes
        public static final int titleMargin = 854;
        @AttrRes
        public static final int titleMarginBottom = 855;
        @AttrRes
        public static final int titleMarginEnd = 856;
        @AttrRes
        public static final int titleMarginStart = 857;
        @AttrRes
        public static final int titleMarginTop = 858;
        /**
         * titleMargins (859) comes after titleMarginTop (858) because the order is case-sensitive:
         * 'T' (84) sorts before 's' (115). A case-insensitive sort would put it ahead of
         * titleMarginBottom, and keeping the values consecutive would then change all four numbers
         * between.
         */
        @AttrRes
        public static final int titleMargins = 859;
        @AttrRes
        public static final int titleTextAppearance = 860;
        @AttrRes
        public static final int titleTextColor = 861;
        @AttrRes
        public static final int titleTextStyle = 862;
        /**
         * toolbarId (863) comes before toolbarNavigationButtonStyle (864) because 'I' sorts before
         * 'N'. Uppercase letters are compared by character code, not folded to lowercase.
         */
        @AttrRes
        public static final int toolbarId = 863;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 864;
        @AttrRes
        public static final int toolbarStyle = 865;
        @AttrRes
        public static final int tooltipForegroundColor = 866;
        @AttrRes
        public static final int tooltipFrameBackground = 867;
        @AttrRes
        public static final int tooltipText = 868;
        @AttrRes
        public static final int touchAnchorId = 869;
        @AttrRes
        public static final int touchAnchorSide = 870;
        @AttrRes
        public static final int touchRegionId = 871;
        @AttrRes
        public static final int track = 872;
        @AttrRes
        public static final int trackTint = 873;
        @AttrRes
        public static final int trackTintMode = 874;
        @AttrRes
        public static final int transitionDisable = 875;
        @AttrRes
        public static final int transitionEasing = 876;
        @AttrRes
        public static final int transitionFlags = 877;
        @AttrRes
        public static final int transitionPathRotate = 878;
        @AttrRes
        public static final int triggerId = 879;
        @AttrRes
        public static final int triggerReceiver = 880;
        @AttrRes
        public static final int triggerSlack = 881;
        @AttrRes
        public static final int ttcIndex = 882;
        @AttrRes
        public static final int useCompatPadding = 883;
        @AttrRes
        public static final int useMaterialThemeColors = 884;
        @AttrRes
        public static final int viewInflaterClass = 885;
        @AttrRes
        public static final int visibilityMode = 886;
        @AttrRes
        public static final int voiceIcon = 887;
        @AttrRes
        public static final int warmth = 888;
        @AttrRes
        public static final int waveDecay = 889;
        @AttrRes
        public static final int waveOffset = 890;
        @AttrRes
        public static final int wavePeriod = 891;
        @AttrRes
        public static final int waveShape = 892;
        @AttrRes
        public static final int waveVariesBy = 893;
        @AttrRes
        public static final int windowActionBar = 894;
        /**
         * windowActionBarOverlay (895) comes after windowActionBar (894) because a name sorts
         * after any name that is its prefix. windowActionModeOverlay (896) then follows because
         * 'B' sorts before 'M'.
         */
        @AttrRes
        public static final int windowActionBarOverlay = 895;
        @AttrRes
        public static final int windowActionModeOverlay = 896;
        @AttrRes
        public static final int windowFixedHeightMajor = 897;
        @AttrRes
        public static final int windowFixedHeightMinor = 898;
        @AttrRes
        public static final int windowFixedWidthMajor = 899;
        @AttrRes
        public static final int windowFixedWidthMinor = 900;
        @AttrRes
        public static final int windowMinWidthMajor = 901;
        @AttrRes
        public static final int windowMinWidthMinor = 902;
        @AttrRes
        public static final int windowNoTitle = 903;
        /**
         * The ws_ group comes right after windowNoTitle because 'i' sorts before 's' at the second
         * character.
         */
        @AttrRes
        public static final int ws_autoFitTextSize = 904;
        @AttrRes
        public static final int ws_curved = 905;
        @AttrRes
        public static final int ws_curvedArcDirection = 906;
        @AttrRes
        public static final int ws_curvedArcDirectionFactor = 907;
        @AttrRes
        public static final int ws_curvedRefractRatio = 908;
        @AttrRes
        public static final int ws_cyclic = 909;
        @AttrRes
        public static final int ws_dividerColor = 910;
        @AttrRes
        public static final int ws_dividerHeight = 911;
        @AttrRes
        public static final int ws_dividerOffset = 912;
        @AttrRes
        public static final int ws_dividerPaddingForWrap = 913;
        @AttrRes
        public static final int ws_dividerType = 914;
        @AttrRes
        public static final int ws_drawSelectedRect = 915;
        @AttrRes
        public static final int ws_integerFormat = 916;
        @AttrRes
        public static final int ws_integerNeedFormat = 917;
        @AttrRes
        public static final int ws_lineSpacing = 918;
        @AttrRes
        public static final int ws_normalItemTextColor = 919;
        @AttrRes
        public static final int ws_refractRatio = 920;
        @AttrRes
        public static final int ws_selectedItemPosition = 921;
        @AttrRes
        public static final int ws_selectedItemTextColor = 922;
        @AttrRes
        public static final int ws_selectedRectColor = 923;
        @AttrRes
        public static final int ws_showDivider = 924;
        @AttrRes
        public static final int ws_textAlign = 925;
        @AttrRes
        public static final int ws_textBoundaryMargin = 926;
        @AttrRes
        public static final int ws_textSize = 927;
        @AttrRes
        public static final int ws_untextSize = 928;
        @AttrRes
        public static final int ws_visibleItems = 929;
        /**
         * wswidget_ names come after every ws_ name because '_' (95) sorts below 'w' (119) at the
         * third character. A new ws_ entry therefore goes before this group, and every value from
         * here to the end moves up by one.
         */
        @AttrRes
        public static final int wswidget_broken_color = 930;
        @AttrRes
        public static final int wswidget_civ_border_color = 931;
        @AttrRes
        public static final int wswidget_civ_border_overlay = 932;
        @AttrRes
        public static final int wswidget_civ_border_width = 933;
        @AttrRes
        public static final int wswidget_civ_fill_color = 934;
        @AttrRes
        public static final int wswidget_isCheckNetwork = 935;
        @AttrRes
        public static final int wswidget_isShowViewLine = 936;
        @AttrRes
        public static final int wswidget_maxs = 937;
        @AttrRes
        public static final int wswidget_normal_color = 938;
        @AttrRes
        public static final int wswidget_roundColor = 939;
        @AttrRes
        public static final int wswidget_roundProgressColor = 940;
        @AttrRes
        public static final int wswidget_roundWidths = 941;
        @AttrRes
        public static final int wswidget_style = 942;
        @AttrRes
        public static final int wswidget_textColor = 943;
        @AttrRes
        public static final int wswidget_textIsDisplayable = 944;
        @AttrRes
        public static final int wswidget_textSize = 945;
        @AttrRes
        public static final int wswidget_textStyle = 946;
        @AttrRes
        public static final int wswidget_view_layout_padding = 947;
        @AttrRes
        public static final int wswidget_view_left_img = 948;
        @AttrRes
        public static final int wswidget_view_left_txt = 949;
        @AttrRes
        public static final int wswidget_view_left_txt_color = 950;
        @AttrRes
        public static final int wswidget_view_left_txt_margin_left = 951;
        @AttrRes
        public static final int wswidget_view_left_txt_padding_left = 952;
        @AttrRes
        public static final int wswidget_view_left_txt_size = 953;
        @AttrRes
        public static final int wswidget_view_right_img = 954;
        @AttrRes
        public static final int wswidget_view_right_img_visible = 955;
        @AttrRes
        public static final int wswidget_view_right_txt = 956;
        @AttrRes
        public static final int wswidget_view_right_txt_color = 957;
        @AttrRes
        public static final int wswidget_view_right_txt_img = 958;
        @AttrRes
        public static final int wswidget_view_right_txt_size = 959;
        @AttrRes
        public static final int wswidget_view_right_width_height = 960;
        @AttrRes
        public static final int wswidget_view_tbtn_txt = 961;
        @AttrRes
        public static final int yearSelectedStyle = 962;
        @AttrRes
        public static final int yearStyle = 963;
        /**
         * yearTodayStyle holds the highest attribute value, 964. A new name that sorts after it
         * would take 965.
         */
        @AttrRes
        public static final int yearTodayStyle = 964;
    }
}
