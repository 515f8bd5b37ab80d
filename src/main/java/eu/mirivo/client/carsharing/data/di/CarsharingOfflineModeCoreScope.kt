/*
 * Dagger scope annotation for offline-mode core bindings.
 */
package eu.mirivo.client.carsharing.data.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
internal annotation class CarsharingOfflineModeCoreScope
