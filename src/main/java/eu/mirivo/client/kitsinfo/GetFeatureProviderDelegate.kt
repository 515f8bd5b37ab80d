/*
 * Lets callers learn which FeatureProvider applies and whether Google or Huawei services are
 * present.
 */
package eu.mirivo.client.kitsinfo

interface GetFeatureProviderDelegate {

    val featureProvider: FeatureProvider

    /**
     * Returns true when user device has play services
     */
    fun hasPlayServices(): Boolean

    /**
     * Returns true when user device has huawei services
     */
    fun hasHuaweiServices(): Boolean
}
