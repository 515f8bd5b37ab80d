/*
 * Base of the errors that ask for a 3DS step before a payment can go on.
 */
package eu.mirivo.client.threeds.error

abstract class ThreeDSException : Exception()
