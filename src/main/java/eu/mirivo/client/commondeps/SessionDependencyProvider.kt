/*
 * Exposes the user session repository and the ride-hailing session repository to dependents.
 */
package eu.mirivo.client.commondeps

import eu.mirivo.client.rhsessioncore.RideHailingSessionRepository
import eu.mirivo.client.user.data.SessionRepository

interface SessionDependencyProvider {
    fun sessionRepository(): SessionRepository

    fun ridehailingSessionRepository(): RideHailingSessionRepository
}
