/*
 * Serializable group of rows with optional padding; the rows and padding must also serialize.
 */
package eu.mirivo.client.carsharing.domain.model.infobottomsheet

import eu.mirivo.client.carsharing.domain.model.content.ContentPadding
import java.io.Serializable

data class InfoBottomSheetBlock(
    val rows: List<InfoBottomSheetRow>,
    val padding: ContentPadding?,
) : Serializable
