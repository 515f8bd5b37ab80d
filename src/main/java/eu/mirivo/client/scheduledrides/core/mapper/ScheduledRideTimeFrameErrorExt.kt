
package eu.mirivo.client.scheduledrides.core.mapper

import eu.mirivo.client.network.exceptions.TaxifyException

// Backend response code for a scheduled ride time outside the allowed time frame
fun TaxifyException.isScheduleRideTimeFrameError(): Boolean = response.responseCode == 290501
