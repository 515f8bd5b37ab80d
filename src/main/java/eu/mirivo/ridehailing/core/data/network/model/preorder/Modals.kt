/*
 * Wraps the modal type names sent under "modals" in the request.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

class Modals(
    @SerializedName("types")
    val types: List<String>?,
)
