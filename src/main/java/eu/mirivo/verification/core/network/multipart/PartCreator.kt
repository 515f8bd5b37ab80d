package eu.mirivo.verification.core.network.multipart

import okhttp3.MultipartBody
import javax.inject.Inject

/**
 * A plain form-data field of an upload (step id, flow run uuid, configs as JSON); a missing value
 * is sent empty.
 */
class PartCreator @Inject constructor() {

    fun createPart(name: String, value: String?): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, value.orEmpty())
}
