/*
 * Lists the screens the app can go to after a cancellation, read from the JSON strings "where_to"
 * and "category_selection".
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.cancellation

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class NavigationScreen {

    @SerializedName("where_to")
    @FallbackEnumValue
    WHERE_TO,

    @SerializedName("category_selection")
    CATEGORY_SELECTION,
}
