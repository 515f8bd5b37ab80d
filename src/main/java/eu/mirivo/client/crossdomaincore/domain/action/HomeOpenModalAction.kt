/*
 * A home action that names a modal by id; a null params map and an empty one are unequal.
 */
package eu.mirivo.client.crossdomaincore.domain.action

data class HomeOpenModalAction(
    val id: String,
    val params: Map<String, String>?,
) : HomeAction
