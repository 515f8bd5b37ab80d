package eu.mirivo.client.commondeps.ui

/**
 * Represents possible texts shown to user
 */
enum class LiveLocationTooltipContent {
/**
 * Corresponds to the text saying that live location is on.
 */
LocationOn,

/**
 * Corresponds to the text saying that live location is off.
 */
LocationOff,
}
