/*
 * Keeps a list of the app's activities, adding each one in onActivityCreated and removing it in
 * onActivityDestroyed. The other lifecycle callbacks do nothing.
 */
package com.github.tvbox.osc.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

class FloatingActivityLifecycle : Application.ActivityLifecycleCallbacks {

    /**
     * An activity stays in the list from creation until it is destroyed.
     */
    private val activities = ArrayList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

}
