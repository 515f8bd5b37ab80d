/*
 * Configures a duration picker as a step size in minutes plus default and maximum step counts.
 */
package eu.mirivo.client.design.model

class DurationPickerConfigUiModel(
    val minutesStep: MinutesStep,
    val defaultStepsCount: Int,
    val maxStepsCount: Int,
) {
    enum class MinutesStep(val value: Int) {
        STEP_1(1),
        STEP_5(5),
        STEP_10(10),
        STEP_15(15),
        STEP_30(30),
    }
}
