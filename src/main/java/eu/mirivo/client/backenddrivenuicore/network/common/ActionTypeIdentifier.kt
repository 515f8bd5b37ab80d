/*
 * Holds the string identifiers for action types, each built from one shared prefix, a dot and a
 * suffix, so every value begins with that same prefix.
 */
package eu.mirivo.client.backenddrivenuicore.network.common

internal object ActionTypeIdentifier {

    private const val BOLT_PREFIX = "bolt"

    const val SEQUENTIAL = "$BOLT_PREFIX.sequential"

    const val PARALLEL = "$BOLT_PREFIX.parallel"

    const val DELAY = "$BOLT_PREFIX.delay"

    const val RECOVERABLE = "$BOLT_PREFIX.recoverable"

    const val FAILABLE = "$BOLT_PREFIX.failable"

    const val POST_REQUEST = "$BOLT_PREFIX.bolt_api_post_request"

    const val REPORT_EVENT = "$BOLT_PREFIX.report_event"
}
