/*
 * Produces each identifier as a random UUID's string form.
 */
package eu.mirivo.client.tools.uniqueid

import java.util.UUID
import javax.inject.Inject

internal class IdGeneratorImpl @Inject constructor(): IdGenerator {
    override fun generateId(): String = UUID.randomUUID().toString()
}
