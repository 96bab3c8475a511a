package com.brivaza.base

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Base Application: the global app context and an optional page tracker.
 */
open class JaBaseApp : Application() {

    interface Tracker {
        fun fragment(): FragmentTracker?
    }

    interface FragmentTracker {
        fun onResume(fragment: Fragment)
        fun onPause(fragment: Fragment)
        fun onCreateView(fragment: Fragment)
    }

    companion object {
        lateinit var context: Context
        var tracker: Tracker? = null
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }
}
