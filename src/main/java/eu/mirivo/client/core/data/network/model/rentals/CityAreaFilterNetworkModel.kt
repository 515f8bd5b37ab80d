/*
 * One city-area filter of a rentals response ("city_area_filters", "inverted_area_group_filters").
 * The carsharing and micromobility responses only carry the lists along; no caller reads a filter's
 * fields, so the model declares none and Gson skips the filter's JSON members.
 */
package eu.mirivo.client.core.data.network.model.rentals

class CityAreaFilterNetworkModel
