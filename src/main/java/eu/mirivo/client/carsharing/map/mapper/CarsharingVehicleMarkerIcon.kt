/*
 * Pairs a rendered marker bitmap with the anchor point copied into the marker model.
 */
package eu.mirivo.client.carsharing.map.mapper

import android.graphics.Bitmap

class CarsharingVehicleMarkerIcon(val bitmap: Bitmap, val anchorX: Float, val anchorY: Float)
