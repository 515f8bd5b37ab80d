/*
 * Starts or stops every monitor bound under one group, using a map that Dagger multibindings keyed
 * by MonitorGroupKey supply. A group with no entry only logs a warning, and nothing is thrown.
 */
package eu.mirivo.client.core.base.monitor

import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

/**
 * Manager that handles [Monitor]-s by [MonitorGroup]-s
 */
class MonitorManager @Inject constructor(
    private val monitors: Map<MonitorGroup, Set<Monitor>>
) {
    private val logger = Loggers.Monitors.logger

    /**
     * Start all monitors from a specific [MonitorGroup]
     *
     * This will fail quietly without any [Monitor]-s, but with log messages
     *
     * @param group the [MonitorGroup] that will start
     */
    fun startMonitors(group: MonitorGroup) {
        logger.i("Start monitors $group")
        // Each monitor counts its own starts. Starting a group twice therefore needs two
        // stopMonitors calls before doStop runs, and a monitor bound in two groups is shared the
        // same way.
        getMonitors(group)?.forEach { it.start() }
    }

    /**
     * Stop all monitors from a specific [MonitorGroup]
     *
     * This will fail quietly without any [Monitor]-s, but with log messages
     *
     * @param group the [MonitorGroup] that will stop
     */
    fun stopMonitors(group: MonitorGroup) {
        logger.i("Stop monitors $group")
        getMonitors(group)?.forEach { it.stop() }
    }

    private fun getMonitors(group: MonitorGroup): Set<Monitor>? {
        val monitors = monitors[group]
        if (monitors == null) {
            logger.w("No monitors for ${group.name}")
        }
        return monitors
    }
}
