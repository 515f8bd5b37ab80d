/*
 * Callable that always throws InvalidEmailException when called, so it never returns a value.
 */
package eu.mirivo.client.payments

import ee.peldevel.client.core.errors.InvalidEmailException

import java.util.concurrent.Callable

object AddWorkProfileInvalidEmailCallable : Callable<Void> {
    override fun call(): Void? {
        throw InvalidEmailException()
    }
}
