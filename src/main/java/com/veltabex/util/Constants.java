/*
 * Shared constants: a request timeout value and a one-argument format pattern.
 */
package com.veltabex.util;

/**
 * 有关常量
 */
public class Constants {

    /**********************服务器相关****************************/
    public static final int REQ_TIMEOUT = 35000;

    public static final String GAME_DOWNLOAD_INFO = "game_download_info_%1$s";
}
