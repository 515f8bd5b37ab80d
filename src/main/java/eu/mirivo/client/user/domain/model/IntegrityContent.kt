/*
 * Platform integrity result: a Google token with version code, or Huawei content, each with an
 * optional error message.
 */
package eu.mirivo.client.user.domain.model

sealed class IntegrityContent(val errorMessage: String?) {
    class Google(
        val token: String?,
        val versionCode: String,
        errorMessage: String?
    ) : IntegrityContent(errorMessage)

    class Huawei(
        val content: String?,
        errorMessage: String?
    ) : IntegrityContent(errorMessage)
}
