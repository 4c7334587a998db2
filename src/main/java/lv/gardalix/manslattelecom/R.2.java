package lv.gardalix.manslattelecom;

/**
 * This file shows one section of the resource index class. It holds the
 * generated constant groups for view ids, layouts, menus, launcher icons,
 * navigation graphs, plurals, raw resources and strings.
 */
public final class R {

    public static final class id {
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

    public static final class layout{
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

    public static final class mipmap{
        private mipmap() {
        }

        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_round = 0x7f100001;
    }

    public static final class navigation{
        private navigation() {
        }

        public static int nav_graph = 0x7f110001;
    }

    public static final class plurals{
        private plurals() {
        }

        public static int bill_dashboard_card_delayed = 0x7f120000;
        public static int bill_list_item_days_left = 0x7f120001;
        public static int bill_list_item_new_bills = 0x7f120002;
        public static int contracts_amendments_count = 0x7f120003;
        public static int contracts_attachment_amendments_count = 0x7f120004;
        public static int contracts_terms_count = 0x7f120005;
    }

    public static final class raw{
        private raw() {
        }

        public static int default_banner_data = 0x7f130000;
        public static int default_shop_data = 0x7f130001;
        public static int license_apache_2_0 = 0x7f1301e0;
        public static int license_asdkl = 0x7f1301e1;
        public static int license_cc0_1_0 = 0x7f1301e2;
        public static int license_mit = 0x7f1301e3;
    }

    public static final class string{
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
    }
}
