/*
 * Argument exception whose message embeds the given slot type string.
 */
package eu.mirivo.client.backenddrivenuicore.error

internal class UnsupportedSlotException(
    slotType: String,
) : IllegalArgumentException("BDUI: Unsupported slot of type [$slotType]")
