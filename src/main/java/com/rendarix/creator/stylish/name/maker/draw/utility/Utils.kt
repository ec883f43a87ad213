/*
 * Top-level helpers and extensions for view visibility, back presses, click throttling, the
 * keyboard, resources, logging and delayed work, plus premium checks that go through PhUtils. The
 * visibility setters assign only when the value actually changes. visibilityChanged uses the
 * view's tag to remember the last visibility it saw, and singleClick keeps one timestamp shared by
 * every caller in the process. The block at the end repeats several extensions as ordinary
 * functions that take the receiver as their first argument.
 */
package com.rendarix.creator.stylish.name.maker.draw.utility

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Every branch that is not already VISIBLE assigns VISIBLE. beGone and beInvisible follow the same
 * pattern for their target values.
 */
fun View.beVisible() {
    if (visibility == View.VISIBLE) {
    } else if (visibility != View.GONE) {
        visibility = View.VISIBLE
    } else {
        visibility = View.VISIBLE
    }
}

fun View.beGone() {

    if (visibility == View.GONE) {
    } else if (visibility != View.GONE) {
        visibility = View.GONE
    } else {
        visibility = View.GONE
    }

}

fun View.beInvisible() {
    if (visibility == View.INVISIBLE) {
    } else if (visibility != View.GONE) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}

fun View.visibilityChanged(action: (view: View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener {
        // The view's tag is overwritten with the visibility Int, so a view already holding a
        // non-Int tag throws ClassCastException here. A null tag makes the first layout pass fire
        // the action. The listener is never removed.
        if (tag == null || visibility != tag as Int) {
            tag = visibility
            action(this) // Here we invoke the passed in callback from the declaration site.
        }
    }
}

fun AppCompatActivity.backPressed(handleBackPressed: () -> Unit) {
     // The callback is enabled from the start and stays registered on the activity's dispatcher,
     // so it receives every back press.
     onBackPressedDispatcher.addCallback(
        object : OnBackPressedCallback(true) /* enabled by default */ {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
    )
}

/**
 * Shared by all singleClick callers, so a tap on one button also throttles taps on any other
 * button that calls singleClick.
 */
private var mLastClickTime: Long = 0

/**
 * Returns true if called again within 1.5 seconds of the last accepted click.
 */

fun singleClick(): Boolean {
    // A rejected call leaves mLastClickTime unchanged. With an accepted click at 1000 ms, a call
    // at 2000 is rejected (2000 - 1000 < 1500) and a call at 2600 is accepted (1600 ≥ 1500).
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
        return true
    }
    mLastClickTime = SystemClock.elapsedRealtime()

    return false
}

/**
 * The !! throws NullPointerException if the input method service is unavailable. A view with no
 * window token passes a null token.
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE)!! as InputMethodManager).hideSoftInputFromWindow(
        view.windowToken,
        0
    )
}

fun Context.putDrawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
fun Context.putColor(id: Int) = ContextCompat.getColor(this, id)
fun Context.putString(id: Int) = getString(id)

fun delayTask(delayTime: Long, run: Runnable) {
    // Creates a new main-looper Handler on each call, so run always executes on the main thread
    // whatever thread calls delayTask.
    Handler(Looper.getMainLooper()).postDelayed(run, delayTime)
}

/**
 * Both forms return the negation of PhUtils.hasActivePurchase.
 */
fun isNotPremium(context: Context) = PhUtils.hasActivePurchase().not()
/**
 * Both isNotPremium forms take a single Context on the JVM, so this one is given a distinct JVM
 * name.
 */
@JvmName("isNotPremiumOf")
fun Context.isNotPremium() = isNotPremium(this)


fun Context.logError(value: String) {
    // The tag is the receiver's runtime class simple name, e.g. inside MainActivity logError("x")
    // logs tag "MainActivity" with "Error: x " (trailing space kept).
    Log.e(this::class.java.simpleName, "Error: $value ")
}

fun Context.logDebug(value: String) {
    Log.d(this::class.java.simpleName, "Debug: $value ")
}

fun Context.logWarning(value: String) {
    Log.w(this::class.java.simpleName, "Warning: $value ")
}

fun Context.logInfo(value: String) {
    Log.i(this::class.java.simpleName, "Info: $value ")
}

fun openSubScreen(activity: Activity, source: String){
    PhUtils.showPremiumOffering(activity, source)
}

// Plain-function forms of the extensions above, receiver first, as callers also write them
@JvmName("logErrorOf") fun logError(context: Context, value: String) = context.logError(value)
@JvmName("logDebugOf") fun logDebug(context: Context, value: String) = context.logDebug(value)
@JvmName("logInfoOf") fun logInfo(context: Context, value: String) = context.logInfo(value)
@JvmName("backPressedOf") fun backPressed(activity: AppCompatActivity, handleBackPressed: () -> Unit) = activity.backPressed(handleBackPressed)
@JvmName("beVisibleOf") fun beVisible(view: View) = view.beVisible()
@JvmName("beInvisibleOf") fun beInvisible(view: View) = view.beInvisible()
@JvmName("hideKeyboardOf") fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)
@JvmName("putDrawableOf") fun putDrawable(context: Context, id: Int) = context.putDrawable(id)
@JvmName("putColorOf") fun putColor(context: Context, id: Int) = context.putColor(id)
@JvmName("putStringOf") fun putString(context: Context, id: Int) = context.putString(id)
@JvmName("visibilityChangedOf") fun visibilityChanged(view: View, action: (view: View) -> Unit) = view.visibilityChanged(action)
