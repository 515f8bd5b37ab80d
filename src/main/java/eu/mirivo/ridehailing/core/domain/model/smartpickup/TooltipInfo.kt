/*
 * The tooltip text shown over a smart pickup point.
 */
package eu.mirivo.ridehailing.core.domain.model.smartpickup

import java.io.Serializable

data class TooltipInfo(val text: String) : Serializable
