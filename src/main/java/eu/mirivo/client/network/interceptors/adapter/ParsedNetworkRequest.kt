/*
 * Holds a request reduced to plain strings: id, HTTP method, query, optional body and a time
 * string.
 */
package eu.mirivo.client.network.interceptors.adapter

data class ParsedNetworkRequest(
    val id: String,
    val type: RequestType,
    val query: String,
    val request: Request,
    val time: String,
) {
    data class Request(
        val body: String?,
    )

    enum class RequestType(val typeName: String) {
        POST("POST"),
        GET("GET"),
        UNSUPPORTED("UNSUPPORTED");

        companion object {
            fun getByTypeName(type: String): RequestType {
                // Matches the method name exactly and case-sensitively, so "post" or "PUT" both
                // map to UNSUPPORTED.
                return values().find { it.typeName == type } ?: UNSUPPORTED
            }
        }
    }
}
