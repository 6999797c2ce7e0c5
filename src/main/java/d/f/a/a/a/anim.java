/*
 * Named int constants, one per animation, state-list animator or motion spec, used in place of raw
 * numbers; the class has no state or methods, and its values rise by one from 2130837504 to
 * 2130837519.
 */
package d.f.a.a.a;

public final class anim {
    public static final int card_lift = 2130837504;
    public static final int design_appbar_state_list_animator = 2130837505;
    public static final int design_fab_hide_motion_spec = 2130837506;
    public static final int design_fab_show_motion_spec = 2130837507;
    public static final int mtrl_btn_state_list_anim = 2130837508;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837509;
    public static final int mtrl_card_state_list_anim = 2130837510;
    public static final int mtrl_chip_state_list_anim = 2130837511;
    /**
     * Each field is a static final int set to a literal, so Java copies its value into every class
     * that uses it, and a changed number reaches those classes only after they are recompiled.
     */
    public static final int mtrl_extended_fab_change_size_motion_spec = 2130837512;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837513;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837514;
    public static final int mtrl_extended_fab_state_list_animator = 2130837515;
    public static final int mtrl_fab_hide_motion_spec = 2130837516;
    public static final int mtrl_fab_show_motion_spec = 2130837517;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837518;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837519;
}
