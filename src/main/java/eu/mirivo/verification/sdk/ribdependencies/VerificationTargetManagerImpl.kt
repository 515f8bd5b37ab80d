/*
 * Answers experiment lookups from VerificationSDKConfiguration instead of from a server-backed
 * targeting service. Only the synchronous get works: one known experiment maps to a configuration
 * value, and every other experiment yields false. Observing, setting parameters, listing switches
 * or experiments, awaiting server-loaded experiments and cleaning the cache all throw
 * UnsupportedOperationException.
 */
package eu.mirivo.verification.sdk.ribdependencies

import eu.mirivo.client.targeting.TargetingLoader
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchInfo
import eu.mirivo.client.targeting.network.Parameters
import eu.mirivo.verification.sdk.VerificationSDKConfiguration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VerificationTargetManagerImpl @Inject constructor(
    private val verificationSDKConfiguration: VerificationSDKConfiguration
): TargetingManager, TargetingLoader {
    /**
     * For example, if provideUseRealApi() yields true, get(VerificationRealApi) returns true,
     * while get on any other experiment returns false without reading the configuration. The
     * configuration is read on every call, so no value is cached.
     */
    override fun <T : Any> get(experiment: Experiment<T>): T {
        return when(experiment) {
            is Experiment.BoolExperiment.VerificationRealApi -> verificationSDKConfiguration.provideUseRealApi() as T
            else -> false as T // return false by default
        }
    }

    override fun <T : Any> observe(experiment: Experiment<T>): Flow<T> {
        throw UnsupportedOperationException("Not implemented for VerificationSDK")
    }

    override fun setParameters(params: Parameters) {
        throw UnsupportedOperationException("Not implemented for VerificationSDK")
    }

    override val switches: List<ExperimentSwitchInfo<*>>
        get() = throw UnsupportedOperationException("Not implemented for VerificationSDK")

    override suspend fun awaitServerLoadedExperiments() {
        throw UnsupportedOperationException("Not implemented for VerificationSDK")
    }

    override fun getAll(): List<Experiment<*>> {
        throw UnsupportedOperationException("Not implemented for VerificationSDK")
    }

    override fun cleanCache() {
        throw UnsupportedOperationException("Not implemented for VerificationSDK")
    }
}
