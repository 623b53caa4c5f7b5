/*
 * Hosts one fragment container that shows either the home fragment or a browser fragment, with
 * back, forward, home and menu buttons acting on whichever fragment is current. An incoming intent
 * with a non-empty "url" extra opens a new browser fragment; any other intent shows the home
 * fragment. This runs on first creation and on every new intent. Back and forward opacity follows
 * the browser's history and is refreshed after each button press and on resume. The companion
 * starts the activity with or without a URL and holds a process-wide flag so the library
 * initializer runs once.
 */
package com.draradex.weblibrary.acitivity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.velmetra.libs.binding.ActivityMainBinding
import com.velmetra.libs.startup.LibraryInitializer
import com.velmetra.libs.util.FragmentNavigator
import com.draradex.weblibrary.dialog.MenuDialog
import com.draradex.weblibrary.fragment.BrowserFragment
import com.draradex.weblibrary.fragment.MainFragment

class MainActivity : BaseActivity() {
    
    /**
     * Inflated on first access; setContentView in onCreate touches it first, so every later use
     * sees the same view tree.
     */
    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    
    /**
     * One home fragment instance is reused by the home button and by intents without a URL, so
     * returning home does not build a new fragment.
     */
    private val mainFragment by lazy { MainFragment() }

    override fun onBackPressed() {
        // The navigator gets the back press first; when it returns true the activity neither pops
        // nor finishes.
        if (FragmentNavigator.dispatchBackPress(supportFragmentManager)) {
            return
        }
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The flag lives in the companion, so recreations of this activity in the same process
        // skip the initializer.
        if (!initialized){
            initialized = true
            LibraryInitializer.initialize()
        }

        unnamed.AdBlockEngine.fetchRemoteRules()

        binding.forwardButton.setOnClickListener {
            goForward()
        }

        binding.backButton.setOnClickListener {
            goBack()
        }

        binding.homeButton.setOnClickListener {
            FragmentNavigator.replace(supportFragmentManager,mainFragment,binding.fragmentContainer.id,false)
        }

        binding.menuButton.setOnClickListener {
            MenuDialog.newInstance().show(supportFragmentManager,"")
        }

        val url = intent
        // Only on first creation: after recreation the fragment manager restores the current
        // fragment, and handling the intent again would replace it.
        if (savedInstanceState == null) handleIntent(url)
    }

    private fun goForward() {
        val frg = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        if (frg !is BrowserFragment) {
            //noop
        } else {
            frg.goForward()
        }
        updateButtonAlpha()
    }


    private fun goBack() {
        val frg = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        if (frg !is BrowserFragment) {
            //noop
        } else {
            frg.onBackClick()
        }
        updateButtonAlpha()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        updateButtonAlpha()
    }

    /**
     * Any non-browser fragment keeps both buttons opaque; in the browser each drops to 0.5 when
     * that direction has no history, e.g. a freshly opened page dims only the back button.
     */
    private fun updateButtonAlpha() {
        val frg = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        if (frg !is BrowserFragment) {
            binding.backButton.alpha = 1.0f
            binding.forwardButton.alpha = 1.0f
        } else {
            binding.backButton.alpha = if (frg.canGoBack()) 1f else 0.5f
            binding.forwardButton.alpha = if (frg.canGoForward()) 1.0f else 0.5f
        }
    }

    /**
     * A null intent, missing extras or an empty "url" all fall through to the home fragment.
     */
    private fun handleIntent(url: Intent?) {
        val urlText = url?.extras?.getString("url")

        if (!urlText.isNullOrEmpty()) {
            FragmentNavigator.replace(supportFragmentManager,BrowserFragment.newInstance(urlText),binding.fragmentContainer.id,false)
        } else {
            FragmentNavigator.replace(supportFragmentManager,mainFragment,binding.fragmentContainer.id,false)
        }
    }

    companion object Launcher {
        fun start(){
            ActivityUtils.startActivity(MainActivity::class.java)
        }

        /**
         * Puts the URL under the "url" key that handleIntent reads, using the current top activity
         * as context; a null url leads to the home fragment.
         */
        fun startWithUrl(url: String?){
            val intent = Intent(ActivityUtils.getTopActivity(), MainActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url",url)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }

        // Set once the shared library setup has run in this process
        var initialized = false
    }
}
