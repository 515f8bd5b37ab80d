package eu.mirivo.client.crossdomaincore.domain

import java.io.Serializable

/**
 * [bgColor] int color value.
 * [highlightedBgColor] int color value. Can be null.
 * */
data class HomeTileBgColor(val bgColor: Int, val highlightedBgColor: Int?) : Serializable
