/*
 * Dagger qualifier kept in bytecode that separates bindings of one type.
 */
package eu.mirivo.client.analytics.services.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class InstallEventSentPrefs
