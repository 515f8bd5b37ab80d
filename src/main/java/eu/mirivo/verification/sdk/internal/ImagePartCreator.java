/*
 * Turns an image File into a multipart form-data part for upload, choosing the content type from
 * the file name's extension.
 */
package eu.mirivo.verification.sdk.internal;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public final class ImagePartCreator {
  /**
   * The extension match is case-sensitive: "a.jpeg" maps to image/jpeg, while "a.JPG" or "a.webp"
   * is logged as unexpected and sent as image/png.
   */
  private MediaType toMediaType(File file) {
    String fileName = file.getName();
    String mimeType = "image/png";
    if (fileName.endsWith(".png")) {
      // do nothing, mime type is set as default
    } else if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg")) {
      mimeType = "image/jpeg";
    } else {
      Timber.e("unexpected file extension%s", file.getPath());
    }
    return MediaType.parse(mimeType);
  }

  public MultipartBody.Part createImagePart(File file) {
    MediaType mediaType = toMediaType(file);
    return MultipartBody.Part.createFormData(
        FormDataPart.PART_IMAGE.getPartName(), file.getName(), RequestBody.create(mediaType, file));
  }

  @Inject
  public ImagePartCreator() {
  }
}
