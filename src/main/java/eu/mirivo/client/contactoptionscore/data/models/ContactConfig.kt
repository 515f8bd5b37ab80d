/*
 * Empty base type shared by the chat and VoIP config classes.
 */
package eu.mirivo.client.contactoptionscore.data.models

abstract class ContactConfig
