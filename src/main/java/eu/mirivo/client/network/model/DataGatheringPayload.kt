/*
 * Gson model of the payload with which the backend asks for more data before it goes on (e.g. the
 * work profile's additional_data_required answer). The app reads none of its fields yet.
 */
package eu.mirivo.client.network.model

class DataGatheringPayload
