package lv.gardalix.manslattelecom;

// Generated resource index class: drawable, font and id resource constants,
// each with its numeric value.
@SuppressWarnings("all")
public final class R {
  public static final class array {
    public static int bill_months=0x7f030000;
    public static int months=0x7f030004;
    public static int months_short=0x7f030005;

    private array() {}
  }

  public static final class attr {
    public static int actionBarSize=0x7f040003;
    public static int appWidgetInnerRadius=0x7f040048;
    public static int appWidgetPadding=0x7f040049;
    public static int appWidgetRadius=0x7f04004a;
    public static int dialogActionButtonColor=0x7f0401a1;
    public static int headerBgColor=0x7f04024f;
    public static int headerFontColorNormal=0x7f040250;
    public static int headerFontColorSelected=0x7f040251;
    public static int headerTitleColor=0x7f040253;
    public static int monthBgColor=0x7f040369;
    public static int monthBgSelectedColor=0x7f04036a;
    public static int monthFontColorDisabled=0x7f04036b;
    public static int monthFontColorNormal=0x7f04036c;
    public static int monthFontColorSelected=0x7f04036d;

    private attr() {}
  }

  public static final class bool {
    public static int isPhoneLandscape=0x7f050000;
    public static int isTablet=0x7f050001;
    public static int isTabletLandscape=0x7f050002;

    private bool() {}
  }

  public static final class color {
    public static int app_widget_graph_grid_line_primary=0x7f060300;
    public static int app_widget_onboard_image_container_background=0x7f060301;
    public static int background_app_bar=0x7f060302;
    public static int background_color_faq_bills=0x7f060303;
    public static int background_color_faq_contracts=0x7f060304;
    public static int background_color_faq_electricity=0x7f060305;
    public static int background_color_faq_services=0x7f060306;
    public static int background_color_flashlight_off=0x7f060307;
    public static int background_color_flashlight_on=0x7f060308;
    public static int background_color_navigation_icon_inactive=0x7f060309;
    public static int background_color_primary=0x7f06030a;
    public static int background_color_secondary=0x7f06030b;
    public static int background_message_details=0x7f06030c;
    public static int bg_gray=0x7f06030d;
    public static int bg_gray_2=0x7f06030e;
    public static int bill_payment_status_paid=0x7f06030f;
    public static int bill_payment_status_paid_text=0x7f060310;
    public static int bill_payment_status_reserved=0x7f060311;
    public static int bill_payment_status_reserved_text=0x7f060312;
    public static int bill_payment_status_tobepaid=0x7f060313;
    public static int bill_payment_status_unknown=0x7f060314;
    public static int bill_payment_status_unpaid=0x7f060315;
    public static int bill_payment_status_unpaid_text=0x7f060316;
    public static int black=0x7f060317;
    public static int black29=0x7f060318;
    public static int circle_color=0x7f060319;
    public static int colorAccent=0x7f06031a;
    public static int colorPrimary=0x7f06031b;
    public static int color_themes_radio_button_selected=0x7f06031c;
    public static int color_themes_radio_button_unselected=0x7f06031d;
    public static int detail_blue=0x7f06031e;
    public static int detail_green=0x7f06031f;
    public static int detail_light_blue=0x7f060320;
    public static int detail_red=0x7f060321;
    public static int electricity_tariff_connected=0x7f060322;
    public static int electricity_tariff_disconnected=0x7f060323;
    public static int element_styling_color_primary=0x7f060324;
    public static int foundation_green=0x7f060113;
    public static int gradient_end_tech_offer_gift=0x7f060325;
    public static int gradient_start_tech_offer_gift=0x7f060326;
    public static int highlight_color=0x7f060327;
    public static int limitline_color=0x7f060328;
    public static int notification_unread=0x7f060329;
    public static int np_chart_base_price_color=0x7f06032a;
    public static int np_chart_high_price_color=0x7f06032b;
    public static int np_chart_low_price_color=0x7f06032c;
    public static int np_price_marker=0x7f06032d;
    public static int password_strength_good=0x7f06032e;
    public static int password_strength_medium=0x7f06032f;
    public static int password_strength_weak=0x7f060330;
    public static int red=0x7f060331;
    public static int semi_transparent=0x7f060332;
    public static int service_icon_electricity=0x7f060333;
    public static int service_icon_internet=0x7f060334;
    public static int service_icon_tv=0x7f060335;
    public static int shimmer_color=0x7f060336;
    public static int status_blue=0x7f060337;
    public static int status_gray=0x7f060338;
    public static int success=0x7f060339;
    public static int tetStore_text_status_closed=0x7f06033a;
    public static int tetStore_text_status_green=0x7f06033b;
    public static int tetStore_text_status_open=0x7f06033c;
    public static int tetStore_text_status_orange=0x7f06033d;
    public static int tetStore_text_status_red=0x7f06033e;
    public static int tetStore_text_status_soon_open_or_close=0x7f06033f;
    public static int tet_accent_red=0x7f060340;
    public static int tet_dark_blue=0x7f060341;
    public static int tet_dark_blue_38=0x7f060342;
    public static int tet_dark_blue_65=0x7f060343;
    public static int tet_main_blue=0x7f060344;
    public static int tet_main_blue_38=0x7f060345;
    public static int tet_main_blue_disabled=0x7f060346;
    public static int text_color_link=0x7f060347;
    public static int text_color_primary=0x7f060348;
    public static int text_color_secondary=0x7f060349;
    public static int text_color_tertiary=0x7f06034a;
    public static int text_dark_blue=0x7f06034b;
    public static int text_gray_2=0x7f06034c;
    public static int text_hint=0x7f06034d;
    public static int transparent=0x7f06034e;
    public static int white=0x7f06034f;
    public static int white_gray=0x7f060350;
    public static int yellow=0x7f060351;

    private color() {}
  }

  public static final class dimen {
    public static int bottom_tab_bar_height=0x7f070000;
    public static int dp12=0x7f070001;
    public static int dp16=0x7f070002;
    public static int dp4=0x7f070003;
    public static int dp64=0x7f070004;
    public static int dp8=0x7f070005;
    public static int dp_0=0x7f070006;
    public static int dp_42=0x7f070007;
    public static int dp_82=0x7f070008;
    public static int fake_drawer_width=0x7f070009;
    public static int np_chart_indicator_size=0x7f07000a;
    public static int swipe_refresh_trigger_distance=0x7f07000b;

    private dimen() {}
  }

  public static final class drawable {
    public static int alert_dialog_done_icon=0x7f08007b;

    public static int average_price=0x7f080080;

    public static int badge_background=0x7f080081;

    public static int bg_alert_error=0x7f080082;

    public static int bg_alert_info=0x7f080083;

    public static int bg_alert_success=0x7f080084;

    public static int bg_alert_warning=0x7f080085;

    public static int bg_app_widget_button=0x7f080086;

    public static int bg_app_widget_light=0x7f080087;

    public static int bg_bottomsheet_rounded=0x7f080088;

    public static int bg_circle_gray=0x7f080089;

    public static int bg_circle_white=0x7f08008a;

    public static int bg_client_switch_solid=0x7f08008b;

    public static int bg_consumption_rounded=0x7f08008c;

    public static int bg_credit_limit_result=0x7f08008d;

    public static int bg_dark_blue_rounded=0x7f08008e;

    public static int bg_gradient_disconnect_warning=0x7f08008f;

    public static int bg_gray_13_rounded=0x7f080090;

    public static int bg_gray_rounded=0x7f080091;

    public static int bg_month_picker_ripple=0x7f080092;

    public static int bg_os_update=0x7f080093;

    public static int bg_overview_card_gradient=0x7f080094;

    public static int bg_password_strength_progress_bar=0x7f080095;

    public static int bg_red_rounded=0x7f080096;

    public static int bg_tet_button_blue_filled=0x7f080097;

    public static int bg_tet_button_blue_filled_normal=0x7f080098;

    public static int bg_tet_button_blue_tinted=0x7f080099;

    public static int bg_tet_button_blue_tinted_normal=0x7f08009a;

    public static int bg_tet_button_dark_filled=0x7f08009b;

    public static int bg_tet_button_dark_filled_normal=0x7f08009c;

    public static int bg_tet_button_dark_tinted=0x7f08009d;

    public static int bg_tet_button_dark_tinted_normal=0x7f08009e;

    public static int bg_tet_button_disabled=0x7f08009f;

    public static int bg_time_slot_picker_week=0x7f0800a0;

    public static int bg_time_slot_picker_week_default=0x7f0800a1;

    public static int bg_time_slot_picker_week_selected=0x7f0800a2;

    public static int bg_white=0x7f0800a3;

    public static int bg_white_rounded=0x7f0800a4;

    public static int bg_white_rounded_gray_stroke=0x7f0800a5;

    public static int bg_white_top_rounded=0x7f0800a6;

    public static int bg_yellow_rounded=0x7f0800a7;

    public static int blue_oval=0x7f0800a8;

    public static int circle_message=0x7f0800b3;

    public static int circle_skeleton=0x7f0800b4;

    public static int circle_tet=0x7f0800b5;

    public static int circular_indicator_default=0x7f0800b6;

    public static int circular_indicator_selected=0x7f0800b7;

    public static int circular_indicator_selector=0x7f0800b8;

    public static int consumption_progress_background=0x7f0800cf;

    public static int decrement_price=0x7f0800d0;

    public static int details_dialog_background=0x7f0800d6;

    public static int el_counter_day=0x7f0800d7;

    public static int el_counter_night=0x7f0800d8;

    public static int el_counter_simple=0x7f0800d9;

    public static int el_counter_smart=0x7f0800da;

    public static int electricity_prices_widget=0x7f0800db;

    public static int ic_alert_dialog_cancel=0x7f0800df;

    public static int ic_arrow_back=0x7f0800e4;

    public static int ic_arrow_back_circular=0x7f0800e6;

    public static int ic_arrow_circle_down=0x7f0800e7;

    public static int ic_arrow_down_bill=0x7f0800e9;

    public static int ic_arrow_down_in_circle=0x7f0800ea;

    public static int ic_arrow_down_right=0x7f0800eb;

    public static int ic_arrow_right_alt=0x7f0800ec;

    public static int ic_arrow_up_right=0x7f0800ed;

    public static int ic_attachment=0x7f0800ee;

    public static int ic_badge_zero_percent_lv=0x7f0800ef;

    public static int ic_banklink_citadele=0x7f0800f0;

    public static int ic_banklink_klix=0x7f0800f1;

    public static int ic_banklink_luminor=0x7f0800f2;

    public static int ic_banklink_seb=0x7f0800f3;

    public static int ic_bill_electricity=0x7f0800f4;

    public static int ic_bill_faq=0x7f0800f5;

    public static int ic_bill_info=0x7f0800f6;

    public static int ic_bill_star=0x7f0800f7;

    public static int ic_calendar=0x7f0800f8;

    public static int ic_calendar_blue=0x7f0800f9;

    public static int ic_calendar_lines=0x7f0800fa;

    public static int ic_camera_attachment=0x7f080101;

    public static int ic_check=0x7f080102;

    public static int ic_check_blue=0x7f080103;

    public static int ic_check_mark=0x7f080104;

    public static int ic_chevron_down_dark_blue=0x7f080105;

    public static int ic_chevron_right_angular=0x7f080107;

    public static int ic_chevron_right_dark_blue=0x7f080108;

    public static int ic_chevron_right_rounded=0x7f080109;

    public static int ic_circle_1=0x7f08010a;

    public static int ic_circle_2=0x7f08010b;

    public static int ic_circle_3=0x7f08010c;

    public static int ic_close=0x7f08010f;

    public static int ic_close_circle_dark_blue=0x7f080110;

    public static int ic_close_circle_white=0x7f080111;

    public static int ic_close_red=0x7f080112;

    public static int ic_cloud=0x7f080113;

    public static int ic_completed=0x7f080114;

    public static int ic_consumption=0x7f080115;

    public static int ic_contract_amendment=0x7f080116;

    public static int ic_contract_approved=0x7f080117;

    public static int ic_contract_attachment_approved=0x7f080118;

    public static int ic_contract_attachment_inactive=0x7f080119;

    public static int ic_contract_attachment_unapproved=0x7f08011a;

    public static int ic_contract_inactive=0x7f08011b;

    public static int ic_contract_pdf=0x7f08011c;

    public static int ic_contract_terms_inactive=0x7f08011d;

    public static int ic_contract_unapproved=0x7f08011e;

    public static int ic_credit_limit_bg=0x7f08011f;

    public static int ic_credit_limit_card_bg=0x7f080120;

    public static int ic_credit_limit_chevron=0x7f080121;

    public static int ic_edit=0x7f080122;

    public static int ic_ele_widget_onbaord_image_shape_left=0x7f080123;

    public static int ic_ele_widget_onbaord_image_shape_right=0x7f080124;

    public static int ic_electricity_high=0x7f080125;

    public static int ic_electricity_house_big=0x7f080126;

    public static int ic_empty_offer=0x7f080128;

    public static int ic_error_profile=0x7f08012a;

    public static int ic_error_reading=0x7f08012b;

    public static int ic_faq_bills=0x7f08012c;

    public static int ic_faq_contracts=0x7f08012d;

    public static int ic_faq_electricity=0x7f08012e;

    public static int ic_faq_services=0x7f08012f;

    public static int ic_file_attachment=0x7f080130;

    public static int ic_file_edoc=0x7f080131;

    public static int ic_file_generic=0x7f080132;

    public static int ic_file_image=0x7f080133;

    public static int ic_file_pdf=0x7f080134;

    public static int ic_file_text=0x7f080135;

    public static int ic_file_unsupported=0x7f080136;

    public static int ic_file_xls=0x7f080137;

    public static int ic_flash_white=0x7f080138;

    public static int ic_focus_on_user_location=0x7f080139;

    public static int ic_gallery_attachment=0x7f08013b;

    public static int ic_info=0x7f08013d;

    public static int ic_info_2=0x7f08013e;

    public static int ic_info_settings=0x7f080141;

    public static int ic_info_settings_outlined=0x7f080142;

    public static int ic_info_small=0x7f080143;

    public static int ic_keyboard_arrow_right_black_24dp=0x7f080144;

    public static int ic_launcher_background=0x7f080146;

    public static int ic_launcher_foreground=0x7f080147;

    public static int ic_lightbulb=0x7f080148;

    public static int ic_line=0x7f080149;

    public static int ic_lock=0x7f08014a;

    public static int ic_menu_electricity=0x7f080150;

    public static int ic_message_count=0x7f080151;

    public static int ic_message_reply=0x7f080152;

    public static int ic_message_unread=0x7f080153;

    public static int ic_messages_pen=0x7f080154;

    public static int ic_navigation_white=0x7f080159;

    public static int ic_network_devices=0x7f08015a;

    public static int ic_network_inactive=0x7f08015b;

    public static int ic_no_electricity=0x7f08015c;

    public static int ic_not_completed=0x7f08015d;

    public static int ic_notice_empty=0x7f08015e;

    public static int ic_notification_logo=0x7f08015f;

    public static int ic_notification_megaphone=0x7f080160;

    public static int ic_open_outside=0x7f080162;

    public static int ic_payment_euro=0x7f080163;

    public static int ic_pdf_download=0x7f080164;

    public static int ic_phone=0x7f080165;

    public static int ic_pull_handle=0x7f080166;

    public static int ic_refresh=0x7f080168;

    public static int ic_remove=0x7f080169;

    public static int ic_router_big=0x7f08016a;

    public static int ic_show_way=0x7f08016c;

    public static int ic_splashscreen_foreground=0x7f08016e;

    public static int ic_success=0x7f08016f;

    public static int ic_tet_logo=0x7f080172;

    public static int ic_tet_logo_blue=0x7f080173;

    public static int ic_tet_logo_light=0x7f080174;

    public static int ic_tet_plus_logo=0x7f080175;

    public static int ic_tet_store_cluster_back=0x7f080176;

    public static int ic_tet_store_marker=0x7f080177;

    public static int ic_tet_store_marker_large=0x7f080178;

    public static int ic_tet_tv_logo_small=0x7f080179;

    public static int ic_tet_tv_plus_logo_small=0x7f08017a;

    public static int ic_toolbar_person=0x7f08017b;

    public static int ic_validation_not_passed=0x7f08017c;

    public static int ic_validation_passed=0x7f08017d;

    public static int ic_warning=0x7f08017e;

    public static int icon_bills=0x7f080181;

    public static int icon_close=0x7f080182;

    public static int icon_communication=0x7f080183;

    public static int icon_contracts=0x7f080184;

    public static int icon_helio_itv=0x7f080185;

    public static int icon_home=0x7f080186;

    public static int icon_lock=0x7f080187;

    public static int icon_more=0x7f080188;

    public static int icon_services=0x7f080189;

    public static int icon_settings=0x7f08018a;

    public static int icon_shop=0x7f08018b;

    public static int icon_shops_map=0x7f08018c;

    public static int icon_split_payment=0x7f08018d;

    public static int icon_thumb_up=0x7f08018e;

    public static int icon_update_app=0x7f08018f;

    public static int im_services_generic=0x7f080190;

    public static int image_os_update_head=0x7f080191;

    public static int image_os_upgrade_promo=0x7f080192;

    public static int img_banner_placeholder=0x7f080194;

    public static int img_banner_placeholder_tablet=0x7f080195;

    public static int img_dark_mode=0x7f080196;

    public static int img_ele_onboard_demo=0x7f080197;

    public static int img_light_mode=0x7f080198;

    public static int img_logo=0x7f080199;

    public static int img_logo_small=0x7f08019a;

    public static int img_no_data=0x7f08019b;

    public static int img_no_notification=0x7f08019c;

    public static int img_os_upgrade_how_to_upgrade_a5_1=0x7f08019d;

    public static int img_os_upgrade_how_to_upgrade_a5_2=0x7f08019e;

    public static int img_os_upgrade_how_to_upgrade_a5_3=0x7f08019f;

    public static int img_os_upgrade_how_to_upgrade_a5_4=0x7f0801a0;

    public static int img_os_upgrade_how_to_upgrade_a5_5=0x7f0801a1;

    public static int img_os_upgrade_how_to_upgrade_a5_6=0x7f0801a2;

    public static int img_server_error=0x7f0801a3;

    public static int img_theme_system_default=0x7f0801a4;

    public static int increment_price=0x7f0801a5;

    public static int logo_bank_framed_swedbank=0x7f0801a6;

    public static int map_marker=0x7f0801b2;

    public static int material_icon_create=0x7f0801bd;

    public static int material_icon_launch=0x7f0801be;

    public static int no_data_image=0x7f0801e5;

    public static int orange_oval=0x7f0801f3;

    public static int placeholder_special_offer=0x7f0801f4;

    public static int price_chart_gradient=0x7f0801f6;

    public static int service_installation=0x7f0801f8;

    public static int shadow_below=0x7f0801f9;

    public static int splash_background=0x7f0801fa;

    public static int time=0x7f0801fc;

    public static int white_material_button_background_selector=0x7f0801ff;
    public static int bg_step_completed_line=0x7f080200;
    public static int bg_step_not_completed_line=0x7f080201;
    public static int ic_service_electricity=0x7f080202;
    public static int ic_service_extra=0x7f080203;
    public static int ic_service_internet=0x7f080204;
    public static int ic_service_tv=0x7f080205;
    public static int ic_theme_dark=0x7f080206;
    public static int ic_theme_light=0x7f080207;
    public static int ic_theme_system=0x7f080208;
    public static int logo_bank_framed_citadele=0x7f080209;
    public static int logo_bank_framed_industra=0x7f08020a;
    public static int logo_bank_framed_luminor=0x7f08020b;
    public static int logo_bank_framed_seb=0x7f08020c;
    public static int logo_other_framed_cards_line_small=0x7f08020d;
    public static int tutorial_help=0x7f08020e;
    public static int tutorial_pay_bills=0x7f08020f;
    public static int tutorial_special_offers=0x7f080210;

    private drawable() {}
  }

  public static final class font {
    public static int inter=0x7f090000;

    public static int roboto_mono=0x7f090001;

    private font() {}
  }

  public static final class id {
    public static int accounts=0x7f0a003b;

    public static int actionProgressBar=0x7f0a003f;

    public static int actionSave=0x7f0a0040;

    public static int actionSaveButton=0x7f0a0041;

    public static int action_btn_lay=0x7f0a004a;

    public static int action_contractsFragment_to_contractAmendmentsFragment=0x7f0a004d;

    public static int action_contractsFragment_to_serviceInstallationStartFragment=0x7f0a004e;

    public static int action_networkDetailFragment_to_changePasswordBottomSheet=0x7f0a0057;

    public static int action_networkDetailFragment_to_changeTitleBottomSheet=0x7f0a0058;

    public static int action_networkDetailFragment_to_disconnectWarningBottomSheet=0x7f0a0059;

    public static int action_networksFragment_to_networkDetailFragment=0x7f0a005a;

    public static int action_notificationFragment_to_serviceInstallationStartFragment=0x7f0a005b;

    public static int action_osUpdateFragment_to_osUpdateFragmentHowTo=0x7f0a005c;

    public static int action_save=0x7f0a005d;

    public static int action_send=0x7f0a005e;

    public static int action_serviceInstallationStartFragment_to_serviceInstallationTimeSlotFragment=0x7f0a005f;

    public static int action_serviceInstallationTimeSlotFragment_to_serviceInstallationOverviewFragment=0x7f0a0060;

    public static int action_servicesDetailsFragment_to_servicesMacdBottomSheet=0x7f0a0061;

    public static int action_servicesDetailsFragment_to_tvChannelFragment=0x7f0a0062;

    public static int action_servicesFragment_to_electricityContainer=0x7f0a0063;

    public static int action_servicesFragment_to_networksFragment=0x7f0a0064;

    public static int action_servicesFragment_to_servicesDetailsFragment=0x7f0a0065;

    public static int action_servicesFragment_to_splitPaymentsFragment=0x7f0a0066;

    public static int action_servicesMacdBottomSheet_to_messageNew=0x7f0a0067;

    public static int action_settingsFragment_to_licencesFragment=0x7f0a0068;

    public static int action_settingsFragment_to_profileFragment=0x7f0a0069;

    public static int action_settingsFragment_to_testersFragment=0x7f0a006a;

    public static int action_settingsFragment_to_themes=0x7f0a006b;

    public static int action_switch=0x7f0a006c;

    public static int addressBottomSheetList=0x7f0a0071;

    public static int addressBottomSheetRootView=0x7f0a0072;

    public static int addressBottomSheetTitle=0x7f0a0073;

    public static int addressFilter=0x7f0a0074;

    public static int addressFilterContainer=0x7f0a0075;

    public static int addressRowDivider=0x7f0a0076;

    public static int addressRowTick=0x7f0a0077;

    public static int addressRowTitle=0x7f0a0078;

    public static int addressSelectorChevron=0x7f0a0079;

    public static int addressSelectorDivider=0x7f0a007a;

    public static int addressSelectorRootView=0x7f0a007b;

    public static int addressSelectorTitle=0x7f0a007c;

    public static int addressSelectorTryAgainButton=0x7f0a007d;

    public static int amu_text=0x7f0a0085;

    public static int app_bar_main=0x7f0a008c;

    public static int attachmentPickerCameraContainer=0x7f0a0090;

    public static int attachmentPickerCameraIcon=0x7f0a0091;

    public static int attachmentPickerCameraText=0x7f0a0092;

    public static int attachmentPickerFileBrowserContainer=0x7f0a0093;

    public static int attachmentPickerFileBrowserIcon=0x7f0a0094;

    public static int attachmentPickerFileBrowserText=0x7f0a0095;

    public static int attachmentPickerGalleryContainer=0x7f0a0096;

    public static int attachmentPickerGalleryIcon=0x7f0a0097;

    public static int attachmentPickerGalleryText=0x7f0a0098;

    public static int attachmentPickerRootView=0x7f0a0099;

    public static int attachmentPickerSubtitle=0x7f0a009a;

    public static int attachmentPickerSubtitleExtensions=0x7f0a009b;

    public static int attachmentPickerTitle=0x7f0a009c;

    public static int bFlash=0x7f0a00a1;

    public static int bNewMessage=0x7f0a00a2;

    public static int bReply=0x7f0a00a3;

    public static int bSave=0x7f0a00a4;

    public static int bSelect=0x7f0a00a5;

    public static int bSend=0x7f0a00a6;

    public static int bSendAuthToken=0x7f0a00a7;

    public static int bSendInstanceId=0x7f0a00a8;

    public static int bSendPushToken=0x7f0a00a9;

    public static int badge=0x7f0a00aa;

    public static int badgeText=0x7f0a00ab;

    public static int bannerWidgetContainer=0x7f0a00ac;

    public static int billDetailConsumptionButton=0x7f0a00b8;

    public static int billDetailElectricityButtons=0x7f0a00b9;

    public static int billDetailFaqButton=0x7f0a00ba;

    public static int billDetailToolbar=0x7f0a00bb;

    public static int billListFragment=0x7f0a00bc;

    public static int billWidgetAllBillsPaidContainer=0x7f0a00bd;

    public static int billWidgetAllBillsPaidIcon=0x7f0a00be;

    public static int billWidgetButtonContainer=0x7f0a00bf;

    public static int billWidgetButtonPay=0x7f0a00c0;

    public static int billWidgetButtonView=0x7f0a00c1;

    public static int billWidgetCard=0x7f0a00c2;

    public static int billWidgetCardTitle=0x7f0a00c3;

    public static int billWidgetChevron=0x7f0a00c4;

    public static int billWidgetLoadingContainer=0x7f0a00c5;

    public static int billWidgetLoggedOutContainer=0x7f0a00c6;

    public static int billWidgetLoggedOutIcon=0x7f0a00c7;

    public static int billWidgetNeedActionContainer=0x7f0a00c8;

    public static int billWidgetNoBillsContainer=0x7f0a00c9;

    public static int billWidgetNoBillsIcon=0x7f0a00ca;

    public static int billWidgetOverdueDateCount=0x7f0a00cb;

    public static int billWidgetOverdueDateLabel=0x7f0a00cc;

    public static int billWidgetPayDueDate=0x7f0a00cd;

    public static int billWidgetPayDueDateLabel=0x7f0a00ce;

    public static int billWidgetTitle=0x7f0a00cf;

    public static int billWidgetTotalSum=0x7f0a00d0;

    public static int billWidgetTotalSumLabel=0x7f0a00d1;

    public static int bill_list_rv=0x7f0a00d2;

    public static int btnEditReading=0x7f0a00df;

    public static int btnLogout=0x7f0a00e0;

    public static int btnPay=0x7f0a00e1;

    public static int btnSubmitReading=0x7f0a00e2;

    public static int btnToday=0x7f0a00e3;

    public static int btnTomorrow=0x7f0a00e4;

    public static int btnTryAgain=0x7f0a00e5;

    public static int btnTryAgain2=0x7f0a00e6;

    public static int buttonContainer=0x7f0a00e8;

    public static int cancel_action=0x7f0a00ec;

    public static int changePasswordBottomSheet=0x7f0a00fa;

    public static int changePasswordDisconnectWarning=0x7f0a00fb;

    public static int changePasswordFirstInputField=0x7f0a00fc;

    public static int changePasswordFirstInputLayout=0x7f0a00fd;

    public static int changePasswordRuleText1=0x7f0a00fe;

    public static int changePasswordRuleText2=0x7f0a00ff;

    public static int changePasswordRuleText3=0x7f0a0100;

    public static int changePasswordRuleTick1=0x7f0a0101;

    public static int changePasswordRuleTick2=0x7f0a0102;

    public static int changePasswordRuleTick3=0x7f0a0103;

    public static int changePasswordRulesTitle=0x7f0a0104;

    public static int changePasswordSecondInputField=0x7f0a0105;

    public static int changePasswordSecondInputLayout=0x7f0a0106;

    public static int changePasswordStrengthProgressBar=0x7f0a0107;

    public static int changePasswordStrengthTitle=0x7f0a0108;

    public static int changePasswordToolbar=0x7f0a0109;

    public static int changePasswordVisibilityDivider=0x7f0a010a;

    public static int changePasswordVisibilityText=0x7f0a010b;

    public static int changePasswordVisibilityToggle=0x7f0a010c;

    public static int changeTitleBottomSheet=0x7f0a010d;

    public static int changeTitleDisconnectWarning=0x7f0a010e;

    public static int changeTitleInputField=0x7f0a010f;

    public static int changeTitleInputLayout=0x7f0a0110;

    public static int changeTitleToolbar=0x7f0a0111;

    public static int chart=0x7f0a0112;

    public static int circle=0x7f0a0116;

    public static int clContent=0x7f0a0118;

    public static int clContentFull=0x7f0a0119;

    public static int clEmpty=0x7f0a011a;

    public static int clPayContainer=0x7f0a011b;

    public static int clServerError=0x7f0a011c;

    public static int clientsCard=0x7f0a011e;

    public static int communicationContainerLoggedIn=0x7f0a0126;

    public static int communicationContainerTabLayout=0x7f0a0127;

    public static int communicationFragment=0x7f0a0128;

    public static int compose_view=0x7f0a0129;

    public static int consumptionAddressSelector=0x7f0a012f;

    public static int consumptionContentContainer=0x7f0a0130;

    public static int consumptionFragmentView=0x7f0a0131;

    public static int consumptionProgressBar=0x7f0a0132;

    public static int consumptionToolbar=0x7f0a0133;

    public static int container=0x7f0a0134;

    public static int content=0x7f0a0135;

    public static int contentOffersAppBarLayout=0x7f0a0136;

    public static int contentOffersCollapsingToolbarLayout=0x7f0a0137;

    public static int contentOffersDivider=0x7f0a0138;

    public static int contentOffersFragment=0x7f0a0139;

    public static int contentOffersImage=0x7f0a013a;

    public static int contentOffersMaturityRating=0x7f0a013b;

    public static int contentOffersMaturityRatingText=0x7f0a013c;

    public static int contentOffersOpenButton=0x7f0a013d;

    public static int contentOffersPoster=0x7f0a013e;

    public static int contentOffersPosterCard=0x7f0a013f;

    public static int contentOffersScrollView=0x7f0a0140;

    public static int contentOffersSubtitle=0x7f0a0141;

    public static int contentOffersText=0x7f0a0142;

    public static int contentOffersTitle=0x7f0a0143;

    public static int contentOffersToolbar=0x7f0a0144;

    public static int contractAmendmentsFragment=0x7f0a0148;

    public static int contractWidgetAddedDate=0x7f0a0149;

    public static int contractWidgetAddedDateLabel=0x7f0a014a;

    public static int contractWidgetButtonContinue=0x7f0a014b;

    public static int contractWidgetButtonView=0x7f0a014c;

    public static int contractWidgetCard=0x7f0a014d;

    public static int contractWidgetChevron=0x7f0a014e;

    public static int contractWidgetClickableContainer=0x7f0a014f;

    public static int contractWidgetContractCount=0x7f0a0150;

    public static int contractWidgetContractList=0x7f0a0151;

    public static int contractWidgetContractName=0x7f0a0152;

    public static int contractWidgetTitle=0x7f0a0153;

    public static int contractsFragment=0x7f0a0154;

    public static int coordinatorLayout=0x7f0a0156;

    public static int creditLimitAlertBillsButton=0x7f0a015a;

    public static int creditLimitAlertContainer=0x7f0a015b;

    public static int creditLimitAlertContractsButton=0x7f0a015c;

    public static int creditLimitAlertIcon=0x7f0a015d;

    public static int creditLimitAlertSubtitle=0x7f0a015e;

    public static int creditLimitAlertTitle=0x7f0a015f;

    public static int creditLimitBottomSheet=0x7f0a0160;

    public static int creditLimitCardAvailable=0x7f0a0161;

    public static int action_contractListFragment_to_serviceInstallationStartFragment=0x7f0a0162;

    public static int action_settingsFragment_to_languageFragment=0x7f0a0163;

    public static int action_settingsFragment_to_privacyFragment=0x7f0a0164;

    public static int action_settingsFragment_to_termsFragment=0x7f0a0165;

    public static int action_tvPackageFragment_to_tvChannelFragment=0x7f0a0166;

    public static int amendmentLinkTextView=0x7f0a0167;

    public static int bButton=0x7f0a0168;

    public static int bankContainer=0x7f0a0169;

    public static int bankTariffTextView=0x7f0a016a;

    public static int btnLogin=0x7f0a016b;

    public static int cardContainer=0x7f0a016c;

    public static int cardTariffTextView=0x7f0a016d;

    public static int cl=0x7f0a016e;

    public static int commercialOfferAcceptButton=0x7f0a016f;

    public static int commercialOfferBulletPoint2=0x7f0a0170;

    public static int commercialOfferDeclineButton=0x7f0a0171;

    public static int commercialOfferToolbar=0x7f0a0172;

    public static int contractAddedDateLabel=0x7f0a0173;

    public static int contractAddedDateText=0x7f0a0174;

    public static int contractApproveAcceptButton=0x7f0a0175;

    public static int contractApproveConsentCheckBox=0x7f0a0176;

    public static int contractApproveConsentContainer=0x7f0a0177;

    public static int contractApproveDeclineButton=0x7f0a0178;

    public static int contractApprovePdfView=0x7f0a0179;

    public static int contractApproveProgressBar=0x7f0a017a;

    public static int contractApprovedDateText=0x7f0a017b;

    public static int contractContinueButton=0x7f0a017c;

    public static int contractDivider=0x7f0a017d;

    public static int contractInEffectDateLabel=0x7f0a017e;

    public static int contractInEffectDateText=0x7f0a017f;

    public static int contractInEffectTillLabel=0x7f0a0180;

    public static int contractInEffectTillText=0x7f0a0181;

    public static int contractListFragment=0x7f0a0182;

    public static int contractName=0x7f0a0183;

    public static int creditLimitCardBadge=0x7f0a0184;

    public static int creditLimitCardButton=0x7f0a0185;

    public static int creditLimitCardContainer=0x7f0a0186;

    public static int creditLimitCardTitle=0x7f0a0187;

    public static int creditLimitCardValue=0x7f0a0188;

    public static int creditLimitCheckButton=0x7f0a0189;

    public static int creditLimitCheckProgressBar=0x7f0a018a;

    public static int creditLimitConsentCheckBox=0x7f0a018b;

    public static int creditLimitConsentClickableContainer=0x7f0a018c;

    public static int creditLimitConsentContainer=0x7f0a018d;

    public static int creditLimitConsentDivider=0x7f0a018e;

    public static int creditLimitConsentMessage=0x7f0a018f;

    public static int creditLimitConsentTitle=0x7f0a0190;

    public static int creditLimitDisclaimer=0x7f0a0191;

    public static int creditLimitIcon=0x7f0a0192;

    public static int creditLimitLoading=0x7f0a0193;

    public static int creditLimitResultBottomText=0x7f0a0194;

    public static int creditLimitResultContainer=0x7f0a0195;

    public static int creditLimitResultSuccessTitle=0x7f0a0196;

    public static int creditLimitResultSuccessValue=0x7f0a0197;

    public static int creditLimitResultTopText=0x7f0a0198;

    public static int creditLimitTitle=0x7f0a0199;

    public static int creditLimitToolbar=0x7f0a019a;

    public static int customerSwitcherToolbar=0x7f0a019b;

    public static int design_bottom_sheet=0x7f0a019c;

    public static int deviceChevron=0x7f0a019d;

    public static int deviceDivider=0x7f0a019e;

    public static int deviceName=0x7f0a019f;

    public static int deviceNetworkName=0x7f0a01a0;

    public static int dialog_progress_bar_fl=0x7f0a01a1;

    public static int dialog_progress_fl=0x7f0a01a2;

    public static int dialog_root_rl=0x7f0a01a3;

    public static int dim_view=0x7f0a01a4;

    public static int disconnectWarningBottomSheet=0x7f0a01a5;

    public static int disconnectWarningCancelButton=0x7f0a01a6;

    public static int disconnectWarningContinueButton=0x7f0a01a7;

    public static int disconnectWarningGradientContainer=0x7f0a01a8;

    public static int disconnectWarningRememberCheckBox=0x7f0a01a9;

    public static int disconnectWarningRememberClickableContainer=0x7f0a01aa;

    public static int disconnectWarningRememberText=0x7f0a01ab;

    public static int disconnectWarningText=0x7f0a01ac;

    public static int disconnectWarningTitle=0x7f0a01ad;

    public static int divider=0x7f0a01ae;

    public static int editDivider=0x7f0a01af;

    public static int electricityContainer=0x7f0a01b0;

    public static int electricityContainerLoading=0x7f0a01b1;

    public static int electricityContainerTabLayout=0x7f0a01b2;

    public static int electricityTariffExtraPricingCard=0x7f0a01b3;

    public static int electricityTariffExtraPricingList=0x7f0a01b4;

    public static int electricityTariffGeneralCard=0x7f0a01b5;

    public static int electricityTariffGeneralList=0x7f0a01b6;

    public static int electricityTariffName=0x7f0a01b7;

    public static int electricityTariffObjectCard=0x7f0a01b8;

    public static int electricityTariffObjectList=0x7f0a01b9;

    public static int electricityTariffObjectStatus=0x7f0a01ba;

    public static int electricityTariffObjectStatusCard=0x7f0a01bb;

    public static int electricityTariffObjectTitle=0x7f0a01bc;

    public static int electricityTariffPricingCard=0x7f0a01bd;

    public static int electricityTariffPricingDisclaimer=0x7f0a01be;

    public static int electricityTariffPricingList=0x7f0a01bf;

    public static int electricityTariffProgressBar=0x7f0a01c0;

    public static int electricityTariffScrollContainer=0x7f0a01c1;

    public static int electricityTariffStatusList=0x7f0a01c2;

    public static int electricityTariffSupport=0x7f0a01c3;

    public static int electricityTariffTips=0x7f0a01c4;

    public static int electricityTariffTipsCard=0x7f0a01c5;

    public static int electricityTariffTipsTitle=0x7f0a01c6;

    public static int etConsumption=0x7f0a01c7;

    public static int etEmail=0x7f0a01c8;

    public static int etMeasure=0x7f0a01c9;

    public static int etMessage=0x7f0a01ca;

    public static int etName=0x7f0a01cb;

    public static int etNickname=0x7f0a01cc;

    public static int etSurname=0x7f0a01cd;

    public static int expandLayout=0x7f0a01ce;

    public static int faqDetailsFragment=0x7f0a01cf;

    public static int firstRow=0x7f0a01d0;

    public static int fsmNotDoneWidgetButton=0x7f0a01d1;

    public static int fsmNotDoneWidgetCard=0x7f0a01d2;

    public static int fsmNotDoneWidgetClickableContainer=0x7f0a01d3;

    public static int fsmNotDoneWidgetTitle=0x7f0a01d4;

    public static int fsmPendingWidgetCard=0x7f0a01d5;

    public static int fsmPendingWidgetClickableContainer=0x7f0a01d6;

    public static int fsmPendingWidgetInstallationAddress=0x7f0a01d7;

    public static int fsmPendingWidgetInstallationDateTime=0x7f0a01d8;

    public static int fsmPendingWidgetRescheduleButton=0x7f0a01d9;

    public static int fsmPendingWidgetTitle=0x7f0a01da;

    public static int grid=0x7f0a01db;

    public static int header=0x7f0a01dc;

    public static int homeFragment=0x7f0a01dd;

    public static int home_image_viewpager=0x7f0a01de;

    public static int howToBackupSection=0x7f0a01df;

    public static int howToUpgradeButton=0x7f0a01e0;

    public static int howToUpgradeSection=0x7f0a01e1;

    public static int htvContent=0x7f0a01e2;

    public static int ibDeleteButton=0x7f0a01e3;

    public static int icon=0x7f0a01e4;

    public static int icon_arrow_down=0x7f0a01e5;

    public static int image=0x7f0a01e6;

    public static int imageOsUpdateHead=0x7f0a01e7;

    public static int imageOsUpdateHead3=0x7f0a01e8;

    public static int imageOsUpdatePromo=0x7f0a01e9;

    public static int imageSystemHowToUpdateBullet1=0x7f0a01ea;

    public static int imageSystemHowToUpdateBullet2=0x7f0a01eb;

    public static int imageSystemHowToUpdateBullet3=0x7f0a01ec;

    public static int imageSystemUpdateHowToCheckVersionBullet1=0x7f0a01ed;

    public static int imageSystemUpdateHowToCheckVersionBullet2=0x7f0a01ee;

    public static int imgvAvarage=0x7f0a01ef;

    public static int imgvHighest=0x7f0a01f0;

    public static int imgvLowestPrice=0x7f0a01f1;

    public static int imgvProfitable=0x7f0a01f2;

    public static int indicator=0x7f0a01f3;

    public static int innerContent=0x7f0a01f4;

    public static int items=0x7f0a01f5;

    public static int ivBanner=0x7f0a01f6;

    public static int ivCheck=0x7f0a01f7;

    public static int ivClose=0x7f0a01f8;

    public static int ivCustom=0x7f0a01f9;

    public static int ivDay=0x7f0a01fa;

    public static int ivEmptyIcon=0x7f0a01fb;

    public static int ivExpandArrow=0x7f0a01fc;

    public static int ivIcon=0x7f0a01fd;

    public static int ivIcon2=0x7f0a01fe;

    public static int ivImage=0x7f0a01ff;

    public static int ivInitials=0x7f0a0200;

    public static int ivMonth=0x7f0a0201;

    public static int ivSwitchLock=0x7f0a0202;

    public static int ivYear=0x7f0a0203;

    public static int labelConsumption=0x7f0a0204;

    public static int labelCounterNr=0x7f0a0205;

    public static int labelPayDueDate=0x7f0a0206;

    public static int labelReading=0x7f0a0207;

    public static int lblSum=0x7f0a0208;

    public static int lblTotalSum=0x7f0a0209;

    public static int lblTransaction=0x7f0a020a;

    public static int licencesContainer=0x7f0a020b;

    public static int licencesFragment=0x7f0a020c;

    public static int listview=0x7f0a020d;

    public static int llAttachments=0x7f0a020e;

    public static int llBottom=0x7f0a020f;

    public static int llButton=0x7f0a0210;

    public static int llButtons=0x7f0a0211;

    public static int llCharges=0x7f0a0212;

    public static int llClickable=0x7f0a0213;

    public static int llClientTexts=0x7f0a0214;

    public static int llContainer=0x7f0a0215;

    public static int llContent=0x7f0a0216;

    public static int llCustomers=0x7f0a0217;

    public static int llEnergy=0x7f0a0218;

    public static int llError=0x7f0a0219;

    public static int llExpandItems=0x7f0a021a;

    public static int llGroupsContainer=0x7f0a021b;

    public static int llHistorical=0x7f0a021c;

    public static int llInitialsBackground=0x7f0a021d;

    public static int llInstallmentItems=0x7f0a021e;

    public static int llList=0x7f0a021f;

    public static int llMain=0x7f0a0220;

    public static int llNoData=0x7f0a0221;

    public static int llOtherItems=0x7f0a0222;

    public static int llPeriodRows=0x7f0a0223;

    public static int llPriceContainer=0x7f0a0224;

    public static int llRight=0x7f0a0225;

    public static int llTexts=0x7f0a0226;

    public static int llTitleLayout=0x7f0a0227;

    public static int llTop=0x7f0a0228;

    public static int loader=0x7f0a0229;

    public static int loading=0x7f0a022a;

    public static int log_in_view=0x7f0a022b;

    public static int loggedOutLayout=0x7f0a022c;

    public static int login_dialog_close_iv=0x7f0a0272;

    public static int login_dialog_root=0x7f0a022e;

    public static int login_web_view=0x7f0a022f;

    public static int mainGroup=0x7f0a0230;

    public static int main_no_network_message_fl=0x7f0a0231;

    public static int main_tab_layout=0x7f0a0232;

    public static int main_toolbar=0x7f0a0233;

    public static int map=0x7f0a0234;

    public static int mapFocusOnUserBtnImageView=0x7f0a0235;

    public static int materialCardView=0x7f0a0236;

    public static int messageDetail=0x7f0a0237;

    public static int messageNew=0x7f0a0238;

    public static int month=0x7f0a0239;

    public static int monthPicker=0x7f0a023a;

    public static int moreFragment=0x7f0a023b;

    public static int moreFragmentCard=0x7f0a023c;

    public static int moreFragmentList=0x7f0a023d;

    public static int moreFragmentVersionName=0x7f0a023e;

    public static int nav_graph=0x7f0a023f;

    public static int nav_host_frag=0x7f0a0240;

    public static int navigationItemDivider=0x7f0a0241;

    public static int navigationItemIcon=0x7f0a0242;

    public static int navigationItemTitle=0x7f0a0243;

    public static int networkDetailButtonCard=0x7f0a0244;

    public static int networkDetailButtonList=0x7f0a0245;

    public static int networkDetailChangeTitleButton=0x7f0a0246;

    public static int networkDetailFragment=0x7f0a0247;

    public static int networkDetailImage=0x7f0a0248;

    public static int networkDetailInfoCard=0x7f0a0249;

    public static int networkDetailInfoList=0x7f0a024a;

    public static int networkDetailPermissionsIcon=0x7f0a024b;

    public static int networkDetailPermissionsText=0x7f0a024c;

    public static int networkDetailStatusCard=0x7f0a024d;

    public static int networkDetailStatusRow=0x7f0a024e;

    public static int networkDetailSwipeRefreshContainer=0x7f0a024f;

    public static int networkDetailTitle=0x7f0a0250;

    public static int networkDetailToggleRow=0x7f0a0251;

    public static int networkDevicesDualBandText=0x7f0a0252;

    public static int networkDevicesHeading=0x7f0a0253;

    public static int networkDevicesList=0x7f0a0254;

    public static int networkDevicesProgressBar=0x7f0a0255;

    public static int networkDevicesSubheading=0x7f0a0256;

    public static int networksFragment=0x7f0a0257;

    public static int noDataLayout=0x7f0a0258;

    public static int noElectricityToolbar=0x7f0a0259;

    public static int nordpoolNoDataNordpoolHyperlinkContainer=0x7f0a025a;

    public static int nordpoolNoDataNordpoolHyperlinkIcon=0x7f0a025b;

    public static int nordpoolNoDataNordpoolHyperlinkTitle=0x7f0a025c;

    public static int noticeFragment=0x7f0a025d;

    public static int noticeViewEmptyContainer=0x7f0a025e;

    public static int noticeViewEmptyImage=0x7f0a025f;

    public static int noticeViewEmptySubtitle=0x7f0a0260;

    public static int noticeViewErrorButton=0x7f0a0261;

    public static int noticeViewErrorContainer=0x7f0a0262;

    public static int noticeViewServerErrorButton=0x7f0a0263;

    public static int noticeViewServerErrorContainer=0x7f0a0264;

    public static int notificationFragment=0x7f0a0265;

    public static int notificationListFragment=0x7f0a0266;

    public static int notificationPrimaryButton=0x7f0a0267;

    public static int notificationPrimaryButtonProgressBar=0x7f0a0268;

    public static int notificationSecondaryButton=0x7f0a0269;

    public static int notification_rv=0x7f0a026a;

    public static int ok_action=0x7f0a026b;

    public static int osUpadteHowToUpdateScreenshotImageView=0x7f0a026c;

    public static int osUpdateAlertContainer=0x7f0a026d;

    public static int osUpdateAlertTitle=0x7f0a026e;

    public static int osUpdateBottomButton=0x7f0a026f;

    public static int osUpdateButtonEshop=0x7f0a0270;

    public static int osUpdateCardView=0x7f0a0271;

    public static int osUpdateDivider2=0x7f0a022d;

    public static int osUpdateDivider3=0x7f0a0273;

    public static int osUpdateFragment=0x7f0a0274;

    public static int osUpdateFragmentHowTo=0x7f0a0275;

    public static int osUpdateHowToDividerUnderHeading=0x7f0a0276;

    public static int osUpdateHowToToolbar=0x7f0a0277;

    public static int osUpdateHowToUpdateRecyclerBottom=0x7f0a0278;

    public static int osUpdateHowToUpdateRecyclerUpper=0x7f0a0279;

    public static int osUpdatePromoText=0x7f0a027a;

    public static int osUpdateScrollView=0x7f0a027b;

    public static int osUpdateSubtitle=0x7f0a027c;

    public static int osUpdateViewAppBar=0x7f0a027d;

    public static int osViewToolbar=0x7f0a027e;

    public static int overviewCardDateTime=0x7f0a027f;

    public static int overviewCardImage=0x7f0a0280;

    public static int overviewCardTitle=0x7f0a0281;

    public static int pager=0x7f0a0282;

    public static int paymentInfoSheet=0x7f0a0283;

    public static int paymentMethodsToolbar=0x7f0a0284;

    public static int paymentMethodsToolbarLayout=0x7f0a0285;

    public static int paymentReceiver=0x7f0a0286;

    public static int paymentReceiverText=0x7f0a0287;

    public static int pbLoader=0x7f0a0288;

    public static int pbLoading=0x7f0a0289;

    public static int pdfLoader=0x7f0a028a;

    public static int pdfLoader2=0x7f0a028b;

    public static int photosCloseButton=0x7f0a028c;

    public static int photosTabLayout=0x7f0a028d;

    public static int photosTitle=0x7f0a028e;

    public static int photosToolbar=0x7f0a028f;

    public static int photosViewPager=0x7f0a0290;

    public static int photos_dialog_close_iv=0x7f0a0315;

    public static int photos_dialog_title_tv=0x7f0a0292;

    public static int photos_dialog_tl=0x7f0a0293;

    public static int photos_dialog_vp=0x7f0a0294;

    public static int picker_view=0x7f0a0295;

    public static int price=0x7f0a0296;

    public static int priceCaptionOnLargeFullPrice=0x7f0a0297;

    public static int profileFragment=0x7f0a0298;

    public static int progress=0x7f0a0299;

    public static int pullHandleIcon=0x7f0a029a;

    public static int radioButton=0x7f0a029b;

    public static int rbLatvian=0x7f0a029c;

    public static int rbRussian=0x7f0a029d;

    public static int recycler=0x7f0a029e;

    public static int rlAddAttachmentButton=0x7f0a029f;

    public static int rlBackground=0x7f0a02a0;

    public static int rlBottom=0x7f0a02a1;

    public static int rlBottomPaid=0x7f0a02a2;

    public static int rlBottomUnpaid=0x7f0a02a3;

    public static int rlClickable=0x7f0a02a4;

    public static int rlCounterContainer=0x7f0a02a5;

    public static int rlCustom=0x7f0a02a6;

    public static int rlDay=0x7f0a02a7;

    public static int rlDebt=0x7f0a02a8;

    public static int rlExpand=0x7f0a02a9;

    public static int rlFlash=0x7f0a02aa;

    public static int rlInitials=0x7f0a02ab;

    public static int rlInstallment=0x7f0a02ac;

    public static int rlLatvian=0x7f0a02ad;

    public static int rlLoader=0x7f0a02ae;

    public static int rlLoading=0x7f0a02af;

    public static int rlMain=0x7f0a02b0;

    public static int rlMonth=0x7f0a02b1;

    public static int rlNotPvn=0x7f0a02b2;

    public static int rlParent=0x7f0a02b3;

    public static int rlPdfButton=0x7f0a02b4;

    public static int rlPdfButton2=0x7f0a02b5;

    public static int rlPdfButtonLayout=0x7f0a02b6;

    public static int rlPreviousReading=0x7f0a02b7;

    public static int rlProfile=0x7f0a02b8;

    public static int rlRemainder=0x7f0a02b9;

    public static int rlRussian=0x7f0a02ba;

    public static int rlSelectDate=0x7f0a02bb;

    public static int rlSwitch=0x7f0a02bc;

    public static int rlTop=0x7f0a02bd;

    public static int rlYear=0x7f0a02be;

    public static int root=0x7f0a02bf;

    public static int rootCardView=0x7f0a02c0;

    public static int rowButtonChevron=0x7f0a02c1;

    public static int rowButtonDivider=0x7f0a02c2;

    public static int rowButtonTitle=0x7f0a02c3;

    public static int rowInfoDivider=0x7f0a02c4;

    public static int rowInfoSubtitle=0x7f0a02c5;

    public static int rowInfoTitle=0x7f0a02c6;

    public static int rowSmallButton=0x7f0a02c7;

    public static int rowSmallButtonUpperText=0x7f0a02c8;

    public static int rowSpecDivider=0x7f0a02c9;

    public static int rowSpecTitle=0x7f0a02ca;

    public static int rowSpecValue=0x7f0a02cb;

    public static int rowSplitPaymentChevron=0x7f0a02cc;

    public static int rowSplitPaymentContractDownloadButton=0x7f0a02cd;

    public static int rowSplitPaymentCosts=0x7f0a02ce;

    public static int rowSplitPaymentDivider=0x7f0a02cf;

    public static int rowSplitPaymentExpandableContainer=0x7f0a02d0;

    public static int rowSplitPaymentFullPrice=0x7f0a02d1;

    public static int rowSplitPaymentHeader=0x7f0a02d2;

    public static int rowSplitPaymentOrderDate=0x7f0a02d3;

    public static int rowSplitPaymentProgressBar=0x7f0a02d4;

    public static int rowSplitPaymentProgressMonths=0x7f0a02d5;

    public static int rowSplitPaymentRemainingSum=0x7f0a02d6;

    public static int rowSplitPaymentServiceNumber=0x7f0a02d7;

    public static int rowSplitPaymentTitle=0x7f0a02d8;

    public static int rowStatusIcon=0x7f0a02d9;

    public static int rowStatusProgressBar=0x7f0a02da;

    public static int rowStatusSubtitle=0x7f0a02db;

    public static int rowStatusTitle=0x7f0a02dc;

    public static int rowStepOverviewCheck=0x7f0a02dd;

    public static int rowStepOverviewLineDecoration=0x7f0a02de;

    public static int rowStepOverviewSubtitle=0x7f0a02df;

    public static int rowStepOverviewTitle=0x7f0a02e0;

    public static int rowTariffConsumptionDivider=0x7f0a02e1;

    public static int rowTariffConsumptionSubtitle=0x7f0a02e2;

    public static int rowTariffConsumptionTitle=0x7f0a02e3;

    public static int rowTariffConsumptionValue=0x7f0a02e4;

    public static int rowTariffDivider=0x7f0a02e5;

    public static int rowTariffText=0x7f0a02e6;

    public static int rowTariffTextDivider=0x7f0a02e7;

    public static int rowTariffTitle=0x7f0a02e8;

    public static int rowTariffValue=0x7f0a02e9;

    public static int rowTetStoreChevron=0x7f0a02ea;

    public static int rowTetStoresDetailsDivider=0x7f0a02eb;

    public static int rowTetStoresDivider=0x7f0a02ec;

    public static int rowTetStoresGroupDivider=0x7f0a02ed;

    public static int rowTimeSlotPickerDayDate=0x7f0a02ee;

    public static int rowTimeSlotPickerDayHeader=0x7f0a02ef;

    public static int rowTimeSlotPickerDayLoading=0x7f0a02f0;

    public static int rowTimeSlotPickerDayName=0x7f0a02f1;

    public static int rowTimeSlotPickerDayRadioGroup=0x7f0a02f2;

    public static int rowTimeSlotPickerWeek=0x7f0a02f3;

    public static int rowToggleDivider=0x7f0a02f4;

    public static int rowToggleSwitch=0x7f0a02f5;

    public static int rowToggleTitle=0x7f0a02f6;

    public static int rowTvChannelDivider=0x7f0a02f7;

    public static int rowTvChannelLogo=0x7f0a02f8;

    public static int rowTvChannelName=0x7f0a02f9;

    public static int rvAttachmentList=0x7f0a02fa;

    public static int sSwitch=0x7f0a02fb;

    public static int scContent=0x7f0a02fc;

    public static int scrollView=0x7f0a02fd;

    public static int scrollview=0x7f0a02fe;

    public static int secondRow=0x7f0a02ff;

    public static int selectPeriodRow=0x7f0a0300;

    public static int serviceInstallationOverviewCard=0x7f0a0301;

    public static int serviceInstallationOverviewContinueButton=0x7f0a0302;

    public static int serviceInstallationOverviewFragment=0x7f0a0303;

    public static int serviceInstallationOverviewNotes=0x7f0a0304;

    public static int serviceInstallationOverviewNoticeView=0x7f0a0305;

    public static int serviceInstallationOverviewPhoneNumberInputField=0x7f0a0306;

    public static int serviceInstallationOverviewPhoneNumberLayout=0x7f0a0307;

    public static int serviceInstallationOverviewProgressBar=0x7f0a0308;

    public static int serviceInstallationOverviewSubtitle=0x7f0a0309;

    public static int serviceInstallationOverviewTitle=0x7f0a030a;

    public static int serviceInstallationOverviewToolbar=0x7f0a030b;

    public static int serviceInstallationStartAddress=0x7f0a030c;

    public static int serviceInstallationStartContinueButton=0x7f0a030d;

    public static int serviceInstallationStartFragment=0x7f0a030e;

    public static int serviceInstallationStartImage=0x7f0a030f;

    public static int serviceInstallationStartPostponeButton=0x7f0a0310;

    public static int serviceInstallationStartSubtitle=0x7f0a0311;

    public static int serviceInstallationStartTitle=0x7f0a0312;

    public static int serviceInstallationThankYouCard=0x7f0a0313;

    public static int serviceInstallationThankYouCloseButton=0x7f0a0314;

    public static int serviceInstallationThankYouFragment=0x7f0a0291;

    public static int serviceInstallationTimeSlotContinueButton=0x7f0a0316;

    public static int serviceInstallationTimeSlotFragment=0x7f0a0317;

    public static int serviceInstallationTimeSlotNotesInputField=0x7f0a0318;

    public static int serviceInstallationTimeSlotNotesLayout=0x7f0a0319;

    public static int serviceInstallationTimeSlotNoticeView=0x7f0a031a;

    public static int serviceInstallationTimeSlotPicker=0x7f0a031b;

    public static int serviceInstallationTimeSlotSubtitle=0x7f0a031c;

    public static int serviceInstallationTimeSlotTitle=0x7f0a031d;

    public static int serviceInstallationTimeSlotToolbar=0x7f0a031e;

    public static int servicesDetailsFragment=0x7f0a031f;

    public static int servicesFragment=0x7f0a0320;

    public static int servicesInfoCard=0x7f0a0321;

    public static int servicesInfoCardAddress=0x7f0a0322;

    public static int servicesInfoCardServiceName=0x7f0a0323;

    public static int servicesInfoCardTariffPlan=0x7f0a0324;

    public static int servicesInfoCardTariffPricing=0x7f0a0325;

    public static int servicesMacdBottomSheet=0x7f0a0326;

    public static int settingsFragment=0x7f0a0327;

    public static int shadow=0x7f0a0328;

    public static int shimmerLayout=0x7f0a0329;

    public static int shopWebViewFragment=0x7f0a032a;

    public static int shopsMapFragment=0x7f0a032b;

    public static int spinner=0x7f0a032c;

    public static int splitPaymentAddress=0x7f0a032d;

    public static int splitPaymentItemList=0x7f0a032e;

    public static int splitPaymentTotalCosts=0x7f0a032f;

    public static int splitPaymentsFragment=0x7f0a0330;

    public static int stepOverviewCardStepList=0x7f0a0331;

    public static int swipeRefresh=0x7f0a0332;

    public static int systemHowToUpdateBullet1=0x7f0a0333;

    public static int systemHowToUpdateBullet2=0x7f0a0334;

    public static int systemHowToUpdateBullet3=0x7f0a0335;

    public static int systemUpdateBullet1=0x7f0a0336;

    public static int systemUpdateBullet1Bullet=0x7f0a0337;

    public static int systemUpdateBullet1Text=0x7f0a0338;

    public static int systemUpdateBullet2=0x7f0a0339;

    public static int systemUpdateBullet2Bullet=0x7f0a033a;

    public static int systemUpdateBullet2Text=0x7f0a033b;

    public static int systemUpdateBullet3=0x7f0a033c;

    public static int systemUpdateBullet3Bullet=0x7f0a033d;

    public static int systemUpdateBullet3Text=0x7f0a033e;

    public static int systemUpdateBullet4=0x7f0a033f;

    public static int systemUpdateBullet4Bullet=0x7f0a0340;

    public static int systemUpdateBullet4Text=0x7f0a0341;

    public static int systemUpdateDescription=0x7f0a0342;

    public static int systemUpdateHeadingDescription=0x7f0a0343;

    public static int systemUpdateHeadingTitle=0x7f0a0344;

    public static int systemUpdateHowToBackupButton=0x7f0a0345;

    public static int systemUpdateHowToBackupDescription=0x7f0a0346;

    public static int systemUpdateHowToBackupIcon=0x7f0a0347;

    public static int systemUpdateHowToBackupTitle=0x7f0a0348;

    public static int systemUpdateHowToCheckVersionBullet1=0x7f0a0349;

    public static int systemUpdateHowToCheckVersionBullet2=0x7f0a034a;

    public static int systemUpdateHowToCheckVersionBullet3=0x7f0a034b;

    public static int systemUpdateHowToCheckVersionBulletSection=0x7f0a034c;

    public static int systemUpdateHowToCheckVersionDescription=0x7f0a034d;

    public static int systemUpdateHowToCheckVersionTitle=0x7f0a034e;

    public static int systemUpdateHowToUpdateBulletsSection=0x7f0a034f;

    public static int systemUpdateHowToUpdateDescription=0x7f0a0350;

    public static int systemUpdateHowToUpgaradeTitle=0x7f0a0351;

    public static int systemUpdateTitle=0x7f0a0352;

    public static int tariffTipsChevron=0x7f0a0353;

    public static int tariffTipsSubtitle=0x7f0a0354;

    public static int tariffTipsTitle=0x7f0a0355;

    public static int techOfferCardContainer=0x7f0a0356;

    public static int techOfferCardImage=0x7f0a0357;

    public static int techOfferCardPriceMonthly=0x7f0a0358;

    public static int techOfferCardPriceTotal=0x7f0a0359;

    public static int techOfferCardTitle=0x7f0a035a;

    public static int techOfferCreditLimit=0x7f0a035b;

    public static int techOfferCreditLimitAvailable=0x7f0a035c;

    public static int techOfferCreditLimitBadge=0x7f0a035d;

    public static int techOfferCreditLimitButton=0x7f0a035e;

    public static int techOfferCreditLimitTitle=0x7f0a035f;

    public static int techOfferCreditLimitValue=0x7f0a0360;

    public static int techOfferFragment=0x7f0a0361;

    public static int techOfferFullPrice=0x7f0a0362;

    public static int techOfferGiftChevron=0x7f0a0363;

    public static int techOfferGiftDivider=0x7f0a0364;

    public static int techOfferGiftImage=0x7f0a0365;

    public static int techOfferGiftImageContainer=0x7f0a0366;

    public static int techOfferGiftList=0x7f0a0367;

    public static int techOfferGiftTitle=0x7f0a0368;

    public static int techOfferMonthlyPrice=0x7f0a0369;

    public static int tutorial_exit=0x7f0a04ad;

    public static int tutorial_slide_description_tv=0x7f0a036b;

    public static int tutorial_slide_gif_iv=0x7f0a036c;

    public static int tutorial_slide_iv=0x7f0a036d;

    public static int tutorial_slide_title_tv=0x7f0a036e;

    public static int tutorial_tab_layout=0x7f0a036f;

    public static int tutorial_view_pager=0x7f0a0370;

    public static int understood_btn=0x7f0a0371;

    public static int view_slide=0x7f0a0372;
        private id() {
        }

        public static int techOfferMoreInfo = 0x7f0a0474;

        public static int techOfferOldFullPrice = 0x7f0a0475;

        public static int techOfferOldMonthlyPrice = 0x7f0a0476;

        public static int techOfferOrderButton = 0x7f0a0477;

        public static int techOfferProductCode = 0x7f0a0478;

        public static int techOfferProductImage = 0x7f0a0479;

        public static int techOfferProductTitle = 0x7f0a047a;

        public static int techOfferSpecDivider = 0x7f0a047b;

        public static int techOfferSpecList = 0x7f0a047c;

        public static int techOfferSpecTitle = 0x7f0a047d;

        public static int techOfferSplitPayment = 0x7f0a047e;

        public static int techOfferWidgetContainer = 0x7f0a047f;

        public static int testersFragment = 0x7f0a0481;

        public static int tetStoreCloseDetails = 0x7f0a0482;

        public static int tetStoreCloseDetailsMoreClickSpace = 0x7f0a0483;

        public static int tetStoreDistance = 0x7f0a0484;

        public static int tetStoreFullViewBack = 0x7f0a0485;

        public static int tetStoreFullViewChevron = 0x7f0a0486;

        public static int tetStoreOpenStatus = 0x7f0a0487;

        public static int tetStoreTitle = 0x7f0a0488;

        public static int tetStoreWorkingHours = 0x7f0a0489;

        public static int tetStoresBottomSheetGroupList = 0x7f0a048a;

        public static int tetStoresBottomSheetList = 0x7f0a048b;

        public static int tetStoresBottomSheetRootView = 0x7f0a048c;

        public static int tetStoresButtonsContainer = 0x7f0a048d;

        public static int tetStoresCallButton = 0x7f0a048e;

        public static int tetStoresDetailsAddress = 0x7f0a048f;

        public static int tetStoresDetailsContainer = 0x7f0a0490;

        public static int tetStoresDetailsSubtitle = 0x7f0a0491;

        public static int tetStoresDetailsWorkingHourGrid = 0x7f0a0492;

        public static int tetStoresDetailsWorkingHoursContainer = 0x7f0a0493;

        public static int tetStoresDetailsWorkingHoursSectionTitle = 0x7f0a0494;

        public static int tetStoresDetailsWorkingHoursTitle = 0x7f0a0495;

        public static int tetStoresDetailsWorkingHoursValue = 0x7f0a0496;

        public static int tetStoresListCity = 0x7f0a0497;

        public static int tetStoresListTitle = 0x7f0a0498;

        public static int tetStoresListTitleFull = 0x7f0a0499;

        public static int tetStoresNavigationButton = 0x7f0a049a;

        public static int tetStoresProgressBar = 0x7f0a049b;

        public static int tetStoresPullHandleIcon = 0x7f0a049c;

        public static int text = 0x7f0a049d;

        public static int textSystemHowToUpdateBullet1 = 0x7f0a04a3;

        public static int textSystemHowToUpdateBullet2 = 0x7f0a04a4;

        public static int textSystemHowToUpdateBullet3 = 0x7f0a04a5;

        public static int textSystemUpdateHowToCheckVersionBullet1 = 0x7f0a04a6;

        public static int textSystemUpdateHowToCheckVersionBullet2 = 0x7f0a04a7;

        public static int textSystemUpdateHowToCheckVersionBullet3 = 0x7f0a04a8;

        public static int themesFragment = 0x7f0a04b4;

        public static int themesToolbar = 0x7f0a04b5;

        public static int time = 0x7f0a04b6;

        public static int timeSlot12to15 = 0x7f0a04b7;

        public static int timeSlot15to17 = 0x7f0a04b8;

        public static int timeSlot17to20 = 0x7f0a04b9;

        public static int timeSlot9to12 = 0x7f0a04ba;

        public static int timeSlotPickerDayList = 0x7f0a04bb;

        public static int timeSlotPickerWeekList = 0x7f0a04bc;

        public static int timeStripBottomDivider = 0x7f0a04bd;

        public static int timeStripTopDivider = 0x7f0a04be;

        public static int title = 0x7f0a04bf;

        public static int tvAccountNr = 0x7f0a04cf;

        public static int tvAddAttachmentButtonDisabled = 0x7f0a04d0;

        public static int tvAddAttachmentButtonEnabled = 0x7f0a04d1;

        public static int tvAddress = 0x7f0a04d2;

        public static int tvAddressTotal = 0x7f0a04d3;

        public static int tvAmount = 0x7f0a04d4;

        public static int tvAmountText = 0x7f0a04d5;

        public static int tvAmountText2 = 0x7f0a04d6;

        public static int tvAmountValue = 0x7f0a04d7;

        public static int tvAmountValue2 = 0x7f0a04d8;

        public static int tvBillNr = 0x7f0a04d9;

        public static int tvBullet1 = 0x7f0a04da;

        public static int tvBullet2 = 0x7f0a04db;

        public static int tvBullet3 = 0x7f0a04dc;

        public static int tvChannelCount = 0x7f0a04dd;

        public static int tvChannelList = 0x7f0a04de;

        public static int tvChannelPackageName = 0x7f0a04df;

        public static int tvChannelProgressBar = 0x7f0a04e0;

        public static int tvChannelsFragment = 0x7f0a04e1;

        public static int tvChargeAmount = 0x7f0a04e2;

        public static int tvChargeTitle = 0x7f0a04e3;

        public static int tvClient = 0x7f0a04e4;

        public static int tvClientLabel = 0x7f0a04e5;

        public static int tvClientName = 0x7f0a04e6;

        public static int tvClientNr = 0x7f0a04e7;

        public static int tvConsumption = 0x7f0a04e8;

        public static int tvCounter = 0x7f0a04e9;

        public static int tvCounterNr = 0x7f0a04ea;

        public static int tvCustom = 0x7f0a04eb;

        public static int tvCustomers = 0x7f0a04ec;

        public static int tvDate = 0x7f0a04ed;

        public static int tvDay = 0x7f0a04ee;

        public static int tvDebt = 0x7f0a04ef;

        public static int tvDebtLabel = 0x7f0a04f0;

        public static int tvDebtText = 0x7f0a04f1;

        public static int tvDebtValue = 0x7f0a04f2;

        public static int tvDescription = 0x7f0a04f3;

        public static int tvDiscount = 0x7f0a04f4;

        public static int tvDiscountEnded = 0x7f0a04f5;

        public static int tvDivider = 0x7f0a04f6;

        public static int tvDueDate = 0x7f0a04f7;

        public static int tvEmptySubtitle = 0x7f0a04f8;

        public static int tvFileLimitWarning = 0x7f0a04f9;

        public static int tvGenDate = 0x7f0a04fa;

        public static int tvGroupTitle = 0x7f0a04fb;

        public static int tvHint1 = 0x7f0a04fc;

        public static int tvHint2 = 0x7f0a04fd;

        public static int tvHint3 = 0x7f0a04fe;

        public static int tvInfo = 0x7f0a04ff;

        public static int tvInfo2 = 0x7f0a0500;

        public static int tvInitial = 0x7f0a0501;

        public static int tvInitials = 0x7f0a0502;

        public static int tvInstallment = 0x7f0a0503;

        public static int tvMessage = 0x7f0a0504;

        public static int tvMonth = 0x7f0a0505;

        public static int tvName = 0x7f0a0506;

        public static int tvNew = 0x7f0a0507;

        public static int tvNoDataSubtitle = 0x7f0a0508;

        public static int tvNotPvnTitle = 0x7f0a0509;

        public static int tvNotPvnValue = 0x7f0a050a;

        public static int tvOriginalChargeAmount = 0x7f0a050b;

        public static int tvPAmount = 0x7f0a050c;

        public static int tvPOriginalChargeAmount = 0x7f0a050d;

        public static int tvPTitle = 0x7f0a050e;

        public static int tvPeriod = 0x7f0a050f;

        public static int tvPeriodDescription = 0x7f0a0510;

        public static int tvPrevious = 0x7f0a0511;

        public static int tvPrice = 0x7f0a0512;

        public static int tvPvn = 0x7f0a0513;

        public static int tvRemainder = 0x7f0a0514;

        public static int tvResetDate = 0x7f0a0515;

        public static int tvShowMore = 0x7f0a0516;

        public static int tvSize = 0x7f0a0517;

        public static int tvSmallTitle = 0x7f0a0518;

        public static int tvSubtitle = 0x7f0a0519;

        public static int tvSum = 0x7f0a051a;

        public static int tvSwitchInitials = 0x7f0a051b;

        public static int tvTextFirst = 0x7f0a051c;

        public static int tvTextSecond = 0x7f0a051d;

        public static int tvTitle = 0x7f0a051e;

        public static int tvTop = 0x7f0a051f;

        public static int tvTotal = 0x7f0a0520;

        public static int tvTotalSum = 0x7f0a0521;

        public static int tvTransaction = 0x7f0a0522;

        public static int tvType = 0x7f0a0523;

        public static int tvTypeSubtext = 0x7f0a0524;

        public static int tvValue = 0x7f0a0525;

        public static int tvVolume = 0x7f0a0526;

        public static int tvWithPvnAmount = 0x7f0a0527;

        public static int tvYear = 0x7f0a0528;

        public static int tvkWh2 = 0x7f0a0529;

        public static int txtArrow = 0x7f0a052a;

        public static int txtAvaragePrice = 0x7f0a052b;

        public static int txtBillNr = 0x7f0a052c;

        public static int txtConsumption = 0x7f0a052d;

        public static int txtCounterNr = 0x7f0a052e;

        public static int txtDate = 0x7f0a052f;

        public static int txtHighestPrice = 0x7f0a0530;

        public static int txtLowestPrice = 0x7f0a0531;

        public static int txtOverdueDateCount = 0x7f0a0532;

        public static int txtOverdueDateText = 0x7f0a0533;

        public static int txtPayDueDate = 0x7f0a0534;

        public static int txtPeriodInfo = 0x7f0a0535;

        public static int txtProfitableTime = 0x7f0a0536;

        public static int txtReading = 0x7f0a0537;

        public static int txtReadingDate = 0x7f0a0538;

        public static int txtStatus = 0x7f0a0539;

        public static int txtSum = 0x7f0a053a;

        public static int txtTitle = 0x7f0a053b;

        public static int updateDialogButton = 0x7f0a0540;

        public static int updateDialogDescription = 0x7f0a0541;

        public static int updateDialogIcon = 0x7f0a0542;

        public static int updateDialogTitle = 0x7f0a0543;

        public static int vDebt = 0x7f0a0545;

        public static int vDivider = 0x7f0a0546;

        public static int vFileLimitWarningDivider = 0x7f0a0547;

        public static int viewOsUpdatePromoEshop = 0x7f0a054a;

        public static int viewPager = 0x7f0a054b;

        public static int viewTetStoresDetails = 0x7f0a054c;

        public static int viewTetStoresSheetHeader = 0x7f0a054d;

        public static int view_tet_stores_skeleton_loader = 0x7f0a054f;

        public static int view_update_system_bullet_points_section = 0x7f0a0555;

        public static int vpPager = 0x7f0a0558;

        public static int warningWidgetAlertContainer = 0x7f0a0559;

        public static int warningWidgetCard = 0x7f0a055a;

        public static int warningWidgetIcon = 0x7f0a055b;

        public static int warningWidgetLinkButton = 0x7f0a055c;

        public static int warningWidgetSubtitle = 0x7f0a055d;

        public static int warningWidgetTitle = 0x7f0a055e;

        public static int widgetCurrentHourLabel = 0x7f0a0562;

        public static int widgetCurrentHourPrice = 0x7f0a0563;

        public static int widgetCurrentHourUnit = 0x7f0a0564;

        public static int widgetErrorContainer = 0x7f0a0565;

        public static int widgetErrorIcon = 0x7f0a0566;

        public static int widgetErrorText = 0x7f0a0567;

        public static int widgetGraphContainer = 0x7f0a0568;

        public static int widgetGraphImage = 0x7f0a0569;

        public static int widgetGraphLabel00 = 0x7f0a056a;

        public static int widgetGraphLabel06 = 0x7f0a056b;

        public static int widgetGraphLabel12 = 0x7f0a056c;

        public static int widgetGraphLabel18 = 0x7f0a056d;

        public static int widgetGraphLabel24 = 0x7f0a056e;

        public static int widgetGraphLabelCenter = 0x7f0a056f;

        public static int widgetGraphLabelEnd = 0x7f0a0570;

        public static int widgetGraphLabels = 0x7f0a0571;

        public static int widgetGraphLine1 = 0x7f0a0572;

        public static int widgetGraphLine2 = 0x7f0a0573;

        public static int widgetGraphLine3 = 0x7f0a0574;

        public static int widgetGraphLine4 = 0x7f0a0575;

        public static int widgetGraphLine5 = 0x7f0a0576;

        public static int widgetGraphLine6 = 0x7f0a0577;

        public static int widgetHelpfulTip = 0x7f0a0578;

        public static int widgetInfoColumn = 0x7f0a0579;

        public static int widgetLogoColumn = 0x7f0a057a;

        public static int widgetLogoImage = 0x7f0a057b;

        public static int widgetNextHourLabel = 0x7f0a057c;

        public static int widgetNextHourPrice = 0x7f0a057d;

        public static int widgetNextHourUnit = 0x7f0a057e;

        public static int widgetPriceRow = 0x7f0a057f;

        public static int widgetRoot = 0x7f0a0580;

        public static int widgetUpdateButton = 0x7f0a0581;

        public static int widgetsList = 0x7f0a0582;

        public static int year = 0x7f0a058d;

        public static int yearView = 0x7f0a058e;
  }

  public static final class layout {
        private layout() {
        }

        public static int alert_dialog_done = 0x7f0d001d;
        public static int app_bar_main = 0x7f0d0021;
        public static int app_widget_electricity_prices = 0x7f0d0022;
        public static int bill_dashboard_card = 0x7f0d0024;
        public static int bill_detail_child_address = 0x7f0d0025;
        public static int bill_detail_child_address_divider = 0x7f0d0026;
        public static int bill_detail_child_address_group = 0x7f0d0027;
        public static int bill_detail_child_address_group_charge = 0x7f0d0028;
        public static int bill_detail_child_address_group_charge_expand = 0x7f0d0029;
        public static int bill_detail_child_address_group_charge_periodrow = 0x7f0d002a;
        public static int bill_detail_child_bottom = 0x7f0d002b;
        public static int bill_detail_child_installment = 0x7f0d002c;
        public static int bill_detail_child_installment_row = 0x7f0d002d;
        public static int bill_detail_child_main = 0x7f0d002e;
        public static int bill_detail_child_main_divider = 0x7f0d002f;
        public static int bill_detail_child_new_discount_block = 0x7f0d0030;
        public static int bill_detail_child_other = 0x7f0d0031;
        public static int bill_detail_child_other_single = 0x7f0d0032;
        public static int bill_detail_child_top = 0x7f0d0033;
        public static int bottom_sheet_address_selector = 0x7f0d0034;
        public static int bottom_sheet_attachment_picker = 0x7f0d0035;
        public static int bottom_sheet_change_password = 0x7f0d0036;
        public static int bottom_sheet_change_title = 0x7f0d0037;
        public static int bottom_sheet_consumption = 0x7f0d0038;
        public static int bottom_sheet_credit_limit = 0x7f0d0039;
        public static int bottom_sheet_customer_switch = 0x7f0d003a;
        public static int bottom_sheet_disconnect_warning = 0x7f0d003b;
        public static int bottom_sheet_electricity_measures = 0x7f0d003c;
        public static int bottom_sheet_tet_stores_list = 0x7f0d003d;
        public static int compact_bill_list_item = 0x7f0d0043;
        public static int custom_client_switch = 0x7f0d0044;
        public static int custom_message_send = 0x7f0d0046;
        public static int custom_profile_save = 0x7f0d0047;
        public static int dialog_month_picker = 0x7f0d0057;
        public static int dialog_photos = 0x7f0d0058;
        public static int dialog_update = 0x7f0d0059;
        public static int electricity_counter_view = 0x7f0d005a;
        public static int fragment_address_selector = 0x7f0d005c;
        public static int fragment_bill_detail = 0x7f0d005d;
        public static int fragment_bill_list = 0x7f0d005e;
        public static int fragment_communication = 0x7f0d005f;
        public static int fragment_content_offers = 0x7f0d0060;
        public static int fragment_electricity_consumption = 0x7f0d0061;
        public static int fragment_electricity_container = 0x7f0d0062;
        public static int fragment_electricity_measures = 0x7f0d0063;
        public static int fragment_electricity_tariff = 0x7f0d0064;
        public static int fragment_full_compose = 0x7f0d0065;
        public static int fragment_home = 0x7f0d0066;
        public static int fragment_licences = 0x7f0d0067;
        public static int fragment_maps = 0x7f0d0068;
        public static int fragment_message_list = 0x7f0d0069;
        public static int fragment_message_new = 0x7f0d006a;
        public static int fragment_messages_detail = 0x7f0d006b;
        public static int fragment_more = 0x7f0d006c;
        public static int fragment_network_detail = 0x7f0d006d;
        public static int fragment_notice = 0x7f0d006e;
        public static int fragment_notifications = 0x7f0d006f;
        public static int fragment_profile = 0x7f0d0071;
        public static int fragment_service_installation_overview = 0x7f0d0072;
        public static int fragment_service_installation_start = 0x7f0d0073;
        public static int fragment_service_installation_time_slot = 0x7f0d0074;
        public static int fragment_settings = 0x7f0d0075;
        public static int fragment_tech_offer = 0x7f0d0076;
        public static int fragment_testers = 0x7f0d0077;
        public static int fragment_tv_channel = 0x7f0d0078;
        public static int fragment_update_how_to = 0x7f0d0079;
        public static int fragment_update_system = 0x7f0d007a;
        public static int full_bill_list_item = 0x7f0d007b;
        public static int navigation_list_item = 0x7f0d00b9;
        public static int nord_pool_prices_fragment = 0x7f0d00ba;
        public static int nordpool_no_data = 0x7f0d00bb;
        public static int notification_fragment = 0x7f0d00be;
        public static int np_price_marker_view = 0x7f0d00cc;
        public static int np_price_strip_item = 0x7f0d00cd;
        public static int number_badge = 0x7f0d00ce;
        public static int payment_info_layout = 0x7f0d00cf;
        public static int payment_list_item = 0x7f0d00d0;
        public static int row_address = 0x7f0d00e1;
        public static int row_banner_pager = 0x7f0d00e2;
        public static int row_content_offer = 0x7f0d00e3;
        public static int row_customer = 0x7f0d00e4;
        public static int row_electricity_consumption = 0x7f0d00e5;
        public static int row_electricity_tariff_consumption = 0x7f0d00e6;
        public static int row_electricity_tariff_simple = 0x7f0d00e7;
        public static int row_electricity_tariff_text = 0x7f0d00e8;
        public static int row_empty = 0x7f0d00e9;
        public static int row_message = 0x7f0d00ea;
        public static int row_message_attachment = 0x7f0d00eb;
        public static int row_message_loader = 0x7f0d00ec;
        public static int row_message_theme = 0x7f0d00ed;
        public static int row_message_title = 0x7f0d00ee;
        public static int row_messaging = 0x7f0d00ef;
        public static int row_network_detail_button = 0x7f0d00f0;
        public static int row_network_detail_info = 0x7f0d00f1;
        public static int row_network_detail_status = 0x7f0d00f2;
        public static int row_network_detail_toggle = 0x7f0d00f3;
        public static int row_notification = 0x7f0d00f4;
        public static int row_profile_account = 0x7f0d00f5;
        public static int row_settings_button = 0x7f0d00f6;
        public static int row_settings_divider = 0x7f0d00f7;
        public static int row_settings_spinner = 0x7f0d00f8;
        public static int row_settings_subtitle_button = 0x7f0d00f9;
        public static int row_settings_switch = 0x7f0d00fa;
        public static int row_settings_switch_info = 0x7f0d00fb;
        public static int row_settings_title = 0x7f0d00fc;
        public static int row_tech_offer = 0x7f0d00fd;
        public static int row_tech_offer_credit_limit = 0x7f0d00fe;
        public static int row_tech_offer_gift = 0x7f0d00ff;
        public static int row_tech_offer_spec = 0x7f0d0100;
        public static int row_tet_store = 0x7f0d0101;
        public static int row_tet_store_working = 0x7f0d0102;
        public static int row_tet_stores_group = 0x7f0d0103;
        public static int row_time_slot_picker_day = 0x7f0d0104;
        public static int row_time_slot_picker_week = 0x7f0d0105;
        public static int row_tv_channel = 0x7f0d0106;
        public static int row_vertical_image_full = 0x7f0d0107;
        public static int sheet_consumption_custom_period = 0x7f0d010b;
        public static int sheet_consumption_period = 0x7f0d010c;
        public static int sheet_messaging_themes = 0x7f0d010d;
        public static int skeleton_notification = 0x7f0d010e;
        public static int skeleton_stores = 0x7f0d010f;
        public static int tab_with_badge = 0x7f0d0112;
        public static int title_list_item = 0x7f0d0113;
        public static int view_contract_widget = 0x7f0d0114;
        public static int view_electricity_tariff_tips = 0x7f0d0115;
        public static int view_month_picker = 0x7f0d0116;
        public static int view_month_picker_header = 0x7f0d0117;
        public static int view_month_picker_year_label = 0x7f0d0118;
        public static int view_notice = 0x7f0d0119;
        public static int view_os_update_promo_eshop = 0x7f0d011a;
        public static int view_overview_card = 0x7f0d011b;
        public static int view_pull_handle_container = 0x7f0d011c;
        public static int view_service_installation_not_done_widget = 0x7f0d011d;
        public static int view_service_installation_pending_widget = 0x7f0d011e;
        public static int view_tech_offer_credit_limit = 0x7f0d011f;
        public static int view_tet_stores_cluster = 0x7f0d0120;
        public static int view_tet_stores_details = 0x7f0d0121;
        public static int view_tet_stores_sheet_header = 0x7f0d0122;
        public static int view_tet_stores_skeleton_loader = 0x7f0d0123;
        public static int view_time_slot_picker = 0x7f0d0124;
        public static int view_toolbar_save_button = 0x7f0d0125;
        public static int view_update_system_bullet_points_section = 0x7f0d0126;
        public static int view_warning_widget = 0x7f0d0127;
        public static int widget_banner = 0x7f0d0128;
        public static int widget_offers = 0x7f0d0129;
  }

  public static final class menu {
        private menu() {
        }

        public static int menu_main = 0x7f0f0001;
        public static int menu_save_button = 0x7f0f0002;
  }

  public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_round = 0x7f100001;
  }

  public static final class navigation {
        private navigation() {
        }

        public static int nav_graph = 0x7f110001;
  }

  public static final class plurals {
        private plurals() {
        }

        public static int bill_dashboard_card_delayed = 0x7f120000;
        public static int bill_list_item_days_left = 0x7f120001;
        public static int bill_list_item_new_bills = 0x7f120002;
        public static int contracts_amendments_count = 0x7f120003;
        public static int contracts_attachment_amendments_count = 0x7f120004;
        public static int contracts_terms_count = 0x7f120005;
  }

  public static final class raw {
        private raw() {
        }

        public static int default_banner_data = 0x7f130000;
        public static int default_shop_data = 0x7f130001;
        public static int license_apache_2_0 = 0x7f1301e0;
        public static int license_asdkl = 0x7f1301e1;
        public static int license_cc0_1_0 = 0x7f1301e2;
        public static int license_mit = 0x7f1301e3;
  }

  public static final class string {
        public static int actual_bills = 0x7f14001c;
        public static int advance_doc_advance_bill = 0x7f14001d;
        public static int advance_doc_empty = 0x7f14001e;
        public static int advance_doc_execution_bill = 0x7f14001f;
        public static int advance_doc_first_payment_bill = 0x7f140020;
        public static int advance_doc_nr = 0x7f140021;
        public static int advance_doc_partly_paid_bill = 0x7f140022;
        public static int amendment_unselected_warning_title = 0x7f140023;
        public static int app_name = 0x7f140025;
        public static int attachment_picker_browse = 0x7f140027;
        public static int attachment_picker_gallery = 0x7f140028;
        public static int attachment_picker_subtitle = 0x7f140029;
        public static int attachment_picker_subtitleExtensions = 0x7f14002a;
        public static int attachment_picker_take_photo = 0x7f14002b;
        public static int attachment_picker_title = 0x7f14002c;
        public static int avarage_price_text = 0x7f14002d;
        public static int best_time_text = 0x7f14002e;
        public static int bill_cancel_status = 0x7f14002f;
        public static int bill_dashboard_card_delayed = 0x7f140030;
        public static int bill_detail_address_discount = 0x7f140031;
        public static int bill_detail_address_discount_ended = 0x7f140032;
        public static int bill_detail_address_expand_price = 0x7f140033;
        public static int bill_detail_address_expand_total = 0x7f140034;
        public static int bill_detail_address_expand_volume = 0x7f140035;
        public static int bill_detail_address_total = 0x7f140036;
        public static int bill_detail_amount_paid = 0x7f140037;
        public static int bill_detail_amount_reserved = 0x7f140038;
        public static int bill_detail_amount_to_pay = 0x7f140039;
        public static int bill_detail_bottom_advance = 0x7f14003a;
        public static int bill_detail_bottom_debt = 0x7f14003b;
        public static int bill_detail_bottom_not_pvn = 0x7f14003c;
        public static int bill_detail_bottom_pvn = 0x7f14003d;
        public static int bill_detail_bottom_pvn_amount = 0x7f14003e;
        public static int bill_detail_bottom_remainder = 0x7f14003f;
        public static int bill_detail_electricity_consumption = 0x7f140040;
        public static int bill_detail_electricity_faq = 0x7f140041;
        public static int bill_detail_electricity_help_url = 0x7f140042;
        public static int bill_detail_installment = 0x7f140043;
        public static int bill_detail_installment_payment = 0x7f140044;
        public static int bill_detail_main_account_nr = 0x7f140045;
        public static int bill_detail_main_amount = 0x7f140046;
        public static int bill_detail_main_bill_nr = 0x7f140047;

        public static int library_androidx_appcompat__appcompat_resources_repositoryLink = 0x7f140315;

        public static int library_androidx_arch_core__core_common_author = 0x7f140316;

        public static int library_androidx_arch_core__core_common_isOpenSource = 0x7f140317;

        public static int library_androidx_arch_core__core_common_libraryArtifactId = 0x7f140318;

        public static int library_androidx_arch_core__core_common_libraryDescription = 0x7f140319;

        public static int library_androidx_arch_core__core_common_libraryName = 0x7f14031a;

        public static int library_androidx_arch_core__core_common_libraryVersion = 0x7f14031b;

        public static int library_androidx_arch_core__core_common_libraryWebsite = 0x7f14031c;

        public static int library_androidx_arch_core__core_common_licenseId = 0x7f14031d;

        public static int library_androidx_arch_core__core_common_licenseIds = 0x7f14031e;

        public static int library_androidx_arch_core__core_common_owner = 0x7f14031f;

        public static int library_androidx_arch_core__core_common_repositoryLink = 0x7f140320;

        public static int library_androidx_arch_core__core_runtime_author = 0x7f140321;

        public static int library_androidx_arch_core__core_runtime_isOpenSource = 0x7f140322;

        public static int library_androidx_arch_core__core_runtime_libraryArtifactId = 0x7f140323;

        public static int library_androidx_arch_core__core_runtime_libraryDescription = 0x7f140324;

        public static int library_androidx_arch_core__core_runtime_libraryName = 0x7f140325;

        public static int library_androidx_arch_core__core_runtime_libraryVersion = 0x7f140326;

        public static int library_androidx_arch_core__core_runtime_libraryWebsite = 0x7f140327;

        public static int library_androidx_arch_core__core_runtime_licenseId = 0x7f140328;

        public static int library_androidx_arch_core__core_runtime_licenseIds = 0x7f140329;

        public static int library_androidx_arch_core__core_runtime_owner = 0x7f14032a;

        public static int library_androidx_arch_core__core_runtime_repositoryLink = 0x7f14032b;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_author = 0x7f14032c;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_isOpenSource = 0x7f14032d;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryArtifactId = 0x7f14032e;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryDescription = 0x7f14032f;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryName = 0x7f140330;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryVersion = 0x7f140331;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_libraryWebsite = 0x7f140332;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_licenseId = 0x7f140333;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_licenseIds = 0x7f140334;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_owner = 0x7f140335;

        public static int library_androidx_asynclayoutinflater__asynclayoutinflater_repositoryLink = 0x7f140336;

        public static int library_androidx_browser__browser_author = 0x7f140337;

        public static int library_androidx_browser__browser_isOpenSource = 0x7f140338;

        public static int library_androidx_browser__browser_libraryArtifactId = 0x7f140339;

        public static int library_androidx_browser__browser_libraryDescription = 0x7f14033a;

        public static int library_androidx_browser__browser_libraryName = 0x7f14033b;

        public static int library_androidx_browser__browser_libraryVersion = 0x7f14033c;

        public static int library_androidx_browser__browser_libraryWebsite = 0x7f14033d;

        public static int library_androidx_browser__browser_licenseId = 0x7f14033e;

        public static int library_androidx_browser__browser_licenseIds = 0x7f14033f;

        public static int library_androidx_browser__browser_owner = 0x7f140340;

        public static int library_androidx_browser__browser_repositoryLink = 0x7f140341;

        public static int library_androidx_cardview__cardview_author = 0x7f140342;

        public static int library_androidx_cardview__cardview_isOpenSource = 0x7f140343;

        public static int library_androidx_cardview__cardview_libraryArtifactId = 0x7f140344;

        public static int library_androidx_cardview__cardview_libraryDescription = 0x7f140345;

        public static int library_androidx_cardview__cardview_libraryName = 0x7f140346;

        public static int library_androidx_cardview__cardview_libraryVersion = 0x7f140347;

        public static int library_androidx_cardview__cardview_libraryWebsite = 0x7f140348;

        public static int library_androidx_cardview__cardview_licenseId = 0x7f140349;

        public static int library_androidx_cardview__cardview_licenseIds = 0x7f14034a;

        public static int library_androidx_cardview__cardview_owner = 0x7f14034b;

        public static int library_androidx_cardview__cardview_repositoryLink = 0x7f14034c;

        public static int library_androidx_collection__collection_author = 0x7f14034d;

        public static int library_androidx_collection__collection_isOpenSource = 0x7f14034e;

        public static int library_androidx_collection__collection_jvm_author = 0x7f14034f;

        public static int library_androidx_collection__collection_jvm_isOpenSource = 0x7f140350;

        public static int library_androidx_collection__collection_jvm_libraryArtifactId = 0x7f140351;

        public static int library_androidx_collection__collection_jvm_libraryDescription = 0x7f140352;

        public static int library_androidx_collection__collection_jvm_libraryName = 0x7f140353;

        public static int library_androidx_collection__collection_jvm_libraryVersion = 0x7f140354;

        public static int library_androidx_collection__collection_jvm_libraryWebsite = 0x7f140355;

        public static int library_androidx_collection__collection_jvm_licenseId = 0x7f140356;

        public static int library_androidx_collection__collection_jvm_licenseIds = 0x7f140357;

        public static int library_androidx_collection__collection_jvm_owner = 0x7f140358;

        public static int library_androidx_collection__collection_jvm_repositoryLink = 0x7f140359;

        public static int library_androidx_collection__collection_ktx_author = 0x7f14035a;

        public static int library_androidx_collection__collection_ktx_isOpenSource = 0x7f14035b;

        public static int library_androidx_collection__collection_ktx_libraryArtifactId = 0x7f14035c;

        public static int library_androidx_collection__collection_ktx_libraryDescription = 0x7f14035d;

        public static int library_androidx_collection__collection_ktx_libraryName = 0x7f14035e;

        public static int library_androidx_collection__collection_ktx_libraryVersion = 0x7f14035f;

        public static int library_androidx_collection__collection_ktx_libraryWebsite = 0x7f140360;

        public static int library_androidx_collection__collection_ktx_licenseId = 0x7f140361;

        public static int library_androidx_collection__collection_ktx_licenseIds = 0x7f140362;

        public static int library_androidx_collection__collection_ktx_owner = 0x7f140363;

        public static int library_androidx_collection__collection_ktx_repositoryLink = 0x7f140364;

        public static int library_androidx_collection__collection_libraryArtifactId = 0x7f140365;

        public static int library_androidx_collection__collection_libraryDescription = 0x7f140366;

        public static int library_androidx_collection__collection_libraryName = 0x7f140367;

        public static int library_androidx_collection__collection_libraryVersion = 0x7f140368;

        public static int library_androidx_collection__collection_libraryWebsite = 0x7f140369;

        public static int library_androidx_collection__collection_licenseId = 0x7f14036a;

        public static int library_androidx_collection__collection_licenseIds = 0x7f14036b;

        public static int library_androidx_collection__collection_owner = 0x7f14036c;

        public static int library_androidx_collection__collection_repositoryLink = 0x7f14036d;

        public static int library_androidx_compose_animation__animation_android_author = 0x7f14036e;

        public static int library_androidx_compose_animation__animation_android_isOpenSource = 0x7f14036f;

        public static int library_androidx_compose_animation__animation_android_libraryArtifactId = 0x7f140370;

        public static int library_androidx_compose_animation__animation_android_libraryDescription = 0x7f140371;

        public static int library_androidx_compose_animation__animation_android_libraryName = 0x7f140372;

        public static int library_androidx_compose_animation__animation_android_libraryVersion = 0x7f140373;

        public static int library_androidx_compose_animation__animation_android_libraryWebsite = 0x7f140374;

        public static int library_androidx_compose_animation__animation_android_licenseId = 0x7f140375;

        public static int library_androidx_compose_animation__animation_android_licenseIds = 0x7f140376;

        public static int library_androidx_compose_animation__animation_android_owner = 0x7f140377;

        public static int library_androidx_compose_animation__animation_android_repositoryLink = 0x7f140378;

        public static int library_androidx_compose_animation__animation_author = 0x7f140379;

        public static int library_androidx_compose_animation__animation_core_android_author = 0x7f14037a;

        public static int library_androidx_compose_animation__animation_core_android_isOpenSource = 0x7f14037b;

        public static int library_androidx_compose_animation__animation_core_android_libraryArtifactId = 0x7f14037c;

        public static int library_androidx_compose_animation__animation_core_android_libraryDescription = 0x7f14037d;

        public static int library_androidx_compose_animation__animation_core_android_libraryName = 0x7f14037e;

        public static int library_androidx_compose_animation__animation_core_android_libraryVersion = 0x7f14037f;

        public static int library_androidx_compose_animation__animation_core_android_libraryWebsite = 0x7f140380;

        public static int library_androidx_compose_animation__animation_core_android_licenseId = 0x7f140381;

        public static int library_androidx_compose_animation__animation_core_android_licenseIds = 0x7f140382;

        public static int library_androidx_compose_animation__animation_core_android_owner = 0x7f140383;

        public static int library_androidx_compose_animation__animation_core_android_repositoryLink = 0x7f140384;

        public static int library_androidx_compose_animation__animation_core_author = 0x7f140385;

        public static int library_androidx_compose_animation__animation_core_isOpenSource = 0x7f140386;

        public static int library_androidx_compose_animation__animation_core_libraryArtifactId = 0x7f140387;

        public static int library_androidx_compose_animation__animation_core_libraryDescription = 0x7f140388;

        public static int library_androidx_compose_animation__animation_core_libraryName = 0x7f140389;

        public static int library_androidx_compose_animation__animation_core_libraryVersion = 0x7f14038a;

        public static int library_androidx_compose_animation__animation_core_libraryWebsite = 0x7f14038b;

        public static int library_androidx_compose_animation__animation_core_licenseId = 0x7f14038c;

        public static int library_androidx_compose_animation__animation_core_licenseIds = 0x7f14038d;

        public static int library_androidx_compose_animation__animation_core_owner = 0x7f14038e;

        public static int library_androidx_compose_animation__animation_core_repositoryLink = 0x7f14038f;

        public static int library_androidx_compose_animation__animation_isOpenSource = 0x7f140390;

        public static int library_androidx_compose_animation__animation_libraryArtifactId = 0x7f140391;

        public static int library_androidx_compose_animation__animation_libraryDescription = 0x7f140392;

        public static int library_androidx_compose_animation__animation_libraryName = 0x7f140393;

        public static int library_androidx_compose_animation__animation_libraryVersion = 0x7f140394;

        public static int library_androidx_compose_animation__animation_libraryWebsite = 0x7f140395;

        public static int library_androidx_compose_animation__animation_licenseId = 0x7f140396;

        public static int library_androidx_compose_animation__animation_licenseIds = 0x7f140397;

        public static int library_androidx_compose_animation__animation_owner = 0x7f140398;

        public static int library_androidx_compose_animation__animation_repositoryLink = 0x7f140399;

        public static int library_androidx_compose_foundation__foundation_android_author = 0x7f14039a;

        public static int library_androidx_compose_foundation__foundation_android_isOpenSource = 0x7f14039b;

        public static int library_androidx_compose_foundation__foundation_android_libraryArtifactId = 0x7f14039c;

        public static int library_androidx_compose_foundation__foundation_android_libraryDescription = 0x7f14039d;

        public static int library_androidx_compose_foundation__foundation_android_libraryName = 0x7f14039e;

        public static int library_androidx_compose_foundation__foundation_android_libraryVersion = 0x7f14039f;

        public static int library_androidx_compose_foundation__foundation_android_libraryWebsite = 0x7f1403a0;

        public static int library_androidx_compose_foundation__foundation_android_licenseId = 0x7f1403a1;

        public static int library_androidx_compose_foundation__foundation_android_licenseIds = 0x7f1403a2;

        public static int library_androidx_compose_foundation__foundation_android_owner = 0x7f1403a3;

        public static int library_androidx_compose_foundation__foundation_android_repositoryLink = 0x7f1403a4;

        public static int library_androidx_compose_foundation__foundation_author = 0x7f1403a5;

        public static int library_androidx_compose_foundation__foundation_isOpenSource = 0x7f1403a6;

        public static int library_androidx_compose_foundation__foundation_layout_android_author = 0x7f1403a7;

        public static int library_androidx_compose_foundation__foundation_layout_android_isOpenSource = 0x7f1403a8;

        public static int library_androidx_compose_foundation__foundation_layout_android_libraryArtifactId = 0x7f1403a9;

        public static int library_androidx_compose_foundation__foundation_layout_android_libraryDescription = 0x7f1403aa;

        public static int library_androidx_compose_foundation__foundation_layout_android_libraryName = 0x7f1403ab;

        public static int library_androidx_compose_foundation__foundation_layout_android_libraryVersion = 0x7f1403ac;

        public static int library_androidx_compose_foundation__foundation_layout_android_libraryWebsite = 0x7f1403ad;

        public static int library_androidx_compose_foundation__foundation_layout_android_licenseId = 0x7f1403ae;

        public static int library_androidx_compose_foundation__foundation_layout_android_licenseIds = 0x7f1403af;

        public static int library_androidx_compose_foundation__foundation_layout_android_owner = 0x7f1403b0;

        public static int library_androidx_compose_foundation__foundation_layout_android_repositoryLink = 0x7f1403b1;

        public static int library_androidx_compose_foundation__foundation_layout_author = 0x7f1403b2;

        public static int library_androidx_compose_foundation__foundation_layout_isOpenSource = 0x7f1403b3;

        public static int library_androidx_compose_foundation__foundation_layout_libraryArtifactId = 0x7f1403b4;

        public static int library_androidx_compose_foundation__foundation_layout_libraryDescription = 0x7f1403b5;

        public static int library_androidx_compose_foundation__foundation_layout_libraryName = 0x7f1403b6;

        public static int library_androidx_compose_foundation__foundation_layout_libraryVersion = 0x7f1403b7;

        public static int library_androidx_compose_foundation__foundation_layout_libraryWebsite = 0x7f1403b8;

        public static int library_androidx_compose_foundation__foundation_layout_licenseId = 0x7f1403b9;

        public static int library_androidx_compose_foundation__foundation_layout_licenseIds = 0x7f1403ba;

        public static int library_androidx_compose_foundation__foundation_layout_owner = 0x7f1403bb;

        public static int library_androidx_compose_foundation__foundation_layout_repositoryLink = 0x7f1403bc;

        public static int library_androidx_compose_foundation__foundation_libraryArtifactId = 0x7f1403bd;

        public static int library_androidx_compose_foundation__foundation_libraryDescription = 0x7f1403be;

        public static int library_androidx_compose_foundation__foundation_libraryName = 0x7f1403bf;

        public static int library_androidx_compose_foundation__foundation_libraryVersion = 0x7f1403c0;

        public static int library_androidx_compose_foundation__foundation_libraryWebsite = 0x7f1403c1;

        public static int library_androidx_compose_foundation__foundation_licenseId = 0x7f1403c2;

        public static int library_androidx_compose_foundation__foundation_licenseIds = 0x7f1403c3;

        public static int library_androidx_compose_foundation__foundation_owner = 0x7f1403c4;

        public static int library_androidx_compose_foundation__foundation_repositoryLink = 0x7f1403c5;

        public static int library_androidx_compose_material__material_android_author = 0x7f1403c6;

        public static int library_androidx_compose_material__material_android_isOpenSource = 0x7f1403c7;

        public static int library_androidx_compose_material__material_android_libraryArtifactId = 0x7f1403c8;

        public static int library_androidx_compose_material__material_android_libraryDescription = 0x7f1403c9;

        public static int library_androidx_compose_material__material_android_libraryName = 0x7f1403ca;

        public static int library_androidx_compose_material__material_android_libraryVersion = 0x7f1403cb;

        public static int library_androidx_compose_material__material_android_libraryWebsite = 0x7f1403cc;

        public static int library_androidx_compose_material__material_android_licenseId = 0x7f1403cd;

        public static int library_androidx_compose_material__material_android_licenseIds = 0x7f1403ce;

        public static int library_androidx_compose_material__material_android_owner = 0x7f1403cf;

        public static int library_androidx_compose_material__material_android_repositoryLink = 0x7f1403d0;

        public static int library_androidx_compose_material__material_author = 0x7f1403d1;

        public static int library_androidx_compose_material__material_icons_core_android_author = 0x7f1403d2;

        public static int library_androidx_compose_material__material_icons_core_android_isOpenSource = 0x7f1403d3;

        public static int library_androidx_compose_material__material_icons_core_android_libraryArtifactId = 0x7f1403d4;

        public static int library_androidx_compose_material__material_icons_core_android_libraryDescription = 0x7f1403d5;

        public static int library_androidx_compose_material__material_icons_core_android_libraryName = 0x7f1403d6;

        public static int library_androidx_compose_material__material_icons_core_android_libraryVersion = 0x7f1403d7;

        public static int library_androidx_compose_material__material_icons_core_android_libraryWebsite = 0x7f1403d8;

        public static int library_androidx_compose_material__material_icons_core_android_licenseId = 0x7f1403d9;

        public static int library_androidx_compose_material__material_icons_core_android_licenseIds = 0x7f1403da;

        public static int library_androidx_compose_material__material_icons_core_android_owner = 0x7f1403db;

        public static int library_androidx_compose_material__material_icons_core_android_repositoryLink = 0x7f1403dc;

        public static int library_androidx_compose_material__material_icons_core_author = 0x7f1403dd;

        public static int library_androidx_compose_material__material_icons_core_isOpenSource = 0x7f1403de;

        public static int library_androidx_compose_material__material_icons_core_libraryArtifactId = 0x7f1403df;

        public static int library_androidx_compose_material__material_icons_core_libraryDescription = 0x7f1403e0;

        public static int library_androidx_compose_material__material_icons_core_libraryName = 0x7f1403e1;

        public static int library_androidx_compose_material__material_icons_core_libraryVersion = 0x7f1403e2;

        public static int library_androidx_compose_material__material_icons_core_libraryWebsite = 0x7f1403e3;

        public static int library_androidx_compose_material__material_icons_core_licenseId = 0x7f1403e4;

        public static int library_androidx_compose_material__material_icons_core_licenseIds = 0x7f1403e5;

        public static int library_androidx_compose_material__material_icons_core_owner = 0x7f1403e6;

        public static int library_androidx_compose_material__material_icons_core_repositoryLink = 0x7f1403e7;

        public static int library_androidx_compose_material__material_isOpenSource = 0x7f1403e8;

        public static int library_androidx_compose_material__material_libraryArtifactId = 0x7f1403e9;

        public static int library_androidx_compose_material__material_libraryDescription = 0x7f1403ea;

        public static int library_androidx_compose_material__material_libraryName = 0x7f1403eb;

        public static int library_androidx_compose_material__material_libraryVersion = 0x7f1403ec;

        public static int library_androidx_compose_material__material_libraryWebsite = 0x7f1403ed;

        public static int library_androidx_compose_material__material_licenseId = 0x7f1403ee;

        public static int library_androidx_compose_material__material_licenseIds = 0x7f1403ef;

        public static int library_androidx_compose_material__material_owner = 0x7f1403f0;

        public static int library_androidx_compose_material__material_repositoryLink = 0x7f1403f1;

        public static int library_androidx_compose_material__material_ripple_android_author = 0x7f1403f2;

        public static int library_androidx_compose_material__material_ripple_android_isOpenSource = 0x7f1403f3;

        public static int library_androidx_compose_material__material_ripple_android_libraryArtifactId = 0x7f1403f4;

        public static int library_androidx_compose_material__material_ripple_android_libraryDescription = 0x7f1403f5;

        public static int library_androidx_compose_material__material_ripple_android_libraryName = 0x7f1403f6;

        public static int library_androidx_compose_material__material_ripple_android_libraryVersion = 0x7f1403f7;

        public static int library_androidx_compose_material__material_ripple_android_libraryWebsite = 0x7f1403f8;

        public static int library_androidx_compose_material__material_ripple_android_licenseId = 0x7f1403f9;

        public static int library_androidx_compose_material__material_ripple_android_licenseIds = 0x7f1403fa;

        public static int library_androidx_compose_material__material_ripple_android_owner = 0x7f1403fb;

        public static int library_androidx_compose_material__material_ripple_android_repositoryLink = 0x7f1403fc;

        public static int library_androidx_compose_material__material_ripple_author = 0x7f1403fd;

        public static int library_androidx_compose_material__material_ripple_isOpenSource = 0x7f1403fe;

        public static int library_androidx_compose_material__material_ripple_libraryArtifactId = 0x7f1403ff;

        public static int library_androidx_compose_material__material_ripple_libraryDescription = 0x7f140400;

        public static int library_androidx_compose_material__material_ripple_libraryName = 0x7f140401;

        public static int library_androidx_compose_material__material_ripple_libraryVersion = 0x7f140402;

        public static int library_androidx_compose_material__material_ripple_libraryWebsite = 0x7f140403;

        public static int library_androidx_compose_material__material_ripple_licenseId = 0x7f140404;

        public static int library_androidx_compose_material__material_ripple_licenseIds = 0x7f140405;

        public static int library_androidx_compose_material__material_ripple_owner = 0x7f140406;

        public static int library_androidx_compose_material__material_ripple_repositoryLink = 0x7f140407;

        public static int library_androidx_compose_runtime__runtime_android_author = 0x7f140408;

        public static int library_androidx_compose_runtime__runtime_android_isOpenSource = 0x7f140409;

        public static int library_androidx_compose_runtime__runtime_android_libraryArtifactId = 0x7f14040a;

        public static int library_androidx_compose_runtime__runtime_android_libraryDescription = 0x7f14040b;

        public static int library_androidx_compose_runtime__runtime_android_libraryName = 0x7f14040c;

        public static int library_androidx_compose_runtime__runtime_android_libraryVersion = 0x7f14040d;

        public static int library_androidx_compose_runtime__runtime_android_libraryWebsite = 0x7f14040e;

        public static int library_androidx_compose_runtime__runtime_android_licenseId = 0x7f14040f;

        public static int library_androidx_compose_runtime__runtime_android_licenseIds = 0x7f140410;

        public static int library_androidx_compose_runtime__runtime_android_owner = 0x7f140411;

        public static int library_androidx_compose_runtime__runtime_android_repositoryLink = 0x7f140412;

        public static int library_androidx_compose_runtime__runtime_author = 0x7f140413;

        public static int library_androidx_compose_runtime__runtime_isOpenSource = 0x7f140414;

        public static int library_androidx_compose_runtime__runtime_libraryArtifactId = 0x7f140415;

        public static int library_androidx_compose_runtime__runtime_libraryDescription = 0x7f140416;

        public static int library_androidx_compose_runtime__runtime_libraryName = 0x7f140417;

        public static int library_androidx_compose_runtime__runtime_libraryVersion = 0x7f140418;

        public static int library_androidx_compose_runtime__runtime_libraryWebsite = 0x7f140419;

        public static int library_androidx_compose_runtime__runtime_licenseId = 0x7f14041a;

        public static int library_androidx_compose_runtime__runtime_licenseIds = 0x7f14041b;

        public static int library_androidx_compose_runtime__runtime_livedata_author = 0x7f14041c;

        public static int library_androidx_compose_runtime__runtime_livedata_isOpenSource = 0x7f14041d;
        public static int library_androidx_compose_runtime__runtime_livedata_libraryArtifactId = 0x7f14041e;
        public static int library_androidx_compose_runtime__runtime_livedata_libraryDescription = 0x7f14041f;
        public static int library_androidx_compose_runtime__runtime_livedata_libraryName = 0x7f140420;
        public static int library_androidx_compose_runtime__runtime_livedata_libraryVersion = 0x7f140421;
        public static int library_androidx_compose_runtime__runtime_livedata_libraryWebsite = 0x7f140422;
        public static int library_androidx_compose_runtime__runtime_livedata_licenseId = 0x7f140423;
        public static int library_androidx_compose_runtime__runtime_livedata_licenseIds = 0x7f140424;
        public static int library_androidx_compose_runtime__runtime_livedata_owner = 0x7f140425;
        public static int library_androidx_compose_runtime__runtime_livedata_repositoryLink = 0x7f140426;
        public static int library_androidx_compose_runtime__runtime_owner = 0x7f140427;
        public static int library_androidx_compose_runtime__runtime_repositoryLink = 0x7f140428;
        public static int library_androidx_compose_runtime__runtime_saveable_android_author = 0x7f140429;
        public static int library_androidx_compose_runtime__runtime_saveable_android_isOpenSource = 0x7f14042a;
        public static int library_androidx_compose_runtime__runtime_saveable_android_libraryArtifactId = 0x7f14042b;
        public static int library_androidx_compose_runtime__runtime_saveable_android_libraryDescription = 0x7f14042c;
        public static int library_androidx_compose_runtime__runtime_saveable_android_libraryName = 0x7f14042d;
        public static int library_androidx_compose_runtime__runtime_saveable_android_libraryVersion = 0x7f14042e;
        public static int library_androidx_compose_runtime__runtime_saveable_android_libraryWebsite = 0x7f14042f;
        public static int library_androidx_compose_runtime__runtime_saveable_android_licenseId = 0x7f140430;
        public static int library_androidx_compose_runtime__runtime_saveable_android_licenseIds = 0x7f140431;
        public static int library_androidx_compose_runtime__runtime_saveable_android_owner = 0x7f140432;
        public static int library_androidx_compose_runtime__runtime_saveable_android_repositoryLink = 0x7f140433;
        public static int library_androidx_compose_runtime__runtime_saveable_author = 0x7f140434;
        public static int library_androidx_compose_runtime__runtime_saveable_isOpenSource = 0x7f140435;
        public static int library_androidx_compose_runtime__runtime_saveable_libraryArtifactId = 0x7f140436;
        public static int library_androidx_compose_runtime__runtime_saveable_libraryDescription = 0x7f140437;
        public static int library_androidx_compose_runtime__runtime_saveable_libraryName = 0x7f140438;
        public static int library_androidx_compose_runtime__runtime_saveable_libraryVersion = 0x7f140439;
        public static int library_androidx_compose_runtime__runtime_saveable_libraryWebsite = 0x7f14043a;
        public static int library_androidx_compose_runtime__runtime_saveable_licenseId = 0x7f14043b;
        public static int library_androidx_compose_runtime__runtime_saveable_licenseIds = 0x7f14043c;
        public static int library_androidx_compose_runtime__runtime_saveable_owner = 0x7f14043d;
        public static int library_androidx_compose_runtime__runtime_saveable_repositoryLink = 0x7f14043e;
        public static int library_androidx_compose_ui__ui_android_author = 0x7f14043f;
        public static int library_androidx_compose_ui__ui_android_isOpenSource = 0x7f140440;
        public static int library_androidx_compose_ui__ui_android_libraryArtifactId = 0x7f140441;
        public static int library_androidx_compose_ui__ui_android_libraryDescription = 0x7f140442;
        public static int library_androidx_compose_ui__ui_android_libraryName = 0x7f140443;
        public static int library_androidx_compose_ui__ui_android_libraryVersion = 0x7f140444;
        public static int library_androidx_compose_ui__ui_android_libraryWebsite = 0x7f140445;
        public static int library_androidx_compose_ui__ui_android_licenseId = 0x7f140446;
        public static int library_androidx_compose_ui__ui_android_licenseIds = 0x7f140447;
        public static int library_androidx_compose_ui__ui_android_owner = 0x7f140448;
        public static int library_androidx_compose_ui__ui_android_repositoryLink = 0x7f140449;
        public static int library_androidx_compose_ui__ui_author = 0x7f14044a;
        public static int library_androidx_compose_ui__ui_geometry_android_author = 0x7f14044b;
        public static int library_androidx_compose_ui__ui_geometry_android_isOpenSource = 0x7f14044c;
        public static int library_androidx_compose_ui__ui_geometry_android_libraryArtifactId = 0x7f14044d;
        public static int library_androidx_compose_ui__ui_geometry_android_libraryDescription = 0x7f14044e;
        public static int library_androidx_compose_ui__ui_geometry_android_libraryName = 0x7f14044f;
        public static int library_androidx_compose_ui__ui_geometry_android_libraryVersion = 0x7f140450;
        public static int library_androidx_compose_ui__ui_geometry_android_libraryWebsite = 0x7f140451;
        public static int library_androidx_compose_ui__ui_geometry_android_licenseId = 0x7f140452;
        public static int library_androidx_compose_ui__ui_geometry_android_licenseIds = 0x7f140453;
        public static int library_androidx_compose_ui__ui_geometry_android_owner = 0x7f140454;
        public static int library_androidx_compose_ui__ui_geometry_android_repositoryLink = 0x7f140455;
        public static int library_androidx_compose_ui__ui_geometry_author = 0x7f140456;
        public static int library_androidx_compose_ui__ui_geometry_isOpenSource = 0x7f140457;
        public static int library_androidx_compose_ui__ui_geometry_libraryArtifactId = 0x7f140458;
        public static int library_androidx_compose_ui__ui_geometry_libraryDescription = 0x7f140459;
        public static int library_androidx_compose_ui__ui_geometry_libraryName = 0x7f14045a;
        public static int library_androidx_compose_ui__ui_geometry_libraryVersion = 0x7f14045b;
        public static int library_androidx_compose_ui__ui_geometry_libraryWebsite = 0x7f14045c;
        public static int library_androidx_compose_ui__ui_geometry_licenseId = 0x7f14045d;
        public static int library_androidx_compose_ui__ui_geometry_licenseIds = 0x7f14045e;
        public static int library_androidx_compose_ui__ui_geometry_owner = 0x7f14045f;
        public static int library_androidx_compose_ui__ui_geometry_repositoryLink = 0x7f140460;
        public static int library_androidx_compose_ui__ui_graphics_android_author = 0x7f140461;
        public static int library_androidx_compose_ui__ui_graphics_android_isOpenSource = 0x7f140462;
        public static int library_androidx_compose_ui__ui_graphics_android_libraryArtifactId = 0x7f140463;
        public static int library_androidx_compose_ui__ui_graphics_android_libraryDescription = 0x7f140464;
        public static int library_androidx_compose_ui__ui_graphics_android_libraryName = 0x7f140465;
        public static int library_androidx_compose_ui__ui_graphics_android_libraryVersion = 0x7f140466;
        public static int library_androidx_compose_ui__ui_graphics_android_libraryWebsite = 0x7f140467;
        public static int library_androidx_compose_ui__ui_graphics_android_licenseId = 0x7f140468;
        public static int library_androidx_compose_ui__ui_graphics_android_licenseIds = 0x7f140469;
        public static int library_androidx_compose_ui__ui_graphics_android_owner = 0x7f14046a;
        public static int library_androidx_compose_ui__ui_graphics_android_repositoryLink = 0x7f14046b;
        public static int library_androidx_compose_ui__ui_graphics_author = 0x7f14046c;
        public static int library_androidx_compose_ui__ui_graphics_isOpenSource = 0x7f14046d;
        public static int library_androidx_compose_ui__ui_graphics_libraryArtifactId = 0x7f14046e;
        public static int library_androidx_compose_ui__ui_graphics_libraryDescription = 0x7f14046f;
        public static int library_androidx_compose_ui__ui_graphics_libraryName = 0x7f140470;
        public static int library_androidx_compose_ui__ui_graphics_libraryVersion = 0x7f140471;
        public static int library_androidx_compose_ui__ui_graphics_libraryWebsite = 0x7f140472;
        public static int library_androidx_compose_ui__ui_graphics_licenseId = 0x7f140473;
        public static int library_androidx_compose_ui__ui_graphics_licenseIds = 0x7f140474;
        public static int library_androidx_compose_ui__ui_graphics_owner = 0x7f140475;
        public static int library_androidx_compose_ui__ui_graphics_repositoryLink = 0x7f140476;
        public static int library_androidx_compose_ui__ui_isOpenSource = 0x7f140477;
        public static int library_androidx_compose_ui__ui_libraryArtifactId = 0x7f140478;
        public static int library_androidx_compose_ui__ui_libraryDescription = 0x7f140479;
        public static int library_androidx_compose_ui__ui_libraryName = 0x7f14047a;
        public static int library_androidx_compose_ui__ui_libraryVersion = 0x7f14047b;
        public static int library_androidx_compose_ui__ui_libraryWebsite = 0x7f14047c;
        public static int library_androidx_compose_ui__ui_licenseId = 0x7f14047d;
        public static int library_androidx_compose_ui__ui_licenseIds = 0x7f14047e;
        public static int library_androidx_compose_ui__ui_owner = 0x7f14047f;
        public static int library_androidx_compose_ui__ui_repositoryLink = 0x7f140480;
        public static int library_androidx_compose_ui__ui_text_android_author = 0x7f140481;
        public static int library_androidx_compose_ui__ui_text_android_isOpenSource = 0x7f140482;
        public static int library_androidx_compose_ui__ui_text_android_libraryArtifactId = 0x7f140483;
        public static int library_androidx_compose_ui__ui_text_android_libraryDescription = 0x7f140484;
        public static int library_androidx_compose_ui__ui_text_android_libraryName = 0x7f140485;
        public static int library_androidx_compose_ui__ui_text_android_libraryVersion = 0x7f140486;
        public static int library_androidx_compose_ui__ui_text_android_libraryWebsite = 0x7f140487;
        public static int library_androidx_compose_ui__ui_text_android_licenseId = 0x7f140488;
        public static int library_androidx_compose_ui__ui_text_android_licenseIds = 0x7f140489;
        public static int library_androidx_compose_ui__ui_text_android_owner = 0x7f14048a;
        public static int library_androidx_compose_ui__ui_text_android_repositoryLink = 0x7f14048b;
        public static int library_androidx_compose_ui__ui_text_author = 0x7f14048c;
        public static int library_androidx_compose_ui__ui_text_google_fonts_author = 0x7f14048d;
        public static int library_androidx_compose_ui__ui_text_google_fonts_isOpenSource = 0x7f14048e;
        public static int library_androidx_compose_ui__ui_text_google_fonts_libraryArtifactId = 0x7f14048f;
        public static int library_androidx_compose_ui__ui_text_google_fonts_libraryDescription = 0x7f140490;
        public static int library_androidx_compose_ui__ui_text_google_fonts_libraryName = 0x7f140491;
        public static int library_androidx_compose_ui__ui_text_google_fonts_libraryVersion = 0x7f140492;
        public static int library_androidx_compose_ui__ui_text_google_fonts_libraryWebsite = 0x7f140493;
        public static int library_androidx_compose_ui__ui_text_google_fonts_licenseId = 0x7f140494;
        public static int library_androidx_compose_ui__ui_text_google_fonts_licenseIds = 0x7f140495;
        public static int library_androidx_compose_ui__ui_text_google_fonts_owner = 0x7f140496;
        public static int library_androidx_compose_ui__ui_text_google_fonts_repositoryLink = 0x7f140497;
        public static int library_androidx_compose_ui__ui_text_isOpenSource = 0x7f140498;
        public static int library_androidx_compose_ui__ui_text_libraryArtifactId = 0x7f140499;
        public static int library_androidx_compose_ui__ui_text_libraryDescription = 0x7f14049a;
        public static int library_androidx_compose_ui__ui_text_libraryName = 0x7f14049b;
        public static int library_androidx_compose_ui__ui_text_libraryVersion = 0x7f14049c;
        public static int library_androidx_compose_ui__ui_text_libraryWebsite = 0x7f14049d;
        public static int library_androidx_compose_ui__ui_text_licenseId = 0x7f14049e;
        public static int library_androidx_compose_ui__ui_text_licenseIds = 0x7f14049f;
        public static int library_androidx_compose_ui__ui_text_owner = 0x7f1404a0;
        public static int library_androidx_compose_ui__ui_text_repositoryLink = 0x7f1404a1;
        public static int library_androidx_compose_ui__ui_tooling_android_author = 0x7f1404a2;
        public static int library_androidx_compose_ui__ui_tooling_android_isOpenSource = 0x7f1404a3;
        public static int library_androidx_compose_ui__ui_tooling_android_libraryArtifactId = 0x7f1404a4;
        public static int library_androidx_compose_ui__ui_tooling_android_libraryDescription = 0x7f1404a5;
        public static int library_androidx_compose_ui__ui_tooling_android_libraryName = 0x7f1404a6;
        public static int library_androidx_compose_ui__ui_tooling_android_libraryVersion = 0x7f1404a7;
        public static int library_androidx_compose_ui__ui_tooling_android_libraryWebsite = 0x7f1404a8;
        public static int library_androidx_compose_ui__ui_tooling_android_licenseId = 0x7f1404a9;
        public static int library_androidx_compose_ui__ui_tooling_android_licenseIds = 0x7f1404aa;
        public static int library_androidx_compose_ui__ui_tooling_android_owner = 0x7f1404ab;
        public static int library_androidx_compose_ui__ui_tooling_android_repositoryLink = 0x7f1404ac;
        public static int library_androidx_compose_ui__ui_tooling_author = 0x7f1404ad;
        public static int library_androidx_compose_ui__ui_tooling_data_android_author = 0x7f1404ae;
        public static int library_androidx_compose_ui__ui_tooling_data_android_isOpenSource = 0x7f1404af;
        public static int library_androidx_compose_ui__ui_tooling_data_android_libraryArtifactId = 0x7f1404b0;
        public static int library_androidx_compose_ui__ui_tooling_data_android_libraryDescription = 0x7f1404b1;
        public static int library_androidx_compose_ui__ui_tooling_data_android_libraryName = 0x7f1404b2;
        public static int library_androidx_compose_ui__ui_tooling_data_android_libraryVersion = 0x7f1404b3;
        public static int library_androidx_compose_ui__ui_tooling_data_android_libraryWebsite = 0x7f1404b4;
        public static int library_androidx_compose_ui__ui_tooling_data_android_licenseId = 0x7f1404b5;
        public static int library_androidx_compose_ui__ui_tooling_data_android_licenseIds = 0x7f1404b6;
        public static int library_androidx_compose_ui__ui_tooling_data_android_owner = 0x7f1404b7;
        public static int library_androidx_compose_ui__ui_tooling_data_android_repositoryLink = 0x7f1404b8;
        public static int library_androidx_compose_ui__ui_tooling_data_author = 0x7f1404b9;
        public static int library_androidx_compose_ui__ui_tooling_data_isOpenSource = 0x7f1404ba;
        public static int library_androidx_compose_ui__ui_tooling_data_libraryArtifactId = 0x7f1404bb;
        public static int library_androidx_compose_ui__ui_tooling_data_libraryDescription = 0x7f1404bc;
        public static int library_androidx_compose_ui__ui_tooling_data_libraryName = 0x7f1404bd;
        public static int library_androidx_compose_ui__ui_tooling_data_libraryVersion = 0x7f1404be;
        public static int library_androidx_compose_ui__ui_tooling_data_libraryWebsite = 0x7f1404bf;
        public static int library_androidx_compose_ui__ui_tooling_data_licenseId = 0x7f1404c0;
        public static int library_androidx_compose_ui__ui_tooling_data_licenseIds = 0x7f1404c1;
        public static int library_androidx_compose_ui__ui_tooling_data_owner = 0x7f1404c2;
        public static int library_androidx_compose_ui__ui_tooling_data_repositoryLink = 0x7f1404c3;
        public static int library_androidx_compose_ui__ui_tooling_isOpenSource = 0x7f1404c4;
        public static int library_androidx_compose_ui__ui_tooling_libraryArtifactId = 0x7f1404c5;
        public static int library_androidx_compose_ui__ui_tooling_libraryDescription = 0x7f1404c6;
        public static int library_androidx_compose_ui__ui_tooling_libraryName = 0x7f1404c7;
        public static int library_androidx_compose_ui__ui_tooling_libraryVersion = 0x7f1404c8;
        public static int library_androidx_compose_ui__ui_tooling_libraryWebsite = 0x7f1404c9;
        public static int library_androidx_compose_ui__ui_tooling_licenseId = 0x7f1404ca;
        public static int library_androidx_compose_ui__ui_tooling_licenseIds = 0x7f1404cb;
        public static int library_androidx_compose_ui__ui_tooling_owner = 0x7f1404cc;
        public static int library_androidx_compose_ui__ui_tooling_preview_android_author = 0x7f1404cd;
        public static int library_androidx_compose_ui__ui_tooling_preview_android_isOpenSource = 0x7f1404ce;
        public static int library_androidx_compose_ui__ui_tooling_preview_android_libraryArtifactId = 0x7f1404cf;
        public static int library_androidx_compose_ui__ui_tooling_preview_android_libraryDescription = 0x7f1404d0;
        public static int library_androidx_compose_ui__ui_tooling_preview_android_libraryName = 0x7f1404d1;
        public static int library_androidx_compose_ui__ui_tooling_preview_android_libraryVersion = 0x7f1404d2;
        public static int library_androidx_compose_ui__ui_tooling_preview_android_libraryWebsite = 0x7f1404d3;
        public static int library_androidx_compose_ui__ui_tooling_preview_android_licenseId = 0x7f1404d4;
        public static int library_androidx_compose_ui__ui_tooling_preview_android_licenseIds = 0x7f1404d5;
        public static int library_androidx_compose_ui__ui_tooling_preview_android_owner = 0x7f1404d6;
        public static int library_androidx_compose_ui__ui_tooling_preview_android_repositoryLink = 0x7f1404d7;
        public static int library_androidx_compose_ui__ui_tooling_preview_author = 0x7f1404d8;
        public static int library_androidx_compose_ui__ui_tooling_preview_isOpenSource = 0x7f1404d9;
        public static int library_androidx_compose_ui__ui_tooling_preview_libraryArtifactId = 0x7f1404da;
        public static int library_androidx_compose_ui__ui_tooling_preview_libraryDescription = 0x7f1404db;
        public static int library_androidx_compose_ui__ui_tooling_preview_libraryName = 0x7f1404dc;
        public static int library_androidx_compose_ui__ui_tooling_preview_libraryVersion = 0x7f1404dd;
        public static int library_androidx_compose_ui__ui_tooling_preview_libraryWebsite = 0x7f1404de;
        public static int library_androidx_compose_ui__ui_tooling_preview_licenseId = 0x7f1404df;
        public static int library_androidx_compose_ui__ui_tooling_preview_licenseIds = 0x7f1404e0;
        public static int library_androidx_compose_ui__ui_tooling_preview_owner = 0x7f1404e1;
        public static int library_androidx_compose_ui__ui_tooling_preview_repositoryLink = 0x7f1404e2;
        public static int library_androidx_compose_ui__ui_tooling_repositoryLink = 0x7f1404e3;
        public static int library_androidx_compose_ui__ui_unit_android_author = 0x7f1404e4;
        public static int library_androidx_compose_ui__ui_unit_android_isOpenSource = 0x7f1404e5;
        public static int library_androidx_compose_ui__ui_unit_android_libraryArtifactId = 0x7f1404e6;
        public static int library_androidx_compose_ui__ui_unit_android_libraryDescription = 0x7f1404e7;
        public static int library_androidx_compose_ui__ui_unit_android_libraryName = 0x7f1404e8;
        public static int library_androidx_compose_ui__ui_unit_android_libraryVersion = 0x7f1404e9;
        public static int library_androidx_compose_ui__ui_unit_android_libraryWebsite = 0x7f1404ea;
        public static int library_androidx_compose_ui__ui_unit_android_licenseId = 0x7f1404eb;
        public static int library_androidx_compose_ui__ui_unit_android_licenseIds = 0x7f1404ec;
        public static int library_androidx_compose_ui__ui_unit_android_owner = 0x7f1404ed;
        public static int library_androidx_compose_ui__ui_unit_android_repositoryLink = 0x7f1404ee;
        public static int library_androidx_compose_ui__ui_unit_author = 0x7f1404ef;
        public static int library_androidx_compose_ui__ui_unit_isOpenSource = 0x7f1404f0;
        public static int library_androidx_compose_ui__ui_unit_libraryArtifactId = 0x7f1404f1;
        public static int library_androidx_compose_ui__ui_unit_libraryDescription = 0x7f1404f2;
        public static int library_androidx_compose_ui__ui_unit_libraryName = 0x7f1404f3;
        public static int library_androidx_compose_ui__ui_unit_libraryVersion = 0x7f1404f4;
        public static int library_androidx_compose_ui__ui_unit_libraryWebsite = 0x7f1404f5;
        public static int library_androidx_compose_ui__ui_unit_licenseId = 0x7f1404f6;
        public static int library_androidx_compose_ui__ui_unit_licenseIds = 0x7f1404f7;
        public static int library_androidx_compose_ui__ui_unit_owner = 0x7f1404f8;
        public static int library_androidx_compose_ui__ui_unit_repositoryLink = 0x7f1404f9;
        public static int library_androidx_compose_ui__ui_util_android_author = 0x7f1404fa;
        public static int library_androidx_compose_ui__ui_util_android_isOpenSource = 0x7f1404fb;
        public static int library_androidx_compose_ui__ui_util_android_libraryArtifactId = 0x7f1404fc;
        public static int library_androidx_compose_ui__ui_util_android_libraryDescription = 0x7f1404fd;
        public static int library_androidx_compose_ui__ui_util_android_libraryName = 0x7f1404fe;
        public static int library_androidx_compose_ui__ui_util_android_libraryVersion = 0x7f1404ff;
        public static int library_androidx_compose_ui__ui_util_android_libraryWebsite = 0x7f140500;
        public static int library_androidx_compose_ui__ui_util_android_licenseId = 0x7f140501;
        public static int library_androidx_compose_ui__ui_util_android_licenseIds = 0x7f140502;
        public static int library_androidx_compose_ui__ui_util_android_owner = 0x7f140503;
        public static int library_androidx_compose_ui__ui_util_android_repositoryLink = 0x7f140504;
        public static int library_androidx_compose_ui__ui_util_author = 0x7f140505;
        public static int library_androidx_compose_ui__ui_util_isOpenSource = 0x7f140506;
        public static int library_androidx_compose_ui__ui_util_libraryArtifactId = 0x7f140507;
        public static int library_androidx_compose_ui__ui_util_libraryDescription = 0x7f140508;
        public static int library_androidx_compose_ui__ui_util_libraryName = 0x7f140509;
        public static int library_androidx_compose_ui__ui_util_libraryVersion = 0x7f14050a;
        public static int library_androidx_compose_ui__ui_util_libraryWebsite = 0x7f14050b;
        public static int library_androidx_compose_ui__ui_util_licenseId = 0x7f14050c;
        public static int library_androidx_compose_ui__ui_util_licenseIds = 0x7f14050d;
        public static int library_androidx_compose_ui__ui_util_owner = 0x7f14050e;
        public static int library_androidx_compose_ui__ui_util_repositoryLink = 0x7f14050f;
        public static int library_androidx_concurrent__concurrent_futures_author = 0x7f140510;
        public static int library_androidx_concurrent__concurrent_futures_isOpenSource = 0x7f140511;
        public static int library_androidx_concurrent__concurrent_futures_libraryArtifactId = 0x7f140512;
    public static int library_androidx_concurrent__concurrent_futures_libraryDescription=0x7f140513;

    public static int library_androidx_concurrent__concurrent_futures_libraryName=0x7f140514;

    public static int library_androidx_concurrent__concurrent_futures_libraryVersion=0x7f140515;

    public static int library_androidx_concurrent__concurrent_futures_libraryWebsite=0x7f140516;

    public static int library_androidx_concurrent__concurrent_futures_licenseId=0x7f140517;

    public static int library_androidx_concurrent__concurrent_futures_licenseIds=0x7f140518;

    public static int library_androidx_concurrent__concurrent_futures_owner=0x7f140519;

    public static int library_androidx_concurrent__concurrent_futures_repositoryLink=0x7f14051a;

    public static int library_androidx_constraintlayout__constraintlayout_author=0x7f14051b;

    public static int library_androidx_constraintlayout__constraintlayout_core_author=0x7f14051c;

    public static int library_androidx_constraintlayout__constraintlayout_core_isOpenSource=0x7f14051d;

    public static int library_androidx_constraintlayout__constraintlayout_core_libraryArtifactId=0x7f14051e;

    public static int library_androidx_constraintlayout__constraintlayout_core_libraryDescription=0x7f14051f;

    public static int library_androidx_constraintlayout__constraintlayout_core_libraryName=0x7f140520;

    public static int library_androidx_constraintlayout__constraintlayout_core_libraryVersion=0x7f140521;

    public static int library_androidx_constraintlayout__constraintlayout_core_libraryWebsite=0x7f140522;

    public static int library_androidx_constraintlayout__constraintlayout_core_licenseId=0x7f140523;

    public static int library_androidx_constraintlayout__constraintlayout_core_licenseIds=0x7f140524;

    public static int library_androidx_constraintlayout__constraintlayout_core_owner=0x7f140525;

    public static int library_androidx_constraintlayout__constraintlayout_core_repositoryLink=0x7f140526;

    public static int library_androidx_constraintlayout__constraintlayout_isOpenSource=0x7f140527;

    public static int library_androidx_constraintlayout__constraintlayout_libraryArtifactId=0x7f140528;

    public static int library_androidx_constraintlayout__constraintlayout_libraryDescription=0x7f140529;

    public static int library_androidx_constraintlayout__constraintlayout_libraryName=0x7f14052a;

    public static int library_androidx_constraintlayout__constraintlayout_libraryVersion=0x7f14052b;

    public static int library_androidx_constraintlayout__constraintlayout_libraryWebsite=0x7f14052c;

    public static int library_androidx_constraintlayout__constraintlayout_licenseId=0x7f14052d;

    public static int library_androidx_constraintlayout__constraintlayout_licenseIds=0x7f14052e;

    public static int library_androidx_constraintlayout__constraintlayout_owner=0x7f14052f;

    public static int library_androidx_constraintlayout__constraintlayout_repositoryLink=0x7f140530;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_author=0x7f140531;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_isOpenSource=0x7f140532;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_libraryArtifactId=0x7f140533;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_libraryDescription=0x7f140534;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_libraryName=0x7f140535;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_libraryVersion=0x7f140536;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_libraryWebsite=0x7f140537;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_licenseId=0x7f140538;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_licenseIds=0x7f140539;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_owner=0x7f14053a;

    public static int library_androidx_coordinatorlayout__coordinatorlayout_repositoryLink=0x7f14053b;

    public static int library_androidx_core__core_author=0x7f14053c;

    public static int library_androidx_core__core_isOpenSource=0x7f14053d;

    public static int library_androidx_core__core_ktx_author=0x7f14053e;

    public static int library_androidx_core__core_ktx_isOpenSource=0x7f14053f;

    public static int library_androidx_core__core_ktx_libraryArtifactId=0x7f140540;

    public static int library_androidx_core__core_ktx_libraryDescription=0x7f140541;

    public static int library_androidx_core__core_ktx_libraryName=0x7f140542;

    public static int library_androidx_core__core_ktx_libraryVersion=0x7f140543;

    public static int library_androidx_core__core_ktx_libraryWebsite=0x7f140544;

    public static int library_androidx_core__core_ktx_licenseId=0x7f140545;

    public static int library_androidx_core__core_ktx_licenseIds=0x7f140546;

    public static int library_androidx_core__core_ktx_owner=0x7f140547;

    public static int library_androidx_core__core_ktx_repositoryLink=0x7f140548;

    public static int library_androidx_core__core_libraryArtifactId=0x7f140549;

    public static int library_androidx_core__core_libraryDescription=0x7f14054a;

    public static int library_androidx_core__core_libraryName=0x7f14054b;

    public static int library_androidx_core__core_libraryVersion=0x7f14054c;

    public static int library_androidx_core__core_libraryWebsite=0x7f14054d;

    public static int library_androidx_core__core_licenseId=0x7f14054e;

    public static int library_androidx_core__core_licenseIds=0x7f14054f;

    public static int library_androidx_core__core_owner=0x7f140550;

    public static int library_androidx_core__core_repositoryLink=0x7f140551;

    public static int library_androidx_core__core_splashscreen_author=0x7f140552;

    public static int library_androidx_core__core_splashscreen_isOpenSource=0x7f140553;

    public static int library_androidx_core__core_splashscreen_libraryArtifactId=0x7f140554;

    public static int library_androidx_core__core_splashscreen_libraryDescription=0x7f140555;

    public static int library_androidx_core__core_splashscreen_libraryName=0x7f140556;

    public static int library_androidx_core__core_splashscreen_libraryVersion=0x7f140557;

    public static int library_androidx_core__core_splashscreen_libraryWebsite=0x7f140558;

    public static int library_androidx_core__core_splashscreen_licenseId=0x7f140559;

    public static int library_androidx_core__core_splashscreen_licenseIds=0x7f14055a;

    public static int library_androidx_core__core_splashscreen_owner=0x7f14055b;

    public static int library_androidx_core__core_splashscreen_repositoryLink=0x7f14055c;

    public static int library_androidx_cursoradapter__cursoradapter_author=0x7f14055d;

    public static int library_androidx_cursoradapter__cursoradapter_isOpenSource=0x7f14055e;

    public static int library_androidx_cursoradapter__cursoradapter_libraryArtifactId=0x7f14055f;

    public static int library_androidx_cursoradapter__cursoradapter_libraryDescription=0x7f140560;

    public static int library_androidx_cursoradapter__cursoradapter_libraryName=0x7f140561;

    public static int library_androidx_cursoradapter__cursoradapter_libraryVersion=0x7f140562;

    public static int library_androidx_cursoradapter__cursoradapter_libraryWebsite=0x7f140563;

    public static int library_androidx_cursoradapter__cursoradapter_licenseId=0x7f140564;

    public static int library_androidx_cursoradapter__cursoradapter_licenseIds=0x7f140565;

    public static int library_androidx_cursoradapter__cursoradapter_owner=0x7f140566;

    public static int library_androidx_cursoradapter__cursoradapter_repositoryLink=0x7f140567;

    public static int library_androidx_customview__customview_author=0x7f140568;

    public static int library_androidx_customview__customview_isOpenSource=0x7f140569;

    public static int library_androidx_customview__customview_libraryArtifactId=0x7f14056a;

    public static int library_androidx_customview__customview_libraryDescription=0x7f14056b;

    public static int library_androidx_customview__customview_libraryName=0x7f14056c;

    public static int library_androidx_customview__customview_libraryVersion=0x7f14056d;

    public static int library_androidx_customview__customview_libraryWebsite=0x7f14056e;

    public static int library_androidx_customview__customview_licenseId=0x7f14056f;

    public static int library_androidx_customview__customview_licenseIds=0x7f140570;

    public static int library_androidx_customview__customview_owner=0x7f140571;

    public static int library_androidx_customview__customview_poolingcontainer_author=0x7f140572;

    public static int library_androidx_customview__customview_poolingcontainer_isOpenSource=0x7f140573;

    public static int library_androidx_customview__customview_poolingcontainer_libraryArtifactId=0x7f140574;

    public static int library_androidx_customview__customview_poolingcontainer_libraryDescription=0x7f140575;

    public static int library_androidx_customview__customview_poolingcontainer_libraryName=0x7f140576;

    public static int library_androidx_customview__customview_poolingcontainer_libraryVersion=0x7f140577;

    public static int library_androidx_customview__customview_poolingcontainer_libraryWebsite=0x7f140578;

    public static int library_androidx_customview__customview_poolingcontainer_licenseId=0x7f140579;

    public static int library_androidx_customview__customview_poolingcontainer_licenseIds=0x7f14057a;

    public static int library_androidx_customview__customview_poolingcontainer_owner=0x7f14057b;

    public static int library_androidx_customview__customview_poolingcontainer_repositoryLink=0x7f14057c;

    public static int library_androidx_customview__customview_repositoryLink=0x7f14057d;

    public static int library_androidx_databinding__databinding_adapters_libraryArtifactId=0x7f14057e;

    public static int library_androidx_databinding__databinding_adapters_libraryDescription=0x7f14057f;

    public static int library_androidx_databinding__databinding_adapters_libraryName=0x7f140580;

    public static int library_androidx_databinding__databinding_adapters_libraryVersion=0x7f140581;

    public static int library_androidx_databinding__databinding_adapters_licenseId=0x7f140582;

    public static int library_androidx_databinding__databinding_adapters_licenseIds=0x7f140583;

    public static int library_androidx_databinding__databinding_common_author=0x7f140584;

    public static int library_androidx_databinding__databinding_common_libraryArtifactId=0x7f140585;

    public static int library_androidx_databinding__databinding_common_libraryDescription=0x7f140586;

    public static int library_androidx_databinding__databinding_common_libraryName=0x7f140587;

    public static int library_androidx_databinding__databinding_common_libraryVersion=0x7f140588;

    public static int library_androidx_databinding__databinding_common_libraryWebsite=0x7f140589;

    public static int library_androidx_databinding__databinding_common_licenseId=0x7f14058a;

    public static int library_androidx_databinding__databinding_common_licenseIds=0x7f14058b;

    public static int library_androidx_databinding__databinding_common_owner=0x7f14058c;

    public static int library_androidx_databinding__databinding_ktx_libraryArtifactId=0x7f14058d;

    public static int library_androidx_databinding__databinding_ktx_libraryDescription=0x7f14058e;

    public static int library_androidx_databinding__databinding_ktx_libraryName=0x7f14058f;

    public static int library_androidx_databinding__databinding_ktx_libraryVersion=0x7f140590;

    public static int library_androidx_databinding__databinding_ktx_licenseId=0x7f140591;

    public static int library_androidx_databinding__databinding_ktx_licenseIds=0x7f140592;

    public static int library_androidx_databinding__databinding_runtime_libraryArtifactId=0x7f140593;

    public static int library_androidx_databinding__databinding_runtime_libraryDescription=0x7f140594;

    public static int library_androidx_databinding__databinding_runtime_libraryName=0x7f140595;

    public static int library_androidx_databinding__databinding_runtime_libraryVersion=0x7f140596;

    public static int library_androidx_databinding__databinding_runtime_licenseId=0x7f140597;

    public static int library_androidx_databinding__databinding_runtime_licenseIds=0x7f140598;

    public static int library_androidx_databinding__viewbinding_libraryArtifactId=0x7f140599;

    public static int library_androidx_databinding__viewbinding_libraryDescription=0x7f14059a;

    public static int library_androidx_databinding__viewbinding_libraryName=0x7f14059b;

    public static int library_androidx_databinding__viewbinding_libraryVersion=0x7f14059c;

    public static int library_androidx_databinding__viewbinding_licenseId=0x7f14059d;

    public static int library_androidx_databinding__viewbinding_licenseIds=0x7f14059e;

    public static int library_androidx_datastore__datastore_author=0x7f14059f;

    public static int library_androidx_datastore__datastore_core_author=0x7f1405a0;

    public static int library_androidx_datastore__datastore_core_isOpenSource=0x7f1405a1;

    public static int library_androidx_datastore__datastore_core_libraryArtifactId=0x7f1405a2;

    public static int library_androidx_datastore__datastore_core_libraryDescription=0x7f1405a3;

    public static int library_androidx_datastore__datastore_core_libraryName=0x7f1405a4;

    public static int library_androidx_datastore__datastore_core_libraryVersion=0x7f1405a5;

    public static int library_androidx_datastore__datastore_core_libraryWebsite=0x7f1405a6;

    public static int library_androidx_datastore__datastore_core_licenseId=0x7f1405a7;

    public static int library_androidx_datastore__datastore_core_licenseIds=0x7f1405a8;

    public static int library_androidx_datastore__datastore_core_owner=0x7f1405a9;

    public static int library_androidx_datastore__datastore_core_repositoryLink=0x7f1405aa;

    public static int library_androidx_datastore__datastore_isOpenSource=0x7f1405ab;

    public static int library_androidx_datastore__datastore_libraryArtifactId=0x7f1405ac;

    public static int library_androidx_datastore__datastore_libraryDescription=0x7f1405ad;

    public static int library_androidx_datastore__datastore_libraryName=0x7f1405ae;

    public static int library_androidx_datastore__datastore_libraryVersion=0x7f1405af;

    public static int library_androidx_datastore__datastore_libraryWebsite=0x7f1405b0;

    public static int library_androidx_datastore__datastore_licenseId=0x7f1405b1;

    public static int library_androidx_datastore__datastore_licenseIds=0x7f1405b2;

    public static int library_androidx_datastore__datastore_owner=0x7f1405b3;

    public static int library_androidx_datastore__datastore_preferences_author=0x7f1405b4;

    public static int library_androidx_datastore__datastore_preferences_core_author=0x7f1405b5;

    public static int library_androidx_datastore__datastore_preferences_core_isOpenSource=0x7f1405b6;

    public static int library_androidx_datastore__datastore_preferences_core_libraryArtifactId=0x7f1405b7;

    public static int library_androidx_datastore__datastore_preferences_core_libraryDescription=0x7f1405b8;

    public static int library_androidx_datastore__datastore_preferences_core_libraryName=0x7f1405b9;

    public static int library_androidx_datastore__datastore_preferences_core_libraryVersion=0x7f1405ba;

    public static int library_androidx_datastore__datastore_preferences_core_libraryWebsite=0x7f1405bb;

    public static int library_androidx_datastore__datastore_preferences_core_licenseId=0x7f1405bc;

    public static int library_androidx_datastore__datastore_preferences_core_licenseIds=0x7f1405bd;

    public static int library_androidx_datastore__datastore_preferences_core_owner=0x7f1405be;

    public static int library_androidx_datastore__datastore_preferences_core_repositoryLink=0x7f1405bf;

    public static int library_androidx_datastore__datastore_preferences_isOpenSource=0x7f1405c0;

    public static int library_androidx_datastore__datastore_preferences_libraryArtifactId=0x7f1405c1;

    public static int library_androidx_datastore__datastore_preferences_libraryDescription=0x7f1405c2;

    public static int library_androidx_datastore__datastore_preferences_libraryName=0x7f1405c3;

    public static int library_androidx_datastore__datastore_preferences_libraryVersion=0x7f1405c4;

    public static int library_androidx_datastore__datastore_preferences_libraryWebsite=0x7f1405c5;

    public static int library_androidx_datastore__datastore_preferences_licenseId=0x7f1405c6;

    public static int library_androidx_datastore__datastore_preferences_licenseIds=0x7f1405c7;

    public static int library_androidx_datastore__datastore_preferences_owner=0x7f1405c8;

    public static int library_androidx_datastore__datastore_preferences_repositoryLink=0x7f1405c9;

    public static int library_androidx_datastore__datastore_repositoryLink=0x7f1405ca;

    public static int library_androidx_documentfile__documentfile_author=0x7f1405cb;

    public static int library_androidx_documentfile__documentfile_isOpenSource=0x7f1405cc;

    public static int library_androidx_documentfile__documentfile_libraryArtifactId=0x7f1405cd;

    public static int library_androidx_documentfile__documentfile_libraryDescription=0x7f1405ce;

    public static int library_androidx_documentfile__documentfile_libraryName=0x7f1405cf;

    public static int library_androidx_documentfile__documentfile_libraryVersion=0x7f1405d0;

    public static int library_androidx_documentfile__documentfile_libraryWebsite=0x7f1405d1;

    public static int library_androidx_documentfile__documentfile_licenseId=0x7f1405d2;

    public static int library_androidx_documentfile__documentfile_licenseIds=0x7f1405d3;

    public static int library_androidx_documentfile__documentfile_owner=0x7f1405d4;

    public static int library_androidx_documentfile__documentfile_repositoryLink=0x7f1405d5;

    public static int library_androidx_drawerlayout__drawerlayout_author=0x7f1405d6;

    public static int library_androidx_drawerlayout__drawerlayout_isOpenSource=0x7f1405d7;

    public static int library_androidx_drawerlayout__drawerlayout_libraryArtifactId=0x7f1405d8;

    public static int library_androidx_drawerlayout__drawerlayout_libraryDescription=0x7f1405d9;

    public static int library_androidx_drawerlayout__drawerlayout_libraryName=0x7f1405da;

    public static int library_androidx_drawerlayout__drawerlayout_libraryVersion=0x7f1405db;

    public static int library_androidx_drawerlayout__drawerlayout_libraryWebsite=0x7f1405dc;

    public static int library_androidx_drawerlayout__drawerlayout_licenseId=0x7f1405dd;

    public static int library_androidx_drawerlayout__drawerlayout_licenseIds=0x7f1405de;

    public static int library_androidx_drawerlayout__drawerlayout_owner=0x7f1405df;

    public static int library_androidx_drawerlayout__drawerlayout_repositoryLink=0x7f1405e0;

    public static int library_androidx_dynamicanimation__dynamicanimation_author=0x7f1405e1;

    public static int library_androidx_dynamicanimation__dynamicanimation_isOpenSource=0x7f1405e2;

    public static int library_androidx_dynamicanimation__dynamicanimation_libraryArtifactId=0x7f1405e3;

    public static int library_androidx_dynamicanimation__dynamicanimation_libraryDescription=0x7f1405e4;

    public static int library_androidx_dynamicanimation__dynamicanimation_libraryName=0x7f1405e5;

    public static int library_androidx_dynamicanimation__dynamicanimation_libraryVersion=0x7f1405e6;

    public static int library_androidx_dynamicanimation__dynamicanimation_libraryWebsite=0x7f1405e7;

    public static int library_androidx_dynamicanimation__dynamicanimation_licenseId=0x7f1405e8;

    public static int library_androidx_dynamicanimation__dynamicanimation_licenseIds=0x7f1405e9;

    public static int library_androidx_dynamicanimation__dynamicanimation_owner=0x7f1405ea;

    public static int library_androidx_dynamicanimation__dynamicanimation_repositoryLink=0x7f1405eb;

    public static int library_androidx_emoji2__emoji2_author=0x7f1405ec;

    public static int library_androidx_emoji2__emoji2_isOpenSource=0x7f1405ed;

    public static int library_androidx_emoji2__emoji2_libraryArtifactId=0x7f1405ee;

    public static int library_androidx_emoji2__emoji2_libraryDescription=0x7f1405ef;

    public static int library_androidx_emoji2__emoji2_libraryName=0x7f1405f0;

    public static int library_androidx_emoji2__emoji2_libraryVersion=0x7f1405f1;

    public static int library_androidx_emoji2__emoji2_libraryWebsite=0x7f1405f2;

    public static int library_androidx_emoji2__emoji2_licenseId=0x7f1405f3;

    public static int library_androidx_emoji2__emoji2_licenseIds=0x7f1405f4;

    public static int library_androidx_emoji2__emoji2_owner=0x7f1405f5;

    public static int library_androidx_emoji2__emoji2_repositoryLink=0x7f1405f6;

    public static int library_androidx_emoji2__emoji2_views_helper_author=0x7f1405f7;

    public static int library_androidx_emoji2__emoji2_views_helper_isOpenSource=0x7f1405f8;

    public static int library_androidx_emoji2__emoji2_views_helper_libraryArtifactId=0x7f1405f9;

    public static int library_androidx_emoji2__emoji2_views_helper_libraryDescription=0x7f1405fa;

    public static int library_androidx_emoji2__emoji2_views_helper_libraryName=0x7f1405fb;

    public static int library_androidx_emoji2__emoji2_views_helper_libraryVersion=0x7f1405fc;

    public static int library_androidx_emoji2__emoji2_views_helper_libraryWebsite=0x7f1405fd;

    public static int library_androidx_emoji2__emoji2_views_helper_licenseId=0x7f1405fe;

    public static int library_androidx_emoji2__emoji2_views_helper_licenseIds=0x7f1405ff;

    public static int library_androidx_emoji2__emoji2_views_helper_owner=0x7f140600;

    public static int library_androidx_emoji2__emoji2_views_helper_repositoryLink=0x7f140601;

    public static int library_androidx_exifinterface__exifinterface_author=0x7f140602;

    public static int library_androidx_exifinterface__exifinterface_isOpenSource=0x7f140603;

    public static int library_androidx_exifinterface__exifinterface_libraryArtifactId=0x7f140604;

    public static int library_androidx_exifinterface__exifinterface_libraryDescription=0x7f140605;

    public static int library_androidx_exifinterface__exifinterface_libraryName=0x7f140606;

    public static int library_androidx_exifinterface__exifinterface_libraryVersion=0x7f140607;

    public static int library_androidx_exifinterface__exifinterface_libraryWebsite=0x7f140608;

    public static int library_androidx_exifinterface__exifinterface_licenseId=0x7f140609;

    public static int library_androidx_exifinterface__exifinterface_licenseIds=0x7f14060a;

    public static int library_androidx_exifinterface__exifinterface_owner=0x7f14060b;

    public static int library_androidx_exifinterface__exifinterface_repositoryLink=0x7f14060c;

    public static int library_androidx_fragment__fragment_author=0x7f14060d;

    public static int library_androidx_fragment__fragment_isOpenSource=0x7f14060e;

    public static int library_androidx_fragment__fragment_ktx_author=0x7f14060f;

    public static int library_androidx_fragment__fragment_ktx_isOpenSource=0x7f140610;

    public static int library_androidx_fragment__fragment_ktx_libraryArtifactId=0x7f140611;

    public static int library_androidx_fragment__fragment_ktx_libraryDescription=0x7f140612;

    public static int library_androidx_fragment__fragment_ktx_libraryName=0x7f140613;

    public static int library_androidx_fragment__fragment_ktx_libraryVersion=0x7f140614;

    public static int library_androidx_fragment__fragment_ktx_libraryWebsite=0x7f140615;

    public static int library_androidx_fragment__fragment_ktx_licenseId=0x7f140616;
        public static int notification_fragment_to_bill_list=2132020847;
        public static int notification_fragment_to_contract_list=2132020848;
        public static int notification_fragment_to_new_message=2132020849;
        public static int notification_fragment_unknown=2132020850;
        public static int notifications_empty=2132020851;
        public static int np_availability_text=2132020852;
        public static int np_prices_btn_today=2132020853;
        public static int np_prices_btn_tomorrow=2132020854;
        public static int order_data_missing=2132020857;
        public static int order_error=2132020858;
        public static int order_placed=2132020859;
        public static int order_will_be_processed=2132020860;
        public static int order_wrong_email=2132020861;
        public static int order_wrong_phone=2132020862;
        public static int payment_eur=2132020868;
        public static int payment_eur_monthly=2132020869;
        public static int payment_initalizing_error_alert_text=2132020870;
        public static int payments_dialog_bill_sum=2132020871;
        public static int payments_dialog_choose_method_business=2132020872;
        public static int payments_dialog_choose_method_human=2132020873;
        public static int payments_dialog_pay_button=2132020874;
        public static int payments_dialog_sum=2132020875;
        public static int payments_dialog_transaction_fee=2132020876;
        public static int payments_fragment_receiver=2132020877;
        public static int payments_fragment_receiver_name=2132020878;
        public static int payments_fragment_title=2132020879;
        public static int please_log_in_simple=2132020880;
        public static int price_eur=2132020882;
        public static int price_eur_monthly=2132020883;
        public static int prices_widget_description=2132020884;
        public static int prices_widget_error=2132020885;
        public static int prices_widget_price_1h_title=2132020886;
        public static int prices_widget_price_now_title=2132020887;
        public static int prices_widget_unauthorized=2132020888;
        public static int profile_email=2132020889;
        public static int profile_general_information=2132020890;
        public static int profile_name=2132020891;
        public static int profile_name_surname=2132020892;
        public static int profile_nickname_change_error=2132020893;
        public static int profile_nickname_change_success=2132020894;
        public static int profile_nickname_error=2132020895;
        public static int profile_nickname_not_unique=2132020896;
        public static int profile_nickname_requirement=2132020897;
        public static int profile_phone=2132020898;
        public static int profile_surname=2132020899;
        public static int profile_username=2132020900;
        public static int project_id=2132020901;
        public static int promo_choose_browser=2132020902;
        public static int readings_counter_nr=2132020905;
        public static int readings_edit_btn=2132020906;
        public static int readings_reading=2132020907;
        public static int readings_smart_counter_info_text=2132020908;
        public static int readings_submit_base_info_text=2132020909;
        public static int readings_submit_btn=2132020910;
        public static int service_installation_appointment=2132020916;
        public static int service_installation_appointment_title=2132020917;
        public static int service_installation_choose=2132020918;
        public static int service_installation_choose_later=2132020919;
        public static int service_installation_choose_time=2132020920;
        public static int service_installation_continue=2132020921;
        public static int service_installation_continue_to_reservation=2132020922;
        public static int service_installation_country_code=2132020923;
        public static int service_installation_go_to_calendar=2132020924;
        public static int service_installation_installation=2132020925;
        public static int service_installation_loading_slots=2132020926;
        public static int service_installation_make_reservation=2132020927;
        public static int service_installation_not_done=2132020928;
        public static int service_installation_notes=2132020929;
        public static int service_installation_notes_helper_text=2132020930;
        public static int service_installation_overview_time_slot=2132020931;
        public static int service_installation_pending=2132020932;
        public static int service_installation_phone_number=2132020933;
        public static int service_installation_phone_number_input_error=2132020934;
        public static int service_installation_phone_number_mandatory=2132020935;
        public static int service_installation_phone_number_reason=2132020936;
        public static int service_installation_postpone=2132020937;
        public static int service_installation_postpone_message=2132020938;
        public static int service_installation_postpone_title=2132020939;
        public static int service_installation_provide_phone_number=2132020940;
        public static int service_installation_reschedule=2132020941;
        public static int service_installation_start_subtitle=2132020942;
        public static int service_installation_start_title=2132020943;
        public static int service_installation_time_slot=2132020944;
        public static int service_installation_time_slot_unavailable_subtitle=2132020945;
        public static int service_installation_time_slot_unavailable_title=2132020946;
        public static int service_installation_two_hours=2132020947;
        public static int services_base_tet_lv_url=2132020948;
        public static int services_costs_by_consumption=2132020949;
        public static int services_decorative_header_title=2132020950;
        public static int services_detail_tv_channels=2132020951;
        public static int services_fixed_costs=2132020952;
        public static int services_macd_to_new_message=2132020953;
        public static int services_more_charges=2132020954;
        public static int services_network_mgmt_subtitle=2132020955;
        public static int services_network_mgmt_title=2132020956;
        public static int services_no_services_button=2132020957;
        public static int services_no_services_description=2132020958;
        public static int services_no_services_title=2132020959;
        public static int services_subscribed_services=2132020960;
        public static int settings_legal=2132020961;
        public static int settings_legal_licences=2132020962;
        public static int settings_legal_privacy=2132020963;
        public static int settings_legal_terms=2132020964;
        public static int settings_main_title=2132020965;
        public static int settings_manage_consents=2132020966;
        public static int settings_manage_consents_click=2132020967;
        public static int settings_notifications=2132020968;
        public static int settings_notifications_info_disabled=2132020969;
        public static int settings_notifications_info_disabled_click=2132020970;
        public static int settings_notifications_info_enabled=2132020971;
        public static int settings_notifications_info_enabled_click=2132020972;
        public static int settings_notifications_loyalty=2132020973;
        public static int settings_notifications_services=2132020974;
        public static int settings_testers=2132020975;
        public static int settings_theme=2132020976;
        public static int single_bill=2132020979;
        public static int single_credit_bill=2132020980;
        public static int special_offer_bonuses_title=2132020981;
        public static int special_offer_discount=2132020982;
        public static int special_offer_full_price=2132020983;
        public static int special_offer_more_detailed_info=2132020984;
        public static int special_offer_old_price=2132020985;
        public static int special_offer_order=2132020986;
        public static int special_offer_order_comment=2132020987;
        public static int special_offer_price_caption=2132020988;
        public static int special_offer_price_eur=2132020989;
        public static int special_offer_price_eur_monthly=2132020990;
        public static int special_offer_split_payment_for_x_months=2132020991;
        public static int special_offer_split_payment_loaded_label=2132020992;
        public static int special_offer_technical_info=2132020993;
        public static int split_payment_date_format=2132020994;
        public static int split_payment_download_contract=2132020995;
        public static int split_payment_error_b_message=2132020996;
        public static int split_payment_error_p_message=2132020997;
        public static int split_payment_full_price=2132020998;
        public static int split_payment_learn_your_limit=2132020999;
        public static int split_payment_months_progress=2132021000;
        public static int split_payment_not_available=2132021001;
        public static int split_payment_order_date=2132021002;
        public static int split_payment_payments_made=2132021003;
        public static int split_payment_remaining_sum=2132021004;
        public static int split_payment_service_number=2132021005;
        public static int split_payment_title=2132021006;
        public static int split_payment_title_short=2132021007;
        public static int system_update_bullet_1=2132021011;
        public static int system_update_bullet_2=2132021012;
        public static int system_update_bullet_3=2132021013;
        public static int system_update_bullet_4=2132021014;
        public static int system_update_description=2132021015;
        public static int system_update_eshop_button=2132021016;
        public static int system_update_headin_description=2132021017;
        public static int system_update_heading_title=2132021018;
        public static int system_update_how_link=2132021019;
        public static int system_update_how_to_backup_button=2132021020;
        public static int system_update_how_to_backup_button_url=2132021021;
        public static int system_update_how_to_backup_description=2132021022;
        public static int system_update_how_to_backup_title=2132021023;
        public static int system_update_how_to_check_version_bullet_1=2132021024;
        public static int system_update_how_to_check_version_bullet_2=2132021025;
        public static int system_update_how_to_check_version_bullet_3=2132021026;
        public static int system_update_how_to_check_version_description=2132021027;
        public static int system_update_how_to_check_version_title=2132021028;
        public static int system_update_how_to_upgrade_bullet_1=2132021029;
        public static int system_update_how_to_upgrade_bullet_2=2132021030;
        public static int system_update_how_to_upgrade_bullet_3=2132021031;
        public static int system_update_how_to_upgrade_description=2132021032;
        public static int system_update_how_to_upgrade_title=2132021033;
        public static int system_update_promo_url=2132021034;
        public static int system_update_title=2132021035;
        public static int system_update_warning=2132021036;
        public static int system_update_what_happen=2132021037;
        public static int system_update_widget_button=2132021038;
        public static int system_update_widget_description=2132021039;
        public static int system_update_without_promo_code=2132021040;
        public static int tariff_fragment_title=2132021042;
        public static int tech_offer_credit_limit_available=2132021043;
        public static int tech_offer_credit_limit_find_out=2132021044;
        public static int tech_offer_full_price=2132021045;
        public static int tech_offer_make_order=2132021046;
        public static int tech_offer_more_info=2132021047;
        public static int tech_offer_price_eur=2132021048;
        public static int tech_offer_split_payment_12_months=2132021049;
        public static int tech_offer_split_payment_18_months=2132021050;
        public static int tech_offer_split_payment_24_months=2132021051;
        public static int tech_offer_split_payment_36_months=2132021052;
        public static int tech_offer_technical_specs=2132021053;
        public static int tech_offer_title=2132021054;
        public static int tech_offer_toolbar_title=2132021055;
        public static int tech_offer_your_credit_limit=2132021056;
        public static int testers_customers=2132021058;
        public static int testers_label=2132021059;
        public static int testers_send_auth=2132021060;
        public static int testers_send_instance_id=2132021061;
        public static int testers_send_push=2132021062;
        public static int tetStore_callButton=2132021063;
        public static int tetStore_close=2132021064;
        public static int tetStore_forNavigation=2132021065;
        public static int tetStore_friday=2132021066;
        public static int tetStore_km=2132021067;
        public static int tetStore_m=2132021068;
        public static int tetStore_monday=2132021069;
        public static int tetStore_navigationButton=2132021070;
        public static int tetStore_open=2132021071;
        public static int tetStore_openTill=2132021072;
        public static int tetStore_saturtday=2132021073;
        public static int tetStore_soonClose=2132021074;
        public static int tetStore_soonOpen=2132021075;
        public static int tetStore_sunday=2132021076;
        public static int tetStore_tetStoresTitle=2132021077;
        public static int tetStore_thursday=2132021078;
        public static int tetStore_till=2132021079;
        public static int tetStore_tuesday=2132021080;
        public static int tetStore_wednesday=2132021081;
        public static int tetStore_wiiBeOpenAt=2132021082;
        public static int tetStore_willCloseAtClock=2132021083;
        public static int tetStore_willOpenAtClock=2132021084;
        public static int tetStore_workingHours=2132021085;
        public static int tet_operator=2132021086;
        public static int thanks_for_paying_bills=2132021087;
        public static int themes_title_dark_mode=2132021088;
        public static int themes_title_light_mode=2132021089;
        public static int themes_title_system_mode=2132021090;
        public static int title_addresses_services=2132021091;
        public static int title_allow=2132021092;
        public static int title_bills=2132021093;
        public static int title_cancel=2132021094;
        public static int title_catalog=2132021095;
        public static int title_communication=2132021096;
        public static int title_content_offers=2132021097;
        public static int title_contracts=2132021098;
        public static int title_failure=2132021099;
        public static int title_failures=2132021100;
        public static int title_faq=2132021101;
        public static int title_hide=2132021102;
        public static int title_home=2132021103;
        public static int title_log_in=2132021104;
        public static int title_log_out=2132021105;
        public static int title_map=2132021106;
        public static int title_more=2132021107;
        public static int title_ok=2132021108;
        public static int title_payment=2132021109;
        public static int title_profile=2132021110;
        public static int title_save=2132021111;
        public static int title_settings=2132021112;
        public static int title_shops=2132021113;
        public static int title_split_payment_check=2132021114;
        public static int title_tech_offer=2132021115;
        public static int title_tech_offers=2132021116;
        public static int title_theme_selection=2132021117;
        public static int title_understood=2132021118;
        public static int try_again=2132021119;
        public static int try_again_later=2132021120;
        public static int try_this=2132021121;
        public static int update_dialog_button=2132021123;
        public static int update_dialog_message=2132021124;
        public static int update_dialog_title=2132021125;
        public static int user_has_no_customers=2132021126;
        public static int warning_button_call=2132021130;
        public static int warning_button_go_to_bills=2132021131;
        public static int warning_button_identify_with_bank=2132021132;
        public static int warning_widget_swedbank=2132021133;
        public static int addresses_services_free_of_charge=0x7f140f8e;
        public static int bill_detail_main_debt=0x7f140f8f;
        public static int bill_detail_period_payment=0x7f140f90;
        public static int bill_due_today=0x7f140f91;
        public static int bill_list_empty_text=0x7f140f92;
        public static int bill_nr=0x7f140f93;
        public static int bill_paid_status=0x7f140f94;
        public static int bill_status_paid=0x7f140f95;
        public static int bill_status_reserved=0x7f140f96;
        public static int bill_status_unpaid=0x7f140f97;
        public static int commercial_offer_bullet_point_2=0x7f140f98;
        public static int commercial_offer_privacy_policy_link_text=0x7f140f99;
        public static int communication_busy_dialog_button=0x7f140f9a;
        public static int communication_busy_dialog_message=0x7f140f9b;
        public static int communication_busy_dialog_title=0x7f140f9c;
        public static int communication_message_camera_permission_needed=0x7f140f9d;
        public static int communication_message_copied=0x7f140f9e;
        public static int communication_message_dupe_alert_title=0x7f140f9f;
        public static int communication_message_file_storage_permission_needed=0x7f140fa0;
        public static int communication_message_no_app=0x7f140fa1;
        public static int communication_message_tet=0x7f140fa2;
        public static int communication_messages_close=0x7f140fa3;
        public static int communication_messages_empty=0x7f140fa4;
        public static int communication_messages_no=0x7f140fa5;
        public static int communication_messages_reply=0x7f140fa6;
        public static int communication_messages_tet=0x7f140fa7;
        public static int communication_messages_yes=0x7f140fa8;
        public static int communication_messages_yesterday=0x7f140fa9;
        public static int communication_messages_you=0x7f140faa;
        public static int comunication_messages_not_sent=0x7f140fab;
        public static int consumption_fragment_title=0x7f140fac;
        public static int consumption_year=0x7f140fad;
        public static int consumption_year_short=0x7f140fae;
        public static int consumption_yesterday=0x7f140faf;
        public static int content_offers_open=0x7f140fb0;
        public static int content_offers_rentFor=0x7f140fb1;
        public static int content_offers_rentFrom=0x7f140fb2;
        public static int content_offers_subscribe=0x7f140fb3;
        public static int content_offers_tetPlusCinema=0x7f140fb4;
        public static int content_offers_tetPlusFilms=0x7f140fb5;
        public static int contract_accept=0x7f140fb6;
        public static int contract_accept_terms_checkbox=0x7f140fb7;
        public static int contract_amendment_button_Title=0x7f140fb8;
        public static int contract_amendment_new_message_description=0x7f140fb9;
        public static int contract_attachment=0x7f140fba;
        public static int contract_confirmed=0x7f140fbb;
        public static int contract_content_type_attachment=0x7f140fbc;
        public static int contract_content_type_contract=0x7f140fbd;
        public static int contract_content_type_electricity=0x7f140fbe;
        public static int contract_content_type_split_payment=0x7f140fbf;
        public static int contract_contract=0x7f140fc0;
        public static int contract_contracts_new_message_description=0x7f140fc1;
        public static int contract_electricity=0x7f140fc2;
        public static int contract_electronic_communications=0x7f140fc3;
        public static int contract_error=0x7f140fc4;
        public static int contract_list_card_status_no_term=0x7f140fc5;
        public static int contract_not_confirmed=0x7f140fc6;
        public static int contract_offers_checkbox=0x7f140fc7;
        public static int contract_status_approved=0x7f140fc8;
        public static int contract_status_canceled=0x7f140fc9;
        public static int contract_status_invalid=0x7f140fca;
        public static int contract_status_invalid_without_approval=0x7f140fcb;
        public static int contract_status_not_approved=0x7f140fcc;
        public static int contract_terms_document_url=0x7f140fcd;
        public static int contract_unselected_warning_title=0x7f140fce;
        public static int contract_user_data_mismatch=0x7f140fcf;
        public static int contract_widget_contract_count=0x7f140fd0;
        public static int contracts_added=0x7f140fd1;
        public static int contracts_amendments_title=0x7f140fd2;
        public static int contracts_approved=0x7f140fd3;
        public static int contracts_attachment_amendments_title=0x7f140fd4;
        public static int contracts_empty=0x7f141c10;
        public static int contracts_inactive_from=0x7f140fd5;
        public static int contracts_not_approved=0x7f140fd6;
        public static int contracts_period=0x7f140fd7;
        public static int contracts_signing_type=0x7f140fd8;
        public static int contracts_status=0x7f140fd9;
        public static int contracts_tab_approved=0x7f140fda;
        public static int contracts_tab_inactive=0x7f140fdb;
        public static int contracts_terms_title=0x7f140fdc;
        public static int contracts_unterminated=0x7f140fdd;
        public static int contracts_valid_from=0x7f140fde;
        public static int coomunication_fragment_announcements=0x7f140fdf;
        public static int coomunication_fragment_messaging=0x7f140fe0;
        public static int credit_bill_nr=0x7f140fe1;
        public static int credit_limit_available_to_clients_only=0x7f140fe2;
        public static int credit_limit_call_to_check=0x7f140fe3;
        public static int credit_limit_conditions_url=0x7f140fe4;
        public static int credit_limit_contract_not_approved_part_1=0x7f140fe5;
        public static int credit_limit_contract_not_approved_part_2=0x7f140fe6;
        public static int credit_limit_debt_and_not_approved_contract_part_1=0x7f140fe7;
        public static int credit_limit_debt_and_not_approved_contract_part_2=0x7f140fe8;
        public static int credit_limit_disclaimer=0x7f140fe9;
        public static int credit_limit_error=0x7f140fea;
        public static int credit_limit_error_message=0x7f140feb;
        public static int credit_limit_find_out=0x7f140fec;
        public static int credit_limit_limited_permissions=0x7f140fed;
        public static int credit_limit_not_available=0x7f140fee;
        public static int credit_limit_not_available_for_client=0x7f140fef;
        public static int credit_limit_please_log_in=0x7f140ff0;
        public static int credit_limit_privacy_policy_url=0x7f140ff1;
        public static int credit_limit_read_the_rules=0x7f140ff2;
        public static int credit_limit_rules_pdf_url=0x7f140ff3;
        public static int credit_limit_technical_issues=0x7f140ff4;
        public static int credit_limit_you_have_debt_part_1=0x7f140ff5;
        public static int credit_limit_you_have_debt_part_2=0x7f140ff6;
        public static int currency_eur=0x7f140ff7;
        public static int define_plu_androidx_arch_core__core_common=0x7f141c12;
        public static int define_plu_androidx_arch_core__core_runtime=0x7f141c13;
        public static int define_plu_androidx_asynclayoutinflater__asynclayoutinflater=0x7f141c14;
        public static int define_plu_androidx_browser__browser=0x7f141c15;
        public static int define_plu_androidx_cardview__cardview=0x7f141c16;
        public static int define_plu_androidx_collection__collection=0x7f141c17;
        public static int define_plu_androidx_collection__collection_jvm=0x7f141c18;
        public static int define_plu_androidx_collection__collection_ktx=0x7f141c19;
        public static int define_plu_androidx_compose_animation__animation=0x7f141c1a;
        public static int define_plu_androidx_compose_animation__animation_android=0x7f141c1b;
        public static int define_plu_androidx_compose_animation__animation_core=0x7f141c1c;
        public static int define_plu_androidx_compose_animation__animation_core_android=0x7f141c1d;
        public static int define_plu_androidx_compose_foundation__foundation=0x7f141c1e;
        public static int define_plu_androidx_compose_foundation__foundation_android=0x7f141c1f;
        public static int define_plu_androidx_compose_foundation__foundation_layout=0x7f141c20;
        public static int define_plu_androidx_compose_foundation__foundation_layout_android=0x7f141c21;
        public static int define_plu_androidx_compose_material__material=0x7f141c22;
        public static int define_plu_androidx_compose_material__material_android=0x7f141c23;
        public static int define_plu_androidx_compose_material__material_icons_core=0x7f141c24;
        public static int define_plu_androidx_compose_material__material_icons_core_android=0x7f141c25;
        public static int define_plu_androidx_compose_material__material_ripple=0x7f141c26;
        public static int define_plu_androidx_compose_material__material_ripple_android=0x7f141c27;
        public static int define_plu_androidx_compose_runtime__runtime=0x7f141c28;
        public static int define_plu_androidx_compose_runtime__runtime_android=0x7f141c29;
        public static int define_plu_androidx_compose_runtime__runtime_livedata=0x7f141c2a;
        public static int define_plu_androidx_compose_runtime__runtime_saveable=0x7f141c2b;
        public static int define_plu_androidx_compose_runtime__runtime_saveable_android=0x7f141c2c;
        public static int define_plu_androidx_compose_ui__ui=0x7f141c2d;
        public static int define_plu_androidx_compose_ui__ui_android=0x7f141c2e;
        public static int define_plu_androidx_compose_ui__ui_geometry=0x7f141c2f;
        public static int define_plu_androidx_compose_ui__ui_geometry_android=0x7f141c30;
        public static int define_plu_androidx_compose_ui__ui_graphics=0x7f141c31;
        public static int define_plu_androidx_compose_ui__ui_graphics_android=0x7f141c32;
        public static int define_plu_androidx_compose_ui__ui_text=0x7f141c33;
        public static int define_plu_androidx_compose_ui__ui_text_android=0x7f141c34;
        public static int define_plu_androidx_compose_ui__ui_text_google_fonts=0x7f141c35;
        public static int define_plu_androidx_compose_ui__ui_tooling=0x7f141c36;
        public static int define_plu_androidx_compose_ui__ui_tooling_android=0x7f141c37;
        public static int define_plu_androidx_compose_ui__ui_tooling_data=0x7f141c38;
        public static int define_plu_androidx_compose_ui__ui_tooling_data_android=0x7f141c39;
        public static int define_plu_androidx_compose_ui__ui_tooling_preview=0x7f141c3a;
        public static int define_plu_androidx_compose_ui__ui_tooling_preview_android=0x7f141c3b;
        public static int define_plu_androidx_compose_ui__ui_unit=0x7f141c3c;
        public static int define_plu_androidx_compose_ui__ui_unit_android=0x7f141c3d;
        public static int define_plu_androidx_compose_ui__ui_util=0x7f141c3e;
        public static int define_plu_androidx_compose_ui__ui_util_android=0x7f141c3f;
        public static int define_plu_androidx_concurrent__concurrent_futures=0x7f141c40;
        public static int define_plu_androidx_constraintlayout__constraintlayout=0x7f141c41;
        public static int define_plu_androidx_constraintlayout__constraintlayout_core=0x7f141c42;
        public static int define_plu_androidx_coordinatorlayout__coordinatorlayout=0x7f141c43;
        public static int define_plu_androidx_core__core=0x7f141c44;
        public static int define_plu_androidx_core__core_ktx=0x7f141c45;
        public static int define_plu_androidx_core__core_splashscreen=0x7f141c46;
        public static int define_plu_androidx_cursoradapter__cursoradapter=0x7f141c47;
        public static int define_plu_androidx_customview__customview=0x7f141c48;
        public static int define_plu_androidx_customview__customview_poolingcontainer=0x7f141c49;
        public static int define_plu_androidx_databinding__databinding_adapters=0x7f141c4a;
        public static int define_plu_androidx_databinding__databinding_common=0x7f141c4b;
        public static int define_plu_androidx_databinding__databinding_ktx=0x7f141c4c;
        public static int define_plu_androidx_databinding__databinding_runtime=0x7f141c4d;
        public static int define_plu_androidx_databinding__viewbinding=0x7f141c4e;
        public static int define_plu_androidx_datastore__datastore=0x7f141c4f;
        public static int define_plu_androidx_datastore__datastore_core=0x7f141c50;
        public static int define_plu_androidx_datastore__datastore_preferences=0x7f141c51;
        public static int define_plu_androidx_datastore__datastore_preferences_core=0x7f141c52;
        public static int define_plu_androidx_documentfile__documentfile=0x7f141c53;
        public static int define_plu_androidx_drawerlayout__drawerlayout=0x7f141c54;
        public static int define_plu_androidx_dynamicanimation__dynamicanimation=0x7f141c55;
        public static int define_plu_androidx_emoji2__emoji2=0x7f141c56;
        public static int define_plu_androidx_emoji2__emoji2_views_helper=0x7f141c57;
        public static int define_plu_androidx_exifinterface__exifinterface=0x7f141c58;
        public static int define_plu_androidx_fragment__fragment_ktx=0x7f141c59;
        public static int define_license_apache_2_0=0x7f141c5a;
        public static int dialog_abort=0x7f140ff8;
        public static int dialog_ok=0x7f140ff9;
        public static int dialog_retry=0x7f140ffa;
        public static int ele_widget_onboarding_description_android=0x7f140ffb;
        public static int ele_widget_onboarding_instruction_1_android=0x7f140ffc;
        public static int ele_widget_onboarding_instruction_2_android=0x7f140ffd;
        public static int ele_widget_onboarding_instruction_3_android=0x7f140ffe;
        public static int ele_widget_onboarding_instruction_4_android=0x7f140fff;
        public static int ele_widget_onboarding_instruction_5_android=0x7f141000;
        public static int ele_widget_onboarding_instruction_additional_android=0x7f141001;
        public static int ele_widget_onboarding_instructions_button_android=0x7f141002;
        public static int ele_widget_onboarding_instructions_description_android=0x7f141003;
        public static int ele_widget_onboarding_instructions_title_android=0x7f141004;
        public static int ele_widget_onboarding_title_android=0x7f141005;
        public static int electric_consumption_kwh=0x7f141006;
        public static int electric_consumption_two_decimals_kwh=0x7f141007;
        public static int electric_measure_allow=0x7f141008;
        public static int electric_measure_bad_measure=0x7f141009;
        public static int electric_measure_no_counter=0x7f14100a;
        public static int electric_measure_no_permission=0x7f14100b;
        public static int electric_measure_not_submitted=0x7f14100c;
        public static int electric_measure_submit_save=0x7f14100d;
        public static int electric_measure_submitted=0x7f14100e;
        public static int electric_measures=0x7f14100f;
        public static int electric_tariff_price_per_kwh=0x7f141010;
        public static int electric_url_electricity=0x7f141011;
        public static int electric_url_energy=0x7f141012;
        public static int electricity_kwh=0x7f141013;
        public static int electricity_tariff_bill_combined=0x7f141014;
        public static int electricity_tariff_bill_other=0x7f141015;
        public static int electricity_tariff_bill_separate=0x7f141016;
        public static int electricity_tariff_bill_total=0x7f141017;
        public static int electricity_tariff_bill_type=0x7f141018;
        public static int electricity_tariff_consumption=0x7f141019;
        public static int electricity_tariff_consumption_period=0x7f14101a;
        public static int electricity_tariff_contract_indefinite=0x7f14101b;
        public static int electricity_tariff_contract_period=0x7f14101c;
        public static int electricity_tariff_contract_termination_fee=0x7f14101d;
        public static int electricity_tariff_contract_termination_fee_format=0x7f14101e;
        public static int electricity_tariff_counter_manual=0x7f14101f;
        public static int electricity_tariff_counter_smart=0x7f141020;
        public static int electricity_tariff_counter_type=0x7f141021;
        public static int electricity_tariff_disclaimer_dynamic=0x7f141022;
        public static int electricity_tariff_disclaimer_pgp=0x7f141023;
        public static int electricity_tariff_disclaimer_pgp_clickable=0x7f141024;
        public static int electricity_tariff_disclaimer_pgp_link=0x7f141025;
        public static int electricity_tariff_electricity=0x7f141026;
        public static int electricity_tariff_electricity_supply=0x7f141027;
        public static int electricity_tariff_generation_power=0x7f141028;
        public static int electricity_tariff_generator=0x7f141029;
        public static int electricity_tariff_iaa=0x7f14102a;
        public static int electricity_tariff_iaa_format=0x7f14102b;
        public static int electricity_tariff_kilowatts_format=0x7f14102c;
        public static int electricity_tariff_oik=0x7f14102d;
        public static int electricity_tariff_oik_component=0x7f14102e;
        public static int electricity_tariff_payment_type=0x7f14102f;
        public static int electricity_tariff_payment_type_consumption=0x7f141030;
        public static int electricity_tariff_payment_type_other=0x7f141031;
        public static int electricity_tariff_phase_count=0x7f141032;
        public static int electricity_tariff_plan_dynamic=0x7f141033;
        public static int electricity_tariff_plan_pgp=0x7f141034;
        public static int electricity_tariff_plan_stable=0x7f141035;
        public static int electricity_tariff_plan_stable_plus=0x7f141036;
        public static int electricity_tariff_price=0x7f141037;
        public static int electricity_tariff_pricing_disclaimer=0x7f141038;
        public static int electricity_tariff_pricing_disclaimer_stable=0x7f141039;
        public static int electricity_tariff_producer_type=0x7f14103a;
        public static int electricity_tariff_pvn=0x7f14103b;
        public static int electricity_tariff_sadales_tikls=0x7f14103c;
        public static int electricity_tariff_service_fee=0x7f14103d;
        public static int electricity_tariff_status=0x7f14103e;
        public static int electricity_tariff_status_connected=0x7f14103f;
        public static int electricity_tariff_status_not_connected=0x7f141040;
        public static int electricity_tariff_support=0x7f141041;
        public static int electricity_tariff_tariff_name=0x7f141042;
        public static int electricity_tariff_voltage=0x7f141043;
        public static int electricity_tariff_voltage_format=0x7f141044;
        public static int electricity_title=0x7f141045;
        public static int error_saving_file=0x7f141046;
        public static int error_saving_pdf_message=0x7f141047;
        public static int error_saving_pdf_title=0x7f141048;
        public static int eshop_url=0x7f141049;
        public static int eur_kwh=0x7f14104a;
        public static int eur_kwh_only=0x7f14104b;
        public static int fsm_approved_fallback=0x7f141c11;
        public static int failure_details_close=0x7f14104c;
        public static int generic_dialogs_ok=0x7f14104d;
        public static int generic_error=0x7f14104e;
        public static int language_lv=0x7f14104f;
        public static int language_ru=0x7f141050;
        public static int listed_contracts=0x7f141051;
        public static int loading_data=0x7f141052;
        public static int log_title_bill_list=0x7f141053;
        public static int log_title_contracts=0x7f141054;
        public static int log_title_failures=0x7f141055;
        public static int log_title_home=0x7f141056;
        public static int login_to_see_bills=0x7f141057;
        public static int login_to_see_contracts=0x7f141058;
        public static int login_to_see_electricity=0x7f141059;
        public static int login_to_see_messaging=0x7f14105a;
        public static int login_to_see_services=0x7f14105b;
        public static int meter_reading_cancel=0x7f14105c;
        public static int meter_reading_continue=0x7f14105d;
        public static int meter_reading_reading_unusually_large_without_value=0x7f14105e;
        public static int network_mgmt_button_cancel=0x7f14105f;
        public static int network_mgmt_button_continue=0x7f141060;
        public static int network_mgmt_button_ok=0x7f141061;
        public static int network_mgmt_change_password=0x7f141062;
        public static int network_mgmt_data_updating=0x7f141063;
        public static int network_mgmt_device_model=0x7f141064;
        public static int network_mgmt_device_name_and_band=0x7f141065;
        public static int network_mgmt_dual_band=0x7f141066;
        public static int network_mgmt_dual_band_info_text=0x7f141067;
        public static int network_mgmt_error_dialog_message=0x7f141068;
        public static int network_mgmt_error_dialog_title=0x7f141069;
        public static int network_mgmt_network_band=0x7f14106a;
        public static int network_mgmt_network_is_active=0x7f14106b;
        public static int network_mgmt_network_is_inactive=0x7f14106c;
        public static int network_mgmt_no_connection_message=0x7f14106d;
        public static int network_mgmt_no_connection_title=0x7f14106e;
        public static int network_mgmt_optimize_dialog_message=0x7f14106f;
        public static int network_mgmt_optimize_dialog_title=0x7f141070;
        public static int network_mgmt_optimize_network=0x7f141071;
        public static int network_mgmt_optimizing=0x7f141072;
        public static int network_mgmt_password_alert_message=0x7f141073;
        public static int network_mgmt_password_alert_title=0x7f141074;
        public static int network_mgmt_password_change_success=0x7f141075;
        public static int network_mgmt_password_warning_text=0x7f141076;
        public static int network_mgmt_password_warning_title=0x7f141077;
        public static int network_mgmt_passwords_dont_match=0x7f141078;
        public static int network_mgmt_please_wait=0x7f141079;
        public static int network_mgmt_reboot_device=0x7f14107a;
        public static int network_mgmt_reboot_dialog_button=0x7f14107b;
        public static int network_mgmt_reboot_dialog_message=0x7f14107c;
        public static int network_mgmt_reboot_dialog_title=0x7f14107d;
        public static int network_mgmt_rebooting=0x7f14107e;
        public static int network_mgmt_refresh_time=0x7f14107f;
        public static int network_mgmt_ssid_alert_message=0x7f141080;
        public static int network_mgmt_ssid_alert_title=0x7f141081;
        public static int network_mgmt_ssid_warning_text=0x7f141082;
        public static int network_mgmt_ssid_warning_title=0x7f141083;
        public static int network_mgmt_turn_off_wifi=0x7f141084;
        public static int network_mgmt_turn_off_wifi_message=0x7f141085;
        public static int network_mgmt_turn_off_wifi_title=0x7f141086;
        public static int network_mgmt_uptime=0x7f141087;
        public static int network_mgmt_uptime_unavailable=0x7f141088;
        public static int network_mgmt_wifi_turning_off=0x7f141089;
        public static int network_mgmt_wifi_turning_on=0x7f14108a;
        public static int no_electricity_apply_button=0x7f14108b;
        public static int no_electricity_apply_url=0x7f14108c;
        public static int no_electricity_subtitle=0x7f14108d;
        public static int no_electricity_title=0x7f14108e;
        public static int no_network_message=0x7f14108f;
        public static int nord_pool_data_error_description=0x7f141090;
        public static int nord_pool_fragment_title=0x7f141091;
        public static int nord_pool_time_zone_alert=0x7f141092;
        public static int readings_submit_end_of_month_info_text=0x7f141093;
        public static int readings_submit_start_of_month_info_text=0x7f141094;
        public static int service_installation_done_step_1=0x7f141095;
        public static int service_installation_done_step_2=0x7f141096;
        public static int service_installation_done_step_3=0x7f141097;
        public static int service_installation_done_step_4=0x7f141098;
        public static int settings_language=0x7f141099;
        public static int themes_dark=0x7f14109a;
        public static int themes_light=0x7f14109b;
        public static int themes_system_default=0x7f14109c;
        public static int tutorial_bills=0x7f14109d;
        public static int tutorial_bills_description=0x7f14109e;
        public static int tutorial_close=0x7f14109f;
        public static int tutorial_help=0x7f1410a0;
        public static int tutorial_help_description=0x7f1410a1;
        public static int tutorial_loyalty=0x7f1410a2;
        public static int tutorial_loyalty_description=0x7f1410a3;
        public static int tutorial_skip=0x7f1410a4;
        public static int unapproved_contracts=0x7f1410a5;

        private string() {}
  }

  public static final class style {
        public static int ActionOverflowButtonStyle=2132082689;
        public static int AppMaterialAlertDialog=2132082699;
        public static int AppShapeAppearance_LargeComponent=2132082700;
        public static int AppShapeAppearance_MediumComponent=2132082701;
        public static int AppShapeAppearance_SmallComponent=2132082702;
        public static int AppTextAppearance_MaterialAlertDialog_Body=2132082703;
        public static int AppTheme=2132082704;
        public static int AppThemeBottomSheetDialog=2132082708;
        public static int AppThemeBottomSheetDialog_InputResize=2132082709;
        public static int AppThemeBottomSheetDialog_Rounded=2132082710;
        public static int AppThemeOverlayDialog=2132082711;
        public static int AppTheme_AppWidgetContainer=2132082705;
        public static int AppTheme_AppWidgetContainerParent=2132082706;
        public static int AppTheme_NoTitleBar=2132082707;
        public static int BillCardDescriptionTextAppearance=2132082992;
        public static int BillCardLabel=2132082993;
        public static int BillCardLabelSecondary=2132082994;
        public static int BillCardLabelTextValue=2132082995;
        public static int BillCardTitle=2132082996;
        public static int BillCardViewStyle=2132082997;
        public static int BillOverDueTextAppearance=2132082998;
        public static int Body=2132082999;
        public static int BodyCompact=2132083002;
        public static int BodyCompact_Medium=2132083003;
        public static int BodyCompact_Semibold=2132083004;
        public static int Body_Medium=2132083000;
        public static int Body_Semibold=2132083001;
        public static int BottomSheetDialog=2132083005;
        public static int BottomSheetModal=2132083006;
        public static int BottomSheetStyle=2132083007;
        public static int BottomSheetStyle_Rounded=2132083008;
        public static int ContractAmendmentContent=2132083012;
        public static int ContractListCard=2132083013;
        public static int ElCounterViewCardStyle=2132083015;
        public static int ElCounterViewDescriptionAppearance=2132083016;
        public static int ElCounterViewInnerContainer=2132083017;
        public static int ElMaterialButtonWrapper=2132083018;
        public static int FullScreenInfoPopup=2132083036;
        public static int FullScreenInfoPopupCenterContainer=2132083037;
        public static int FullScreenInfoPopupDescription=2132083038;
        public static int FullScreenInfoPopupIcon=2132083039;
        public static int FullScreenInfoPopupTitle=2132083040;
        public static int Label=2132083041;
        public static int Label_Medium=2132083042;
        public static int Label_Semibold=2132083043;
        public static int LoggedOutLayoutContainer=2132083044;
        public static int LoggedOutLayoutDescription=2132083045;
        public static int LoggedOutLayoutImage=2132083046;
        public static int LoggedOutLayoutTitle=2132083047;
        public static int LogoutBtn=2132083048;
        public static int LogoutBtnShape=2132083049;
        public static int MainTabText=2132083050;
        public static int MaterialAlertDialog=2132083051;
        public static int MaterialAlertDialogBodyTextStyle=2132083072;
        public static int MaterialAlertDialogButtonStyle=2132083073;
        public static int MaterialOutlinedTextInputLayout=2132083074;
        public static int MaterialToolbarTheme=2132083075;
        public static int MonthPickerDialogStyle=2132083076;
        public static int NavTabContainer=2132083077;
        public static int NavTabIcon=2132083078;
        public static int NavTabText=2132083079;
        public static int NoDataContainerIcon=2132083080;
        public static int NoDataDescriptionText=2132083081;
        public static int NoDataTitleText=2132083082;
        public static int NoTitleBarTransparent=2132083083;
        public static int NordpoolErrorHyperlink=2132083084;
        public static int Note=2132083085;
        public static int Note_Medium=2132083086;
        public static int Note_Semibold=2132083087;
        public static int NpChart=2132083088;
        public static int NpDateStyle=2132083089;
        public static int NpDateText=2132083090;
        public static int NpDaySelectButton=2132083091;
        public static int NpInfoColumn=2132083092;
        public static int NpInfoItemIcon=2132083093;
        public static int NpInfoRow=2132083094;
        public static int NpInfoSecondColumn=2132083095;
        public static int NpPriceItemDescription=2132083096;
        public static int NpPriceItemTitle=2132083097;
        public static int NpStripItemText=2132083098;
        public static int NpStripItemTime=2132083099;
        public static int NpTimeStripViewPagerStyle=2132083100;
        public static int PaymentCategoryStyle=2132083101;
        public static int PaymentContainerStyle=2132083102;
        public static int PaymentInfoCardView=2132083103;
        public static int PaymentInfoDivider=2132083104;
        public static int PaymentInfoStyle=2132083105;
        public static int PaymentInfoText=2132083106;
        public static int PaymentInfoTextValue=2132083107;
        public static int PaymentListItem=2132083108;
        public static int PaymentListItemCheckIcon=2132083109;
        public static int PaymentListItemDivider=2132083110;
        public static int PaymentListItemImage=2132083111;
        public static int PaymentListItemText=2132083112;
        public static int PreferencesTheme=2132083158;
        public static int SelectableItemBackground=2132083176;
        public static int SelectableItemForeground=2132083177;
        public static int SelectableItemTheme=2132083178;
        public static int SingleNotificationScrollViewStyle=2132083238;
        public static int TetButton=2132083239;
        public static int TetButton_BlueFilled=2132083240;
        public static int TetButton_BlueFilled_Large=2132083241;
        public static int TetButton_BlueText=2132083242;
        public static int TetButton_BlueTinted=2132083243;
        public static int TetButton_BlueTinted_Large=2132083244;
        public static int TetButton_DarkFilled=2132083245;
        public static int TetButton_DarkFilled_Large=2132083246;
        public static int TetButton_DarkTinted=2132083247;
        public static int TetButton_DarkTinted_Large=2132083248;
        public static int TetStoreClusterText=2132083249;
        public static int TextBaseAppearance=2132083375;
        public static int Theme_App_Starting=2132083376;
        public static int Theme_App_Starting_MainActivity=2132083377;
        public static int Title1=2132083595;
        public static int Title1_Medium=2132083596;
        public static int Title1_Semibold=2132083597;
        public static int Title2=2132083598;
        public static int Title2_Medium=2132083599;
        public static int Title2_Semibold=2132083600;
        public static int Title3=2132083601;
        public static int Title3_Medium=2132083602;
        public static int Title3_Semibold=2132083603;
        public static int TitleLarge=2132083604;
        public static int TitleLarge_Medium=2132083605;
        public static int TitleLarge_Semibold=2132083606;
        public static int Widget_GardalixNative_AppWidget_Container=2132083693;
        public static int Widget_GardalixNative_AppWidget_InnerView=2132083694;
        public static int Widget_GardalixNative_AppWidget_InnerView_Label=2132083695;
        public static int Widget_GardalixNative_AppWidget_InnerView_Note=2132083696;
        public static int Widget_GardalixNative_AppWidget_InnerView_Title3=2132083697;
        public static int WindowsSlideUpDown=2132083986;
        public static int BottomSheetWhiteStatus=0x7f150513;
        public static int DialogAdjustResize=0x7f150514;
        public static int DialogTopRounded=0x7f150515;
        public static int SansSerifMedium=0x7f150516;

        private style() {}
  }

  public static final class styleable {
        public static int ElectricityPricesAppWidget_appWidgetInnerRadius=0;
        public static int ElectricityPricesAppWidget_appWidgetPadding=1;
        public static int ElectricityPricesAppWidget_appWidgetRadius=2;
        public static int MonthPickerView_dialogActionButtonColor=0;
        public static int MonthPickerView_headerBgColor=1;
        public static int MonthPickerView_headerFontColorNormal=2;
        public static int MonthPickerView_headerFontColorSelected=3;
        public static int MonthPickerView_headerTitleColor=4;
        public static int MonthPickerView_monthBgColor=5;
        public static int MonthPickerView_monthBgSelectedColor=6;
        public static int MonthPickerView_monthFontColorDisabled=7;
        public static int MonthPickerView_monthFontColorNormal=8;
        public static int MonthPickerView_monthFontColorSelected=9;
        public static int[] ElectricityPricesAppWidget={
                2130968648, 2130968649, 2130968650
        };
        public static int[] MonthPickerView={
                2130968993, 2130969167, 2130969168, 2130969169, 2130969171, 2130969449,
                2130969450, 2130969451, 2130969452, 2130969453
        };

        private styleable() {}
  }

  public static final class xml {
        public static int app_widget_electricity_prices_info=2132213760;
        public static int network_security_config=2132213762;
        public static int provider_paths=2132213763;

        private xml() {}
  }
}
