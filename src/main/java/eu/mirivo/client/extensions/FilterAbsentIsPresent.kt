/*
 * Predicate that is true only when the given Optional, of any element type, holds a value.
 */
package eu.mirivo.client.extensions

import eu.mirivo.client.tools.utils.optional.Optional

private object FilterAbsentIsPresent : (Optional<*>) -> Boolean {

    override fun invoke(it: Optional<*>): Boolean {
        return it.isPresent
    }
}
