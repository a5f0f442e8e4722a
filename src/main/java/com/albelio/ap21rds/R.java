package com.albelio.ap21rds;

/**
 * Classe des constantes de ressources android de l'application.
 */
public final class R {
	/**
	 * Classe définissant des constantes de style.
	 */
	public static final class style
  {
  	public static final int Holo_Dark_NoActionBar = 0x7F060002;
  	public static final int Holo_Light_NoActionBar = 0x7F060001;
  	public static final int Holo_Light_TitleBarText = 0x7F060000;
  }

  public static final class string
  {
    public static final int app_name = 0x7F050000;
    public static final int splashscreen_message = 0x7F050002;
    public static final int splashscreen_title = 0x7F050001;
    public static final int splashscreen_version = 0x7F050003;
  }
  
  /**
   * Classe définissant des ressources de type raw : fichiers binaires.
   */
  public static final class raw
  {
  	public static final int ap21rds = 0x7F040000;
  	public static final int ap21rds_exec = 0x7F040001;
  	public static final int build_info = 0x7F040002;
  	public static final int versioning_web_service_8 = 0x7F040003;
  }
  
  /**
   * Classe définissant des ressources de type drawable : images & dessins.
   */
  public static final class drawable {
  	public static final int about_14 = 0x7F020000;
  	public static final int activandroid_4_hololight_break_27 = 0x7F020001;
  	public static final int activandroid_4_hololight_btn_std_16_np3_9_6_10_10_selector = 0x7F020002;
  	public static final int activandroid_4_hololight_btn_std_16_np3_9_6_10_10_selectordisabled = 0x7F020003;
  	public static final int activandroid_4_hololight_btn_std_16_np3_9_6_10_10_selectorfocus = 0x7F020004;
  	public static final int activandroid_4_hololight_btn_std_16_np3_9_6_10_10_selectornormal = 0x7F020005;
  	public static final int activandroid_4_hololight_btn_std_16_np3_9_6_10_10_selectorpressed = 0x7F020006;
  	public static final int activandroid_4_hololight_progbar_activ_39_np3_4_4_4_4 = 0x7F020007;
  	public static final int activandroid_4_hololight_progbar_bg_40_np3_4_4_4_4 = 0x7F020008;
  	public static final int activandroid_4_hololight_rollover_28 = 0x7F020009;
  	public static final int add_new_17 = 0x7F02000A;
  	public static final int anh18118b_18 = 0x7F02000B;
  	public static final int area_30 = 0x7F02000C;
  	public static final int arrowb_22 = 0x7F02000D;
  	public static final int box_23_np3_20_20_20_20 = 0x7F02000E;
  	public static final int button_24_np3_9_6_10_10 = 0x7F02000F;
  	public static final int cancel_31 = 0x7F020010;
  	public static final int card_29_np3_10_10_10_10 = 0x7F020011;
  	public static final int download_41 = 0x7F020012;
  	public static final int download_big_42 = 0x7F020013;
  	public static final int flash_6 = 0x7F020014;
  	public static final int fls01611_19 = 0x7F020015;
  	public static final int fls12421_25 = 0x7F020016;
  	public static final int globe_9 = 0x7F020017;
  	public static final int gps_32 = 0x7F020018;
  	public static final int i_c_o_n_e________2 = 0x7F020019;
  	public static final int ic_action_camera = 0x7F02001A;
  	public static final int ic_action_collection = 0x7F02001B;
  	public static final int ic_action_discard = 0x7F02001C;
  	public static final int ic_action_edit = 0x7F02001D;
  	public static final int ic_action_important = 0x7F02001E;
  	public static final int ic_action_new = 0x7F02001F;
  	public static final int ic_action_next = 0x7F020020;
  	public static final int ic_action_pause = 0x7F020021;
  	public static final int ic_action_play = 0x7F020022;
  	public static final int ic_action_previous = 0x7F020023;
  	public static final int ic_action_refresh = 0x7F020024;
  	public static final int ic_action_remove = 0x7F020025;
  	public static final int ic_action_reply = 0x7F020026;
  	public static final int ic_action_search = 0x7F020027;
  	public static final int ic_action_send_now = 0x7F020028;
  	public static final int info_10 = 0x7F020029;
  	public static final int ios_zr_arrow_20 = 0x7F02002A;
  	public static final int l_o_g_o_s_p_l_a_s_h________3 = 0x7F02002B;
  	public static final int list_21 = 0x7F02002C;
  	public static final int next_7 = 0x7F02002D;
  	public static final int no_flash_5 = 0x7F02002E;
  	public static final int note_33 = 0x7F02002F;
  	public static final int off_11 = 0x7F020030;
  	public static final int plus_34 = 0x7F020031;
  	public static final int position_35 = 0x7F020032;
  	public static final int previous_15 = 0x7F020033;
  	public static final int printer_12 = 0x7F020034;
  	public static final int search_36 = 0x7F020035;
  	public static final int settings_13 = 0x7F020036;
  	public static final int upgrade_43 = 0x7F020037;
  	public static final int upgrade_big_44 = 0x7F020038;
  	public static final int upload_big_x_45 = 0x7F020039;
  	public static final int upload_x_37 = 0x7F02003A;
  	public static final int user_26 = 0x7F02003B;
  	public static final int validate_4 = 0x7F02003C;
  	public static final int validate_x_38 = 0x7F02003D;
  	public static final int wm_rupture_off = 0x7F02003E;
  	public static final int wm_rupture_on = 0x7F02003F;
  	public static final int wm_slidingmenu_indicator = 0x7F020040;
  	public static final int wm_slidingmenu_shadow = 0x7F020041;
  }
  
  /**
   * Classe définissant les attributs (et sous-attributs) utilisés dans des déclarations style* de la classe R.
   */
  public static final class attr
  {}
  
  /**
   * Classe définissant des ressources de type anim : animations.
   */
  public static final class anim
  {
		public static final int flip_horizontal_in = 0x7F030000;
		public static final int flip_horizontal_out = 0x7F030001;
		public static final int overlap_up_in = 0x7F030002;
		public static final int overlap_up_out = 0x7F030003;
		public static final int separate_down_in = 0x7F030004;
		public static final int separate_down_out = 0x7F030005;
		public static final int slide_left_in = 0x7F030006;
		public static final int slide_left_out = 0x7F030007;
		public static final int slide_right_in = 0x7F030008;
		public static final int slide_right_out = 0x7F030009;
  }
}
