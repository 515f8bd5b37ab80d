/*
 * Turns OkHttp requests and responses into multi-line log text, and parses such text back into
 * ParsedNetworkRequest and ParsedNetworkResponse values. Each serialize call writes an id and URL
 * line, then optionally the headers with Authorization masked, then optionally a decoded body, and
 * finally an END marker. serializeBody copies the body into a buffer, unzips gzip content, checks
 * that a sample looks like UTF-8 text and truncates bodies from bulky endpoints. Parsing relies on
 * regex patterns built lazily, once per process, by the pattern factories.
 */
package eu.mirivo.client.network.interceptors.adapter

import eu.mirivo.client.network.interceptors.NetworkLoggingInterceptor.Level
import eu.mirivo.logger.StaticLogger
import java.io.EOFException
import javax.inject.Inject
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.GzipSource

class NetworkLoggerAdapter @Inject constructor() {

    /**
     * Matched case-insensitively in getHeaderValue, and the values of these headers are masked in
     * every log.
     */
    private val shadowedHeaders = setOf("Authorization")

    /**
     * Bodies of these entries get truncated to [MAX_TRUNCATED_ENTRY_LENGTH] chars.
     */
    private val responsesToTruncate = setOf(
        "/rental/cityArea/listByTile",
        "/rental/cityArea/listByPosition",
        "/micromobility/search/getVehicles/v2",
        "/micromobility/order/checkParkingPicture/v2",
        "/vehicleReport/addImage",
        "exportFileHttp",
    )

    internal fun serializeRequest(
        request: Request,
        loggingLevel: Level,
        id: String,
    ): String = buildString {
        val requestBody = request.body
        val hasRequestBody = requestBody != null

        // Bodies are logged only at BODY level and only for human-readable types, and a body with
        // no content type counts as readable. At BODY level, a request with a binary type
        // therefore logs neither headers nor body, only its byte count.
        val loggingContent: Boolean = loggingLevel == Level.BODY && requestBody?.contentType().isHumanReadable()
        val logHeaders: Boolean = loggingContent || loggingLevel == Level.HEADERS

        append("--> $id\n\tURL: ${request.method} ${request.url}")

        if (!logHeaders && hasRequestBody) {
            append(" (${requestBody?.contentLength()}-byte body)")
        }

        if (logHeaders) {
            append("\n\t${getHeadersString(request.headers)}")
        }

        val bodyLog = if (loggingContent) {
            serializeBody(request, suffix = "--> END ${request.method}")
        } else {
            ""
        }

        // serializeBody always ends with the suffix, so it never returns blank. This fallback
        // therefore covers only the cases where the body was not serialized.
        if (bodyLog.isNotBlank()) {
            append("\n\t$bodyLog")
        } else {
            append("\n\t--> END ${request.method}")
        }
    }

    internal fun serialiseResponse(
        response: Response,
        tookMs: Long,
        loggingLevel: Level,
        id: String,
    ): String = buildString {
        // Same rules as for requests, except that no byte count is shown when headers are skipped.
        val loggingContent: Boolean = loggingLevel == Level.BODY && response.body?.contentType().isHumanReadable()
        val logHeaders: Boolean = loggingContent || loggingLevel == Level.HEADERS

        append("<-- $id\n\tURL: ${response.code} ${response.request.url} ($tookMs ms)")

        if (logHeaders) {
            append("\n\t${getHeadersString(response.headers)}")
        }

        val bodyLog = if (loggingContent) {
            serializeBody(response = response, suffix = "<-- END HTTP")
        } else {
            ""
        }

        if (bodyLog.isNotBlank()) {
            append("\n\t$bodyLog")
        } else {
            append("\n\t<-- END HTTP")
        }
    }

    private fun serializeBody(
        request: Request? = null,
        response: Response? = null,
        suffix: String,
    ): String {
        if (request == null && response == null) {
            StaticLogger.throwInDebug("Can't log body - neither request nor response was passed")
        }

        var buffer: Buffer? = null
        var gzippedLength: Long? = null
        // -1 marks an unknown length. contentLength also returns -1 when the size is not known, so
        // such bodies get no byte count unless gzip decoding measures them.
        var bodyLength = -1L
        var charset = Charsets.UTF_8
        var validUtf8Encoding = true
        val headers: Headers?
        val body: ResponseBody?
        val requestForUrlCheck: Request?

        when {
            response != null -> {
                headers = response.headers
                body = response.body
                requestForUrlCheck = response.request

                if (body != null) {
                    charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                    bodyLength = body.contentLength()

                    // Asks the source to buffer the entire body, then reads its internal buffer
                    // without consuming it, so the caller can still read the response body
                    // afterwards.
                    body.source().request(Long.MAX_VALUE)
                    buffer = body.source().buffer.let { if (it.size > 0) it else null }
                }
            }

            request != null -> {
                headers = request.headers
                body = null
                requestForUrlCheck = request
                val requestBody = request.body

                if (requestBody != null) {
                    charset = requestBody.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                    bodyLength = requestBody.contentLength()

                    // writeTo fills a fresh Buffer, so the request body itself is never read from,
                    // and the copy becomes null when it is empty.
                    val copy = Buffer()
                    requestBody.writeTo(copy)
                    buffer = if (copy.size > 0) copy else null
                }
            }

            else -> {
                headers = null
                body = null
                requestForUrlCheck = null
            }
        }

        val bodyLog = when {
            buffer == null -> ""

            headers?.bodyHasUnknownEncoding() == true -> ""

            else -> {
                // The compressed buffer is cloned before unzipping so the original bytes stay in
                // place, and bodyLength becomes the decompressed size. For example, 400 compressed
                // bytes that expand to 2000 give "(2000-byte, 400-gzipped-byte body)".
                val bodyBuffer = if (CONTENT_ENCODING_GZIP.equals(headers?.get(HEADER_NAME_CONTENT_ENCODING), ignoreCase = true)) {
                    gzippedLength = buffer.size
                    GzipSource(buffer.clone()).use { gzippedResponseBody ->
                        val bufferWithClonedGzippedContent = Buffer()
                        bufferWithClonedGzippedContent.writeAll(gzippedResponseBody)
                        bodyLength = bufferWithClonedGzippedContent.size
                        bufferWithClonedGzippedContent
                    }
                } else {
                    buffer
                }

                validUtf8Encoding = bodyBuffer.isValidUtf8Encoding()
                if (validUtf8Encoding) {
                    // Copy the buffer to leave the original untouched (important for doing a second read)
                    var bodyString = bodyBuffer.clone().readString(charset)
                    // For URLs that contain an entry of responsesToTruncate, a 5000-character body
                    // keeps only its first 3500 characters plus a marker.
                    if (requestForUrlCheck?.shouldTruncateLongBody() == true && bodyString.length > MAX_TRUNCATED_ENTRY_LENGTH) {
                        bodyString = bodyString.substring(0, MAX_TRUNCATED_ENTRY_LENGTH) + "...(remaining omitted)"
                    }
                    "Body: $bodyString\n\t"
                } else {
                    ""
                }
            }
        }

        // Order matters: an unknown encoding outranks both the binary note and the gzip note, and
        // a plain byte count appears only when nothing earlier matched.
        val encodingLog = when {
            buffer == null -> ""
            headers?.bodyHasUnknownEncoding() == true -> " (encoded body omitted)"
            !validUtf8Encoding -> " (binary ${buffer.size}-byte body omitted)"
            gzippedLength != null -> " ($bodyLength-byte, $gzippedLength-gzipped-byte body)"
            bodyLength > 0 -> " ($bodyLength-byte body)"
            else -> ""
        }

        return "$bodyLog$suffix $encodingLog"
    }

    private fun getHeadersString(headers: Headers): String {
        return headers.map { header -> header.first to getHeaderValue(header.first, header.second) }
            .joinToString(separator = " ||| ", prefix = "Headers: ") {
                "${it.first}: ${it.second}"
            }
    }

    private fun getHeaderValue(headerName: String, headerValue: String): String {
        // Header names are case-insensitive
        return if (shadowedHeaders.any { it.equals(headerName, ignoreCase = true) }) "██" else headerValue
    }

    /**
     * Matches substrings of the full URL string, so an entry without a leading slash can match
     * anywhere in the URL, query included.
     */
    private fun Request.shouldTruncateLongBody(): Boolean = responsesToTruncate.any { url.toString().contains(it) }

    /**
     * Returns true if the content encoding is set to something other than identity or gzip.
     */
    private fun Headers.bodyHasUnknownEncoding(): Boolean {
        // A missing header means no encoding, so the body is treated as plain.
        val contentEncoding = this[HEADER_NAME_CONTENT_ENCODING] ?: return false

        return !contentEncoding.equals(CONTENT_ENCODING_IDENTITY, ignoreCase = true) &&
            !contentEncoding.equals(CONTENT_ENCODING_GZIP, ignoreCase = true)
    }

    /**
     * Returns true if the body in question probably contains valid utf8 human readable text. Uses
     * a small sample of code points to detect unicode control characters commonly used
     * in binary file types.
     */
    private fun Buffer.isValidUtf8Encoding(): Boolean = try {
        val prefix = Buffer()
        // Samples at most the first 64 bytes, and then up to 16 code points of that sample. copyTo
        // leaves this buffer unread, and tabs and newlines pass because whitespace is allowed.
        val byteCount = if (size < PREFIX_LENGTH) {
            size
        } else {
            PREFIX_LENGTH
        }
        copyTo(prefix, 0, byteCount)
        for (i in 0 until PREFIX_CODE_POINTS_LENGTH) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        // Truncated UTF-8 sequence.
        false
    }

    /**
     * Matches the whole string against the request pattern and reads groups by fixed index: 1 is
     * the URL, 2 the id, 3 the type, 4 the protocol and 6 the optional body. The body becomes null
     * when group 6 cannot be read.
     */
    fun deserializeRequest(log: String): ParsedNetworkRequest? {
        val matcher = requestPattern.matcher(log)
        if (!matcher.matches()) {
            return null
        }
        val id = matcher.group(2) ?: return null
        val rawRequestType = matcher.group(3) ?: return null
        val requestType = ParsedNetworkRequest.RequestType.getByTypeName(rawRequestType)
        val protocol = matcher.group(4) ?: return null
        val url = matcher.group(1) ?: return null
        val request = runCatching { matcher.group(6) }.getOrNull()
        return ParsedNetworkRequest(id, requestType, protocol, ParsedNetworkRequest.Request(request), url)
    }

    /**
     * Groups 2, 3 and 5 give the id, the status code and the response text. Any missing group
     * yields null, and the code is parsed as an Int.
     */
    fun deserializeResponse(log: String): ParsedNetworkResponse? {
        val matcher = responsePattern.matcher(log)
        if (!matcher.matches()) {
            return null
        }
        val id = matcher.group(2) ?: return null
        val response = matcher.group(5) ?: return null
        val rawCode: String = matcher.group(3) ?: return null
        val code: Int = rawCode.toInt()
        return ParsedNetworkResponse(id, response, code)
    }

    /**
     * A null type counts as readable. For example, application/json passes by its subtype while
     * image/png does not.
     */
    private fun MediaType?.isHumanReadable(): Boolean {
        return this == null ||
            type == "text" ||
            subtype == "json" ||
            subtype == "xml" ||
            subtype == "html"
    }

    companion object {
        private const val CONTENT_ENCODING_IDENTITY = "identity"
        private const val CONTENT_ENCODING_GZIP = "gzip"
        private const val HEADER_NAME_CONTENT_ENCODING = "Content-Encoding"
        private const val PREFIX_LENGTH = 64L
        private const val PREFIX_CODE_POINTS_LENGTH = 16
        private const val MAX_TRUNCATED_ENTRY_LENGTH = 3500

        /**
         * Lazy, so the patterns are built only when a log is first parsed, and they are shared by
         * all adapter instances.
         */
        private val requestPattern by lazy { RequestPatternFactory() }
        private val responsePattern by lazy { ResponsePatternFactory() }
    }
}
