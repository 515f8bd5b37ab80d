/*
 * Serializable setting for whether a ReactLineHeightSpan is used and with which LineHeightType,
 * ORIGINAL by default.
 */
package eu.mirivo.uikit.components.text.model

import java.io.Serializable

data class ReactLineHeightSpanConfig(
    val enabled: Boolean,
    val type: ReactLineHeightSpan.LineHeightType = ReactLineHeightSpan.LineHeightType.ORIGINAL,
) : Serializable
