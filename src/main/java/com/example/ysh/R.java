package com.example.ysh;

/**
 * 资源id文件。
 */
public final class R {

	/**
	 * 动画资源。
	 */
	public static final class anim {
		/**
		 * 打开时显示
		 */
		public static final int dialog_enter_join_in = 0x7f040000;

		/**
		 * 关闭时渐隐
		 */
		public static final int dialog_exit_fade_out = 0x7f040001;

		/**
		 * 消失
		 */
		public static final int popup_window_dismiss = 0x7f040002;

		/**
		 * 显示动画
		 */
		public static final int popup_window_show = 0x7f040003;
	}

	/**
	 * 数组资源。
	 */
	public static final class array {
		/**
		 * Jazzy切换效果
		 */
		public static final int jazzy_effects = 0x7f090000;

		/**
		 * 语音角色
		 */
		public static final int preference_values_tts_role = 0x7f090001;
	}

	/**
	 * attrbutes资源。
	 */
	public static final class attr {
		/**
		 * 切换风格
		 */
		public static final int style = 0x7f010000;

		/**
		 * 淡入
		 */
		public static final int fadeEnabled = 0x7f010001;

		/**
		 * 是否显示边框
		 */
		public static final int outlineEnabled = 0x7f010002;

		/**
		 * 边框颜色
		 */
		public static final int outlineColor = 0x7f010003;
	}

	/**
	 * 可使用颜色
	 */
	public static final class color {
		/**
		 * 蓝色
		 */
		public static final int blue = 0x7f060000;

		/**
		 * 深蓝
		 */
		public static final int dark_blue = 0x7f060001;

		/**
		 * 强调蓝
		 */
		public static final int accent_blue = 0x7f060002;

		/**
		 * 字体颜色
		 */
		public static final int textColor = 0x7f060003;

		/**
		 * 浅灰色2
		 */
		public static final int light_gray2 = 0x7f060006;

		/**
		 * 浅灰 3
		 */
		public static final int light_gray3 = 0x7f060007;

		/**
		 * 省边框颜色
		 */
		public static final int province_line_border = 0x7f060005;

		/**
		 * 浅立体灰
		 */
		public static final int actionsheet_gray = 0x7f060004;
		public static final int transparent = 0x7f060009;
		public static final int grey = 0x7f06000a;
		public static final int black = 0x7f06000b;
		public static final int black_overlay = 0x7f060008;
		public static final int darkgrey = 0x7f06000c;
		public static final int white = 0x7f06000d;
		public static final int red = 0x7f06000e;
		public static final int darkyellow = 0x7f06000f;
	}

	/**
	 * dimension资源
	 */
	public static final class dimen {
		/**
		 * 水平边距
		 */
		public static final int activity_horizontal_margin = 0x7f070000;

		/**
		 * 垂直大小边距
		 */
		public static final int activity_vertical_margin = 0x7f070001;

		/**
		 * 中等大小
		 */
		public static final int middle = 0x7f070002;
		public static final int big = 0x7f070004;
		public static final int activity_big = 0x7f070003;

		/**
		 * 大
		 */
		public static final int large = 0x7f070006;
		public static final int activity_large = 0x7f070005;
		public static final int activity_great = 0x7f070007;

		/**
		 * 导航字体大小
		 */
		public static final int navibar_text_size = 0x7f070008;

		/**
		 * 导航右边边距
		 */
		public static final int navibar_margin_right = 0x7f070009;

		/**
		 * 导航左边边距
		 */
		public static final int navibar_margin_left = 0x7f07000a;

		/**
		 * 导航方面边距
		 */
		public static final int navibar_margin_method = 0x7f07000b;

		/**
		 * 导航开始左边边距
		 */
		public static final int navibar_start_left = 0x7f07000c;

		/**
		 * 开始文本大小
		 */
		public static final int start_content_font_size = 0x7f07000d;

		/**
		 * 导航框顶部边距
		 */
		public static final int navibar_margin_top = 0x7f07000e;

		/**
		 * 导航框高度
		 */
		public static final int navibar_edit_height = 0x7f07000f;

		/**
		 * 导航按钮高度
		 */
		public static final int navibar_button_height = 0x7f070010;

		/**
		 * 路线导航高度
		 */
		public static final int naviroute_navi_height = 0x7f070011;

		/**
		 * 导航设置底部边距
		 */
		public static final int navisetting_margin_bottom = 0x7f070012;

		/**
		 * 导航设置亚文本大小
		 */
		public static final int navisetting_subtext_size = 0x7f070013;

		/**
		 * 标题文本大小
		 */
		public static final int titletext_size = 0x7f070014;

		/**
		 * 右边边距
		 */
		public static final int margin_right = 0x7f070015;

		/**
		 * 左边边距
		 */
		public static final int margin_left = 0x7f070016;

		/**
		 * 顶部边距
		 */
		public static final int margin_top = 0x7f070017;

		/**
		 * 底部边距
		 */
		public static final int margin_bottom = 0x7f070018;

		/**
		 * 设置顶部边距
		 */
		public static final int setting_margin_top = 0x7f070019;

		/**
		 * 设置底部边距
		 */
		public static final int setting_margin_bottom = 0x7f07001a;

		/**
		 * 路线文本大小
		 */
		public static final int route_text_size = 0x7f07001b;
	}

	/**
	 * drawable资源
	 */
	public static final class drawable {
		public static final int b1 = 0x7f020001;
		public static final int tc_03 = 0x7f02005b;
		public static final int b2 = 0x7f020002;
		public static final int dianhua = 0x7f020009;
		public static final int wd_19 = 0x7f020061;
		public static final int icon_14 = 0x7f020034;
		public static final int way = 0x7f02005e;
		public static final int atter = 0x7f020000;
		public static final int dizhi = 0x7f02000a;
		public static final int dll_18 = 0x7f02000f;
		public static final int dl = 0x7f02000b;
		public static final int dll_15 = 0x7f02000e;
		public static final int icon_03 = 0x7f020030;
		public static final int dll_07 = 0x7f02000d;
		public static final int dll_03 = 0x7f02000c;
		public static final int jt_03 = 0x7f020037;
		public static final int db_07 = 0x7f020007;
		public static final int db_13 = 0x7f020008;
		public static final int fj_19 = 0x7f020013;
		public static final int gh_03 = 0x7f020016;
		public static final int gh_08 = 0x7f020018;
		public static final int end = 0x7f020011;
		public static final int gh_06 = 0x7f020017;
		public static final int fj_03 = 0x7f020012;
		public static final int wd_09 = 0x7f020060;
		public static final int wd_02 = 0x7f02005f;
		public static final int gm_25 = 0x7f02001c;
		public static final int gm_18 = 0x7f02001b;
		public static final int gm_43 = 0x7f02001d;
		public static final int wd_28 = 0x7f020063;
		public static final int flou_jiage = 0x7f020014;
		public static final int gm_04 = 0x7f020019;
		public static final int dll_24 = 0x7f020010;
		public static final int foot_bg = 0x7f020015;
		public static final int green_pin_lift = 0x7f02001f;
		public static final int gm_08 = 0x7f02001a;
		public static final int green_pin = 0x7f02001e;
		public static final int hp_03 = 0x7f020023;
		public static final int home01 = 0x7f020020;
		public static final int wd_20 = 0x7f020062;
		public static final int icon_16 = 0x7f020035;
		public static final int home02 = 0x7f020021;
		public static final int icon_05 = 0x7f020031;
		public static final int home03 = 0x7f020022;
		public static final int icon_08 = 0x7f020032;
		public static final int icon_13 = 0x7f020033;
		public static final int mess = 0x7f02004c;
		public static final int pressednooutborder = 0x7f02004d;
		public static final int r1 = 0x7f02004e;
		public static final int start = 0x7f020058;
		public static final int whitedownborder = 0x7f020065;
		public static final int whiteborder = 0x7f020064;
		public static final int star_nx = 0x7f020056;
		public static final int star_px = 0x7f020057;
		public static final int xlistview_arrow = 0x7f020069;
		public static final int car = 0x7f020004;
		public static final int laneaf = 0x7f020045;
		public static final int lanebf = 0x7f020046;
		public static final int lanecf = 0x7f020047;
		public static final int lanedf = 0x7f020048;
		public static final int laneef = 0x7f020049;
		public static final int course_selctor = 0x7f020005;
		public static final int location_marker = 0x7f02004a;
		public static final int map_iconx = 0x7f02004b;
		public static final int jiuba_menu_bgx = 0x7f020036;
		public static final int whitenooutborder = 0x7f020066;
		public static final int border = 0x7f020003;
		public static final int ktv_menu_bgx = 0x7f020038;
		public static final int lane00 = 0x7f020039;
		public static final int lane0f = 0x7f02003a;
		public static final int lane1f = 0x7f02003b;
		public static final int lane20 = 0x7f02003c;
		public static final int lane2f = 0x7f02003d;
		public static final int lane3f = 0x7f02003e;
		public static final int lane4f = 0x7f02003f;
		public static final int lane5f = 0x7f020040;
		public static final int lane6f = 0x7f020041;
		public static final int lane7f = 0x7f020042;
		public static final int lane8f = 0x7f020043;
		public static final int lane9f = 0x7f020044;
		public static final int startborder = 0x7f020059;
		public static final int room_rating_bar = 0x7f02004f;
		public static final int xiyu_menu_bgx = 0x7f020068;
		public static final int ic_launcher = 0x7f020024;
		public static final int ic_mark = 0x7f020025;
		public static final int ic_pulltorefresh_arrow = 0x7f020026;
		public static final int ic_pulltorefresh_arrow_up = 0x7f020027;
		public static final int ic_tabbar_bg_click = 0x7f020028;
		public static final int ic_tabbar_course_normal = 0x7f020029;
		public static final int ic_tabbar_course_pressed = 0x7f02002a;
		public static final int ic_tabbar_found_normal = 0x7f02002b;
		public static final int ic_tabbar_found_pressed = 0x7f02002c;
		public static final int ic_tabbar_settings_normal = 0x7f02002d;
		public static final int ic_tabbar_settings_pressed = 0x7f02002e;
		public static final int ic_top_bar_category = 0x7f02002f;
		public static final int sy_11 = 0x7f02005a;
		public static final int transdrawable = 0x7f02005d;
		public static final int top_bg = 0x7f02005c;
		public static final int sn_comment_cell_icon = 0x7f020054;
		public static final int xiajiantou = 0x7f020067;
		public static final int yuyue = 0x7f02006c;
		public static final int zuliaoanmo_men_bgx = 0x7f02006d;
		public static final int star = 0x7f020055;
		public static final int yezonghui_menu_bgx = 0x7f02006a;
		public static final int sc_02 = 0x7f020050;
		public static final int sm_05 = 0x7f020052;
		public static final int sm_03 = 0x7f020051;
		public static final int sm_19 = 0x7f020053;
		public static final int custom_info_bubble = 0x7f020006;
		public static final int yf_03 = 0x7f02006b;
	}

	/**
	 * id资源。
	 */
	public static final class id {
		/**
		 * xml含有id的资源
		 */
		public static final int action_settings = 0x7f050091;
		public static final int btnGallery = 0x7f05007f;
		public static final int btnCancel = 0x7f050080;
		public static final int ll_exit = 0x7f050040;
		public static final int xgmma = 0x7f05003e;
		public static final int topnum = 0x7f05006e;
		public static final int head_contentLayout = 0x7f050054;
		public static final int slideshowView = 0x7f05002c;
		public static final int lvHeaderLastUpdatedTv = 0x7f050058;
		public static final int bcun = 0x7f050025;
		public static final int qi = 0x7f050030;
		public static final int jiage = 0x7f050031;
		public static final int enter_extend_activity = 0x7f05005d;
		public static final int ziliao = 0x7f05003d;
		public static final int foot_navi_route = 0x7f05001e;
		public static final int imgtoux = 0x7f050075;
		public static final int txt_typetitle = 0x7f050090;
		public static final int pull_to_refresh_header = 0x7f050062;
		public static final int xlistview_footer_hint_textview = 0x7f050087;
		public static final int juli = 0x7f050073;
		public static final int car_navi_route = 0x7f05001d;
		public static final int pull_to_load_image = 0x7f050064;
		public static final int step_one_sr = 0x7f05002f;
		public static final int xiugai = 0x7f050083;
		public static final int accordion = 0x7f05000b;
		public static final int logo1 = 0x7f050022;
		public static final int wjipsw_one = 0x7f050060;
		public static final int btn_login = 0x7f050039;
		public static final int map = 0x7f050013;
		public static final int room_ratingbar = 0x7f05006f;
		public static final int image = 0x7f050044;
		public static final int xlistview_footer_progressbar = 0x7f050085;
		public static final int xmu = 0x7f05002d;
		public static final int navi_view = 0x7f05000d;
		public static final int main_pull_refresh_view = 0x7f050042;
		public static final int enter_extend_activity_gps = 0x7f05005e;
		public static final int jazzy_key = 0x7f05000c;
		public static final int content = 0x7f050014;
		public static final int quyu = 0x7f050041;
		public static final int end_position_textview = 0x7f05001c;
		public static final int tv_title = 0x7f050029;
		public static final int login = 0x7f05004d;
		public static final int ll_Info = 0x7f05003a;
		public static final int xlistview_footer_content = 0x7f050084;
		public static final int zhuche = 0x7f05004f;
		public static final int bt_commit = 0x7f050052;
		public static final int xlistview_header_hint_textview = 0x7f05008a;
		public static final int tv_time = 0x7f050027;
		public static final int yzh = 0x7f050035;
		public static final int cubeout = 0x7f050003;
		public static final int found_layout = 0x7f050017;
		public static final int sna = 0x7f050034;
		public static final int hudview = 0x7f050011;
		public static final int pull_to_refresh_progress = 0x7f050066;
		public static final int flou = 0x7f050032;
		public static final int tv_nearPrompt = 0x7f050074;
		public static final int xlistview_header_text = 0x7f050089;
		public static final int plun = 0x7f050078;
		public static final int switch_route = 0x7f05005c;
		public static final int dotLayout = 0x7f050048;
		public static final int ed_message = 0x7f05008e;
		public static final int btnCamera = 0x7f05007e;
		public static final int pull_to_refresh_updated_at = 0x7f050069;
		public static final int start_position_textview = 0x7f05001b;
		public static final int layout_buttom = 0x7f050045;
		public static final int userlist = 0x7f050053;
		public static final int viewPager = 0x7f050047;
		public static final int cubein = 0x7f050002;
		public static final int found_image = 0x7f050018;
		public static final int ve = 0x7f050051;
		public static final int pull_to_refresh_text = 0x7f050068;
		public static final int end = 0x7f05005a;
		public static final int standard = 0x7f050000;
		public static final int quregister = 0x7f05004e;
		public static final int register = 0x7f05006d;
		public static final int xlistview_header_time = 0x7f05008b;
		public static final int zoomout = 0x7f050008;
		public static final int lvHeaderTipsTv = 0x7f050057;
		public static final int tv_content = 0x7f050026;
		public static final int rl_dialog = 0x7f050028;
		public static final int lvHeaderProgressBar = 0x7f050056;
		public static final int xlistview_header_content = 0x7f050088;
		public static final int tv_sure = 0x7f05002b;
		public static final int mapview = 0x7f05001f;
		public static final int rotateup = 0x7f050009;
		public static final int jazzy_pager = 0x7f050050;
		public static final int tv_cancle = 0x7f05002a;
		public static final int wjpsw = 0x7f05004c;
		public static final int rotatedown = 0x7f05000a;
		public static final int tv_name = 0x7f05007b;
		public static final int tablet = 0x7f050001;
		public static final int tv_current_name = 0x7f050061;
		public static final int setting_image = 0x7f05001a;
		public static final int bt_look_comment = 0x7f050072;
		public static final int flipvertical = 0x7f050004;
		public static final int mote = 0x7f050033;
		public static final int toptext = 0x7f050020;
		public static final int course_image = 0x7f050016;
		public static final int pull_to_refresh_image = 0x7f050067;
		public static final int bt_apply_dz = 0x7f050071;
		public static final int bt_getCode = 0x7f05006c;
		public static final int btn_right = 0x7f050038;
		public static final int button_calculateRoute = 0x7f05005b;
		public static final int course_layout = 0x7f050015;
		public static final int dizhi = 0x7f050076;
		public static final int dizhiname = 0x7f050077;
		public static final int ed_confirm_pwd = 0x7f05006a;
		public static final int ed_login_name = 0x7f050023;
		public static final int ed_login_phone = 0x7f050024;
		public static final int ed_login_pwd = 0x7f05004b;
		public static final int ed_name = 0x7f05008f;
		public static final int ed_new_pwd = 0x7f050082;
		public static final int ed_old_pwd = 0x7f050081;
		public static final int ed_re_pwd = 0x7f05006b;
		public static final int fanhui = 0x7f050021;
		public static final int fl_fujin = 0x7f050037;
		public static final int fliphorizontal = 0x7f050005;
		public static final int gview = 0x7f050043;
		public static final int list = 0x7f050012;
		public static final int ll_pop = 0x7f05007a;
		public static final int lvHeaderArrowIv = 0x7f050055;
		public static final int myDriveWayView = 0x7f05000e;
		public static final int myEnlargedCross = 0x7f05000f;
		public static final int myTrafficBar = 0x7f050010;
		public static final int pull_to_load_progress = 0x7f050063;
		public static final int pull_to_load_text = 0x7f050065;
		public static final int rl_nav_address = 0x7f050070;
		public static final int setting_layout = 0x7f050019;
		public static final int stack = 0x7f050006;
		public static final int start = 0x7f050059;
		public static final int step_one_flge = 0x7f05002e;
		public static final int text = 0x7f050046;
		public static final int tv = 0x7f050079;
		public static final int tv_account = 0x7f05003b;
		public static final int tv_addressname = 0x7f05007c;
		public static final int tv_id = 0x7f05003c;
		public static final int tv_price = 0x7f05007d;
		public static final int v_dot1 = 0x7f050049;
		public static final int v_dot2 = 0x7f05004a;
		public static final int wjipsw = 0x7f05005f;
		public static final int xlistview_footer_loading_textview = 0x7f050086;
		public static final int xlistview_header_arrow = 0x7f05008c;
		public static final int xlistview_header_progressbar = 0x7f05008d;
		public static final int yijfk = 0x7f05003f;
		public static final int zlam = 0x7f050036;
		public static final int zoomin = 0x7f050007;
	}

	/**
	 * layout资源
	 */
	public static final class layout {
		/**
		 * 主页架构
		 */
		public static final int activity_main = 0x7f030009;

		/**
		 * 基本导航
		 */
		public static final int activity_basic_navi = 0x7f030000;

		/**
		 * 北向模式导航
		 */
		public static final int activity_display_north_mode = 0x7f030004;

		/**
		 * 全览模式导航
		 */
		public static final int activity_display_overview_mode = 0x7f030005;

		/**
		 * hud导航
		 */
		public static final int activity_hud = 0x7f030006;

		/**
		 * 首页
		 */
		public static final int activity_index = 0x7f030007;

		/**
		 * 路线界面
		 */
		public static final int activity_route_planning = 0x7f03000a;

		/**
		 * 路况条
		 */
		public static final int activity_custom_traffic_bar = 0x7f030003;

		/**
		 * 车道视图
		 */
		public static final int activity_custom_drive_way_view = 0x7f030001;
		public static final int activity_custom_enlarged_cross = 0x7f030002;

		/**
		 * 智能播报
		 */
		public static final int activity_intelligent_broadcast = 0x7f030008;
		public static final int view_map_popup_window = 0x7f030026;
		public static final int login = 0x7f030017;
		public static final int custom_info_window = 0x7f03000d;
		public static final int deletealert = 0x7f03000e;
		public static final int register = 0x7f030021;
		public static final int quyu = 0x7f03001e;
		public static final int xlistview_header = 0x7f03002a;
		public static final int xlistview_footer = 0x7f030029;
		public static final int applydz = 0x7f03000b;
		public static final int lookcomment = 0x7f030019;
		public static final int fg1 = 0x7f030010;
		public static final int fg2 = 0x7f030011;
		public static final int fg3 = 0x7f030012;
		public static final int flou = 0x7f030013;
		public static final int psw_one = 0x7f03001d;
		public static final int details_flou = 0x7f03000f;
		public static final int flouitem = 0x7f030014;
		public static final int lookbigimg = 0x7f030018;
		public static final int img_title = 0x7f030015;
		public static final int multiple_route_layout = 0x7f03001b;
		public static final int comment_list_item = 0x7f03000c;
		public static final int layout_slideshow = 0x7f030016;
		public static final int zixaungridview = 0x7f03002e;
		public static final int view_picture = 0x7f030027;

		/**
		 * 其他
		 */
		public static final int xgmima = 0x7f030028;
		public static final int xmu = 0x7f03002b;
		public static final int ziliao = 0x7f03002d;
		public static final int yijianfk = 0x7f03002c;
		public static final int password_stone = 0x7f03001c;
		public static final int lv_header = 0x7f03001a;

		/**
		 * snan布局资源
		 */
		public static final int snan = 0x7f030023;
		public static final int snan_listitem = 0x7f030024;
		public static final int snadetails = 0x7f030022;
		public static final int refresh_footer = 0x7f03001f;
		public static final int refresh_header = 0x7f030020;
		public static final int view_header = 0x7f030025;
	}

	/**
	 * 菜单资源。
	 */
	public static final class menu {
		/**
		 * 主页
		 */
		public static final int main = 0x7f0b0000;
	}

	/**
	 * 应用程序字符串资源
	 */
	public static final class string {
		/**
		 * 应用程序的名称
		 */
		public static final int app_name = 0x7f080000;

		/**
		 * 设置
		 */
		public static final int action_settings = 0x7f080001;
		public static final int hello_world = 0x7f080002;

		/**
		 * 释放刷新
		 */
		public static final int pull_to_refresh_release_label = 0x7f080003;

		/**
		 * 加载刷新
		 */
		public static final int pull_to_refresh_refreshing_label = 0x7f080004;

		/**
		 * 下拉刷新
		 */
		public static final int pull_to_refresh_pull_label = 0x7f080005;

		/**
		 * 填充刷新提示脚标
		 */
		public static final int pull_to_refresh_footer_pull_label = 0x7f080007;

		/**
		 * 填充刷新脚标
		 */
		public static final int pull_to_refresh_footer_refreshing_label = 0x7f080008;

		/**
		 * 填充释放提示自动更新脚标
		 */
		public static final int pull_to_refresh_footer_release_label = 0x7f080006;

		/**
		 * 列表视图 (xlistview)头部提示正常
		 */
		public static final int xlistview_header_hint_normal = 0x7f080009;

		/**
		 * 提示准备
		 */
		public static final int xlistview_header_hint_ready = 0x7f08000a;

		/**
		 * 提示加载
		 */
		public static final int xlistview_header_hint_loading = 0x7f08000b;

		/**
		 * 最后一次时间
		 */
		public static final int xlistview_header_last_time = 0x7f08000c;

		/**
		 * 提示失败
		 */
		public static final int xlistview_header_hint_fail = 0x7f08000e;

		/**
		 * 提示成功
		 */
		public static final int xlistview_header_hint_success = 0x7f08000d;

		/**
		 * 底部提示正常
		 */
		public static final int xlistview_footer_hint_normal = 0x7f08000f;

		/**
		 * 底部提示准备
		 */
		public static final int xlistview_footer_hint_ready = 0x7f080010;

		/**
		 * 底部加载
		 */
		public static final int xlistview_footer_hint_loading = 0x7f080011;

		/**
		 * 没有底部更多
		 */
		public static final int xlistview_footer_hint_no_more = 0x7f080012;

		/**
		 * 基本功能
		 */
		public static final int base_function = 0x7f080013;

		/**
		 * 混合功能
		 */
		public static final int complex_function = 0x7f08001b;

		/**
		 * 大开窗
		 */
		public static final int extend_title = 0x7f080015;

		/**
		 * 大窗口地图
		 */
		public static final int extend_navi_navi = 0x7f080016;

		/**
		 * 导航
		 */
		public static final int navibar_title = 0x7f080017;

		/**
		 * HUD标题
		 */
		public static final int hud_title = 0x7f080014;

		/**
		 * 导航汽车
		 */
		public static final int navi_car = 0x7f080018;

		/**
		 * 步行导航
		 */
		public static final int navi_foot = 0x7f080019;

		/**
		 * 开始HUD导航
		 */
		public static final int start_hud_navi = 0x7f08001a;
		public static final int navi_empty_car = 0x7f08001c;
		public static final int navi_empty_foot = 0x7f08001d;

		/**
		 * 导航开始
		 */
		public static final int navi_start = 0x7f08001e;

		/**
		 * 导航中
		 */
		public static final int navi_middle = 0x7f08001f;

		/**
		 * 导航结束
		 */
		public static final int navi_end = 0x7f080020;

		/**
		 * 导航策略
		 */
		public static final int navi_strategy = 0x7f080021;

		/**
		 * 航线
		 */
		public static final int navi_route = 0x7f080022;

		/**
		 * 导航导航
		 */
		public static final int navi_navi = 0x7f080023;

		/**
		 * 开始导航
		 */
		public static final int start_navi_navi = 0x7f080024;

		/**
		 * 速度优先策略
		 */
		public static final int navi_strategy_speed = 0x7f080025;

		/**
		 * 费用优先策略
		 */
		public static final int navi_strategy_cost = 0x7f080026;

		/**
		 * 导航策略距离
		 */
		public static final int navi_strategy_distance = 0x7f080027;

		/**
		 * 导航策略未经过高速公路
		 */
		public static final int navi_strategy_nohighway = 0x7f080028;

		/**
		 * 时间优先且躲避拥堵策略
		 */
		public static final int navi_strategy_timenojam = 0x7f080029;

		/**
		 * 费用优先且躲避拥堵策略
		 */
		public static final int navi_strategy_costnojam = 0x7f08002a;

		/**
		 * 蓝色主题
		 */
		public static final int theme_blue = 0x7f08002b;

		/**
		 * 主题粉红
		 */
		public static final int theme_pink = 0x7f08002c;
		public static final int theme_white = 0x7f08002d;

		/**
		 * 设定
		 */
		public static final int setting = 0x7f08002e;

		/**
		 * 白天
		 */
		public static final int day = 0x7f08002f;
		public static final int night = 0x7f080030;
		public static final int no = 0x7f080032;
		public static final int yes = 0x7f080031;
		public static final int open = 0x7f080033;
		public static final int close = 0x7f080034;
		public static final int daynightmode = 0x7f080035;
		public static final int deviationrecalculation = 0x7f080036;
		public static final int jamrecalculation = 0x7f080037;
		public static final int trafficbroadcast = 0x7f080038;
		public static final int camerabroadcast = 0x7f080039;
		public static final int screenon = 0x7f08003a;
		public static final int routeshow = 0x7f08003b;
		public static final int tapmap = 0x7f08003c;
		public static final int starttapmap = 0x7f08003d;
		public static final int walkdescription = 0x7f08003e;
		public static final int routeinfo = 0x7f08003f;
		public static final int routeinfo_1 = 0x7f080040;
		public static final int routeinfo_2 = 0x7f080041;
		public static final int routeinfo_3 = 0x7f080042;
		public static final int routeinfo_4 = 0x7f080043;
		public static final int routeinfo_default = 0x7f080044;
		public static final int app_id = 0x7f080045;
		public static final int mypoistion = 0x7f080046;
		public static final int mappoistion = 0x7f080047;
		public static final int positioninfo = 0x7f080048;
		public static final int preference_default_tts_role = 0x7f080049;
		public static final int preference_key_tts_speed = 0x7f08004a;
		public static final int preference_default_tts_speed = 0x7f08004c;
		public static final int preference_dialog_title_tts_speed = 0x7f08004d;
		public static final int preference_title_tts_speed = 0x7f08004b;
		public static final int preference_key_tts_volume = 0x7f08004e;
		public static final int preference_default_tts_volume = 0x7f080050;
		public static final int preference_dialog_title_tts_volume = 0x7f080051;
		public static final int preference_title_tts_volume = 0x7f08004f;
		public static final int preference_key_tts_pitch = 0x7f080052;
		public static final int preference_default_tts_pitch = 0x7f080054;
		public static final int preference_title_tts_pitch = 0x7f080053;
		public static final int intell_bd_title = 0x7f080055;
	}

	/**
	 * 风格资源
	 */
	public static final class style {
		/**
		 * 应用程序的基本主题
		 */
		public static final int AppBaseTheme = 0x7f0a0000;

		/**
		 * 应用程序的风格
		 */
		public static final int AppTheme = 0x7f0a0001;

		/**
		 * 评分条样式
		 */
		public static final int roomRatingBar = 0x7f0a0002;

		/**
		 * 对话框样式
		 */
		public static final int dialog = 0x7f0a0003;

		/**
		 * 关于风格
		 */
		public static final int about_dialog = 0x7f0a0004;

		/**
		 * PopupWindow动画样式
		 */
		public static final int PopupWindowAnimStyle = 0x7f0a0006;
		public static final int dialog_anim_bottom = 0x7f0a0005;
	}

	/**
	 * JazzyViewPager的可用属性，包括：
	 * <ul>
	 * 	<li>{@link R.attr#style R.attr.style}</li>
	 * 	<li>{@link R.attr#fadeEnabled R.attr.fadeEnabled}</li>
	 * 	<li>{@link R.attr#outlineEnabled R.attr.outlineEnabled}</li>
	 * 	<li>{@link R.attr#outlineColor R.attr.outlineColor}</li>
	 * </ul>
	 *
	 * @see #JazzyViewPager_style
	 * @see #JazzyViewPager_fadeEnabled
	 * @see #JazzyViewPager_outlineEnabled
	 * @see #JazzyViewPager_outlineColor
	 */
	public static final class styleable {
		/**
		 * Jazzy风格的属性数组。
		 */
		public static final int[] JazzyViewPager = { 0x7f010000, 0x7f010001,
			0x7f010002, 0x7f010003 };

		/**
		 * {@link R.attr#style}在{@link #JazzyViewPager}中的下标，切换效果风格。
		 */
		public static final int JazzyViewPager_style = 0;

		/**
		 * {@link R.attr#fadeEnabled}在{@link #JazzyViewPager}中的下标，是否淡入淡出。
		 */
		public static final int JazzyViewPager_fadeEnabled = 1;

		/**
		 * {@link R.attr#outlineEnabled}在{@link #JazzyViewPager}中的下标，是否显示边框。
		 */
		public static final int JazzyViewPager_outlineEnabled = 2;

		/**
		 * {@link R.attr#outlineColor}在{@link #JazzyViewPager}中的下标，边框颜色。
		 */
		public static final int JazzyViewPager_outlineColor = 3;
	}
}
