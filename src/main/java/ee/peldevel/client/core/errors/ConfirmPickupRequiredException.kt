/*
 * An order can't be created before the pickup is confirmed.
 */
package ee.peldevel.client.core.errors

class ConfirmPickupRequiredException(message: String) : Exception(message)
