/*
 * A block of HTML text with an optional icon and its gap in dp, carrying its own text alignment
 * besides the form layout's.
 */
package eu.mirivo.verification.core.domain.model.layoutelements

import eu.mirivo.verification.core.domain.model.LayoutElement
import eu.mirivo.verification.core.domain.model.TextAlignment
import eu.mirivo.verification.core.domain.model.UrlIntercept

data class Paragraph(
    override val id: String,
    val textHtml: String,
    val iconUrl: String?,
    val textAlignment: TextAlignment,
    val urlIntercepts: List<UrlIntercept>,
    val distanceToIconDp: Int?,
) : LayoutElement
