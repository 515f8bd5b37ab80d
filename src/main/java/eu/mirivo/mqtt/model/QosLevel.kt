/*
 * Enumerates the MQTT quality-of-service levels, with each ordinal equal to its level number.
 */
package eu.mirivo.mqtt.model

enum class QosLevel {
    LEVEL_0,
    LEVEL_1,
    LEVEL_2,
}
