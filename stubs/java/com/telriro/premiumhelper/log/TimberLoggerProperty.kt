// Stand-in for the PremiumHelper SDK's logger delegate (com.telriro.premiumhelper.log, not served):
// a Timber logger with a fixed tag.
package com.telriro.premiumhelper.log

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import timber.log.Timber

class TimberLoggerProperty(private val tag: String) : ReadOnlyProperty<Any?, TimberLogger> {
    override fun getValue(thisRef: Any?, property: KProperty<*>) = TimberLogger(tag)
}

class TimberLogger(private val tag: String) {
    fun d(message: String) = Timber.tag(tag).d(message)
    fun i(message: String) = Timber.tag(tag).i(message)
    fun e(message: String) = Timber.tag(tag).e(message)
    fun e(error: Throwable) = Timber.tag(tag).e(error)
}
