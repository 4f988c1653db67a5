package androidx.core;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 2130903079; // 0x7f030027

    public static final int font = 2130903248; // 0x7f0300d0

    public static final int fontProviderAuthority = 2130903250; // 0x7f0300d2

    public static final int fontProviderCerts = 2130903251; // 0x7f0300d3

    public static final int fontProviderFetchStrategy = 2130903252; // 0x7f0300d4

    public static final int fontProviderFetchTimeout = 2130903253; // 0x7f0300d5

    public static final int fontProviderPackage = 2130903254; // 0x7f0300d6

    public static final int fontProviderQuery = 2130903255; // 0x7f0300d7

    public static final int fontStyle = 2130903256; // 0x7f0300d8

    public static final int fontVariationSettings = 2130903257; // 0x7f0300d9

    public static final int fontWeight = 2130903258; // 0x7f0300da

    public static final int ttcIndex = 2130903505; // 0x7f0301d1

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131034289;

    public static final int notification_icon_bg_color = 2131034290;

    public static final int ripple_material_light = 2131034300;

    public static final int secondary_text_default_material_light = 2131034302;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131099726;

    public static final int compat_button_inset_vertical_material = 2131099727;

    public static final int compat_button_padding_horizontal_material = 2131099728;

    public static final int compat_button_padding_vertical_material = 2131099729;

    public static final int compat_control_corner_material = 2131099730;

    public static final int compat_notification_large_icon_max_height = 2131099731;

    public static final int compat_notification_large_icon_max_width = 2131099732;

    public static final int notification_action_icon_size = 2131099872;

    public static final int notification_action_text_size = 2131099873;

    public static final int notification_big_circle_margin = 2131099874;

    public static final int notification_content_margin_start = 2131099875;

    public static final int notification_large_icon_height = 2131099876;

    public static final int notification_large_icon_width = 2131099877;

    public static final int notification_main_column_padding_top = 2131099878;

    public static final int notification_media_narrow_margin = 2131099879;

    public static final int notification_right_icon_size = 2131099880;

    public static final int notification_right_side_padding_top = 2131099881;

    public static final int notification_small_icon_background_padding = 2131099882;

    public static final int notification_small_icon_size_as_large = 2131099883;

    public static final int notification_subtext_size = 2131099884;

    public static final int notification_top_pad = 2131099885;

    public static final int notification_top_pad_large_text = 2131099886;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 2131165551;

    public static final int notification_bg = 2131165552;

    public static final int notification_bg_low = 2131165553;

    public static final int notification_bg_low_normal = 2131165554;

    public static final int notification_bg_low_pressed = 2131165555;

    public static final int notification_bg_normal = 2131165556;

    public static final int notification_bg_normal_pressed = 2131165557;

    public static final int notification_icon_background = 2131165558;

    public static final int notification_template_icon_bg = 2131165559;

    public static final int notification_template_icon_low_bg = 2131165560;

    public static final int notification_tile_bg = 2131165561;

    public static final int notify_panel_notification_icon_bg = 2131165562;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 2131230733;

    public static final int action_divider = 2131230735;

    public static final int action_image = 2131230736;

    public static final int action_text = 2131230742;

    public static final int actions = 2131230743;

    public static final int async = 2131230849;

    public static final int blocking = 2131230852;

    public static final int chronometer = 2131230862;

    public static final int forever = 2131230900;

    public static final int icon = 2131230906;

    public static final int icon_group = 2131230907;

    public static final int info = 2131230910;

    public static final int italic = 2131230911;

    public static final int line1 = 2131231152;

    public static final int line3 = 2131231153;

    public static final int normal = 2131231268;

    public static final int notification_background = 2131231269;

    public static final int notification_main_column = 2131231271;

    public static final int notification_main_column_container = 2131231272;

    public static final int right_icon = 2131231288;

    public static final int right_side = 2131231289;

    public static final int tag_transition_group = 2131231331;

    public static final int tag_unhandled_key_event_manager = 2131231332;

    public static final int tag_unhandled_key_listeners = 2131231333;

    public static final int text = 2131231334;

    public static final int text2 = 2131231335;

    public static final int time = 2131231345;

    public static final int title = 2131231347;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131296270; // 0x7f0a000e

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 2131427482;

    public static final int notification_action_tombstone = 2131427483;

    public static final int notification_template_custom_big = 2131427484;

    public static final int notification_template_icon_group = 2131427485;

    public static final int notification_template_part_chronometer = 2131427486;

    public static final int notification_template_part_time = 2131427487;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131624104;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131689758; // 0x7f0f011e

    public static final int TextAppearance_Compat_Notification_Info = 2131689759; // 0x7f0f011f

    public static final int TextAppearance_Compat_Notification_Line2 = 2131689760; // 0x7f0f0120

    public static final int TextAppearance_Compat_Notification_Time = 2131689761; // 0x7f0f0121

    public static final int TextAppearance_Compat_Notification_Title = 2131689762; // 0x7f0f0122

    public static final int Widget_Compat_NotificationActionContainer = 2131689930; // 0x7f0f01ca

    public static final int Widget_Compat_NotificationActionText = 2131689931; // 0x7f0f01cb

    private style() {}
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 2;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int[] ColorStateListItem = {
      16843173, 16843551, 2130903079
    };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903248, 2130903256, 2130903257,
      2130903258, 2130903505
    };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamily = {
      2130903250, 2130903251, 2130903252, 2130903253, 2130903254, 2130903255
    };

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    public static final int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
      16844049, 16844050, 16844051
    };

    public static final int[] GradientColorItem = {16843173, 16844052};

    private styleable() {}
  }
}
