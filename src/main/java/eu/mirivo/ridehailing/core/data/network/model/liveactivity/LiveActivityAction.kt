/*
 * The primary action of a live activity; the client reads none of its fields.
 */
package eu.mirivo.ridehailing.core.data.network.model.liveactivity

class LiveActivityAction
