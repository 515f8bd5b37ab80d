/*
 * Dagger map key that indexes multibound entries by AnalyticsProvider class.
 */
package eu.mirivo.client.analytics.services.di

import dagger.MapKey
import eu.mirivo.client.analytics.services.AnalyticsProvider
import kotlin.reflect.KClass

@MapKey
internal annotation class AnalyticsFilterKey(val value: KClass<out AnalyticsProvider>)
