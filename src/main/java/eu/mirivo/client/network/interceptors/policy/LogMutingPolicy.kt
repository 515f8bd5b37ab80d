/*
 * Decides for each request or response whether its log output is suppressed.
 */
package eu.mirivo.client.network.interceptors.policy

import okhttp3.Request
import okhttp3.Response

interface LogMutingPolicy {
    fun shouldMuteResponse(response: Response): Boolean
    fun shouldMuteRequest(request: Request): Boolean
}
