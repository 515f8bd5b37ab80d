/*
 * Dagger scope annotation; binary retention keeps it in compiled classes but hides it from
 * reflection.
 */
package eu.mirivo.client.user.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class VisitorScope
