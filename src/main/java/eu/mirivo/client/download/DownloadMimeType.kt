/*
 * Maps each download type to its MIME type and file extension for requests and names.
 */
package eu.mirivo.client.download

enum class DownloadMimeType(
    internal val mimeTypeName: String,
    internal val extension: String,
) {
    PNG(
        mimeTypeName = "image/png",
        extension = ".png",
    ),
    PDF(
        mimeTypeName = "application/pdf",
        extension = ".pdf",
    ),
}
