/*
 * Classifies a throwable as network-related by its own type only; its causes are not inspected,
 * and a null argument yields false because every is-check fails.
 */
package eu.mirivo.uikit.util

import java.io.InterruptedIOException
import java.net.ProtocolException
import java.net.SocketException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import javax.net.ssl.SSLException

object NetworkUtil {
    fun isNetworkException(throwable: Throwable?): Boolean {
        // Subclasses match too, e.g. SocketTimeoutException through InterruptedIOException and
        // ConnectException through SocketException.
        return (throwable is InterruptedIOException ||
            throwable is ProtocolException ||
            throwable is SocketException ||
            throwable is SSLException ||
            throwable is UnknownHostException ||
            throwable is UnknownServiceException)
    }
}
