/*
 * A bottom-sheet menu that lists fixed browser actions in a RecyclerView and turns taps into
 * navigation or event-bus posts. onCreate applies the sheet style, onCreateView inflates the
 * binding, and onViewCreated wires the adapter, the item clicks and the setting, close and exit
 * buttons. Item clicks are routed by each entry's key. "history" opens HistoryRecordActivity,
 * while "refresh", "newBookmark" and the exit button post a SniffEvent with type 3, 5 and 4 for
 * whatever subscribes on the default EventBus.
 */
package com.draradex.weblibrary.dialog

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.toast.Toaster
import com.velmetra.libs.binding.BookmarkItemBinding
import com.velmetra.libs.binding.MenuDialogLayoutBinding
import com.velmetra.libs.browser.BrowserViewModel
import com.draradex.weblibrary.event.SniffEvent
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.velmetra.libs.util.DensityUtils
import com.draradex.weblibrary.HistoryRecordActivity
import com.draradex.weblibrary.R

class MenuDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): MenuDialog {
            return MenuDialog()
        }
    }

    private val viewModel by activityViewModels<BrowserViewModel>()
    /**
     * Each key is matched by string in the click handler in onViewCreated, so a key renamed here
     * must be renamed there too; image holds a drawable resource id that the adapter hands to
     * Glide.
     */
    private val menuItems: List<ListData> = arrayListOf(
        ListData("书签", "bookmark", R.drawable.bro_bookmark),
        ListData("历史", "history", R.drawable.bro_history),
        ListData("新建书签", "newBookmark", R.drawable.bro_colloct),
        ListData("无痕模式", "noHistory", R.drawable.bro_wuhen),
        ListData("刷新", "refresh", R.drawable.bro_refresh),
    )
    /**
     * Set in onCreateView; onViewCreated dereferences it with !! because it only runs after
     * onCreateView has returned the root.
     */
    private var binding: MenuDialogLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MenuDialogLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.rv.addItemDecoration(SpacingDecoration())
        binding!!.rv.adapter = adapter
        adapter.submitList(menuItems)
        // getItem may return null; a null item or a key with no branch matches nothing, so the tap
        // is ignored.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.getItem(position)?.key) {
                "history" -> {
                    // In each branch the sheet is dismissed first, then the activity is started or
                    // the event is posted.
                    dismiss()
                    ActivityUtils.startActivity(HistoryRecordActivity::class.java)
                }

                "refresh" -> {
                    dismiss()
                    EventBus.getDefault().post(SniffEvent(type = 3))
                }

                "newBookmark" -> {
                    dismiss()
                    EventBus.getDefault().post(SniffEvent(type = 5))
                }
            }
        }
        binding!!.setting.setOnClickListener {
            onUndevelopedClick(it)
        }
        binding!!.close.setOnClickListener {
            dismiss()
        }
        binding!!.exit.setOnClickListener {
            dismiss()
            EventBus.getDefault().post(SniffEvent(type = 4))
        }
    }

    /**
     * A lazy field of the fragment, so the same adapter instance is kept if the view is recreated,
     * and submitList is called again on it.
     */
    private val adapter: MenuAdapter by lazy { MenuAdapter() }

    class MenuAdapter : BaseQuickAdapter<ListData, QuickViewHolder>() {

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ListData?) {
            // Binds to the row inflated from menu_item, so that layout must provide the logo and
            // text views that BookmarkItemBinding expects.
            val ipBinding = BookmarkItemBinding.bind(holder.itemView)
            Glide.with(ipBinding.logo).load(item?.image).into(ipBinding.logo)
            ipBinding.text.text = item?.name
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(
                LayoutInflater.from(context).inflate(R.layout.menu_item, parent, false)
            )
        }

    }

    data class ListData(val name: String, val key: String, val image: Any)

    class SpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Top and bottom are both 8dp, so neighbouring rows end up 16dp apart and the first
            // and last rows get 8dp at the edges.
            outRect.top = DensityUtils.dp2px(8f)
            outRect.bottom = DensityUtils.dp2px(8f)
        }
    }

    private fun onUndevelopedClick(v: View) {
        // The setting button only shows this toast.
        Toaster.show("尚未开发")
    }

}
