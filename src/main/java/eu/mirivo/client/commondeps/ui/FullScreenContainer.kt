/*
 * Dependency injection qualifier that tells the full-screen container binding apart from other
 * bindings of its type.
 */
package eu.mirivo.client.commondeps.ui

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FullScreenContainer
