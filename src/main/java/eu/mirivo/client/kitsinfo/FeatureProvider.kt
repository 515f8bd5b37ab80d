/*
 * Lists the service providers a device may offer, each with a display name.
 */
package eu.mirivo.client.kitsinfo

enum class FeatureProvider(val displayName: String) {
    GOOGLE("google"),
    HUAWEI("huawei"),
    STUB("none");
}
