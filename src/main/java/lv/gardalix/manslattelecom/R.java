package lv.gardalix.manslattelecom;

// Generated resource index class: drawable, font and id resource constants,
// each with its numeric value.
@SuppressWarnings("all")
public final class R {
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
  }

}
