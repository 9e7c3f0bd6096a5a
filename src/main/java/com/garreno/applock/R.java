package com.garreno.applock;

public final class R {

    public static final class anim {
        public static final int fadein = 2130968576;
    }

    public static final class array {
        public static final int delay_time = 2131165184;
        public static final int delay_time_values = 2131165185;
        public static final int lock_type = 2131165186;
        public static final int lock_type_values = 2131165187;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int LockSound_green = 2131099672;
        public static final int TimeFormat_green = 2131099673;
        public static final int background_stoke = 2131099676;
        public static final int bg_green = 2131099674;
        public static final int black = 2131099652;
        public static final int black_50 = 2131099655;
        public static final int black_70 = 2131099654;
        public static final int black_90 = 2131099653;
        public static final int blue = 2131099660;
        public static final int bright_green = 2131099664;
        public static final int bright_orange = 2131099667;
        public static final int count_green = 2131099670;
        public static final int dark_blue = 2131099661;
        public static final int dark_grey = 2131099658;
        public static final int green = 2131099663;
        public static final int green_text = 2131099675;
        public static final int grey = 2131099657;
        public static final int light_blue = 2131099659;
        public static final int light_green = 2131099662;
        public static final int light_grey = 2131099656;
        public static final int orange = 2131099666;
        public static final int pictureGallery_green = 2131099671;
        public static final int preview_green = 2131099669;
        public static final int red = 2131099668;
        public static final int white = 2131099648;
        public static final int white_50 = 2131099651;
        public static final int white_70 = 2131099650;
        public static final int white_90 = 2131099649;
        public static final int yellow = 2131099665;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
        public static final int app_icon_height = 2131230725;
        public static final int app_icon_weight = 2131230726;
        public static final int error_padding = 2131230734;
        public static final int listitem_corner_radius = 2131230732;
        public static final int listitem_margin = 2131230731;
        public static final int listitem_padding = 2131230729;
        public static final int listitem_shape_stroke = 2131230728;
        public static final int margin_bottom = 2131230724;
        public static final int margin_left_appname = 2131230727;
        public static final int margin_top = 2131230723;
        public static final int registration_field_margin = 2131230733;
        public static final int treatment_margin = 2131230735;
        public static final int treatment_padding = 2131230730;
        public static final int weight_dp = 2131230722;
    }

    public static final class drawable {
        public static final int add_button_states = 2130837504;
        public static final int alp_btn_code_lock_default_holo = 2130837505;
        public static final int alp_btn_code_lock_touched_holo = 2130837506;
        public static final int alp_indicator_code_lock_drag_direction_green_up = 2130837507;
        public static final int alp_indicator_code_lock_drag_direction_red_up = 2130837508;
        public static final int alp_indicator_code_lock_point_area_default_holo = 2130837509;
        public static final int alp_indicator_code_lock_point_area_green_holo = 2130837510;
        public static final int alp_indicator_code_lock_point_area_red_holo = 2130837511;
        public static final int app1 = 2130837512;
        public static final int app2 = 2130837513;
        public static final int app3 = 2130837514;
        public static final int bg = 2130837515;
        public static final int bg_2nd = 2130837516;
        public static final int bg_apps = 2130837517;
        public static final int blue_grad = 2130837518;
        public static final int btn_code_lock_default = 2130837519;
        public static final int btn_code_lock_touched = 2130837520;
        public static final int button_sel = 2130837521;
        public static final int button_un = 2130837522;
        public static final int checkbox_deselect = 2130837523;
        public static final int checkbox_select = 2130837524;
        public static final int checkeredbg = 2130837525;
        public static final int done_selector = 2130837526;
        public static final int done_tut_pag_sel = 2130837527;
        public static final int done_tut_pag_un = 2130837528;
        public static final int enable_btn_selector = 2130837529;
        public static final int fotter_scanning_page = 2130837530;
        public static final int green_button_states = 2130837531;
        public static final int green_grad = 2130837532;
        public static final int grey_grad = 2130837533;
        public static final int header = 2130837534;
        public static final int ic_input_add = 2130837535;
        public static final int ic_input_add_pressed = 2130837536;
        public static final int ic_launcher = 2130837537;
        public static final int icon = 2130837538;
        public static final int icon_owl7 = 2130837539;
        public static final int icon_shanzhai = 2130837540;
        public static final int indicator_code_lock_drag_direction_green_up = 2130837541;
        public static final int indicator_code_lock_drag_direction_red_up = 2130837542;
        public static final int indicator_code_lock_point_area_default = 2130837543;
        public static final int indicator_code_lock_point_area_green = 2130837544;
        public static final int indicator_code_lock_point_area_red = 2130837545;
        public static final int lcd = 2130837546;
        public static final int listitem_background_shape = 2130837547;
        public static final int off = 2130837548;
        public static final int on = 2130837549;
        public static final int oval = 2130837550;
        public static final int page2nd_bg = 2130837551;
        public static final int rounded_list = 2130837552;
        public static final int scanning = 2130837553;
        public static final int scanning_bord = 2130837554;
        public static final int scanning_bord_1 = 2130837555;
        public static final int scanning_bord_soft = 2130837556;
        public static final int scanning_line = 2130837557;
        public static final int scanning_line_holo = 2130837558;
        public static final int scanning_page = 2130837559;
        public static final int setting_btn_selector = 2130837560;
        public static final int setting_sel = 2130837561;
        public static final int setting_un = 2130837562;
        public static final int share_btn_selector = 2130837563;
        public static final int share_sel = 2130837564;
        public static final int share_un = 2130837565;
        public static final int small_button = 2130837566;
        public static final int small_button_pressed = 2130837567;
        public static final int small_button_stateful = 2130837568;
        public static final int start_sel = 2130837569;
        public static final int start_un = 2130837570;
        public static final int text = 2130837571;
        public static final int text_bg = 2130837572;
        public static final int toggle_vibration = 2130837573;
        public static final int tut_page_bg = 2130837574;
        public static final int tut_page_footer = 2130837575;
    }

    public static final class id {
        public static final int ListViewapplist = 2131427354;
        public static final int app1 = 2131427363;
        public static final int app2 = 2131427364;
        public static final int app3 = 2131427365;
        public static final int app_Icon = 2131427328;
        public static final int app_name = 2131427329;
        public static final int btnAllowTog = 2131427379;
        public static final int button_done = 2131427366;
        public static final int checkbox = 2131427370;
        public static final int date_text = 2131427382;
        public static final int digi_clock = 2131427381;
        public static final int imageButton_share = 2131427361;
        public static final int image_bg = 2131427369;
        public static final int imagebutton_enable = 2131427359;
        public static final int imagebutton_scanBox = 2131427357;
        public static final int imagebutton_setting = 2131427360;
        public static final int imgArea = 2131427374;
        public static final int imgBG = 2131427373;
        public static final int imgBGOverlay = 2131427372;
        public static final int imgScanLine = 2131427377;
        public static final int layout_linear = 2131427358;
        public static final int layout_relative = 2131427375;
        public static final int linear_layout_bg = 2131427332;
        public static final int relative_footer = 2131427368;
        public static final int relative_layout = 2131427362;
        public static final int relative_layout_1 = 2131427350;
        public static final int relative_layout_2 = 2131427333;
        public static final int relative_layout_3 = 2131427347;
        public static final int relative_layout_4 = 2131427336;
        public static final int relative_layout_5 = 2131427339;
        public static final int relative_layout_6 = 2131427343;
        public static final int relative_layout_7 = 2131427345;
        public static final int relative_layout_list = 2131427353;
        public static final int scrollView = 2131427367;
        public static final int startAppBanner2 = 2131427355;
        public static final int textView_Name = 2131427356;
        public static final int textView_do = 2131427371;
        public static final int textView_setting = 2131427331;
        public static final int text_info = 2131427376;
        public static final int textview_ENABLE_LOCK = 2131427348;
        public static final int textview_Help = 2131427346;
        public static final int textview_TIME_FORMAT = 2131427344;
        public static final int textview_enable_sound = 2131427341;
        public static final int textview_gallery = 2131427337;
        public static final int textview_previewScreen = 2131427351;
        public static final int textview_previewScreenLock = 2131427352;
        public static final int textview_scanning = 2131427378;
        public static final int textview_selectGallery = 2131427338;
        public static final int textview_sound = 2131427340;
        public static final int textview_vibration = 2131427334;
        public static final int toggle = 2131427330;
        public static final int toggle_enable = 2131427349;
        public static final int toggle_sound = 2131427342;
        public static final int toggle_vibration = 2131427335;
        public static final int txtClock = 2131427380;
    }

    public static final class layout {
        public static final int activities_item_app = 2130903040;
        public static final int activity_other_setting = 2130903041;
        public static final int activity_setting = 2130903042;
        public static final int activity_start = 2130903043;
        public static final int activity_tutorial = 2130903044;
        public static final int display_layout = 2130903045;
        public static final int preview_layout = 2130903046;
    }

    public static final class raw {
        public static final int denial = 2131034112;
        public static final int grant = 2131034113;
        public static final int scanning = 2131034114;
    }

    public static final class string {
        public static final int ENABLE_LOCK = 2131296307;
        public static final int ENABLE_SOUND = 2131296304;
        public static final int Exit_Prompt = 2131296308;
        public static final int HELP = 2131296306;
        public static final int LOCK_SOUND = 2131296303;
        public static final int NOT_SHOW = 2131296294;
        public static final int PICTURE_GALLERY = 2131296301;
        public static final int PREVIEW_LOCKSCREEN = 2131296297;
        public static final int PREVIEW_SCREEN_LOCK = 2131296298;
        public static final int SELECT_BACKGROUND_FROM_GALLERY = 2131296302;
        public static final int SET_SCANNING_COUNT = 2131296300;
        public static final int TIME_FORMAT = 2131296305;
        public static final int Vibration = 2131296299;
        public static final int alp_cmd_confirm = 2131296283;
        public static final int alp_cmd_continue = 2131296284;
        public static final int alp_cmd_retry = 2131296285;
        public static final int alp_lockscreen_access_pattern_cell_added = 2131296260;
        public static final int alp_lockscreen_access_pattern_cleared = 2131296261;
        public static final int alp_lockscreen_access_pattern_detected = 2131296262;
        public static final int alp_lockscreen_access_pattern_start = 2131296263;
        public static final int alp_msg_connect_4dots = 2131296264;
        public static final int alp_msg_draw_an_unlock_pattern = 2131296265;
        public static final int alp_msg_draw_pattern_to_unlock = 2131296266;
        public static final int alp_msg_pattern_recorded = 2131296267;
        public static final int alp_msg_redraw_pattern_to_confirm = 2131296268;
        public static final int alp_msg_release_finger_when_done = 2131296269;
        public static final int alp_msg_try_again = 2131296270;
        public static final int alp_msg_your_new_unlock_pattern = 2131296271;
        public static final int app_name = 2131296256;
        public static final int btn_text_done = 2131296288;
        public static final int cancel = 2131296286;
        public static final int confirm = 2131296278;
        public static final int connect_4dots_message = 2131296273;
        public static final int continue_to_next = 2131296257;
        public static final int draw_pattern_and_press_continue = 2131296272;
        public static final int info_denied = 2131296291;
        public static final int info_granted = 2131296290;
        public static final int insert_user_name_error = 2131296279;
        public static final int lock_settings = 2131296295;
        public static final int name = 2131296296;
        public static final int no_patterns_found = 2131296281;
        public static final int pattern_record_message = 2131296274;
        public static final int press_finger = 2131296292;
        public static final int redraw_pattern_to_confirm_message = 2131296277;
        public static final int release_finger_when_done_message = 2131296276;
        public static final int scanning = 2131296289;
        public static final int scanthumb = 2131296293;
        public static final int set_pattern_lock = 2131296282;
        public static final int set_success_msg = 2131296287;
        public static final int string_application_list = 2131296259;
        public static final int text_protected_applications = 2131296258;
        public static final int try_again_error = 2131296280;
        public static final int your_new_unlock_pattern_message = 2131296275;
    }

    public static final class style {
        public static final int Button = 2131361797;
        public static final int Header = 2131361796;
        public static final int Text = 2131361813;
        public static final int TextAppearance = 2131361809;
        public static final int TextAppearance_info_label = 2131361810;
        public static final int TextAppearance_info_small = 2131361811;
        public static final int TextAppearance_info_value = 2131361812;
        public static final int Theme_Basic = 2131361798;
        public static final int Theme_Transparent = 2131361792;
        public static final int button_small_style = 2131361802;
        public static final int button_style = 2131361799;
        public static final int button_style_land = 2131361800;
        public static final int common_header_button = 2131361793;
        public static final int entry_layout = 2131361807;
        public static final int equation_style = 2131361801;
        public static final int form_value = 2131361808;
        public static final int info_label = 2131361803;
        public static final int info_layout = 2131361806;
        public static final int info_small = 2131361805;
        public static final int info_value = 2131361804;
        public static final int separator = 2131361794;
        public static final int separator_black = 2131361795;
    }
}
