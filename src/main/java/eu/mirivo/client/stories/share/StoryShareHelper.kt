/*
 * Shares a slide's file: the file a share button links to is downloaded into the cache under a
 * name made of the story, slide and button file name (StorySlidesCache preloads it under the same
 * name), then handed to the share sheet.
 */
package eu.mirivo.client.stories.share

import eu.mirivo.client.download.DownloadFileManager
import eu.mirivo.client.download.DownloadMimeType
import eu.mirivo.client.intent.IntentRouter
import io.reactivex.Single
import javax.inject.Inject

class StoryShareHelper @Inject constructor(
    private val intentRouter: IntentRouter,
    private val downloadFileManager: DownloadFileManager,
) {

    /**
     * Emits once the file has been handed to the share sheet; a cached file is shared at once,
     * otherwise it is downloaded first. Fails when the download fails.
     */
    fun shareSlideFile(storyId: String, slideId: String, link: String, shareFileName: String?): Single<Unit> {
        val fileName = generateSlideFileName(storyId, slideId, shareFileName)
        val cached = downloadFileManager.getFileByUrl(link, fileName, DownloadMimeType.PNG)
        if (cached.exists()) {
            return Single.fromCallable { intentRouter.share(listOf(cached)) }
        }
        return downloadFileManager
            .startDownload(DownloadFileManager.Args(url = link, mimeType = DownloadMimeType.PNG, fileName = fileName))
            .filter { it is DownloadFileManager.Status.Success || it is DownloadFileManager.Status.Failed }
            .firstOrError()
            .map { status ->
                if (status !is DownloadFileManager.Status.Success) {
                    throw IllegalStateException("Story slide file not downloaded: $link")
                }
                intentRouter.share(listOf(status.file))
            }
    }

    companion object {
        fun generateSlideFileName(storyId: String, slideId: String, shareFileName: String?): String =
            listOfNotNull(storyId, slideId, shareFileName).joinToString(separator = "_")
    }
}
