/*
 * Embeds a KsContentPage, loaded through KSSdkInitUtil, as a child fragment in the container view.
 * The page is loaded on the first onResume after creation, and again whenever EventBus posts a
 * MobileEvent of type 42. mKSPage holds the current page, and whether it is null decides if
 * onResume loads one. The fragment stays registered on EventBus from onCreate until onDestroy.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileKsShortVideoFragmentBinding
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.KSSdkInitUtil
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsScene
import np.dcc.protect.EntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class KsShortVideoFragment : Fragment() {

    private lateinit var binding: MobileKsShortVideoFragmentBinding

    /**
     * Null until the first load and again after onDestroy; only onResume checks it.
     */
    private var mKSPage: KsContentPage? = null

    companion object {
        init {
            EntryPoint.stub(15)
        }
    }

    private fun loadKSTubePage() {
        val scene: KsScene = KSSdkInitUtil.createSceneBuilder(13618005112L).build()
        val tempKsContentPage = KSSdkInitUtil.getLoadManager().loadContentPage(scene)
        mKSPage = tempKsContentPage
        // Replacing rather than adding keeps a single page in the container after a reload, and
        // allowing state loss lets an event-driven reload commit even after state is saved.
        childFragmentManager.beginTransaction().replace(R.id.container, mKSPage!!.fragment)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = MobileKsShortVideoFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mKSPage = null
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Avoids reloading on every resume, so while this instance lives only a refresh event
        // replaces the page.
        if (mKSPage == null) {
            loadKSTubePage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewGone(binding.search)
    }

    @Subscribe
    fun refreshKs(mobileEvent: MobileEvent) {
        when (mobileEvent.eventType) {
            42 -> loadKSTubePage()
            else -> {}
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
}
