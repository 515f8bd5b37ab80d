/*
 * Exception for a story-slide asset that failed to load, keeping its type, URL and cause.
 */
package eu.mirivo.client.stories.view.storyslide.error

class SlideAssetNotLoadedException(assetType: String, url: String, cause: Throwable) : RuntimeException("Slide asset could not be loaded: $assetType , $url", cause)
