/*
 * Resolves each collected experiment's value from three sources in order: a locally set switch
 * preference, the value parsed from server parameters, then the experiment's default.
 * setParameters parses every server experiment's JSON with Gson and publishes the resulting map.
 * It then marks experiments as loaded so that awaitServerLoadedExperiments can resume. get reads
 * the current map once, while observe combines the map's flow with the switch preference's
 * changes. cleanCache empties the map, resets the loaded flag and builds the switches again.
 */
package eu.mirivo.client.targeting

import com.google.gson.Gson
import eu.mirivo.client.extensions.filterNotNullValues
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.targeting.di.ExperimentsCollector
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.targeting.experiment.model.ExperimentIdentifier
import eu.mirivo.client.targeting.experiment.model.ExperimentInfo
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitch
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchFactory
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchInfo
import eu.mirivo.client.targeting.network.Parameters
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.flows.BehaviorFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class TargetingManagerImpl @Inject constructor(
    experimentsCollector: ExperimentsCollector,
    private val gson: Gson,
    private val switchFactory: ExperimentSwitchFactory,
): LogoutCleanable(), TargetingManager, TargetingLoader {

    private val logger = Loggers.Core.targeting
    private val experiments = experimentsCollector.getAllExperiments()
    private val experimentValues = BehaviorFlow<Map<Experiment<*>, Any?>>(emptyMap())
    /**
     * Only experiments for which the factory returns a switch get an entry; all others are
     * resolved from server values and defaults alone.
     */
    private val experimentSwitches = HashMap<Experiment<*>, ExperimentSwitch<*>>()
    private val experimentsLoadedFlow = MutableStateFlow(false)

    override val tag = "TargetingManagerImpl"

    init {
        init()
    }

    private fun init() {
        // Called again by cleanCache, where each put replaces the switch already stored for the
        // same experiment.
        experiments.forEach { experiment ->
            switchFactory.create(experiment)?.let {
                experimentSwitches[experiment] = it
            }
        }
    }

    override val switches: List<ExperimentSwitchInfo<*>>
        get() = experimentSwitches.values.map { it.getExperimentInfo() }

    override fun getAll(): List<Experiment<*>> {
        return experiments.toList()
    }

    override operator fun <T : Any> get(experiment: Experiment<T>): T {
        val experimentSwitch = experiment.getExperimentSwitch()

        // A set preference wins even when the server sent a value; otherwise the server value is
        // used if present in the map, else the default.
        return if (experimentSwitch?.preferenceWrapper?.isSet() == true) {
            experimentSwitch.preferenceWrapper.get()
        } else {
            experiment.getServerExperimentValues() ?: experiment.info.defaultValue
        }
    }

    override fun <T : Any> observe(experiment: Experiment<T>): Flow<T> {
        return withSwitchValues(experiment)(experiment.getExperimentValues())
    }

    override fun setParameters(params: Parameters) {
        updateExperimentsValues(params)
    }

    override suspend fun awaitServerLoadedExperiments() {
        // Suspends until the flag is true, and returns at once if parameters were applied since
        // the last cleanCache.
        experimentsLoadedFlow.filter { it }.first()
    }

    override suspend fun clean() {
        cleanCache()
    }

    @Synchronized
    override fun cleanCache() {
        logger.i("Clear cache for experiments.")
        experimentValues.publish(emptyMap())
        experimentsLoadedFlow.update { false }
        init() // re-init experiments
    }

    /**
     * Serializes concurrent setParameters calls, so each publish and its flag update run as one
     * step.
     */
    @Synchronized
    private fun updateExperimentsValues(
        params: Parameters,
        identifier: ExperimentIdentifier? = null,
    ) {
        experiments
            .associateWith { experiment ->
                val info = experiment.info as? ExperimentInfo.Server<*>
                // setParameters passes no identifier, so every experiment with Server info is
                // parsed. All others map to null and are dropped. The published map therefore
                // replaces the previous one instead of merging with it.
                if (info != null && (identifier == null || info.identifier == identifier)) {
                    parseExperiment(experiment, params, info)
                } else {
                    null
                }
            }
            .filterNotNullValues()
            .let { experimentValues.publish(it) }
        // Set to true even if every parse failed or no key was present.
        experimentsLoadedFlow.update { true }
    }

    private fun parseExperiment(
        experiment: Experiment<*>,
        params: Parameters,
        info: ExperimentInfo<out Any>,
    ): Any? {
        val defaultValue = experiment.info.defaultValue
        return try {
            // A missing key gives null. The target type is the default value's runtime class, so a
            // Boolean default of false makes the JSON text true parse to a Boolean.
            params[info.valueKey]?.let { gson.fromJson(it, defaultValue::class.java) }
        } catch (e: Throwable) {
            logger.e(
                e,
                "targeting: error parsing experiment with valueKey = ${experiment.info.valueKey} received params = $params"
            )
            null
        }
    }

    // Overrides server values with the locally set switch value, if any
    private fun <T : Any> withSwitchValues(experiment: Experiment<T>): (Flow<T>) -> Flow<T> {
        // Without a switch, the upstream flow is returned unchanged.
        val switch = experiment.getExperimentSwitch() ?: return { it }

        // combine waits until both flows have emitted. isSet is checked again on every emission,
        // so clearing the preference falls back to the server value.
        return { upstream ->
            combine(switch.preferenceWrapper.changesFlow(), upstream) { switchValue, serverValue ->
                if (switch.preferenceWrapper.isSet()) switchValue else serverValue
            }
        }
    }

    /**
     * Returns null when no switch is stored for this experiment.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Experiment<T>.getExperimentSwitch(): ExperimentSwitch<T>?
        = experimentSwitches[this]?.let { requireNotNull(it as? ExperimentSwitch<T>) }

    private fun <T : Any> ExperimentSwitch<T>.getExperimentInfo(): ExperimentSwitchInfo<T>
        = switchFactory.createInfo(this, experiment.getServerExperimentValues())

    /**
     * Returns null when the experiment is missing from the latest published map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Experiment<T>.getServerExperimentValues(): T?
        = experimentValues.value?.get(this) as? T

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Experiment<T>.getExperimentValues(): Flow<T> {
        // Every map emission yields the experiment's value or its default, so observers still
        // receive the default after cleanCache publishes an empty map.
        return experimentValues
            .map { it[this] as? T }
            .map { it ?: info.defaultValue }
    }

}
