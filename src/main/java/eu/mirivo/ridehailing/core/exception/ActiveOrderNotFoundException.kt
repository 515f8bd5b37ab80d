/*
 * An order call needs the active order, but none is held.
 */
package eu.mirivo.ridehailing.core.exception

class ActiveOrderNotFoundException : Exception("Active order not found")
