/*
 * A one-shot Event with no payload, signalling only that it fired.
 */
package eu.mirivo.client.helper.event

class CommandEvent : Event<Unit>(Unit)
