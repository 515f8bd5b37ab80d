/*
 * Injection qualifier that tells same-typed bindings apart; its binary retention keeps it in class
 * files but hides it from reflection.
 */
package eu.mirivo.client.core.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class OrderPollingThreadScheduler
