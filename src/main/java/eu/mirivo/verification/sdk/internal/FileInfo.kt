/*
 * Holds a file's url and image size, which Gson maps from the JSON keys "url" and "size".
 */
package eu.mirivo.verification.sdk.internal

import com.google.gson.annotations.SerializedName

internal class FileInfo(

    @SerializedName("url")
    private var url: String? = null,
    @SerializedName("size")
    private var size: ImageSizeResponse? = null
)
