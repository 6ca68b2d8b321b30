/*
 * Holds named int values in two kinds of public static final field: some get a constant
 * initializer on their own line, the rest are declared blank and filled in by the static block at
 * the end. The inline kind are compile-time constants, so a class compiled against them embeds the
 * number itself, and reading them does not initialize this class. The blank kind are read from
 * this class at run time, so the first such read runs the static block before any value comes
 * back. Which kind a field is decides whether a change here reaches callers without recompiling
 * them.
 */
package app.resource.ids;

/**
 * With only static fields and no methods, the class's behaviour lies entirely in how and when each
 * field gets its value.
 */
public final class DrawableIds
{
    /**
     * Blank final: the static block gives it 2131165206, and the class will not compile unless
     * that block assigns it exactly once.
     */
    public final static int abc_cab_background_internal_bg;
    public final static int abc_text_select_handle_left_mtrl_dark;
    /**
     * Initialized with a constant expression, so a caller compiled against it keeps 2131165354 in
     * its own code, and a new value here has no effect there until that caller is recompiled too.
     */
    public final static int notification_bg = 2131165354;

    public final static int abc_dialog_material_background;
    /**
     * Being a constant expression, this value may appear as a switch case label, such as case
     * DrawableIds.abc_ic_go_search_api_material; the blank field abc_dialog_material_background
     * just above may not.
     */
    public final static int abc_ic_go_search_api_material = 2131165216;

    public final static int abc_list_selector_holo_dark = 2131165243;
    public final static int btn_radio_on_mtrl = 2131165288;

    public final static int abc_list_pressed_holo_light = 2131165238;
    public final static int notification_tile_bg = 2131165363;

    public final static int abc_text_select_handle_middle_mtrl_light;
    public final static int abc_list_focused_holo = 2131165235;

    public final static int notification_template_icon_bg = 2131165361;
    /**
     * Like the other fields without an initializer, this one reaches a caller only through a
     * run-time field read, so it cannot be used as an annotation element value or a case label
     * either.
     */
    public final static int abc_cab_background_top_mtrl_alpha;

    public final static int notification_bg_normal_pressed = 2131165359;
    public final static int notification_bg_low = 2131165355;

    public final static int abc_tab_indicator_mtrl_alpha = 2131165263;
    public final static int abc_btn_check_to_on_mtrl_000 = 2131165196;

    public final static int btn_radio_off_mtrl = 2131165286;
    public final static int abc_text_select_handle_middle_mtrl_dark;

    public final static int tooltip_frame_light = 2131165379;
    public final static int abc_list_longpressed_holo = 2131165236;

    public final static int abc_scrubber_primary_mtrl_alpha = 2131165253;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131165250;

    public final static int abc_ratingbar_indicator_material;
    public final static int abc_ic_star_half_black_36dp = 2131165228;

    public final static int abc_ic_search_api_material = 2131165223;

    /**
     * Values set in the static block follow the same rules as inline ones once initialization is
     * done; the difference is only when and where the number is read.
     */
    public final static int abc_btn_radio_material_anim;
    public final static int abc_text_select_handle_right_mtrl_light;

    public final static int notification_action_background = 2131165353;
    public final static int abc_ic_ab_back_material = 2131165212;

    public final static int abc_btn_check_to_on_mtrl_015 = 2131165197;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131165202;

    public final static int abc_btn_check_material;
    public final static int btn_checkbox_checked_mtrl = 2131165282;

    public final static int abc_list_selector_disabled_holo_light = 2131165242;
    public final static int abc_menu_hardkey_panel_mtrl_mult;

    public final static int btn_radio_on_to_off_mtrl_animation = 2131165289;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131165287;

    public final static int abc_edit_text_material;
    public final static int notification_icon_background = 2131165360;

    public final static int abc_cab_background_top_material;
    public final static int abc_ratingbar_material;

    public final static int notification_bg_normal = 2131165358;
    public final static int abc_ic_menu_copy_mtrl_am_alpha;

    public final static int abc_seekbar_tick_mark_material;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165251;

    public final static int abc_btn_borderless_material;
    public final static int abc_list_selector_background_transition_holo_dark = 2131165239;

    public final static int abc_ic_commit_search_api_mtrl_alpha;
    public final static int abc_spinner_mtrl_am_alpha;

    public final static int abc_text_cursor_material;
    public final static int abc_seekbar_thumb_material;

    public final static int abc_item_background_holo_dark = 2131165231;
    public final static int abc_ratingbar_small_material;

    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165252;
    public final static int abc_list_selector_holo_light = 2131165244;

    public final static int notify_panel_notification_icon_bg = 2131165364;
    public final static int abc_btn_radio_material;

    public final static int abc_ic_star_black_16dp = 2131165224;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131165213;

    /**
     * The ordering of declarations here has no effect on the values, because no initializer refers
     * to another field.
     */
    public final static int abc_vector_test = 2131165276;
    public final static int abc_ic_star_black_36dp = 2131165225;

    public final static int notification_bg_low_normal = 2131165356;
    public final static int tooltip_frame_dark = 2131165378;

    public final static int abc_spinner_textfield_background_material;
    public final static int notification_bg_low_pressed = 2131165357;

    public final static int notification_template_icon_low_bg = 2131165362;
    public final static int abc_text_select_handle_right_mtrl_dark;

    public final static int abc_text_select_handle_left_mtrl_light;
    public final static int abc_seekbar_track_material;

    public final static int abc_textfield_search_material;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165283;

    public final static int abc_ic_menu_overflow_material = 2131165219;
    public final static int abc_switch_thumb_material;

    public final static int abc_list_pressed_holo_dark = 2131165237;
    public final static int abc_control_background_material = 2131165209;

    /**
     * To move a field from the inline kind to the blank kind, drop its initializer and add one
     * assignment in the static block; callers keep the old embedded number until they are
     * recompiled.
     */
    public final static int abc_switch_track_mtrl_alpha;

    public final static int abc_ic_clear_material = 2131165214;
    public final static int abc_list_selector_disabled_holo_dark = 2131165241;

    public final static int abc_ic_star_black_48dp = 2131165226;
    public final static int abc_list_selector_background_transition_holo_light = 2131165240;

    public final static int abc_btn_default_mtrl_shape;
    public final static int abc_textfield_search_default_mtrl_alpha;

    public final static int abc_ic_menu_paste_mtrl_am_alpha;
    public final static int abc_textfield_activated_mtrl_alpha;

    public final static int btn_checkbox_unchecked_mtrl = 2131165284;

    public final static int abc_btn_check_material_anim;

    public final static int abc_ab_share_pack_mtrl_alpha;

    public final static int abc_action_bar_item_background_material = 2131165192;
    public final static int abc_textfield_search_activated_mtrl_alpha;

    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131165205;
    public final static int abc_btn_colored_material;

    public final static int abc_scrubber_track_mtrl_alpha = 2131165254;
    public final static int abc_tab_indicator_material;

    public final static int abc_ic_menu_selectall_mtrl_alpha;

    public final static int abc_list_divider_material = 2131165233;

    public final static int abc_list_divider_mtrl_alpha;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131165203;

    public final static int abc_ic_star_half_black_16dp = 2131165227;

    public final static int abc_ic_menu_share_mtrl_alpha;

    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165285;

    public final static int abc_item_background_holo_light = 2131165232;

    public final static int abc_textfield_default_mtrl_alpha;

    public final static int abc_ic_star_half_black_48dp = 2131165229;

    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131165204;
    public final static int abc_ic_menu_cut_mtrl_alpha;

    public final static int abc_ic_voice_search_api_material = 2131165230;
    /**
     * The last blank field; its assignment, 2131165246, is the last statement of the static block,
     * and the statement order there does not matter because none of them reads another field.
     */
    public final static int abc_popup_background_mtrl_mult;

    // Assigned here rather than inline, so these are not compile-time constants
    static
    {
        // Runs once during class initialization, which a first read of a blank field such as this
        // one starts; a read of an inline constant does not start it.
        abc_cab_background_internal_bg = 2131165206;
        abc_text_select_handle_left_mtrl_dark = 2131165265;
        abc_dialog_material_background = 2131165210;
        abc_text_select_handle_middle_mtrl_light = 2131165268;
        abc_cab_background_top_mtrl_alpha = 2131165208;
        abc_text_select_handle_middle_mtrl_dark = 2131165267;
        abc_ratingbar_indicator_material = 2131165247;
        abc_btn_radio_material_anim = 2131165201;
        abc_text_select_handle_right_mtrl_light = 2131165270;
        abc_btn_check_material = 2131165194;
        abc_menu_hardkey_panel_mtrl_mult = 2131165245;
        abc_edit_text_material = 2131165211;
        abc_cab_background_top_material = 2131165207;
        abc_ratingbar_material = 2131165248;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165217;
        abc_seekbar_tick_mark_material = 2131165256;
        abc_btn_borderless_material = 2131165193;
        abc_ic_commit_search_api_mtrl_alpha = 2131165215;
        abc_spinner_mtrl_am_alpha = 2131165258;
        abc_text_cursor_material = 2131165264;
        abc_seekbar_thumb_material = 2131165255;
        abc_ratingbar_small_material = 2131165249;
        abc_btn_radio_material = 2131165200;
        abc_spinner_textfield_background_material = 2131165259;
        abc_text_select_handle_right_mtrl_dark = 2131165269;
        abc_text_select_handle_left_mtrl_light = 2131165266;
        abc_seekbar_track_material = 2131165257;
        abc_textfield_search_material = 2131165275;
        abc_switch_thumb_material = 2131165260;
        abc_switch_track_mtrl_alpha = 2131165261;
        abc_btn_default_mtrl_shape = 2131165199;
        abc_textfield_search_default_mtrl_alpha = 2131165274;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165220;
        abc_textfield_activated_mtrl_alpha = 2131165271;
        abc_btn_check_material_anim = 2131165195;
        abc_ab_share_pack_mtrl_alpha = 2131165191;
        abc_textfield_search_activated_mtrl_alpha = 2131165273;
        abc_btn_colored_material = 2131165198;
        abc_tab_indicator_material = 2131165262;
        abc_ic_menu_selectall_mtrl_alpha = 2131165221;
        abc_list_divider_mtrl_alpha = 2131165234;
        abc_ic_menu_share_mtrl_alpha = 2131165222;
        abc_textfield_default_mtrl_alpha = 2131165272;
        abc_ic_menu_cut_mtrl_alpha = 2131165218;
        // Once this last assignment has run, the class is initialized, and because the fields are
        // final no later code in the class can assign them again.
        abc_popup_background_mtrl_mult = 2131165246;
    }
}
