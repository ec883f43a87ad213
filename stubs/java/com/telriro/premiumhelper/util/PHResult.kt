// Stand-in for the PremiumHelper SDK's PHResult (com.telriro.premiumhelper.util, not served).
package com.telriro.premiumhelper.util

sealed class PHResult<out T> {
    data class Success<out T>(val value: T) : PHResult<T>()
    data class Failure(val error: Exception) : PHResult<Nothing>()
}

val PHResult<*>.isSuccess: Boolean get() = this is PHResult.Success

fun PHResult<*>.getError(): Throwable? = (this as? PHResult.Failure)?.error

fun <T> PHResult<T>.getSuccessValue(): T? = (this as? PHResult.Success)?.value
