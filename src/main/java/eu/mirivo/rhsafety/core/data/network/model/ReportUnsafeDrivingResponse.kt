/*
 * Gson-mapped confirmation title and description returned after an unsafe-driving report is
 * posted.
 */
package eu.mirivo.rhsafety.core.data.network.model

import com.google.gson.annotations.SerializedName

data class ReportUnsafeDrivingResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
)
