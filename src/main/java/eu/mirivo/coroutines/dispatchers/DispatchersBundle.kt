/*
 * Groups five coroutine dispatchers behind one interface so that code can receive them as a single
 * dependency.
 */
package eu.mirivo.coroutines.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Defines most widely used dispatchers
 */
interface DispatchersBundle {

    val io: CoroutineDispatcher

    val unconfined: CoroutineDispatcher

    val main: CoroutineDispatcher

    val immediate: CoroutineDispatcher

    val default: CoroutineDispatcher
}
