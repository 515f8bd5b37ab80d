/*
 * Converts a server sequence flow into a SequenceFlowConfig whose steps are UI step configs.
 * Dynamic modal steps and story steps are mapped here. Custom steps go through extension mappers
 * added by registerExtension, which also tells SequenceFlowStepDeserializer how to parse that step
 * type. Registration must therefore happen before the response is deserialized and mapped, or
 * custom steps are dropped. Steps of any other kind are skipped, so the result can have fewer
 * steps than the response.
 */
package eu.mirivo.client.core.domain.mapper

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsMapper
import eu.mirivo.client.core.data.network.model.sequenceflow.CustomStepNetworkModel
import eu.mirivo.client.core.data.network.model.sequenceflow.DynamicModalStepNetworkModel
import eu.mirivo.client.core.data.network.model.sequenceflow.SequenceFlowNetworkModel
import eu.mirivo.client.core.data.network.model.sequenceflow.SequenceFlowStepNetworkModel
import eu.mirivo.client.core.data.network.model.sequenceflow.StoryStepNetworkModel
import eu.mirivo.client.core.data.network.serializer.SequenceFlowStepDeserializer
import eu.mirivo.client.core.domain.model.DynamicModalParams
import eu.mirivo.client.core.domain.model.sequenceflow.ModalBottomSheetStepConfig
import eu.mirivo.client.core.domain.model.sequenceflow.ModalDialogStepConfig
import eu.mirivo.client.core.domain.model.sequenceflow.ModalListStepConfig
import eu.mirivo.client.core.domain.model.sequenceflow.ModalPageStepConfig
import eu.mirivo.client.core.domain.model.sequenceflow.SequenceFlowConfig
import eu.mirivo.client.core.domain.model.sequenceflow.SequenceFlowNavigationAction
import eu.mirivo.client.core.domain.model.sequenceflow.SequenceStepConfig
import eu.mirivo.client.core.domain.model.sequenceflow.StoryStepConfig
import java.lang.reflect.Type
import javax.inject.Provider

/**
 * The modal params mapper is reached through a Provider and resolved with get() each time a
 * dynamic modal step is mapped.
 */
class SequenceFlowMapper(
    private val mapperProvider: Provider<DynamicModalParamsMapper>,
    private val navigationMapper: SequenceNavigationMapper = SequenceNavigationMapper(),
) {
    /**
     * Keyed by custom step type name; registering the same name again replaces the earlier mapper.
     */
    private val extensionMappers: MutableMap<String, SequenceStepMapper<out SequenceFlowStepNetworkModel, *>> = mutableMapOf()

    fun map(flowResponseModel: SequenceFlowNetworkModel): SequenceFlowConfig {
        return SequenceFlowConfig(
            steps = flowResponseModel.steps.mapNotNull { stepNetworkModel ->
                when (stepNetworkModel) {
                    is DynamicModalStepNetworkModel -> mapDynamicParams(stepNetworkModel)
                    is StoryStepNetworkModel -> mapStory(stepNetworkModel)
                    is CustomStepNetworkModel -> {
                        // Custom steps whose type has no registered mapper are dropped, so the
                        // requireNotNull in getStep cannot fail from this call.
                        if (extensionMappers.containsKey(stepNetworkModel.customStep)) {
                            stepNetworkModel.getStep()
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            },
            id = flowResponseModel.id,
        )
    }

    /**
     * Registers both the mapper used by map and the class the deserializer should build for this
     * type name, under the same key.
     */
    fun registerExtension(
        type: String,
        classType: Type,
        mapper: SequenceStepMapper<out SequenceFlowStepNetworkModel, *>,
    ) {
        extensionMappers[type] = mapper
        SequenceFlowStepDeserializer.registerExtension(type, classType)
    }

    /**
     * Looks up the mapper by the step's customStep and casts away the generics; the registered
     * mapper must accept this step's runtime class and return a SequenceStepConfig, or a
     * ClassCastException is thrown.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : CustomStepNetworkModel> T.getStep(): SequenceStepConfig {
        val mapper = requireNotNull(extensionMappers[customStep]) as SequenceStepMapper<SequenceFlowStepNetworkModel, *>
        return mapper.map(this)
    }

    /**
     * Builds the step config for a server-defined modal and picks the config class from the kind
     * of modal params that come back.
     */
    private fun mapDynamicParams(step: DynamicModalStepNetworkModel): SequenceStepConfig {
        val navigation = navigationMapper.mapNavigation(step.navigation)
        // If the server sends no navigation button action, the button goes back to the previous
        // step.
        val navigationButtonAction = step.navigationButtonAction
            ?.let { navigationMapper.mapNavigationButtonAction(it) }
            ?: SequenceFlowNavigationAction.PREVIOUS_STEP

        // Each DynamicModalParams kind is handled with no else; all four configs get the same
        // navigation, button action and step id.
        return when (val dynamicModal = mapperProvider.get().map(step.modal)) {
            is DynamicModalParams.ModalBottomSheet -> {
                ModalBottomSheetStepConfig(
                    navigation = navigation,
                    modal = dynamicModal,
                    navigationButtonAction = navigationButtonAction,
                    stepId = step.stepId,
                )
            }

            is DynamicModalParams.ModalDialog -> {
                ModalDialogStepConfig(
                    navigation = navigation,
                    modal = dynamicModal,
                    navigationButtonAction = navigationButtonAction,
                    stepId = step.stepId,
                )
            }

            is DynamicModalParams.ModalList -> {
                ModalListStepConfig(
                    navigation = navigation,
                    modal = dynamicModal,
                    navigationButtonAction = navigationButtonAction,
                    stepId = step.stepId,
                )
            }

            is DynamicModalParams.ModalPage -> {
                ModalPageStepConfig(
                    navigation = navigation,
                    modal = dynamicModal,
                    navigationButtonAction = navigationButtonAction,
                    stepId = step.stepId,
                )
            }
        }
    }

    /**
     * Story steps are built from story ids, step id and stack behaviour only, without a navigation
     * button action.
     */
    private fun mapStory(stepNetworkModel: StoryStepNetworkModel): SequenceStepConfig {
        return StoryStepConfig(
            storyIds = stepNetworkModel.storyIds,
            stepId = stepNetworkModel.stepId,
            navigation = navigationMapper.mapNavigation(stepNetworkModel.navigation),
        )
    }
}
