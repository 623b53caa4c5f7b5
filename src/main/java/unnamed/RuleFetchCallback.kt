package unnamed

import com.velmetra.libs.callback.d
import com.velmetra.libs.gf.e

class RuleFetchCallback : d() {
    override fun a(response: e<String>?) {
        AdBlockEngine.startParsing(response?.a())
    }

    override fun b(response: e<String>?) {
        AdBlockEngine.是否加载中中 = false
    }
}
