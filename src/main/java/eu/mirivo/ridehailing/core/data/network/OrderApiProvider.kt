/*
 * Holds the order API client for the current server url and passes it to callers as a Single, a
 * suspending call, or a V2 client. The url-bound client stays null until setServerUrl runs. Reads
 * and writes of that client and the url go through methods synchronized on this instance. The V2
 * client is built once, on first use, and does not depend on the url.
 */
package eu.mirivo.ridehailing.core.data.network

import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.tools.extensions.takeIfNotBlank
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.ridehailing.core.data.api.OrderApi
import eu.mirivo.ridehailing.core.data.api.OrderApiV2
import eu.mirivo.ridehailing.core.exception.CompanyApiNotSetException
import io.reactivex.Single
import javax.inject.Inject

/**
 * Stores the order API server url and provides an updated client for future calls.
 */
class OrderApiProvider @Inject constructor(
    private val apiCreator: ApiCreator,
    private val boltApiCreator: BoltApiCreator,
) {
    /**
     * Null until the first setServerUrl call; replaced whenever the url changes.
     */
    private var apiClient: OrderApi? = null
    private val apiClientV2: OrderApiV2 by lazy { boltApiCreator.createApiForService(OrderApiV2::class.java) }

    private var currentUrl: String = ""

    private val logger: Logger = Loggers.RideHailing.orderRepository

    /**
     * Deferring reads the client at subscription time, so a url set after the Single is built is
     * still used; with no url yet the Single fails with CompanyApiNotSetException.
     */
    fun <T> withOrderApiSingle(call: (OrderApi) -> Single<T>): Single<T> = Single.defer {
        val apiClient = getClientSynchronized()
        when (apiClient) {
            null -> Single.error(CompanyApiNotSetException())
            else -> call(apiClient)
        }
    }

    suspend fun <T> withOrderApiSuspending(call: suspend (OrderApi) -> T): T {
        // A suspending call made before any url is set throws instead of returning.
        val apiClient = getClientSynchronized() ?: throw CompanyApiNotSetException()
        return call(apiClient)
    }

    suspend fun <T> withOrderApiSuspendingV2(call: suspend (OrderApiV2) -> T): T = call(getClientSynchronizedV2())

    @Synchronized
    fun setServerUrl(newUrl: String) {
        // Comparison ignores case, so a url differing only in letter case keeps the existing
        // client.
        if (currentUrl.equals(newUrl, true)) {
            logger.i("OrderApi url set, but didn't not change $newUrl")
            return
        }
        logger.i("OrderApi url changed from $currentUrl to $newUrl")
        // The client is rebuilt before currentUrl is updated, and both happen under the same lock.
        apiClient = apiCreator.createApiForServerUrl(OrderApi::class.java, newUrl)
        currentUrl = newUrl
    }

    fun getActiveApiShardId(): String? {
        val url = getCurrentApiUrl() ?: return null
        val suffixStart = url.indexOf("-company.")
        // "https://" has 8 characters so skip them
        return if (suffixStart > 8) url.substring(8, suffixStart) else null
    }

    @Synchronized
    private fun getCurrentApiUrl() = currentUrl.takeIfNotBlank()

    @Synchronized
    private fun getClientSynchronized(): OrderApi? {
        return apiClient
    }

    @Synchronized
    private fun getClientSynchronizedV2(): OrderApiV2 {
        return apiClientV2
    }
}
