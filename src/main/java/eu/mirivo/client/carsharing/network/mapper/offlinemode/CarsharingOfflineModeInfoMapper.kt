/*
 * Converts offline-mode info between the domain model, the network model and JSON text. JSON is
 * the outer layer: it is read into the network model and only then mapped to the domain model,
 * with the nested settings handled both ways by the settings mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode

import com.google.gson.Gson
import eu.mirivo.client.carsharing.domain.model.offlinemode.CarsharingOfflineModeInfo
import eu.mirivo.client.carsharing.network.model.offlinemode.CarsharingOfflineModeInfoNetworkModel
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CarsharingOfflineModeInfoMapper @Inject constructor(
    private val gson: Gson,
    private val offlineModeSettingsMapper: CarsharingOfflineModeSettingsMapper,
) {
    /**
     * Only the settings field is carried, so everything inside it is converted by
     * CarsharingOfflineModeSettingsMapper.
     */
    fun mapNetworkToDomain(from: CarsharingOfflineModeInfoNetworkModel) =
        CarsharingOfflineModeInfo(
            settings = offlineModeSettingsMapper.mapNetworkToDomain(from.settings)
        )

    fun mapDomainToNetwork(from: CarsharingOfflineModeInfo) =
        CarsharingOfflineModeInfoNetworkModel(
            settings = offlineModeSettingsMapper.mapDomainToNetwork(from.settings)
        )

    // Timeouts are reported as failures; any other cancellation is rethrown.
    fun mapJsonToNetwork(json: String): Result<CarsharingOfflineModeInfoNetworkModel> =
        try {
            Result.success(gson.fromJson(json, CarsharingOfflineModeInfoNetworkModel::class.java))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * This is the inverse of mapJsonToNetwork, but Gson errors are not wrapped here.
     */
    fun mapNetworkToJson(from: CarsharingOfflineModeInfoNetworkModel): String =
        gson.toJson(from)
}
