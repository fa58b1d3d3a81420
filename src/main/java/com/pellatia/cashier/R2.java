package com.pellatia.cashier;
import androidx.annotation.StyleableRes;

// Styleable attribute constants for views from BottomAppBar through ConstraintLayout.
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so each one is a compile-time
     * constant. Java copies the number into every class that reads it. If a value changes, all
     * code that uses it must be recompiled, or that code keeps the old number. Because they are
     * constants, these fields can also be used in annotation arguments and switch case labels.
     */
    public static final class styleable {

        /**
         * No two fields in this class share a value. Within each name prefix, values rise by one
         * in the name order of the attribute suffix. Across prefixes, values rise in the order of
         * the prefixes. A new or renamed attribute therefore moves every value after it in the
         * same prefix, and in the prefixes that follow.
         */
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 4638;
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 4639;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 4640;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 4641;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4642;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 4643;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 4644;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 4645;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 4646;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4647;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 4648;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 4649;
        @StyleableRes
        public static final int BottomNavigationView_menu = 4650;
        /**
         * In these names the android_ segment marks an attribute from the platform's android
         * namespace. It sorts with the other suffixes by its text, so android_elevation takes the
         * first value of this group, 4651.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 4651;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4652;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4653;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4654;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4655;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4656;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4657;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4658;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4659;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4660;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4661;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 4662;
        @StyleableRes
        public static final int CardView_android_minHeight = 4663;
        @StyleableRes
        public static final int CardView_android_minWidth = 4664;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 4665;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 4666;
        @StyleableRes
        public static final int CardView_cardElevation = 4667;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 4668;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 4669;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 4670;
        @StyleableRes
        public static final int CardView_contentPadding = 4671;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 4672;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 4673;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 4674;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 4675;
        /**
         * Fields are not listed in numeric order. The ChipGroup_ fields are listed before the
         * Chip_ fields, yet they take 4716 to 4721, after Chip_'s 4676 to 4715. To find a value,
         * look at the constant itself, not at the line above or below it.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 4716;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 4717;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 4718;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 4719;
        @StyleableRes
        public static final int ChipGroup_singleLine = 4720;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 4721;
        /**
         * Chip_ starts at 4676, one past CardView_contentPaddingTop at 4675. Its android_ entries
         * take the lowest values of the group, 4676 to 4681.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 4676;
        @StyleableRes
        public static final int Chip_android_ellipsize = 4677;
        @StyleableRes
        public static final int Chip_android_maxWidth = 4678;
        @StyleableRes
        public static final int Chip_android_text = 4679;
        @StyleableRes
        public static final int Chip_android_textAppearance = 4680;
        @StyleableRes
        public static final int Chip_android_textColor = 4681;
        @StyleableRes
        public static final int Chip_checkedIcon = 4682;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 4683;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 4684;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 4685;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 4686;
        @StyleableRes
        public static final int Chip_chipEndPadding = 4687;
        @StyleableRes
        public static final int Chip_chipIcon = 4688;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 4689;
        @StyleableRes
        public static final int Chip_chipIconSize = 4690;
        @StyleableRes
        public static final int Chip_chipIconTint = 4691;
        @StyleableRes
        public static final int Chip_chipIconVisible = 4692;
        @StyleableRes
        public static final int Chip_chipMinHeight = 4693;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 4694;
        @StyleableRes
        public static final int Chip_chipStartPadding = 4695;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 4696;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 4697;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 4698;
        @StyleableRes
        public static final int Chip_closeIcon = 4699;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 4700;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 4701;
        @StyleableRes
        public static final int Chip_closeIconSize = 4702;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 4703;
        @StyleableRes
        public static final int Chip_closeIconTint = 4704;
        @StyleableRes
        public static final int Chip_closeIconVisible = 4705;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 4706;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 4707;
        @StyleableRes
        public static final int Chip_iconEndPadding = 4708;
        @StyleableRes
        public static final int Chip_iconStartPadding = 4709;
        @StyleableRes
        public static final int Chip_rippleColor = 4710;
        @StyleableRes
        public static final int Chip_shapeAppearance = 4711;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 4712;
        @StyleableRes
        public static final int Chip_showMotionSpec = 4713;
        @StyleableRes
        public static final int Chip_textEndPadding = 4714;
        @StyleableRes
        public static final int Chip_textStartPadding = 4715;
        /**
         * ClassicsFooter_ and ClassicsHeader_ share many suffixes, but the gap between matching
         * pairs changes. srlAccentColor is 4722 against 4740, a gap of 18. srlFinishDuration is
         * 4730 against 4749, a gap of 19, because the header has srlEnableLastTime. srlTextPulling
         * is 4736 against 4754, back to 18, because the footer has srlTextNothing. One group's
         * value cannot be worked out from the other by a fixed offset.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 4722;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 4723;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 4724;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 4725;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 4726;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 4727;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 4728;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 4729;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 4730;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 4731;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFailed = 4732;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFinish = 4733;
        @StyleableRes
        public static final int ClassicsFooter_srlTextLoading = 4734;
        @StyleableRes
        public static final int ClassicsFooter_srlTextNothing = 4735;
        @StyleableRes
        public static final int ClassicsFooter_srlTextPulling = 4736;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRefreshing = 4737;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRelease = 4738;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 4739;
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 4740;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4741;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 4742;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 4743;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 4744;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 4745;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 4746;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 4747;
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 4748;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 4749;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 4750;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFailed = 4751;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFinish = 4752;
        @StyleableRes
        public static final int ClassicsHeader_srlTextLoading = 4753;
        @StyleableRes
        public static final int ClassicsHeader_srlTextPulling = 4754;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRefreshing = 4755;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRelease = 4756;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSecondary = 4757;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 4758;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 4759;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 4760;
        @StyleableRes
        public static final int ClassicsHeader_srlTextUpdate = 4761;
        /**
         * CollapsingToolbarLayout_ takes 4762 to 4777. Its expandedTitleMargin entries run in
         * suffix order: plain, Bottom, End, Start, Top, at 4766 to 4770.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4762;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4763;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 4764;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4765;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4766;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4767;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4768;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4769;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4770;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4771;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4772;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4773;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 4774;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 4775;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 4776;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 4777;
        /**
         * CollapsingToolbarLayout_Layout_ is its own prefix group. It continues at 4778, right
         * after CollapsingToolbarLayout_toolbarId at 4777, even though the two groups share the
         * leading name.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4778;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4779;
        /**
         * alpha (4780) and android_alpha (4781) are two distinct indices. One does not stand in
         * for the other.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4780;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4781;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4782;
        /**
         * CompoundButton_ takes 4783 to 4786. android_button comes first, ahead of the button
         * names.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 4783;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4784;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4785;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4786;
        /**
         * Numbering jumps here from 4786, the last CompoundButton_ value, to 4897. Counting on
         * from the previous group would give a value 110 too low.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 4897;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 4898;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 4899;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 4900;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 4901;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 4902;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 4903;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4904;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4905;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4906;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 4907;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 4908;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 4909;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 4910;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4911;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 4912;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 4913;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 4914;
        /**
         * constraintSet sorts before constraint_referenced_ids because 'S' (0x53) comes before '_'
         * (0x5F) in character codes. That is why it takes 4915 and the underscore names follow
         * from 4916.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 4915;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4916;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4917;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4918;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4919;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4920;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4921;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4922;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4923;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4924;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4925;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4926;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4927;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4928;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4929;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4930;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4931;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4932;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4933;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4934;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4935;
        /**
         * layoutDescription (4936) comes before every layout_ name for the same reason: 'D' (0x44)
         * sorts below '_' (0x5F).
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 4936;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4937;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4938;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4939;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4940;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4941;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4942;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4943;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4944;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4945;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4946;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4947;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4948;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4949;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4950;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4951;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4952;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4953;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4954;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4955;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4956;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4957;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4958;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4959;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4960;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4961;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4962;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4963;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4964;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4965;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4966;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4967;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 4968;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4969;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4970;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4971;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4972;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4973;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4974;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4975;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4976;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4977;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4978;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4979;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4980;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4981;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4982;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4983;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4984;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4985;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4986;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4987;
        /**
         * This is the highest value in the class, 4988. It sits in a one-field group after
         * ConstraintLayout_Layout_, whose last entry is 4987.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 4988;
    }
}
