/*
 * The order needs the rider's explanation of the ride (e.g. for a work profile) before it is created.
 */
package ee.peldevel.client.core.errors

class UserRideExplanationRequiredException(message: String) : Exception(message)
