package com.cyrerio.vinomobile.winetemp;

public final class R {
  private R() {}

  public static final class bool {
    private bool() {}

    public static int is_tablet = 2130968578;
  }

  public static final class color {
    private color() {}

    public static int black = 2131034145;

    public static int ic_launcher_background = 2131034185;

    public static int purple_200 = 2131034209;

    public static int purple_500 = 2131034210;

    public static int purple_700 = 2131034211;

    public static int teal_200 = 2131034224;

    public static int teal_700 = 2131034225;

    public static int white = 2131034230;
  }

  public static final class drawable {
    private drawable() {}

    public static int about = 2131165264;

    public static int background_about = 2131165265;

    public static int background_bottle = 2131165266;

    public static int background_circles = 2131165267;

    public static int background_clock = 2131165268;

    public static int background_glass = 2131165269;

    public static int background_grape = 2131165270;

    public static int background_temp = 2131165271;

    public static int background_termometer = 2131165272;

    public static int button_clock = 2131165282;

    public static int clock = 2131165283;

    public static int how_to = 2131165306;

    public static int ic_launcher_background = 2131165313;

    public static int ic_launcher_foreground = 2131165314;

    public static int icon_bottle = 2131165315;

    public static int icon_bottle_sizes = 2131165316;

    public static int icon_bottles_front = 2131165317;

    public static int icon_glass = 2131165318;

    public static int icon_temperature = 2131165319;

    public static int icon_termo = 2131165320;

    public static int info = 2131165322;

    public static int left_arrow = 2131165323;

    public static int rate_us_light = 2131165337;

    public static int snow_y = 2131165339;

    public static int sun_y = 2131165340;

    public static int t_10 = 2131165341;

    public static int t_12 = 2131165342;

    public static int t_14 = 2131165343;

    public static int t_16 = 2131165344;

    public static int t_18 = 2131165345;

    public static int t_8 = 2131165346;

    public static int vino_mobile_1 = 2131165350;

    public static int vino_mobile_2 = 2131165351;

    public static int vino_mobile_3 = 2131165352;

    public static int vino_mobile_4 = 2131165353;

    public static int vino_mobile_5 = 2131165354;

    public static int vinomobiles = 2131165355;

    public static int x = 2131165356;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131492864;

    public static int ic_launcher_foreground = 2131492865;

    public static int ic_launcher_round = 2131492866;
  }

  public static final class raw {
    private raw() {}

    public static int wt = 2131558401;
  }

  public static final class string {
    private string() {}

    public static int about_body = 2131623963;

    public static int about_body_copyright = 2131623964;

    public static int about_body_policy = 2131623965;

    public static int about_body_source = 2131623966;

    public static int about_title = 2131623967;

    public static int about_title_copyright = 2131623968;

    public static int about_title_policy = 2131623969;

    public static int about_title_sources = 2131623970;

    public static int about_title_vino = 2131623971;

    public static int app_name = 2131623973;

    public static int app_profiles_body = 2131623974;

    public static int app_tasting_body = 2131623975;

    public static int app_temp_body = 2131623976;

    public static int app_trainer_body = 2131623977;

    public static int app_vintages_body = 2131623978;

    public static int apps_body = 2131623979;

    public static int apps_profiles = 2131623980;

    public static int apps_tasting = 2131623981;

    public static int apps_temperatures = 2131623982;

    public static int apps_title = 2131623983;

    public static int apps_trainer = 2131623984;

    public static int apps_vintages = 2131623985;

    public static int gcm_defaultSenderId = 2131624022;

    public static int good_to_know_body = 2131624023;

    public static int good_to_know_title = 2131624024;

    public static int google_api_key = 2131624025;

    public static int google_app_id = 2131624026;

    public static int google_crash_reporting_api_key = 2131624027;

    public static int google_storage_bucket = 2131624028;

    public static int main_duration = 2131624088;

    public static int main_duration_reached_body = 2131624089;

    public static int main_duration_reached_title = 2131624090;

    public static int main_screen_title = 2131624091;

    public static int main_surround_sub_body_how = 2131624092;

    public static int main_surround_sub_body_temp = 2131624093;

    public static int main_surround_sub_slider_air = 2131624094;

    public static int main_surround_sub_slider_water = 2131624095;

    public static int main_surround_sub_tip_body = 2131624096;

    public static int main_surround_sub_tip_title = 2131624097;

    public static int main_surround_sub_title = 2131624098;

    public static int main_surround_title = 2131624099;

    public static int main_target_sub_body_general = 2131624100;

    public static int main_target_sub_body_red_14 = 2131624101;

    public static int main_target_sub_body_red_16 = 2131624102;

    public static int main_target_sub_body_red_18 = 2131624103;

    public static int main_target_sub_body_rose_12 = 2131624104;

    public static int main_target_sub_body_rose_8 = 2131624105;

    public static int main_target_sub_body_sparkling_10 = 2131624106;

    public static int main_target_sub_body_sparkling_14 = 2131624107;

    public static int main_target_sub_body_sparkling_8 = 2131624108;

    public static int main_target_sub_body_sparkling_footer = 2131624109;

    public static int main_target_sub_body_sweet_10 = 2131624110;

    public static int main_target_sub_body_sweet_14 = 2131624111;

    public static int main_target_sub_body_sweet_8 = 2131624112;

    public static int main_target_sub_body_sweet_footer = 2131624113;

    public static int main_target_sub_body_white_10 = 2131624114;

    public static int main_target_sub_body_white_14 = 2131624115;

    public static int main_target_sub_body_white_8 = 2131624116;

    public static int main_target_sub_subtitle_red = 2131624117;

    public static int main_target_sub_subtitle_rose = 2131624118;

    public static int main_target_sub_subtitle_sparkling = 2131624119;

    public static int main_target_sub_subtitle_sweet = 2131624120;

    public static int main_target_sub_subtitle_white = 2131624121;

    public static int main_target_sub_title = 2131624122;

    public static int main_target_title = 2131624123;

    public static int main_tempnow_celsius = 2131624124;

    public static int main_tempnow_fahrenheit = 2131624125;

    public static int main_tempnow_sub_body_celsius = 2131624126;

    public static int main_tempnow_sub_body_temp = 2131624127;

    public static int main_tempnow_sub_title = 2131624128;

    public static int main_tempnow_title = 2131624129;

    public static int main_type_sub_body_size = 2131624130;

    public static int main_type_sub_body_type = 2131624131;

    public static int main_type_sub_slider_red = 2131624132;

    public static int main_type_sub_slider_rose = 2131624133;

    public static int main_type_sub_slider_sparkling = 2131624134;

    public static int main_type_sub_slider_sweet = 2131624135;

    public static int main_type_sub_slider_white = 2131624136;

    public static int main_type_sub_title = 2131624137;

    public static int main_type_title = 2131624138;

    public static int project_id = 2131624143;

    public static int review_body = 2131624146;

    public static int review_button_no_thanks = 2131624147;

    public static int review_button_rate_us = 2131624148;

    public static int review_title = 2131624149;

    public static int varying_body = 2131624162;

    public static int varying_screen_title = 2131624163;

    public static int varying_table_body_set1 = 2131624164;

    public static int varying_table_body_set2 = 2131624165;

    public static int varying_table_subtitle_enhance = 2131624166;

    public static int varying_table_subtitle_reduce = 2131624167;

    public static int varying_table_title_increase = 2131624168;

    public static int varying_table_title_lower = 2131624169;
  }

  public static final class style {
    private style() {}

    public static int Theme_WineTemperatruesAndroid = 2131689767;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131820544;

    public static int data_extraction_rules = 2131820545;
  }
}
