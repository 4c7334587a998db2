package lv.gardalix.manslattelecom;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "lv.gardalix.manslattelecom";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productionGms";
  public static final int VERSION_CODE = 423;
  public static final String VERSION_NAME = "10.11";
  public static final String UXCAM_KEY = "YOUR_UXCAM_KEY";
  public static final String DEFAULT_HOST_CONNECT = "https://connect.operator.example";
  public static final String DEFAULT_HOST_ESHOP = "https://www.operator.example/veikals";
  public static final String DEFAULT_NORDPOOL_PRICES_WEB_URL = "https://www.nordpoolgroup.com/en/Market-data1/Dayahead/Area-Prices/LV/Hourly/?view=table";
  public static final String FLAVOR_environment = "production";
  public static final String FLAVOR_services = "gms";
  public static final boolean IS_DEVELOPMENT = false;
  public static final boolean IS_TEST_ENVIRONMENT = false;
  public static final String MACD_RETURN_URL = "mtetapp://";
  public static final String MOBILE_SERVICES = "google";
  public static final String PAYMENT_RETURN_URL = "mtetapp://";
}
