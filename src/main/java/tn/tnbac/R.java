package tn.tnbac;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 0x7f050021;

        public static final int purple_200 = 0x7f05004a;

        public static final int purple_500 = 0x7f05004b;

        public static final int purple_700 = 0x7f05004c;

        public static final int teal_200 = 0x7f050059;

        public static final int teal_700 = 0x7f05005a;

        public static final int white = 0x7f05005f;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_beja = 0x7f070050;

        public static final int bg_carthage = 0x7f070051;

        public static final int bg_dget = 0x7f070052;

        public static final int bg_dom1 = 0x7f070053;

        public static final int bg_dom10 = 0x7f070054;

        public static final int bg_dom2 = 0x7f070055;

        public static final int bg_dom3 = 0x7f070056;

        public static final int bg_dom4 = 0x7f070057;

        public static final int bg_dom5 = 0x7f070058;

        public static final int bg_dom6 = 0x7f070059;

        public static final int bg_dom7 = 0x7f07005a;

        public static final int bg_dom8 = 0x7f07005b;

        public static final int bg_dom9 = 0x7f07005c;

        public static final int bg_gabes = 0x7f07005d;

        public static final int bg_gafsa = 0x7f07005e;

        public static final int bg_jendouba = 0x7f07005f;

        public static final int bg_kairouan = 0x7f070060;

        public static final int bg_kasserine = 0x7f070061;

        public static final int bg_kebili = 0x7f070062;

        public static final int bg_kef = 0x7f070063;

        public static final int bg_mahdia = 0x7f070064;

        public static final int bg_manouba = 0x7f070065;

        public static final int bg_medenine = 0x7f070066;

        public static final int bg_monastir = 0x7f070067;

        public static final int bg_nabeul = 0x7f070068;

        public static final int bg_sfax = 0x7f070069;

        public static final int bg_sidi_bouzid = 0x7f07006a;

        public static final int bg_siliana = 0x7f07006b;

        public static final int bg_sousse = 0x7f07006c;

        public static final int bg_tataouine = 0x7f07006d;

        public static final int bg_tozeur = 0x7f07006e;

        public static final int bg_tunis = 0x7f07006f;

        public static final int bg_tunis_manar = 0x7f070070;

        public static final int bg_zaghouan = 0x7f070071;

        public static final int bg_zitouna = 0x7f070072;

        public static final int ic_launcher_background = 0x7f07007b;

        public static final int ic_launcher_foreground = 0x7f07007c;

        public static final int icon_abrev = 0x7f07007d;

        public static final int icon_bookmark = 0x7f07007e;

        public static final int icon_chair = 0x7f07007f;

        public static final int icon_check = 0x7f070080;

        public static final int icon_close = 0x7f070081;

        public static final int icon_delete = 0x7f070082;

        public static final int icon_email = 0x7f070083;

        public static final int icon_equal = 0x7f070084;

        public static final int icon_exclamation = 0x7f070085;

        public static final int icon_facebook = 0x7f070086;

        public static final int icon_female = 0x7f070087;

        public static final int icon_filter = 0x7f070088;

        public static final int icon_google_maps = 0x7f070089;

        public static final int icon_linkedin = 0x7f07008a;

        public static final int icon_male = 0x7f07008b;

        public static final int icon_man = 0x7f07008c;

        public static final int icon_minus = 0x7f07008d;

        public static final int icon_null = 0x7f07008e;

        public static final int icon_play = 0x7f07008f;

        public static final int icon_plus_minus = 0x7f070090;

        public static final int icon_search = 0x7f070091;

        public static final int icon_star = 0x7f070092;

        public static final int icon_switch = 0x7f070093;

        public static final int icon_tunisia = 0x7f070094;

        public static final int icon_web = 0x7f070095;

        public static final int icon_woman = 0x7f070096;

        public static final int icon_youtube = 0x7f070097;

        public static final int logo_app = 0x7f070098;

        public static final int logo_art = 0x7f070099;

        public static final int logo_beja = 0x7f07009a;

        public static final int logo_beja_filled = 0x7f07009b;

        public static final int logo_birthday = 0x7f07009c;

        public static final int logo_bizerte = 0x7f07009d;

        public static final int logo_bizerte_filled = 0x7f07009e;

        public static final int logo_category = 0x7f07009f;

        public static final int logo_china = 0x7f0700a0;

        public static final int logo_code = 0x7f0700a1;

        public static final int logo_dget = 0x7f0700a2;

        public static final int logo_e = 0x7f0700a3;

        public static final int logo_gabes = 0x7f0700a4;

        public static final int logo_gabes_filled = 0x7f0700a5;

        public static final int logo_gafsa = 0x7f0700a6;

        public static final int logo_gafsa_filled = 0x7f0700a7;

        public static final int logo_geo = 0x7f0700a8;

        public static final int logo_germany = 0x7f0700a9;

        public static final int logo_grad_hat = 0x7f0700aa;

        public static final int logo_grand_tunis = 0x7f0700ab;

        public static final int logo_grand_tunis_filled = 0x7f0700ac;

        public static final int logo_history = 0x7f0700ad;

        public static final int logo_idea = 0x7f0700ae;

        public static final int logo_institut = 0x7f0700af;

        public static final int logo_italy = 0x7f0700b0;

        public static final int logo_jendouba = 0x7f0700b1;

        public static final int logo_jendouba_filled = 0x7f0700b2;

        public static final int logo_kairouan = 0x7f0700b3;

        public static final int logo_kairouan_filled = 0x7f0700b4;

        public static final int logo_kasserine = 0x7f0700b5;

        public static final int logo_kasserine_filled = 0x7f0700b6;

        public static final int logo_kebili = 0x7f0700b7;

        public static final int logo_kebili_filled = 0x7f0700b8;

        public static final int logo_kef = 0x7f0700b9;

        public static final int logo_kef_filled = 0x7f0700ba;

        public static final int logo_l = 0x7f0700bb;

        public static final int logo_m = 0x7f0700bc;

        public static final int logo_mahdia = 0x7f0700bd;

        public static final int logo_mahdia_filled = 0x7f0700be;

        public static final int logo_medenine = 0x7f0700bf;

        public static final int logo_medenine_filled = 0x7f0700c0;

        public static final int logo_monastir = 0x7f0700c1;

        public static final int logo_monastir_filled = 0x7f0700c2;

        public static final int logo_music = 0x7f0700c3;

        public static final int logo_nabeul = 0x7f0700c4;

        public static final int logo_nabeul_filled = 0x7f0700c5;

        public static final int logo_nope = 0x7f0700c6;

        public static final int logo_pin = 0x7f0700c7;

        public static final int logo_russia = 0x7f0700c8;

        public static final int logo_se = 0x7f0700c9;

        public static final int logo_sfax = 0x7f0700ca;

        public static final int logo_sfax_filled = 0x7f0700cb;

        public static final int logo_si = 0x7f0700cc;

        public static final int logo_sidi_bouzid = 0x7f0700cd;

        public static final int logo_sidi_bouzid_filled = 0x7f0700ce;

        public static final int logo_sigma = 0x7f0700cf;

        public static final int logo_siliana = 0x7f0700d0;

        public static final int logo_siliana_filled = 0x7f0700d1;

        public static final int logo_sousse = 0x7f0700d2;

        public static final int logo_sousse_filled = 0x7f0700d3;

        public static final int logo_sp = 0x7f0700d4;

        public static final int logo_spain = 0x7f0700d5;

        public static final int logo_st = 0x7f0700d6;

        public static final int logo_tataouine = 0x7f0700d7;

        public static final int logo_tataouine_filled = 0x7f0700d8;

        public static final int logo_tozeur = 0x7f0700d9;

        public static final int logo_tozeur_filled = 0x7f0700da;

        public static final int logo_turkiye = 0x7f0700db;

        public static final int logo_uc = 0x7f0700dc;

        public static final int logo_ucar = 0x7f0700dd;

        public static final int logo_ugaf = 0x7f0700de;

        public static final int logo_uj = 0x7f0700df;

        public static final int logo_um = 0x7f0700e0;

        public static final int logo_uma = 0x7f0700e1;

        public static final int logo_univgb = 0x7f0700e2;

        public static final int logo_univk = 0x7f0700e3;

        public static final int logo_uss = 0x7f0700e4;

        public static final int logo_utm = 0x7f0700e5;

        public static final int logo_utunis = 0x7f0700e6;

        public static final int logo_uz = 0x7f0700e7;

        public static final int logo_wrong = 0x7f0700e8;

        public static final int logo_zaghouane = 0x7f0700e9;

        public static final int logo_zaghouane_filled = 0x7f0700ea;

        public static final int map_beja = 0x7f0700eb;

        public static final int map_bizerte = 0x7f0700ec;

        public static final int map_gabes = 0x7f0700ed;

        public static final int map_gafsa = 0x7f0700ee;

        public static final int map_grand_tunis = 0x7f0700ef;

        public static final int map_jendouba = 0x7f0700f0;

        public static final int map_kairouan = 0x7f0700f1;

        public static final int map_kasserine = 0x7f0700f2;

        public static final int map_kebili = 0x7f0700f3;

        public static final int map_kef = 0x7f0700f4;

        public static final int map_mahdia = 0x7f0700f5;

        public static final int map_medenine = 0x7f0700f6;

        public static final int map_monastir = 0x7f0700f7;

        public static final int map_nabeul = 0x7f0700f8;

        public static final int map_sfax = 0x7f0700f9;

        public static final int map_sidi_bouzid = 0x7f0700fa;

        public static final int map_siliana = 0x7f0700fb;

        public static final int map_sousse = 0x7f0700fc;

        public static final int map_tataouine = 0x7f0700fd;

        public static final int map_tozeur = 0x7f0700fe;

        public static final int map_zaghouane = 0x7f0700ff;

        public static final int pattern_bg_amber = 0x7f07010c;

        public static final int pattern_bg_azure = 0x7f07010d;

        public static final int pattern_bg_green = 0x7f07010e;

        public static final int pattern_bg_red = 0x7f07010f;

        public static final int pattern_green_new = 0x7f070110;

        private drawable() {
        }
    }

    public static final class font {
        public static final int kalam = 0x7f080000;

        public static final int tajawal_medium = 0x7f080001;

        public static final int varela_round = 0x7f080002;

        private font() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;

        public static final int ic_launcher_background = 0x7f0d0001;

        public static final int ic_launcher_foreground = 0x7f0d0002;

        public static final int ic_launcher_round = 0x7f0d0003;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int empty_cactus_marine = 0x7f0e0000;

        public static final int empty_marine = 0x7f0e0001;

        public static final int loading = 0x7f0e0003;

        public static final int loading_amber = 0x7f0e0004;

        public static final int loading_amber_dark = 0x7f0e0005;

        public static final int loading_marine = 0x7f0e0006;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0f001c;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f0f001f;

        public static final int default_web_client_id = 0x7f0f0023;

        public static final int gcm_defaultSenderId = 0x7f0f0025;

        public static final int google_api_key = 0x7f0f0026;

        public static final int google_app_id = 0x7f0f0027;

        public static final int google_crash_reporting_api_key = 0x7f0f0028;

        public static final int google_storage_bucket = 0x7f0f0029;

        public static final int project_id = 0x7f0f0030;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_TNBac2023 = 0x7f10010e;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f120000;

        public static final int data_extraction_rules = 0x7f120001;

        public static final int net_config = 0x7f120002;

        private xml() {
        }
    }
}
