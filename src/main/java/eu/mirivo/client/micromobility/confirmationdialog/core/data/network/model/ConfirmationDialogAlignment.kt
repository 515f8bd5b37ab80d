/*
 * Lists the horizontal alignments dialog JSON can name, mapping "leading" and "trailing" onto
 * START and END.
 */
package eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class ConfirmationDialogAlignment {

    @SerializedName("leading")
    @FallbackEnumValue
    START,

    @SerializedName("center")
    CENTER,

    @SerializedName("trailing")
    END,
}
