/*
 * Holds a section header node of type "bolt.section_header". Its title and subtitle are nested
 * text nodes, while its paddings and subtitle gap arrive as raw strings, and every field may be
 * null.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName

data class SectionHeaderNetworkModel(
    @SerializedName("title")
    val title: TextNodeNetworkModel?,
    @SerializedName("subtitle")
    val subtitle: TextNodeNetworkModel?,
    @SerializedName("padding_top")
    val paddingTop: String?,
    @SerializedName("padding_bottom")
    val paddingBottom: String?,
    @SerializedName("hr_paddings")
    val hrPaddings: String?,
    @SerializedName("gap_to_subtitle")
    val gapToSubtitle: String?
): NodeNetworkModel("bolt.section_header")
