/*
 * Classifies a throwable as a network failure by its type, and subclasses count too. So
 * SocketTimeoutException and ConnectException return true, while null returns false.
 */
package eu.mirivo.client.utils

import java.io.InterruptedIOException
import java.net.ProtocolException
import java.net.SocketException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import javax.net.ssl.SSLException

object NetworkUtils {

    fun isNetworkException(throwable: Throwable?) = when (throwable) {
        is InterruptedIOException,
        is ProtocolException,
        is SocketException,
        is SSLException,
        is UnknownHostException,
        is UnknownServiceException -> true
        else -> false
    }
}
