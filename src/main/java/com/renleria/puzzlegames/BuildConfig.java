package com.renleria.puzzlegames;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.renleria.puzzlegames.fantasy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "p02FantasyJp";
  public static final int VERSION_CODE = 30;
  public static final String VERSION_NAME = "3.0";

  public static final String ADM_REW_VIDEO = "YOUR_ADMOB_REWARDED_VIDEO_ID";
  public static final String ADM_NATIVE_1 = "";
  public static final String ADM_NATIVE_FUll_Interstial =  "YOUR_ADMOB_NATIVE_INTERSTITIAL_ID";
  public static final boolean ChildDirect =false;
  public static final String IDBANNER ="YOUR_ADMOB_BANNER_ID";
  public static final String IDINTERSTITIAL_START ="YOUR_ADMOB_INTERSTITIAL_ID";

    public static final String Analytics = "YOUR_FLURRY_API_KEY";
    public static final String ironSource_appKEY = "YOUR_IRONSOURCE_APP_KEY";

    public static final String appId = "YOUR_APP_ID";
    public static final String appSignature = "YOUR_APP_SIGNATURE";

    public static final String Notif_ID1 = "100101";
    public static final String Notif_ID2  = "100102";
    public static final String Notif_ID_REW  = "100103";

}
