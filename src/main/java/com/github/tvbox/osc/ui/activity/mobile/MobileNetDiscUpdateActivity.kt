/*
 * Shows a tappable list of net-disc entries. getData sends one asynchronous request per base in
 * netUrls and hands each to a NetDiscUpdateCallback. That callback fills the adapter, hides the
 * loading view and shows the list. Every reply replaces the list submitted by the one before.
 * Tapping an entry opens H5ADActivity with that entry's jumpLink and title.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.NetDisckUpdateActivityBinding
import com.github.tvbox.osc.ui.activity.H5ADActivity
import com.github.tvbox.osc.ui.activity.mobile.bean.NetDiscUpdateBean
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders

class MobileNetDiscUpdateActivity : MobileBaseActivity() {

    /**
     * Each entry is a base that getData puts in front of /filelist, so this list holds one request
     * per entry.
     */
    private val netUrls = mutableListOf<String>("/", "/")
    /**
     * Created on first use; onCreate attaches it to the list, and NetDiscUpdateCallback submits
     * replies into it.
     */
    val adapter by lazy { NetDiscAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here first, because NetDiscUpdateCallback reads loading and
        // recyclerView from it.
        binding = NetDisckUpdateActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.adapter = adapter
        // With no item animator, replacing the whole list on each reply runs no change animations.
        binding.recyclerView.itemAnimator = null
        // The lambda's adapter parameter shadows the field, so this.adapter is read; a null item
        // puts null URL and title extras into the intent.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item: NetDiscUpdateBean? = this.adapter.getItem(position)
            val intent = Intent(this, H5ADActivity::class.java)
            intent.putExtra("URL", item?.jumpLink)
            intent.putExtra("title", item?.title)
            ActivityUtils.startActivity(intent)
        }
        // Runs only after binding and adapter are wired, since replies write to both.
        getData()
    }

    @Suppress("SameParameterValue")
    private fun parseQRCode(bitmap: Bitmap): String? {
        return null
    }

    private fun getData() {
        netUrls.forEach { net ->
            synchronized(NetDiscUpdateCallback::class.java){
                // The request runs asynchronously; the Accept-Language header sends the device
                // language from HttpHeaders.
                OkGo.get<String>("$net/filelist?nav=h5&more_atts=true")
                    .headers(HttpHeaders.HEAD_KEY_ACCEPT_LANGUAGE, HttpHeaders.getAcceptLanguage())
                    .execute(NetDiscUpdateCallback(this))
            }
        }
    }
    /**
     * Assigned in onCreate and read by NetDiscUpdateCallback, so replies depend on onCreate having
     * run.
     */
    lateinit var binding: NetDisckUpdateActivityBinding

    // Fallback list shown when the response cannot be parsed
    val data = """
              [
              	{
              		"jumpLink": "https://netdisc-one.example/s/share",
              		"title": "百度网盘"
              	},
              {
              		"jumpLink": "https://netdisc-two.example/s/share",
              		"title": "UC网盘"
              	},
              {
              		"jumpLink": "https://netdisc-three.example/s/share",
              		"title": "夸克网盘"
              	}

              ]
    """.trimIndent()



    /**
     * Binds only each entry's title into net_disc_update_item; clicks are handled by the
     * activity's listener.
     */
    class NetDiscAdapter : BaseQuickAdapter<NetDiscUpdateBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NetDiscUpdateBean?) {
            holder.setText(R.id.title, item?.title)
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            // Passing false for attachToRoot lets the RecyclerView add the inflated row itself.
            return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.net_disc_update_item, parent, false))
        }

    }
}
