/*
 * Mutes nothing: every request and response is reported as loggable, whatever its URL.
 */
package eu.mirivo.client.network.interceptors.policy

import okhttp3.Request
import okhttp3.Response

object NoMutingPolicy : LogMutingPolicy {
    override fun shouldMuteResponse(response: Response): Boolean = false
    override fun shouldMuteRequest(request: Request): Boolean = false
}
