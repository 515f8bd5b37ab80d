/*
 * Compares the calling thread's Looper with the main Looper and hands a DiagnosisException to
 * throwInDebug on a mismatch. A background thread without a Looper gets null, so it counts as not
 * main.
 */
package eu.mirivo.client.helper

import android.os.Looper
import eu.mirivo.client.tools.exception.DiagnosisException
import eu.mirivo.client.utils.throwInDebug
import kotlin.jvm.JvmStatic

object Preconditions {

    @JvmStatic
    fun checkOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throwInDebug(DiagnosisException("The method can be called only from the main thread, was called on ${Thread.currentThread().name}"))
        }
    }

    fun checkNotOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throwInDebug(DiagnosisException("The method cannot be called from the main thread"))
        }
    }
}
