/*
 * Sealed base for picker rows; each subtype supplies its string id.
 */
package eu.mirivo.client.countrypicker.adapter.item

sealed class ListItem(val id: String)
