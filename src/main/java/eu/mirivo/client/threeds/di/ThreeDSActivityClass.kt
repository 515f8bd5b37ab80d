/*
 * Dagger qualifier for the binding of the activity class that the 3DS flow launches.
 */
package eu.mirivo.client.threeds.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class ThreeDSActivityClass
