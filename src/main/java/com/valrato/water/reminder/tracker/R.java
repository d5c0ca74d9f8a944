package com.valrato.water.reminder.tracker;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int roration = 0x7f01002c;
  }

  public static final class array {
    private array() {}

    public static final int reminder_sounds_list = 0x7f030002;
  }

  public static final class attr {
    private attr() {}

    public static final int centered = 0x7f0400dd;

    public static final int cpi_radius = 0x7f040194;

    public static final int fillColor = 0x7f04021d;

    public static final int pageColor = 0x7f0403ea;

    public static final int selectedColor = 0x7f040446;

    public static final int snap = 0x7f04047b;

    public static final int strokeColor = 0x7f04049c;

    public static final int strokeWidth = 0x7f04049d;

    public static final int unselectedColor = 0x7f04056b;

    public static final int vpiCirclePageIndicatorStyle = 0x7f04057a;

    public static final int vpiIconPageIndicatorStyle = 0x7f04057b;

    public static final int vpiLinePageIndicatorStyle = 0x7f04057c;

    public static final int vpiTabPageIndicatorStyle = 0x7f04057d;

    public static final int vpiTitlePageIndicatorStyle = 0x7f04057e;

    public static final int vpiUnderlinePageIndicatorStyle = 0x7f04057f;
  }

  public static final class bool {
    private bool() {}

    public static final int default_circle_indicator_centered = 0x7f050003;

    public static final int default_circle_indicator_snap = 0x7f050004;
  }

  public static final class color {
    private color() {}

    public static final int background = 0x7f06003b;

    public static final int bg_white_color = 0x7f060046;

    public static final int colorAccent = 0x7f060059;

    public static final int colorPrimary = 0x7f06005a;

    public static final int colorPrimaryDark = 0x7f06005b;

    public static final int dark_grey_font_color = 0x7f060067;

    public static final int default_circle_indicator_fill_color = 0x7f060068;

    public static final int default_circle_indicator_page_color = 0x7f060069;

    public static final int default_circle_indicator_stroke_color = 0x7f06006a;

    public static final int edit_text_border = 0x7f060098;

    public static final int fully_transparent_color = 0x7f06009e;

    public static final int grey = 0x7f06009f;

    public static final int grey_bg = 0x7f0600a0;

    public static final int grey_popup = 0x7f0600a1;

    public static final int info_arrow_color = 0x7f0600a4;

    public static final int info_icon_color = 0x7f0600a5;

    public static final int info_text_color = 0x7f0600a6;

    public static final int light_grey_font_color = 0x7f0600a7;

    public static final int picker_text_color_selector = 0x7f060339;

    public static final int shadowColor = 0x7f060349;

    public static final int text_black_color = 0x7f060354;

    public static final int text_enter_name_color = 0x7f060359;

    public static final int text_white_color = 0x7f06035a;

    public static final int transparent = 0x7f06035d;

    public static final int vpi__background_holo_dark = 0x7f06035e;

    public static final int vpi__background_holo_light = 0x7f06035f;

    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f060360;

    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f060361;

    public static final int vpi__bright_foreground_holo_dark = 0x7f060362;

    public static final int vpi__bright_foreground_holo_light = 0x7f060363;

    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f060364;

    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f060365;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f070051;

    public static final int activity_vertical_margin = 0x7f070052;

    public static final int amt_text_size = 0x7f070076;

    public static final int arrow_size = 0x7f070080;

    public static final int button_height = 0x7f070083;

    public static final int cardview_radius = 0x7f070087;

    public static final int cat_icon_size = 0x7f070088;

    public static final int container_circle_size = 0x7f070091;

    public static final int container_icon_size = 0x7f070092;

    public static final int dailog_item_desc_size = 0x7f070093;

    public static final int default_circle_indicator_radius = 0x7f070095;

    public static final int default_circle_indicator_stroke_width = 0x7f070096;

    public static final int fab_margin = 0x7f0700ca;

    public static final int graph_size = 0x7f0700d0;

    public static final int header_layout_height = 0x7f0700d1;

    public static final int header_text_size = 0x7f0700d2;

    public static final int info_layout_divider_height = 0x7f0700da;

    public static final int info_layout_height = 0x7f0700db;

    public static final int intro_cicle_size = 0x7f0700dc;

    public static final int intro_icon_size = 0x7f0700dd;

    public static final int list_item_date_time_size = 0x7f0700e1;

    public static final int list_item_desc_size = 0x7f0700e2;

    public static final int list_item_title_size = 0x7f0700e3;

    public static final int margin_10dp = 0x7f070268;

    public static final int margin_15dp = 0x7f070269;

    public static final int margin_20dp = 0x7f07026a;

    public static final int margin_25dp = 0x7f07026b;

    public static final int margin_30dp = 0x7f07026c;

    public static final int margin_35dp = 0x7f07026d;

    public static final int margin_40dp = 0x7f07026e;

    public static final int margin_45dp = 0x7f07026f;

    public static final int margin_50dp = 0x7f070270;

    public static final int margin_55dp = 0x7f070271;

    public static final int margin_5dp = 0x7f070272;

    public static final int margin_60dp = 0x7f070273;

    public static final int margin_70dp = 0x7f070274;

    public static final int margin_80dp = 0x7f070275;

    public static final int margin_8dp = 0x7f070276;

    public static final int native_ads_text_size = 0x7f070365;

    public static final int nav_header_height = 0x7f070366;

    public static final int nav_header_vertical_spacing = 0x7f070367;

    public static final int padding_10dp = 0x7f070377;

    public static final int padding_15dp = 0x7f070378;

    public static final int padding_20dp = 0x7f070379;

    public static final int padding_25dp = 0x7f07037a;

    public static final int padding_30dp = 0x7f07037b;

    public static final int padding_5dp = 0x7f07037c;

    public static final int padding_8dp = 0x7f07037d;

    public static final int pointer_size = 0x7f070381;

    public static final int radius = 0x7f070388;

    public static final int sounds_icon_size = 0x7f070389;

    public static final int splash_icon_size = 0x7f07038a;

    public static final int stroke_width = 0x7f07038c;

    public static final int text_10_sp = 0x7f070391;

    public static final int text_size40 = 0x7f070393;

    public static final int text_size_24 = 0x7f070394;

    public static final int text_size_26 = 0x7f070395;

    public static final int water_icon_size = 0x7f0703a4;

    public static final int water_wave_raw_size = 0x7f0703a5;

    public static final int water_wave_size = 0x7f0703a6;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background_blue = 0x7f080106;

    public static final int background_blue_fill = 0x7f080107;

    public static final int background_blue_round = 0x7f080108;

    public static final int background_circle = 0x7f080109;

    public static final int background_in_app_not_now = 0x7f08010a;

    public static final int background_in_app_purchase = 0x7f08010b;

    public static final int background_white = 0x7f08010c;

    public static final int bg_bsd_rounded_top = 0x7f08010d;

    public static final int blue_background_circle = 0x7f080115;

    public static final int bsd_top = 0x7f080116;

    public static final int close = 0x7f08011f;

    public static final int dailog_bg = 0x7f080133;

    public static final int ic_add_black_24dp = 0x7f08013b;

    public static final int ic_arrow_back_black_24dp = 0x7f08013d;

    public static final int ic_close_black_24dp = 0x7f080147;

    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f080148;

    public static final int ic_menu_camera = 0x7f08014d;

    public static final int ic_menu_gallery = 0x7f08014e;

    public static final int ic_menu_manage = 0x7f08014f;

    public static final int ic_menu_send = 0x7f080150;

    public static final int ic_menu_share = 0x7f080151;

    public static final int ic_menu_slideshow = 0x7f080152;

    public static final int native_ad_bg = 0x7f080193;

    public static final int rounded_button = 0x7f0801a5;

    public static final int side_nav_bar = 0x7f0801a6;

    public static final int white_rounded_button = 0x7f0801aa;
  }

  public static final class id {
    private id() {}

    public static final int action_settings = 0x7f0a0044;

    public static final int ad_app_icon = 0x7f0a0049;

    public static final int ad_body = 0x7f0a004a;

    public static final int ad_call_to_action = 0x7f0a004b;

    public static final int ad_headline = 0x7f0a004e;

    public static final int ad_image = 0x7f0a004f;

    public static final int ad_media = 0x7f0a0050;

    public static final int ad_price = 0x7f0a0052;

    public static final int ad_remove_subscription = 0x7f0a0053;

    public static final int ad_store = 0x7f0a0054;

    public static final int ad_view_container = 0x7f0a0055;

    public static final int btn_cancel = 0x7f0a00bd;

    public static final int btn_ok = 0x7f0a00be;

    public static final int chart1 = 0x7f0a00cd;

    public static final int container = 0x7f0a00db;

    public static final int dailog_cancle = 0x7f0a00e8;

    public static final int dailog_ok = 0x7f0a00e9;

    public static final int dailyDrunk_water_list = 0x7f0a00ea;

    public static final int divider = 0x7f0a0103;

    public static final int divider_lifetime = 0x7f0a0104;

    public static final int done = 0x7f0a0105;

    public static final int drawer_layout = 0x7f0a010e;

    public static final int drinkWaterBTN = 0x7f0a010f;

    public static final int drinkWaterLaterBTN = 0x7f0a0110;

    public static final int drinkWaterRemindmeBTN = 0x7f0a0111;

    public static final int drunk_water_list = 0x7f0a0113;

    public static final int edtName = 0x7f0a011b;

    public static final int fragment_container = 0x7f0a0140;

    public static final int horizontalNumberPicker = 0x7f0a0153;

    public static final int image = 0x7f0a015c;

    public static final int imageView = 0x7f0a015d;

    public static final int imgClose = 0x7f0a015f;

    public static final int imgFemale = 0x7f0a0160;

    public static final int imgGenderNiddle = 0x7f0a0161;

    public static final int imgMale = 0x7f0a0162;

    public static final int imgOther = 0x7f0a0163;

    public static final int imgRemoveAds = 0x7f0a0164;

    public static final int imgSounds = 0x7f0a0165;

    public static final int img_back_arrow = 0x7f0a0166;

    public static final int img_bottle = 0x7f0a0167;

    public static final int img_container_type = 0x7f0a0168;

    public static final int img_cup = 0x7f0a0169;

    public static final int img_glass = 0x7f0a016a;

    public static final int img_info = 0x7f0a016b;

    public static final int img_jar = 0x7f0a016c;

    public static final int img_lock_sounds = 0x7f0a016d;

    public static final int img_mug = 0x7f0a016e;

    public static final int img_select_sounds = 0x7f0a016f;

    public static final int img_selected_container = 0x7f0a0170;

    public static final int img_sipper = 0x7f0a0171;

    public static final int imgsplashicon = 0x7f0a0172;

    public static final int lay = 0x7f0a0180;

    public static final int layout = 0x7f0a0181;

    public static final int lifetime_card_view = 0x7f0a0185;

    public static final int lifetime_label = 0x7f0a0186;

    public static final int llBsdHeader = 0x7f0a018e;

    public static final int llFontLanguage = 0x7f0a018f;

    public static final int llUpgradeOption = 0x7f0a0190;

    public static final int ll_ContactUS = 0x7f0a0191;

    public static final int ll_More_Apps = 0x7f0a0192;

    public static final int ll_Rate_This_App = 0x7f0a0193;

    public static final int ll_Share_App = 0x7f0a0194;

    public static final int ll_alert_types = 0x7f0a0195;

    public static final int ll_daily_need_water = 0x7f0a0196;

    public static final int ll_follow_us_on_instagram = 0x7f0a0197;

    public static final int ll_follow_us_on_twitter = 0x7f0a0198;

    public static final int ll_licenses = 0x7f0a0199;

    public static final int ll_like_us_on_facebook = 0x7f0a019a;

    public static final int ll_main = 0x7f0a019b;

    public static final int ll_main_subscription = 0x7f0a019c;

    public static final int ll_notification_time_interval = 0x7f0a019e;

    public static final int ll_play_win = 0x7f0a019f;

    public static final int ll_reminder_sound = 0x7f0a01a1;

    public static final int ll_remove_ad = 0x7f0a01a2;

    public static final int ll_sleep = 0x7f0a01a3;

    public static final int ll_start = 0x7f0a01a4;

    public static final int ll_visit_our_website = 0x7f0a01a5;

    public static final int ll_wake_up = 0x7f0a01a6;

    public static final int ll_water_bottle = 0x7f0a01a7;

    public static final int ll_water_cup = 0x7f0a01a8;

    public static final int ll_water_glass = 0x7f0a01a9;

    public static final int ll_water_jar = 0x7f0a01aa;

    public static final int ll_water_mug = 0x7f0a01ab;

    public static final int ll_water_sipper = 0x7f0a01ac;

    public static final int ll_weight = 0x7f0a01ad;

    public static final int llspashscreen = 0x7f0a01ae;

    public static final int main_view = 0x7f0a01b0;

    public static final int medium_rectangle_view = 0x7f0a01cb;

    public static final int nav_graph = 0x7f0a01f6;

    public static final int nav_history = 0x7f0a01f7;

    public static final int nav_home = 0x7f0a01f8;

    public static final int nav_info = 0x7f0a01f9;

    public static final int nav_setting = 0x7f0a01fa;

    public static final int nav_view = 0x7f0a01fb;

    public static final int noThanksBTN = 0x7f0a0208;

    public static final int number_picker_ft = 0x7f0a0210;

    public static final int number_picker_in = 0x7f0a0211;

    public static final int number_picker_weight = 0x7f0a0212;

    public static final int rvSoundsList = 0x7f0a0251;

    public static final int shadow_addDrunkWater = 0x7f0a026e;

    public static final int sleepHours = 0x7f0a027b;

    public static final int sleepMins = 0x7f0a027c;

    public static final int switch_container = 0x7f0a02a2;

    public static final int toolbar = 0x7f0a02cc;

    public static final int txtCancel = 0x7f0a02db;

    public static final int txtLifetimePrice = 0x7f0a02dc;

    public static final int txtNotNow = 0x7f0a02dd;

    public static final int txtOk = 0x7f0a02de;

    public static final int txtPurchase = 0x7f0a02df;

    public static final int txtRestore = 0x7f0a02e0;

    public static final int txtSkip = 0x7f0a02e1;

    public static final int txtStart = 0x7f0a02e2;

    public static final int txtWeight = 0x7f0a02e3;

    public static final int txt_alertType = 0x7f0a02e4;

    public static final int txt_app_version = 0x7f0a02e5;

    public static final int txt_choosen_drink = 0x7f0a02e6;

    public static final int txt_daily_drink_taget = 0x7f0a02e7;

    public static final int txt_date = 0x7f0a02e8;

    public static final int txt_default_target = 0x7f0a02e9;

    public static final int txt_desc = 0x7f0a02ea;

    public static final int txt_header_title = 0x7f0a02eb;

    public static final int txt_interval = 0x7f0a02ec;

    public static final int txt_lifetime_value = 0x7f0a02ed;

    public static final int txt_privacy = 0x7f0a02f1;

    public static final int txt_sleep = 0x7f0a02f4;

    public static final int txt_sounds_name = 0x7f0a02f5;

    public static final int txt_tap_here = 0x7f0a02f6;

    public static final int txt_time = 0x7f0a02f7;

    public static final int txt_title = 0x7f0a02f8;

    public static final int txt_wakeUp = 0x7f0a02f9;

    public static final int txt_water_drunk = 0x7f0a02fa;

    public static final int txt_water_level = 0x7f0a02fb;

    public static final int txt_water_need = 0x7f0a02fc;

    public static final int txt_weight = 0x7f0a02fd;

    public static final int wakeUpHours = 0x7f0a030f;

    public static final int wakeUpMins = 0x7f0a0310;

    public static final int waveWaterDrunk = 0x7f0a0311;

    public static final int webview = 0x7f0a0313;
  }

  public static final class integer {
    private integer() {}

    public static final int default_circle_indicator_orientation = 0x7f0b0008;

    public static final int fill_duration = 0x7f0b000d;

    public static final int fill_percentage = 0x7f0b000e;

    public static final int original_svg_height = 0x7f0b004a;

    public static final int original_svg_width = 0x7f0b004b;

    public static final int sideItems = 0x7f0b004d;

    public static final int stroke_drawing_duration = 0x7f0b0050;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_daily_drunk_water = 0x7f0d001c;

    public static final int activity_main = 0x7f0d001d;

    public static final int activity_reminder_alert_dailog = 0x7f0d0026;

    public static final int activity_reminder_alert_sounds = 0x7f0d0027;

    public static final int activity_splash = 0x7f0d0028;

    public static final int actvity_data_entry = 0x7f0d0029;

    public static final int ad_unified = 0x7f0d002a;

    public static final int adview_layout = 0x7f0d002c;

    public static final int app_bar_main = 0x7f0d002d;

    public static final int bsd_header = 0x7f0d003d;

    public static final int bsd_in_app_purchase = 0x7f0d003e;

    public static final int content_main = 0x7f0d003f;

    public static final int d_i_s_c_edit = 0x7f0d0042;

    public static final int dailog_double_number_picker = 0x7f0d0043;

    public static final int dailog_drink_target_completed = 0x7f0d0044;

    public static final int dailog_single_number_picker = 0x7f0d0045;

    public static final int dailog_water_drunk = 0x7f0d0046;

    public static final int devider = 0x7f0d0056;

    public static final int fragment_data_entry = 0x7f0d0058;

    public static final int fragment_info = 0x7f0d0059;

    public static final int graph_fragment = 0x7f0d005a;

    public static final int header_layout = 0x7f0d005b;

    public static final int history_fragment = 0x7f0d005c;

    public static final int home_fragment = 0x7f0d005d;

    public static final int home_fragment_ = 0x7f0d005e;

    public static final int horizontal_picker_item = 0x7f0d005f;

    public static final int item_pager_image = 0x7f0d0062;

    public static final int item_pager_intro = 0x7f0d0063;

    public static final int medium_rectangle_view = 0x7f0d008a;

    public static final int medium_rectangle_view_without_card = 0x7f0d008b;

    public static final int medium_rectangle_view_without_corner = 0x7f0d008c;

    public static final int native_ad_unified_custom = 0x7f0d00ad;

    public static final int nav_header_main = 0x7f0d00ae;

    public static final int raw_daily_histroy = 0x7f0d00d0;

    public static final int raw_histroy = 0x7f0d00d1;

    public static final int raw_reminder_sounds = 0x7f0d00d2;

    public static final int setting_fragment = 0x7f0d00d6;

    public static final int subscription_activity = 0x7f0d00d7;

    public static final int webview_acticity = 0x7f0d00d9;
  }

  public static final class menu {
    private menu() {}

    public static final int activity_main_drawer = 0x7f0f0000;

    public static final int main = 0x7f0f0002;

    public static final int menu_ad_remove = 0x7f0f0004;

    public static final int menu_done = 0x7f0f0005;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int about_us = 0x7f100000;

    public static final int ad_remove_subscription = 0x7f100001;

    public static final int alert_types = 0x7f100002;

    public static final int arrow_right = 0x7f100003;

    public static final int bed_time = 0x7f100004;

    public static final int blank_water_bottle = 0x7f100005;

    public static final int blank_water_cup = 0x7f100006;

    public static final int blank_water_glass = 0x7f100007;

    public static final int blank_water_jar = 0x7f100008;

    public static final int blank_water_mug = 0x7f100009;

    public static final int blank_water_sipper = 0x7f10000a;

    public static final int contact_us = 0x7f10000b;

    public static final int daily_need = 0x7f10000c;

    public static final int female = 0x7f10000d;

    public static final int fill_water_bottle = 0x7f10000e;

    public static final int fill_water_cup = 0x7f10000f;

    public static final int fill_water_glass = 0x7f100010;

    public static final int fill_water_jar = 0x7f100011;

    public static final int fill_water_mug = 0x7f100012;

    public static final int fill_water_sipper = 0x7f100013;

    public static final int fill_watre_glass = 0x7f100014;

    public static final int gender_niddle = 0x7f100015;

    public static final int graph = 0x7f100016;

    public static final int history = 0x7f100017;

    public static final int home = 0x7f100018;

    public static final int ic_launcher = 0x7f100019;

    public static final int ic_launcher_background = 0x7f10001a;

    public static final int ic_launcher_foreground = 0x7f10001b;

    public static final int ic_launcher_round = 0x7f10001c;

    public static final int icon_contact_us = 0x7f10001d;

    public static final int icon_facebook = 0x7f10001e;

    public static final int icon_info = 0x7f10001f;

    public static final int icon_instagram = 0x7f100020;

    public static final int icon_more_apps = 0x7f100021;

    public static final int icon_privacy = 0x7f100022;

    public static final int icon_rate_app = 0x7f100023;

    public static final int icon_share_app = 0x7f100024;

    public static final int icon_twitter = 0x7f100025;

    public static final int icon_web = 0x7f100026;

    public static final int info = 0x7f100027;

    public static final int info_add_lock_black = 0x7f100028;

    public static final int info_add_lock_cross_black = 0x7f100029;

    public static final int male = 0x7f10002a;

    public static final int more_app = 0x7f10002b;

    public static final int musical_note = 0x7f10002c;

    public static final int other = 0x7f10002d;

    public static final int picker_arrow = 0x7f10002e;

    public static final int picker_divider = 0x7f10002f;

    public static final int play_win_1 = 0x7f100030;

    public static final int pointer = 0x7f100031;

    public static final int privacy_policy = 0x7f100032;

    public static final int radio_off = 0x7f100033;

    public static final int radio_on = 0x7f100034;

    public static final int rate_app = 0x7f100035;

    public static final int reminder_sounds = 0x7f100036;

    public static final int settings = 0x7f100037;

    public static final int share_app = 0x7f100038;

    public static final int splash_img = 0x7f100039;

    public static final int splash_simple_bg = 0x7f10003a;

    public static final int time_interval = 0x7f10003d;

    public static final int unlock = 0x7f10003e;

    public static final int video = 0x7f10003f;

    public static final int wakeup_time = 0x7f100040;

    public static final int weight = 0x7f100041;
  }

  public static final class raw {
    private raw() {}

    public static final int classic = 0x7f120003;

    public static final int default_sound = 0x7f120006;

    public static final int hydrocoach = 0x7f120008;

    public static final int water_alert_1 = 0x7f12000a;

    public static final int water_alert_10 = 0x7f12000b;

    public static final int water_alert_11 = 0x7f12000c;

    public static final int water_alert_12 = 0x7f12000d;

    public static final int water_alert_13 = 0x7f12000e;

    public static final int water_alert_2 = 0x7f12000f;

    public static final int water_alert_3 = 0x7f120010;

    public static final int water_alert_4 = 0x7f120011;

    public static final int water_alert_5 = 0x7f120012;

    public static final int water_alert_6 = 0x7f120013;

    public static final int water_alert_7 = 0x7f120014;

    public static final int water_alert_8 = 0x7f120015;

    public static final int water_alert_9 = 0x7f120016;

    public static final int water_bubbles_1 = 0x7f120017;

    public static final int water_bubbles_2 = 0x7f120018;

    public static final int water_bubbles_3 = 0x7f120019;

    public static final int water_drink = 0x7f12001a;

    public static final int water_drop_1 = 0x7f12001b;

    public static final int water_drop_2 = 0x7f12001c;

    public static final int water_drop_3 = 0x7f12001d;

    public static final int water_drop_4 = 0x7f12001e;

    public static final int water_drop_5 = 0x7f12001f;

    public static final int water_drop_6 = 0x7f120020;

    public static final int water_drop_7 = 0x7f120021;

    public static final int water_drop_8 = 0x7f120022;

    public static final int water_drop_echo = 0x7f120023;

    public static final int water_flow = 0x7f120024;

    public static final int water_into_glass = 0x7f120025;

    public static final int water_poured = 0x7f120026;

    public static final int water_pouring = 0x7f120027;

    public static final int water_sound_1 = 0x7f120028;

    public static final int water_sound_2 = 0x7f120029;
  }

  public static final class string {
    private string() {}

    public static final int About_US = 0x7f130000;

    public static final int Contact_US = 0x7f130001;

    public static final int Customised_Reminder_Sounds = 0x7f130002;

    public static final int GOOGLE_Admob_API_KEY = 0x7f130003;

    public static final int GOOGLE_Admob_BANNERS_KEY = 0x7f130004;

    public static final int GOOGLE_Admob_INTERSTITIAL_KEY = 0x7f130005;

    public static final int GOOGLE_Admob_Native_KEY = 0x7f130006;

    public static final int GOOGLE_Admob_Open_Ad_KEY = 0x7f130007;

    public static final int GOOGLE_Admob_RewardAd_Interstitial_KEY = 0x7f130008;

    public static final int GOOGLE_Admob_RewardAd_KEY = 0x7f130009;

    public static final int Rate_This_App = 0x7f13000a;

    public static final int Share_Andoird = 0x7f13000b;

    public static final int Share_App = 0x7f13000c;

    public static final int Share_App_Body_bottom = 0x7f13000d;

    public static final int Share_App_Body_middle = 0x7f13000e;

    public static final int Share_App_Body_top = 0x7f13000f;

    public static final int Share_App_Sub = 0x7f130010;

    public static final int Share_Application = 0x7f130011;

    public static final int action_done = 0x7f13002d;

    public static final int action_settings = 0x7f13002e;

    public static final int already_paid = 0x7f130065;

    public static final int already_purchased = 0x7f130066;

    public static final int app_name = 0x7f130069;

    public static final int benefits = 0x7f130077;

    public static final int change_language = 0x7f130085;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f13008a;

    public static final int confirm_dailog_message = 0x7f13009d;

    public static final int confirm_delete_no = 0x7f13009e;

    public static final int confirm_delete_yes = 0x7f13009f;

    public static final int dailog_cancle = 0x7f1300a0;

    public static final int dailog_ok = 0x7f1300a1;

    public static final int default_web_client_id = 0x7f1300a2;

    public static final int dialog_Title_No_InternetConncetion = 0x7f1300a6;

    public static final int dialog_check_internet_connection = 0x7f1300a7;

    public static final int error_title = 0x7f1300aa;

    public static final int facebook_app_id = 0x7f1300af;

    public static final int fb_login_protocol_scheme = 0x7f1300b3;

    public static final int fcm_default_channel = 0x7f1300b4;

    public static final int feedback_for = 0x7f1300b5;

    public static final int finished_sub = 0x7f1300b6;

    public static final int firebase_database_url = 0x7f1300b7;

    public static final int follow_us_on_instagram = 0x7f1300b8;

    public static final int follow_us_on_twitter = 0x7f1300b9;

    public static final int gcm_defaultSenderId = 0x7f1300ba;

    public static final int google_api_key = 0x7f1300bb;

    public static final int google_app_id = 0x7f1300bc;

    public static final int google_crash_reporting_api_key = 0x7f1300bd;

    public static final int google_storage_bucket = 0x7f1300be;

    public static final int icon_name = 0x7f1300c1;

    public static final int invalid_purchase = 0x7f1300c3;

    public static final int item_purchased = 0x7f1300c4;

    public static final int lifetime = 0x7f1300c7;

    public static final int like_us_on_facebook = 0x7f1300c8;

    public static final int menu_graph = 0x7f1300ef;

    public static final int menu_history = 0x7f1300f0;

    public static final int menu_home = 0x7f1300f1;

    public static final int nav_header_desc = 0x7f130133;

    public static final int nav_header_subtitle = 0x7f130134;

    public static final int nav_header_title = 0x7f130135;

    public static final int navigation_drawer_close = 0x7f130136;

    public static final int navigation_drawer_open = 0x7f130137;

    public static final int not_now = 0x7f130139;

    public static final int one_twenty_reupee_symbol = 0x7f130145;

    public static final int privacy_policy = 0x7f13014b;

    public static final int project_id = 0x7f13014c;

    public static final int purchase_canceled = 0x7f13014d;

    public static final int purchase_item_not_found = 0x7f13014e;

    public static final int purchase_pending_please_complete_transaction = 0x7f13014f;

    public static final int purchase_status_unknown = 0x7f130150;

    public static final int remove_ad = 0x7f130155;

    public static final int str_Cancel = 0x7f130164;

    public static final int str_Hydrocoach = 0x7f130165;

    public static final int str_Info = 0x7f130166;

    public static final int str_MoreApps = 0x7f130167;

    public static final int str_SaveTrack = 0x7f130168;

    public static final int str_Send = 0x7f130169;

    public static final int str_Water_Alert_1 = 0x7f13016a;

    public static final int str_Water_Alert_10 = 0x7f13016b;

    public static final int str_Water_Alert_11 = 0x7f13016c;

    public static final int str_Water_Alert_12 = 0x7f13016d;

    public static final int str_Water_Alert_13 = 0x7f13016e;

    public static final int str_Water_Alert_2 = 0x7f13016f;

    public static final int str_Water_Alert_3 = 0x7f130170;

    public static final int str_Water_Alert_4 = 0x7f130171;

    public static final int str_Water_Alert_5 = 0x7f130172;

    public static final int str_Water_Alert_6 = 0x7f130173;

    public static final int str_Water_Alert_7 = 0x7f130174;

    public static final int str_Water_Alert_8 = 0x7f130175;

    public static final int str_Water_Alert_9 = 0x7f130176;

    public static final int str_Water_Bubbles_1 = 0x7f130177;

    public static final int str_Water_Bubbles_2 = 0x7f130178;

    public static final int str_Water_Bubbles_3 = 0x7f130179;

    public static final int str_Water_Drink = 0x7f13017a;

    public static final int str_Water_Drop_1 = 0x7f13017b;

    public static final int str_Water_Drop_2 = 0x7f13017c;

    public static final int str_Water_Drop_3 = 0x7f13017d;

    public static final int str_Water_Drop_4 = 0x7f13017e;

    public static final int str_Water_Drop_5 = 0x7f13017f;

    public static final int str_Water_Drop_6 = 0x7f130180;

    public static final int str_Water_Drop_7 = 0x7f130181;

    public static final int str_Water_Drop_8 = 0x7f130182;

    public static final int str_Water_Drop_Echo = 0x7f130183;

    public static final int str_Water_Flow = 0x7f130184;

    public static final int str_Water_Into_Glass = 0x7f130185;

    public static final int str_Water_Poured = 0x7f130186;

    public static final int str_Water_Pouring = 0x7f130187;

    public static final int str_Water_Sound_1 = 0x7f130188;

    public static final int str_Water_Sound_2 = 0x7f130189;

    public static final int str_achieve_goal = 0x7f13018a;

    public static final int str_alert = 0x7f13018b;

    public static final int str_alert_dailog = 0x7f13018c;

    public static final int str_alert_type = 0x7f13018d;

    public static final int str_classic = 0x7f13018e;

    public static final int str_congrats = 0x7f13018f;

    public static final int str_daily_history = 0x7f130190;

    public static final int str_daily_target = 0x7f130191;

    public static final int str_date = 0x7f130192;

    public static final int str_default = 0x7f130193;

    public static final int str_its_time_drink = 0x7f130194;

    public static final int str_later = 0x7f130195;

    public static final int str_new_Cancel = 0x7f130196;

    public static final int str_new_Send = 0x7f130197;

    public static final int str_no_alert = 0x7f130198;

    public static final int str_no_thanks = 0x7f130199;

    public static final int str_not_drink_water = 0x7f13019a;

    public static final int str_notification = 0x7f13019b;

    public static final int str_personal = 0x7f13019c;

    public static final int str_reminde_me = 0x7f13019d;

    public static final int str_reminder = 0x7f13019e;

    public static final int str_reminder_sound = 0x7f13019f;

    public static final int str_reminder_sound_mode = 0x7f1301a0;

    public static final int str_reminder_sounds = 0x7f1301a1;

    public static final int str_sleep_time = 0x7f1301a2;

    public static final int str_sound = 0x7f1301a3;

    public static final int str_sound_auto = 0x7f1301a4;

    public static final int str_sound_mute = 0x7f1301a5;

    public static final int str_sound_turn_off = 0x7f1301a6;

    public static final int str_stay_hydrate = 0x7f1301a7;

    public static final int str_switch = 0x7f1301a8;

    public static final int str_time_drink = 0x7f1301a9;

    public static final int str_time_intervel = 0x7f1301aa;

    public static final int str_wake_sleep_time = 0x7f1301ab;

    public static final int str_wake_time = 0x7f1301ac;

    public static final int str_water_bottle_ml = 0x7f1301ad;

    public static final int str_water_bubbles = 0x7f1301ae;

    public static final int str_water_cup_ml = 0x7f1301af;

    public static final int str_water_customuize_ml = 0x7f1301b0;

    public static final int str_water_fill = 0x7f1301b1;

    public static final int str_water_glass = 0x7f1301b2;

    public static final int str_water_glass_ml = 0x7f1301b3;

    public static final int str_water_jar_ml = 0x7f1301b4;

    public static final int str_water_mug_ml = 0x7f1301b5;

    public static final int str_water_need = 0x7f1301b6;

    public static final int str_water_sipper_ml = 0x7f1301b7;

    public static final int tap_here = 0x7f1301b9;

    public static final int title_Sleep = 0x7f1301ba;

    public static final int title_Wakeup = 0x7f1301bb;

    public static final int title_about = 0x7f1301bc;

    public static final int title_app_name = 0x7f1301bd;

    public static final int title_app_version = 0x7f1301be;

    public static final int title_device_model = 0x7f1301bf;

    public static final int title_gender = 0x7f1301c0;

    public static final int title_next = 0x7f1301c1;

    public static final int title_os_version = 0x7f1301c2;

    public static final int title_purchase = 0x7f1301c3;

    public static final int title_skip = 0x7f1301c4;

    public static final int title_start = 0x7f1301c5;

    public static final int title_weight = 0x7f1301c6;

    public static final int upgrade_title = 0x7f1301c7;

    public static final int upgrade_to_premium = 0x7f1301c8;

    public static final int version = 0x7f1301cb;

    public static final int visit_our_website = 0x7f1301cc;
  }

  public static final class style {
    private style() {}

    public static final int AlertDialogTheme = 0x7f140002;

    public static final int AppBottomSheetDialogTheme = 0x7f14000c;

    public static final int AppCompatAlertDialogStyle = 0x7f14000d;

    public static final int AppTheme = 0x7f14002f;

    public static final int AppTheme_ = 0x7f140036;

    public static final int AppTheme_AdAttribution = 0x7f140030;

    public static final int AppTheme_AppBarOverlay = 0x7f140031;

    public static final int AppTheme_Dialog = 0x7f140032;

    public static final int AppTheme_NoActionBar = 0x7f140033;

    public static final int AppTheme_NoActionBar_FullScreen = 0x7f140034;

    public static final int AppTheme_PopupOverlay = 0x7f140035;

    public static final int CustomBottomSheetStyle = 0x7f14014e;

    public static final int TextAppearance_TabPageIndicator = 0x7f14025b;

    public static final int Theme_PageIndicatorDefaults = 0x7f1402c9;

    public static final int Theme_Transparent = 0x7f1402ca;

    public static final int Theme_Transparent_Oreos = 0x7f14033d;

    public static final int Theme_Transparent_Oreos_splash = 0x7f14033e;

    public static final int Widget = 0x7f14033f;

    public static final int Widget_IconPageIndicator = 0x7f140396;

    public static final int Widget_TabPageIndicator = 0x7f1404c1;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CirclePageIndicator = { 0x010100c4, 0x010100d4,
        0x7f0400dd, 0x7f040194, 0x7f04021d, 0x7f0403ea,
        0x7f04047b, 0x7f04049c, 0x7f04049d };

    public static final int CirclePageIndicator_android_background = 1;

    public static final int CirclePageIndicator_android_orientation = 0;

    public static final int CirclePageIndicator_centered = 2;

    public static final int CirclePageIndicator_cpi_radius = 3;

    public static final int CirclePageIndicator_fillColor = 4;

    public static final int CirclePageIndicator_pageColor = 5;

    public static final int CirclePageIndicator_snap = 6;

    public static final int CirclePageIndicator_strokeColor = 7;

    public static final int CirclePageIndicator_strokeWidth = 8;

    public static final int[] ViewPagerIndicator = { 0x7f04057a, 0x7f04057b,
        0x7f04057c, 0x7f04057d, 0x7f04057e, 0x7f04057f };

    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;

    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;

    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;

    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;

    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
  }
}
