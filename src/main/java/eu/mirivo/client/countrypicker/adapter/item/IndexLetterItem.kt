/*
 * Section-header row whose index letter doubles as its list id.
 */
package eu.mirivo.client.countrypicker.adapter.item

data class IndexLetterItem(
    val indexLetter: String
) : ListItem(indexLetter)
