/*
 * Declares the three outcomes a StoryAsset can report: loaded, failed with a
 * VerificationException, or closed.
 */
package eu.mirivo.verification.sdk.internal

internal interface AssetCallback {
    fun onAssetLoaded(asset: StoryAsset)
    fun onAssetFailed(asset: StoryAsset, exception: VerificationException)
    fun onAssetClosed(asset: StoryAsset)
}
