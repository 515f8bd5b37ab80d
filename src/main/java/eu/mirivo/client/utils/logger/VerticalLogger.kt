/*
 * Area-scoped logger whose LoggerImpl tag is "parentTag.tag", joined by a dot.
 */
package eu.mirivo.client.utils.logger

open class VerticalLogger(
    parentTag: String,
    tag: String,
) : LoggerImpl(
        tag = "${parentTag}.$tag",
    )
