/*
 * Lists the form-data field names a multipart file part can be sent under.
 */
package eu.mirivo.client.network.mapper

enum class MultipartType(val value: String) {
    PART_FILE("file"),
    PART_IMAGE("image")
}
