/*
 * Static holders for SDK identifiers and the settings file name, plus a factory for the ad SDK's
 * TTAdConfig.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx;

import com.bytedance.sdk.openadsdk.TTAdConfig;

public class ConfigInfo {
    public static String appCode = "YOUR_APP_CODE";
    public static String bannerId = "YOUR_BANNER_ID";
    public static String splashId = "YOUR_SPLASH_ID";
    public static Long serviceNumber = 13618005112L;
    public static String appId = "YOUR_APP_ID";
    // 短剧SettingsJSON名称
    public static String settingsFileName = "SDK_Setting_5723102.json";


    /**
     * 创建广告配置
     */
    public static TTAdConfig createAdConfig(String appId) {
        // Uses the appId argument, not the static appId field, with mediation on and multi-process
        // support off.
        return new TTAdConfig
                .Builder()
                .appId(appId)
                .useMediation(true)
                .supportMultiProcess(false)
                .build();
    }
}
