/*
 * Two states for the my-location control, held in MapOverlayController.myLocationMode.
 */
package eu.mirivo.client.commondeps.ui

enum class MyLocationMode {
    MY_LOCATION,
    ROUTE,
}
