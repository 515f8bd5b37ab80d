// Stand-in for expo-modules-core's expo.modules.kotlin.Promise (expo-modules-core is not served), and
// PromiseImpl, which records what a module settled it with, as the JS promise would receive it.
package expo.modules.kotlin

import expo.modules.kotlin.exception.CodedException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

interface Promise {
    fun resolve(value: Any?)
    fun reject(code: String, message: String?, cause: Throwable?)
    fun reject(exception: CodedException) = reject(exception.code, exception.message, exception.cause)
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

    val isRejected: Boolean
        get() = code != null

    @Synchronized
    private fun settle(value: Any?, code: String?, message: String?) {
        if (isSettled) return
        this.value = value
        this.code = code
        this.message = message
        isSettled = true
        settled.countDown()
    }

    override fun resolve(value: Any?) = settle(value, null, null)
    /**
     * The cause is not recorded here; only the code and message are kept. Expo's own promise
     * passes the cause on to the JS-side promise.
     */
    override fun reject(code: String, message: String?, cause: Throwable?) = settle(null, code, message)

    fun await(timeout: Long, unit: TimeUnit): Boolean = settled.await(timeout, unit)

    override fun toString(): String = when {
        !isSettled -> "pending"
        isRejected -> "rejected $code: $message"
        else -> "resolved $value"
    }
}
