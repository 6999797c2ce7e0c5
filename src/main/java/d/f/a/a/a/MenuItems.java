/*
 * Declares five consecutive int constants, listed in alphabetical order of their names.
 */
package d.f.a.a.a;

public final class MenuItems {
    public static final int menu_icons_search = 2131558400;
    public static final int menu_muzei = 2131558401;
    public static final int menu_navigation_view = 2131558402;
    public static final int menu_request = 2131558403;
    public static final int menu_search = 2131558404;
}
