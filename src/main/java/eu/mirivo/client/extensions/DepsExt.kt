/*
 * Builds a SynchronizedDepsImpl from the given initializer lambda.
 */
package eu.mirivo.client.extensions

fun <T> deps(initializer: () -> T) = SynchronizedDepsImpl(initializer = initializer)
