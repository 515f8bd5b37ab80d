/*
 * Injection scope annotation: a binding marked with it yields one instance per component carrying
 * this scope.
 */
package eu.mirivo.client.core.di.qualifiers

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.BINARY)
annotation class ApplicationScope
