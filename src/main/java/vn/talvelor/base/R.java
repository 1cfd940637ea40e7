package vn.talvelor.base;

public final class R {

  private R() {}

  public static final class anim {
    public static final int slide_in_bottom = 0x7f010020;

    public static final int slide_in_left = 0x7f010021;

    public static final int slide_in_right = 0x7f010022;

    public static final int slide_in_top = 0x7f010023;

    public static final int slide_out_bottom = 0x7f010024;

    public static final int slide_out_left = 0x7f010025;

    public static final int slide_out_right = 0x7f010026;

    public static final int slide_out_top = 0x7f010027;

    private anim() {}
  }

  public static final class attr {
    public static final int loadWhenCreate = 0x7f0402b9;

    public static final int padding = 0x7f040331;

    public static final int parrent = 0x7f04033d;

    public static final int thumbnail = 0x7f040456;

    public static final int typeface = 0x7f04048d;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f060048;

    public static final int black0 = 0x7f060049;

    public static final int black10 = 0x7f06004a;

    public static final int black20 = 0x7f06004b;

    public static final int black30 = 0x7f06004c;

    public static final int black40 = 0x7f06004d;

    public static final int black50 = 0x7f06004e;

    public static final int black60 = 0x7f06004f;

    public static final int black70 = 0x7f060050;

    public static final int black80 = 0x7f060051;

    public static final int black90 = 0x7f060052;

    public static final int blue = 0x7f060053;

    public static final int gray = 0x7f0600ad;

    public static final int green = 0x7f0600ae;

    public static final int orange = 0x7f06028e;

    public static final int red = 0x7f06029b;

    public static final int transparent = 0x7f0602b2;

    public static final int violet = 0x7f0602b3;

    public static final int white = 0x7f0602b4;

    public static final int white0 = 0x7f0602b5;

    public static final int white10 = 0x7f0602b6;

    public static final int white20 = 0x7f0602b7;

    public static final int white30 = 0x7f0602b8;

    public static final int white40 = 0x7f0602b9;

    public static final int white50 = 0x7f0602ba;

    public static final int white60 = 0x7f0602bb;

    public static final int white70 = 0x7f0602bc;

    public static final int white80 = 0x7f0602bd;

    public static final int white90 = 0x7f0602be;

    public static final int yellow = 0x7f0602bf;

    private color() {}
  }

  public static final class dimen {
    public static final int banner_height = 0x7f070376;

    public static final int banner_native_height = 0x7f070377;

    public static final int banner_native_height_padding = 0x7f070378;

    public static final int banner_padding = 0x7f070379;

    public static final int thumbnail_height = 0x7f070573;

    private dimen() {}
  }

  public static final class drawable {
    public static final int circle_shape = 0x7f080106;

    public static final int circular_progress_bar = 0x7f080107;

    public static final int ic_close_black_48dp = 0x7f080131;

    public static final int ic_setting_bell = 0x7f080140;

    public static final int ic_setting_board = 0x7f080141;

    public static final int ic_setting_darkmore = 0x7f080142;

    public static final int ic_setting_feedback = 0x7f080143;

    public static final int ic_setting_languge = 0x7f080144;

    public static final int ic_setting_policy = 0x7f080145;

    public static final int ic_setting_share = 0x7f080146;

    public static final int ic_setting_store = 0x7f080147;

    public static final int native_ad_bt_bg = 0x7f08016e;

    public static final int native_ad_bt_bg_huawei = 0x7f08016f;

    private drawable() {}
  }

  public static final class id {
    public static final int bold = 0x7f0a00a7;

    public static final int boldItalic = 0x7f0a00a8;

    public static final int italic = 0x7f0a017d;

    public static final int light = 0x7f0a018f;

    public static final int lightItalic = 0x7f0a0190;

    public static final int medium = 0x7f0a01b9;

    public static final int mediumItalic = 0x7f0a01ba;

    public static final int popup_local_iv = 0x7f0a020c;

    public static final int popup_local_ivClose = 0x7f0a020d;

    public static final int regular = 0x7f0a021b;

    public static final int thin = 0x7f0a02a5;

    public static final int thinItalic = 0x7f0a02a6;

    private id() {}
  }

  public static final class layout {
    public static final int popup_local = 0x7f0d009c;

    private layout() {}
  }

  public static final class string {
    public static final int base_download_fail = 0x7f120057;

    public static final int base_downloading = 0x7f120058;

    public static final int base_update_bt_no = 0x7f120059;

    public static final int base_update_bt_ok = 0x7f12005a;

    public static final int chosse_app = 0x7f120064;

    public static final int policy = 0x7f1200fa;

    public static final int policyLink = 0x7f1200fb;

    public static final int pref_key_dark_mode = 0x7f1200fc;

    public static final int splash_activity_title_start = 0x7f12010c;

    public static final int time_date_ago = 0x7f12010e;

    public static final int time_date_d = 0x7f12010f;

    public static final int time_date_h = 0x7f120110;

    public static final int time_date_m = 0x7f120111;

    public static final int time_date_s = 0x7f120112;

    public static final int time_date_sw = 0x7f120113;

    public static final int time_date_w = 0x7f120114;

    public static final int update_network_fail = 0x7f120115;

    public static final int update_network_fail_message = 0x7f120116;

    public static final int update_network_fail_message2 = 0x7f120117;

    private string() {}
  }

  public static final class style {
    public static final int AppThemeAd = 0x7f13002a;

    public static final int AppThemeAd_AdAttribution = 0x7f13002b;

    public static final int DialogAnimation = 0x7f130134;

    private style() {}
  }

  public static final class styleable {
    public static final int Banner_loadWhenCreate = 0;

    public static final int Banner_padding = 1;

    public static final int Banner_parrent = 2;

    public static final int Banner_thumbnail = 3;

    public static final int[] Banner = {
            0x7f0402b9, 0x7f040331, 0x7f04033d, 0x7f040456
    };

    public static final int TextViewExt_typeface = 0;

    public static final int[] TextViewExt = {
            0x7f04048d
    };

    private styleable() {}
  }
}
