/*
 * Pairs a name with an ETA kept as a string, not a number.
 */
package ee.peldevel.client.core.data.models

data class ArriveDriverEta(val name: String, /*ETA in minutes*/val etaInMinutes: String)
