/*
 * Contract for producing identifier strings, one per call.
 */
package eu.mirivo.client.tools.uniqueid

interface IdGenerator {
    fun generateId(): String
}
