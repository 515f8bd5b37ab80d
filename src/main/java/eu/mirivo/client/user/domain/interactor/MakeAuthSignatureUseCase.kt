/*
 * Builds an auth verification signature. It joins the app version, session id, the caller's device
 * type and the OS version, signs that string with HMAC-SHA256 using the Authenticator's key, and
 * hex-encodes the result. A blank key returns null. If signing throws, the error is sent to
 * analytics and the plain message is returned instead.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsArgs
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.core.data.constants.EnvironmentInfo
import eu.mirivo.client.core.domain.interactor.identity.GetSessionIdUseCase
import eu.mirivo.client.user.util.Authenticator
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

internal class MakeAuthSignatureUseCase @Inject constructor(
    private val getSessionIdUseCase: GetSessionIdUseCase,
    private val environmentInfo: EnvironmentInfo,
    private val authenticator: Authenticator,
    private val sendErrorAnalyticsUseCase: SendErrorAnalyticsUseCase,
) : SynchronousUseCaseWithArgs<MakeAuthSignatureUseCase.Args, String?> {

    override fun execute(args: Args): String? {
        val key = authenticator.getSignatureKey()
        val message = buildVerificationMessage(args)
        return if (key.isNullOrBlank()) null
        else hmac256(message, key)
    }

    /**
     * The parts are joined with no separator in this fixed order, so reordering them changes every
     * signature.
     */
    private fun buildVerificationMessage(args: Args): String {
        return environmentInfo.appVersionName +
                getSessionIdUseCase.execute() +
                args.deviceType +
                environmentInfo.osVersionName
    }

    private fun hmac256(message: String, key: String) = try {
        bytesToHex(hmac("HmacSHA256", key.toByteArray(), message.toByteArray()))
    } catch (exception: Exception) {
        sendErrorAnalyticsUseCase.execute(SendErrorAnalyticsArgs.Auth(exception, "Cannot make a verification signature"))
        message
    }

    private fun hmac(algorithm: String, key: ByteArray, message: ByteArray): ByteArray {
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key, algorithm))
        return mac.doFinal(message)
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val hexArray: CharArray = "0123456789abcdef".toCharArray()
        // Each byte becomes two lowercase hex characters, so a 32-byte HMAC-SHA256 digest gives a
        // 64-character string.
        val hexChars = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val value = bytes[i].toInt()
            // Masking with 0xFF removes sign extension: byte -1 becomes 255, which gives a high
            // nibble of 15 and a low nibble of 15, so it is written as "ff".
            val v = value and 0xFF
            hexChars[i * 2] = hexArray[v ushr 4]
            hexChars[i * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    class Args(
        val deviceType: String,
    )
}
