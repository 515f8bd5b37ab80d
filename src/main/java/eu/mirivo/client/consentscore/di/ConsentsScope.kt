/*
 * Dagger scope annotation for consents bindings, retained in compiled class files.
 */
package eu.mirivo.client.consentscore.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class ConsentsScope
