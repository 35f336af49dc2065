/*
 * Maps each drawable name to a fixed int ID through public static final fields, with no methods or
 * instance state, so callers only ever read these values. Nearly every field is a compile-time
 * constant whose value javac copies into each class that reads it. The two blank finals in the mr_
 * run get their values in the static initializer at the end instead, so reads of those two go
 * through this class at run time and first trigger its initialization. Values rise with the names
 * in alphabetical order, in consecutive runs separated by gaps.
 */
package app.res;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
    /**
     * First of one unbroken run of 84 IDs, from 2131165190 here to 2131165273 at abc_vector_test.
     * Each field is exactly one above the field before it; for example,
     * abc_btn_borderless_material at 2131165192 sits two above this one. These fields are
     * initialized constants, so their values are inlined into calling classes when those are
     * compiled. A changed value here reaches another class only when that class is recompiled as
     * well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * The _000 and _015 pair takes 2131165194 and 2131165195, side by side as alphabetical order
     * puts them. The radio pair a few lines down follows the same pattern at 2131165199 and
     * 2131165200.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
    public static final int abc_btn_colored_material = 2131165196;
    public static final int abc_btn_default_mtrl_shape = 2131165197;
    public static final int abc_btn_radio_material = 2131165198;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
    /**
     * The two numbered switch entries, _00001 and _00012, hold 2131165201 and 2131165202. Their
     * numeric suffixes sort as text, and that order matches the ID order here.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
    public static final int abc_cab_background_internal_bg = 2131165203;
    public static final int abc_cab_background_top_material = 2131165204;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
    public static final int abc_control_background_material = 2131165206;
    public static final int abc_dialog_material_background = 2131165207;
    public static final int abc_edit_text_material = 2131165208;
    public static final int abc_ic_ab_back_material = 2131165209;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
    public static final int abc_ic_clear_material = 2131165211;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
    public static final int abc_ic_go_search_api_material = 2131165213;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
    public static final int abc_ic_menu_overflow_material = 2131165216;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
    public static final int abc_ic_search_api_material = 2131165220;
    /**
     * Six star entries run from 2131165221 to 2131165226. The three full-star sizes come first,
     * then the three half-star sizes, because "star_black" sorts before "star_half".
     */
    public static final int abc_ic_star_black_16dp = 2131165221;
    public static final int abc_ic_star_black_36dp = 2131165222;
    public static final int abc_ic_star_black_48dp = 2131165223;
    public static final int abc_ic_star_half_black_16dp = 2131165224;
    public static final int abc_ic_star_half_black_36dp = 2131165225;
    public static final int abc_ic_star_half_black_48dp = 2131165226;
    public static final int abc_ic_voice_search_api_material = 2131165227;
    /**
     * In this run, each _dark field holds one less than its _light partner, because "dark" sorts
     * before "light". Here that is 2131165228 against 2131165229; the text_select_handle_left pair
     * below shows the same gap, with 2131165262 against 2131165263.
     */
    public static final int abc_item_background_holo_dark = 2131165228;
    public static final int abc_item_background_holo_light = 2131165229;
    public static final int abc_list_divider_material = 2131165230;
    public static final int abc_list_divider_mtrl_alpha = 2131165231;
    public static final int abc_list_focused_holo = 2131165232;
    public static final int abc_list_longpressed_holo = 2131165233;
    public static final int abc_list_pressed_holo_dark = 2131165234;
    public static final int abc_list_pressed_holo_light = 2131165235;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165236;
    public static final int abc_list_selector_background_transition_holo_light = 2131165237;
    public static final int abc_list_selector_disabled_holo_dark = 2131165238;
    public static final int abc_list_selector_disabled_holo_light = 2131165239;
    public static final int abc_list_selector_holo_dark = 2131165240;
    public static final int abc_list_selector_holo_light = 2131165241;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165242;
    public static final int abc_popup_background_mtrl_mult = 2131165243;
    public static final int abc_ratingbar_indicator_material = 2131165244;
    public static final int abc_ratingbar_material = 2131165245;
    public static final int abc_ratingbar_small_material = 2131165246;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165247;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165248;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165249;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165250;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165251;
    public static final int abc_seekbar_thumb_material = 2131165252;
    public static final int abc_seekbar_tick_mark_material = 2131165253;
    public static final int abc_seekbar_track_material = 2131165254;
    public static final int abc_spinner_mtrl_am_alpha = 2131165255;
    public static final int abc_spinner_textfield_background_material = 2131165256;
    public static final int abc_switch_thumb_material = 2131165257;
    public static final int abc_switch_track_mtrl_alpha = 2131165258;
    public static final int abc_tab_indicator_material = 2131165259;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165260;
    public static final int abc_text_cursor_material = 2131165261;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165262;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165263;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165267;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165268;
    public static final int abc_textfield_default_mtrl_alpha = 2131165269;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_material = 2131165272;
    /**
     * Last value of the first run, 2131165273. The next field jumps by 959 to 2131166232, so an ID
     * computed by adding to a value in this run is only valid while it stays inside the run.
     */
    public static final int abc_vector_test = 2131165273;
    /**
     * Starts the second block. ic_audiotrack_dark and ic_audiotrack_light take 2131166232 and
     * 2131166233. The sequence then skips 2131166234 and resumes at 2131166235 for
     * ic_dialog_close_dark, and from there it is consecutive up to ic_mr_button_grey at
     * 2131166403.
     */
    public static final int ic_audiotrack_dark = 2131166232;
    public static final int ic_audiotrack_light = 2131166233;
    public static final int ic_dialog_close_dark = 2131166235;
    public static final int ic_dialog_close_light = 2131166236;
    /**
     * Sixteen numbered entries, _00 to _15, take 2131166237 through 2131166252, so entry n holds
     * 2131166237 + n; for example, _10 is 2131166247. The two-digit padding keeps text order equal
     * to numeric order, which is what keeps these values in step with the suffix.
     */
    public static final int ic_group_collapse_00 = 2131166237;
    public static final int ic_group_collapse_01 = 2131166238;
    public static final int ic_group_collapse_02 = 2131166239;
    public static final int ic_group_collapse_03 = 2131166240;
    public static final int ic_group_collapse_04 = 2131166241;
    public static final int ic_group_collapse_05 = 2131166242;
    public static final int ic_group_collapse_06 = 2131166243;
    public static final int ic_group_collapse_07 = 2131166244;
    public static final int ic_group_collapse_08 = 2131166245;
    public static final int ic_group_collapse_09 = 2131166246;
    public static final int ic_group_collapse_10 = 2131166247;
    public static final int ic_group_collapse_11 = 2131166248;
    public static final int ic_group_collapse_12 = 2131166249;
    public static final int ic_group_collapse_13 = 2131166250;
    public static final int ic_group_collapse_14 = 2131166251;
    public static final int ic_group_collapse_15 = 2131166252;
    /**
     * The expand entries continue straight after the collapse ones. Entry n holds 2131166253 + n,
     * so _15 ends at 2131166268, one below ic_media_pause_dark.
     */
    public static final int ic_group_expand_00 = 2131166253;
    public static final int ic_group_expand_01 = 2131166254;
    public static final int ic_group_expand_02 = 2131166255;
    public static final int ic_group_expand_03 = 2131166256;
    public static final int ic_group_expand_04 = 2131166257;
    public static final int ic_group_expand_05 = 2131166258;
    public static final int ic_group_expand_06 = 2131166259;
    public static final int ic_group_expand_07 = 2131166260;
    public static final int ic_group_expand_08 = 2131166261;
    public static final int ic_group_expand_09 = 2131166262;
    public static final int ic_group_expand_10 = 2131166263;
    public static final int ic_group_expand_11 = 2131166264;
    public static final int ic_group_expand_12 = 2131166265;
    public static final int ic_group_expand_13 = 2131166266;
    public static final int ic_group_expand_14 = 2131166267;
    public static final int ic_group_expand_15 = 2131166268;
    /**
     * Three dark/light pairs for pause, play and stop take 2131166269 to 2131166274. Each _light
     * value is its _dark value plus one.
     */
    public static final int ic_media_pause_dark = 2131166269;
    public static final int ic_media_pause_light = 2131166270;
    public static final int ic_media_play_dark = 2131166271;
    public static final int ic_media_play_light = 2131166272;
    public static final int ic_media_stop_dark = 2131166273;
    public static final int ic_media_stop_light = 2131166274;
    /**
     * Entries _00 to _30 each come as a dark and a light field, 62 fields in all from 2131166275
     * to 2131166336. The dark field of number n holds 2131166275 + 2n, and its light field holds
     * one more. For example, _15_dark is 2131166275 + 30 = 2131166305, and _15_light is
     * 2131166306.
     */
    public static final int ic_mr_button_connected_00_dark = 2131166275;
    public static final int ic_mr_button_connected_00_light = 2131166276;
    public static final int ic_mr_button_connected_01_dark = 2131166277;
    public static final int ic_mr_button_connected_01_light = 2131166278;
    public static final int ic_mr_button_connected_02_dark = 2131166279;
    public static final int ic_mr_button_connected_02_light = 2131166280;
    public static final int ic_mr_button_connected_03_dark = 2131166281;
    public static final int ic_mr_button_connected_03_light = 2131166282;
    public static final int ic_mr_button_connected_04_dark = 2131166283;
    public static final int ic_mr_button_connected_04_light = 2131166284;
    public static final int ic_mr_button_connected_05_dark = 2131166285;
    public static final int ic_mr_button_connected_05_light = 2131166286;
    public static final int ic_mr_button_connected_06_dark = 2131166287;
    public static final int ic_mr_button_connected_06_light = 2131166288;
    public static final int ic_mr_button_connected_07_dark = 2131166289;
    public static final int ic_mr_button_connected_07_light = 2131166290;
    public static final int ic_mr_button_connected_08_dark = 2131166291;
    public static final int ic_mr_button_connected_08_light = 2131166292;
    public static final int ic_mr_button_connected_09_dark = 2131166293;
    public static final int ic_mr_button_connected_09_light = 2131166294;
    public static final int ic_mr_button_connected_10_dark = 2131166295;
    public static final int ic_mr_button_connected_10_light = 2131166296;
    public static final int ic_mr_button_connected_11_dark = 2131166297;
    public static final int ic_mr_button_connected_11_light = 2131166298;
    public static final int ic_mr_button_connected_12_dark = 2131166299;
    public static final int ic_mr_button_connected_12_light = 2131166300;
    public static final int ic_mr_button_connected_13_dark = 2131166301;
    public static final int ic_mr_button_connected_13_light = 2131166302;
    public static final int ic_mr_button_connected_14_dark = 2131166303;
    public static final int ic_mr_button_connected_14_light = 2131166304;
    public static final int ic_mr_button_connected_15_dark = 2131166305;
    public static final int ic_mr_button_connected_15_light = 2131166306;
    public static final int ic_mr_button_connected_16_dark = 2131166307;
    public static final int ic_mr_button_connected_16_light = 2131166308;
    public static final int ic_mr_button_connected_17_dark = 2131166309;
    public static final int ic_mr_button_connected_17_light = 2131166310;
    public static final int ic_mr_button_connected_18_dark = 2131166311;
    public static final int ic_mr_button_connected_18_light = 2131166312;
    public static final int ic_mr_button_connected_19_dark = 2131166313;
    public static final int ic_mr_button_connected_19_light = 2131166314;
    public static final int ic_mr_button_connected_20_dark = 2131166315;
    public static final int ic_mr_button_connected_20_light = 2131166316;
    public static final int ic_mr_button_connected_21_dark = 2131166317;
    public static final int ic_mr_button_connected_21_light = 2131166318;
    public static final int ic_mr_button_connected_22_dark = 2131166319;
    public static final int ic_mr_button_connected_22_light = 2131166320;
    public static final int ic_mr_button_connected_23_dark = 2131166321;
    public static final int ic_mr_button_connected_23_light = 2131166322;
    public static final int ic_mr_button_connected_24_dark = 2131166323;
    public static final int ic_mr_button_connected_24_light = 2131166324;
    public static final int ic_mr_button_connected_25_dark = 2131166325;
    public static final int ic_mr_button_connected_25_light = 2131166326;
    public static final int ic_mr_button_connected_26_dark = 2131166327;
    public static final int ic_mr_button_connected_26_light = 2131166328;
    public static final int ic_mr_button_connected_27_dark = 2131166329;
    public static final int ic_mr_button_connected_27_light = 2131166330;
    public static final int ic_mr_button_connected_28_dark = 2131166331;
    public static final int ic_mr_button_connected_28_light = 2131166332;
    public static final int ic_mr_button_connected_29_dark = 2131166333;
    public static final int ic_mr_button_connected_29_light = 2131166334;
    public static final int ic_mr_button_connected_30_dark = 2131166335;
    public static final int ic_mr_button_connected_30_light = 2131166336;
    /**
     * The connecting series repeats the connected layout straight after it. The dark field of
     * number n holds 2131166337 + 2n, and the light field holds one more. So _30_light is
     * 2131166337 + 60 + 1 = 2131166398, the last value before the disabled pair.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131166337;
    public static final int ic_mr_button_connecting_00_light = 2131166338;
    public static final int ic_mr_button_connecting_01_dark = 2131166339;
    public static final int ic_mr_button_connecting_01_light = 2131166340;
    public static final int ic_mr_button_connecting_02_dark = 2131166341;
    public static final int ic_mr_button_connecting_02_light = 2131166342;
    public static final int ic_mr_button_connecting_03_dark = 2131166343;
    public static final int ic_mr_button_connecting_03_light = 2131166344;
    public static final int ic_mr_button_connecting_04_dark = 2131166345;
    public static final int ic_mr_button_connecting_04_light = 2131166346;
    public static final int ic_mr_button_connecting_05_dark = 2131166347;
    public static final int ic_mr_button_connecting_05_light = 2131166348;
    public static final int ic_mr_button_connecting_06_dark = 2131166349;
    public static final int ic_mr_button_connecting_06_light = 2131166350;
    public static final int ic_mr_button_connecting_07_dark = 2131166351;
    public static final int ic_mr_button_connecting_07_light = 2131166352;
    public static final int ic_mr_button_connecting_08_dark = 2131166353;
    public static final int ic_mr_button_connecting_08_light = 2131166354;
    public static final int ic_mr_button_connecting_09_dark = 2131166355;
    public static final int ic_mr_button_connecting_09_light = 2131166356;
    public static final int ic_mr_button_connecting_10_dark = 2131166357;
    public static final int ic_mr_button_connecting_10_light = 2131166358;
    public static final int ic_mr_button_connecting_11_dark = 2131166359;
    public static final int ic_mr_button_connecting_11_light = 2131166360;
    public static final int ic_mr_button_connecting_12_dark = 2131166361;
    public static final int ic_mr_button_connecting_12_light = 2131166362;
    public static final int ic_mr_button_connecting_13_dark = 2131166363;
    public static final int ic_mr_button_connecting_13_light = 2131166364;
    public static final int ic_mr_button_connecting_14_dark = 2131166365;
    public static final int ic_mr_button_connecting_14_light = 2131166366;
    public static final int ic_mr_button_connecting_15_dark = 2131166367;
    public static final int ic_mr_button_connecting_15_light = 2131166368;
    public static final int ic_mr_button_connecting_16_dark = 2131166369;
    public static final int ic_mr_button_connecting_16_light = 2131166370;
    public static final int ic_mr_button_connecting_17_dark = 2131166371;
    public static final int ic_mr_button_connecting_17_light = 2131166372;
    public static final int ic_mr_button_connecting_18_dark = 2131166373;
    public static final int ic_mr_button_connecting_18_light = 2131166374;
    public static final int ic_mr_button_connecting_19_dark = 2131166375;
    public static final int ic_mr_button_connecting_19_light = 2131166376;
    public static final int ic_mr_button_connecting_20_dark = 2131166377;
    public static final int ic_mr_button_connecting_20_light = 2131166378;
    public static final int ic_mr_button_connecting_21_dark = 2131166379;
    public static final int ic_mr_button_connecting_21_light = 2131166380;
    public static final int ic_mr_button_connecting_22_dark = 2131166381;
    public static final int ic_mr_button_connecting_22_light = 2131166382;
    public static final int ic_mr_button_connecting_23_dark = 2131166383;
    public static final int ic_mr_button_connecting_23_light = 2131166384;
    public static final int ic_mr_button_connecting_24_dark = 2131166385;
    public static final int ic_mr_button_connecting_24_light = 2131166386;
    public static final int ic_mr_button_connecting_25_dark = 2131166387;
    public static final int ic_mr_button_connecting_25_light = 2131166388;
    public static final int ic_mr_button_connecting_26_dark = 2131166389;
    public static final int ic_mr_button_connecting_26_light = 2131166390;
    public static final int ic_mr_button_connecting_27_dark = 2131166391;
    public static final int ic_mr_button_connecting_27_light = 2131166392;
    public static final int ic_mr_button_connecting_28_dark = 2131166393;
    public static final int ic_mr_button_connecting_28_light = 2131166394;
    public static final int ic_mr_button_connecting_29_dark = 2131166395;
    public static final int ic_mr_button_connecting_29_light = 2131166396;
    public static final int ic_mr_button_connecting_30_dark = 2131166397;
    public static final int ic_mr_button_connecting_30_light = 2131166398;
    /**
     * The disabled and disconnected pairs and the single ic_mr_button_grey fill 2131166399 to
     * 2131166403. ic_mr_button_grey has no dark/light partner, and it closes the consecutive
     * stretch that began at 2131166235.
     */
    public static final int ic_mr_button_disabled_dark = 2131166399;
    public static final int ic_mr_button_disabled_light = 2131166400;
    public static final int ic_mr_button_disconnected_dark = 2131166401;
    public static final int ic_mr_button_disconnected_light = 2131166402;
    public static final int ic_mr_button_grey = 2131166403;
    /**
     * The sequence resumes at 2131166410, after skipping 2131166404 through 2131166409.
     * Alphabetical order puts the speaker_group pair between speaker_dark and speaker_light. So
     * speaker_dark at 2131166410 and speaker_light at 2131166413 are not adjacent, unlike the
     * other dark/light pairs in this class.
     */
    public static final int ic_vol_type_speaker_dark = 2131166410;
    public static final int ic_vol_type_speaker_group_dark = 2131166411;
    public static final int ic_vol_type_speaker_group_light = 2131166412;
    public static final int ic_vol_type_speaker_light = 2131166413;
    public static final int ic_vol_type_tv_dark = 2131166414;
    public static final int ic_vol_type_tv_light = 2131166415;
    /**
     * Starts a run of 20 consecutive values, 2131166439 to 2131166458, after a gap from
     * 2131166415. The run counts the two blank finals below, which fill 2131166449 and 2131166450.
     */
    public static final int mr_button_connected_dark = 2131166439;
    public static final int mr_button_connected_light = 2131166440;
    public static final int mr_button_connecting_dark = 2131166441;
    public static final int mr_button_connecting_light = 2131166442;
    public static final int mr_button_dark = 2131166443;
    public static final int mr_button_light = 2131166444;
    public static final int mr_dialog_close_dark = 2131166445;
    public static final int mr_dialog_close_light = 2131166446;
    public static final int mr_dialog_material_background_dark = 2131166447;
    public static final int mr_dialog_material_background_light = 2131166448;
    /**
     * Blank final: it has no initializer here and gets 2131166449 from the static block, filling
     * the slot between mr_dialog_material_background_light at 2131166448 and mr_group_expand.
     * Since it is not a constant variable, it cannot serve as a switch case label or an annotation
     * value, and javac does not inline it. Every read fetches it from this class at run time, and
     * the first such read initializes the class.
     */
    public static final int mr_group_collapse;
    /**
     * Handled like mr_group_collapse: it is assigned 2131166450 in the static block, and
     * mr_media_pause_dark continues at 2131166451.
     */
    public static final int mr_group_expand;
    public static final int mr_media_pause_dark = 2131166451;
    public static final int mr_media_pause_light = 2131166452;
    public static final int mr_media_play_dark = 2131166453;
    public static final int mr_media_play_light = 2131166454;
    public static final int mr_media_stop_dark = 2131166455;
    public static final int mr_media_stop_light = 2131166456;
    public static final int mr_vol_type_audiotrack_dark = 2131166457;
    public static final int mr_vol_type_audiotrack_light = 2131166458;
    /**
     * Twelve notification entries take 2131166463 to 2131166474, after the sequence skips
     * 2131166459 through 2131166462. Sorting puts the bg_low entries before bg_normal, so the
     * values follow the names rather than any grouping by state.
     */
    public static final int notification_action_background = 2131166463;
    public static final int notification_bg = 2131166464;
    public static final int notification_bg_low = 2131166465;
    public static final int notification_bg_low_normal = 2131166466;
    public static final int notification_bg_low_pressed = 2131166467;
    public static final int notification_bg_normal = 2131166468;
    public static final int notification_bg_normal_pressed = 2131166469;
    public static final int notification_icon_background = 2131166470;
    public static final int notification_template_icon_bg = 2131166471;
    public static final int notification_template_icon_low_bg = 2131166472;
    public static final int notification_tile_bg = 2131166473;
    public static final int notify_panel_notification_icon_bg = 2131166474;
    /**
     * Last pair in the class, 2131166535 and 2131166536, which lie 61 above
     * notify_panel_notification_icon_bg at 2131166474.
     */
    public static final int tooltip_frame_dark = 2131166535;
    public static final int tooltip_frame_light = 2131166536;

    static {
        // Java requires each blank static final to be assigned exactly once by the end of this
        // initializer. Compilation fails if either assignment is dropped or repeated. The block
        // runs once, when the class is first initialized, and a read of either of these two fields
        // causes that; reads of the constant fields above do not.
        mr_group_collapse = 2131166449;
        // 2131166450 keeps the mr_ run consecutive, sitting one above mr_group_collapse and one
        // below mr_media_pause_dark.
        mr_group_expand = 2131166450;
    }
}
