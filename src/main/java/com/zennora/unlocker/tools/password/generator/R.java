package com.zennora.unlocker.tools.password.generator;

public final class R {
    public static final class anim {
        public static int scale = 2130968620;

        private anim() {}
    }

    public static final class array {
        public static int spinner_items = 2130903040;

        private array() {}
    }

    public static final class attr {
        public static int gnt_template_type = 2130772755;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131099681;
        public static int blue = 2131099682;
        public static int btnbg = 2131099693;
        public static int btnbglight = 2131099694;
        public static int dialogBG = 2131099752;
        public static int gnt_red = 2131099761;
        public static int gray = 2131099762;
        public static int green = 2131099763;
        public static int review = 2131100430;
        public static int round = 2131100433;
        public static int theme = 2131100444;
        public static int txt = 2131100447;
        public static int txtbtn = 2131100448;
        public static int white = 2131100449;
        public static int wifi_interference_test_high = 2131100450;
        public static int wifi_interference_test_low = 2131100451;
        public static int wifi_interference_test_medium = 2131100452;

        private color() {}
    }

    public static final class dimen {
        public static int gnt_ad_indicator_bar_height = 2131166093;
        public static int gnt_ad_indicator_bottom_margin = 2131166094;
        public static int gnt_ad_indicator_height = 2131166095;
        public static int gnt_ad_indicator_text_size = 2131166096;
        public static int gnt_ad_indicator_top_margin = 2131166097;
        public static int gnt_ad_indicator_width = 2131166098;
        public static int gnt_default_margin = 2131166099;
        public static int gnt_media_view_weight = 2131166100;
        public static int gnt_medium_cta_button_height = 2131166101;
        public static int gnt_medium_template_bottom_weight = 2131166102;
        public static int gnt_medium_template_top_weight = 2131166103;
        public static int gnt_no_margin = 2131166104;
        public static int gnt_no_size = 2131166105;
        public static int gnt_small_cta_button_height = 2131166106;
        public static int gnt_text_row_weight = 2131166107;
        public static int gnt_text_size_large = 2131166108;
        public static int gnt_text_size_small = 2131166109;

        private dimen() {}
    }

    public static final class drawable {
        public static int appicon = 2131230843;
        public static int back = 2131230846;
        public static int barra_gradiente_naranja = 2131230847;
        public static int bgbottomsheet = 2131230848;
        public static int bgbottomwifi = 2131230849;
        public static int bgbtn = 2131230850;
        public static int bgbtnfeature = 2131230851;
        public static int bgbtninterference = 2131230852;
        public static int bgbtnlight = 2131230853;
        public static int bgbtnstroklight = 2131230854;
        public static int bgbtntop = 2131230855;
        public static int bgfeatureicon = 2131230856;
        public static int bggradient = 2131230857;
        public static int bglightstroke = 2131230858;
        public static int bgreviewnotnow = 2131230859;
        public static int bgreviewyes = 2131230860;
        public static int bgwhite = 2131230861;
        public static int close = 2131230870;
        public static int copy = 2131230890;
        public static int custom_round_10_ripple = 2131230891;
        public static int custom_squere_ripple = 2131230892;
        public static int custom_wifi_interference_test_high_result_bg = 2131230893;
        public static int custom_wifi_interference_test_low_result_bg = 2131230894;
        public static int custom_wifi_interference_test_medium_result_bg = 2131230895;
        public static int details = 2131230901;
        public static int eye = 2131230902;
        public static int features = 2131230903;
        public static int gradiant_btn = 2131230906;
        public static int home_drawer = 2131230907;
        public static int ic_back = 2131230909;
        public static int ic_exit_menu = 2131230918;
        public static int ic_launcher_background = 2131230920;
        public static int ic_launcher_foreground = 2131230921;
        public static int ic_more_menu = 2131230925;
        public static int ic_next = 2131230930;
        public static int ic_policy_menu = 2131230931;
        public static int ic_pro_menu = 2131230932;
        public static int ic_rate_menu = 2131230933;
        public static int ic_share_menu = 2131230935;
        public static int ic_success = 2131230936;
        public static int ic_threedot1 = 2131230937;
        public static int ic_threedot2 = 2131230938;
        public static int iv_delete = 2131230940;
        public static int language_menu = 2131230941;
        public static int locationper = 2131230942;
        public static int mobiledata = 2131230964;
        public static int next = 2131231003;
        public static int next_arrow = 2131231004;
        public static int nowifi = 2131231018;
        public static int play = 2131231021;
        public static int premium_pro = 2131231022;
        public static int pro_bg = 2131231023;
        public static int refrash = 2131231024;
        public static int right = 2131231025;
        public static int sdk_progressnew = 2131231026;
        public static int setting = 2131231027;
        public static int speed = 2131231028;
        public static int star = 2131231029;
        public static int star_five = 2131231030;
        public static int star_four = 2131231031;
        public static int star_one = 2131231032;
        public static int star_three = 2131231033;
        public static int star_two = 2131231034;
        public static int start = 2131231035;
        public static int walk_one = 2131231039;
        public static int walk_two = 2131231040;
        public static int wifi_bottom = 2131231041;
        public static int wifi_connected = 2131231042;
        public static int wifi_disconnected = 2131231043;
        public static int wifi_history = 2131231044;
        public static int wifi_lock = 2131231045;
        public static int wifi_main = 2131231046;
        public static int wifi_main_list = 2131231047;
        public static int wrong = 2131231048;

        private drawable() {}
    }

    public static final class font {
        public static int poppins_bold = 2131296256;
        public static int poppins_medium = 2131296257;
        public static int poppins_regular = 2131296258;
        public static int poppins_semibold = 2131296259;

        private font() {}
    }

    public static final class id {
        public static int ThreeDotId = 2131361806;
        public static int ad_notification_view = 2131361863;
        public static int ad_template_view = 2131361864;
        public static int animationView = 2131361875;
        public static int as = 2131361879;
        public static int background = 2131361887;
        public static int barraPorcentaje = 2131361888;
        public static int bg = 2131361894;
        public static int body = 2131361896;
        public static int btnDetails = 2131362460;
        public static int btnSkip = 2131362461;
        public static int btnTryPro = 2131362462;
        public static int buttonOk = 2131361908;
        public static int cardview = 2131361913;
        public static int chart_wifiInterference = 2131361923;
        public static int checked = 2131361925;
        public static int clearButton = 2131361928;
        public static int conection = 2131361936;
        public static int content = 2131361940;
        public static int coordinatorlayout = 2131361945;
        public static int cta = 2131361949;
        public static int date = 2131361955;
        public static int deleteImageView = 2131361961;
        public static int details = 2131361969;
        public static int drawer_layout = 2131361987;
        public static int edtshare = 2131361996;
        public static int exit = 2131362005;
        public static int eyepass = 2131362009;
        public static int fl_adSpace = 2131362021;
        public static int frecuencia = 2131362026;
        public static int generator = 2131362029;
        public static int headline = 2131362045;
        public static int icn_close = 2131362052;
        public static int icon = 2131362053;
        public static int image = 2131362059;
        public static int imageGuide1 = 2131362060;
        public static int imageView_profile = 2131362061;
        public static int img = 2131362062;
        public static int infolayout = 2131362067;
        public static int innerguidePager = 2131362068;
        public static int inputPassword = 2131362069;
        public static int ivBuy = 2131362074;
        public static int ivBuy1 = 2131362075;
        public static int ivNext = 2131362076;
        public static int ivOpenDrawer = 2131362077;
        public static int iv_back = 2131362078;
        public static int iv_wifiConnected = 2131362079;
        public static int ivads = 2131362080;
        public static int ivhistory = 2131362081;
        public static int ivpremium = 2131362082;
        public static int kt_native_ad = 2131362085;
        public static int kt_native_ad_splsh = 2131362086;
        public static int l2 = 2131362087;
        public static int language = 2131362089;
        public static int languageRecyclerView = 2131362090;
        public static int languageTextView = 2131362091;
        public static int later = 2131362092;
        public static int layoutFreeOffer = 2131362463;
        public static int ll = 2131362104;
        public static int llBanner = 2131362105;
        public static int llBuy = 2131362106;
        public static int llCommunity = 2131362107;
        public static int llFeatures = 2131362108;
        public static int ll_connectedWifi = 2131362109;
        public static int ll_dataBg = 2131362110;
        public static int ll_rate_App = 2131362111;
        public static int ll_share_app = 2131362112;
        public static int llinterfacetest = 2131362113;
        public static int llmainBuy = 2131362114;
        public static int lottieImg = 2131362464;
        public static int lottie_animation_view = 2131362115;
        public static int main = 2131362118;
        public static int mainLayout = 2131362465;
        public static int media_img = 2131362144;
        public static int media_view = 2131362145;
        public static int more = 2131362155;
        public static int native_ad_view = 2131362181;
        public static int nav_view = 2131362182;
        public static int pb_progress = 2131362233;
        public static int policy = 2131362237;
        public static int premium = 2131362240;
        public static int primary = 2131362242;
        public static int rate = 2131362247;
        public static int rating_bar = 2131362248;
        public static int recyclerView = 2131362251;
        public static int recyclerlist = 2131362252;
        public static int rl_profile = 2131362262;
        public static int row_two = 2131362265;
        public static int rssi = 2131362266;
        public static int scrollbar = 2131362277;
        public static int scrollview = 2131362278;
        public static int secondary = 2131362289;
        public static int settinf = 2131362293;
        public static int sheet = 2131362296;
        public static int shimmer_view_container = 2131362297;
        public static int size = 2131362303;
        public static int spinner = 2131362315;
        public static int ssid = 2131362325;
        public static int star1 = 2131362327;
        public static int star2 = 2131362328;
        public static int star3 = 2131362329;
        public static int star4 = 2131362330;
        public static int star5 = 2131362331;
        public static int starFive = 2131362466;
        public static int starFour = 2131362467;
        public static int starLayout = 2131362332;
        public static int starOne = 2131362468;
        public static int starThree = 2131362469;
        public static int starTwo = 2131362470;
        public static int start = 2131362333;
        public static int submit = 2131362342;
        public static int text = 2131362359;
        public static int textViewSsid1 = 2131362366;
        public static int textView_username = 2131362367;
        public static int thumb = 2131362377;
        public static int time = 2131362378;
        public static int title = 2131362379;
        public static int tool = 2131362383;
        public static int tvDesc = 2131362399;
        public static int tvDismiss = 2131362400;
        public static int tvPretext2 = 2131362401;
        public static int tvPrice = 2131362402;
        public static int tvTitle = 2131362403;
        public static int tvWifiRedirect = 2131362404;
        public static int tv_adjacentChannelInterference = 2131362405;
        public static int tv_bssid = 2131362406;
        public static int tv_coChannelInterference = 2131362407;
        public static int tv_connectedNetwork = 2131362408;
        public static int tv_connectedWifi = 2131362409;
        public static int tv_dis = 2131362410;
        public static int tv_result = 2131362411;
        public static int tv_resultDes = 2131362412;
        public static int tv_signalStrength = 2131362413;
        public static int tv_startTest = 2131362414;
        public static int tv_testTime = 2131362415;
        public static int tv_text = 2131362416;
        public static int tv_title = 2131362417;
        public static int txt = 2131362418;
        public static int txt3 = 2131362419;
        public static int txt4 = 2131362420;
        public static int txt5 = 2131362421;
        public static int txt6 = 2131362422;
        public static int txt7 = 2131362423;
        public static int txt8 = 2131362424;
        public static int txtCanal = 2131362425;
        public static int txtFrecuencia = 2131362426;
        public static int txtNombreRedYDireccionMac = 2131362427;
        public static int txtPassword = 2131362428;
        public static int txtPorcentaje = 2131362429;
        public static int txtPre1 = 2131362430;
        public static int txtRssi = 2131362431;
        public static int txtSeguridad = 2131362432;
        public static int wifiListRecyclerView = 2131362449;
        public static int wifiPasswordTextView = 2131362450;
        public static int wifiSettingsButton = 2131362451;
        public static int wifiSettingsButton1 = 2131362452;
        public static int wvPrivacyPolicy = 2131362459;

        private id() {}
    }

    public static final class layout {
        public static int activity_history = 2131558428;
        public static int activity_language = 2131558429;
        public static int activity_launch = 2131558430;
        public static int activity_main = 2131558431;
        public static int activity_password_ganereted = 2131558432;
        public static int activity_policy = 2131558433;
        public static int activity_premium = 2131558434;
        public static int activity_review_dialog = 2131558435;
        public static int activity_start = 2131558436;
        public static int activity_wifi_details = 2131558437;
        public static int activity_wifi_interference = 2131558438;
        public static int activity_wifi_interference_details = 2131558439;
        public static int activity_xswipe_skipp = 2131558440;
        public static int ad_progress_dialog = 2131558441;
        public static int dia_purchase = 2131558541;
        public static int fragment_parrot = 2131558542;
        public static int gnt_medium_template_view = 2131558462;
        public static int gnt_small_template_view = 2131558463;
        public static int item_password_entry = 2131558466;
        public static int item_wifi_his = 2131558467;
        public static int list_item_language = 2131558468;
        public static int my_permission_location_dialog = 2131558520;
        public static int my_purchase_dialog = 2131558521;
        public static int my_wifi_dialog = 2131558522;
        public static int nav_header = 2131558523;
        public static int vd_mydailog = 2131558538;
        public static int wifi_list_all = 2131558539;
        public static int x_activity_swipe_adpater = 2131558540;

        private layout() {}
    }

    public static final class menu {
        public static int botoom_nav_item = 2131689472;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;

        private mipmap() {}
    }

    public static final class raw {
        public static int animation_exit = 2131886080;
        public static int loader = 2131886084;
        public static int parrot = 2131886085;

        private raw() {}
    }

    public static final class string {
        public static int Connected_Network = 2131951616;
        public static int Connected_Wifi = 2131951617;
        public static int High = 2131951618;
        public static int Start_Test = 2131951619;
        public static int WiFi_Interference_Test = 2131951620;
        public static int WiFi_Interference_Test_des = 2131951621;
        public static int Wifi_Interference_Test_Result = 2131951622;
        public static int activate = 2131951650;
        public static int addtxt = 2131951651;
        public static int adjacent_channel_interference = 2131951652;
        public static int adsfree = 2131951653;
        public static int allow = 2131951654;
        public static int allowpolicy = 2131951655;
        public static int app_description = 2131951657;
        public static int app_location_permission = 2131951658;
        public static int app_name = 2131951659;
        public static int app_walk_one = 2131951660;
        public static int app_walk_two = 2131951661;
        public static int basic = 2131951663;
        public static int bgcon = 2131951664;
        public static int bssid = 2131951671;
        public static int channel = 2131951679;
        public static int checkinternet = 2131951683;
        public static int co_channel_interference = 2131951685;
        public static int coming_soon_pro = 2131951945;
        public static int connected = 2131951704;
        public static int connected_to_mobile = 2131951705;
        public static int connected_to_openwifi = 2131951706;
        public static int continue_ads = 2131951707;
        public static int continue_using = 2131951708;
        public static int continue_with_ads = 2131951709;
        public static int date = 2131951711;
        public static int delete = 2131951712;
        public static int details = 2131951713;
        public static int details_swipe = 2131951714;
        public static int dismiss = 2131951715;
        public static int do_you_want_to_close_this_app = 2131951716;
        public static int exit = 2131951719;
        public static int features1 = 2131951726;
        public static int features2 = 2131951727;
        public static int features3 = 2131951728;
        public static int freq = 2131951729;
        public static int frequency = 2131951730;
        public static int gcm_defaultSenderId = 2131951731;
        public static int generate = 2131951732;
        public static int generate_pass = 2131951733;
        public static int get_access_to_all_our_features = 2131951734;
        public static int go_to_settings = 2131951735;
        public static int google_api_key = 2131951736;
        public static int google_app_id = 2131951737;
        public static int google_crash_reporting_api_key = 2131951738;
        public static int google_play = 2131951739;
        public static int google_storage_bucket = 2131951740;
        public static int history = 2131951742;
        public static int inappdetails = 2131951744;
        public static int inappdetailspro = 2131951745;
        public static int interference_level = 2131951746;
        public static int iss_is_unique = 2131951946;
        public static int language = 2131951748;
        public static int loading_ads = 2131951749;
        public static int low = 2131951750;
        public static int medium = 2131951789;
        public static int more_app = 2131951790;
        public static int network_name = 2131951856;
        public static int network_name_ssid = 2131951857;
        public static int no = 2131951858;
        public static int noapp = 2131951859;
        public static int nointernet = 2131951860;
        public static int not_now = 2131951861;
        public static int notconnected = 2131951862;
        public static int ok = 2131951874;
        public static int oninternet = 2131951875;
        public static int passdone = 2131951876;
        public static int password = 2131951877;
        public static int permission_request = 2131951883;
        public static int plzrate = 2131951884;
        public static int premium = 2131951885;
        public static int premium_access = 2131951886;
        public static int privacy_policy = 2131951887;
        public static int privacy_policy_url = 2131951947;
        public static int pro_demo_onetime_free = 2131951888;
        public static int pro_demo_onetime_free_desc = 2131951889;
        public static int pro_desc_demo = 2131951890;
        public static int pro_menu = 2131951891;
        public static int pro_version_demo = 2131951892;
        public static int proactivate = 2131951893;
        public static int project_id = 2131951894;
        public static int rate = 2131951895;
        public static int restartapp = 2131951896;
        public static int review = 2131951897;
        public static int reviewname = 2131951898;
        public static int saved = 2131951906;
        public static int security = 2131951911;
        public static int select_language = 2131951912;
        public static int share = 2131951913;
        public static int signal = 2131951916;
        public static int signal_strength = 2131951917;
        public static int signal_strength_dbm = 2131951918;
        public static int ssid = 2131951919;
        public static int startcon = 2131951920;
        public static int stay_tuned_for_exciting_updates = 2131951948;
        public static int submit = 2131951922;
        public static int test_time = 2131951923;
        public static int time = 2131951924;
        public static int tnx = 2131951925;
        public static int tnxrate = 2131951926;
        public static int try_pro_demo = 2131951927;
        public static int turn_your_location_on = 2131951928;
        public static int turnonwifi = 2131951929;
        public static int walk_through_desc_one = 2131951930;
        public static int walk_through_desc_two = 2131951931;
        public static int we_offer_biggest = 2131951949;
        public static int wi_fi_enabled = 2131951933;
        public static int wifi_connection = 2131951934;
        public static int wifi_details = 2131951935;
        public static int wifi_interference = 2131951936;
        public static int wifi_interference_des = 2131951937;
        public static int wifi_interference_high = 2131951938;
        public static int wifi_interference_low = 2131951939;
        public static int wifi_interference_medium = 2131951940;
        public static int wifi_password = 2131951941;
        public static int wifi_settings = 2131951942;
        public static int yes = 2131951943;
        public static int your_generated_wifi_password_list = 2131951944;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_WifiCommon = 2132017272;
        public static int BottomSheetDialogTheme = 2132017440;
        public static int BottomSheetStyle = 2132017441;
        public static int SplashTheme = 2132017558;
        public static int Theme_WifiCommon = 2132017786;
        public static int btnBgSearch = 2132018286;
        public static int s_permission = 2132018285;

        private style() {}
    }

    public static final class styleable {
        public static int[] TemplateView = { 2130772755 };
        public static int TemplateView_gnt_template_type = 0;

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148226;
        public static int locale_config = 2132148230;
        public static int network_security_config = 2132148231;
        public static int provider_paths = 2132148232;

        private xml() {}
    }
}
