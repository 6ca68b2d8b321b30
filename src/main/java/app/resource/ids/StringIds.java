/*
 * Pairs names with int values in the same two ways as DrawableIds: fields with an initializer are
 * compile-time constants copied into callers when those are compiled, while blank ones are set by
 * the static block and read from this class at run time.
 */
package app.resource.ids;

public final class StringIds
{
    public final static int status_bar_notification_info_overflow = 2131689602;
    public final static int abc_activity_chooser_view_see_all = 2131689481;
    public final static int abc_search_hint = 2131689495;
    /**
     * Blank final: its value 2131689486 comes from the static block, so unlike abc_search_hint it
     * cannot serve as a case label or annotation value.
     */
    public final static int abc_menu_ctrl_shortcut_label;
    public final static int abc_prepend_shortcut_label;
    public final static int abc_action_bar_up_description;
    public final static int abc_searchview_description_query = 2131689497;
    public final static int abc_searchview_description_clear = 2131689496;
    public final static int abc_searchview_description_search;
    public final static int abc_searchview_description_submit = 2131689499;
    public final static int abc_toolbar_collapse_description = 2131689503;
    public final static int abc_shareactionprovider_share_with = 2131689501;
    public final static int abc_action_mode_done = 2131689480;
    public final static int abc_activitychooserview_choose_application = 2131689482;
    public final static int abc_menu_function_shortcut_label;
    public final static int abc_menu_delete_shortcut_label;
    public final static int abc_menu_space_shortcut_label;
    public final static int abc_shareactionprovider_share_with_application = 2131689502;
    public final static int abc_menu_alt_shortcut_label;
    public final static int search_menu_title = 2131689601;
    public final static int abc_searchview_description_voice = 2131689500;
    public final static int abc_menu_sym_shortcut_label;
    public final static int abc_capital_off = 2131689483;
    public final static int abc_action_menu_overflow_description = 2131689479;
    public final static int abc_menu_meta_shortcut_label;
    public final static int abc_capital_on = 2131689484;
    public final static int abc_menu_enter_shortcut_label;
    public final static int abc_menu_shift_shortcut_label;
    /**
     * The last declared field is an inline constant, so a switch over these values may name it
     * directly.
     */
    public final static int abc_action_bar_home_description = 2131689477;

    // Assigned here rather than inline, so these are not compile-time constants
    static
    {
        // Executes once, when the first read of a blank field initializes the class; each blank
        // field above must be assigned exactly once here, or the class does not compile.
        abc_menu_ctrl_shortcut_label = 2131689486;
        abc_prepend_shortcut_label = 2131689494;
        abc_action_bar_up_description = 2131689478;
        abc_searchview_description_search = 2131689498;
        abc_menu_function_shortcut_label = 2131689489;
        abc_menu_delete_shortcut_label = 2131689487;
        abc_menu_space_shortcut_label = 2131689492;
        abc_menu_alt_shortcut_label = 2131689485;
        abc_menu_sym_shortcut_label = 2131689493;
        abc_menu_meta_shortcut_label = 2131689490;
        abc_menu_enter_shortcut_label = 2131689488;
        abc_menu_shift_shortcut_label = 2131689491;
    }
}
