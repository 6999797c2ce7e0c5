/*
 * Maps names to fixed int values through one final class whose members are all public static final
 * int constants, so callers read them as string.name without creating an instance. Every value is
 * a compile-time constant, and the values rise strictly in declaration order, from 2131820544 at
 * the top to 2131820943 at the bottom, so each one is distinct. The class has no methods, no
 * mutable fields and no initialization order to respect. It holds no state beyond these numbers,
 * and other code depends on it only through them.
 */
package d.f.a.a.a;

/**
 * Because the class is final it cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public no-argument one, and an instance made that way carries no fields because every
 * member is static. Each constant is a static final int set from a literal, so Java treats it as a
 * constant variable: the compiler copies the number into every class that references it. Editing a
 * value here therefore reaches other classes only after they are recompiled too.
 */
public final class string
{
    /**
     * This is the smallest value in the table. Each later constant is greater than the one
     * declared before it, so declaration order is also numeric order;
     * abc_action_bar_up_description below is 2131820545, one above this. Constant variables can
     * serve as switch case labels. Because every value is distinct, such a switch over these names
     * compiles, whereas two labels with the same number would be rejected.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The abc_ names end at 2131820570 and this one takes 2131820571. The numbering carries on
     * across the change of prefix instead of restarting for each group, so a name's place in the
     * declaration order, not its prefix, matches its place in the numeric sequence.
     */
    public static final int about_contributors_title = 2131820571;
    public static final int about_dashboard = 2131820572;
    public static final int about_dashboard_contributors = 2131820573;
    public static final int about_dashboard_dev = 2131820574;
    public static final int about_dashboard_dev_github_url = 2131820575;
    public static final int about_dashboard_dev_instagram_url = 2131820576;
    public static final int about_dashboard_translator = 2131820577;
    public static final int about_desc = 2131820578;
    public static final int about_image = 2131820579;
    public static final int about_open_source_licenses = 2131820580;
    public static final int about_privacy_policy = 2131820581;
    /**
     * The sequence skips a value here: about_privacy_policy above is 2131820581 and this constant
     * is 2131820583, so no name in this class maps to 2131820582. The same happens again below,
     * where about_title takes 2131820585 rather than 2131820584. An offset computed from the first
     * value, such as 2131820583 minus 2131820544 giving 39, is therefore not this constant's
     * position in the list, where it is entry 38 counting from zero.
     */
    public static final int about_profile_image = 2131820583;
    public static final int about_title = 2131820585;
    public static final int admob_testdevice_id = 2131820586;
    public static final int app_client = 2131820587;
    public static final int app_name = 2131820588;
    public static final int appbar_scrolling_view_behavior = 2131820589;
    public static final int apply_cmtheme_failed = 2131820590;
    public static final int apply_cmtheme_not_available = 2131820591;
    public static final int apply_installed = 2131820592;
    public static final int apply_launch_failed = 2131820593;
    public static final int apply_launcher_incompatible = 2131820594;
    public static final int apply_launcher_not_installable = 2131820595;
    public static final int apply_launcher_not_installed = 2131820596;
    public static final int apply_lg_home = 2131820597;
    public static final int apply_lg_home_failed = 2131820598;
    public static final int apply_lg_home_not_available = 2131820599;
    public static final int apply_lg_home_nougat = 2131820600;
    public static final int apply_manual = 2131820601;
    public static final int apply_manual_evie = 2131820602;
    public static final int apply_supported = 2131820603;
    /**
     * apply_supported above is 2131820603 and this constant is 2131820606, a jump of three, so
     * 2131820604 and 2131820605 belong to no name here. The next constant follows at 2131820607,
     * one step on.
     */
    public static final int banner_ad_unit_id = 2131820606;
    public static final int banner_ad_unit_id_test = 2131820607;
    public static final int billing_load_product_failed = 2131820608;
    public static final int bottom_sheet_behavior = 2131820609;
    public static final int changelog = 2131820610;
    public static final int changelog_url_dark = 2131820611;
    public static final int changelog_url_light = 2131820612;
    public static final int changelog_version = 2131820613;
    public static final int character_counter_content_description = 2131820614;
    public static final int character_counter_overflowed_content_description = 2131820615;
    public static final int character_counter_pattern = 2131820616;
    public static final int chip_text = 2131820617;
    public static final int clear = 2131820618;
    public static final int clear_text_end_icon_content_description = 2131820619;
    public static final int close = 2131820620;
    /**
     * close above holds 2131820620 and the constant below starts at 2131820622, so 2131820621 has
     * no name in this class. From there the values climb by one each line, without a break, to
     * 2131820646 at crash_report_send.
     */
    public static final int common_google_play_services_enable_button = 2131820622;
    public static final int common_google_play_services_enable_text = 2131820623;
    public static final int common_google_play_services_enable_title = 2131820624;
    public static final int common_google_play_services_install_button = 2131820625;
    public static final int common_google_play_services_install_text = 2131820626;
    public static final int common_google_play_services_install_title = 2131820627;
    public static final int common_google_play_services_notification_channel_name = 2131820628;
    public static final int common_google_play_services_notification_ticker = 2131820629;
    public static final int common_google_play_services_unknown_issue = 2131820630;
    public static final int common_google_play_services_unsupported_text = 2131820631;
    public static final int common_google_play_services_update_button = 2131820632;
    public static final int common_google_play_services_update_text = 2131820633;
    public static final int common_google_play_services_update_title = 2131820634;
    public static final int common_google_play_services_updating_text = 2131820635;
    public static final int common_google_play_services_wear_update_text = 2131820636;
    public static final int common_open_on_phone = 2131820637;
    public static final int common_signin_button_text = 2131820638;
    public static final int common_signin_button_text_long = 2131820639;
    public static final int config_json = 2131820640;
    public static final int connection_error_long = 2131820641;
    public static final int connection_failed = 2131820642;
    public static final int copy_toast_msg = 2131820643;
    public static final int crash_report = 2131820644;
    public static final int crash_report_message = 2131820645;
    public static final int crash_report_send = 2131820646;
    /**
     * crash_report_send above holds 2131820646 and donate holds 2131820652. That step of six
     * leaves five values, 2131820647 through 2131820651, with no name here. donation_success_close
     * then passes over 2131820653 as well, landing on 2131820654.
     */
    public static final int donate = 2131820652;
    public static final int donation_success_close = 2131820654;
    public static final int donation_success_content = 2131820655;
    public static final int donation_success_title = 2131820656;
    public static final int email_client = 2131820657;
    public static final int error_icon_content_description = 2131820658;
    public static final int exposed_dropdown_menu_content_description = 2131820659;
    public static final int fab_transformation_scrim_behavior = 2131820660;
    public static final int fab_transformation_sheet_behavior = 2131820661;
    public static final int fallback_menu_item_copy_link = 2131820662;
    public static final int fallback_menu_item_open_in_browser = 2131820663;
    public static final int fallback_menu_item_share_link = 2131820664;
    /**
     * fallback_menu_item_share_link ends at 2131820664 and the constant below starts at
     * 2131820670, so 2131820665 to 2131820669 have no name. One more value, 2131820672, is passed
     * over before hide_bottom_view_on_scroll_behavior at 2131820673.
     */
    public static final int google_play_dev = 2131820670;
    public static final int google_play_link = 2131820671;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820673;
    public static final int home_apply_icon_pack = 2131820674;
    public static final int home_description = 2131820675;
    public static final int home_donate = 2131820676;
    public static final int home_donate_desc = 2131820677;
    public static final int home_icon_dimension = 2131820678;
    public static final int home_icon_request_installed_apps = 2131820679;
    public static final int home_icon_request_missed_apps = 2131820680;
    public static final int home_icon_request_themed_apps = 2131820681;
    public static final int home_icons = 2131820682;
    public static final int home_image = 2131820683;
    public static final int home_image_style = 2131820684;
    public static final int home_loud_wallpapers = 2131820685;
    public static final int home_more_apps = 2131820686;
    public static final int home_more_apps_header = 2131820687;
    public static final int home_muzei = 2131820688;
    public static final int home_rate_and_review = 2131820689;
    public static final int home_title = 2131820690;
    /**
     * home_title above is 2131820690 and icon_content_description is 2131820692, so 2131820691 has
     * no name. A step of two happens again between icon_shape at 2131820693 and icons_load_failed
     * at 2131820695. Within each stretch between such steps, neighbouring names differ by exactly
     * one.
     */
    public static final int icon_content_description = 2131820692;
    public static final int icon_shape = 2131820693;
    public static final int icons_load_failed = 2131820695;
    public static final int install = 2131820696;
    public static final int intent_email_failed = 2131820697;
    public static final int intent_email_not_supported = 2131820698;
    public static final int intent_email_not_supported_message = 2131820699;
    public static final int intent_email_recommended = 2131820700;
    public static final int intent_email_supported = 2131820701;
    public static final int interstitial_ad_unit_id_test = 2131820702;
    public static final int license_check = 2131820703;
    public static final int license_check_failed = 2131820704;
    public static final int license_check_retry = 2131820705;
    public static final int license_check_success = 2131820706;
    public static final int license_checking = 2131820707;
    public static final int license_url_dark = 2131820708;
    public static final int license_url_light = 2131820709;
    public static final int md_back_label = 2131820710;
    public static final int md_cancel_label = 2131820711;
    public static final int md_choose_label = 2131820712;
    public static final int md_custom_label = 2131820713;
    public static final int md_done_label = 2131820714;
    public static final int md_error_label = 2131820715;
    public static final int md_presets_label = 2131820716;
    public static final int md_storage_perm_error = 2131820717;
    public static final int menu_apply_homescreen = 2131820718;
    public static final int menu_apply_homescreen_lockscreen = 2131820719;
    public static final int menu_apply_lockscreen = 2131820720;
    public static final int menu_save = 2131820721;
    public static final int menu_search = 2131820722;
    public static final int menu_select_all = 2131820723;
    public static final int menu_wallpaper_crop = 2131820724;
    /**
     * menu_wallpaper_crop above holds 2131820724 and this constant holds 2131820726, so 2131820725
     * belongs to no name here. The mtrl_ run after it is unbroken, rising by one per line up to
     * 2131820762.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820726;
    public static final int mtrl_chip_close_icon_content_description = 2131820727;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820728;
    public static final int mtrl_picker_a11y_next_month = 2131820729;
    public static final int mtrl_picker_a11y_prev_month = 2131820730;
    public static final int mtrl_picker_announce_current_selection = 2131820731;
    public static final int mtrl_picker_cancel = 2131820732;
    public static final int mtrl_picker_confirm = 2131820733;
    public static final int mtrl_picker_date_header_selected = 2131820734;
    public static final int mtrl_picker_date_header_title = 2131820735;
    public static final int mtrl_picker_date_header_unselected = 2131820736;
    public static final int mtrl_picker_day_of_week_column_header = 2131820737;
    public static final int mtrl_picker_invalid_format = 2131820738;
    public static final int mtrl_picker_invalid_format_example = 2131820739;
    public static final int mtrl_picker_invalid_format_use = 2131820740;
    public static final int mtrl_picker_invalid_range = 2131820741;
    public static final int mtrl_picker_navigate_to_year_description = 2131820742;
    public static final int mtrl_picker_out_of_range = 2131820743;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820744;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820745;
    public static final int mtrl_picker_range_header_selected = 2131820746;
    public static final int mtrl_picker_range_header_title = 2131820747;
    public static final int mtrl_picker_range_header_unselected = 2131820748;
    public static final int mtrl_picker_save = 2131820749;
    public static final int mtrl_picker_text_input_date_hint = 2131820750;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820751;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820752;
    public static final int mtrl_picker_text_input_day_abbr = 2131820753;
    public static final int mtrl_picker_text_input_month_abbr = 2131820754;
    public static final int mtrl_picker_text_input_year_abbr = 2131820755;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820756;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820757;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820758;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820759;
    public static final int mtrl_slider_range_content_description = 2131820760;
    public static final int muzei_art_source_desc = 2131820761;
    public static final int muzei_art_source_name = 2131820762;
    /**
     * The constant above ends at 2131820762 and navigation_view_about starts at 2131820769, so the
     * six values 2131820763 through 2131820768 carry no name in this class. The navigation_view_
     * constants themselves are consecutive, from 2131820769 to 2131820780.
     */
    public static final int navigation_view_about = 2131820769;
    public static final int navigation_view_apply = 2131820770;
    public static final int navigation_view_donate = 2131820771;
    public static final int navigation_view_faqs = 2131820772;
    public static final int navigation_view_header = 2131820773;
    public static final int navigation_view_header_title = 2131820774;
    public static final int navigation_view_home = 2131820775;
    public static final int navigation_view_icons = 2131820776;
    public static final int navigation_view_request = 2131820777;
    public static final int navigation_view_settings = 2131820778;
    public static final int navigation_view_support = 2131820779;
    public static final int navigation_view_wallpapers = 2131820780;
    public static final int new_folder = 2131820781;
    public static final int no_browser = 2131820782;
    public static final int no_email_app = 2131820783;
    /**
     * no_email_app above is 2131820783 and ok is 2131820785, so 2131820784 has no name here. From
     * ok onward the values rise by one per line through 2131820846.
     */
    public static final int ok = 2131820785;
    public static final int open = 2131820786;
    public static final int password_toggle_content_description = 2131820787;
    public static final int path_password_eye = 2131820788;
    public static final int path_password_eye_mask_strike_through = 2131820789;
    public static final int path_password_eye_mask_visible = 2131820790;
    public static final int path_password_strike_through = 2131820791;
    public static final int permission_storage_denied = 2131820792;
    public static final int playstore_check = 2131820793;
    public static final int playstore_check_failed = 2131820794;
    public static final int playstore_check_success = 2131820795;
    /**
     * The pref_ constants from here down to pref_wallpaper_location form one unbroken run: 33
     * names on consecutive lines take the 33 values from 2131820796 to 2131820828. The
     * premium_request_ names then carry on at 2131820829 with no step.
     */
    public static final int pref_ads_desc = 2131820796;
    public static final int pref_ads_header = 2131820797;
    public static final int pref_data_cache = 2131820798;
    public static final int pref_data_cache_clear_dialog = 2131820799;
    public static final int pref_data_cache_cleared = 2131820800;
    public static final int pref_data_cache_desc = 2131820801;
    public static final int pref_data_cache_size = 2131820802;
    public static final int pref_data_header = 2131820803;
    public static final int pref_data_request = 2131820804;
    public static final int pref_data_request_clear_dialog = 2131820805;
    public static final int pref_data_request_cleared = 2131820806;
    public static final int pref_data_request_desc = 2131820807;
    public static final int pref_data_usage_header = 2131820808;
    public static final int pref_ga_desc = 2131820809;
    public static final int pref_ga_header = 2131820810;
    public static final int pref_language_header = 2131820811;
    public static final int pref_others_changelog = 2131820812;
    public static final int pref_others_header = 2131820813;
    public static final int pref_others_report_bugs = 2131820814;
    public static final int pref_others_reset_tutorial = 2131820815;
    public static final int pref_others_reset_tutorial_reset = 2131820816;
    public static final int pref_premium_request_header = 2131820817;
    public static final int pref_premium_request_rebuild = 2131820818;
    public static final int pref_premium_request_rebuild_desc = 2131820819;
    public static final int pref_premium_request_restore = 2131820820;
    public static final int pref_premium_request_restore_desc = 2131820821;
    public static final int pref_premium_request_restore_empty = 2131820822;
    public static final int pref_premium_request_restore_success = 2131820823;
    public static final int pref_theme_dark = 2131820824;
    public static final int pref_theme_dark_desc = 2131820825;
    public static final int pref_theme_header = 2131820826;
    public static final int pref_wallpaper_header = 2131820827;
    public static final int pref_wallpaper_location = 2131820828;
    public static final int premium_request = 2131820829;
    public static final int premium_request_already_purchased = 2131820830;
    public static final int premium_request_available = 2131820831;
    public static final int premium_request_buy = 2131820832;
    public static final int premium_request_consume_failed = 2131820833;
    public static final int premium_request_count = 2131820834;
    public static final int premium_request_desc = 2131820835;
    public static final int premium_request_email_subject = 2131820836;
    public static final int premium_request_exist = 2131820837;
    public static final int premium_request_limit = 2131820838;
    public static final int premium_request_limit1 = 2131820839;
    public static final int premium_request_no_internet = 2131820840;
    public static final int premium_request_rebuilding = 2131820841;
    public static final int premium_request_rebuilding_empty = 2131820842;
    public static final int premium_request_required = 2131820843;
    public static final int premium_request_used = 2131820844;
    public static final int privacy_policy_url_dark = 2131820845;
    public static final int privacy_policy_url_light = 2131820846;
    /**
     * privacy_policy_url_light above holds 2131820846 and regular_request holds 2131820848, so
     * 2131820847 is unnamed in this class. The regular_, report_bugs_ and request_ names that
     * follow are consecutive up to 2131820875.
     */
    public static final int regular_request = 2131820848;
    public static final int regular_request_available = 2131820849;
    public static final int regular_request_count = 2131820850;
    public static final int regular_request_desc = 2131820851;
    public static final int regular_request_used = 2131820852;
    public static final int report_bugs_building = 2131820853;
    public static final int report_bugs_desc = 2131820854;
    public static final int report_bugs_desc_empty = 2131820855;
    public static final int report_bugs_desc_hint = 2131820856;
    public static final int report_bugs_failed = 2131820857;
    public static final int report_bugs_send = 2131820858;
    public static final int request_already_requested = 2131820859;
    public static final int request_app_disabled = 2131820860;
    public static final int request_appfilter_failed = 2131820861;
    public static final int request_build_failed = 2131820862;
    public static final int request_building = 2131820863;
    public static final int request_email = 2131820864;
    public static final int request_email_client = 2131820865;
    public static final int request_email_subject = 2131820866;
    public static final int request_fetching_data = 2131820867;
    public static final int request_limit = 2131820868;
    public static final int request_limit_buy = 2131820869;
    public static final int request_limit_reset = 2131820870;
    public static final int request_not_requested = 2131820871;
    public static final int request_not_selected = 2131820872;
    public static final int request_requested = 2131820873;
    public static final int request_title = 2131820874;
    public static final int request_used = 2131820875;
    /**
     * s1 through s7 take the adjacent values 2131820876 to 2131820882, seven names for seven
     * consecutive numbers. save_setting continues at 2131820883, so there is no free value inside
     * this block: any constant placed between two of these would share a number with a neighbour
     * unless the later values moved as well.
     */
    public static final int s1 = 2131820876;
    public static final int s2 = 2131820877;
    public static final int s3 = 2131820878;
    public static final int s4 = 2131820879;
    public static final int s5 = 2131820880;
    public static final int s6 = 2131820881;
    public static final int s7 = 2131820882;
    public static final int save_setting = 2131820883;
    public static final int search_faqs = 2131820884;
    public static final int search_icon = 2131820885;
    public static final int search_menu_title = 2131820886;
    public static final int search_noresult = 2131820887;
    public static final int share_app_body = 2131820888;
    public static final int share_app_title = 2131820889;
    /**
     * share_app_title above is 2131820889 and this constant is 2131820891, so 2131820890 has no
     * name here. The tap_intro_ constants below then rise by one per line, from 2131820894 to
     * 2131820916.
     */
    public static final int status_bar_notification_info_overflow = 2131820891;
    public static final int support_email = 2131820892;
    public static final int support_subject = 2131820893;
    public static final int tap_intro_home_apply = 2131820894;
    public static final int tap_intro_home_apply_desc = 2131820895;
    public static final int tap_intro_home_navigation = 2131820896;
    public static final int tap_intro_home_navigation_desc = 2131820897;
    public static final int tap_intro_icons_search = 2131820898;
    public static final int tap_intro_icons_search_desc = 2131820899;
    public static final int tap_intro_request_premium = 2131820900;
    public static final int tap_intro_request_premium_desc = 2131820901;
    public static final int tap_intro_request_select = 2131820902;
    public static final int tap_intro_request_select_all = 2131820903;
    public static final int tap_intro_request_select_all_desc = 2131820904;
    public static final int tap_intro_request_select_desc = 2131820905;
    public static final int tap_intro_request_send = 2131820906;
    public static final int tap_intro_request_send_desc = 2131820907;
    public static final int tap_intro_wallpaper_preview_apply = 2131820908;
    public static final int tap_intro_wallpaper_preview_apply_desc = 2131820909;
    public static final int tap_intro_wallpaper_preview_save = 2131820910;
    public static final int tap_intro_wallpaper_preview_save_desc = 2131820911;
    public static final int tap_intro_wallpapers_option = 2131820912;
    public static final int tap_intro_wallpapers_option_desc = 2131820913;
    public static final int tap_intro_wallpapers_option_desc_download = 2131820914;
    public static final int tap_intro_wallpapers_preview = 2131820915;
    public static final int tap_intro_wallpapers_preview_desc = 2131820916;
    /**
     * tap_intro_wallpapers_preview_desc above holds 2131820916 and txt_close holds 2131820925.
     * This is the widest step in the table: eight values, 2131820917 through 2131820924, carry no
     * name in this class. txt_open and update follow one apart at 2131820926 and 2131820927.
     */
    public static final int txt_close = 2131820925;
    public static final int txt_open = 2131820926;
    public static final int update = 2131820927;
    /**
     * update above is 2131820927 and this constant is 2131820929, so 2131820928 is unnamed. The
     * wallpaper_ constants from 2131820931 onward are consecutive to the end of the table.
     */
    public static final int version_from_playstore = 2131820929;
    public static final int version_outside_playstore = 2131820930;
    public static final int wallpaper_already_downloaded = 2131820931;
    public static final int wallpaper_applied = 2131820932;
    public static final int wallpaper_apply = 2131820933;
    public static final int wallpaper_apply_cancelled = 2131820934;
    public static final int wallpaper_apply_failed = 2131820935;
    public static final int wallpaper_applying = 2131820936;
    public static final int wallpaper_download_failed = 2131820937;
    public static final int wallpaper_downloading = 2131820938;
    public static final int wallpaper_grid_preview_style = 2131820939;
    public static final int wallpaper_json = 2131820940;
    public static final int wallpaper_loading = 2131820941;
    public static final int wallpaper_new_added = 2131820942;
    /**
     * This is the largest value. The 362 constants spread over the 400 values from 2131820544 to
     * 2131820943, so 38 values in that range have no name here; the single-value and multi-value
     * steps noted above add up to exactly that. All values stay below Integer.MAX_VALUE,
     * 2147483647, and this one leaves a margin of 15662704. The difference between any two
     * constants is at most 2131820943 minus 2131820544, which is 399, so subtracting one constant
     * from another cannot overflow an int.
     */
    public static final int wallpaper_save_to_device = 2131820943;
}
