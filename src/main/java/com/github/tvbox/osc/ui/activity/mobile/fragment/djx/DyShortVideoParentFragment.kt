/*
 * Hosts DyCategoryFragment in the container of the shared short-video layout and opens
 * DySearchActivity from that layout's search button.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileKsShortVideoFragmentBinding

class DyShortVideoParentFragment : Fragment() {
    private lateinit var binding: MobileKsShortVideoFragmentBinding
    private val dyCategoryFragment by lazy { DyCategoryFragment() }
    private var dyShortVideoSearchFragment: DyShortVideoSearchFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MobileKsShortVideoFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @SuppressLint("CommitTransaction")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is added only when the container is empty, so a child fragment restored
        // after recreation does not get a second copy on top of it.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.container, dyCategoryFragment)
                .commit()
        }
        // The search button stays visible here, while the draw fragment hides it once its feed
        // loads.
        binding.search.setOnClickListener {
            ActivityUtils.startActivity(DySearchActivity::class.java)
        }
    }

}
