/*
 * Int identifiers for boolean settings, mostly feature switches for applying, donation, icon
 * requests, update checks and wallpaper download. The fields are ints, so they hold no true or
 * false value themselves. Like the other constant classes, each value is copied into callers at
 * compile time.
 */
package d.f.a.a.a;

public final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int android_helpers_tablet_mode = 2131034115;
    public static final int cafebar_tablet_mode = 2131034116;
    public static final int card_use_compat_padding = 2131034117;
    public static final int card_wallpaper_auto_generated_color = 2131034118;
    /**
     * The numbering jumps from 2131034118 to 2131034122 here, so the identifiers are unique but do
     * not form one continuous run.
     */
    public static final int enable_apply = 2131034122;
    public static final int enable_check_update = 2131034123;
    public static final int enable_donation = 2131034124;
    public static final int enable_icon_name_replacer = 2131034125;
    public static final int enable_icon_request = 2131034126;
    public static final int enable_icon_request_limit = 2131034127;
    public static final int enable_icons_sort = 2131034128;
    public static final int enable_non_mail_app_request = 2131034129;
    public static final int enable_premium_request = 2131034130;
    /**
     * These three service defaults take the consecutive values 2131034131 to 2131034133, in the
     * same order as they appear in the source.
     */
    public static final int enable_system_alarm_service_default = 2131034131;
    public static final int enable_system_foreground_service_default = 2131034132;
    public static final int enable_system_job_service_default = 2131034133;
    public static final int enable_wallpaper_download = 2131034134;
    public static final int fit_system_window = 2131034135;
    public static final int includes_adaptive_icons = 2131034136;
    public static final int json_check_before_request = 2131034137;
    public static final int mtrl_btn_textappearance_all_caps = 2131034138;
    public static final int playstore_check_enabled = 2131034139;
    public static final int reset_icon_request_limit = 2131034140;
    public static final int show_contributors_dialog = 2131034141;
    public static final int show_icon_name = 2131034142;
    public static final int show_intro = 2131034143;
    public static final int show_privacy_dialog = 2131034144;
    public static final int use_dark_theme = 2131034145;
    public static final int wallpaper_show_name_author = 2131034146;
    /**
     * This is the highest value in the class, 2131034147; every field before it has a smaller
     * number.
     */
    public static final int workmanager_test_configuration = 2131034147;
}
