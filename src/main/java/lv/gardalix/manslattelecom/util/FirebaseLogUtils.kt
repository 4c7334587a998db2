/*
 * Defines the string vocabulary of analytics event names, parameter keys, parameter values and
 * user property names, along with one class that sends events using it. Every event sent by the
 * class goes through logEvent. That method writes a debug log, passes the name and optional Bundle
 * to the injected Analytics, and passes the name alone to UXCam. It then asynchronously stores a
 * history entry for the current non-guest user through HistoryProvider. The logEventWithParam
 * overloads wrap one key and value in a new Bundle before calling logEvent, and setUserProperty
 * goes to Analytics only. The class holds no mutable state of its own, so its methods can be
 * called in any order.
 */
package lv.gardalix.manslattelecom.util

import android.os.Bundle
import com.uxcam.UXCam
import io.reactivex.rxkotlin.subscribeBy
import java.util.HashMap
import lv.gardalix.manslattelecom.data.api.providers.HistoryProvider
import lv.gardalix.manslattelecom.domain.models.history.HistoryEntryModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.service.analytics.Analytics
import timber.log.Timber

/**
 * The three constructor dependencies are the only state. Analytics receives events and user
 * properties, HistoryProvider stores the per-customer history entry, and UserRepository supplies
 * the user whose customer number tags that entry.
 */
class FirebaseLogUtils(
    private val analytics: Analytics,
    private val historyProvider: HistoryProvider,
    private val userRepository: UserRepository
) {

    /**
     * Each value here is the exact name recorded by Analytics, by UXCam and in the history entry's
     * cat_name. Renaming a Kotlin constant changes nothing at runtime, but editing a string
     * changes what is recorded. Because these are const vals, the strings are inlined into calling
     * code at compile time.
     */
    object Event {

        /* APP STATE */
        const val LOGIN = "login"
        /**
         * LOGIN and LOGOUT are plain event names. Any extra detail, such as a login source, has to
         * travel in a Bundle under a Param key.
         */
        const val LOGOUT = "logout"

        /* NAV EVENTS */
        const val CUSTOMER_SWITCH = "toggle_click"
        /**
         * The customer-switch values share a "toggle_" prefix that the constant names do not, so
         * search by value when tracing recorded events back to code.
         */
        const val CUSTOMER_SWITCH_CHANGE = "toggle_users"
        const val CUSTOMER_SWITCH_LOGOUT = "toggle_logout"

        /* THEME EVENTS */
        const val ThemeChanged = "theme_changed"


        /* CONTRACT NEW MESSAGE POPUP EVENTS */
        const val CONTRACT_NEW_MESSAGE = "contracts_messaging"

        /* CONTRACT DASHBOARD */
        const val CONTRACT_WIDGET_CLICK = "contract_dashboard_open"

        /* FAQ EVENTS */
        const val FAQLinkOpen = "faq_link_open"
        const val FAQQuestionOpen = "faq_question_open"
        const val FAQCategoryOpen = "faq_category_open"

        /* NOTIFICATION EVENT */
        const val NOTIFICATION_OPENED = "notification_opened"

        const val NOTIFICATION_KVR = "push_notification_KVR"
        const val NOTIFICATION_BILL = "push_notification_bill"

        /* BANNER EVENT */
        const val BANNER = "banner"

        /* ON AND OFF */
        const val ON = "on"
        /**
         * These are generic on and off strings. Nothing in this class restricts whether a caller
         * passes them as an event name or as a parameter value.
         */
        const val OFF = "off"

        /* BILL DETAIL EXCLUSIVE EVENT */
        const val BILL_DETAIL_CONSUMPTION_CLICK = "bill_details_electricity_consumption"
        const val BILL_DETAIL_FAQ_CLICK = "bill_details_electricity_help"


        /* BILLS */
        const val BILL_DASHBOARD_PAY_BILL = "pay_bill_dashboard"
        const val BILL_DASHBOARD_OPEN_SINGLE = "open_single_bill_dashboard"
        const val BILL_DASHBOARD_OPEN_LIST = "open_bill_list_dashboard"
        const val BILL_LIST_OPEN_SINGLE = "open_single_bill_list"
        /**
         * The explicit String type here and on the lines below changes nothing, because a const
         * val set from a string literal is inferred as String either way.
         */
        const val BILL_LIST_PAY_BILL: String = "pay_bill_list"
        const val BILL_DETAILS_PAY_BILL: String = "pay_bill_single"
        const val BILL_DETAILS_OPEN_PDF: String = "pdf_bill_single"
        const val BILL_LIST_OPEN_PDF: String = "pdf_bill_list"
        const val BILL_LIST_OPEN_ADVANCE_PDF: String = "pdf_advance_document_list"
        const val BILL_DETAIL_EXPAND: String = "bill_details_open"
        const val BILL_DETAIL_COLLAPSE: String = "bill_details_close"
        const val BILL_DETAILS_COLLAPSE_SUBCATEGORY: String = "bill_single_collapse_subcategory"
        const val BILL_DETAILS_EXPAND_SUBCATEGORY: String = "bill_single_expand_subcategory"
        const val BILL_LIST_OPEN_FROM_NAVIGATION: String = "bill_list_menu"
        const val BILL_OPEN_SINGLE_DYNAMIC_LINK: String = "open_single_dynamic_link"

        /* BILL PAY */
        const val BILL_PAYMENT_GATEWAYS = "payment_gateways_list"
        const val BILL_PAYMENT_GATEWAY_SELECTED = "payment_gateway_selected"
        const val BILL_PAYMENT_CANCEL = "bill_paid_cancelled"
        const val BILL_PAYMENT_COMPLETE = "bill_paid_successfully"
        const val BILL_PAYMENT_ERROR = "bill_paid_error"
        const val BILL_PAYMENT_CLOSE = "bill_pay_close"

        /**
         * Passed to logEvent, this string is an event name. Passed as paramTag to
         * logEventWithParam, it becomes a Bundle key and a key in the history params map. The
         * methods accept any string in either role.
         */
        const val BILL_PAYMENT_GATEWAY_ID = "payment_gateway_id"


        const val COMMON_PDF_ERROR: String = "pdf_error"

        /* BONUS */
        const val BONUS_SELECTED: String = "bonus_selected"

        /* PAYMENT LIMIT */
        const val PAYMENT_LIMIT = "payment_limit"
        /**
         * The value is identical to CREDIT_LIMIT_CHECK further down, so events logged through
         * either constant are recorded under the same name.
         */
        const val CHECK_PAYMENT_LIMI = "check_payment_limit"

        /* LOGIN */
        const val LOGIN_BILL = "bill"
        /**
         * The value is identical to PAYMENT_LIMIT just above, so the two constants are
         * indistinguishable once recorded.
         */
        const val LOGIN_PAYMENT = "payment_limit"
        const val LOGIN_DASHBOARD = "bill_dashboard"
        const val LOGIN_TOGGLE = "toggle"
        const val LOGIN_CONTRACT = "contract"
        const val LOGIN_ELECTRICITY = "electricity"
        const val LOGIN_COMMUNICATION = "communication"

        /* DASHBOARD */
        const val DEVICE_NOTIFICATIONS = "device_notifications"
        const val DASHBOARD = "dashboard"

        /* ADDRESS AND SERVICES */
        const val ACCOUNT_INFO = "account_info"
        const val ADDRESSES_SERVICES = "addresses_services"

        /**
         * The consumption values start with a capital letter, unlike most others here. They are
         * sent verbatim, and string comparison is case-sensitive.
         */
        const val CONS_RESET = "Consumption_Reset"
        const val CONS_SELECT_BUTTON = "Consumption_Select_button"
        const val CONS_SELECT_PERIOD_BUTTON = "Consumption_Select_period_button"
        const val CONS_SELECT_PERIOD_YESTERDAY = "Consumption_Select_period_Yesterday"
        const val CONS_SELECT_PERIOD_MONTH = "Consumption_Select_period_Month"
        const val CONS_SELECT_PERIOD_YEAR = "Consumption_Select_period_Year"
        const val CONS_CUSTOM_PERIOD_DAY = "Consumption_custom_period_Day"
        const val CONS_CUSTOM_PERIOD_MONTH = "Consumption_custom_period_Month"
        const val CONS_CUSTOM_PERIOD_YEAR = "Consumption_custom_period_Year"
        const val CONS_CUSTOM_PERIOD_CALENDAR = "Consumption_custom_period_calendar"
        const val CONS_BUTTON_RETRY = "Consumption_button_Retry"

        /* FSM events */
        const val FSM_CONTRACT_APPROVED = "FSM_open"
        /**
         * The constant names group FSM events by screen (overview, widget, start, time slot,
         * announcements), while every value simply starts with "FSM_". Only the value reaches the
         * recorded data.
         */
        const val FSM_OVERVIEW_NOTES_ADDED = "FSM_added_text"
        const val FSM_OVERVIEW_PHONE_EDITED = "FSM_edited_phone_number"
        const val FSM_OVERVIEW_SUBMIT_BUTTON_CLICK = "FSM_button_Submit_installation"
        const val FSM_OVERVIEW_ERROR = "FSM_schedule_pop_up_error"
        const val FSM_OVERVIEW_ALERT_BUTTON_CLICK = "FSM_pop_up_button_To_calendar"
        const val FSM_OVERVIEW_ALERT_SLOT_TAKEN = "FSM_pop_up_time_busy"

        const val FSM_WIDGET_RESUME_BUTTON_CLICK = "FSM_dashboard_resume"
        const val FSM_WIDGET_RESCHEDULE_BUTTON_CLICK = "FSM_dashboard_change"

        const val FSM_START_CONTINUE_BUTTON_CLICK = "FSM_button_Continue_start_booking"
        const val FSM_START_POSTPONE_BUTTON_CLICK = "FSM_button_postpone"
        const val FSM_START_ALERT_POSTPONE_BUTTON_CLICK = "FSM_pop_up_button_postpone"
        const val FSM_START_ALERT_CONTINUE_BUTTON_CLICK = "FSM_pop_up_button_Continue_booking"

        const val FSM_TIME_SLOT_CONTINUE_BUTTON_CLICK = "FSM_button_Continue_summary"
        const val FSM_TIME_SLOT_ERROR = "FSM_times_error"
        const val FSM_TIME_SLOT_ERROR_TRY_AGAIN_BUTTON_CLICK = "FSM_times_error_retry"
        const val FSM_TIME_SLOT_WEEK_CLICKED = "FSM_slides_the_weekly_switch"
        const val FSM_TIME_SLOT_DAY_CHANGED = "FSM_slides_the_card_switch"
        const val FSM_TIME_SLOT_SELECT_SLOT = "FSM_marks_time"

        const val FSM_ANNOUNCEMENTS_RESUME_BUTTON_CLICK = "FSM_announcement_resume"
        const val FSM_ANNOUNCEMENTS_RESCHEDULE_BUTTON_CLICK = "FSM_announcement_change"

        /* OS events */
        const val OS_OPEN = "OS_open"
        const val OS_WIDGET_CLICK = "OS_widget_click"
        const val OS_INSTRUCTION = "OS_Instruction"
        const val OS_ESHOP = "OS_eshop"
        const val OS_COPY = "OS_copy"

        /* MTETV Notification events */
        const val NOTIFICATION_KVR_CONTENT = "tv_content_open_push_notification"

        /* MTETV content offer events */
        const val CONTENT_OFFERS_OPENED_VIEW_BUTTON_CLICK = "tv_content_open_view_click_button"
        const val CONTENT_OFFERS_OPEN_DASHBOARD = "tv_content_open_dashboard"

        /* SERVICES EVENTS */
        const val ServicesSection = "addresses_services"
        /**
         * The value is the same as ADDRESSES_SERVICES, so both constants record the same event
         * name.
         */
        const val ServicesDetailsOpen = "service_open"
        const val ServicesAddressExpanded = "address_open"
        const val ServicesNetworksOpen = "wifi_open"
        const val ServicesMakeChangesClick = "service_change"

        const val ServicesMacdAddTetPlusButtonShown="service_tet_tv_plus_apply_view"
        const val ServicesMacdAddTetPlusButtonClicked="service_tet_tv_plus_apply_click"
        const val ServicesMacdOptionClick="service_change_option"
        const val ServicesMacdUnavailableDialogButtonClick="service_change_option_na"

        const val ServicesTVChannelCountClick="tv_channel_count_click"
        const val ServicesTVChannelCountView="tv_channel_count_view"

        /* Wi-Fi EVENTS */
        const val WIFI_DETAILED_VIEW_OPEN = "wifi_service_open"

        const val WIFI_CHANGE_SSID_CLICK = "wifi_name_change_open"
        const val WIFI_SSID_WARNING_CONTINUE = "wifi_name_change_modal_continue"
        const val WIFI_SSID_WARNING_CANCEL = "wifi_name_change_modal_cancel"
        const val WIFI_SSID_WARNING_DO_NOT_SHOW = "wifi_name_change_modal_checked"
        const val WIFI_SSID_EDIT = "wifi_name_edit"
        const val WIFI_SSID_SAVE_CLICK = "wifi_name_save"
        const val WIFI_SSID_CLOSE_CLICK = "wifi_name_cancel"

        const val WIFI_CHANGE_PASSWORD_CLICK = "wifi_password_change_open"
        const val WIFI_PASSWORD_WARNING_CONTINUE = "wifi_password_modal_continue"
        const val WIFI_PASSWORD_WARNING_CANCEL = "wifi_password_modal_cancel"
        const val WIFI_PASSWORD_WARNING_DO_NOT_SHOW = "wifi_password_modal_checked"
        const val WIFI_PASSWORD_VISIBLE = "wifi_password_visible"
        const val WIFI_PASSWORD_HIDDEN = "wifi_password_hidden"
        const val WIFI_PASSWORD_SAVE_CLICK = "wifi_password_new"
        const val WIFI_PASSWORD_CLOSE_CLICK = "wifi_password_cancel"

        const val WIFI_PASSWORDS_DO_NOT_MATCH = "wifi_password_repeat_error"
        const val WIFI_PASSWORD_CHANGE_SUCCESS = "wifi_password_change_success"

        const val WIFI_TURN_OFF = "wifi_off"

        const val WIFI_TURN_ON = "wifi_on"

        const val WIFI_TURN_OFF_ALERT_CONTINUE = "wifi_off_popup_continue"
        const val WIFI_TURN_OFF_ALERT_CANCEL = "wifi_off_popup_cancel"

        const val WIFI_REBOOT_CLICK = "wifi_router_restart"
        const val WIFI_REBOOT_ALERT_CONTINUE = "wifi_router_restart_popup_restart"
        const val WIFI_REBOOT_ALERT_CANCEL = "wifi_router_restart_popup_cancel"

        const val WIFI_OPTIMIZE_CLICK = "wifi_improve"
        const val WIFI_OPTIMIZE_ALERT_CONTINUE = "wifi_improve_popup_continue"
        const val WIFI_OPTIMIZE_ALERT_CANCEL = "wifi_improve_popup_cancel"

        /* SETTINGS EVENTS */
        const val SETTINGS_NOTIFICATION_SETTINGS_ON = "device_notification_link_on"
        /**
         * Each setting has a separate _ON and _OFF event name instead of one event carrying an
         * on/off parameter. The caller picks which constant of the pair to log.
         */
        const val SETTINGS_NOTIFICATION_SETTINGS_OFF = "device_notification_link_off"

        const val SETTINGS_SERVICE_ON = "notification_service_on"
        const val SETTINGS_SERVICE_OFF = "notification_service_off"

        const val SETTINGS_CONTENT_ON = "notification_KVR_TV_on"
        const val SETTINGS_CONTENT_OFF = "notification_KVR_TV_off"

        const val SETTINGS_KVR_ON = "notification_KVR_offers_on"
        const val SETTINGS_KVR_OFF = "notification_KVR_offers_off"

        /** MESSAGING */
        const val MESSAGING_CHOOSE_TOPIC = "messaging_new_topic"
        const val MESSAGING_SEND_SUCCESS = "messaging_sent_success"
        const val MESSAGING_SEND_FAILED = "messaging_sent_fail"
        const val MESSAGING_NEW_THREAD = "messaging_new"
        const val MESSAGING_REPLY = "messaging_additional"
        const val MESSAGING_TAKE_PHOTO = "messaging_take_photo"
        const val MESSAGING_ADD_FILE_BUTTON_CLICK = "messaging_add_file"
        const val MESSAGING_OPEN_GALLERY = "messaging_gallery"
        const val MESSAGING_BROWSE_FILES = "messaging_browse"
        /**
         * The file alerts use four separate event names, including a combined one for type plus
         * size, so a caller logs exactly one of them per alert.
         */
        const val MESSAGING_ALERT_FILE_SIZE = "messaging_alert_filesize"
        const val MESSAGING_ALERT_FILE_COUNT = "messaging_alert_filenumber"
        const val MESSAGING_ALERT_FILE_TYPE = "messaging_alert_filetype"
        const val MESSAGING_ALERT_FILE_TYPE_AND_SIZE = "messaging_alert_filetype_size"
        const val MESSAGING_DISCARD_ALERT_LEAVE = "messaging_discard_pop_up_leave"
        const val MESSAGING_DISCARD_ALERT_STAY = "messaging_discard_pop_up_stay"

        const val MESSAGING_SHOW_MORE_BUTTON_CLICK = "messaging_show_more_text"

        /** PAYMENT TRAIL */
        const val CREDIT_LIMIT_OPEN_BILL_LIST = "check_payment_limit_button_bill"
        const val CREDIT_LIMIT_NOT_SUCCESSFUL = "check_payment_limit_error"
        /**
         * The value is the same as CHECK_PAYMENT_LIMI, so both constants record the same event
         * name.
         */
        const val CREDIT_LIMIT_CHECK = "check_payment_limit"
        const val CREDIT_LIMIT_DATA_PROCESSING_CHECKED =
            "check_payment_limit_data_processing"

        const val ELE_TARIFF_EXPAND = "electricity_tariff_expand"

        const val METER_READING_TUTORIAL = "meter_reading_tutorial"

        const val SINGLE_TECHNICAL_OFFER = "single_technical_offer"
        const val SINGLE_TECHNICAL_OFFER_ORDER = "single_technical_offer_order"
        const val ORDER_CONFIRM_BUTTON = "order_offer"

        const val CONTRACT_AMENDMENT_LINK_CLICK = "contract_amendments_link"
        const val CONTRACT_LIST_OPEN_PDF = "contract_list_pdf_download"
        const val CONTRACT_LIST_OPEN_FROM_ALERT = "contract_list_notification"

        /* DEVICE NOTIFICATION */

        const val CONTRACT_PUSH_NOTIFICATION_CLICK = "contracts_push_notification"

        /* NOTIFICATION EVENT */

        const val ELE_READINGS_PUSH_NOTIFICATION_CLICK = "electricity_readings_push_notification"


        /* ELECTRICITY READINGS */
        const val ELE_READINGS_EDIT_CLICK = "electricity_readings_edit_click"
        const val ELE_READINGS_NEW_CLICK = "electricity_readings_new_click"
        const val ELE_READINGS_SUBMIT_CLICK = "electricity_readings_submit_click"
        const val ELE_READINGS_SUBMIT_SUCCESS = "electricity_readings_submit_success"
        const val ELE_READINGS_SUBMIT_FAIL = "electricity_readings_submit_fail"
        const val ELE_READINGS_CONSUMPTION_EDIT = "electricity_readings_consumption_edit"
        const val ELE_READINGS_WRONG_CONSUMPTION_POPUP = "electricity_readings_wrong_popup"

        /* ELECTRICITY PRICES AND TARIFFS */
        const val ELE_TAB_PRICES_OPEN = "electricity_tab_prices_open"
        const val ELE_TAB_TARIFF_OPEN = "electricity_tab_tariff_open"
        const val ELE_TAB_CONSUMPTION_OPEN = "electricity_tab_consumption_open"
        const val ELE_TAB_READINGS_OPEN = "electricity_tab_readings_open"
        const val ELE_MENU_OPEN = "electricity_menu_open"
        const val ELE_OBJECT_FILTER_CLICK = "electricity_object_filter_click"
        const val ELE_OBJECT_FILTER_SELECTED = "electricity_object_filter_selected"

        const val ELE_PRICES_NO_DATA = "electricity_prices_no_data"

        const val ELE_PRICES_TODAY_CLICK = "electricity_prices_today_click"
        const val ELE_PRICES_TOMORROW_CLICK = "electricity_prices_tomorrow_click"
        const val ELE_PRICES_TOMORROW_OPEN = "electricity_prices_tomorrow_open"
        const val ELE_PRICES_PERIOD_INTERACT = "electricity_prices_period_interact"
        const val ELE_PRICES_CHART_INTERACT = "electricity_prices_chart_interact"
        const val ELE_PRICES_TRY_AGAIN = "electricity_prices_try_again"
        const val ELE_PRICES_DATA_ERROR = "electricity_prices_data_error"
        const val ELE_PRICES_SERVER_ERROR = "electricity_prices_server_error"

        const val ELE_ENERGY_EFFICIENCY_LINK_CLICK = "electricity_TP_efficiency_click"

        const val ELE_READINGS_LIGHT_ON = "electricity_readings_light_on"

        /* ELECTRICITY WIDGET */
        const val ELE_PRICES_WIDGET_ONB_DETAILS = "ele_prices_widget_onb_details"
        const val ELE_PRICES_WIDGET_ADDED = "electricity_prices_widget_added"
        const val ELE_PRICES_WIDGET_CLICKED = "electricity_prices_widget_link_opened"
        const val ELE_PRICES_WIDGET_REMOVED = "electricity_prices_widget_removed"

        /* COMMUNICATION */
        const val COMMUNICATION_ANNOUNCEMENT_CLICK = "announcements_single_open_list"
        const val COMMUNICATION_ANNOUNCEMENT_LINK_CLICK = "announcements_link_click"
        const val COMMUNICATION_ANNOUNCEMENT_BILL_CLICK = "announcements_bill_button"
        const val COMMUNICATION_ANNOUNCEMENT_CONTRACT_CLICK =
            "announcements_contract_button"

        /**
         * These tab-open events are separate names rather than one event with a tab parameter.
         */
        const val COMMUNICATION_TAB_ANNOUNCEMENTS = "announcements_tab_open"
        const val COMMUNICATION_TAB_FAQ = "faq_tab_open"
        const val COMMUNICATION_TAB_MESSAGING = "messaging_tab_open"

        const val MESSAGING_DETAILED_VIEW = "messaging_details"

        /* CONTRACT APPROVAL */
        const val CONTRACT_APPROVAL_THANK_YOU_PAGE =
            "contract_appr_thank_you_page"

        const val CONTRACT_APPROVAL_CONTINUE = "contract_appr_continue"
        const val CONTRACT_APPROVAL_SUCCESS = "contract_appr_confirm"
        const val CONTRACT_APPROVAL_ERROR = "contract_appr_confirm_error"
        const val CONTRACT_APPROVAL_CANCELLED = "contract_appr_cancelled"

        const val CONTRACT_APPROVAL_OPEN_PRIVACY_POLITICS =
            "contract_appr_open_privacy_politics"

        const val CONTRACT_APPROVAL_IDENTIFY_POPUP =
            "contract_appr_identification_popup"

        const val CONTRACT_APPROVAL_IDENTIFY_POPUP_CLOSE =
            "contract_appr_identification_popup_close"

        const val CONTRACT_APPROVAL_IDENTIFY_POPUP_TO_MAP="contract_appr_identification_shop_map"
        const val CONTRACT_APPROVAL_IDENTIFY_POPUP_TO_IBANK="contract_appr_identification_ibank"
        const val CONTRACT_APPROVAL_LIMITED_ACCESS_POPUP="contract_appr_limited_access_popup"
        const val CONTRACT_APPROVAL_LIMITED_ACCESS_POPUP_CLOSE="contract_appr_limited_access_popup_close"
        const val CONTRACT_APPROVAL_ON_CANCEL_OFFERS_POPUP = "contract_appr_on_cancel_offers_popup"
        const val CONTRACT_APPROVAL_ON_CANCEL_OFFERS_POPUP_CONTINUE = "contract_appr_on_cancel_offers_continue"
        const val CONTRACT_APPROVAL_ON_CANCEL_OFFERS_POPUP_CANCEL = "contract_appr_on_cancel_offers_cancel"
        const val CONTRACT_APPROVAL_CONFIRM_BUTTON = "contract_appr_confirm_button"
        const val CONTRACT_APPROVAL_OFFERS_CHECKED = "contract_appr_offers_checked"
        const val CONTRACT_APPROVAL_OFFERS_NOT_CHECKED = "contract_appr_offers_not_checked"
        const val CONTRACT_APPROVAL_CTA_IDENTIFY = "contract_appr_warning_cta_identify"
        const val CONTRACT_APPROVAL_CTA_CALL = "contract_appr_warning_cta_call"
        const val CONTRACT_APPROVAL_CTA_BILL = "contract_appr_warning_cta_bill"


        const val CONTRACT_IDENTIFY_FAILED_POPUP = "contract_identify_failed_popup"
        const val CONTRACT_IDENTIFY_FAILED_POPUP_MESSAGING = "contract_identify_failed_popup_messaging"
        const val CONTRACT_IDENTIFY_FAILED_POPUP_CANCEL = "contract_identify_failed_popup_cancel"

        const val TECHNICAL_OFFERS_LIST = "technical_offers_list"

        const val ESHOP_LINK_SELECTED="eshop_link_selected"

        const val OPEN_MORE_MENU="open_more_menu"

        const val OPEN_ESHOP="eshop_more_menu"
        const val OPEN_SHOP_MAP="shopmap_more_menu"
        const val OPEN_CONTRACTS="contract_list_more_menu"
        const val OPEN_COMMUNICATION="communication_menu"
        const val OPEN_SETTINGS="settings_more_menu"
        const val OPEN_ELECTRICITY = "electricity_more_menu"

        const val SHOP_MAP_PIN_TAP = "shop_map_pin_tap"
        const val SHOP_MAP_DIRECTIONS= "shop_map_directions"
    }

    /**
     * These keys are put into a Bundle and then copied into the history params map. A key spelled
     * "cat_name" or "source" would overwrite the fixed entries that createLogEntry writes first.
     */
    object Param {
        const val CONTENT_TYPE: String = "contentType"
        const val TYPE = "type"
        const val BILL_NUMBER: String = "bill_number"
        const val BANNER_ACTION: String = "bannerAction"
        const val SPECIAL_OFFER_ID = "kvr_offer_id"
        const val NOTIFICATION_TYPE: String = "notification_type"
        const val DATA: String = "data"

        /** LOGIN EVENT */
        const val LOGIN_SOURCE = "login_source"

        /* SWITCH CUSTOMER EVENT */
        const val CURRENT_CUSTOMER_NO = "current_customer_no"
        const val GROUP_NAME = "group_name"

        /* URL */
        const val URL = "url"
        /**
         * These two strings sit among the keys, but nothing in this class checks whether a caller
         * uses a string as a key or as a value.
         */
        const val ESHOP_TYPE_WEB_VIEW = "web_view"
        const val ESHOP_TYPE_CUSTOM_TAB = "custom_tab"

        /* FAQ */
        const val FAQLink = "faq_link"
        const val FAQCategoryQuestion = "faq_category_question"

        /** Theme */
        const val Appearance="appearance"

        /** Service Param **/
        const val ServicesServiceName="service_name"
        /**
         * The service keys are written without spaces around "=", but they are ordinary const vals
         * like the rest.
         */
        const val ServicesAddressExpandType="address_open_mode"
        const val ServicesChangeProcessName="process_name"
        const val ServicesChangeMode="service_change_mode"
        const val ServicesMacdAddTetPlusButtonMode="service_tet_tv_plus_apply_mode"
        const val ServicesMacdUnavailableDialogButton="service_change_option_na_name"
        const val ServicesMacdOptionType="service_change_option_type"
        const val ServicesMacdOptionName="service_change_option_name"

        const val ServicesTVChannelsCountMode="tv_channel_count_mode"

        /** Messaging param **/
        const val MESSAGING_TOPIC_ID="topic_id"
    }

    /**
     * These values are passed as strings through logEventWithParam. In the history map they stay
     * unchanged, because toString on a String returns the same text.
     */
    object ParamValue{
        /** THEME **/
        const val ThemeLight = "light"
        const val ThemeDark = "dark"
        const val ThemeSystem = "system"
        /** Address and service **/
        const val ServicesAddressExpandStateManual="Manual"
        /**
         * These values are capitalised and are recorded exactly as written.
         */
        const val ServicesAddressExpandStateAuto="Auto"

        /** Service **/
        const val ServicesButtonModeInactive="Inactive"
        const val ServicesButtonModeActive="Active"

        /**
         * These values match ServicesButtonModeActive and ServicesButtonModeInactive, so at
         * runtime the two groups produce identical data.
         */
        const val ServicesChangeModeActive="Active"
        const val ServicesChangeModeInactive="Inactive"
        /**
         * The value is identical to ServicesMacdOptionNA below.
         */
        const val ServicesChangeModeNotApplicable="N/A"

        const val ServiceProcessNameOld="Old"
        const val ServiceProcessNameNew="New"

        /**
         * These values are recorded verbatim, including the non-ASCII character in the next line.
         * createLogEntry copies them through toString without changing them.
         */
        const val ServicesMacdUnavailableDialogButtonCancel="Atcelt"
        const val ServicesMacdUnavailableDialogButtonMessages="Uz saziņas formu"

        const val ServicesMacdOptionUnavailable="Not available"
        const val ServicesMacdOptionAvailable="Available"
        const val ServicesMacdOptionNA="N/A"
    }

    /**
     * These names are used with setUserProperty. CurrentTheme holds the same string as
     * Param.Appearance, but one names a user property and the other an event parameter key.
     */
    object UserProperty {
        const val CurrentLanguage = "language"
        const val CurrentTheme="appearance"
    }

    /**
     * Unlike logEvent, this only reaches Analytics. Nothing is sent to UXCam or written to the
     * user's history.
     */
    fun setUserProperty(name: String, value: String) {
        analytics.setUserProperty(name, value)
    }

    /**
     * With a null bundle, the history entry carries only the two fixed params, cat_name and
     * source.
     */
    fun logEvent(event: String) {
        logEvent(event, null)
    }

    /**
     * The debug log, the Analytics call and the UXCam call run synchronously in that order. The
     * history write is started afterwards and may finish after this method returns. take(1) uses
     * only the first user the observable emits, so a later user change does not log again. If the
     * observable never emits, no history entry is written. The returned Disposable is not kept,
     * and an error from the repository or from logHistory is only printed, never passed back to
     * the caller.
     */
    fun logEvent(event: String, bundle: Bundle?) {
        // The two branches differ only in whether the Bundle's contents appear in the debug
        // message.
        if (bundle != null) {
            Timber.d("Analytics :: eventName = $event, bundle = $bundle")
        } else {
            Timber.d("Analytics :: eventName = $event")
        }
        // Analytics receives the Bundle exactly as given, including null.
        analytics.logEvent(event, bundle)
        // UXCam gets only the event name. Bundle parameters are not forwarded to it.
        UXCam.logEvent(event)
        // Also records the event in the customer's history, skipped for guest users
        userRepository
            .getUserObservable()
            .take(1)
            .filter { !it.isGuest }
            .map { createLogEntry(event, it.activeCustomerNr, bundle) }
            .flatMapCompletable { historyProvider.logHistory(it) }
            .subscribeBy(
                onError = { error -> error.printStackTrace() }
            )
    }

    /**
     * Builds the history record. The default null bundle never comes into play, because logEvent
     * always passes its own bundle argument.
     */
    private fun createLogEntry(
        event: String,
        activeCustomer: Long,
        bundle: Bundle? = null
    ): HistoryEntryModel {
        // Because this is a java.util.HashMap, the order in which entries are later iterated is
        // unspecified.
        val params = HashMap<String, String>()
        // The fixed entries are written before the Bundle is copied, so a Bundle key with the same
        // name replaces them.
        params["cat_name"] = event
        // The source value is the same constant for every entry.
        params["source"] = "mtet_android"
        // A null bundle skips the copy, leaving exactly the two fixed entries.
        bundle?.keySet()?.forEach {
            // Every Bundle value is turned into text. An Int 5 becomes "5", a null value becomes
            // "null", and arrays get their default object string rather than their contents.
            params[it] = bundle.get(it).toString()
        }

        // Example: logEventWithParam(BILL_LIST_PAY_BILL, BILL_NUMBER, "123") for a user with
        // activeCustomerNr 42 gives customer 42, the fixed type "view_cat", and params
        // {cat_name=pay_bill_list, source=mtet_android, bill_number=123}.
        return HistoryEntryModel(
            activeCustomer,
            "view_cat",
            params
        )
    }

    /**
     * This overload is the string-valued shortcut for a single-parameter event. Analytics receives
     * the value as a String, and the history entry stores the same text.
     */
    fun logEventWithParam(event: String, paramTag: String, paramStringValue: String) {
        // A new Bundle is created on each call, so concurrent calls share no Bundle.
        val bundle = Bundle()
        bundle.putString(paramTag, paramStringValue)
        logEvent(event, bundle)
    }

    /**
     * This overload stores the value with putInt, so Analytics receives an integer. In the history
     * entry it becomes its decimal string, for example 7 becomes "7".
     */
    fun logEventWithParam(event: String, paramTag: String, paramIntValue: Int) {
        val bundle = Bundle()
        bundle.putInt(paramTag, paramIntValue)
        logEvent(event, bundle)
    }

}
