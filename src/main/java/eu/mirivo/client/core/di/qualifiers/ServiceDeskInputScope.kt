/*
 * Injection scope annotation: a binding marked with it is created once per component with this
 * scope, with binary retention.
 */
package eu.mirivo.client.core.di.qualifiers

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.BINARY)
annotation class ServiceDeskInputScope
