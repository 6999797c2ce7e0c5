/*
 * Int constants naming array entries, such as the paired launcher name, icon and package lists;
 * each value is copied into callers at compile time.
 */
package d.f.a.a.a;

public final class array {
    public static final int about_social_links = 2130903040;
    public static final int answers = 2130903041;
    /**
     * The run skips 2130903042, so code must not derive an entry by adding an offset to the first
     * value.
     */
    public static final int dashboard_launchers = 2130903043;
    public static final int icon_name_replacer = 2130903044;
    public static final int languages_code = 2130903045;
    public static final int languages_name = 2130903046;
    public static final int launcher_icons = 2130903047;
    public static final int launcher_names = 2130903048;
    public static final int launcher_packages_1 = 2130903049;
    public static final int launcher_packages_2 = 2130903050;
    public static final int launcher_packages_3 = 2130903051;
    public static final int questions = 2130903052;
}
