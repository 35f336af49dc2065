/*
 * Maps string names to int IDs through public static final fields, in the same pattern as the
 * drawable table. Most fields are initialized constants that javac inlines into callers, and two
 * are blank finals that the static initializer sets, which are read from this class at run time.
 * Values ascend with the names, in two consecutive runs followed by two isolated values.
 */
package app.res;

/**
 * String resource IDs.
 */
public final class StringIds {
    /**
     * 39 consecutive values, from 2131689472 to 2131689510, each one above the last. For example,
     * abc_capital_off at 2131689478 is six above this first field.
     */
    public static final int abc_action_bar_home_description = 2131689472;
    public static final int abc_action_bar_up_description = 2131689473;
    public static final int abc_action_menu_overflow_description = 2131689474;
    public static final int abc_action_mode_done = 2131689475;
    public static final int abc_activity_chooser_view_see_all = 2131689476;
    public static final int abc_activitychooserview_choose_application = 2131689477;
    public static final int abc_capital_off = 2131689478;
    public static final int abc_capital_on = 2131689479;
    public static final int abc_font_family_body_1_material = 2131689480;
    public static final int abc_font_family_body_2_material = 2131689481;
    public static final int abc_font_family_button_material = 2131689482;
    public static final int abc_font_family_caption_material = 2131689483;
    public static final int abc_font_family_display_1_material = 2131689484;
    public static final int abc_font_family_display_2_material = 2131689485;
    public static final int abc_font_family_display_3_material = 2131689486;
    public static final int abc_font_family_display_4_material = 2131689487;
    public static final int abc_font_family_headline_material = 2131689488;
    public static final int abc_font_family_menu_material = 2131689489;
    public static final int abc_font_family_subhead_material = 2131689490;
    public static final int abc_font_family_title_material = 2131689491;
    public static final int abc_menu_alt_shortcut_label = 2131689492;
    public static final int abc_menu_ctrl_shortcut_label = 2131689493;
    public static final int abc_menu_delete_shortcut_label = 2131689494;
    public static final int abc_menu_enter_shortcut_label = 2131689495;
    public static final int abc_menu_function_shortcut_label = 2131689496;
    public static final int abc_menu_meta_shortcut_label = 2131689497;
    public static final int abc_menu_shift_shortcut_label = 2131689498;
    public static final int abc_menu_space_shortcut_label = 2131689499;
    public static final int abc_menu_sym_shortcut_label = 2131689500;
    public static final int abc_prepend_shortcut_label = 2131689501;
    public static final int abc_search_hint = 2131689502;
    public static final int abc_searchview_description_clear = 2131689503;
    public static final int abc_searchview_description_query = 2131689504;
    public static final int abc_searchview_description_search = 2131689505;
    public static final int abc_searchview_description_submit = 2131689506;
    public static final int abc_searchview_description_voice = 2131689507;
    public static final int abc_shareactionprovider_share_with = 2131689508;
    public static final int abc_shareactionprovider_share_with_application = 2131689509;
    public static final int abc_toolbar_collapse_description = 2131689510;
    /**
     * The second run restarts at 2131689787 and rises by one per field through
     * mr_user_route_category_name at 2131689810, giving 24 values. The count includes the two
     * blank finals, which hold 2131689797 and 2131689799.
     */
    public static final int mr_button_content_description = 2131689787;
    public static final int mr_cast_button_connected = 2131689788;
    public static final int mr_cast_button_connecting = 2131689789;
    public static final int mr_cast_button_disconnected = 2131689790;
    public static final int mr_cast_dialog_title_view_placeholder = 2131689791;
    public static final int mr_chooser_searching = 2131689792;
    public static final int mr_chooser_title = 2131689793;
    public static final int mr_controller_album_art = 2131689794;
    public static final int mr_controller_casting_screen = 2131689795;
    public static final int mr_controller_close_description = 2131689796;
    /**
     * Blank final set to 2131689797 in the static block. It is not a compile-time constant, so it
     * cannot label a switch case, and each read goes through this class.
     * mr_controller_expand_group is handled the same way at 2131689799, with
     * mr_controller_disconnect at 2131689798 between them.
     */
    public static final int mr_controller_collapse_group;
    public static final int mr_controller_disconnect = 2131689798;
    public static final int mr_controller_expand_group;
    public static final int mr_controller_no_info_available = 2131689800;
    public static final int mr_controller_no_media_selected = 2131689801;
    public static final int mr_controller_pause = 2131689802;
    public static final int mr_controller_play = 2131689803;
    public static final int mr_controller_stop = 2131689804;
    public static final int mr_controller_stop_casting = 2131689805;
    public static final int mr_controller_volume_slider = 2131689806;
    public static final int mr_dialog_device_header = 2131689807;
    public static final int mr_dialog_route_header = 2131689808;
    public static final int mr_system_route_name = 2131689809;
    public static final int mr_user_route_category_name = 2131689810;
    /**
     * These two values stand apart from both runs: 2131689905 here and 2131689959 below.
     */
    public static final int search_menu_title = 2131689905;
    public static final int status_bar_notification_info_overflow = 2131689959;

    static {
        // Each blank final must be assigned here exactly once. The values 2131689797 and
        // 2131689799 fill the holes on either side of mr_controller_disconnect at 2131689798.
        mr_controller_collapse_group = 2131689797;
        mr_controller_expand_group = 2131689799;
    }
}
