/*
 * Exception carrying a route conflict's texts, domain destinations and their hash; no message or
 * cause is set.
 */
package eu.mirivo.ridehailing.core.data.network.error

import eu.mirivo.ridehailing.core.domain.model.Destination

class ChangeRouteConflictException(
    val title: String,
    val subtitle: String,
    val destinationsHash: String,
    val destinations: List<Destination>,
) : Exception()
