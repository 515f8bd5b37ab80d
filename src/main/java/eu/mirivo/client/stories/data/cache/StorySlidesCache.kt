/*
 * Downloads and warms the caches for a story's slides ahead of display, one slide after another on
 * the IO dispatcher. For each slide it may preload an image or Lottie asset through the matching
 * loader, and it may fetch the PNG that a share button links to through the download manager. Each
 * load runs in its own retry loop with exponential backoff. A load that still fails after the last
 * retry is only logged, so callers see an exception only on cancellation.
 */
package eu.mirivo.client.stories.data.cache

import eu.mirivo.client.download.DownloadFileManager
import eu.mirivo.client.download.DownloadMimeType
import eu.mirivo.client.helper.image.ImageLoader
import eu.mirivo.client.helper.image.LottieImageLoader
import eu.mirivo.client.stories.domain.model.Story
import eu.mirivo.client.stories.domain.model.StoryButtonType
import eu.mirivo.client.stories.domain.model.StorySlide
import eu.mirivo.client.stories.domain.model.StorySlideAsset
import eu.mirivo.client.stories.share.StoryShareHelper
import eu.mirivo.client.utils.logger.LoggerImpl
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

class StorySlidesCache @Inject constructor(
    private val dispatchersBundle: DispatchersBundle,
    private val imageLoader: ImageLoader,
    private val lottieImageLoader: LottieImageLoader,
    private val downloadFileManager: DownloadFileManager,
) {

    private val logger = LoggerImpl("StorySlideCache")

    /**
     * Slides run one at a time, so one slide's retry delays hold back every later slide in the
     * story.
     */
    suspend fun cacheStory(story: Story) = withContext(dispatchersBundle.io) {
        story.slides.forEach { slide ->
            cacheSlideAssets(slide, story.id)
        }
    }

    suspend fun cacheSlideAssets(slide: StorySlide, storyId: String) {
        // Only image-asset slides carry an asset; for any other slide this is null and no image is
        // preloaded.
        val slideAsset = (slide as? StorySlide.ImageAssetContent)?.slideAsset
        // A share file is built only when the button's type is SHARE and it has a non-null link.
        // Its file name comes from the story id, slide id and button name, so each slide gets its
        // own cached file.
        val shareFile =
            slide.button?.takeIf { button ->
                button.type == StoryButtonType.SHARE
            }?.link?.let { link ->
                DownloadFileManager.Args(
                    url = link,
                    mimeType = DownloadMimeType.PNG,
                    fileName = StoryShareHelper.generateSlideFileName(
                        storyId,
                        slide.id,
                        slide.button.shareFileName,
                    ),
                )
            }

        // The asset load and the file download run one after the other, and the file is fetched
        // only once the asset loop has finished.
        slideAsset?.let { preloadAssetImage(it) }
        shareFile?.let { preloadFile(it) }
    }

    private suspend fun preloadAssetImage(asset: StorySlideAsset) {
        // Assets that are neither Drawable nor Lottie fall through and are not cached.
        when (asset) {
            is StorySlideAsset.Drawable -> preloadDrawableImage(asset)
            is StorySlideAsset.Lottie -> preloadLottieImage(asset)
            else -> Unit
        }
    }

    private suspend fun preloadDrawableImage(content: StorySlideAsset.Drawable) {
        // Retries with exponential backoff; a final failure is only logged
        var attempt = 0
        while (true) {
            val result = try {
                Result.success(imageLoader.loadSyncOrError(content.url))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (result.isFailure) {
                // The delay doubles from 200 ms on each failure: 200, 400, 800, 1600 and 3200 ms.
                // After the sixth failure, attempt reaches 6 and the loop stops retrying.
                val delayMs = (2.0.pow(attempt) * 200L).toLong()
                attempt++
                checkNotNull(result.exceptionOrNull()) { "Failure result, but no exception" }
                if (attempt <= MAX_LOADING_TRIES) {
                    delay(delayMs)
                    continue
                }
            }
            // This is reached on success, or on failure after all retries are used up. The last
            // exception is logged and is not thrown.
            result.exceptionOrNull()?.let { Loggers.Comms.logger.e(it) }
            if (result.isSuccess) {
                logger.i("Story slide asset is cached: ${content.url}")
            }
            return
        }
    }

    private suspend fun preloadLottieImage(content: StorySlideAsset.Lottie) {
        // Retries with exponential backoff; a final failure is only logged
        var attempt = 0
        while (true) {
            val result = try {
                Result.success(lottieImageLoader.loadSyncOrError(content.url))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (result.isFailure) {
                // Same backoff as the drawable loop: up to six loads in total with about 6.2 s of
                // waiting.
                val delayMs = (2.0.pow(attempt) * 200L).toLong()
                attempt++
                checkNotNull(result.exceptionOrNull()) { "Failure result, but no exception" }
                if (attempt <= MAX_LOADING_TRIES) {
                    delay(delayMs)
                    continue
                }
            }
            result.exceptionOrNull()?.let { Loggers.Comms.logger.e(it) }
            if (result.isSuccess) {
                logger.i("Story slide asset is cached: ${content.url}")
            }
            return
        }
    }

    private suspend fun preloadFile(fileSpec: DownloadFileManager.Args) {
        // Retries with exponential backoff; a final failure is only logged
        var attempt = 0
        while (true) {
            val result = try {
                // Any failure raised by downloadFile, including its own exception for a Failed
                // status, is turned into a retryable failure here.
                downloadFile(fileSpec)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (result.isFailure) {
                val delayMs = (2.0.pow(attempt) * 200L).toLong()
                attempt++
                checkNotNull(result.exceptionOrNull()) { "Failure result, but no exception" }
                if (attempt <= MAX_LOADING_TRIES) {
                    delay(delayMs)
                    continue
                }
            }
            result.exceptionOrNull()?.let { Loggers.Comms.logger.e(it) }
            if (result.isSuccess) {
                logger.i("Story slide sharable file is cached: ${fileSpec.url}")
            }
            return
        }
    }

    private suspend fun downloadFile(fileSpec: DownloadFileManager.Args) {
        // Progress updates are dropped and only the first Success or Failed status is awaited. If
        // the stream completes without either, firstOrNull gives null, nothing is thrown, and the
        // caller counts it as success.
        val downloadStatus = downloadFileManager.startDownload(fileSpec)
            .asFlow()
            .filter { it is DownloadFileManager.Status.Success || it is DownloadFileManager.Status.Failed }
            .firstOrNull()
        if (downloadStatus is DownloadFileManager.Status.Failed) {
            throw FailedToDownloadFileException(
                fileSpec.fileName,
                fileSpec.url,
            )
        }
    }

    private class FailedToDownloadFileException(fileName: String?, url: String) : RuntimeException(
        "File downloading has failed (name: $fileName, url: $url",
    )

    companion object {
        /**
         * This counts retries after the first attempt, so each resource is loaded at most six
         * times.
         */
        private const val MAX_LOADING_TRIES = 5
    }
}
