/*
 * Sets up and starts the short-drama SDK. initialize only calls initSdk, which builds a config
 * marked as a new user and attaches a privacy controller that always reports teenager mode off. It
 * then calls DJXSdk.init with the settings file name held in ConfigInfo. startSdk starts the SDK
 * and passes only the success flag to the callback, dropping the code and error.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.DJXSdkConfig;
import com.bytedance.sdk.djx.IDJXPrivacyController;
import com.bytedance.sdk.djx.model.DJXError;

public class DJXHolder {
    public static void initialize(Context appContext) {
        //初始化短剧SDK
        initSdk(appContext);

    }

    /**
     * 初始化短剧SDK
     */
    public static void initSdk(Context appContext) {
        DJXSdkConfig config = new DJXSdkConfig.Builder()
                .newUser(true)// 是否全新的用户
                .build();
        config.setPrivacyController(new IDJXPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                //是否青少年模式
                return false;
            }
        });
        // Reads ConfigInfo.settingsFileName at call time, so a change made before this call takes
        // effect.
        DJXSdk.init(appContext, ConfigInfo.settingsFileName, config);
    }

    public static void startSdk(OnSuccessCallback onSuccessCallback) {

        DJXSdk.start(new DJXSdk.StartListener() {
            @Override
            public void onStartComplete(boolean success, String code, @Nullable DJXError error) {
                // A null callback is allowed: the start still runs, but its result is ignored.
                if (onSuccessCallback != null) onSuccessCallback.onSuccess(success);
            }
        });

    }
}
