/*
 * Dagger map key so multibound monitor sets can be keyed by MonitorGroup.
 */
package eu.mirivo.client.core.base.monitor

import dagger.MapKey

@MapKey
annotation class MonitorGroupKey(val value: MonitorGroup)
