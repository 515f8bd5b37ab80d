/*
 * Dagger scope annotation for app-state bindings, kept in binaries but hidden from reflection.
 */
package eu.mirivo.client.appstate.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
internal annotation class AppStateScope
