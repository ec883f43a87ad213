// Stand-in for the PremiumHelper SDK (com.telriro.premiumhelper, not served by any registry): keeps the
// app's configuration and intro state, and runs the SDK's app-start and next-activity hooks. No purchases,
// no ads, no server in this build.
package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.ui.relaunch.OnRelaunchListener
import com.telriro.premiumhelper.ui.relaunch.RelaunchResult
import com.telriro.premiumhelper.util.Billing
import timber.log.Timber

class PremiumHelper private constructor(application: Application, appConfig: PremiumHelperConfiguration) {
    val configuration = Configuration(appConfig)
    internal val preferences = Preferences(application)
    internal val billing by lazy { Billing(application, configuration, preferences) }
    internal val totoFeature = TotoFeature()

    // No consent (UMP) SDK in this build.
    val isConsentAvailable = false

    internal var ignoreNextAppStart = false
    internal var skipTransitionInterstitial = false
    private var nextActivityAction: Pair<Activity, (Activity) -> Unit>? = null
    private var startedActivities = 0
    private var relaunchPending = false

    fun skipNextTransitionInterstitial() {
        skipTransitionInterstitial = true
    }

    fun showConsentDialog(activity: AppCompatActivity) {
        Timber.d("No consent form for ${activity.javaClass.simpleName}: consent is not available")
    }

    /** Runs [action] on the next activity that resumes after [from]. */
    internal fun onNextActivity(from: Activity, action: (Activity) -> Unit) {
        nextActivityAction = from to action
    }

    private val lifecycle = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            // An app start (first visible activity) runs the relaunch flow unless ignoreNextAppStart() was called.
            if (startedActivities++ == 0) relaunchPending = !ignoreNextAppStart.also { ignoreNextAppStart = false }
        }

        override fun onActivityResumed(activity: Activity) {
            // The relaunch flow has no paid content to show here, so it completes on the first listener.
            if (relaunchPending && activity is OnRelaunchListener) {
                relaunchPending = false
                activity.onRelaunchComplete(RelaunchResult.NOTHING_SHOWN)
            }
            val (from, action) = nextActivityAction ?: return
            if (from !== activity) {
                nextActivityAction = null
                action(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private var instance: PremiumHelper? = null

        @JvmStatic
        fun getInstance() = instance!!

        @JvmStatic
        fun initialize(application: Application, config: PremiumHelperConfiguration) {
            instance = PremiumHelper(application, config).also {
                application.registerActivityLifecycleCallbacks(it.lifecycle)
            }
        }
    }
}

/** Analytics events go to the log: no analytics backend in this build. */
object Analytics {
    fun sendEvent(name: String) {
        Timber.tag("PremiumHelper").i("Event: $name")
    }
}

/** Purchase registration with the SDK's server; there is no such server in this build. */
internal class TotoFeature {
    fun scheduleRegister(isQuietly: Boolean = false) {
        Timber.tag("PremiumHelper").d("Toto registration not sent (quietly=$isQuietly): no server in this build")
    }
}
