/*
 * Int constants for view ids, one per field; AppRater passes them to Dialog.findViewById to reach
 * its rating dialog's title, icon and three buttons. Values increase down the list in name order
 * and are inlined into reading classes as compile-time constants.
 */
package app.rater;

public final class ViewIds {
  public static final int action_bar = 2131296295;
  public static final int action_bar_activity_content = 2131296296;
  public static final int action_bar_container = 2131296297;
  public static final int action_bar_root = 2131296298;
  public static final int action_bar_spinner = 2131296299;
  public static final int action_bar_subtitle = 2131296300;
  public static final int action_bar_title = 2131296301;
  public static final int action_container = 2131296303;
  public static final int action_context_bar = 2131296304;
  public static final int action_divider = 2131296306;
  public static final int action_image = 2131296308;
  public static final int action_menu_divider = 2131296309;
  public static final int action_menu_presenter = 2131296310;
  public static final int action_mode_bar = 2131296311;
  public static final int action_mode_bar_stub = 2131296312;
  public static final int action_mode_close_button = 2131296313;
  public static final int action_text = 2131296319;
  public static final int actions = 2131296321;
  public static final int activity_chooser_view_content = 2131296322;
  public static final int add = 2131296331;
  public static final int alertTitle = 2131296360;
  public static final int async = 2131296474;
  public static final int blocking = 2131296555;
  public static final int bottom = 2131296605;
  public static final int buttonPanel = 2131296646;
  public static final int checkbox = 2131296780;
  public static final int chronometer = 2131296811;
  public static final int content = 2131296922;
  public static final int contentPanel = 2131296923;
  public static final int custom = 2131296989;
  public static final int customPanel = 2131296990;
  public static final int decor_content_parent = 2131297002;
  public static final int default_activity_button = 2131297003;
  /**
   * AppRater uses this id for the remind-later button; like the other dialog_ ids it looks up, it
   * must exist in the layout AppRater sets, or the lookup returns null.
   */
  public static final int dialog_Remind_later = 2131297024;
  public static final int dialog_never = 2131297025;
  public static final int dialog_rating_buttons = 2131297026;
  /**
   * AppRater sets the app icon drawable it receives on the view with this id.
   */
  public static final int dialog_rating_icon = 2131297027;
  public static final int dialog_rating_sub_title = 2131297028;
  /**
   * AppRater writes "Rate " followed by the app name into the view with this id.
   */
  public static final int dialog_rating_title = 2131297029;
  public static final int dialog_submit = 2131297030;
  public static final int edit_query = 2131297093;
  public static final int end = 2131297117;
  public static final int expand_activities_button = 2131297147;
  public static final int expanded_menu = 2131297150;
  public static final int forever = 2131297276;
  public static final int group_divider = 2131297427;
  public static final int home = 2131297470;
  /**
   * This is a view id with a value different from Drawables.icon, so findViewById needs this one
   * and getDrawable needs the other.
   */
  public static final int icon = 2131297500;
  public static final int icon_group = 2131297501;
  public static final int image = 2131297505;
  public static final int info = 2131297534;
  public static final int italic = 2131297544;
  public static final int left = 2131297612;
  public static final int line1 = 2131297622;
  public static final int line3 = 2131297623;
  public static final int listMode = 2131297632;
  public static final int list_item = 2131297634;
  public static final int message = 2131297746;
  public static final int multiply = 2131297848;
  public static final int none = 2131297905;
  public static final int normal = 2131297906;
  public static final int notification_background = 2131297914;
  public static final int notification_main_column = 2131297916;
  public static final int notification_main_column_container = 2131297917;
  public static final int parentPanel = 2131298009;
  public static final int progress_circular = 2131298140;
  public static final int progress_horizontal = 2131298141;
  public static final int radio = 2131298159;
  public static final int right = 2131298212;
  public static final int right_icon = 2131298213;
  public static final int right_side = 2131298214;
  public static final int screen = 2131298250;
  public static final int scrollIndicatorDown = 2131298256;
  public static final int scrollIndicatorUp = 2131298257;
  public static final int scrollView = 2131298258;
  public static final int search_badge = 2131298262;
  public static final int search_bar = 2131298263;
  public static final int search_button = 2131298264;
  public static final int search_close_btn = 2131298265;
  public static final int search_edit_frame = 2131298266;
  public static final int search_go_btn = 2131298267;
  public static final int search_mag_icon = 2131298268;
  public static final int search_plate = 2131298269;
  public static final int search_src_text = 2131298270;
  public static final int search_voice_btn = 2131298271;
  public static final int select_dialog_listview = 2131298294;
  public static final int shortcut = 2131298333;
  public static final int spacer = 2131298422;
  public static final int split_action_bar = 2131298429;
  public static final int src_atop = 2131298441;
  public static final int src_in = 2131298442;
  public static final int src_over = 2131298443;
  public static final int start = 2131298455;
  public static final int submenuarrow = 2131298481;
  public static final int submit_area = 2131298482;
  public static final int tabMode = 2131298505;
  public static final int tag_transition_group = 2131298533;
  public static final int tag_unhandled_key_event_manager = 2131298534;
  public static final int tag_unhandled_key_listeners = 2131298535;
  public static final int text = 2131298551;
  public static final int text2 = 2131298553;
  public static final int textSpacerNoButtons = 2131298554;
  public static final int textSpacerNoTitle = 2131298555;
  public static final int time = 2131298593;
  public static final int title = 2131298608;
  public static final int titleDividerNoCustom = 2131298609;
  public static final int title_template = 2131298610;
  public static final int top = 2131298622;
  public static final int topPanel = 2131298624;
  public static final int uniform = 2131298687;
  public static final int up = 2131298692;
  public static final int wrap_content = 2131298832;
}
