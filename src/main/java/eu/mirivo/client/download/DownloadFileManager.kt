/*
 * Starts a download through the Android system DownloadManager and reports its state as an
 * Observable. startDownload builds a request from Args, which saves the file in the external cache
 * under a name from getFileByUrl. On subscription it enqueues the request and runs
 * updateDownloadStatus, which polls the download's row in a blocking loop and emits Status values
 * until a terminal state or disposal. Disposing the stream removes the enqueued download.
 */
package eu.mirivo.client.download

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.core.content.ContextCompat
import eu.mirivo.client.resources.R
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.utils.logger.Loggers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.util.Locale
import javax.inject.Inject

class DownloadFileManager @Inject constructor(
    private val context: Context,
    private val rxSchedulers: RxSchedulers,
) {

    /**
     * Resolved on first use, which happens inside the Observable's try block, so a missing service
     * reaches subscribers as an error.
     */
    private val downloadManager by lazy {
        requireNotNull(ContextCompat.getSystemService(context, DownloadManager::class.java))
    }

    fun startDownload(args: Args): Observable<Status> {
        // The request is built eagerly so bad arguments come back as an error Observable instead
        // of being thrown by startDownload.
        val request = try {
            getRequest(args)
        } catch (e: Exception) {
            return Observable.error(e)
        }
        // Shared with doOnDispose; it stays null until enqueue returns, so disposing earlier
        // removes nothing.
        var downloadId: Long? = null
        return Observable.create<Status> { emitter ->
            try {
                downloadId = downloadManager.enqueue(request)
                updateDownloadStatus(requireNotNull(downloadId), emitter)
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
            .distinctUntilChanged()
            .doOnDispose {
                downloadId?.also { downloadManager.remove(it) }
            }
            .subscribeOn(rxSchedulers.io)
    }

    /**
     * Thread.sleep throws when the polling thread is interrupted; the try in startDownload passes
     * it to tryOnError.
     */
    @Throws(InterruptedException::class)
    private fun updateDownloadStatus(
        downloadId: Long,
        emitter: ObservableEmitter<Status>,
    ) {
        var downloading = true
        // Keeps the last known progress while the total size is unknown.
        var progress = 0

        while (downloading && !emitter.isDisposed) {
            val cursor: Cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))

            // No row means the id is unknown to the DownloadManager, so the stream reports Failed
            // and completes.
            if (!cursor.moveToFirst()) {
                Loggers.Core.logger.e(IllegalStateException("Cursor for download is invalid"))
                emitter.onNext(Status.Failed)
                emitter.onComplete()
                break
            }

            val downloadStatus = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            when (downloadStatus) {
                DownloadManager.STATUS_RUNNING -> {
                    val totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    if (totalBytes > 0) {
                        val downloadedBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        // Multiplies before dividing in Long: 2,500 of 10,000 bytes gives 2,500 *
                        // 100 / 10,000 = 25.
                        progress = (downloadedBytes * MAX_PROGRESS / totalBytes).toInt()
                    }
                    emitter.onNext(Status.Running(progress = progress))
                }

                DownloadManager.STATUS_SUCCESSFUL -> {
                    emitter.onNext(Status.Running(progress = MAX_PROGRESS))
                    // The local URI column holds a file URI; requireNotNull throws if it has no
                    // path, and the exception is turned into an error.
                    val file = File(
                        requireNotNull(Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))).path)
                    )
                    emitter.onNext(Status.Success(file = file))
                    emitter.onComplete()
                    downloading = false
                    progress = MAX_PROGRESS
                }

                DownloadManager.STATUS_PAUSED -> {
                    emitter.onNext(Status.Paused)
                }

                DownloadManager.STATUS_FAILED -> {
                    emitter.onNext(Status.Failed)
                    emitter.onComplete()
                    downloading = false
                }

                DownloadManager.STATUS_PENDING -> {
                    emitter.onNext(Status.Pending)
                }
            }

            cursor.close()
            Thread.sleep(WAIT_TIME_MS)
        }
    }

    private fun getRequest(args: Args): DownloadManager.Request {
        val file = getFileByUrl(
            url = args.url,
            fileName = args.fileName,
            mimeType = args.mimeType
        )
        // Title and description fall back to the file name and a downloading string; the download
        // shows a notification and may use metered networks but not roaming.
        val title = args.title ?: file.name
        val description = args.description ?: context.getString(R.string.downloading)

        return DownloadManager.Request(Uri.parse(args.url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setTitle(title)
            .setDestinationUri(Uri.fromFile(file))
            .setMimeType(args.mimeType.mimeTypeName)
            .setDescription(description)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(false)
    }

    fun getFileByUrl(url: String, fileName: String?, mimeType: DownloadMimeType): File {
        // Only a name taken from the URL is lowercased. For a PDF, url .../Receipt gives
        // receipt.pdf, while a given name Doc.PDF becomes Doc.PDF.pdf because endsWith is
        // case-sensitive.
        val baseFileName = fileName ?: url.substringAfterLast(File.separator).lowercase(Locale.getDefault())
        val updatedFileName = if (!baseFileName.endsWith(mimeType.extension)) {
            "$baseFileName${mimeType.extension}"
        } else {
            baseFileName
        }
        return File(context.externalCacheDir, updatedFileName)
    }

    class Args(
        val title: String? = null,
        val description: String? = null,
        val url: String,
        val mimeType: DownloadMimeType,
        val fileName: String? = null,
    )

    sealed class Status {
        object Pending : Status()
        object Paused : Status()
        data class Running(val progress: Int) : Status()
        object Failed : Status()
        data class Success(val file: File) : Status()
    }

    private companion object {
        const val MAX_PROGRESS = 100
        const val WAIT_TIME_MS = 5L
    }
}
