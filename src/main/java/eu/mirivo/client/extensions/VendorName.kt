/*
 * Lists device vendors, each with its lowercase name string in value.
 */
package eu.mirivo.client.extensions

enum class VendorName(val value: String) {
    HUAWEI("huawei"),
    XIAOMI("xiaomi")
}
