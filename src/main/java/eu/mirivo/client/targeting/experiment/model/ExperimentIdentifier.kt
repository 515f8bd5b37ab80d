/*
 * Maps each way of identifying an experiment to its server key.
 */
package eu.mirivo.client.targeting.experiment.model

enum class ExperimentIdentifier(val serverKey: String) {
    PER_USER(serverKey = "client_identify"),
    PER_DEVICE(serverKey = "device_identify");
}
