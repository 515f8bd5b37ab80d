/*
 * Dagger scope annotation; binary retention keeps it visible to annotation processing.
 */
package eu.mirivo.client.core.home.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
internal annotation class HomeCoreScope
