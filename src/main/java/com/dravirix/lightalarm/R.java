package com.dravirix.lightalarm;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010006;
        public static final int circleCrop = 0x7f010005;
        public static final int colorScheme = 0x7f010007;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int scopeUris = 0x7f010008;
    }
    public static final class color {
        public static final int AliceBlue = 0x7f080000;
        public static final int AntiqueWhite = 0x7f080001;
        public static final int Aqua = 0x7f080002;
        public static final int Aquamarine = 0x7f080003;
        public static final int Azure = 0x7f080004;
        public static final int Beige = 0x7f080005;
        public static final int Bisque = 0x7f080006;
        public static final int Black = 0x7f080007;
        public static final int BlanchedAlmond = 0x7f080008;
        public static final int Blue = 0x7f080009;
        public static final int BlueViolet = 0x7f08000a;
        public static final int Brown = 0x7f08000b;
        public static final int BurlyWood = 0x7f08000c;
        public static final int CadetBlue = 0x7f08000d;
        public static final int Chartreuse = 0x7f08000e;
        public static final int Chocolate = 0x7f08000f;
        public static final int Coral = 0x7f080010;
        public static final int CornflowerBlue = 0x7f080011;
        public static final int Cornsilk = 0x7f080012;
        public static final int Crimson = 0x7f080013;
        public static final int Cyan = 0x7f080014;
        public static final int DarkBlue = 0x7f080015;
        public static final int DarkCyan = 0x7f080016;
        public static final int DarkGoldenrod = 0x7f080017;
        public static final int DarkGray = 0x7f080018;
        public static final int DarkGreen = 0x7f080019;
        public static final int DarkKhaki = 0x7f08001a;
        public static final int DarkMagenta = 0x7f08001b;
        public static final int DarkOliveGreen = 0x7f08001c;
        public static final int DarkOrange = 0x7f08001d;
        public static final int DarkOrchid = 0x7f08001e;
        public static final int DarkRed = 0x7f08001f;
        public static final int DarkSalmon = 0x7f080020;
        public static final int DarkSeaGreen = 0x7f080021;
        public static final int DarkSlateBlue = 0x7f080022;
        public static final int DarkSlateGray = 0x7f080023;
        public static final int DarkTurquoise = 0x7f080024;
        public static final int DarkViolet = 0x7f080025;
        public static final int DeepPink = 0x7f080026;
        public static final int DeepSkyBlue = 0x7f080027;
        public static final int DimGray = 0x7f080028;
        public static final int DodgerBlue = 0x7f080029;
        public static final int FireBrick = 0x7f08002a;
        public static final int FloralWhite = 0x7f08002b;
        public static final int ForestGreen = 0x7f08002c;
        public static final int Fuchsia = 0x7f08002d;
        public static final int Gainsboro = 0x7f08002e;
        public static final int GhostWhite = 0x7f08002f;
        public static final int Gold = 0x7f080030;
        public static final int Goldenrod = 0x7f080031;
        public static final int Gray = 0x7f080032;
        public static final int Green = 0x7f080033;
        public static final int GreenYellow = 0x7f080034;
        public static final int Honeydew = 0x7f080035;
        public static final int HotPink = 0x7f080036;
        public static final int IndianRed = 0x7f080037;
        public static final int Indigo = 0x7f080038;
        public static final int Ivory = 0x7f080039;
        public static final int Khaki = 0x7f08003a;
        public static final int Lavender = 0x7f08003b;
        public static final int LavenderBlush = 0x7f08003c;
        public static final int LawnGreen = 0x7f08003d;
        public static final int LemonChiffon = 0x7f08003e;
        public static final int LightBlue = 0x7f08003f;
        public static final int LightCoral = 0x7f080040;
        public static final int LightCyan = 0x7f080041;
        public static final int LightGoldenrodYellow = 0x7f080042;
        public static final int LightGreen = 0x7f080043;
        public static final int LightGrey = 0x7f080044;
        public static final int LightPink = 0x7f080045;
        public static final int LightSalmon = 0x7f080046;
        public static final int LightSeaGreen = 0x7f080047;
        public static final int LightSkyBlue = 0x7f080048;
        public static final int LightSlateGray = 0x7f080049;
        public static final int LightSteelBlue = 0x7f08004a;
        public static final int LightYellow = 0x7f08004b;
        public static final int Lime = 0x7f08004c;
        public static final int LimeGreen = 0x7f08004d;
        public static final int Linen = 0x7f08004e;
        public static final int Magenta = 0x7f08004f;
        public static final int Maroon = 0x7f080050;
        public static final int MediumAquamarine = 0x7f080051;
        public static final int MediumBlue = 0x7f080052;
        public static final int MediumOrchid = 0x7f080053;
        public static final int MediumPurple = 0x7f080054;
        public static final int MediumSeaGreen = 0x7f080055;
        public static final int MediumSlateBlue = 0x7f080056;
        public static final int MediumSpringGreen = 0x7f080057;
        public static final int MediumTurquoise = 0x7f080058;
        public static final int MediumVioletRed = 0x7f080059;
        public static final int MidnightBlue = 0x7f08005a;
        public static final int MintCream = 0x7f08005b;
        public static final int MistyRose = 0x7f08005c;
        public static final int Moccasin = 0x7f08005d;
        public static final int NavajoWhite = 0x7f08005e;
        public static final int Navy = 0x7f08005f;
        public static final int OldLace = 0x7f080060;
        public static final int Olive = 0x7f080061;
        public static final int OliveDrab = 0x7f080062;
        public static final int Orange = 0x7f080063;
        public static final int OrangeRed = 0x7f080064;
        public static final int Orchid = 0x7f080065;
        public static final int PaleGoldenrod = 0x7f080066;
        public static final int PaleGreen = 0x7f080067;
        public static final int PaleTurquoise = 0x7f080068;
        public static final int PaleVioletRed = 0x7f080069;
        public static final int PapayaWhip = 0x7f08006a;
        public static final int PeachPuff = 0x7f08006b;
        public static final int Peru = 0x7f08006c;
        public static final int Pink = 0x7f08006d;
        public static final int Plum = 0x7f08006e;
        public static final int PowderBlue = 0x7f08006f;
        public static final int Purple = 0x7f080070;
        public static final int Red = 0x7f080071;
        public static final int RosyBrown = 0x7f080072;
        public static final int RoyalBlue = 0x7f080073;
        public static final int SaddleBrown = 0x7f080074;
        public static final int Salmon = 0x7f080075;
        public static final int SandyBrown = 0x7f080076;
        public static final int SeaGreen = 0x7f080077;
        public static final int Seashell = 0x7f080078;
        public static final int Sienna = 0x7f080079;
        public static final int Silver = 0x7f08007a;
        public static final int SkyBlue = 0x7f08007b;
        public static final int SlateBlue = 0x7f08007c;
        public static final int SlateGray = 0x7f08007d;
        public static final int Snow = 0x7f08007e;
        public static final int SpringGreen = 0x7f08007f;
        public static final int SteelBlue = 0x7f080080;
        public static final int Tan = 0x7f080081;
        public static final int Teal = 0x7f080082;
        public static final int Thistle = 0x7f080083;
        public static final int Tomato = 0x7f080084;
        public static final int Turquoise = 0x7f080085;
        public static final int Violet = 0x7f080086;
        public static final int Wheat = 0x7f080087;
        public static final int White = 0x7f080088;
        public static final int WhiteSmoke = 0x7f080089;
        public static final int Yellow = 0x7f08008a;
        public static final int YellowGreen = 0x7f08008b;
        public static final int app_color_dark = 0x7f08008c;
        public static final int app_color_light = 0x7f08008d;
        public static final int aqua = 0x7f08008e;
        public static final int black = 0x7f08008f;
        public static final int blue = 0x7f080090;
        public static final int common_google_signin_btn_text_dark = 0x7f0800a6;
        public static final int common_google_signin_btn_text_dark_default = 0x7f080091;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f080092;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f080093;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f080094;
        public static final int common_google_signin_btn_text_light = 0x7f0800a7;
        public static final int common_google_signin_btn_text_light_default = 0x7f080095;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f080096;
        public static final int common_google_signin_btn_text_light_focused = 0x7f080097;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f080098;
        public static final int fuchsia = 0x7f080099;
        public static final int gray = 0x7f08009a;
        public static final int green = 0x7f08009b;
        public static final int lime = 0x7f08009c;
        public static final int maroon = 0x7f08009d;
        public static final int navy = 0x7f08009e;
        public static final int olive = 0x7f08009f;
        public static final int purple = 0x7f0800a0;
        public static final int red = 0x7f0800a1;
        public static final int silver = 0x7f0800a2;
        public static final int teal = 0x7f0800a3;
        public static final int white = 0x7f0800a4;
        public static final int yellow = 0x7f0800a5;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f090000;
        public static final int activity_vertical_margin = 0x7f090001;
    }
    public static final class drawable {
        public static final int action_settings = 0x7f020000;
        public static final int background_gradient_color = 0x7f020001;
        public static final int birds = 0x7f020002;
        public static final int button_dark = 0x7f020003;
        public static final int button_light = 0x7f020004;
        public static final int cat = 0x7f020005;
        public static final int chimes = 0x7f020006;
        public static final int common_full_open_on_phone = 0x7f020007;
        public static final int common_google_signin_btn_icon_dark = 0x7f020008;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020009;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f02000a;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f02000b;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f02000c;
        public static final int common_google_signin_btn_icon_light = 0x7f02000d;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f02000e;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f02000f;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020010;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020011;
        public static final int common_google_signin_btn_text_dark = 0x7f020012;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020013;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020014;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020015;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020016;
        public static final int common_google_signin_btn_text_light = 0x7f020017;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020018;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020019;
        public static final int common_google_signin_btn_text_light_normal = 0x7f02001a;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f02001b;
        public static final int content_email = 0x7f02001c;
        public static final int cricket = 0x7f02001d;
        public static final int didgeridoo = 0x7f02001e;
        public static final int fire = 0x7f02001f;
        public static final int hardware_phone = 0x7f020020;
        public static final int ic_launcher = 0x7f020021;
        public static final int ocean = 0x7f020022;
        public static final int random = 0x7f020023;
        public static final int rating_good = 0x7f020024;
        public static final int social_share = 0x7f020025;
    }
    public static final class id {
        public static final int action_settings = 0x7f0c001c;
        public static final int actionbar_feedback = 0x7f0c0019;
        public static final int actionbar_our_apps = 0x7f0c0017;
        public static final int actionbar_rate_app = 0x7f0c001a;
        public static final int actionbar_share = 0x7f0c0018;
        public static final int adView = 0x7f0c000d;
        public static final int adjust_height = 0x7f0c0000;
        public static final int adjust_width = 0x7f0c0001;
        public static final int auto = 0x7f0c0006;
        public static final int buttonActivateAlarm = 0x7f0c0011;
        public static final int buttonAlarmSound = 0x7f0c0010;
        public static final int buttonAlarmTime = 0x7f0c000f;
        public static final int buttonDeviceVolume = 0x7f0c000e;
        public static final int button_share_sound = 0x7f0c0009;
        public static final int button_social_action = 0x7f0c0014;
        public static final int dark = 0x7f0c0007;
        public static final int digitalClock = 0x7f0c000b;
        public static final int icon_only = 0x7f0c0003;
        public static final int label = 0x7f0c0016;
        public static final int light = 0x7f0c0008;
        public static final int logo = 0x7f0c0015;
        public static final int menu_settings = 0x7f0c001b;
        public static final int none = 0x7f0c0002;
        public static final int seekBarBrightness = 0x7f0c000c;
        public static final int standard = 0x7f0c0004;
        public static final int textViewAlarmTime = 0x7f0c0012;
        public static final int timePickerAlarmTime = 0x7f0c0013;
        public static final int viewTop = 0x7f0c000a;
        public static final int wide = 0x7f0c0005;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f0a0000;
    }
    public static final class menu {
        public static final int actionbar_items = 0x7f0b0000;
        public static final int actionbar_items_plus_rate_app = 0x7f0b0001;
        public static final int activity_alarm_time = 0x7f0b0002;
        public static final int activity_home = 0x7f0b0003;
        public static final int choose_sound = 0x7f0b0004;
    }
    public static final class layout {
        public static final int activity_choose_sound = 0x7f030000;
        public static final int activity_clock = 0x7f030001;
        public static final int activity_home = 0x7f030002;
        public static final int activity_set_alarm_time = 0x7f030003;
        public static final int listview_row = 0x7f030004;
    }
    public static final class raw {
        public static final int birds = 0x7f050000;
        public static final int buzz = 0x7f050001;
        public static final int cat = 0x7f050002;
        public static final int chimes = 0x7f050003;
        public static final int crickets = 0x7f050004;
        public static final int didgeridoo = 0x7f050005;
        public static final int fire = 0x7f050006;
        public static final int gtm_analytics = 0x7f050007;
        public static final int ocean = 0x7f050008;
    }
    public static final class string {
        public static final int accept = 0x7f060000;
        public static final int common_google_play_services_enable_button = 0x7f060001;
        public static final int common_google_play_services_enable_text = 0x7f060002;
        public static final int common_google_play_services_enable_title = 0x7f060003;
        public static final int common_google_play_services_install_button = 0x7f060004;
        public static final int common_google_play_services_install_text = 0x7f060005;
        public static final int common_google_play_services_install_title = 0x7f060006;
        public static final int common_google_play_services_notification_ticker = 0x7f060007;
        public static final int common_google_play_services_unknown_issue = 0x7f060008;
        public static final int common_google_play_services_unsupported_text = 0x7f060009;
        public static final int common_google_play_services_update_button = 0x7f06000a;
        public static final int common_google_play_services_update_text = 0x7f06000b;
        public static final int common_google_play_services_update_title = 0x7f06000c;
        public static final int common_google_play_services_updating_text = 0x7f06000d;
        public static final int common_google_play_services_wear_update_text = 0x7f06000e;
        public static final int common_open_on_phone = 0x7f06000f;
        public static final int common_signin_button_text = 0x7f060010;
        public static final int common_signin_button_text_long = 0x7f060011;
        public static final int create_calendar_message = 0x7f060012;
        public static final int create_calendar_title = 0x7f060013;
        public static final int debug_menu_ad_information = 0x7f060014;
        public static final int debug_menu_creative_preview = 0x7f060015;
        public static final int debug_menu_title = 0x7f060016;
        public static final int debug_menu_troubleshooting = 0x7f060017;
        public static final int decline = 0x7f060018;
        public static final int store_picture_message = 0x7f060019;
        public static final int store_picture_title = 0x7f06001a;
        public static final int action_settings = 0x7f06001b;
        public static final int app_name = 0x7f06001c;
        public static final int banner_ad_unit_id = 0x7f06001d;
        public static final int ga_trackingId = 0x7f06001e;
        public static final int gcm_defaultSenderId = 0x7f06001f;
        public static final int google_api_key = 0x7f060020;
        public static final int google_app_id = 0x7f060021;
        public static final int google_crash_reporting_api_key = 0x7f060022;
        public static final int hello_world = 0x7f060023;
        public static final int menu_settings = 0x7f060024;
        public static final int title_activity_alarm_time = 0x7f060025;
        public static final int title_activity_choose_sound = 0x7f060026;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
        public static final int ClockDigitsFontStyle = 0x7f070002;
        public static final int EmptyActivity = 0x7f070003;
        public static final int Theme_IAPTheme = 0x7f070004;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.dravirix.lightalarm.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
@attr name com.dravirix.lightalarm:adSize
         */
        public static final int AdsAttrs_adSize = 0;

        /**
          <p>This symbol is the offset where the {@link com.dravirix.lightalarm.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
@attr name com.dravirix.lightalarm:adSizes
         */
        public static final int AdsAttrs_adSizes = 1;

        /**
          <p>This symbol is the offset where the {@link com.dravirix.lightalarm.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
@attr name com.dravirix.lightalarm:adUnitId
         */
        public static final int AdsAttrs_adUnitId = 2;

        /** Attributes that can be used with a LoadingImageView.
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.dravirix.lightalarm.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
@attr name com.dravirix.lightalarm:circleCrop
         */
        public static final int LoadingImageView_circleCrop = 2;

        /**
          <p>This symbol is the offset where the {@link com.dravirix.lightalarm.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
@attr name com.dravirix.lightalarm:imageAspectRatio
         */
        public static final int LoadingImageView_imageAspectRatio = 1;

        /**
          <p>This symbol is the offset where the {@link com.dravirix.lightalarm.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
@attr name com.dravirix.lightalarm:imageAspectRatioAdjust
         */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;


        /** Attributes that can be used with a SignInButton.
           @see #SignInButton_buttonSize
           @see #SignInButton_colorScheme
           @see #SignInButton_scopeUris
         */
        public static final int[] SignInButton = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        /**
          <p>This symbol is the offset where the {@link com.dravirix.lightalarm.R.attr#buttonSize}
          attribute's value can be found in the {@link #SignInButton} array.
@attr name com.dravirix.lightalarm:buttonSize
         */
        public static final int SignInButton_buttonSize = 0;

        /**
          <p>This symbol is the offset where the {@link com.dravirix.lightalarm.R.attr#colorScheme}
          attribute's value can be found in the {@link #SignInButton} array.
@attr name com.dravirix.lightalarm:colorScheme
         */
        public static final int SignInButton_colorScheme = 1;

        /**
          <p>This symbol is the offset where the {@link com.dravirix.lightalarm.R.attr#scopeUris}
          attribute's value can be found in the {@link #SignInButton} array.
@attr name com.dravirix.lightalarm:scopeUris
         */
        public static final int SignInButton_scopeUris = 2;

    };
    public static final class xml {
        public static final int global_tracker = 0x7f040000;
    };
}
