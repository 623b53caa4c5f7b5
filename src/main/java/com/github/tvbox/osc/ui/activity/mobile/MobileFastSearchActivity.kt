/*
 * Runs a search screen that switches between a default view, showing hot searches and saved
 * history, and a results view hosted by a fragment tagged "SearchFragment". Typing in the
 * action-bar field requests keyword suggestions into recRv. Picking a history, hot or suggestion
 * entry, pressing the keyboard search action or tapping the search icon all go through search(),
 * which fills the field, saves the term at the front of the history and swaps in the results
 * fragment. recRequestId is shared by the text watcher, search() and the suggestion callback so
 * that only the latest suggestion reply is ever shown. Two action-bar toggles store the match mode
 * and result layout in FastKVExt, and a layout change is also posted over EventBus to the
 * fragment.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileActivityFastSearchBinding
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ext.setViewInvisible
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileHotSearchAdapter
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileRecAdapter
import com.github.tvbox.osc.ui.activity.mobile.bean.Search_data
import com.github.tvbox.osc.ui.activity.mobile.fragment.MobileFastSearchFragment
import com.github.tvbox.osc.ui.adapter.SearchHistoryAdapter
import com.github.tvbox.osc.ui.dialog.MobileSiteBlockDialog
import com.github.tvbox.osc.util.SearchHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hjq.toast.Toaster
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import com.movie.libutils.FastKVExt
import com.orhanobut.hawk.Hawk
import np.dcc.protect.EntryPoint
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder

class MobileFastSearchActivity : MobileBaseActivity() {

    /**
     * Null until onCreate inflates it; several helpers dereference it with !!, so they may only
     * run after that point.
     */
    private var binding: MobileActivityFastSearchBinding? = null

    private val historyAdapter by lazy(LazyThreadSafetyMode.NONE) { SearchHistoryAdapter() }
    private val hotSearchAdapter by lazy(LazyThreadSafetyMode.NONE) { MobileHotSearchAdapter() }
    private val recAdapter by lazy(LazyThreadSafetyMode.NONE) { MobileRecAdapter() }

    /**
     * Term handed to the results fragment; search() stores it with any "pg" plus digits removed.
     */
    private var searchTitle = ""
    private var searchFilterKey = ""
    /**
     * True while the hot-search and history view is on screen, false once showSearchContent has
     * run; onBackPressed reads it.
     */
    private var isDefaultVisible = true
    private var editText: EditText? = null
    /**
     * Set in initData when the screen opened with no title, meaning the user came to type a query
     * rather than to see results.
     */
    private var isFromSearchBar = false
    /**
     * Generation counter: each suggestion request captures a new value, and any later increment
     * makes an older reply be ignored.
     */
    private var recRequestId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MobileActivityFastSearchBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initView()
        initData(intent)
    }

    /**
     * Tears down the results fragment and cancels the hot-search request by its tag so its
     * callback does not fire after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        (supportFragmentManager.findFragmentByTag("SearchFragment") as? MobileFastSearchFragment)?.destroy()
        OkGo.getInstance().cancelTag("hotSearch")
    }

    /**
     * Skips suggestion requests for a null or empty key.
     */
    private fun getRecFromOther(key: String?) {
        if (key.isNullOrEmpty()) return
        loadRecUrl(key)
    }

    private fun initClickListener() {
        historyAdapter.setOnItemClickListener { _, _, position ->
            search(historyAdapter.getItem(position))
        }
        hotSearchAdapter.setOnItemClickListener { _, _, position ->
            search(hotSearchAdapter.getItem(position))
        }
        // Clears both the visible chips and the stored history.
        binding?.clearSearchHistoryTitle?.let {
            it.setOnClickListener {
                historyAdapter.submitList(arrayListOf())
                FastKVExt.remove("SEARCH_HISTORY")
            }
        }

        binding?.searchActionBar?.getView<View>(R.id.icon_filter)?.let {
            it.setOnClickListener {
                MobileSiteBlockDialog().show(
                    supportFragmentManager,
                    MobileSiteBlockDialog::class.simpleName
                )
            }
        }

        // Choosing a suggestion runs the search and also hides the suggestion list, which search()
        // itself leaves to showSearchContent.
        recAdapter.setOnItemClickListener { _, _, position ->
            search(recAdapter.getItem(position))
            binding?.recRv.setViewGone()
        }
    }

    /**
     * A "title" extra triggers an immediate search; without one the field takes focus and the
     * keyboard opens. Hot searches load in both cases.
     */
    private fun initData(intent: Intent) {
        searchTitle = intent.getStringExtra("title") ?: ""
        isFromSearchBar = searchTitle.isEmpty()
        if (searchTitle.isNotEmpty()) {
            search(searchTitle)
        }

        if (searchTitle.isEmpty()) {
            binding?.searchActionBar?.getView<EditText>(R.id.searchKeyWord)?.requestFocus()
            KeyboardUtils.showSoftInput()
        }

        loadHotsSearch()
    }

    private fun initView() {
        showDefaultContent()
        binding?.searchActionBar?.getView<ImageView>(R.id.iconBack)?.setOnClickListener {
            finish()
        }

        // Wires the action-bar controls: back, the text field with its watcher and editor action,
        // the match-mode label, the clear button and the search icon.
        binding?.searchActionBar?.apply {
            getView<View>(R.id.iconBack)?.setOnClickListener {
                finish()
            }
            editText = getView(R.id.searchKeyWord)
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Shows the clear button only while there is text, then decides whether this
                // change should request suggestions.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        getView<View>(R.id.clearBtn).setViewGone()
                    } else {
                        getView<View>(R.id.clearBtn).setViewVisible()
                    }

                    // search() marks its own text change so no suggestions are requested for it
                    if (editText?.tag == "forbidRec") {
                        editText?.setTag("")
                        return
                    }

                    // Leading and trailing whitespace is removed, so a field of only spaces counts
                    // as empty and hides the suggestions.
                    val search = s?.trimStart()?.trimEnd()?.trim()
                    if (!search.isNullOrEmpty()) {
                        getRecFromOther(search.toString())
                    } else {
                        // A suggestion reply still on its way is not shown either.
                        recRequestId++
                        binding?.recRv.setViewGone()
                    }
                }
            })

            // Only the keyboard's search action is consumed; other actions return false so the
            // default handling still runs.
            editText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        KeyboardUtils.hideSoftInput(editText!!)
                        search(v?.text.toString())
                        binding?.recRv.setViewGone()
                        return true
                    }
                    return false
                }
            })

            // Flips the stored boolean, which defaults to true, then refreshes the label from the
            // new value.
            getView<TextView>(R.id.searchType).setOnClickListener {
                FastKVExt.putObject(
                    "SEARCH_RESULT_TYPE_NEW",
                    !FastKVExt.getBoolean("SEARCH_RESULT_TYPE_NEW", true)
                )
                showSearchTypeText()
            }

            // Setting the text to "" also reaches the watcher, which bumps recRequestId, so a
            // pending suggestion reply is discarded as well.
            getView<ImageView>(R.id.clearBtn).setOnClickListener {
                editText?.setText("")
                recAdapter.submitList(arrayListOf())
                binding?.recRv.setViewGone()
            }

            getView<View>(R.id.icon_search)?.setOnClickListener {
                val query = editText?.text
                if (query.isNullOrEmpty()) {
                    Toaster.show("请输入搜索内容")
                } else {
                    search(query.toString())
                }
            }
        }

        binding?.recRv?.adapter = recAdapter
        // Any touch on the suggestion list hides the keyboard; returning false lets the list still
        // scroll and take clicks.
        binding?.recRv?.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftInput(editText!!)
            false
        }

        initClickListener()
        showSearchTypeText()
        showListShowStyle()
    }

    private fun loadHotsSearch() {
        // Tagged "hotSearch" so onDestroy can cancel it; the cache time is 24 × 60 × 60 × 1000 =
        // 86,400,000 ms, one day, and the "_" parameter carries the current time.
        OkGo.get<String>("https://node.video.qq.com/x/api/hot_search").params("channdlId", "0")
            .tag("hotSearch").cacheTime(24 * 60 * 60 * 1000L)
            .params("_", System.currentTimeMillis()).execute(object : AbsCallback<String>() {
                override fun convertResponse(response: okhttp3.Response): String {
                    return response.body!!.string()
                }

                // Walks data → mapResult → "0" → listInfo; a missing field or a wrong type throws,
                // the catch just logs, and the hot list keeps its earlier contents.
                override fun onSuccess(response: Response<String>) {
                    try {
                        val result = arrayListOf<String>()
                        val json = JsonParser.parseString(response.body()).asJsonObject
                        for (searchData in json.get("data").asJsonObject.get("mapResult").asJsonObject.get(
                            "0"
                        ).asJsonObject.get("listInfo").asJsonArray) {
                            val title = (searchData as JsonObject).get("title").asString
                            // Trims, strips the characters <, >, 《, 》 and -, then splits on single
                            // spaces and keeps the first word; for example "《Foo》 Bar" becomes
                            // "Foo Bar", so "Foo" is added.
                            val words = title.trim { it <= ' ' }.replace(Regex("<|>|《|》|-"), "")
                                .split(Regex(" ")).dropLastWhile { it.isEmpty() }.toTypedArray()
                            result.add(words[0])
                        }
                        hotSearchAdapter.submitList(result)
                    } catch (th: Throwable) {
                        th.printStackTrace()
                    }
                }
            })
    }

    /**
     * Fetches suggestions for the typed key, URL-encoded as UTF-8, and shows them in recRv only if
     * no newer request or search has happened meanwhile.
     */
    private fun loadRecUrl(key: String) {
        val requestId = ++recRequestId
        OkGo.get<String>("https://tv.aiseet.atianqi.com/i-tvbin/qtv_video/search/get_search_smart_box?format=json&page_num=0&page_size=50&key=" + URLEncoder.encode(key, "UTF-8"))
            .execute(object : AbsCallback<String>() {
                override fun convertResponse(response: okhttp3.Response): String {
                    return response.body?.string() ?: ""
                }

                override fun onSuccess(response: Response<String>) {
                    // For example, typing "ab" quickly sends requests with ids 5 and 6; if the
                    // reply for 5 arrives last, recRequestId is already 6 and it is dropped.
                    if (requestId != recRequestId) return
                    try {
                        val recs = arrayListOf<String>()
                        val jsonObject = JsonParser.parseString(response.body()).asJsonObject
                        val data = jsonObject.get("data").asJsonObject.get("search_data")
                        val searchData = GsonUtils.fromJson(data.toString(), Search_data::class.java)
                        // Only the first group of search_data is used; each entry contributes its
                        // search_keyword string, and an empty group list throws into the catch
                        // below.
                        searchData.vecGroupData[0].group_data.forEach {
                            recs.add(it.action.actionArgs.search_keyword.strVal)
                        }
                        recAdapter.submitList(recs)
                        val recRv = binding?.recRv
                        recRv.setViewVisible()
                        // Posted so the scroll happens after the new list has been laid out,
                        // leaving the suggestions starting from the top.
                        recRv?.post {
                            binding?.recRv?.scrollToPosition(0)
                        }
                    } catch (th: Throwable) {
                        th.printStackTrace()
                    }
                }
            })
    }

    /**
     * Lets the fragment release its work through destroy() before it is removed;
     * commitAllowingStateLoss avoids an exception when this runs after the state has been saved.
     */
    private fun removeFragment() {
        supportFragmentManager.findFragmentByTag("SearchFragment")?.let {
            (it as? MobileFastSearchFragment)?.destroy()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(it)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Central entry for every way of starting a search. An empty title returns to the default
     * view, and no selected sources shows a toast and stops before anything is saved.
     */
    private fun search(title: String?) {
        // Must be set before setText, because setText runs the watcher right away and the tag
        // tells it to skip the suggestion request.
        editText?.setTag("forbidRec")
        // Invalidates any suggestion reply still on its way, so it cannot reopen recRv over the
        // results.
        recRequestId++
        editText?.setText(title)
        editText?.setSelection(title?.length ?: 0)
        binding!!.cardview.setViewGone()

        if (TextUtils.isEmpty(title)) {
            showDefaultContent()
            return
        }

        val checkedSources = SearchHelper.checkedSources
        if (checkedSources.isEmpty()) {
            Toaster.show("没有指定搜索源")
            return
        }
        if (editText != null) {
            KeyboardUtils.hideSoftInput(editText!!)
        }
        showLoading()
        // Must be assigned before showSearchContent, since showSearchFragment passes searchTitle
        // to the new fragment; for example "Movie PG13" becomes "Movie ". History still stores the
        // unchanged title.
        searchTitle = Regex("[pP][gG]\\d+").replace(title!!, "")
        showSearchContent()
        // History is skipped entirely when the global no-history flag is set.
        if (!FastKVExt.getBoolean("GLOBAL_NO_HISTORY", false)) {
            var search: MutableList<String>
            // If reading the value as a list throws, it is read as a JSON string and parsed
            // instead; an empty string or a null parse gives an empty list.
            try {
                search = Hawk.get("SEARCH_HISTORY", ArrayList<String>())
            } catch (e: java.lang.Exception) {
                val s = Hawk.get<String?>("SEARCH_HISTORY", "")
                search = if (!s.isNullOrEmpty())
                    GsonUtils.fromJson<MutableList<String>?>(s, GsonUtils.getListType(String::class.java))
                        ?: arrayListOf()
                else arrayListOf()
            }
            // Moves a repeated term to the front instead of duplicating it: ["a","b"] searched
            // with "b" becomes ["b","a"].
            if (search.contains(title)) {
                search.remove(title)
            }
            search.add(0, title)
            FastKVExt.putList("SEARCH_HISTORY", search)
        }
    }

    /**
     * Removes any results fragment, shows the hot and history sections, empties and hides
     * suggestions, and reloads history from storage with the same list-or-JSON fallback as
     * search().
     */
    private fun showDefaultContent() {
        removeFragment()

        binding?.hotSearchRvContainer?.setViewVisible()
        binding?.hotSearchTitle?.setViewVisible()
        binding?.clearSearchHistoryTitle?.setViewVisible()
        binding?.searchHistoryTitle?.setViewVisible()
        binding?.searchHistoryRv?.setViewVisible()

        binding?.hotSearchRv?.adapter = hotSearchAdapter
        var historySearch: MutableList<String>
        try {
            historySearch = Hawk.get("SEARCH_HISTORY", arrayListOf<String>()) as MutableList<String>
        } catch (e: Exception) {
            val str = Hawk.get("SEARCH_HISTORY", "") as String?
            historySearch = if (!str.isNullOrEmpty()) {
                GsonUtils.fromJson<MutableList<String>?>(str, GsonUtils.getListType(String::class.java))
                    ?: arrayListOf()
            } else {
                arrayListOf()
            }
        }
        // Row layout with wrapping lets history chips flow onto new lines as their widths require.
        binding?.searchHistoryRv?.layoutManager =
            FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        binding?.searchHistoryRv?.adapter = historyAdapter
        recAdapter.submitList(arrayListOf())
        binding?.recRv.setViewGone()
        historyAdapter.submitList(historySearch)
        isDefaultVisible = true
    }

    /**
     * Sets the icon from the stored view type, where 1 selects one drawable and any other value
     * selects the other. The click handler stores 1 - current, so 0 and 1 swap, notifies the
     * fragment, then calls this method again to refresh the icon.
     */
    private fun showListShowStyle() {
        val changeView = binding!!.searchActionBar!!.getView<ImageView>(R.id.layout_change)
        changeView.setImageResource(
            if (FastKVExt.getInt(
                    "SEARCH_VIEW_TYPE", 0
                ) == 1
            ) R.drawable.suoluetu_change else R.drawable.suoluetu_change2
        )
        changeView.setOnClickListener {
            FastKVExt.putObject(
                "SEARCH_VIEW_TYPE",
                1 - FastKVExt.getInt("SEARCH_VIEW_TYPE", 0)
            )
            EventBus.getDefault().post(MobileFastSearchFragment.ShowStyleEvent())
            showListShowStyle()
        }
    }

    /**
     * Hides every default-view section and the suggestions, then replaces the fragment container
     * with a new results fragment for searchTitle.
     */
    private fun showSearchContent() {
        binding?.cardview?.setViewInvisible()
        binding?.hotSearchTitle?.setViewGone()
        binding?.searchHistoryTitle?.setViewGone()
        binding?.clearSearchHistoryTitle?.setViewGone()
        binding?.searchHistoryRv?.setViewGone()
        binding?.hotSearchRvContainer?.setViewGone()
        binding?.recRv.setViewGone()

        showSearchFragment()
        this.recAdapter.submitList(arrayListOf())
        isDefaultVisible = false
    }

    private fun showSearchFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.searchFragmentContainer,
            MobileFastSearchFragment.newInstance(this.searchTitle),
            "SearchFragment"
        ).commitAllowingStateLoss()
    }

    /**
     * Shows one of two labels depending on the stored match-mode flag, which defaults to true.
     */
    private fun showSearchTypeText() {
        binding!!.searchActionBar!!.getView<TextView>(R.id.searchType).text =
            if (FastKVExt.getBoolean(
                    "SEARCH_RESULT_TYPE_NEW", true
                )
            ) "精确"
            else "模糊"
    }

    /**
     * Always clears the field, which also hides suggestions through the watcher. A screen opened
     * without a title returns from results to the default view. Otherwise a fragment may take the
     * back press before the activity finishes.
     */
    override fun onBackPressed() {
        if (binding?.recRv?.visibility == View.VISIBLE) {
            binding?.recRv?.setViewGone()
        }
        editText?.setText("")
        if (!isDefaultVisible && isFromSearchBar) {
            showDefaultContent()
            return
        } else if (FragmentUtils.dispatchBackPress(supportFragmentManager)) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val exoPlayerKey = "google.exoplayer"

        init {
            // Registers the native methods of this class
            EntryPoint.stub(24)
        }

        /**
         * Starts the screen from the current top activity; a null searchText leaves the "title"
         * extra null, which initData treats as an empty title, so the screen opens in typing mode.
         */
        fun startSearch(searchText: String?) {
            val intent = Intent(ActivityUtils.getTopActivity(), MobileFastSearchActivity::class.java).apply {
                putExtra("title", searchText)
            }
            ActivityUtils.startActivity(intent)
        }
    }
}
