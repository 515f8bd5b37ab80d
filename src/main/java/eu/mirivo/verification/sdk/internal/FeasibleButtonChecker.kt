/*
 * Reports whether a button has at least one action the user can take now. Each action's condition
 * is passed to ConditionIsFeasibleChecker.
 */
package eu.mirivo.verification.sdk.internal

import javax.inject.Inject

internal class FeasibleButtonChecker @Inject constructor(
    private val conditionIsFeasibleChecker: ConditionIsFeasibleChecker,
) {

    data class Args(
        val button: Button,
        val userInputs: Map<String, UserInput>,
    )

    // An action without a condition is always feasible.
    fun hasFeasibleButton(args: Args): Boolean = args.button.actions.any {
        val condition = it.condition
        /**
         * any stops at the first feasible action, and a button with no actions is never feasible.
         */
        condition == null || conditionIsFeasibleChecker.isFeasible(
            args = ConditionIsFeasibleChecker.Args(
                condition = condition,
                userInputs = args.userInputs,
            )
        )
    }
}
