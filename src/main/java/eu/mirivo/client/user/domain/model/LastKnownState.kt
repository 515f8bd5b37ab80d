/*
 * Last known location, which may be null, and the opened product.
 */
package eu.mirivo.client.user.domain.model

class LastKnownState(
    val location: Location?,
    val openedProduct: Product
) {
    class Location(val lat: Double, val lng: Double)
    class Product(val product: String)
}
