/*
 * Supplies LoadSir's error view and what happens when it is tapped. onViewCreate sets the retry
 * label according to whether FastKV holds an api_url_bean entry. A tap anywhere on the view then
 * posts a MobileEvent through EventBus, with code 52 when no config was found and 5 otherwise.
 */
package com.github.tvbox.osc.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent;
import com.kingja.loadsir.callback.Callback;
import com.movie.libutils.FastKVExt;

import org.greenrobot.eventbus.EventBus;

public class ErrorCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.loadsir_error;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        TextView tv_retry = view.findViewById(R.id.retry);
        if (FastKVExt.get("api_url_bean") == null){
            tv_retry.setText("没有配置数据，点我添加配置");
        }else{
            tv_retry.setText("加载失败，点我重试");
        }
        view.setOnClickListener(v -> {
            // The branch is chosen by comparing the shown label, so this string must match the
            // no-config text set above exactly, or every tap falls through to code 5.
            if(TextUtils.equals(tv_retry.getText(),"没有配置数据，点我添加配置")){
                EventBus.getDefault().post(new MobileEvent(52,""));
            }else{
                EventBus.getDefault().post(new MobileEvent(5,""));

            }

        });
    }
}
