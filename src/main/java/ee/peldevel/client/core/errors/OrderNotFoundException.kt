/*
 * The polled order no longer exists on the backend.
 */
package ee.peldevel.client.core.errors

class OrderNotFoundException : Exception("Order not found")
