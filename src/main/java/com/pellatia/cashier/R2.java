/*
 * Maps resource names to int identifiers, grouped into one nested class per resource kind. There
 * are no methods and no mutable state, so no call or setup order is needed before a field is read.
 * The value ranges follow the kind names in alphabetical order, not the order of the source: anim
 * holds the lowest numbers from 1, then attr, bool, color, dimen, drawable, id, integer, layout,
 * plurals, string and style, and styleable holds the highest, up to 5893. No value shown here
 * repeats across classes, so one int never names entries of two kinds. Every field carries the
 * androidx annotation for its kind, which lets lint flag a value passed where another kind is
 * expected.
 */
package com.pellatia.cashier;
import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AnimRes;

// Styleable attribute constants for views from BottomAppBar through ConstraintLayout.
/**
 * Generated resource-id holder for the app.
 */
/**
 * Holds only int constants, grouped by resource kind in nested classes, with no instance state or
 * methods. Every field is static final and set from a literal, so each is a compile-time constant.
 * That lets callers use them in switch case labels and annotation arguments, which a non-final
 * field would not allow. It also means javac copies the value into every class that reads it, so a
 * changed number reaches a caller only when that caller is recompiled. Across all four nested
 * classes the values form one unbroken run from 3389 to 3692, which is 304 fields with no value
 * used twice.
 */
// Compile-time constant resource identifiers, grouped by resource type.
public final class R2 {


    /**
     * Entries run from 4638 to 5893 but jump three times: from 4786 to 4897, from 4988 to 5393 and
     * from 5400 to 5411. A value therefore cannot be found by adding an offset to the first one.
     * Each name joins a styleable group and an attribute with an underscore. The same attribute
     * under two groups gets two different values, so code must use the constant of the group it is
     * reading.
     */
    public static final class styleable {

        /**
         * This is the lowest value in the class and the only BottomAppBar entry. It sits one below
         * the BottomNavigationView run, which starts at 4639.
         */
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 4638;
        /**
         * Opens the BottomNavigationView run of twelve entries, 4639 to 4650, ordered by attribute
         * name. ViewBackgroundHelper_backgroundTint further down is 5830, a separate constant for
         * the same attribute name under another group.
         */
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 4639;
        /**
         * This is distinct from NavigationView_elevation (5497), SnackbarLayout_elevation (5626)
         * and attr.elevation (313). Each group keeps its own value for the shared attribute name,
         * so none of them can stand in for another.
         */
        @StyleableRes
        public static final int BottomNavigationView_elevation = 4640;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 4641;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4642;
        /**
         * NavigationView_itemIconSize is 5502, a different int for the same attribute suffix. Code
         * that reads both views must use each group's own constant.
         */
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
        /**
         * Closes the BottomNavigationView run at 4650. NavigationView_menu (5514) and Toolbar_menu
         * (5769) are separate values for attributes with the same suffix.
         */
        @StyleableRes
        public static final int BottomNavigationView_menu = 4650;
        /**
         * Inside BottomSheetBehavior_Layout the android_ entry takes the lowest value, 4651, ahead
         * of backgroundTint at 4652. The names rise in character order: the 'a' of android sorts
         * below the 'b' of backgroundTint.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 4651;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4652;
        /**
         * attr.behavior_expandedOffset is 111. This styleable entry, 4653, is a different int, so
         * the two are not interchangeable even though their names end alike.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4653;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4654;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4655;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4656;
        /**
         * The behavior_ entries of this group run from 4653 to 4659, one apart, in the same name
         * order as the attr fields behavior_expandedOffset through behavior_skipCollapsed (111 to
         * 118). Note that attr also has behavior_overlapTop between them.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4657;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4658;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4659;
        /**
         * BottomSheetBehavior_Layout ends with shapeAppearance (4660) and shapeAppearanceOverlay
         * (4661). The shorter name sorts first because a name that is a prefix of another comes
         * before it.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4660;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4661;
        /**
         * This single-entry group fills 4662, between the BottomSheetBehavior_Layout run ending at
         * 4661 and CardView starting at 4663. attr.allowStacking is 72.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 4662;
        /**
         * CardView spans thirteen values, 4663 to 4675 (4675 - 4663 + 1 = 13). Its two android_
         * entries come first, then the card and contentPadding names in character order.
         */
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
        /**
         * cardPreventCornerOverlap (4669) and cardUseCompatPadding (4670) correspond by name to
         * attr fields 154 and 155. The difference of 4515 holds only for this stretch and is no
         * rule that code can use.
         */
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 4669;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 4670;
        /**
         * The general contentPadding takes 4671, ahead of the four side-specific names from 4672
         * to 4675, because a name that is a prefix of another sorts before it.
         */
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
         * ChipGroup is declared before Chip here, but its six values, 4716 to 4721, come after all
         * forty Chip values, 4676 to 4715. Declaration order is therefore not value order, and
         * neighbours in the text are not neighbours in number.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 4716;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 4717;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 4718;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 4719;
        /**
         * ChipGroup_singleLine (4720) and ChipGroup_singleSelection (4721) match attr.singleLine
         * (671) and attr.singleSelection (672) by name only. The styleable values cannot be
         * derived from the attr ones.
         */
        @StyleableRes
        public static final int ChipGroup_singleLine = 4720;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 4721;
        /**
         * This is the lowest Chip value; the Chip run follows CardView_contentPaddingTop (4675)
         * with no gap. Six android_ entries, 4676 to 4681, come before the chip-specific names.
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
        /**
         * Chip_checkedIcon is 4682 and MaterialCardView_checkedIcon is 5413. The attribute name is
         * shared, but reading a MaterialCardView needs its own constant.
         */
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
        /**
         * Chip_chipMinHeight (4693) and Chip_chipMinTouchTargetSize (4694) sit next to each other
         * because "chipMinH" sorts below "chipMinT". Further down, Chip_ensureMinTouchTargetSize
         * is 4706.
         */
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
        /**
         * Chip_closeIcon (4699), SearchView_closeIcon (5558) and attr.closeIcon (188) are three
         * separate ints for one attribute name.
         */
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
        /**
         * Chip_closeIconVisible (4705) closes the closeIcon entries, 4699 to 4705. Names that
         * differ only after the shared closeIcon prefix keep character order: Enabled, EndPadding,
         * Size, StartPadding, Tint, Visible.
         */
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
        /**
         * Chip_rippleColor (4710) and MaterialCardView_rippleColor (5415) are separate values.
         * TabLayout_tabRippleColor (5681) is a further, unrelated entry.
         */
        @StyleableRes
        public static final int Chip_rippleColor = 4710;
        /**
         * shapeAppearance appears under BottomSheetBehavior_Layout (4660), Chip (4711),
         * MaterialCardView (5416), MaterialShape (5424) and TextInputLayout (5745). Each of the
         * five is its own int.
         */
        @StyleableRes
        public static final int Chip_shapeAppearance = 4711;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 4712;
        @StyleableRes
        public static final int Chip_showMotionSpec = 4713;
        @StyleableRes
        public static final int Chip_textEndPadding = 4714;
        /**
         * This is the last Chip value, 4715. The next value, 4716, belongs to
         * ChipGroup_checkedChip, which is written earlier in the source.
         */
        @StyleableRes
        public static final int Chip_textStartPadding = 4715;
        /**
         * ClassicsFooter holds eighteen entries, 4722 to 4739, all prefixed srl. srlAccentColor
         * also appears under ClassicsHeader (4740), SmartRefreshLayout (5583) and attr (682),
         * giving four separate ints for one attribute name.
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
        /**
         * The footer's srlPrimaryColor is 4731. The header's is 4750 and SmartRefreshLayout's is
         * 5616, so no single constant serves all three views.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 4731;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFailed = 4732;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFinish = 4733;
        @StyleableRes
        public static final int ClassicsFooter_srlTextLoading = 4734;
        /**
         * ClassicsHeader has no field of this name. Code shared between header and footer
         * therefore cannot reach this attribute through a ClassicsHeader constant.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlTextNothing = 4735;
        @StyleableRes
        public static final int ClassicsFooter_srlTextPulling = 4736;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRefreshing = 4737;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRelease = 4738;
        /**
         * This is the last footer value, 4739. ClassicsHeader_srlAccentColor follows at 4740 with
         * no gap.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 4739;
        /**
         * ClassicsHeader runs twenty-two entries, 4740 to 4761. The header's value is not the
         * footer's plus a fixed offset: srlAccentColor differs by 18 (4740 - 4722), but
         * srlPrimaryColor differs by 19 (4750 - 4731). The reason is that srlEnableLastTime (4748)
         * sits between them here.
         */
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
        /**
         * This entry exists only in the header group. It pushes every later header value one step
         * further from its footer counterpart.
         */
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
        /**
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate (4757 to 4761)
         * have no footer counterpart. They close the header run, which ends at 4761.
         */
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
         * CollapsingToolbarLayout spans sixteen values, 4762 to 4777. Its two _Layout entries
         * follow at 4778 and 4779.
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
        /**
         * CollapsingToolbarLayout_title (4775), Toolbar_title (5776), attr.title (852) and
         * id.title (3345) are four different ints that share the word title.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 4775;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 4776;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 4777;
        /**
         * The CollapsingToolbarLayout_Layout group follows straight after the parent group's last
         * value, 4777, taking 4778 and 4779. The two groups are separate, so a constant from one
         * does not stand for an entry of the other.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4778;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4779;
        /**
         * ColorStateListItem_alpha (4780) and ColorStateListItem_android_alpha (4781) are
         * different fields. Unprefixed alpha sorts first because "alpha" is below "android" at the
         * second letter ('l' < 'n').
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4780;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4781;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4782;
        /**
         * CompoundButton closes the first run at 4786. The next value here,
         * ConstraintLayout_Layout_android_elevation, is 4897, a jump of 111.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 4783;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4784;
        /**
         * CompoundButton_buttonTint (4785) and MaterialCheckBox_buttonTint (5421) are separate
         * ints. attr.buttonTint is 147.
         */
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4785;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4786;
        /**
         * ConstraintLayout_Layout covers 4897 to 4987, ninety-one entries (4987 - 4897 + 1 = 91).
         * Its fourteen android_ entries come first, from 4897 to 4910.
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
        /**
         * The first non-android entry of the group takes 4911, right after android_visibility at
         * 4910. attr.barrierAllowsGoneWidgets is 106.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4911;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 4912;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 4913;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 4914;
        /**
         * constraintSet (4915) gets a lower value than constraint_referenced_ids (4916) because
         * 'S' is 83 and '_' is 95 in character code. That is the order the names follow inside
         * this group.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 4915;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4916;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4917;
        /**
         * The flow_ entries run from 4918 to 4935, ordered by name: first before horizontal, last
         * and vertical. The group ends with wrapMode at 4935.
         */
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
         * This sorts before the layout_ names at 4937 and up, since 'D' (68) is below '_' (95).
         * MotionLayout_layoutDescription (5485) is a separate int.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 4936;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4937;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4938;
        /**
         * The creator and to...Of entries for each side sit together because they share the
         * constraintBaseline_, constraintBottom_, constraintLeft_ and similar prefixes. For
         * example, constraintBottom_creator is 4941, followed by toBottomOf at 4942 and toTopOf at
         * 4943.
         */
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
        /**
         * constraintCircle (4944) comes before constraintCircleAngle (4945) and
         * constraintCircleRadius (4946) because the shorter name is a prefix of the others.
         */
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
        /**
         * The three guide entries, begin, end and percent, take 4950 to 4952 in name order.
         */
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
        /**
         * This value, 4968, differs from PropertySet_layout_constraintTag (5535), although the two
         * field names end alike.
         */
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
        /**
         * layout_editor_absoluteX (4979) and layout_editor_absoluteY (4980) are separate fields
         * one apart.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4979;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4980;
        /**
         * The six goneMargin entries take 4981 to 4986: Bottom, End, Left, Right, Start, Top, in
         * name order.
         */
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
        /**
         * This is the last entry of ConstraintLayout_Layout, 4987.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4987;
        /**
         * This single-entry group closes the second run at 4988; the next field,
         * MaterialCalendar_dayInvalidStyle, is 5393. attr.content is 229, a different value.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 4988;
    


    /**
     * Despite the shallower indentation, this field is still inside the styleable class, whose
     * closing brace comes after the wswidget entries. MaterialCalendar holds eight values, 5393 to
     * 5400, and the next field jumps to 5411.
     */
    @StyleableRes
    public static final int MaterialCalendar_dayInvalidStyle = 5393;
    @StyleableRes
    public static final int MaterialCalendar_daySelectedStyle = 5394;
    /**
     * MaterialCalendar_dayStyle (5395) and attr.dayStyle (277) are different ints. So are the
     * other day and year style entries of this group and their attr namesakes.
     */
    @StyleableRes
    public static final int MaterialCalendar_dayStyle = 5395;
    @StyleableRes
    public static final int MaterialCalendar_dayTodayStyle = 5396;
    @StyleableRes
    public static final int MaterialCalendar_rangeFillColor = 5397;
    @StyleableRes
    public static final int MaterialCalendar_yearSelectedStyle = 5398;
    @StyleableRes
    public static final int MaterialCalendar_yearStyle = 5399;
    /**
     * This is the last MaterialCalendar value, 5400. The following field starts at 5411.
     */
    @StyleableRes
    public static final int MaterialCalendar_yearTodayStyle = 5400;
    /**
     * Starts the last run, which rises by one per field to 5893 with no gap.
     * Chip_android_checkable (4676) and MenuItem_android_checkable (5442) are separate ints.
     */
    @StyleableRes
    public static final int MaterialCardView_android_checkable = 5411;
    @StyleableRes
    public static final int MaterialCardView_cardForegroundColor = 5412;
    @StyleableRes
    public static final int MaterialCardView_checkedIcon = 5413;
    @StyleableRes
    public static final int MaterialCardView_checkedIconTint = 5414;
    @StyleableRes
    public static final int MaterialCardView_rippleColor = 5415;
    @StyleableRes
    public static final int MaterialCardView_shapeAppearance = 5416;
    @StyleableRes
    public static final int MaterialCardView_shapeAppearanceOverlay = 5417;
    /**
     * MaterialCardView_state_dragged is 5418 while attr.state_dragged is 763. Only the styleable
     * value belongs to this group.
     */
    @StyleableRes
    public static final int MaterialCardView_state_dragged = 5418;
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 5419;
    /**
     * MaterialCardView spans ten values, 5411 to 5420. strokeColor and strokeWidth close it.
     */
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 5420;
    @StyleableRes
    public static final int MaterialCheckBox_buttonTint = 5421;
    /**
     * useMaterialThemeColors appears under MaterialCheckBox (5422), MaterialRadioButton (5423) and
     * SwitchMaterial (5657), with attr.useMaterialThemeColors at 884. There are four separate ints
     * in all.
     */
    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors = 5422;
    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors = 5423;
    /**
     * MaterialShape_shapeAppearance (5424) and MaterialShape_shapeAppearanceOverlay (5425) form a
     * two-entry group.
     */
    @StyleableRes
    public static final int MaterialShape_shapeAppearance = 5424;
    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay = 5425;
    /**
     * The android_ prefixed lineHeight (5426) and the unprefixed lineHeight (5427) are two
     * different entries of MaterialTextAppearance, so code reading either attribute needs the
     * matching constant.
     */
    @StyleableRes
    public static final int MaterialTextAppearance_android_lineHeight = 5426;
    @StyleableRes
    public static final int MaterialTextAppearance_lineHeight = 5427;
    /**
     * MaterialTextView has three entries, 5428 to 5430. Its android_lineHeight is 5428, not
     * MaterialTextAppearance's 5426.
     */
    @StyleableRes
    public static final int MaterialTextView_android_lineHeight = 5428;
    @StyleableRes
    public static final int MaterialTextView_android_textAppearance = 5429;
    @StyleableRes
    public static final int MaterialTextView_lineHeight = 5430;
    /**
     * MenuGroup holds six entries, 5431 to 5436, all android_ prefixed.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 5431;
    @StyleableRes
    public static final int MenuGroup_android_enabled = 5432;
    @StyleableRes
    public static final int MenuGroup_android_id = 5433;
    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 5434;
    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 5435;
    @StyleableRes
    public static final int MenuGroup_android_visible = 5436;
    /**
     * MenuItem spans twenty-three values, 5437 to 5459. The unprefixed names actionLayout through
     * alphabeticModifiers (5437 to 5440) come before the android_ entries: after the shared 'a',
     * 'c' and 'l' sort below 'n'.
     */
    @StyleableRes
    public static final int MenuItem_actionLayout = 5437;
    @StyleableRes
    public static final int MenuItem_actionProviderClass = 5438;
    @StyleableRes
    public static final int MenuItem_actionViewClass = 5439;
    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 5440;
    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 5441;
    @StyleableRes
    public static final int MenuItem_android_checkable = 5442;
    @StyleableRes
    public static final int MenuItem_android_checked = 5443;
    @StyleableRes
    public static final int MenuItem_android_enabled = 5444;
    @StyleableRes
    public static final int MenuItem_android_icon = 5445;
    /**
     * MenuItem_android_id (5446) is separate from MenuGroup_android_id (5433), State_android_id
     * (5633), Transition_android_id (5796) and ViewStubCompat_android_id (5833).
     */
    @StyleableRes
    public static final int MenuItem_android_id = 5446;
    @StyleableRes
    public static final int MenuItem_android_menuCategory = 5447;
    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 5448;
    @StyleableRes
    public static final int MenuItem_android_onClick = 5449;
    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 5450;
    @StyleableRes
    public static final int MenuItem_android_title = 5451;
    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 5452;
    @StyleableRes
    public static final int MenuItem_android_visible = 5453;
    /**
     * This comes after android_visible (5453) because 'c' sorts above 'a'. attr.contentDescription
     * is 230.
     */
    @StyleableRes
    public static final int MenuItem_contentDescription = 5454;
    @StyleableRes
    public static final int MenuItem_iconTint = 5455;
    @StyleableRes
    public static final int MenuItem_iconTintMode = 5456;
    @StyleableRes
    public static final int MenuItem_numericModifiers = 5457;
    @StyleableRes
    public static final int MenuItem_showAsAction = 5458;
    /**
     * This is the last MenuItem value, 5459. MenuView starts at 5460.
     */
    @StyleableRes
    public static final int MenuItem_tooltipText = 5459;
    /**
     * MenuView holds nine entries, 5460 to 5468. Its seven android_ entries come first, then
     * preserveIconSpacing and subMenuArrow.
     */
    @StyleableRes
    public static final int MenuView_android_headerBackground = 5460;
    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 5461;
    @StyleableRes
    public static final int MenuView_android_itemBackground = 5462;
    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 5463;
    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 5464;
    @StyleableRes
    public static final int MenuView_android_verticalDivider = 5465;
    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 5466;
    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 5467;
    @StyleableRes
    public static final int MenuView_subMenuArrow = 5468;
    /**
     * MockView holds six entries, 5469 to 5474, each prefixed mock_.
     */
    @StyleableRes
    public static final int MockView_mock_diagonalsColor = 5469;
    @StyleableRes
    public static final int MockView_mock_label = 5470;
    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor = 5471;
    @StyleableRes
    public static final int MockView_mock_labelColor = 5472;
    @StyleableRes
    public static final int MockView_mock_showDiagonals = 5473;
    @StyleableRes
    public static final int MockView_mock_showLabel = 5474;
    /**
     * Motion (5475 to 5480) takes lower values than MotionHelper (5481), MotionLayout (5483),
     * MotionScene (5489) and MotionTelltales (5491). The shorter group name comes first.
     */
    @StyleableRes
    public static final int Motion_animate_relativeTo = 5475;
    @StyleableRes
    public static final int Motion_drawPath = 5476;
    @StyleableRes
    public static final int Motion_motionPathRotate = 5477;
    @StyleableRes
    public static final int Motion_motionStagger = 5478;
    @StyleableRes
    public static final int Motion_pathMotionArc = 5479;
    @StyleableRes
    public static final int Motion_transitionEasing = 5480;
    /**
     * MotionHelper has two entries, onHide (5481) and onShow (5482).
     */
    @StyleableRes
    public static final int MotionHelper_onHide = 5481;
    @StyleableRes
    public static final int MotionHelper_onShow = 5482;
    /**
     * MotionLayout spans six values, 5483 to 5488. attr.applyMotionScene is 79.
     */
    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 5483;
    @StyleableRes
    public static final int MotionLayout_currentState = 5484;
    @StyleableRes
    public static final int MotionLayout_layoutDescription = 5485;
    @StyleableRes
    public static final int MotionLayout_motionDebug = 5486;
    /**
     * MotionLayout_motionProgress (5487) and PropertySet_motionProgress (5536) are separate ints.
     */
    @StyleableRes
    public static final int MotionLayout_motionProgress = 5487;
    @StyleableRes
    public static final int MotionLayout_showPaths = 5488;
    /**
     * MotionScene_defaultDuration is 5489 and attr.defaultDuration is 279. Neither can stand in
     * for the other.
     */
    @StyleableRes
    public static final int MotionScene_defaultDuration = 5489;
    /**
     * MotionScene_layoutDuringTransition (5490) differs from Transition_layoutDuringTransition
     * (5801).
     */
    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 5490;
    /**
     * MotionTelltales has three entries, 5491 to 5493. The attr fields with the same telltales_
     * names are 809 to 811.
     */
    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 5491;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 5492;
    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 5493;
    /**
     * NavigationView spans twenty-one values, 5494 to 5514. Its three android_ entries come first.
     */
    @StyleableRes
    public static final int NavigationView_android_background = 5494;
    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 5495;
    @StyleableRes
    public static final int NavigationView_android_maxWidth = 5496;
    @StyleableRes
    public static final int NavigationView_elevation = 5497;
    @StyleableRes
    public static final int NavigationView_headerLayout = 5498;
    @StyleableRes
    public static final int NavigationView_itemBackground = 5499;
    /**
     * itemHorizontalPadding (5500) and itemIconPadding (5501) are ordered by the letter after item
     * ('H' < 'I').
     */
    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 5500;
    @StyleableRes
    public static final int NavigationView_itemIconPadding = 5501;
    @StyleableRes
    public static final int NavigationView_itemIconSize = 5502;
    @StyleableRes
    public static final int NavigationView_itemIconTint = 5503;
    @StyleableRes
    public static final int NavigationView_itemMaxLines = 5504;
    /**
     * The four itemShapeInset entries, Bottom, End, Start and Top, follow at 5508 to 5511, after
     * itemShapeAppearance, itemShapeAppearanceOverlay and itemShapeFillColor.
     */
    @StyleableRes
    public static final int NavigationView_itemShapeAppearance = 5505;
    @StyleableRes
    public static final int NavigationView_itemShapeAppearanceOverlay = 5506;
    @StyleableRes
    public static final int NavigationView_itemShapeFillColor = 5507;
    @StyleableRes
    public static final int NavigationView_itemShapeInsetBottom = 5508;
    @StyleableRes
    public static final int NavigationView_itemShapeInsetEnd = 5509;
    @StyleableRes
    public static final int NavigationView_itemShapeInsetStart = 5510;
    @StyleableRes
    public static final int NavigationView_itemShapeInsetTop = 5511;
    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 5512;
    @StyleableRes
    public static final int NavigationView_itemTextColor = 5513;
    @StyleableRes
    public static final int NavigationView_menu = 5514;
    /**
     * OnClick has two entries, clickAction (5515) and targetId (5516). attr.targetId is 808.
     */
    @StyleableRes
    public static final int OnClick_clickAction = 5515;
    @StyleableRes
    public static final int OnClick_targetId = 5516;
    /**
     * OnSwipe spans twelve values, 5517 to 5528, in name order from dragDirection to
     * touchRegionId.
     */
    @StyleableRes
    public static final int OnSwipe_dragDirection = 5517;
    @StyleableRes
    public static final int OnSwipe_dragScale = 5518;
    @StyleableRes
    public static final int OnSwipe_dragThreshold = 5519;
    @StyleableRes
    public static final int OnSwipe_limitBoundsTo = 5520;
    @StyleableRes
    public static final int OnSwipe_maxAcceleration = 5521;
    @StyleableRes
    public static final int OnSwipe_maxVelocity = 5522;
    @StyleableRes
    public static final int OnSwipe_moveWhenScrollAtTop = 5523;
    @StyleableRes
    public static final int OnSwipe_nestedScrollFlags = 5524;
    @StyleableRes
    public static final int OnSwipe_onTouchUp = 5525;
    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 5526;
    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 5527;
    @StyleableRes
    public static final int OnSwipe_touchRegionId = 5528;
    /**
     * PopupWindow has three entries, 5529 to 5531. Spinner_android_popupBackground (5630) is a
     * different int from PopupWindow_android_popupBackground (5530).
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 5529;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 5530;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 5531;
    /**
     * This single-entry group takes 5532. attr.state_above_anchor is 760.
     */
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 5532;
    /**
     * PropertySet holds five entries, 5533 to 5537. Two android_ entries come first, then
     * layout_constraintTag, motionProgress and visibilityMode.
     */
    @StyleableRes
    public static final int PropertySet_android_alpha = 5533;
    @StyleableRes
    public static final int PropertySet_android_visibility = 5534;
    @StyleableRes
    public static final int PropertySet_layout_constraintTag = 5535;
    @StyleableRes
    public static final int PropertySet_motionProgress = 5536;
    @StyleableRes
    public static final int PropertySet_visibilityMode = 5537;
    /**
     * RecycleListView (5538, 5539) comes before RecyclerView (5540 on) because 'L' (76) is below
     * 'r' (114) where the group names part.
     */
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 5538;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 5539;
    /**
     * RecyclerView spans twelve values, 5540 to 5551. SmartRefreshLayout_android_clipToPadding
     * (5582) is a separate int.
     */
    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 5540;
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 5541;
    @StyleableRes
    public static final int RecyclerView_android_orientation = 5542;
    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 5543;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5544;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5545;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5546;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5547;
    @StyleableRes
    public static final int RecyclerView_layoutManager = 5548;
    @StyleableRes
    public static final int RecyclerView_reverseLayout = 5549;
    /**
     * RecyclerView_spanCount is 5550 and attr.spanCount is 676.
     */
    @StyleableRes
    public static final int RecyclerView_spanCount = 5550;
    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 5551;
    /**
     * ScrimInsetsFrameLayout and ScrollingViewBehavior_Layout have one entry each, at 5552 and
     * 5553.
     */
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 5552;
    /**
     * attr.behavior_overlapTop is 115. This styleable value, 5553, is the one that belongs to
     * ScrollingViewBehavior_Layout.
     */
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5553;
    /**
     * SearchView spans seventeen values, 5554 to 5570. View_android_focusable (5824) is a
     * different int.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 5554;
    @StyleableRes
    public static final int SearchView_android_imeOptions = 5555;
    @StyleableRes
    public static final int SearchView_android_inputType = 5556;
    @StyleableRes
    public static final int SearchView_android_maxWidth = 5557;
    @StyleableRes
    public static final int SearchView_closeIcon = 5558;
    @StyleableRes
    public static final int SearchView_commitIcon = 5559;
    @StyleableRes
    public static final int SearchView_defaultQueryHint = 5560;
    @StyleableRes
    public static final int SearchView_goIcon = 5561;
    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 5562;
    /**
     * SearchView_layout (5563) sits between iconifiedByDefault and queryBackground in name order.
     */
    @StyleableRes
    public static final int SearchView_layout = 5563;
    @StyleableRes
    public static final int SearchView_queryBackground = 5564;
    @StyleableRes
    public static final int SearchView_queryHint = 5565;
    @StyleableRes
    public static final int SearchView_searchHintIcon = 5566;
    @StyleableRes
    public static final int SearchView_searchIcon = 5567;
    @StyleableRes
    public static final int SearchView_submitBackground = 5568;
    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 5569;
    @StyleableRes
    public static final int SearchView_voiceIcon = 5570;
    /**
     * ShapeAppearance holds ten entries, 5571 to 5580. Each general name comes before its four
     * corner-specific forms. attr.cornerFamily is 246.
     */
    @StyleableRes
    public static final int ShapeAppearance_cornerFamily = 5571;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 5572;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomRight = 5573;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopLeft = 5574;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopRight = 5575;
    @StyleableRes
    public static final int ShapeAppearance_cornerSize = 5576;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomLeft = 5577;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomRight = 5578;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopLeft = 5579;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopRight = 5580;
    /**
     * Although written ahead of the SmartRefreshLayout_ entries, this is valued 5618, after the
     * last of them, srlReboundDuration (5617). As with ChipGroup, text order and number order
     * differ here.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5618;
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5619;
    /**
     * SmartRefreshLayout itself spans 5581 to 5617, thirty-seven entries (5617 - 5581 + 1 = 37).
     * Its two android_ entries come first.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_android_clipChildren = 5581;
    @StyleableRes
    public static final int SmartRefreshLayout_android_clipToPadding = 5582;
    @StyleableRes
    public static final int SmartRefreshLayout_srlAccentColor = 5583;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 5584;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 5585;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDragRate = 5586;
    /**
     * The srlEnable entries run from 5587 to 5603. Each one is separate from the attr field of the
     * same name, such as attr.srlEnableAutoLoadMore at 694.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 5587;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 5588;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 5589;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 5590;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 5591;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 5592;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 5593;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMore = 5594;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 5595;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 5596;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 5597;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 5598;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 5599;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 5600;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableRefresh = 5601;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 5602;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 5603;
    /**
     * srlFixedFooterViewId (5604) and srlFixedHeaderViewId (5605) are paired by name. The same
     * holds for the Height, InsetStart, MaxDragRate, TranslationViewId and TriggerRate entries
     * that follow.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 5604;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 5605;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterHeight = 5606;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterInsetStart = 5607;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 5608;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 5609;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 5610;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderHeight = 5611;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 5612;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 5613;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 5614;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 5615;
    /**
     * SmartRefreshLayout_srlPrimaryColor is 5616. It differs from ClassicsFooter's 4731,
     * ClassicsHeader's 4750 and attr's 737.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_srlPrimaryColor = 5616;
    @StyleableRes
    public static final int SmartRefreshLayout_srlReboundDuration = 5617;
    /**
     * Snackbar (5620, 5621) comes before SnackbarLayout (5622 to 5627). attr.snackbarButtonStyle
     * is 674.
     */
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 5620;
    @StyleableRes
    public static final int Snackbar_snackbarStyle = 5621;
    /**
     * SnackbarLayout_actionTextColorAlpha is 5622 and attr.actionTextColorAlpha is 65.
     */
    @StyleableRes
    public static final int SnackbarLayout_actionTextColorAlpha = 5622;
    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 5623;
    @StyleableRes
    public static final int SnackbarLayout_animationMode = 5624;
    @StyleableRes
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5625;
    @StyleableRes
    public static final int SnackbarLayout_elevation = 5626;
    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 5627;
    /**
     * Spinner holds five entries, 5628 to 5632. Four android_ entries come before popupTheme.
     */
    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 5628;
    @StyleableRes
    public static final int Spinner_android_entries = 5629;
    @StyleableRes
    public static final int Spinner_android_popupBackground = 5630;
    @StyleableRes
    public static final int Spinner_android_prompt = 5631;
    /**
     * Spinner_popupTheme (5632) and Toolbar_popupTheme (5772) are separate ints.
     */
    @StyleableRes
    public static final int Spinner_popupTheme = 5632;
    /**
     * State (5633, 5634) takes lower values than StateListDrawable (5635), StateListDrawableItem
     * (5641) and StateSet (5642). The groups rise with their names, shortest first, even though
     * '_' (95) is above 'L' (76) in character code.
     */
    @StyleableRes
    public static final int State_android_id = 5633;
    /**
     * State_constraints (5634), Variant_constraints (5819) and attr.constraints (228) are three
     * separate values.
     */
    @StyleableRes
    public static final int State_constraints = 5634;
    /**
     * StateListDrawable holds six entries, 5635 to 5640, all android_ prefixed.
     */
    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 5635;
    @StyleableRes
    public static final int StateListDrawable_android_dither = 5636;
    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 5637;
    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 5638;
    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 5639;
    @StyleableRes
    public static final int StateListDrawable_android_visible = 5640;
    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 5641;
    /**
     * StateSet_defaultState is 5642 and attr.defaultState is 281.
     */
    @StyleableRes
    public static final int StateSet_defaultState = 5642;
    /**
     * SwitchCompat spans fourteen values, 5643 to 5656. Three android_ entries come first.
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 5643;
    @StyleableRes
    public static final int SwitchCompat_android_textOn = 5644;
    @StyleableRes
    public static final int SwitchCompat_android_thumb = 5645;
    /**
     * SwitchCompat_showText is 5646 and attr.showText is 667.
     */
    @StyleableRes
    public static final int SwitchCompat_showText = 5646;
    @StyleableRes
    public static final int SwitchCompat_splitTrack = 5647;
    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 5648;
    @StyleableRes
    public static final int SwitchCompat_switchPadding = 5649;
    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 5650;
    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 5651;
    @StyleableRes
    public static final int SwitchCompat_thumbTint = 5652;
    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 5653;
    /**
     * track (5654), trackTint (5655) and trackTintMode (5656) close SwitchCompat, each name a
     * prefix of the next.
     */
    @StyleableRes
    public static final int SwitchCompat_track = 5654;
    @StyleableRes
    public static final int SwitchCompat_trackTint = 5655;
    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 5656;
    /**
     * This single-entry group takes 5657, between SwitchCompat and TabItem.
     */
    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 5657;
    /**
     * TabItem holds three entries, 5658 to 5660. It comes before TabLayout, whose first value is
     * 5661.
     */
    @StyleableRes
    public static final int TabItem_android_icon = 5658;
    @StyleableRes
    public static final int TabItem_android_layout = 5659;
    @StyleableRes
    public static final int TabItem_android_text = 5660;
    /**
     * TabLayout spans twenty-five values, 5661 to 5685. attr.tabBackground is 782.
     */
    @StyleableRes
    public static final int TabLayout_tabBackground = 5661;
    @StyleableRes
    public static final int TabLayout_tabContentStart = 5662;
    @StyleableRes
    public static final int TabLayout_tabGravity = 5663;
    @StyleableRes
    public static final int TabLayout_tabIconTint = 5664;
    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 5665;
    /**
     * tabIndicator (5666) comes first among the indicator entries, followed by AnimationDuration,
     * Color, FullWidth, Gravity and Height up to 5671.
     */
    @StyleableRes
    public static final int TabLayout_tabIndicator = 5666;
    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 5667;
    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 5668;
    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 5669;
  

        /**
         * The indentation changes here, but the field is still in styleable, as is every field up
         * to the brace after the wswidget entries.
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
        /**
         * tabPadding (5676) precedes its four side forms, Bottom, End, Start and Top (5677 to
         * 5680).
         */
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
        /**
         * The gap between a TabLayout value and the attr value of the same name is 4879 up to
         * tabSelectedTextColor (5682 - 803). From here on it is 4878 (5683 - 805), because attr
         * also has tabStyle (804), which this group lacks. No fixed offset converts one kind of
         * value to the other.
         */
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 5683;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 5684;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 5685;
        /**
         * TextAppearance spans sixteen values, 5686 to 5701. Its android_fontFamily (5686) is a
         * different entry from the unprefixed fontFamily (5698).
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
        /**
         * The unprefixed fontFamily (5698) sorts after all twelve android_ entries, since 'f' is
         * above 'a'.
         */
        @StyleableRes
        public static final int TextAppearance_fontFamily = 5698;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 5699;
        /**
         * TextAppearance_textAllCaps is 5700 and attr.textAllCaps is 812.
         */
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 5700;
        @StyleableRes
        public static final int TextAppearance_textLocale = 5701;
        /**
         * TextInputLayout spans fifty values, 5702 to 5751. Two android_ entries come first.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 5702;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 5703;
        /**
         * The box entries, 5704 to 5713, match attr fields 125 to 134 by name. The difference of
         * 5579 holds only across this stretch.
         */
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
        /**
         * The counter entries take 5714 to 5719. counterOverflowTextAppearance and
         * counterOverflowTextColor sit between counterMaxLength and counterTextAppearance in name
         * order.
         */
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
        /**
         * The endIcon entries take 5720 to 5725. attr.endIconCheckable is 317.
         */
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
        /**
         * The error entries take 5726 to 5731, the helperText entries 5732 to 5735 and the hint
         * entries 5736 to 5739.
         */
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
        /**
         * The five passwordToggle entries take 5740 to 5744.
         */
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
        /**
         * The startIcon entries take 5747 to 5751 and close TextInputLayout.
         * attr.startIconCheckable is 755.
         */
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
        /**
         * ThemeEnforcement holds three entries, 5752 to 5754.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 5752;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 5753;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 5754;
        /**
         * Toolbar spans thirty values, 5755 to 5784. Two android_ entries come first.
         */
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
        /**
         * The contentInset entries take 5760 to 5765 in name order: End, EndWithActions, Left,
         * Right, Start, StartWithNavigation.
         */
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
        /**
         * titleMargins (5782) comes after titleMarginTop (5781) because 's' (115) is above 'T'
         * (84) in character code.
         */
        @StyleableRes
        public static final int Toolbar_titleMargins = 5782;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 5783;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 5784;
        /**
         * Transform holds eleven entries, 5785 to 5795, all android_ prefixed.
         */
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
        /**
         * Transition holds eleven entries, 5796 to 5806.
         */
        @StyleableRes
        public static final int Transition_android_id = 5796;
        @StyleableRes
        public static final int Transition_autoTransition = 5797;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 5798;
        @StyleableRes
        public static final int Transition_constraintSetStart = 5799;
        /**
         * Transition_duration is 5800 and attr.duration is 309.
         */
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
        /**
         * TwoLevelHeader spans twelve values, 5807 to 5818.
         */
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
        /**
         * srlFloorRage (5813) and srlFloorRate (5814) are two fields one apart, as are srlMaxRage
         * and srlMaxRate, and srlRefreshRage and srlRefreshRate. Choosing the wrong field of a
         * pair reads a different entry.
         */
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
        /**
         * Variant holds five entries, 5819 to 5823.
         */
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
         * View (5824 to 5828) comes before ViewBackgroundHelper (5829), ViewPager2 (5832) and
         * ViewStubCompat (5833).
         */
        @StyleableRes
        public static final int View_android_focusable = 5824;
        @StyleableRes
        public static final int View_android_theme = 5825;
        /**
         * View_paddingEnd (5826) and ConstraintLayout_Layout_android_paddingEnd (4905) are
         * unrelated ints.
         */
        @StyleableRes
        public static final int View_paddingEnd = 5826;
        @StyleableRes
        public static final int View_paddingStart = 5827;
        /**
         * View_theme (5828) and View_android_theme (5825) are two different entries. attr.theme is
         * 841.
         */
        @StyleableRes
        public static final int View_theme = 5828;
        /**
         * ViewBackgroundHelper holds three entries, 5829 to 5831.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5829;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5830;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5831;
        /**
         * ViewPager2_android_orientation (5832) differs from RecyclerView_android_orientation
         * (5542) and ConstraintLayout_Layout_android_orientation (4902).
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5832;
        /**
         * ViewStubCompat holds three entries, 5833 to 5835.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5833;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5834;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5835;
        /**
         * WheelView spans twenty-six values, 5836 to 5861. Each ws_ name matches an attr.ws_ field
         * from 904 to 929. The difference is 4932 for every pair (for example 5841 - 909 for
         * ws_cyclic), but only because the two lists hold the same names in the same order.
         */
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
        /**
         * ws_integerFormat (5848) and ws_integerNeedFormat (5849) are separate entries one apart.
         */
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
        /**
         * ws_textSize (5859) and ws_untextSize (5860) are separate entries. attr.ws_textSize is
         * 927.
         */
        @StyleableRes
        public static final int WheelView_ws_textSize = 5859;
        @StyleableRes
        public static final int WheelView_ws_untextSize = 5860;
        @StyleableRes
        public static final int WheelView_ws_visibleItems = 5861;
        /**
         * The lowercase wswidget_ groups take the top values, 5862 to 5893, after WheelView,
         * because 'w' (119) is above 'W' (87) in character code. CircleImageView holds four of
         * them.
         */
        @StyleableRes
        public static final int wswidget_CircleImageView_wswidget_civ_border_color = 5862;
        @StyleableRes
        public static final int wswidget_CircleImageView_wswidget_civ_border_overlay = 5863;
        @StyleableRes
        public static final int wswidget_CircleImageView_wswidget_civ_border_width = 5864;
        @StyleableRes
        public static final int wswidget_CircleImageView_wswidget_civ_fill_color = 5865;
        /**
         * wswidget_CommonLayout spans sixteen values, 5866 to 5881. isShowViewLine sorts first
         * because 'i' is below 'v'.
         */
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
        /**
         * wswidget_RoundProgressBar holds nine entries, 5882 to 5890.
         */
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
        /**
         * This value, 5887, differs from attr.wswidget_textColor (943) and from
         * TextAppearance_android_textColor (5691).
         */
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_textColor = 5887;
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_textIsDisplayable = 5888;
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_textSize = 5889;
        @StyleableRes
        public static final int wswidget_RoundProgressBar_wswidget_textStyle = 5890;
        /**
         * wswidget_StatusLayout holds three entries, 5891 to 5893.
         */
        @StyleableRes
        public static final int wswidget_StatusLayout_wswidget_broken_color = 5891;
        @StyleableRes
        public static final int wswidget_StatusLayout_wswidget_isCheckNetwork = 5892;
        /**
         * At 5893 this is the highest value in the whole class.
         */
        @StyleableRes
        public static final int wswidget_StatusLayout_wswidget_normal_color = 5893;
    }

    /**
     * Styles take 3693 to 3729, thirty-seven entries (3729 - 3693 + 1 = 37), starting right after
     * the last string value, 3692.
     */
    public static final class style {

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
        /**
         * BaseAnimationActivity (3700) and BaseAppTheme (3701) take lower values than the Base_
         * names from 3702 on, because 'A' (65) sorts below '_' (95).
         */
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
        /**
         * Base_CardView takes 3707, after the three Base_Animation entries.
         */
        @StyleRes
        public static final int Base_CardView = 3707;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (3708) comes before
         * Base_DialogWindowTitle_AppCompat (3709) because 'B' (66) is below '_' (95) where the
         * names part.
         */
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
        /**
         * Base_TextAppearance_AppCompat (3713) comes before its Body1 to Medium_Inverse forms
         * (3714 to 3729) because it is a prefix of them.
         */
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
        /**
         * The two Light_Widget_PopupMenu entries (3726, 3727) fall between Large_Inverse and
         * Medium, since "Li" sorts above "La" and below "M".
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3726;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3727;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 3728;
        /**
         * At 3729 this is the highest style value.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3729;
    }

    /**
     * This single plurals entry, 3539, sits between layout's last value (3538) and string's first
     * (3540).
     */
    public static final class plurals {
        @PluralsRes public static final int mtrl_badge_content_description = 3539;
    }

    /**
     * Layouts take 3410 to 3538, one hundred twenty-nine entries (3538 - 3410 + 1 = 129), starting
     * right after the last integer value, 3409.
     */
    public static final class layout {
        /**
         * The abc_ layouts take 3410 to 3437, twenty-eight entries.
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
        /**
         * activity_author, activity_brower and activity_cashier take 3438 to 3440, between the
         * abc_ and author_ names.
         */
        @LayoutRes public static final int activity_author = 3438;
        @LayoutRes public static final int activity_brower = 3439;
        @LayoutRes public static final int activity_cashier = 3440;
        @LayoutRes public static final int author_progressdialog = 3441;
        @LayoutRes public static final int base_activity_container = 3442;
        @LayoutRes public static final int base_view_toolbar_title = 3443;
        @LayoutRes public static final int base_view_toolbar_title2 = 3444;
        @LayoutRes public static final int brvah_quick_view_load_more = 3445;
        /**
         * The cashier_ layouts take seven values, 3446 to 3452.
         */
        @LayoutRes public static final int cashier_dialog_feature_bindbank_list = 3446;
        @LayoutRes public static final int cashier_dialog_feature_car_bank_select_and_pay = 3447;
        @LayoutRes public static final int cashier_dialog_progress_passenger = 3448;
        @LayoutRes public static final int cashier_dialog_pub_base = 3449;
        @LayoutRes public static final int cashier_item_bind_bank_text = 3450;
        @LayoutRes public static final int cashier_item_pay_type = 3451;
        @LayoutRes public static final int cashier_progress_dialog = 3452;
        @LayoutRes public static final int custom_dialog = 3453;
        /**
         * The design_ layouts take fifteen values, 3454 to 3468.
         */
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
        /**
         * The mtrl_ layouts take twenty-eight values, 3470 to 3497.
         */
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
        /**
         * The notification_ layouts take fifteen values, 3498 to 3512.
         */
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
        /**
         * srl_classics_footer (3517) and srl_classics_header (3518) are separate layouts. attr and
         * styleable entries with similar words are unrelated ints.
         */
        @LayoutRes public static final int srl_classics_footer = 3517;
        @LayoutRes public static final int srl_classics_header = 3518;
        @LayoutRes public static final int support_simple_spinner_dropdown_item = 3519;
        /**
         * The test_ layouts take seven values, 3520 to 3526.
         */
        @LayoutRes public static final int test_action_chip = 3520;
        @LayoutRes public static final int test_design_checkbox = 3521;
        @LayoutRes public static final int test_reflow_chipgroup = 3522;
        @LayoutRes public static final int test_toolbar = 3523;
        @LayoutRes public static final int test_toolbar_custom_background = 3524;
        @LayoutRes public static final int test_toolbar_elevation = 3525;
        @LayoutRes public static final int test_toolbar_surface = 3526;
        /**
         * The text_view_ layouts take five values, 3527 to 3531.
         */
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
         * At 3538 this is the last layout value; plurals takes 3539.
         */
        @LayoutRes public static final int wswidget_view_smart_refresh_common_layout = 3538;
    }

    /**
     * Integers take 3389 to 3409, twenty-one entries, starting right after the last id value,
     * 3388. Each int is the resource's id, not the configured number; reading that number needs a
     * resource lookup.
     */
    public static final class integer {
        /**
         * activityDefaultDur (3389) comes before activityShortDur (3390) because 'D' (68) is below
         * 'S' (83).
         */
        @IntegerRes public static final int abc_config_activityDefaultDur = 3389;
        @IntegerRes public static final int abc_config_activityShortDur = 3390;
        @IntegerRes public static final int app_bar_elevation_anim_duration = 3391;
        @IntegerRes public static final int bottom_sheet_slide_duration = 3392;
        @IntegerRes public static final int cancel_button_image_alpha = 3393;
        @IntegerRes public static final int config_tooltipAnimTime = 3394;
        @IntegerRes public static final int design_snackbar_text_max_lines = 3395;
        /**
         * design_tab_indicator_anim_duration_ms (3396) and mtrl_tab_indicator_anim_duration_ms
         * (3407) are separate entries.
         */
        @IntegerRes public static final int design_tab_indicator_anim_duration_ms = 3396;
        /**
         * hide_password_duration (3397) and show_password_duration (3408) are separate entries,
         * apart by name order.
         */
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
         * At 3409 this is the last integer value; layout starts at 3410.
         */
        @IntegerRes public static final int status_bar_notification_info_maxnum = 3409;
    }

    /**
     * Strings take 3540 to 3692, one hundred fifty-three entries (3692 - 3540 + 1 = 153). Each int
     * is an id; the text comes from a resource lookup.
     */
    public static final class string {
        /**
         * The abc_ strings take 3540 to 3578, thirty-nine entries.
         */
        @StringRes public static final int abc_action_bar_home_description = 3540;
        @StringRes public static final int abc_action_bar_up_description = 3541;
        @StringRes public static final int abc_action_menu_overflow_description = 3542;
        @StringRes public static final int abc_action_mode_done = 3543;
        @StringRes public static final int abc_activity_chooser_view_see_all = 3544;
        @StringRes public static final int abc_activitychooserview_choose_application = 3545;
        /**
         * abc_capital_off (3546) and abc_capital_on (3547) are separate entries, ordered by 'f'
         * below 'n'.
         */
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
        /**
         * app_name takes 3579, right after the abc_ strings. brvah_app_name (3583) is a different
         * entry.
         */
        @StringRes public static final int app_name = 3579;
        @StringRes public static final int appbar_scrolling_view_behavior = 3580;
        @StringRes public static final int bottom_sheet_behavior = 3581;
        @StringRes public static final int brower_title = 3582;
        /**
         * The brvah_ strings take 3583 to 3586.
         */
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
        @StringRes public static final int h5_url = 3596;
        @StringRes public static final int hide_bottom_view_on_scroll_behavior = 3597;
        @StringRes public static final int icon_content_description = 3598;
        @StringRes public static final int mtrl_badge_numberless_content_description = 3599;
        @StringRes public static final int mtrl_chip_close_icon_content_description = 3600;
        @StringRes public static final int mtrl_exceed_max_badge_number_suffix = 3601;
        /**
         * The mtrl_picker_ strings take 3602 to 3632.
         */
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
        /**
         * The four net_ strings take 3633 to 3636.
         */
        @StringRes public static final int net_connect_timeout = 3633;
        @StringRes public static final int net_error = 3634;
        @StringRes public static final int net_fatal_error = 3635;
        @StringRes public static final int net_no_connect = 3636;
        @StringRes public static final int password_toggle_content_description = 3637;
        /**
         * The four path_password strings take 3638 to 3641.
         */
        @StringRes public static final int path_password_eye = 3638;
        @StringRes public static final int path_password_eye_mask_strike_through = 3639;
        @StringRes public static final int path_password_eye_mask_visible = 3640;
        @StringRes public static final int path_password_strike_through = 3641;
        @StringRes public static final int search_menu_title = 3642;
        /**
         * The srl_ strings take 3643 to 3659: footer entries from 3645 to 3651 and header entries
         * from 3652 to 3659. srl_footer_nothing has no header counterpart, while header_secondary
         * and header_update have no footer counterpart.
         */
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
         * The str strings take 3661 to 3684. They follow status_bar_notification_info_overflow
         * (3660) because "sta" sorts below "str".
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
        /**
         * strToastCheckUpgradeError (3673) comes before strToastCheckingUpgrade (3674) because 'U'
         * (85) is below 'i' (105).
         */
        @StringRes public static final int strToastCheckUpgradeError = 3673;
        @StringRes public static final int strToastCheckingUpgrade = 3674;
        @StringRes public static final int strToastYourAreTheLatestVersion = 3675;
        /**
         * The strUpgradeDialog strings take nine values, 3676 to 3684.
         */
        @StringRes public static final int strUpgradeDialogCancelBtn = 3676;
        @StringRes public static final int strUpgradeDialogContinueBtn = 3677;
        @StringRes public static final int strUpgradeDialogFeatureLabel = 3678;
        @StringRes public static final int strUpgradeDialogFileSizeLabel = 3679;
        @StringRes public static final int strUpgradeDialogInstallBtn = 3680;
        @StringRes public static final int strUpgradeDialogRetryBtn = 3681;
        @StringRes public static final int strUpgradeDialogUpdateTimeLabel = 3682;
        @StringRes public static final int strUpgradeDialogUpgradeBtn = 3683;
        @StringRes public static final int strUpgradeDialogVersionLabel = 3684;
        /**
         * The wallet_payment_ strings take 3685 to 3691.
         */
        @StringRes public static final int wallet_payment_agree = 3685;
        @StringRes public static final int wallet_payment_monery = 3686;
        @StringRes public static final int wallet_payment_mymonery = 3687;
        @StringRes public static final int wallet_payment_pay = 3688;
        @StringRes public static final int wallet_payment_proctol = 3689;
        @StringRes public static final int wallet_payment_select = 3690;
        @StringRes public static final int wallet_payment_title = 3691;
        /**
         * At 3692 this is the last string value; style starts at 3693.
         */
        @StringRes public static final int wallet_recharge_btn = 3692;
    }

    /**
     * Drawables take 2777 to 2959, one hundred eighty-three entries (2959 - 2777 + 1 = 183). The
     * pay_ block is written first but valued in the middle.
     */
    public static final class drawable {
        /**
         * The five pay_ fields come first in the source, but their values, 2929 to 2933, sit
         * between notify_panel_notification_icon_bg (2928) and test_custom_background (2934),
         * where their names fall in order.
         */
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
         * This is the lowest drawable value. The abc_ drawables run to 2862, eighty-six entries.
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
        @DrawableRes
        public static final int adapter_circle_progress = 2863;
        @DrawableRes
        public static final int author_icon_transparent = 2864;
        @DrawableRes
        public static final int author_loading = 2865;
        @DrawableRes
        public static final int author_loading_bg = 2866;
        /**
         * avd_hide_password (2867) and avd_show_password (2868) are separate entries.
         * design_password_eye is 2891.
         */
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
        /**
         * The cashier_ drawables take six values, 2881 to 2886.
         */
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
        /**
         * The design_ drawables take six values, 2887 to 2892.
         */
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
        /**
         * The ic_ drawables take twelve values, 2893 to 2904.
         */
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
        /**
         * The mtrl_ drawables take nine values, 2907 to 2915.
         */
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
        /**
         * The notification_ drawables take eleven values, 2917 to 2927, then
         * notify_panel_notification_icon_bg takes 2928.
         */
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
        @DrawableRes
        public static final int test_custom_background = 2934;
        /**
         * tooltip_frame_dark (2935) and tooltip_frame_light (2936) are separate entries.
         */
        @DrawableRes
        public static final int tooltip_frame_dark = 2935;
        @DrawableRes
        public static final int tooltip_frame_light = 2936;
        @DrawableRes
        public static final int webview_progressbar_drawable = 2937;
        @DrawableRes
        public static final int wsutils_bg_layout_toast = 2938;
        /**
         * The wswidget_ drawables take twenty-one values, 2939 to 2959.
         */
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
         * At 2959 this is the last drawable value.
         */
        @DrawableRes
        public static final int wswidget_porfile_btn_ent = 2959;
    }


    /**
     * Ids take 3338 to 3388, fifty-one entries. id.title (3345) and attr.title (852) share a
     * simple name. If both nested classes' members are imported with static-import-on-demand, a
     * bare title becomes ambiguous and fails to compile.
     */
    public static final class id {
        /**
         * textSpacerNoTitle (3338) comes before text_input_end_icon (3339) because 'S' (83) is
         * below '_' (95).
         */
        @IdRes
        public static final int textSpacerNoTitle = 3338;
        @IdRes
        public static final int text_input_end_icon = 3339;
        @IdRes
        public static final int text_input_start_icon = 3340;
        /**
         * textinput_counter (3341) comes after text_input_start_icon (3340) because '_' (95) is
         * below 'i' (105).
         */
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
        /**
         * title_back (3347) follows title (3345) and titleDividerNoCustom (3346), since 'D' (68)
         * sorts below '_' (95).
         */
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
        /**
         * The transition_ ids take five values, 3352 to 3356.
         */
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
         * The tv_ ids take eight values, 3358 to 3365.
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
        /**
         * The txt_ ids take eight values, 3366 to 3373.
         */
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
        /**
         * The view_common_ ids take four values, 3378 to 3381.
         */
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
        /**
         * wrap (3386) and wrap_content (3387) are separate ids.
         */
        @IdRes
        public static final int wrap = 3386;
        @IdRes
        public static final int wrap_content = 3387;
        /**
         * At 3388 this is the last id value; integer starts at 3389.
         */
        @IdRes
        public static final int wswidget_item_wheel_text = 3388;
    }


    /**
     * Dimensions take 1489 to 1548, sixty entries, all abc_ prefixed, starting right after the
     * last color value, 1488. The size itself comes from a resource lookup, not from these ints.
     */
    public static final class dimen {
        /**
         * content_inset_material (1489) comes before content_inset_with_nav (1490) because 'm' is
         * below 'w'.
         */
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
        /**
         * The four abc_dialog_fixed entries take 1517 to 1520: height major and minor, then width
         * major and minor.
         */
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
        /**
         * At 1548 this is the last dimen value.
         */
        @DimenRes
        public static final int abc_switch_padding = 1548;
    }


    /**
     * Attributes run from 33 to 319, then resume at 667 and rise to 964. Code must not derive an
     * attr value from its position.
     */
    public static final class attr {
        /**
         * This is the first attr value, 33, right after anim's last, 32.
         */
        @AttrRes
        public static final int actionBarDivider = 33;
        @AttrRes
        public static final int actionBarItemBackground = 34;
        @AttrRes
        public static final int actionBarPopupTheme = 35;
        @AttrRes
        public static final int actionBarSize = 36;
        @AttrRes
        public static final int actionBarSplitStyle = 37;
        @AttrRes
        public static final int actionBarStyle = 38;
        @AttrRes
        public static final int actionBarTabBarStyle = 39;
        @AttrRes
        public static final int actionBarTabStyle = 40;
        @AttrRes
        public static final int actionBarTabTextStyle = 41;
        @AttrRes
        public static final int actionBarTheme = 42;
        @AttrRes
        public static final int actionBarWidgetTheme = 43;
        @AttrRes
        public static final int actionButtonStyle = 44;
        @AttrRes
        public static final int actionDropDownStyle = 45;
        /**
         * attr.actionLayout (46) and MenuItem_actionLayout (5437) are different kinds of entry and
         * different ints.
         */
        @AttrRes
        public static final int actionLayout = 46;
        @AttrRes
        public static final int actionMenuTextAppearance = 47;
        @AttrRes
        public static final int actionMenuTextColor = 48;
        @AttrRes
        public static final int actionModeBackground = 49;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 50;
        @AttrRes
        public static final int actionModeCloseDrawable = 51;
        @AttrRes
        public static final int actionModeCopyDrawable = 52;
        @AttrRes
        public static final int actionModeCutDrawable = 53;
        @AttrRes
        public static final int actionModeFindDrawable = 54;
        @AttrRes
        public static final int actionModePasteDrawable = 55;
        @AttrRes
        public static final int actionModePopupWindowStyle = 56;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 57;
        @AttrRes
        public static final int actionModeShareDrawable = 58;
        @AttrRes
        public static final int actionModeSplitBackground = 59;
        @AttrRes
        public static final int actionModeStyle = 60;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 61;
        @AttrRes
        public static final int actionOverflowButtonStyle = 62;
        @AttrRes
        public static final int actionOverflowMenuStyle = 63;
        @AttrRes
        public static final int actionProviderClass = 64;
        @AttrRes
        public static final int actionTextColorAlpha = 65;
        @AttrRes
        public static final int actionViewClass = 66;
        @AttrRes
        public static final int activityChooserViewStyle = 67;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 68;
        @AttrRes
        public static final int alertDialogCenterButtons = 69;
        @AttrRes
        public static final int alertDialogStyle = 70;
        @AttrRes
        public static final int alertDialogTheme = 71;
        @AttrRes
        public static final int allowStacking = 72;
        @AttrRes
        public static final int alpha = 73;
        @AttrRes
        public static final int alphabeticModifiers = 74;
        @AttrRes
        public static final int altSrc = 75;
        @AttrRes
        public static final int animate_relativeTo = 76;
        @AttrRes
        public static final int animationMode = 77;
        @AttrRes
        public static final int appBarLayoutStyle = 78;
        @AttrRes
        public static final int applyMotionScene = 79;
        @AttrRes
        public static final int arcMode = 80;
        @AttrRes
        public static final int arrowHeadLength = 81;
        @AttrRes
        public static final int arrowShaftLength = 82;
        @AttrRes
        public static final int attributeName = 83;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 84;
        @AttrRes
        public static final int autoSizeMaxTextSize = 85;
        @AttrRes
        public static final int autoSizeMinTextSize = 86;
        @AttrRes
        public static final int autoSizePresetSizes = 87;
        @AttrRes
        public static final int autoSizeStepGranularity = 88;
        @AttrRes
        public static final int autoSizeTextType = 89;
        @AttrRes
        public static final int autoTransition = 90;
        /**
         * background (91) comes before backgroundColor (92) and the four backgroundInset entries
         * because it is a prefix of them.
         */
        @AttrRes
        public static final int background = 91;
        @AttrRes
        public static final int backgroundColor = 92;
        @AttrRes
        public static final int backgroundInsetBottom = 93;
        @AttrRes
        public static final int backgroundInsetEnd = 94;
        @AttrRes
        public static final int backgroundInsetStart = 95;
        @AttrRes
        public static final int backgroundInsetTop = 96;
        @AttrRes
        public static final int backgroundOverlayColorAlpha = 97;
        @AttrRes
        public static final int backgroundSplit = 98;
        @AttrRes
        public static final int backgroundStacked = 99;
        @AttrRes
        public static final int backgroundTint = 100;
        @AttrRes
        public static final int backgroundTintMode = 101;
        @AttrRes
        public static final int badgeGravity = 102;
        @AttrRes
        public static final int badgeStyle = 103;
        @AttrRes
        public static final int badgeTextColor = 104;
        @AttrRes
        public static final int barLength = 105;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 106;
        @AttrRes
        public static final int barrierDirection = 107;
        @AttrRes
        public static final int barrierMargin = 108;
        /**
         * The behavior_ attrs take 109 to 118.
         */
        @AttrRes
        public static final int behavior_autoHide = 109;
        @AttrRes
        public static final int behavior_autoShrink = 110;
        @AttrRes
        public static final int behavior_expandedOffset = 111;
        @AttrRes
        public static final int behavior_fitToContents = 112;
        @AttrRes
        public static final int behavior_halfExpandedRatio = 113;
        @AttrRes
        public static final int behavior_hideable = 114;
        @AttrRes
        public static final int behavior_overlapTop = 115;
        @AttrRes
        public static final int behavior_peekHeight = 116;
        @AttrRes
        public static final int behavior_saveFlags = 117;
        @AttrRes
        public static final int behavior_skipCollapsed = 118;
        /**
         * borderWidth (119) comes before borderlessButtonStyle (120) because 'W' (87) is below 'l'
         * (108).
         */
        @AttrRes
        public static final int borderWidth = 119;
        @AttrRes
        public static final int borderlessButtonStyle = 120;
        @AttrRes
        public static final int bottomAppBarStyle = 121;
        @AttrRes
        public static final int bottomNavigationStyle = 122;
        @AttrRes
        public static final int bottomSheetDialogTheme = 123;
        @AttrRes
        public static final int bottomSheetStyle = 124;
        @AttrRes
        public static final int boxBackgroundColor = 125;
        @AttrRes
        public static final int boxBackgroundMode = 126;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 127;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 128;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 129;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 130;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 131;
        @AttrRes
        public static final int boxStrokeColor = 132;
        @AttrRes
        public static final int boxStrokeWidth = 133;
        @AttrRes
        public static final int boxStrokeWidthFocused = 134;
        @AttrRes
        public static final int brightness = 135;
        @AttrRes
        public static final int buttonBarButtonStyle = 136;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 137;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 138;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 139;
        @AttrRes
        public static final int buttonBarStyle = 140;
        @AttrRes
        public static final int buttonCompat = 141;
        @AttrRes
        public static final int buttonGravity = 142;
        @AttrRes
        public static final int buttonIconDimen = 143;
        @AttrRes
        public static final int buttonPanelSideLayout = 144;
        @AttrRes
        public static final int buttonStyle = 145;
        @AttrRes
        public static final int buttonStyleSmall = 146;
        @AttrRes
        public static final int buttonTint = 147;
        @AttrRes
        public static final int buttonTintMode = 148;
        /**
         * The card attrs take 149 to 156.
         */
        @AttrRes
        public static final int cardBackgroundColor = 149;
        @AttrRes
        public static final int cardCornerRadius = 150;
        @AttrRes
        public static final int cardElevation = 151;
        @AttrRes
        public static final int cardForegroundColor = 152;
        @AttrRes
        public static final int cardMaxElevation = 153;
        @AttrRes
        public static final int cardPreventCornerOverlap = 154;
        @AttrRes
        public static final int cardUseCompatPadding = 155;
        @AttrRes
        public static final int cardViewStyle = 156;
        @AttrRes
        public static final int chainUseRtl = 157;
        @AttrRes
        public static final int checkboxStyle = 158;
        @AttrRes
        public static final int checkedButton = 159;
        @AttrRes
        public static final int checkedChip = 160;
        @AttrRes
        public static final int checkedIcon = 161;
        @AttrRes
        public static final int checkedIconEnabled = 162;
        @AttrRes
        public static final int checkedIconTint = 163;
        @AttrRes
        public static final int checkedIconVisible = 164;
        @AttrRes
        public static final int checkedTextViewStyle = 165;
        /**
         * The chip attrs take 166 to 185. The matching Chip styleable values are unrelated ints.
         */
        @AttrRes
        public static final int chipBackgroundColor = 166;
        @AttrRes
        public static final int chipCornerRadius = 167;
        @AttrRes
        public static final int chipEndPadding = 168;
        @AttrRes
        public static final int chipGroupStyle = 169;
        @AttrRes
        public static final int chipIcon = 170;
        @AttrRes
        public static final int chipIconEnabled = 171;
        @AttrRes
        public static final int chipIconSize = 172;
        @AttrRes
        public static final int chipIconTint = 173;
        @AttrRes
        public static final int chipIconVisible = 174;
        @AttrRes
        public static final int chipMinHeight = 175;
        @AttrRes
        public static final int chipMinTouchTargetSize = 176;
        @AttrRes
        public static final int chipSpacing = 177;
        @AttrRes
        public static final int chipSpacingHorizontal = 178;
        @AttrRes
        public static final int chipSpacingVertical = 179;
        @AttrRes
        public static final int chipStandaloneStyle = 180;
        @AttrRes
        public static final int chipStartPadding = 181;
        @AttrRes
        public static final int chipStrokeColor = 182;
        @AttrRes
        public static final int chipStrokeWidth = 183;
        @AttrRes
        public static final int chipStyle = 184;
        @AttrRes
        public static final int chipSurfaceColor = 185;
        @AttrRes
        public static final int circleRadius = 186;
        @AttrRes
        public static final int clickAction = 187;
        @AttrRes
        public static final int closeIcon = 188;
        @AttrRes
        public static final int closeIconEnabled = 189;
        @AttrRes
        public static final int closeIconEndPadding = 190;
        @AttrRes
        public static final int closeIconSize = 191;
        @AttrRes
        public static final int closeIconStartPadding = 192;
        @AttrRes
        public static final int closeIconTint = 193;
        @AttrRes
        public static final int closeIconVisible = 194;
        @AttrRes
        public static final int closeItemLayout = 195;
        @AttrRes
        public static final int collapseContentDescription = 196;
        @AttrRes
        public static final int collapseIcon = 197;
        @AttrRes
        public static final int collapsedTitleGravity = 198;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 199;
        /**
         * This field shares its simple name with the nested class R2.color. Inside attr, a bare
         * color resolves to this int because a variable obscures a type, so code placed here must
         * write R2.color to reach the class.
         */
        @AttrRes
        public static final int color = 200;
        /**
         * The color attrs take 201 to 221, from colorAccent to colorSwitchThumbNormal.
         */
        @AttrRes
        public static final int colorAccent = 201;
        @AttrRes
        public static final int colorBackgroundFloating = 202;
        @AttrRes
        public static final int colorButtonNormal = 203;
        @AttrRes
        public static final int colorControlActivated = 204;
        @AttrRes
        public static final int colorControlHighlight = 205;
        @AttrRes
        public static final int colorControlNormal = 206;
        @AttrRes
        public static final int colorError = 207;
        @AttrRes
        public static final int colorOnBackground = 208;
        @AttrRes
        public static final int colorOnError = 209;
        @AttrRes
        public static final int colorOnPrimary = 210;
        @AttrRes
        public static final int colorOnPrimarySurface = 211;
        @AttrRes
        public static final int colorOnSecondary = 212;
        @AttrRes
        public static final int colorOnSurface = 213;
        @AttrRes
        public static final int colorPrimary = 214;
        @AttrRes
        public static final int colorPrimaryDark = 215;
        @AttrRes
        public static final int colorPrimarySurface = 216;
        @AttrRes
        public static final int colorPrimaryVariant = 217;
        @AttrRes
        public static final int colorSecondary = 218;
        @AttrRes
        public static final int colorSecondaryVariant = 219;
        @AttrRes
        public static final int colorSurface = 220;
        @AttrRes
        public static final int colorSwitchThumbNormal = 221;
        @AttrRes
        public static final int commitIcon = 222;
        @AttrRes
        public static final int constraintSet = 223;
        @AttrRes
        public static final int constraintSetEnd = 224;
        @AttrRes
        public static final int constraintSetStart = 225;
        @AttrRes
        public static final int constraint_referenced_ids = 226;
        @AttrRes
        public static final int constraint_referenced_tags = 227;
        /**
         * constraints (228) follows constraint_referenced_tags (227) because '_' (95) is below 's'
         * (115).
         */
        @AttrRes
        public static final int constraints = 228;
        /**
         * attr.content is 229 and ConstraintLayout_placeholder_content is 4988.
         */
        @AttrRes
        public static final int content = 229;
        @AttrRes
        public static final int contentDescription = 230;
        @AttrRes
        public static final int contentInsetEnd = 231;
        @AttrRes
        public static final int contentInsetEndWithActions = 232;
        @AttrRes
        public static final int contentInsetLeft = 233;
        @AttrRes
        public static final int contentInsetRight = 234;
        @AttrRes
        public static final int contentInsetStart = 235;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 236;
        @AttrRes
        public static final int contentPadding = 237;
        @AttrRes
        public static final int contentPaddingBottom = 238;
        @AttrRes
        public static final int contentPaddingLeft = 239;
        @AttrRes
        public static final int contentPaddingRight = 240;
        @AttrRes
        public static final int contentPaddingTop = 241;
        @AttrRes
        public static final int contentScrim = 242;
        @AttrRes
        public static final int contrast = 243;
        @AttrRes
        public static final int controlBackground = 244;
        @AttrRes
        public static final int coordinatorLayoutStyle = 245;
        @AttrRes
        public static final int cornerFamily = 246;
        @AttrRes
        public static final int cornerFamilyBottomLeft = 247;
        @AttrRes
        public static final int cornerFamilyBottomRight = 248;
        @AttrRes
        public static final int cornerFamilyTopLeft = 249;
        @AttrRes
        public static final int cornerFamilyTopRight = 250;
        @AttrRes
        public static final int cornerRadius = 251;
        @AttrRes
        public static final int cornerSize = 252;
        @AttrRes
        public static final int cornerSizeBottomLeft = 253;
        @AttrRes
        public static final int cornerSizeBottomRight = 254;
        @AttrRes
        public static final int cornerSizeTopLeft = 255;
        @AttrRes
        public static final int cornerSizeTopRight = 256;
        @AttrRes
        public static final int counterEnabled = 257;
        @AttrRes
        public static final int counterMaxLength = 258;
        @AttrRes
        public static final int counterOverflowTextAppearance = 259;
        @AttrRes
        public static final int counterOverflowTextColor = 260;
        @AttrRes
        public static final int counterTextAppearance = 261;
        @AttrRes
        public static final int counterTextColor = 262;
        @AttrRes
        public static final int crossfade = 263;
        @AttrRes
        public static final int currentState = 264;
        @AttrRes
        public static final int curveFit = 265;
        /**
         * The custom attrs take 266 to 274, from customBoolean to customStringValue.
         */
        @AttrRes
        public static final int customBoolean = 266;
        @AttrRes
        public static final int customColorDrawableValue = 267;
        @AttrRes
        public static final int customColorValue = 268;
        @AttrRes
        public static final int customDimension = 269;
        @AttrRes
        public static final int customFloatValue = 270;
        @AttrRes
        public static final int customIntegerValue = 271;
        @AttrRes
        public static final int customNavigationLayout = 272;
        @AttrRes
        public static final int customPixelDimension = 273;
        @AttrRes
        public static final int customStringValue = 274;
        /**
         * The day attrs take 275 to 278. The MaterialCalendar styleable values start at 5393.
         */
        @AttrRes
        public static final int dayInvalidStyle = 275;
        @AttrRes
        public static final int daySelectedStyle = 276;
        @AttrRes
        public static final int dayStyle = 277;
        @AttrRes
        public static final int dayTodayStyle = 278;
        @AttrRes
        public static final int defaultDuration = 279;
        @AttrRes
        public static final int defaultQueryHint = 280;
        @AttrRes
        public static final int defaultState = 281;
        @AttrRes
        public static final int deltaPolarAngle = 282;
        @AttrRes
        public static final int deltaPolarRadius = 283;
        @AttrRes
        public static final int deriveConstraintsFrom = 284;
        @AttrRes
        public static final int dialogCornerRadius = 285;
        @AttrRes
        public static final int dialogPreferredPadding = 286;
        @AttrRes
        public static final int dialogTheme = 287;
        @AttrRes
        public static final int displayOptions = 288;
        @AttrRes
        public static final int divider = 289;
        @AttrRes
        public static final int dividerHorizontal = 290;
        @AttrRes
        public static final int dividerPadding = 291;
        @AttrRes
        public static final int dividerVertical = 292;
        @AttrRes
        public static final int dragDirection = 293;
        @AttrRes
        public static final int dragScale = 294;
        @AttrRes
        public static final int dragThreshold = 295;
        @AttrRes
        public static final int drawPath = 296;
        @AttrRes
        public static final int drawableBottomCompat = 297;
        @AttrRes
        public static final int drawableEndCompat = 298;
        @AttrRes
        public static final int drawableLeftCompat = 299;
        @AttrRes
        public static final int drawableRightCompat = 300;
        @AttrRes
        public static final int drawableSize = 301;
        @AttrRes
        public static final int drawableStartCompat = 302;
        @AttrRes
        public static final int drawableTint = 303;
        @AttrRes
        public static final int drawableTintMode = 304;
        @AttrRes
        public static final int drawableTopCompat = 305;
        @AttrRes
        public static final int drawerArrowStyle = 306;
        @AttrRes
        public static final int dropDownListViewStyle = 307;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 308;
        /**
         * attr.duration is 309 and Transition_duration is 5800.
         */
        @AttrRes
        public static final int duration = 309;
        @AttrRes
        public static final int editTextBackground = 310;
        @AttrRes
        public static final int editTextColor = 311;
        @AttrRes
        public static final int editTextStyle = 312;
        /**
         * attr.elevation is 313. Several styleable groups hold their own elevation entries.
         */
        @AttrRes
        public static final int elevation = 313;
        @AttrRes
        public static final int elevationOverlayColor = 314;
        @AttrRes
        public static final int elevationOverlayEnabled = 315;
        @AttrRes
        public static final int emptyVisibility = 316;
        @AttrRes
        public static final int endIconCheckable = 317;
        @AttrRes
        public static final int endIconContentDescription = 318;
        /**
         * At 319 this closes the first attr run; the next value shown is 667.
         */
        @AttrRes
        public static final int endIconDrawable = 319;
    


        /**
         * This opens the second attr run at 667, which rises by one per field to 964.
         */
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
        /**
         * The srl attrs take 682 to 752.
         */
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
         * srlFloorRage (722) and srlFloorRate (723) are separate attrs, one apart.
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
         * The state_ attrs take 760 to 765.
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
        /**
         * The tab attrs take 782 to 807, including tabStyle (804), which the TabLayout styleable
         * group lacks.
         */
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
        /**
         * Because this attr has no TabLayout counterpart, the gap between attr and TabLayout
         * values changes from 4879 to 4878 after it.
         */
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
        /**
         * The textAppearance attrs take 813 to 834.
         */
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
        /**
         * attr.theme is 841. View_theme (5828) and View_android_theme (5825) are separate
         * styleable entries.
         */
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
         * attr.title (852) and id.title (3345) share a name but not a value.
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
        @AttrRes
        public static final int titleMargins = 859;
        @AttrRes
        public static final int titleTextAppearance = 860;
        @AttrRes
        public static final int titleTextColor = 861;
        @AttrRes
        public static final int titleTextStyle = 862;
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
         * The ws_ attrs take 904 to 929, matching the WheelView styleable names in the same order.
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
         * The wswidget_ attrs take 930 to 961.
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
         * At 964 this is the last attr value; bool starts at 965.
         */
        @AttrRes
        public static final int yearTodayStyle = 964;
    }


    /**
     * Bools take four values, 965 to 968. The flag itself comes from a resource lookup.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 965;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 966;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 967;
        /**
         * At 968 this is the last bool value; color starts at 1432.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 968;
    }


    /**
     * Colors take 1432 to 1488, fifty-seven entries. Each int is an id, so code must resolve it
     * through a resource lookup rather than use it as a color value.
     */
    public static final class color {
        /**
         * The suffix is part of the name only. The field holds the id 1432, not a color.
         */
        @ColorRes
        public static final int wsres_color_F68A5F = 1432;
        @ColorRes
        public static final int wsres_color_F7913E = 1433;
        @ColorRes
        public static final int wsres_color_F9C177 = 1434;
        @ColorRes
        public static final int wsres_color_FA4444 = 1435;
        @ColorRes
        public static final int wsres_color_FE9949 = 1436;
        @ColorRes
        public static final int wsres_color_FEAD16 = 1437;
        @ColorRes
        public static final int wsres_color_FF3F48 = 1438;
        @ColorRes
        public static final int wsres_color_FF4081 = 1439;
        @ColorRes
        public static final int wsres_color_FFB030 = 1440;
        /**
         * The upper-case suffixes, 1432 to 1441, take lower values than the lower-case ones from
         * 1442 on, because 'L' (76) is below 'a' (97).
         */
        @ColorRes
        public static final int wsres_color_LA999999 = 1441;
        @ColorRes
        public static final int wsres_color_a09e9f = 1442;
        @ColorRes
        public static final int wsres_color_b3333333 = 1443;
        @ColorRes
        public static final int wsres_color_bcbcbc = 1444;
        @ColorRes
        public static final int wsres_color_c9c9c9 = 1445;
        @ColorRes
        public static final int wsres_color_cc000000 = 1446;
        @ColorRes
        public static final int wsres_color_d3ab77 = 1447;
        @ColorRes
        public static final int wsres_color_d6d6d6 = 1448;
        @ColorRes
        public static final int wsres_color_d9000000 = 1449;
        @ColorRes
        public static final int wsres_color_dbdbdb = 1450;
        @ColorRes
        public static final int wsres_color_dddddd = 1451;
        @ColorRes
        public static final int wsres_color_dedede = 1452;
        @ColorRes
        public static final int wsres_color_df7d2d = 1453;
        @ColorRes
        public static final int wsres_color_e0e0e0 = 1454;
        @ColorRes
        public static final int wsres_color_e5e5e5 = 1455;
        @ColorRes
        public static final int wsres_color_e7e5e4 = 1456;
        @ColorRes
        public static final int wsres_color_ebebeb = 1457;
        @ColorRes
        public static final int wsres_color_ececec = 1458;
        @ColorRes
        public static final int wsres_color_ef5050 = 1459;
        @ColorRes
        public static final int wsres_color_ef5150 = 1460;
        @ColorRes
        public static final int wsres_color_eff3f7 = 1461;
        @ColorRes
        public static final int wsres_color_f07918 = 1462;
        @ColorRes
        public static final int wsres_color_f18934 = 1463;
        @ColorRes
        public static final int wsres_color_f46262 = 1464;
        @ColorRes
        public static final int wsres_color_f4f4f4 = 1465;
        @ColorRes
        public static final int wsres_color_f4f5f6 = 1466;
        @ColorRes
        public static final int wsres_color_f4f5f7 = 1467;
        @ColorRes
        public static final int wsres_color_f58f3e = 1468;
        @ColorRes
        public static final int wsres_color_f9f9f9 = 1469;
        @ColorRes
        public static final int wsres_color_fc9646 = 1470;
        @ColorRes
        public static final int wsres_color_fe5960 = 1471;
        @ColorRes
        public static final int wsres_color_fe6229 = 1472;
        @ColorRes
        public static final int wsres_color_fe9949 = 1473;
        @ColorRes
        public static final int wsres_color_ff0000 = 1474;
        @ColorRes
        public static final int wsres_color_ff052339 = 1475;
        @ColorRes
        public static final int wsres_color_ff7a4a = 1476;
        @ColorRes
        public static final int wsres_color_ff9435 = 1477;
        @ColorRes
        public static final int wsres_color_ffac1e = 1478;
        @ColorRes
        public static final int wsres_color_ffc08f = 1479;
        @ColorRes
        public static final int wsres_color_ffc0cb = 1480;
        @ColorRes
        public static final int wsres_color_fff5f5f5 = 1481;
        @ColorRes
        public static final int wsres_color_ffffff = 1482;
        @ColorRes
        public static final int wsres_color_theme = 1483;
        /**
         * wsres_dividing_line_color (1484) follows wsres_color_theme (1483) because 'c' sorts
         * below 'd'.
         */
        @ColorRes
        public static final int wsres_dividing_line_color = 1484;
        /**
         * wsres_driver_theme (1485) and wsres_user_theme (1486) are separate entries.
         */
        @ColorRes
        public static final int wsres_driver_theme = 1485;
        @ColorRes
        public static final int wsres_user_theme = 1486;
        @ColorRes
        public static final int wsres_yellow_light = 1487;
        /**
         * At 1488 this is the last color value; dimen starts at 1489.
         */
        @ColorRes
        public static final int wswidget_color_left_menu_item_pressed = 1488;
    }

    /**
     * Anims take 1 to 32, the lowest values here, and no field anywhere in this class equals 0.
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
         * author_rotate takes 13, between the abc_ entries (1 to 12) and the btn_ entries (14 to
         * 25).
         */
        @AnimRes
        public static final int author_rotate = 13;
        /**
         * The btn_checkbox_ anims take 14 to 19 and the btn_radio_ anims take 20 to 25.
         */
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
        /**
         * The design_ anims take 26 to 29 and the mtrl_ anims take 30 to 32.
         */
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
        /**
         * At 32 this is the last anim value; attr starts at 33.
         */
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 32;
    }
}
