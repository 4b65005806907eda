package com.dailymotion.android;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int adSize = 2130968610;
        public static final int adSizes = 2130968611;
        public static final int adUnitId = 2130968612;
        public static final int font = 2130968867;
        public static final int fontProviderAuthority = 2130968869;
        public static final int fontProviderCerts = 2130968870;
        public static final int fontProviderFetchStrategy = 2130968871;
        public static final int fontProviderFetchTimeout = 2130968872;
        public static final int fontProviderPackage = 2130968873;
        public static final int fontProviderQuery = 2130968874;
        public static final int fontStyle = 2130968875;
        public static final int fontWeight = 2130968877;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131099853;
        public static final int notification_icon_bg_color = 2131099854;
        public static final int notification_material_background_media_default_color = 2131099855;
        public static final int primary_text_default_material_dark = 2131099866;
        public static final int ripple_material_light = 2131099874;
        public static final int secondary_text_default_material_dark = 2131099875;
        public static final int secondary_text_default_material_light = 2131099876;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165310;
        public static final int compat_button_inset_vertical_material = 2131165311;
        public static final int compat_button_padding_horizontal_material = 2131165312;
        public static final int compat_button_padding_vertical_material = 2131165313;
        public static final int compat_control_corner_material = 2131165314;
        public static final int notification_action_icon_size = 2131165431;
        public static final int notification_action_text_size = 2131165432;
        public static final int notification_big_circle_margin = 2131165433;
        public static final int notification_content_margin_start = 2131165434;
        public static final int notification_large_icon_height = 2131165435;
        public static final int notification_large_icon_width = 2131165436;
        public static final int notification_main_column_padding_top = 2131165437;
        public static final int notification_media_narrow_margin = 2131165438;
        public static final int notification_right_icon_size = 2131165439;
        public static final int notification_right_side_padding_top = 2131165440;
        public static final int notification_small_icon_background_padding = 2131165441;
        public static final int notification_small_icon_size_as_large = 2131165442;
        public static final int notification_subtext_size = 2131165443;
        public static final int notification_top_pad = 2131165444;
        public static final int notification_top_pad_large_text = 2131165445;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131231189;
        public static final int notification_bg = 2131231190;
        public static final int notification_bg_low = 2131231191;
        public static final int notification_bg_low_normal = 2131231192;
        public static final int notification_bg_low_pressed = 2131231193;
        public static final int notification_bg_normal = 2131231194;
        public static final int notification_bg_normal_pressed = 2131231195;
        public static final int notification_icon_background = 2131231196;
        public static final int notification_template_icon_bg = 2131231197;
        public static final int notification_template_icon_low_bg = 2131231198;
        public static final int notification_tile_bg = 2131231199;
        public static final int notify_panel_notification_icon_bg = 2131231200;
    }

    public static final class id {
        private id() {}

        public static final int action0 = 2131361798;
        public static final int action_container = 2131361806;
        public static final int action_divider = 2131361809;
        public static final int action_image = 2131361810;
        public static final int action_text = 2131361818;
        public static final int actions = 2131361819;
        public static final int async = 2131361834;
        public static final int blocking = 2131361844;
        public static final int cancel_action = 2131361866;
        public static final int chronometer = 2131361889;
        public static final int end_padder = 2131361937;
        public static final int forever = 2131361950;
        public static final int icon = 2131361965;
        public static final int icon_group = 2131361967;
        public static final int info = 2131361974;
        public static final int italic = 2131361988;
        public static final int line1 = 2131362006;
        public static final int line3 = 2131362007;
        public static final int media_actions = 2131362019;
        public static final int normal = 2131362080;
        public static final int notification_background = 2131362081;
        public static final int notification_main_column = 2131362082;
        public static final int notification_main_column_container = 2131362083;
        public static final int right_icon = 2131362135;
        public static final int right_side = 2131362136;
        public static final int status_bar_latest_event_content = 2131362186;
        public static final int text = 2131362198;
        public static final int text2 = 2131362200;
        public static final int time = 2131362212;
        public static final int title = 2131362213;
    }

    public static final class integer {
        private integer() {}

        public static final int cancel_button_image_alpha = 2131427332;
        public static final int google_play_services_version = 2131427337;
        public static final int status_bar_notification_info_maxnum = 2131427348;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131558494;
        public static final int notification_action_tombstone = 2131558495;
        public static final int notification_media_action = 2131558496;
        public static final int notification_media_cancel_action = 2131558497;
        public static final int notification_template_big_media = 2131558498;
        public static final int notification_template_big_media_custom = 2131558499;
        public static final int notification_template_big_media_narrow = 2131558500;
        public static final int notification_template_big_media_narrow_custom = 2131558501;
        public static final int notification_template_custom_big = 2131558502;
        public static final int notification_template_icon_group = 2131558503;
        public static final int notification_template_lines_media = 2131558504;
        public static final int notification_template_media = 2131558505;
        public static final int notification_template_media_custom = 2131558506;
        public static final int notification_template_part_chronometer = 2131558507;
        public static final int notification_template_part_time = 2131558508;
    }

    public static final class string {
        private string() {}

        public static final int common_google_play_services_unknown_issue = 2131820688;
        public static final int s1 = 2131820884;
        public static final int s2 = 2131820885;
        public static final int s3 = 2131820886;
        public static final int s4 = 2131820887;
        public static final int s5 = 2131820888;
        public static final int s6 = 2131820889;
        public static final int s7 = 2131820890;
        public static final int status_bar_notification_info_overflow = 2131820915;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131886439;
        public static final int TextAppearance_Compat_Notification_Info = 2131886440;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131886441;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886442;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886443;
        public static final int TextAppearance_Compat_Notification_Media = 2131886444;
        public static final int TextAppearance_Compat_Notification_Time = 2131886445;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131886446;
        public static final int TextAppearance_Compat_Notification_Title = 2131886447;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131886448;
        public static final int Theme_IAPTheme = 2131886506;
        public static final int Widget_Compat_NotificationActionContainer = 2131886641;
        public static final int Widget_Compat_NotificationActionText = 2131886642;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] AdsAttrs = { 2130968610, 2130968611, 2130968612 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = { 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874 };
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
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968867, 2130968875, 2130968876, 2130968877, 2130969253 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
