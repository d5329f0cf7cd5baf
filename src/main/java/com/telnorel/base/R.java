package com.telnorel.base;

/**
 * Resource管理类，不能直接编辑此类
 * 
 */
public final class R {

    public static final class id {
        /** 单Fragment Activity 中Fragment容器的默认id **/
        public static final int fragmentContainer = 2131165216;
        /** 通用网页用WebView默认Id **/
        public static final int webView = 2131165219;

    }

    public static final class attr {
    };

    public static final class layout {

        /** 单Fragment显示的Activity **/
        public static final int activity_yougubaselib_single_fragment = 2130903049;

        /** 通用网页显示Fragment **/
        public static final int fragment_yougubaselib_web_page = 2130903051;

    }
}
