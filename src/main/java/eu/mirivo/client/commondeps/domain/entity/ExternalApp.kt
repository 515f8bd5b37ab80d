/*
 * Enumerates external apps, each bound to its Android package name string.
 */
package eu.mirivo.client.commondeps.domain.entity

enum class ExternalApp(val packageName: String) {
    GOOGLE_MAPS("com.google.android.apps.maps"),
    HUAWEI_MAPS("com.huawei.maps.app"),
    WAZE("com.waze")
}
