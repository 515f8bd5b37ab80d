/*
 * Dependency injection qualifier that tells the full-screen VoIP container binding apart from
 * other same-typed bindings.
 */
package eu.mirivo.client.commondeps.ui

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FullScreenVoipContainer
