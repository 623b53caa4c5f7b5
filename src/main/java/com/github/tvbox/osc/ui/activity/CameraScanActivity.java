/*
 * A QR scanning screen that acts only on text containing http(s)://IPv4:port. A scan ending in
 * /sendWebDavBean posts the saved WebDAV account as JSON to that URL. Any other match is either
 * opened in H5Activity, when the screen was launched with isFromMainPage, or its host:port is
 * posted on EventBus as a MobileIpAddressBean. The isScan flag makes later frames be ignored while
 * one result is handled.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.github.tvbox.osc.bean.MobileIpAddressBean;
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.github.tvbox.osc.util.BackupUtil;
import com.google.zxing.Result;
import com.hjq.toast.Toaster;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.config.CameraConfigFactory;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.QRCodeAnalyzer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

//扩展BarcodeCameraScanActivity二维码扫描
public class CameraScanActivity extends BarcodeCameraScanActivity {
    /**
     * Set when a scan matches; cleared after a failed send or a rejected WebDAV URL, and not
     * cleared on success because the activity then finishes.
     */
    private boolean  isScan=false;

    private void sendWebDavBean(String url) {
        WebDavBackUpBean webDavBean = BackupUtil.loadWebDavAccount();
        // Without a stored valid account nothing is sent and the user is asked to sign in.
        if (webDavBean == null || !webDavBean.isValid()) {
            Toaster.show("请登录webDav后再重试");
            return;
        }
        // The whole account goes as one form field named webDavBean, holding its Gson JSON.
        OkGo.<String>post(url).params("webDavBean", GsonUtils.toJson(webDavBean)).execute(new StringCallback() {



            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                isScan = false;
                Toaster.show("发送失败，请重试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Toaster.show(body);
                // The finish is posted 200 ms later on the main looper rather than done at once,
                // after the body has been shown as a toast.
                new Handler(Looper.getMainLooper()).postDelayed(() -> finishActivity(),200);
            }

            private void finishActivity() {
               finish();
            }
        });

    }

    @Nullable
    @Override
    public Analyzer<Result> createAnalyzer() {
        DecodeConfig config = new DecodeConfig();
        // Decodes QR codes only, inside a centred area at ratio 0.8 with no offset, instead of
        // scanning the full frame.
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setFullAreaScan(false)
                .setAreaRectRatio(0.8f)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0);
        return new QRCodeAnalyzer(config);
    }

    @Override
    public void initCameraScan(@NonNull @NotNull CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        // Beeps on a hit, enables touch zoom and ties the flashlight view to dark and bright
        // thresholds of 45 and 100 lux.
        cameraScan.setPlayBeep(true)
                .setCameraConfig(CameraConfigFactory.createDefaultCameraConfig(this,1))
                .setNeedTouchZoom(true)
        .setDarkLightLux(45f)
        .setBrightLightLux(100f)
        .bindFlashlightView(ivFlashlight)
        .setAnalyzeImage(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onScanResultCallback(AnalyzeResult<Result> result) {
        if (isScan) return;
        String scanResult=result.getResult().getText();
        // Needs a scheme, four dot-separated groups of 1 to 3 digits, and a port of 1 to 5 digits;
        // find() accepts the match anywhere in the text, and groups 1 and 2 capture the host and
        // the port.
        Pattern pattern = Pattern.compile("https?://(\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}):(\\d{1,5})");
        Matcher matcher = pattern.matcher(scanResult);
        if (matcher.find()){
            isScan=true;
            if (scanResult.endsWith("/sendWebDavBean")){
                // A WebDAV target must begin with the match itself and have a slash right after
                // the port, so text with anything before the URL is rejected.
                if (matcher.start() == 0 && scanResult.startsWith("/", matcher.end())) {
                    sendWebDavBean(scanResult);
                } else {
                    isScan = false;
                    Toaster.showShort("扫描错误，请扫描正确的二维码");
                }
            }else {
              // From the main page, the full scanned text opens in a web screen; otherwise only
              // host:port is forwarded.
              if(getIntent().getBooleanExtra("isFromMainPage",false)){
                  Intent intent = new Intent(this, H5Activity.class);
                  intent.putExtra("URL",scanResult);
                  intent.putExtra("title", "影视仓配置");
                  ActivityUtils.startActivity(intent);
                  Toaster.show("更强大的功能请使用游戏厅中的配置");
                  finish();
              }else {
                  String ipAddress=matcher.group(1);
                  String port=matcher.group(2);
                  MobileIpAddressBean mobileIpAddressBean=new MobileIpAddressBean();
                  mobileIpAddressBean.setIpAddress(ipAddress+":"+port);
                  mobileIpAddressBean.name="";
                  // Delivered to EventBus subscribers of MobileIpAddressBean before the screen
                  // closes.
                  EventBus.getDefault().post(mobileIpAddressBean);
                  finish();
              }

            }
        }else {
            // Text that does not match leaves isScan false, so scanning goes on.
            Toaster.showShort("扫描错误，请扫描正确的二维码");
        }
    }

    @Override
    public void onScanResultFailure() {
        super.onScanResultFailure();
    }


}
