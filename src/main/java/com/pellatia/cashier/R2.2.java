package com.pellatia.cashier;
import androidx.annotation.StyleableRes;

/**
 * Generated resource-id holder for the app.
 */
public final class R2 {
  /**
   * Each field here is a static final int set from a literal, so it is a compile-time constant
   * that Java copies into every class that reads it. A class compiled against an older value keeps
   * that old value until it is recompiled. Values should change only by regenerating this file and
   * rebuilding everything that reads it.
   */
  public static final class styleable {
    /**
     * The annotation lets Android lint treat the int as a styleable resource id and flag it where
     * another resource type is expected. It does not change the value at runtime.
     */
    @StyleableRes
    public static final int MaterialCalendar_dayInvalidStyle = 5393;
    @StyleableRes
    public static final int MaterialCalendar_daySelectedStyle = 5394;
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
    @StyleableRes
    public static final int MaterialCalendar_yearTodayStyle = 5400;
    /**
     * The numbering jumps from 5400 to 5411 here, and nothing in this class takes 5401 to 5410.
     * Callers should not treat the values as a dense range or derive one constant from another by
     * adding an offset. For example, MaterialCalendar_yearTodayStyle + 1 is 5401, which is not
     * MaterialCardView_android_checkable.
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
    @StyleableRes
    public static final int MaterialCardView_state_dragged = 5418;
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 5419;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 5420;
    @StyleableRes
    public static final int MaterialCheckBox_buttonTint = 5421;
    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors = 5422;
    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors = 5423;
    @StyleableRes
    public static final int MaterialShape_shapeAppearance = 5424;
    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay = 5425;
    /**
     * The android_ entry and the plain lineHeight entry below are separate slots with different
     * values (5426 and 5427). One is for the platform attribute of that name and the other for the
     * app-namespace attribute. Reading one slot does not pick up a value set through the other.
     */
    @StyleableRes
    public static final int MaterialTextAppearance_android_lineHeight = 5426;
    @StyleableRes
    public static final int MaterialTextAppearance_lineHeight = 5427;
    /**
     * MaterialTextView has the same pair of lineHeight slots, at 5428 and 5430, with
     * textAppearance between them. Order follows the names, not the meaning.
     */
    @StyleableRes
    public static final int MaterialTextView_android_lineHeight = 5428;
    @StyleableRes
    public static final int MaterialTextView_android_textAppearance = 5429;
    @StyleableRes
    public static final int MaterialTextView_lineHeight = 5430;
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
    @StyleableRes
    public static final int MenuItem_tooltipText = 5459;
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
    @StyleableRes
    public static final int MotionHelper_onHide = 5481;
    @StyleableRes
    public static final int MotionHelper_onShow = 5482;
    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 5483;
    @StyleableRes
    public static final int MotionLayout_currentState = 5484;
    @StyleableRes
    public static final int MotionLayout_layoutDescription = 5485;
    @StyleableRes
    public static final int MotionLayout_motionDebug = 5486;
    @StyleableRes
    public static final int MotionLayout_motionProgress = 5487;
    @StyleableRes
    public static final int MotionLayout_showPaths = 5488;
    @StyleableRes
    public static final int MotionScene_defaultDuration = 5489;
    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 5490;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 5491;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 5492;
    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 5493;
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
    @StyleableRes
    public static final int OnClick_clickAction = 5515;
    @StyleableRes
    public static final int OnClick_targetId = 5516;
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
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 5529;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 5530;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 5531;
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 5532;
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
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 5538;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 5539;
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
    @StyleableRes
    public static final int RecyclerView_spanCount = 5550;
    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 5551;
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 5552;
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5553;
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
     * These two Layout entries sort ahead of the android_ entries by name, but they carry 5618 and
     * 5619, above the rest of the SmartRefreshLayout group (5581 to 5617). Declaration order
     * follows names, not values. Code that needs numeric order must sort by value, not by field
     * order.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5618;
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5619;
    /**
     * From here the SmartRefreshLayout group runs from 5581 through 5617 in declaration order.
     * After the two Layout values above, numbering resumes at 5620 with Snackbar. So 5581 to 5619
     * together cover the whole SmartRefreshLayout family with no gap.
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
    @StyleableRes
    public static final int SmartRefreshLayout_srlPrimaryColor = 5616;
    @StyleableRes
    public static final int SmartRefreshLayout_srlReboundDuration = 5617;
    /**
     * Snackbar and SnackbarLayout are separate groups with their own slots.
     * SnackbarLayout_elevation (5626) is not the same id as NavigationView_elevation (5497),
     * though the attribute name matches. Each constant is only valid for the group named in its
     * prefix.
     */
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 5620;
    @StyleableRes
    public static final int Snackbar_snackbarStyle = 5621;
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
    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 5628;
    @StyleableRes
    public static final int Spinner_android_entries = 5629;
    @StyleableRes
    public static final int Spinner_android_popupBackground = 5630;
    @StyleableRes
    public static final int Spinner_android_prompt = 5631;
    @StyleableRes
    public static final int Spinner_popupTheme = 5632;
    /**
     * State_android_id (5633) is a separate slot from MenuGroup_android_id (5433) and
     * MenuItem_android_id (5446). The same attribute in different groups never shares a value in
     * this class.
     */
    @StyleableRes
    public static final int State_android_id = 5633;
    @StyleableRes
    public static final int State_constraints = 5634;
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
    @StyleableRes
    public static final int StateSet_defaultState = 5642;
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 5643;
    @StyleableRes
    public static final int SwitchCompat_android_textOn = 5644;
    @StyleableRes
    public static final int SwitchCompat_android_thumb = 5645;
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
    @StyleableRes
    public static final int SwitchCompat_track = 5654;
    @StyleableRes
    public static final int SwitchCompat_trackTint = 5655;
    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 5656;
    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 5657;
    @StyleableRes
    public static final int TabItem_android_icon = 5658;
    @StyleableRes
    public static final int TabItem_android_layout = 5659;
    @StyleableRes
    public static final int TabItem_android_text = 5660;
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
    @StyleableRes
    public static final int TabLayout_tabIndicator = 5666;
    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 5667;
    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 5668;
    /**
     * This is the last constant in the class. A new entry that sorts after it by name would be
     * appended here with a value not already used above.
     */
    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 5669;
  }
}
