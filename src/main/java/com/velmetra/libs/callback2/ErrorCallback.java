/*
 * A LoadSir error state whose button text depends on whether HawkStore holds an "api_url_bean"
 * object. A tap anywhere on the state view calls onRetryClick, which compares the button text and
 * posts BusEvent 52 on the default EventBus for the no-config text, or BusEvent 5 otherwise.
 */
package com.velmetra.libs.callback2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hlyt.gamehlythz.yscsp.R;
import com.velmetra.libs.event.BusEvent;
import com.velmetra.libs.loader.HawkStore;
import com.kingja.loadsir.callback.Callback;

public class ErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.loadsir_error;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);

        TextView retry = view.findViewById(R.id.retry);

        // Without a stored API config the button offers to add one instead of retrying
        if (HawkStore.getObject("api_url_bean") == null) {
            retry.setText("没有配置数据，点我添加配置");
        } else {
            retry.setText("加载失败，点我重试");
        }

        // The listener sits on the whole state view, not only on the button.
        view.setOnClickListener(v -> {
            onRetryClick(retry, v);
        });
    }

    public static void onRetryClick(TextView button, View view) {
        // The choice depends on the displayed text, so this string must match the one set in
        // onViewCreate exactly.
        if (TextUtils.equals(button.getText(), "没有配置数据，点我添加配置")) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new BusEvent(52, ""));
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new BusEvent(5, ""));
        }
    }
}
