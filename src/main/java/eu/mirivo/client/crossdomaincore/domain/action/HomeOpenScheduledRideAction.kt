/*
 * A home action that wraps the scheduled ride info it opens.
 */
package eu.mirivo.client.crossdomaincore.domain.action

import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRideInfo

data class HomeOpenScheduledRideAction(
    val scheduledRideInfo: ScheduledRideInfo,
) : HomeAction
