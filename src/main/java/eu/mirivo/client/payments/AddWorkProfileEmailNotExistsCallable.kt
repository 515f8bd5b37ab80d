/*
 * Callable that always throws EmailNotExistsException when called, so it never returns a value.
 */
package eu.mirivo.client.payments

import ee.peldevel.client.core.errors.EmailNotExistsException

import java.util.concurrent.Callable

object AddWorkProfileEmailNotExistsCallable : Callable<Void> {
    override fun call(): Void? {
        throw EmailNotExistsException()
    }
}
