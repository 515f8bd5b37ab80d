/*
 * Lets a model expose its place parameters through one common property.
 */
package eu.mirivo.client.locationcore.domain.model

interface HasLocationParams {
    val locationParams: LocationPlaceParams
}
