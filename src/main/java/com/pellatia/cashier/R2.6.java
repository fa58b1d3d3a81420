package com.pellatia.cashier;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holds int resource ids, grouped by resource type into nested classes. Each field is a static
 * final int set from a literal, which makes it a compile-time constant. That is why these ids can
 * appear in annotation values and switch case labels. The same rule means javac copies the number
 * into every class that reads it, so a changed value reaches a caller only when that caller is
 * recompiled.
 */
public final class R2 {

    /**
     * Attribute ids run from 33 to 319 with no gaps, one step per name, and the names are in
     * case-sensitive ASCII order. Inserting or removing a name shifts the number of every later
     * entry by one. Code should therefore refer to these by name and never store or compare the
     * bare number.
     */
    public static final class attr {
        /**
         * AttrRes lets lint flag a value from this class passed where a different resource type is
         * expected. At runtime the value is still a plain int and nothing checks its kind.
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
        /**
         * The underscore sorts after the preceding hyphen-free letters in ASCII order, so this
         * name lands between alphaModifiers-style entries and animationMode by character
         * comparison: animate_ versus animati differ at e and i, giving 76 before 77.
         */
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
        @AttrRes
        public static final int color = 200;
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
        /**
         * ASCII order puts uppercase before the underscore and the underscore before lowercase.
         * That gives constraintSetStart 225, then constraint_referenced_ids 226 and
         * constraint_referenced_tags 227, then constraints 228.
         */
        @AttrRes
        public static final int constraint_referenced_ids = 226;
        @AttrRes
        public static final int constraint_referenced_tags = 227;
        @AttrRes
        public static final int constraints = 228;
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
        @AttrRes
        public static final int duration = 309;
        @AttrRes
        public static final int editTextBackground = 310;
        @AttrRes
        public static final int editTextColor = 311;
        @AttrRes
        public static final int editTextStyle = 312;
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
        @AttrRes
        public static final int endIconDrawable = 319;
    }

    /**
     * Boolean resource ids occupy 965 to 968, consecutive and in name order. The three ranges, 33
     * to 319, 965 to 968 and 1432 to 1488, do not overlap. So each number appears on exactly one
     * field in this class.
     */
    public static final class bool {
        /**
         * BoolRes marks the int as a boolean resource id for lint. The annotation does not change
         * the stored value.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 965;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 966;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 967;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 968;
    }

    /**
     * Color ids run from 1432 to 1488 with no gaps. Because the order is case-sensitive, every
     * name with an uppercase part after the common prefix sorts ahead of the lowercase ones. That
     * is why LA999999 (1441) sits between FFB030 (1440) and a09e9f (1442).
     */
    public static final class color {
        /**
         * ColorRes marks the int as a color resource id for lint. It still has to be resolved to
         * an actual color before use.
         */
        @ColorRes
        public static final int wsres_color_F68A5F = 1432;
        @ColorRes
        public static final int wsres_color_F7913E = 1433;
        @ColorRes
        public static final int wsres_color_F9C177 = 1434;
        @ColorRes
        public static final int wsres_color_FA4444 = 1435;
        /**
         * Java names are case-sensitive, so this field and wsres_color_fe9949 are two separate
         * constants with different values, 1436 and 1473. Which spelling a caller writes decides
         * which id it gets.
         */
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
        /**
         * Case-only counterpart of wsres_color_FE9949. This one is 1473, that one 1436, and the
         * two are not interchangeable.
         */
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
        /**
         * This name follows wsres_color_ffffff because t sorts after f, so it takes the next
         * number, 1483.
         */
        @ColorRes
        public static final int wsres_color_theme = 1483;
        @ColorRes
        public static final int wsres_dividing_line_color = 1484;
        @ColorRes
        public static final int wsres_driver_theme = 1485;
        @ColorRes
        public static final int wsres_user_theme = 1486;
        @ColorRes
        public static final int wsres_yellow_light = 1487;
        /**
         * Sorts last because the prefix wsw comes after wsr. At 1488 it closes the color range, so
         * a new name added in order ahead of it would push this value up.
         */
        @ColorRes
        public static final int wswidget_color_left_menu_item_pressed = 1488;
    }
}
