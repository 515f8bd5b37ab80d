// Stand-in for React Native's com.facebook.react.bridge.Promise and PromiseImpl (react-android is not served).
// PromiseImpl records what the module settled it with, as the JS promise would receive it.
package com.facebook.react.bridge

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

interface Promise {
    fun resolve(value: Any?)
    fun reject(code: String, message: String?)
    fun reject(code: String, throwable: Throwable?)
    fun reject(code: String, message: String?, throwable: Throwable?)
    fun reject(throwable: Throwable)
}

class PromiseImpl : Promise {
    private val settled = CountDownLatch(1)

    @Volatile var isSettled = false
        private set
    @Volatile var value: Any? = null
        private set
    @Volatile var code: String? = null
        private set
    @Volatile var message: String? = null
        private set
    @Volatile var throwable: Throwable? = null
        private set

    val isRejected: Boolean
        get() = code != null

    @Synchronized
    private fun settle(value: Any?, code: String?, message: String?, throwable: Throwable?) {
        if (isSettled) return
        this.value = value
        this.code = code
        this.message = message
        this.throwable = throwable
        isSettled = true
        settled.countDown()
    }

    override fun resolve(value: Any?) = settle(value, null, null, null)
    override fun reject(code: String, message: String?) = settle(null, code, message, null)
    override fun reject(code: String, throwable: Throwable?) = settle(null, code, throwable?.message, throwable)
    override fun reject(code: String, message: String?, throwable: Throwable?) = settle(null, code, message, throwable)
    override fun reject(throwable: Throwable) = settle(null, ERROR_DEFAULT_CODE, throwable.message, throwable)

    /**
     * React Native's PromiseImpl has no such wait and no readable outcome fields: it passes the
     * outcome to the resolve and reject callbacks it is built with. Here the outcome is waited for
     * and then read from these fields.
     */
    fun await(timeout: Long, unit: TimeUnit): Boolean = settled.await(timeout, unit)

    override fun toString(): String = when {
        !isSettled -> "pending"
        isRejected -> "rejected $code: ${message ?: throwable}"
        else -> "resolved $value"
    }

    companion object {
        const val ERROR_DEFAULT_CODE = "EUNSPECIFIED"
    }
}
