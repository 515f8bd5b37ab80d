/*
 * Dagger scope annotation, so bindings marked with it are cached once per component that carries
 * the same scope.
 */
package eu.mirivo.client.inappcomm.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class InappCommunicationScope
