/*
 * The side flow an active order's details may name ("side_flow"). The client reads none of its
 * fields yet; it only carries whether the server sent one.
 */
package eu.mirivo.client.carsharing.network.model.order

class OrderSideFlowNetworkModel
