/*
 * Named event with optional string properties, null by default; implements Serializable.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

data class PriceBreakdownBannerReportEvent(val name: String, val properties: Map<String, String>? = null) :
    Serializable
