package eu.mirivo.verification.sdk

import android.app.Application

/**
 * The SDK's entry: [start] opens the verification flow of one flow run over whatever the host app
 * shows. The configuration class needs a no-argument constructor; the SDK makes its own instance.
 */
class VerificationSDK(
    private val application: Application,
    private val configurationClass: Class<out VerificationSDKConfiguration>,
) {

    /**
     * Made here first, so a configuration class that can't be made fails the caller at once.
     */
    val configuration: VerificationSDKConfiguration = configurationClass.getDeclaredConstructor().newInstance()

    fun start(flowRunUuid: String) {
        application.startActivity(VerificationSDKActivity.createIntent(application, configurationClass, flowRunUuid))
    }
}
