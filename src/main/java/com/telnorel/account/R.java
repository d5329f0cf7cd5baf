package com.telnorel.account;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int smssdk_black = 2131361799;
        public static final int smssdk_gray = 2131361800;
        public static final int smssdk_gray_press = 2131361793;
        public static final int smssdk_lv_item_divider = 2131361798;
        public static final int smssdk_lv_item_selector = 2131361797;
        public static final int smssdk_lv_title_color = 2131361796;
        public static final int smssdk_lv_tv_color = 2131361795;
        public static final int smssdk_transparent = 2131361794;
        public static final int smssdk_white = 2131361792;
    }

    public static final class dimen {
        public static final int apowogamesdk_activity_horizontal_margin = 2131230720;
        public static final int apowogamesdk_activity_vertical_margin = 2131230721;
    }

    public static final class drawable {
        public static final int smssdk_back_arrow = 2130837527;
        public static final int smssdk_back_arrow2 = 2130837528;
        public static final int smssdk_btn_disenable = 2130837529;
        public static final int smssdk_btn_enable = 2130837530;
        public static final int smssdk_cl_divider = 2130837531;
        public static final int smssdk_clear_search = 2130837532;
        public static final int smssdk_corners_bg = 2130837533;
        public static final int smssdk_corners_bg_nor = 2130837534;
        public static final int smssdk_corners_bg_pre = 2130837535;
        public static final int smssdk_country_bg_selector = 2130837536;
        public static final int smssdk_country_group_scroll_down = 2130837537;
        public static final int smssdk_country_group_scroll_up = 2130837538;
        public static final int smssdk_cp_default_avatar = 2130837539;
        public static final int smssdk_default_avatar = 2130837540;
        public static final int smssdk_dialog_back = 2130837541;
        public static final int smssdk_dialog_bg = 2130837542;
        public static final int smssdk_dialog_btn_back = 2130837543;
        public static final int smssdk_dialog_btn_nor = 2130837551;
        public static final int smssdk_dialog_btn_pre = 2130837552;
        public static final int smssdk_edittext_bg_selector = 2130837544;
        public static final int smssdk_input_bg_focus = 2130837545;
        public static final int smssdk_input_bg_normal = 2130837546;
        public static final int smssdk_input_bg_special_focus = 2130837547;
        public static final int smssdk_input_bg_special_normal = 2130837548;
        public static final int smssdk_search_icon = 2130837549;
        public static final int smssdk_sharesdk_icon = 2130837550;
    }

    public static final class id {
        public static final int btnChangePass = 2131165209;
        public static final int btnGetVerifyCode = 2131165213;
        public static final int btnLogin = 2131165211;
        public static final int btnRegist = 2131165212;
        public static final int buttonsure = 2131165218;
        public static final int etPassword = 2131165210;
        public static final int etPasswordAgain = 2131165215;
        public static final int etPasswordNew = 2131165207;
        public static final int etPasswordNewConfirm = 2131165208;
        public static final int etPasswordOld = 2131165206;
        public static final int etUsername = 2131165205;
        public static final int etVerifyCode = 2131165214;
        public static final int fragmentContainer = 2131165216;
        public static final int text = 2131165217;
        public static final int webView = 2131165219;
    }

    public static final class layout {
        public static final int activity_yougubaselib_single_fragment = 2130903049;
        public static final int base_befor_pay_test_a = 2130903050;
        public static final int fragment_yougubaselib_web_page = 2130903051;
        public static final int activity_youguaccount_change_pass = 2130903045;
        public static final int activity_youguaccount_login = 2130903046;
        public static final int activity_youguaccount_regist = 2130903047;
        public static final int activity_youguaccount_restore_pass = 2130903048;
    }

    public static final class raw {
        public static final int smssdk_pydb = 2130968577;
    }

    public static final class string {
        public static final int apowogamesdk_app_name = 2131034359;
        public static final int apowogamesdk_cancel = 2131034364;
        public static final int apowogamesdk_login = 2131034360;
        public static final int apowogamesdk_ok = 2131034363;
        public static final int apowogamesdk_password = 2131034362;
        public static final int apowogamesdk_regist = 2131034370;
        public static final int apowogamesdk_title_activity_change_pass = 2131034368;
        public static final int apowogamesdk_title_activity_login = 2131034365;
        public static final int apowogamesdk_title_activity_regist = 2131034367;
        public static final int apowogamesdk_title_activity_restore_pass = 2131034369;
        public static final int apowogamesdk_title_activity_test_auth = 2131034366;
        public static final int apowogamesdk_username = 2131034361;
        public static final int qdzf = 2131034358;
        public static final int smssdk_add_contact = 2131034350;
        public static final int smssdk_back = 2131034310;
        public static final int smssdk_cancel = 2131034316;
        public static final int smssdk_choice_invite_phones = 2131034346;
        public static final int smssdk_choose_country = 2131034330;
        public static final int smssdk_close_identify_page_dialog = 2131034348;
        public static final int smssdk_contacts_detail = 2131034344;
        public static final int smssdk_contacts_in_app = 2131034339;
        public static final int smssdk_contacts_out_app = 2131034340;
        public static final int smssdk_contacts_phones = 2131034345;
        public static final int smssdk_country = 2131034313;
        public static final int smssdk_country_not_support_currently = 2131034332;
        public static final int smssdk_error_desc_400 = 2131034196;
        public static final int smssdk_error_desc_401 = 2131034197;
        public static final int smssdk_error_desc_402 = 2131034198;
        public static final int smssdk_error_desc_403 = 2131034199;
        public static final int smssdk_error_desc_404 = 2131034200;
        public static final int smssdk_error_desc_405 = 2131034201;
        public static final int smssdk_error_desc_406 = 2131034202;
        public static final int smssdk_error_desc_407 = 2131034203;
        public static final int smssdk_error_desc_408 = 2131034204;
        public static final int smssdk_error_desc_418 = 2131034205;
        public static final int smssdk_error_desc_419 = 2131034206;
        public static final int smssdk_error_desc_450 = 2131034207;
        public static final int smssdk_error_desc_451 = 2131034208;
        public static final int smssdk_error_desc_452 = 2131034209;
        public static final int smssdk_error_desc_453 = 2131034210;
        public static final int smssdk_error_desc_454 = 2131034211;
        public static final int smssdk_error_desc_455 = 2131034212;
        public static final int smssdk_error_desc_456 = 2131034213;
        public static final int smssdk_error_desc_457 = 2131034214;
        public static final int smssdk_error_desc_458 = 2131034215;
        public static final int smssdk_error_desc_459 = 2131034216;
        public static final int smssdk_error_desc_460 = 2131034217;
        public static final int smssdk_error_desc_461 = 2131034218;
        public static final int smssdk_error_desc_462 = 2131034219;
        public static final int smssdk_error_desc_463 = 2131034220;
        public static final int smssdk_error_desc_464 = 2131034221;
        public static final int smssdk_error_desc_465 = 2131034222;
        public static final int smssdk_error_desc_466 = 2131034223;
        public static final int smssdk_error_desc_467 = 2131034224;
        public static final int smssdk_error_desc_468 = 2131034225;
        public static final int smssdk_error_desc_469 = 2131034226;
        public static final int smssdk_error_desc_470 = 2131034227;
        public static final int smssdk_error_desc_471 = 2131034228;
        public static final int smssdk_error_desc_472 = 2131034229;
        public static final int smssdk_error_desc_473 = 2131034230;
        public static final int smssdk_error_desc_474 = 2131034231;
        public static final int smssdk_error_desc_475 = 2131034232;
        public static final int smssdk_error_desc_476 = 2131034233;
        public static final int smssdk_error_desc_477 = 2131034234;
        public static final int smssdk_error_desc_478 = 2131034235;
        public static final int smssdk_error_desc_500 = 2131034236;
        public static final int smssdk_error_desc_501 = 2131034237;
        public static final int smssdk_error_desc_502 = 2131034238;
        public static final int smssdk_error_desc_503 = 2131034239;
        public static final int smssdk_error_desc_504 = 2131034240;
        public static final int smssdk_error_desc_505 = 2131034241;
        public static final int smssdk_error_desc_506 = 2131034242;
        public static final int smssdk_error_desc_507 = 2131034243;
        public static final int smssdk_error_desc_508 = 2131034244;
        public static final int smssdk_error_desc_510 = 2131034245;
        public static final int smssdk_error_desc_511 = 2131034246;
        public static final int smssdk_error_desc_600 = 2131034247;
        public static final int smssdk_error_desc_601 = 2131034248;
        public static final int smssdk_error_desc_602 = 2131034249;
        public static final int smssdk_error_desc_603 = 2131034250;
        public static final int smssdk_error_desc_604 = 2131034251;
        public static final int smssdk_error_desc_605 = 2131034252;
        public static final int smssdk_error_desc_server_busy = 2131034195;
        public static final int smssdk_error_detail_400 = 2131034253;
        public static final int smssdk_error_detail_401 = 2131034254;
        public static final int smssdk_error_detail_402 = 2131034255;
        public static final int smssdk_error_detail_403 = 2131034256;
        public static final int smssdk_error_detail_404 = 2131034257;
        public static final int smssdk_error_detail_405 = 2131034258;
        public static final int smssdk_error_detail_406 = 2131034259;
        public static final int smssdk_error_detail_407 = 2131034260;
        public static final int smssdk_error_detail_408 = 2131034261;
        public static final int smssdk_error_detail_418 = 2131034262;
        public static final int smssdk_error_detail_419 = 2131034263;
        public static final int smssdk_error_detail_450 = 2131034264;
        public static final int smssdk_error_detail_451 = 2131034265;
        public static final int smssdk_error_detail_452 = 2131034266;
        public static final int smssdk_error_detail_453 = 2131034267;
        public static final int smssdk_error_detail_454 = 2131034268;
        public static final int smssdk_error_detail_455 = 2131034269;
        public static final int smssdk_error_detail_456 = 2131034270;
        public static final int smssdk_error_detail_457 = 2131034271;
        public static final int smssdk_error_detail_458 = 2131034272;
        public static final int smssdk_error_detail_459 = 2131034273;
        public static final int smssdk_error_detail_460 = 2131034274;
        public static final int smssdk_error_detail_461 = 2131034275;
        public static final int smssdk_error_detail_462 = 2131034276;
        public static final int smssdk_error_detail_463 = 2131034277;
        public static final int smssdk_error_detail_464 = 2131034278;
        public static final int smssdk_error_detail_465 = 2131034279;
        public static final int smssdk_error_detail_466 = 2131034280;
        public static final int smssdk_error_detail_467 = 2131034281;
        public static final int smssdk_error_detail_468 = 2131034282;
        public static final int smssdk_error_detail_469 = 2131034283;
        public static final int smssdk_error_detail_470 = 2131034284;
        public static final int smssdk_error_detail_471 = 2131034285;
        public static final int smssdk_error_detail_472 = 2131034286;
        public static final int smssdk_error_detail_473 = 2131034287;
        public static final int smssdk_error_detail_474 = 2131034288;
        public static final int smssdk_error_detail_475 = 2131034289;
        public static final int smssdk_error_detail_476 = 2131034290;
        public static final int smssdk_error_detail_477 = 2131034291;
        public static final int smssdk_error_detail_478 = 2131034292;
        public static final int smssdk_error_detail_500 = 2131034293;
        public static final int smssdk_error_detail_501 = 2131034294;
        public static final int smssdk_error_detail_502 = 2131034295;
        public static final int smssdk_error_detail_503 = 2131034296;
        public static final int smssdk_error_detail_504 = 2131034297;
        public static final int smssdk_error_detail_505 = 2131034298;
        public static final int smssdk_error_detail_506 = 2131034299;
        public static final int smssdk_error_detail_507 = 2131034300;
        public static final int smssdk_error_detail_508 = 2131034301;
        public static final int smssdk_error_detail_510 = 2131034302;
        public static final int smssdk_error_detail_511 = 2131034303;
        public static final int smssdk_error_detail_600 = 2131034304;
        public static final int smssdk_error_detail_601 = 2131034305;
        public static final int smssdk_error_detail_602 = 2131034306;
        public static final int smssdk_error_detail_603 = 2131034307;
        public static final int smssdk_error_detail_604 = 2131034308;
        public static final int smssdk_error_detail_605 = 2131034309;
        public static final int smssdk_get_phone_verifycode_today_frequentlly = 2131034352;
        public static final int smssdk_get_verifycode_frequentlly = 2131034351;
        public static final int smssdk_identify_code = 2131034327;
        public static final int smssdk_invite = 2131034341;
        public static final int smssdk_invite_content = 2131034347;
        public static final int smssdk_make_sure_country_mobile = 2131034312;
        public static final int smssdk_make_sure_mobile_detail = 2131034318;
        public static final int smssdk_make_sure_mobile_num = 2131034315;
        public static final int smssdk_make_sure_send_sounds = 2131034354;
        public static final int smssdk_network_error = 2131034331;
        public static final int smssdk_next = 2131034314;
        public static final int smssdk_not_invite = 2131034343;
        public static final int smssdk_ok = 2131034317;
        public static final int smssdk_receive_msg = 2131034328;
        public static final int smssdk_regist = 2131034311;
        public static final int smssdk_resend_identify_code = 2131034329;
        public static final int smssdk_search = 2131034333;
        public static final int smssdk_search_contact = 2131034334;
        public static final int smssdk_send_invitation = 2131034342;
        public static final int smssdk_send_mobile_detail = 2131034322;
        public static final int smssdk_send_sounds = 2131034355;
        public static final int smssdk_send_sounds_identify_code = 2131034353;
        public static final int smssdk_send_sounds_success = 2131034356;
        public static final int smssdk_smart_verify_already = 2131034323;
        public static final int smssdk_smart_verify_tips = 2131034324;
        public static final int smssdk_submit = 2131034326;
        public static final int smssdk_unreceive_identify_code = 2131034325;
        public static final int smssdk_user_info_submited = 2131034338;
        public static final int smssdk_virificaition_code_sent = 2131034335;
        public static final int smssdk_virificaition_code_wrong = 2131034336;
        public static final int smssdk_wait = 2131034349;
        public static final int smssdk_write_identify_code = 2131034321;
        public static final int smssdk_write_mobile_phone = 2131034319;
        public static final int smssdk_write_right_mobile_phone = 2131034320;
        public static final int smssdk_your_ccount_is_verified = 2131034337;
        public static final int zfts = 2131034357;
    }

    public static final class style {
        public static final int AppTheme = 2131099660;
        public static final int CommonDialog = 2131099661;
        public static final int TelnorelBeforPay_AppTheme = 2131099662;
    }

    public static final class array {
        public static final int smssdk_country_group_a = 2131296256;
        public static final int smssdk_country_group_b = 2131296257;
        public static final int smssdk_country_group_c = 2131296258;
        public static final int smssdk_country_group_d = 2131296259;
        public static final int smssdk_country_group_e = 2131296260;
        public static final int smssdk_country_group_f = 2131296261;
        public static final int smssdk_country_group_g = 2131296262;
        public static final int smssdk_country_group_h = 2131296263;
        public static final int smssdk_country_group_i = 2131296264;
        public static final int smssdk_country_group_j = 2131296265;
        public static final int smssdk_country_group_k = 2131296266;
        public static final int smssdk_country_group_l = 2131296267;
        public static final int smssdk_country_group_m = 2131296268;
        public static final int smssdk_country_group_n = 2131296269;
        public static final int smssdk_country_group_o = 2131296270;
        public static final int smssdk_country_group_p = 2131296271;
        public static final int smssdk_country_group_q = 2131296272;
        public static final int smssdk_country_group_r = 2131296273;
        public static final int smssdk_country_group_s = 2131296274;
        public static final int smssdk_country_group_t = 2131296275;
        public static final int smssdk_country_group_u = 2131296276;
        public static final int smssdk_country_group_v = 2131296277;
        public static final int smssdk_country_group_w = 2131296278;
        public static final int smssdk_country_group_x = 2131296279;
        public static final int smssdk_country_group_y = 2131296280;
        public static final int smssdk_country_group_z = 2131296281;
    }
}
