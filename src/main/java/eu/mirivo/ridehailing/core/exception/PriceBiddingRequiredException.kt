/*
 * Exception with no message or cause, carrying only a PriceBiddingRequired value.
 */
package eu.mirivo.ridehailing.core.exception

import eu.mirivo.client.rhpricebiddingcore.domain.model.util.PriceBiddingRequired

class PriceBiddingRequiredException(val priceBiddingRequired: PriceBiddingRequired) : Exception()
