/*
 * Declares a Dagger scope annotation that is kept in compiled class files but is not visible to
 * reflection.
 */
package eu.mirivo.client.deviceinfo.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class DeviceInfoScope
