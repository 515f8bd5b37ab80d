/*
 * Dependency injection qualifier marking the root container binding among same-typed bindings.
 */
package eu.mirivo.client.commondeps.ui

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RootContainer
