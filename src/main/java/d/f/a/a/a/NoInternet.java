/*
 * Declares two consecutive int constants, one suffixed dark and one light.
 */
package d.f.a.a.a;

public final class NoInternet {
    public static final int no_internet_dark = 2131755008;
    public static final int no_internet_light = 2131755009;
}
