/*
 * Passes a downloaded rule body to the engine's parser; on error, clears the loading flag so
 * fetching can retry.
 */
package unnamed

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class RuleFetchCallback : StringCallback() {
    override fun onSuccess(response: Response<String>?) {
        AdBlockEngine.startParsing(response?.body())
    }

    override fun onError(response: Response<String>?) {
        AdBlockEngine.是否加载中中 = false
    }
}
