package eu.mirivo.client.network.exceptions.decorator

/**
 * A stand-in class for Unit token.
 */
class UnitStandIn
