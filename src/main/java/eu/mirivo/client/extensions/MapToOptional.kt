/*
 * Wraps any value in an Optional through Optional.fromNullable and returns that Optional.
 */
package eu.mirivo.client.extensions

import eu.mirivo.client.tools.utils.optional.Optional

private object MapToOptional : (Any) -> Optional<Any> {

    override fun invoke(it: Any): Optional<Any> {
        return Optional.fromNullable(it)
    }
}
