/*
 * No order handle is held, so the order's call cannot be made.
 */
package eu.mirivo.ridehailing.core.data.network.error

class OrderHandleMissingException : Exception("Order handle is missing")
