/*
 * Lists the backend services. Each one carries the host prefix that ApiUrlGenerator puts before
 * the environment path.
 */
package eu.mirivo.client.network.config

enum class ApiService(val serviceName: String) {
    USER("user"),
    DRIVER("driver"),
    PARTNER_DRIVER("partnerDriver"),
    DELIVERY_USER("deliveryUser"),
    DELIVERY_COURIER("deliveryCourier")
}
