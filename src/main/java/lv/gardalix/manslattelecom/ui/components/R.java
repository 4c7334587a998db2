package lv.gardalix.manslattelecom.ui.components;

public final class R {
    private R() {}

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903041;
        public static int com_google_android_gms_fonts_certs_dev = 2130903042;
        public static int com_google_android_gms_fonts_certs_prod = 2130903043;

        private array() {}
    }

    public static final class color {
        public static int alert_icon_error = 2131099683;
        public static int alert_icon_info = 2131099684;
        public static int alert_icon_success = 2131099685;
        public static int alert_icon_warning = 2131099686;
        public static int fill_color_icon_blue = 2131099904;
        public static int foundation_blue = 2131099909;
        public static int foundation_green = 2131099923;
        public static int foundation_red = 2131099928;
        public static int foundation_yellow = 2131099935;
        public static int textDarkBlue = 2131100631;

        private color() {}
    }

    public static final class drawable {
        public static int ic_alert_close = 2131230942;
        public static int ic_alert_error = 2131230944;
        public static int ic_alert_info = 2131230945;
        public static int ic_alert_success = 2131230946;
        public static int ic_alert_warning = 2131230947;
        public static int ic_chevron_right = 2131230982;
        public static int ic_empty_box = 2131231015;
        public static int ic_error_new = 2131231017;
        public static int ic_for_your_information = 2131231034;
        public static int ic_image_placeholder = 2131231036;
        public static int ic_info_new = 2131231039;
        public static int ic_info_outlined = 2131231040;
        public static int ic_many_products = 2131231054;
        public static int ic_material_launch = 2131231055;
        public static int ic_open_link = 2131231073;
        public static int ic_rainy_cloud = 2131231079;
        public static int ic_success_new = 2131231088;
        public static int ic_tet_keys = 2131231089;
        public static int ic_warning_new = 2131231103;

        private drawable() {}
    }

    public static final class string {
        public static int checkbox_field_mandatory = 2132017264;
        public static int error_view_button = 2132017807;
        public static int error_view_description = 2132017808;
        public static int error_view_title = 2132017809;
        public static int login_view_button = 2132020647;
        public static int login_view_title = 2132020648;
        public static int no_content_view_title = 2132020826;

        private string() {}
    }
}
