/*
 * Function that returns the value held by any Optional by calling its get method.
 */
package eu.mirivo.client.extensions

import eu.mirivo.client.tools.utils.optional.Optional

private object FilterAbsentGet : (Optional<*>) -> Any? {

    override fun invoke(it: Optional<*>): Any? {
        return it.get()
    }
}
