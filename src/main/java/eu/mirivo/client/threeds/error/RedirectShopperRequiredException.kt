/*
 * Carries the parsed redirect-shopper response so handlers can read the redirect details.
 */
package eu.mirivo.client.threeds.error

import eu.mirivo.client.threeds.data.network.model.response.ThreeDSRedirectShopperResponse

class RedirectShopperRequiredException(
    val response: ThreeDSRedirectShopperResponse,
) : ThreeDSException()
