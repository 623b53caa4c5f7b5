/*
 * Shows a bottom sheet with two lists: the saved source stores and the lines of whichever store is
 * selected. Store data is loaded once into LOCAL_STORE_DATA and shown in the store list. Picking a
 * store saves the selection and calls loadSourceLine. That method either reads lines kept inside
 * the store whose value is -1, or fetches a JSON "urls" array through OkGo, which inflateLineData
 * turns into line rows. Picking a line saves it under "api_url_bean" and "api_url", posts
 * MobileEvents and closes the sheet; deleting a row removes it from both the adapter and the saved
 * data.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import biz.laenger.android.vpbs.VpBottomSheetBehavior
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.MoreSourceBean
import com.github.tvbox.osc.databinding.MobileStoreHouseDialogBinding
import com.github.tvbox.osc.ext.firstMatching
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.manager.SourceStoreHawkManager
import com.github.tvbox.osc.ui.activity.mobile.util.OkGoCacheUtil
import com.hjq.toast.Toaster
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.db.CacheManager
import com.lzy.okgo.model.Response
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.movie.libutils.FastKVExt
import com.movie.libutils.FastKVExtNew
import com.orhanobut.hawk.Hawk
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MobileStoreHouseManagerDialog : BaseBottomSheetDialogFragment() {
    /**
     * Copy of the currently applied line, read once when the dialog is built. ensureInit runs
     * before the Hawk read. Hawk returns the default bean when the key is missing, and the !!
     * relies on that. Its uniKey is the only thing used to decide which line row starts out
     * selected.
     */
    private var CUR_API_URL_BEAN: MoreSourceBean = run {
        val defaultBean = MoreSourceBean()
        FastKVExtNew.ensureInit()
        Hawk.get("api_url_bean", defaultBean)!!
    }
    /**
     * Mutable list read once at construction. inflateCustomSource appends to it and passes it to
     * the store adapter, and loadSourceLine searches it for the local store. Changes made to its
     * beans therefore carry through both places.
     */
    private val LOCAL_STORE_DATA = SourceStoreHawkManager.instance.loadSourceStore()
    /**
     * Uses LazyThreadSafetyMode.NONE, so there is no locking; the adapters are built on first
     * access, which happens only from UI callbacks.
     */
    private val storeHouseAdapter by lazy(LazyThreadSafetyMode.NONE) { MoreSourceAdapter() }
    private val sourceLineAdapter by lazy(LazyThreadSafetyMode.NONE) { SourceLineAdapter() }

    /**
     * Stays null until onCreateView runs. initData dereferences it with !!, so initData must run
     * after the view is inflated.
     */
    private var binding: MobileStoreHouseDialogBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MobileStoreHouseDialogBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    /**
     * Adapter for store rows; a row shows as selected through the view's isSelected state, which
     * is driven by itemSelected on each bind.
     */
    class MoreSourceAdapter : BaseQuickAdapter<MoreSourceBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MoreSourceBean?) {
            showDefault(item, holder)
            holder.getView<View>(R.id.text).isSelected = item?.itemSelected == true
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.mobile_store_house_name_item, parent, false)
            return QuickViewHolder(itemView)
        }

        /**
         * Shows sourceName when it is non-empty and otherwise falls back to sourceUrl; when both
         * are empty, the TextView is left as it is.
         */
        private fun showDefault(item: MoreSourceBean?, helper: QuickViewHolder?) {
            val text: TextView? = helper?.getView(R.id.text)
            if (item?.sourceName.isNullOrEmpty()) {
                if (item?.sourceUrl.isNullOrEmpty().not()) {
                    text?.text = item?.sourceUrl
                }
            } else {
                text?.text = item?.sourceName
            }
        }
    }

    /**
     * Adapter for line rows. Each row's root is cast to SwipeMenuLayout, so the
     * mobile_source_line_item layout must have one at its root. Swiping, which exposes the delete
     * button, is enabled only when isServer is not true, which covers the local lines prepared in
     * loadSourceLine.
     */
    class SourceLineAdapter : BaseQuickAdapter<MoreSourceBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MoreSourceBean?) {
            showDefault(item, holder)
            val itemLayout: SwipeMenuLayout = holder.itemView as SwipeMenuLayout
            itemLayout.setSwipeEnable(item?.isServer != true)
            holder.getView<TextView>(R.id.sourceName).isSelected = item?.itemSelected == true
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.mobile_source_line_item, parent, false)
            return QuickViewHolder(itemView)
        }

        /**
         * Uses the same name-then-url fallback as the store adapter, written through the holder's
         * setText.
         */
        private fun showDefault(item: MoreSourceBean?, helper: QuickViewHolder?) {
            if (item?.sourceName.isNullOrEmpty()) {
                if (item?.sourceUrl.isNullOrEmpty().not()) {
                    helper?.setText(R.id.sourceName, item?.sourceUrl)
                }
            } else {
                helper?.setText(R.id.sourceName, item?.sourceName)
            }
        }
    }

    /**
     * Long-pressing the title and tapping subActionLeft do the same thing: clear OkGo's response
     * cache and rerun inflateCustomSource with an empty list. That re-saves the stores and reloads
     * the selected store's lines, now without a cached response. With no stored data the dialog
     * shows the empty state and returns before any row listener is attached.
     */
    override fun initData() {
        setLoadSir(binding?.loadingView)
        binding?.title?.text = "仓库管理"
        binding!!.title.setOnLongClickListener {
            CacheManager.getInstance().clear()
            Toaster.show("接口缓存已清理")
            inflateCustomSource(mutableListOf())
            true
        }
        binding?.subActionLeft?.setViewVisible()
        binding?.subActionLeft?.setOnClickListener {
            CacheManager.getInstance().clear()
            Toaster.show("接口缓存已清理")
            inflateCustomSource(mutableListOf())
        }
        binding?.subAction?.setOnClickListener {
            MobileSourceInputDialog().show(requireFragmentManager(), "MobileSourceInputDialog")
            dismiss()
        }
        binding?.recyclerViewStore?.adapter = storeHouseAdapter
        binding?.recyclerViewStore?.layoutManager = V7LinearLayoutManager(context)
        binding?.recyclerViewLine?.adapter = sourceLineAdapter
        binding?.recyclerViewLine?.layoutManager = V7LinearLayoutManager(context)
        if (LOCAL_STORE_DATA.isEmpty()) {
            showEmpty()
            return
        }
        // A long press copies the row's url; a null item copies an empty string.
        storeHouseAdapter.addOnItemChildLongClickListener(R.id.text) { _, _, position ->
            val item = storeHouseAdapter.getItem(position)
            copyLine(item?.sourceUrl ?: "")
            return@addOnItemChildLongClickListener true
        }
        storeHouseAdapter.addOnItemChildClickListener(R.id.text) { _, _, position ->
            selectStore(position)
        }
        storeHouseAdapter.addOnItemChildClickListener(R.id.delete) { _, _, position ->
            deleteStore(position)
        }
        sourceLineAdapter.addOnItemChildLongClickListener(R.id.sourceName) { _, _, position ->
            val item = sourceLineAdapter.getItem(position)
            copyLine(item?.sourceUrl ?: "")
            return@addOnItemChildLongClickListener true
        }
        sourceLineAdapter.addOnItemChildClickListener(R.id.sourceName) { _, _, position ->
            selectLine(position)
        }
        sourceLineAdapter.addOnItemChildClickListener(R.id.delete) { _, _, position ->
            deleteLine(position)
        }
        // Each list, when touched, becomes the bottom sheet behavior's scrolling child, so the
        // sheet follows whichever list the user is scrolling.
        binding?.recyclerViewLine?.setOnTouchEventListener {
            mBehavior?.invalidateScrollingChild(binding?.recyclerViewLine)
        }
        binding?.recyclerViewStore?.setOnTouchEventListener {
            mBehavior?.invalidateScrollingChild(binding?.recyclerViewStore)
        }
        inflateCustomSource(mutableListOf())
    }

    /**
     * Removes the row from the list, then loads the saved store data again. It finds the local
     * store (value -1), drops the bean from its localLineUrls and writes the data back. remove()
     * finds the bean through MoreSourceBean's equals. The empty check guards getItem on an empty
     * adapter.
     */
    private fun deleteLine(position: Int) {
        if (sourceLineAdapter.items.isEmpty()) return
        val line = sourceLineAdapter.getItem(position)
        sourceLineAdapter.removeAt(position)
        SourceStoreHawkManager.instance.apply {
            val storeData = loadSourceStore()
            val localSource = storeData.firstMatching { it.value == -1 }
            localSource?.localLineUrls?.remove(line)
            replaceSourceStore(storeData)
        }
    }

    /**
     * Writes the chosen line as a bean to FastKVExt and writes its url to both SPUtils and
     * FastKVExt. It then saves the whole store list and posts event 5 with the line. Next it finds
     * the selected store, saves it and posts event 4 with it; that store is null if none is
     * selected. The dialog is dismissed before the line flags are updated.
     */
    private fun selectLine(position: Int) {
        val selectItem = sourceLineAdapter.getItem(position)
        FastKVExt.put("api_url_bean", selectItem)
        SPUtils.getInstance().put("api_url", selectItem?.sourceUrl)
        FastKVExt.putObject("api_url", selectItem?.sourceUrl)
        SourceStoreHawkManager.instance.apply {
            replaceSourceStore(storeHouseAdapter.items.toMutableList())
            EventBus.getDefault().post(MobileEvent(5, selectItem))
            storeHouseAdapter.items.firstMatching { it.itemSelected }.also {
                saveSelectedSource(it)
                EventBus.getDefault().post(MobileEvent(4, it))
            }
        }
        dismiss()
        // Marks only the tapped position as selected, and only when the selected store has a url;
        // the adapter is not notified of this change.
        val hasLine = storeHouseAdapter.items.firstMatching { it.itemSelected }?.sourceUrl
        if (hasLine.isNullOrEmpty().not()) {
            sourceLineAdapter.items.forEachIndexed { index, moreSourceBean ->
                moreSourceBean.itemSelected = (index == position)
            }
        }
    }

    /**
     * Removes the store from the adapter and from the saved store data; its lines stay in the line
     * list until another store is loaded.
     */
    private fun deleteStore(position: Int,) {
        val store = storeHouseAdapter.getItem(position)
        storeHouseAdapter.removeAt(position)
        SourceStoreHawkManager.instance.deleteSourceStore(store)
    }

    /**
     * Selects every store whose uniKey matches the tapped one and clears the rest. For the local
     * store, sourceUrl is set to "-1", and that value is saved with the list. For example, tapping
     * the local store leads to loadSourceLine("-1"), which shows its localLineUrls with no network
     * request.
     */
    private fun selectStore(position: Int) {
        val selectItem = storeHouseAdapter.getItem(position)
        storeHouseAdapter.items.forEach {
            it.itemSelected = it.uniKey == selectItem?.uniKey
        }
        storeHouseAdapter.notifyDataSetChanged()
        if (selectItem?.value == -1) selectItem?.sourceUrl = "-1"
        SourceStoreHawkManager.instance.saveSourceStore(storeHouseAdapter.items.toMutableList())
        loadSourceLine(selectItem?.sourceUrl ?: "")
    }

    /**
     * Appends serverResult (every call here passes an empty list) and finds the selected store.
     * When several are flagged, the last one wins because each match overwrites the earlier one.
     * The list is then shown and saved. The scroll is posted so that it runs after the
     * RecyclerView has laid out the new items.
     */
    private fun inflateCustomSource(serverResult: MutableList<MoreSourceBean>) {
        LOCAL_STORE_DATA.addAll(serverResult)
        var hasSourcePosition = -1
        var hasSourceUrl: String? = null
        LOCAL_STORE_DATA.forEachIndexed { index, store ->
            if (store.itemSelected) {
                hasSourcePosition = index
                hasSourceUrl = store.sourceUrl
            }
        }
        storeHouseAdapter.submitList(LOCAL_STORE_DATA)
        SourceStoreHawkManager.instance.saveSourceStore(LOCAL_STORE_DATA)
        if (hasSourcePosition != -1) {
            binding?.recyclerViewStore?.post {
                binding?.recyclerViewStore?.layoutManager?.scrollToPosition(hasSourcePosition)
            }
        }
        // Falls back to the first store when no selected store has a url. For example, with stores
        // [L(value -1), B] and none selected, L becomes selected and "-1" is loaded. This flag is
        // set after the save at 224.
        if (hasSourceUrl.isNullOrEmpty() && LOCAL_STORE_DATA.isNotEmpty()) {
            LOCAL_STORE_DATA[0].itemSelected = true
            hasSourceUrl = if (LOCAL_STORE_DATA[0].value == -1) {
                "-1"
            } else {
                LOCAL_STORE_DATA[0].sourceUrl
            }
        }
        loadSourceLine(hasSourceUrl ?: "")
        showSuccess()
    }

    private fun copyLine(copyStr: String) {
        ClipboardUtils.copyText(copyStr)
        ToastUtils.showShort("线路复制成功")
    }

    /**
     * An empty url returns early and leaves the current line list as it is. The value "-1" uses
     * the local store's lines; any other url is fetched.
     */
    private fun loadSourceLine(url: String) {
        if (url.isEmpty()) return
        // "-1" marks the local store, whose lines are kept in the store data instead of being fetched
        if (url == "-1") {
            val localSource = LOCAL_STORE_DATA.firstMatching { it.value == -1 }
            val localLineUrls = localSource?.localLineUrls
            // Marks the local line whose uniKey matches the applied line. Clearing isServer lets
            // these rows be swiped for deletion.
            localLineUrls?.forEach { moreSourceBean ->
                moreSourceBean.itemSelected = moreSourceBean.uniKey == CUR_API_URL_BEAN.uniKey
            }
            localLineUrls?.forEach {
                it.isServer = false
            }
            sourceLineAdapter.submitList(localLineUrls)
            return
        }
        // URLs that start with byNameUrlPrefix are resolved through ApiConfig.byNameLoadUrl before
        // the request; all other urls are used as they are.
        val validUrl: String = if (url.startsWith(ApiConfig.byNameUrlPrefix)) {
            ApiConfig.byNameLoadUrl(url)
        } else {
            url
        }
        val okGoRequest = OkGo.get<String>(validUrl)
        // Cache mode and expiry are applied only when the url lacks noCacheUrlPrefix; otherwise
        // the request uses OkGo's default caching.
        if (!validUrl.startsWith(ApiConfig.noCacheUrlPrefix)) {
            okGoRequest.cacheMode(OkGoCacheUtil.getCacheMode())
                .cacheTime(OkGoCacheUtil.getCacheExpireTime())
        }
        // onSuccess and onCacheSuccess both call inflateLineData with the original url. Depending
        // on the cache mode, the list can therefore be filled twice: first from the cache, then
        // from the network.
        okGoRequest.execute(object : StringCallback() {
            override fun onError(response: Response<String>?) {
                super.onError(response)
                Toast.makeText(
                    Utils.getApp(), "接口请求失败${response?.exception?.message}", Toast.LENGTH_LONG
                ).show()
            }

            override fun onSuccess(response: Response<String>?) {
                inflateLineData(url, response)
            }

            override fun onCacheSuccess(response: Response<String>?) {
                super.onCacheSuccess(response)
                inflateLineData(url, response)
            }
        })
    }

    /**
     * Expects {"urls":[{"url":…,"name":…}, …]}. getJSONArray and getString throw if a key is
     * missing, so one bad entry sends the whole parse to the catch block and the line list stays
     * unchanged. Every parsed line is flagged isServer, so these rows cannot be swiped.
     */
    private fun inflateLineData(url: String, response: Response<String>?) {
        try {
            val jsonObj = JSONObject(response?.body().toString())
            val jsonArray = jsonObj.getJSONArray("urls")
            val jsonLen = jsonArray.length()
            val linesList = mutableListOf<MoreSourceBean>()
            for (i in 0 until jsonLen) {
                val infoJsonObj = jsonArray.getJSONObject(i)
                val bean = MoreSourceBean()
                bean.sourceUrl = infoJsonObj.getString("url")
                bean.sourceName = infoJsonObj.getString("name")
                bean.isServer = true
                linesList.add(bean)
            }
            // Only the line whose uniKey equals the applied line's uniKey is marked; the posted
            // scroll then brings that line into view once the list is laid out.
            val isSelectLine = linesList.firstMatching { it.uniKey == CUR_API_URL_BEAN.uniKey }
            isSelectLine?.itemSelected = true
            sourceLineAdapter.submitList(linesList)
            binding?.recyclerViewLine?.post {
                binding?.recyclerViewLine?.scrollToPosition(linesList.indexOfFirst { it.itemSelected })
            }
        } catch (e: Exception) {
            Toast.makeText(Utils.getApp(), "Json解析失败${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Unregisters this dialog from the default EventBus when the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stays null until onBehaviorGet runs; the touch listeners use safe calls, so touches that
     * happen earlier are ignored.
     */
    private var mBehavior: VpBottomSheetBehavior<*>? = null

    /**
     * Keeps the behavior for the touch listeners and starts with the line list as the scrolling
     * child.
     */
    override fun <T : View> onBehaviorGet(behavior: VpBottomSheetBehavior<T>) {
        super.onBehaviorGet(behavior)
        mBehavior = behavior
        mBehavior?.invalidateScrollingChild(binding?.recyclerViewLine)
    }
}
