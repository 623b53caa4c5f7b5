/*
 * Handles each reply of ALiToken's fixed-rate polling. Replies with code 200 are counted, and a
 * token found in content.data.bizExt is saved and triggers a forced refresh.
 */
package com.github.tvbox.osc.api

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.bean.Biz
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import org.json.JSONObject

class FixedRateCallback : StringCallback() {
    override fun onSuccess(response: Response<String>?) {
        if (null != response) {
            if (200 == response.code()) {
                // The sixth counted reply stops polling, but this reply is still processed.
                val incrementAndGet = ALiToken.fixedRateCount.incrementAndGet()
                if (incrementAndGet > 5) {
                    ALiToken.shutdownService()
                }
                // Missing content or data objects throw JSONException out of this callback.
                val bizExt = JSONObject(response.body()).getJSONObject("content")
                        .getJSONObject("data")
                        .optString("bizExt")
                        .orEmpty()
                if (bizExt.isEmpty()) {
                    return
                }
                val biz = Biz.objectFrom(bizExt)
                if (TextUtils.isEmpty(biz.refreshToken)) {
                    ALiToken.shutdownService()
                } else {
                    // The token is stored before refreshToken(true) runs, because that call reads
                    // ali_token through getRefreshToken.
                    ALiToken.shutdownService()
                    SPUtils.getInstance().put("ali_token", biz.refreshToken)
                    ALiToken.refreshToken(true)
                }
            }
        }
    }
}
