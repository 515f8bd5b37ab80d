/*
 * Turns a list of attachments from JavaScript into one multi-file share chooser. Data URLs are
 * decoded into a bug-reporter cache folder, local files are moved there, and both are exposed
 * through a FileProvider authority built from the package name. Content URLs pass through
 * unchanged. The first bad item rejects the promise and stops, leaving files already written in
 * place; clean deletes the folder.
 */
package com.ixsaza

import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap
import kotlin.io.deleteRecursively
import kotlin.text.Regex

class ShareAttachmentsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  private fun getAuthority() = reactApplicationContext.packageName + ".shareattachments.provider"
  private fun getTmpDirectory() : File {
    // The folder is created on demand, so it works again after clean has deleted it.
    return File(reactApplicationContext.cacheDir, "bug-reporter").apply {
      if (!exists()) {
        mkdir()
      }
    }
  }

  override fun getName(): String {
    return "ShareAttachmentsModule"
  }

  @ReactMethod
  fun clean(promise: Promise) {
    val directory = getTmpDirectory()
    directory.deleteRecursively()
    promise.resolve(null)
  }

  private fun resolveAttachmentFile(name: String): File? {
    val directory = getTmpDirectory().canonicalFile
    val file = File(directory, name).canonicalFile
    // Canonicalizing both paths resolves .. and symlinks, so a name like ../x yields null. The
    // trailing separator also rejects the folder itself and siblings such as bug-reporter2.
    return if (file.path.startsWith(directory.path + File.separator)) file else null
  }

  private fun createUriForFileFromFileProvider(file: File): Uri {
    return FileProvider.getUriForFile(
      reactApplicationContext,
      getAuthority(),
      file
    )
  }

  @ReactMethod
  fun present(content: ReadableMap?, promise: Promise) {
    // A null content or a missing attachments array throws here instead of rejecting. Each item
    // must be a map with string url and name.
    val attachments = content?.getArray("attachments")!!.toArrayList()
    val uris = mutableListOf<Uri>()
    for (attachmentObj in attachments) {
      val attachment = attachmentObj as HashMap<*, *>
      val url = attachment["url"] as String
      val name = attachment["name"] as String
      if (url.startsWith("data:")) {
        val matchResult =
          Regex("""data:(\w+/\w+);base64,(.+)""").find(url)
        val file = resolveAttachmentFile(name)
        if (matchResult != null && file != null) {
          val (_, b64Data) = matchResult.destructured
          try {
            val fos = FileOutputStream(file)
            try {
              fos.write(Base64.decode(b64Data, Base64.DEFAULT))
              fos.flush()
            } finally {
              fos.close()
            }
          } catch (e: Exception) {
            promise.reject("invalid_attachment", "Unsupported data url $url", e)
            return
          }
          val uri = createUriForFileFromFileProvider(file)
          // add on a MutableList returns true, so this always continues. The rejection below is
          // reached only when the pattern or name check failed.
          if (uris.add(uri)) {
            continue
          }
        }
        promise.reject("invalid_attachment", "Unsupported data url $url")
        return
      } else if (url.startsWith("file://")) {
        val path = Uri.parse(url).path
        val newFile = resolveAttachmentFile(name)
        if (path != null && newFile != null) {
          val file = File(path);
          // A rename across filesystems fails, so fall back to copying and removing the source.
          val moved = file.renameTo(newFile) || try {
            file.copyTo(newFile, overwrite = true)
            file.delete()
            true
          } catch (e: Exception) {
            false
          }
          if (moved) {
            val uri = createUriForFileFromFileProvider(newFile)
            if (uris.add(uri)) {
              continue
            }
          }
        }
        promise.reject("invalid_attachment", "Invalid local file attachment url $url")
        return
      } else if (url.startsWith("content://")) {
        val uri = Uri.parse(url);
        // Content URIs are shared as given, without copying.
        uris.add(uri)
      } else {
        promise.reject("invalid_attachment", "Unsupported url $url")
        return
      }
    }
    val shareIntent = Intent().apply {
      // The cast holds because mutableListOf creates an ArrayList.
      putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris as java.util.ArrayList<Uri>)
      action = Intent.ACTION_SEND_MULTIPLE
      type = "*/*"
      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    // With no current activity no chooser opens, yet the promise still resolves.
    currentActivity?.startActivity(Intent.createChooser(shareIntent, null))
    // We don't really know when the files were read by the child
    // process, and they may be read after the promise is resolved,
    // so we must obey and not clean them here.
    promise.resolve(null)
  }
}
