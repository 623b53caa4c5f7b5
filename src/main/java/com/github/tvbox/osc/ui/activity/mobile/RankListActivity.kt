/*
 * Shows a ranked list of titles, either as a poster grid built from a MobileHomeUserData passed in
 * the intent or as a vertical list fetched through SourceViewModel. onCreate picks the mode. In
 * grid mode the data comes straight from the intent. In list mode loadData turns the screen title
 * into request keys and fills the adapter from rankListLiveData. RankListAdapter keeps one isGrid
 * flag that decides which of its two registered layouts every row uses, so the flag must be set
 * before items are submitted. Clicks route each item to MobileFastSearchActivity or
 * MobilePlayActivity, based on its type, id and the home source.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.SourceBean
import com.github.tvbox.osc.databinding.MobileRankListActivityBinding
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileHomeUserData
import com.github.tvbox.osc.util.DefaultConfig
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.movie.libutils.ImageUtil
import np.dcc.protect.EntryPoint

class RankListActivity : MobileBaseActivity() {

    private lateinit var binding: MobileRankListActivityBinding

    private lateinit var sourceViewModel: SourceViewModel

    private var mobileHomeUserData: MobileHomeUserData? = null

    private var title = ""

    /**
     * The GridLayoutManager and gridDecoration both use this value, so the decoration's column
     * math only matches the real layout while they share it.
     */
    private val spanCount = if (DeviceUtils.isTablet()) 4 else 3
    private val adapter by lazy { RankListAdapter() }

    /**
     * Finds the column as position % spanCount. Outer edges get 8dp and inner edges 4dp, so two
     * neighbouring cells add up to an 8dp gap, the same as the screen margin. With spanCount 3,
     * positions 0 and 3 are left cells, 2 and 5 are right cells, and 1 and 4 are middle cells.
     */
    private fun gridDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // This can be RecyclerView.NO_POSITION (-1) for a view being removed. In Kotlin,
                // -1 % 3 is -1, which matches neither edge test, so such a view gets the
                // middle-column offsets.
                val position = parent.getChildAdapterPosition(view);
                // 左右间距
                if (position % spanCount == 0) {
                    outRect.left = SizeUtils.dp2px(8f)
                    outRect.right = SizeUtils.dp2px(8f) / 2;
                } else if (position % spanCount == spanCount - 1) {
                    // 第K列
                    outRect.left = SizeUtils.dp2px(8f) / 2
                    outRect.right = SizeUtils.dp2px(8f)
                } else { // 中间列
                    outRect.left = SizeUtils.dp2px(8f) / 2
                    outRect.right = SizeUtils.dp2px(8f) / 2;
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MobileRankListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title serves both as the header text and as the keyword source in loadData; a
        // missing extra becomes an empty string.
        title = intent.getStringExtra("title") ?: ""
        // The safe cast yields null when the extra is missing or of another type, and that null
        // selects the rank-list path below.
        mobileHomeUserData = intent.getSerializableExtra("data") as? MobileHomeUserData
        binding.rankTitle.text = title
        binding.rankTitle.setOnClickListener { onBackClick(it) }
        sourceViewModel = ViewModelProvider(this)[SourceViewModel::class.java]
        adapter.setOnItemClickListener { a, v, position -> onItemClick(a, v, position) }
        binding.recyclerView.adapter = adapter
        setLoadSir(binding.recyclerView)
        // Douban and recommend sections hand over their items as a poster grid; the others load a rank list.
        val data = mobileHomeUserData
        if (data != null) {
            // Set before submitList so the first getItemViewType call already returns the grid
            // layout.
            adapter.setIsGrid(true)
            binding.recyclerView.layoutManager = GridLayoutManager(this, spanCount)
            binding.recyclerView.addItemDecoration(gridDecoration())
            adapter.submitList(data.children.toMutableList())
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            loadData()
        }
    }

    private fun loadData() {
        showLoading()
        // The observer is attached before the request is made, so the result is not missed; each
        // emission replaces the whole list and hides the loading state.
        sourceViewModel.rankListLiveData.observe(this) {
            showSuccess()
            adapter.submitList(it.toMutableList())
        }
        // If the title contains none of the keywords, both keys stay empty and are still sent to
        // getRankList.
        var doubanID = ""
        var source = ""

        // The keywords are tested in order and the first match wins; a title containing both 电视
        // and 电影 gets source "3" and "dianshi".
        if (title.contains("电视")) {
            source = "3"
            doubanID = "dianshi"
        } else if (title.contains("综艺")) {
            source = "4"
            doubanID = "zongyi"
        } else if (title.contains("电影")) {
            source = "2"
            doubanID = "dianying"
        } else if (title.contains("儿童")) {
            source = "6"
            doubanID = "ertong"
        }
        sourceViewModel.getRankList(source, doubanID)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem returns null for an out-of-range position; a null item fails both type tests and
        // goes to the search branch with a null title.
        val item = this.adapter.getItem(position)
        // 非豆瓣/推荐条目按标题搜索
        if (item?.type != "douban" && item?.type != "recommend") {
            val intent = Intent(this, MobileFastSearchActivity::class.java)
            intent.putExtra("title", item?.title)
            intent.setClass(this, MobileFastSearchActivity::class.java)
            ActivityUtils.startActivity(intent)
        } else {
            val homeSourceBean: SourceBean? = ApiConfig.get().homeSourceBean
            val intent = Intent(this, MobileFastSearchActivity::class.java)
            // The item cannot be null here because its type just matched "douban" or "recommend".
            intent.putExtra("id", item!!.id)
            intent.putExtra("sourceKey", item.sourceKey)
            intent.putExtra("title", item.title)
            // An empty id or an id with the msearch: prefix is searched by title. Any other id
            // opens playback directly. The NeedResearch flag is added only when there is no home
            // source or the home source allows fast search.
            if (item.id.isEmpty() || item.id.startsWith("msearch:")) {
                intent.setClass(this, MobileFastSearchActivity::class.java)
            } else if (homeSourceBean != null && homeSourceBean.canNotFastSearch()) {
                intent.setClass(this, MobilePlayActivity::class.java)
            } else {
                intent.putExtra("NeedResearch", true)
                intent.setClass(this, MobilePlayActivity::class.java)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Each item type is registered with its layout resource id, and getItemViewType returns that
     * same id, so the id serves as the view-type key.
     */
    class RankListAdapter : BaseMultiItemAdapter<MobileHomeUserData.ChildBean>() {

        /**
         * Applies to every row at once; changing it does not rebind rows that are already shown.
         */
        private var isGrid = false

        init {
            addItemType(R.layout.mobile_rank_list_item,
                object :
                    OnMultiItemAdapterListener<MobileHomeUserData.ChildBean, QuickViewHolder> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): QuickViewHolder {
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.mobile_rank_list_item, parent, false)
                        return QuickViewHolder(view)
                    }

                    override fun onBind(
                        holder: QuickViewHolder, position: Int, item: MobileHomeUserData.ChildBean?
                    ) {
                        ImageUtil.loadUrlWithPlaceholder(
                            item?.title, item?.cover, holder.getView(R.id.cover), 10f
                        )
                        holder.setText(R.id.title, item?.title)
                        holder.setText(R.id.comment, item?.comment)
                        holder.setText(R.id.moviecat, "类型：" + item?.moviecat)
                        holder.setText(R.id.description, "简介：" + item?.description)
                        holder.setText(R.id.doubanScore, "${item?.doubanscore}分")
                        // The score text is set even when it is blank, then the view is hidden
                        // when the score is null or empty.
                        holder.setGone(
                            R.id.doubanScore,
                            item?.doubanscore == null || item!!.doubanscore!!.isEmpty()
                        )
                        holder.setText(R.id.pubDate, item?.pubdate)
                        // Hidden when there is no item or when its publish date is null or empty.
                        holder.setGone(R.id.pubDate, item == null || item.pubdate.isNullOrEmpty())

                    }
                })
            addItemType(R.layout.mobile_item_grid,
                object :
                    OnMultiItemAdapterListener<MobileHomeUserData.ChildBean, QuickViewHolder> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): QuickViewHolder {
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.mobile_item_grid, parent, false)
                        return QuickViewHolder(view)
                    }

                    override fun onBind(
                        holder: QuickViewHolder, position: Int, item: MobileHomeUserData.ChildBean?
                    ) {
                        // The grid cell always hides the flag and shows the name. Unlike the list
                        // row, it passes the cover through DefaultConfig.resolveImageUrl before
                        // loading.
                        holder.setVisible(R.id.tvFlag, false)
                        holder.setText(R.id.tvName, item?.title)
                        holder.setVisible(R.id.tvName, true)
                        val ivThumb = holder.getView<ImageView>(R.id.ivThumb)
                        ImageUtil.loadUrl(item?.title, DefaultConfig.resolveImageUrl(item?.cover), ivThumb)
                    }
                })
        }

        /**
         * The choice ignores position and list contents; only isGrid decides.
         */
        override fun getItemViewType(position: Int, list: List<MobileHomeUserData.ChildBean>): Int {
            return if (isGrid) {
                return R.layout.mobile_item_grid
            } else {
                return R.layout.mobile_rank_list_item
            }
        }

        fun setIsGrid(isGrid: Boolean) {
            this.isGrid = isGrid
        }
    }


    companion object {

        init {
            EntryPoint.stub(3)
        }
    }
}
