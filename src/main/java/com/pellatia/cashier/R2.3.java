package com.pellatia.cashier;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds resource identifiers as compile-time constants, grouped by resource type in nested
 * classes. Every field is a static final int with a literal initializer, so javac copies the
 * number into each class that reads it instead of loading the field at run time. A changed value
 * reaches a caller only when that caller is recompiled. A stale build keeps the old number and
 * reports no error. Because the values are constant expressions, they may appear where Java
 * demands one, such as annotation arguments and switch case labels. Making any field non-final, or
 * computing it at run time, would break those uses at compile time.
 */
public final class R2 {

    public static final class style
    {

        /**
         * Values run upward by exactly one per entry, from 3693 to 3729, so the 37 entries in this
         * class hold 37 distinct numbers. AlertDialog_AppCompat (3693) and
         * Base_AlertDialog_AppCompat (3702) are separate constants, so the Base_ prefix cannot be
         * dropped or added when referring to a style.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 3693;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 3694;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 3695;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 3696;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 3697;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 3698;
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3699;
        @StyleRes
        public static final int BaseAnimationActivity = 3700;
        @StyleRes
        public static final int BaseAppTheme = 3701;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 3702;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 3703;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 3704;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 3705;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 3706;
        @StyleRes
        public static final int Base_CardView = 3707;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3708;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 3709;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3710;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3711;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3712;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 3713;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 3714;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 3715;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 3716;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 3717;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 3718;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 3719;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 3720;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 3721;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 3722;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 3723;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 3724;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3725;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3726;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3727;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 3728;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3729;
    }

    public static final class styleable
    {

        /**
         * Values here run upward by exactly one per entry, from 5670 to 5893, so the 224 entries
         * hold 224 distinct numbers. This range does not overlap the one in the style class (3693
         * to 3729), so a style constant and a styleable constant from this file never compare
         * equal.
         */
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 5670;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 5671;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 5672;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 5673;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 5674;
        @StyleableRes
        public static final int TabLayout_tabMode = 5675;
        @StyleableRes
        public static final int TabLayout_tabPadding = 5676;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 5677;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 5678;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 5679;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 5680;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 5681;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 5682;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 5683;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 5684;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 5685;
        /**
         * The android_ part of a name is part of the key, not decoration.
         * TextAppearance_android_fontFamily (5686) and TextAppearance_fontFamily (5698) are
         * different constants, as are TextAppearance_android_textColorHint and
         * TextInputLayout_android_textColorHint. A lookup must use the exact spelling that matches
         * the attribute it reads.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 5686;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 5687;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 5688;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 5689;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 5690;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 5691;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 5692;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 5693;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 5694;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 5695;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 5696;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 5697;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 5698;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 5699;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 5700;
        @StyleableRes
        public static final int TextAppearance_textLocale = 5701;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 5702;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 5703;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 5704;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 5705;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5706;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5707;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5708;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5709;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5710;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 5711;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 5712;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 5713;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 5714;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 5715;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 5716;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 5717;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 5718;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 5719;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 5720;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 5721;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 5722;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 5723;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 5724;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 5725;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 5726;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 5727;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 5728;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 5729;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 5730;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 5731;
        @StyleableRes
        public static final int TextInputLayout_helperText = 5732;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 5733;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 5734;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 5735;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 5736;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 5737;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 5738;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 5739;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 5740;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 5741;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 5742;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 5743;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 5744;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 5745;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 5746;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 5747;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 5748;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 5749;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 5750;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 5751;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 5752;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 5753;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 5754;
        @StyleableRes
        public static final int Toolbar_android_gravity = 5755;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 5756;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 5757;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 5758;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 5759;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 5760;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 5761;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 5762;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 5763;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 5764;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 5765;
        @StyleableRes
        public static final int Toolbar_logo = 5766;
        @StyleableRes
        public static final int Toolbar_logoDescription = 5767;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 5768;
        @StyleableRes
        public static final int Toolbar_menu = 5769;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 5770;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 5771;
        @StyleableRes
        public static final int Toolbar_popupTheme = 5772;
        @StyleableRes
        public static final int Toolbar_subtitle = 5773;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 5774;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 5775;
        @StyleableRes
        public static final int Toolbar_title = 5776;
        @StyleableRes
        public static final int Toolbar_titleMargin = 5777;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 5778;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 5779;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 5780;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 5781;
        @StyleableRes
        public static final int Toolbar_titleMargins = 5782;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 5783;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 5784;
        @StyleableRes
        public static final int Transform_android_elevation = 5785;
        @StyleableRes
        public static final int Transform_android_rotation = 5786;
        @StyleableRes
        public static final int Transform_android_rotationX = 5787;
        @StyleableRes
        public static final int Transform_android_rotationY = 5788;
        @StyleableRes
        public static final int Transform_android_scaleX = 5789;
        @StyleableRes
        public static final int Transform_android_scaleY = 5790;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 5791;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 5792;
        @StyleableRes
        public static final int Transform_android_translationX = 5793;
        @StyleableRes
        public static final int Transform_android_translationY = 5794;
        @StyleableRes
        public static final int Transform_android_translationZ = 5795;
        @StyleableRes
        public static final int Transition_android_id = 5796;
        @StyleableRes
        public static final int Transition_autoTransition = 5797;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 5798;
        @StyleableRes
        public static final int Transition_constraintSetStart = 5799;
        @StyleableRes
        public static final int Transition_duration = 5800;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 5801;
        @StyleableRes
        public static final int Transition_motionInterpolator = 5802;
        @StyleableRes
        public static final int Transition_pathMotionArc = 5803;
        @StyleableRes
        public static final int Transition_staggered = 5804;
        @StyleableRes
        public static final int Transition_transitionDisable = 5805;
        @StyleableRes
        public static final int Transition_transitionFlags = 5806;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnableFloorRefresh = 5807;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 5808;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnableTwoLevel = 5809;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorBottomDragLayoutRate = 5810;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorDuration = 5811;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorOpenLayoutRate = 5812;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorRage = 5813;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorRate = 5814;
        @StyleableRes
        public static final int TwoLevelHeader_srlMaxRage = 5815;
        @StyleableRes
        public static final int TwoLevelHeader_srlMaxRate = 5816;
        @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRage = 5817;
        @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRate = 5818;
        @StyleableRes
        public static final int Variant_constraints = 5819;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 5820;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 5821;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 5822;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 5823;
        /**
         * View_android_theme (5825) and View_theme (5828) are distinct entries. Swapping one for
         * the other still compiles and passes the lint type check, because both carry the same
         * annotation, yet it yields a different number.
         */
        @StyleableRes
        public static final int View_android_focusable = 5824;
        @StyleableRes
        public static final int View_android_theme = 5825;
        @StyleableRes
        public static final int View_paddingEnd = 5826;
        @StyleableRes
        public static final int View_paddingStart = 5827;
        @StyleableRes
        public static final int View_theme = 5828;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5829;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5830;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5831;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5832;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5833;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5834;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5835;
        @StyleableRes
        public static final int WheelView_ws_autoFitTextSize = 5836;
        @StyleableRes
        public static final int WheelView_ws_curved = 5837;
        @StyleableRes
        public static final int WheelView_ws_curvedArcDirection = 5838;
        @StyleableRes
        public static final int WheelView_ws_curvedArcDirectionFactor = 5839;
        @StyleableRes
        public static final int WheelView_ws_curvedRefractRatio = 5840;
        @StyleableRes
        public static final int WheelView_ws_cyclic = 5841;
        @StyleableRes
        public static final int WheelView_ws_dividerColor = 5842;
        @StyleableRes
        public static final int WheelView_ws_dividerHeight = 5843;
        @StyleableRes
        public static final int WheelView_ws_dividerOffset = 5844;
        @StyleableRes
        public static final int WheelView_ws_dividerPaddingForWrap = 5845;
        @StyleableRes
        public static final int WheelView_ws_dividerType = 5846;
        @StyleableRes
        public static final int WheelView_ws_drawSelectedRect = 5847;
        @StyleableRes
        public static final int WheelView_ws_integerFormat = 5848;
        @StyleableRes
        public static final int WheelView_ws_integerNeedFormat = 5849;
        @StyleableRes
        public static final int WheelView_ws_lineSpacing = 5850;
        @StyleableRes
        public static final int WheelView_ws_normalItemTextColor = 5851;
        @StyleableRes
        public static final int WheelView_ws_refractRatio = 5852;
        @StyleableRes
        public static final int WheelView_ws_selectedItemPosition = 5853;
        @StyleableRes
        public static final int WheelView_ws_selectedItemTextColor = 5854;
        @StyleableRes
        public static final int WheelView_ws_selectedRectColor = 5855;
        @StyleableRes
        public static final int WheelView_ws_showDivider = 5856;
        @StyleableRes
        public static final int WheelView_ws_textAlign = 5857;
        @StyleableRes
        public static final int WheelView_ws_textBoundaryMargin = 5858;
        @StyleableRes
        public static final int WheelView_ws_textSize = 5859;
        @StyleableRes
        public static final int WheelView_ws_untextSize = 5860;
        @StyleableRes
        public static final int WheelView_ws_visibleItems = 5861;
        /**
         * These names carry wswidget_ twice, once before the owner name and once before the
         * attribute. The full spelling is the only name this class offers, so a reference written
         * with a single prefix does not compile.
         */
        @StyleableRes
        public static final int wswidget_CircleImageView_wswidget_civ_border_color = 5862;
        @StyleableRes
        public static final int wswidget_CircleImageView_wswidget_civ_border_overlay = 5863;
        @StyleableRes
        public static final int wswidget_CircleImageView_wswidget_civ_border_width = 5864;
        @StyleableRes
        public static final int wswidget_CircleImageView_wswidget_civ_fill_color = 5865;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_isShowViewLine = 5866;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_layout_padding = 5867;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_left_img = 5868;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_left_txt = 5869;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_left_txt_color = 5870;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_left_txt_margin_left = 5871;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_left_txt_padding_left = 5872;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_left_txt_size = 5873;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_right_img = 5874;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_right_img_visible = 5875;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_right_txt = 5876;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_right_txt_color = 5877;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_right_txt_img = 5878;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_right_txt_size = 5879;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_right_width_height = 5880;
        @StyleableRes
        public static final int wswidget_CommonLayout_wswidget_view_tbtn_txt = 5881;
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_maxs = 5882;
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_roundColor = 5883;
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_roundProgressColor = 5884;
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_roundWidths = 5885;
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_style = 5886;
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_textColor = 5887;
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_textIsDisplayable = 5888;
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_textSize = 5889;
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_textStyle = 5890;
        @StyleableRes
        public static final int wswidget_StatusLayout_wswidget_broken_color = 5891;
        @StyleableRes
        public static final int wswidget_StatusLayout_wswidget_isCheckNetwork = 5892;
        @StyleableRes
        public static final int wswidget_StatusLayout_wswidget_normal_color = 5893;
    }
}
