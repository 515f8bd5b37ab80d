/*
 * Supplies a distinct identifier string through the distinctId property.
 */
package eu.mirivo.client.analytics

interface DistinctIdRepository {
    val distinctId: String
}
