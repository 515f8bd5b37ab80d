/*
 * Single shared divider row; every divider has the same fixed id.
 */
package eu.mirivo.client.countrypicker.adapter.item

object DividerItem : ListItem("DividerItem")
