/*
 * Three nullable ETA texts: pickup plain, destination as both HTML and plain.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class RideOptionsCategoryEtaInfo(public val pickupEtaString: String?, public val destinationEtaHtml: String?, public val destinationEtaStr: String?) {
}
