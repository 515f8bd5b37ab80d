/*
 * Registers coroutine dispatchers under DispatcherType qualifiers. Main and Default are
 * singletons, and MQTT work shares one dedicated thread.
 */
package eu.mirivo.chat.di

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newSingleThreadContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val dispatcherModule = module {

    single<CoroutineDispatcher>(qualifier = named(DispatcherType.MAIN)) {
        Dispatchers.Main
    }

    single<CoroutineDispatcher>(qualifier = named(DispatcherType.DEFAULT)) {
        Dispatchers.Default
    }

    single<CoroutineDispatcher>(qualifier = named(DispatcherType.MQTT)) {
        newSingleThreadContext("MqttWorker")
    }

    // Shared across all factory calls so each worker thread gets a distinct name
    val workerCount = atomic(0)
    // Each resolution starts a new thread, so the first two callers get SingleWorker-1 and
    // SingleWorker-2.
    factory<CoroutineDispatcher>(qualifier = named(DispatcherType.SINGLE)) {
        newSingleThreadContext("SingleWorker-${workerCount.incrementAndGet()}")
    }
}
