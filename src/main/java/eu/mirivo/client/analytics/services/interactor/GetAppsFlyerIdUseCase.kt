/*
 * Returns the AppsFlyer UID that the shared AppsFlyerLib instance reports for the injected
 * context, passing through a null result to the caller unchanged.
 */
package eu.mirivo.client.analytics.services.interactor

import android.content.Context

import com.appsflyer.AppsFlyerLib

import eu.mirivo.client.core.base.usecase.SynchronousUseCase

import javax.inject.Inject

/**
 * Wrapper around [AppsFlyerLib.getAppsFlyerUID] that implements the [SynchronousUseCase] interface.
 */
class GetAppsFlyerIdUseCase @Inject constructor(
    private val context: Context,
) : SynchronousUseCase<String?> {

    override fun execute(): String? {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context)
    }

}
