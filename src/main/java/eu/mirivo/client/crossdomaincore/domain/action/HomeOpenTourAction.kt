/*
 * A home action that lists tour ids for one city id; the list may be empty.
 */
package eu.mirivo.client.crossdomaincore.domain.action

data class HomeOpenTourAction(
    val tourIds: List<String>,
    val cityId: String,
) : HomeAction
