/*
 * A location as the app models it: either coordinates (LatLngModel) or an address alone
 * (AddressLocationModel).
 */
package eu.mirivo.client.locationcore.domain.model

import java.io.Serializable

interface LocationModelV2 : Serializable
