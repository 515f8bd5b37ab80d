/*
 * Mutes logging for traffic to two polling endpoints; a response is judged by the request that
 * produced it.
 */
package eu.mirivo.client.network.interceptors.policy

import okhttp3.Request
import okhttp3.Response

object MutePollingRequestsPolicy : LogMutingPolicy {

    private const val RIDER_POLL_PATH = "/polling/v1/rider"
    private const val SEARCH_POLL_PATH = "/mobility/search/poll"

    private val mutedPaths = listOf(
        RIDER_POLL_PATH,
        SEARCH_POLL_PATH
    )

    override fun shouldMuteResponse(response: Response): Boolean {
        return shouldMuteRequest(response.request)
    }

    override fun shouldMuteRequest(request: Request): Boolean {
        // Matches substrings of the whole URL, host and query included, so the path anywhere in it
        // mutes the call.
        val path = request.url.toString()
        return mutedPaths.any { path.contains(it) }
    }
}
