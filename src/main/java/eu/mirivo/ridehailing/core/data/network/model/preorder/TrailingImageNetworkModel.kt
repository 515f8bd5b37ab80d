/*
 * The image after a custom suggestion's title; the client reads none of its fields.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

class TrailingImageNetworkModel
