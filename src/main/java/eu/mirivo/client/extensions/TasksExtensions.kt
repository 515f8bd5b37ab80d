/*
 * Blocking and suspending ways to wait for a Play services Task to finish.
 */
package eu.mirivo.client.extensions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Tasks.await blocks the calling thread and throws if the task fails; the same task is returned
 * for chaining.
 */
fun <T> Task<T>.await(): Task<T> = this.also { Tasks.await(this) }

fun <T> Task<T>.await(timeout: Long, unit: TimeUnit): Task<T> = this.also { Tasks.await(this, timeout, unit) }

/**
 * Suspends until the task's success, failure or cancellation listener resumes the coroutine with its
 * result or exception.
 */
suspend fun <T> Task<T>.suspendAwait(): T = suspendCoroutine { continuation ->
    addOnSuccessListener { result -> continuation.resume(result) }
    addOnFailureListener { exception -> continuation.resumeWithException(exception) }
    addOnCanceledListener { continuation.resumeWithException(CancellationException("Task was cancelled")) }
}
