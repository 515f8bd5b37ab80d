/*
 * Decides whether a button can be enabled by passing each action's condition, together with the
 * current answers keyed by field id, to ConditionIsFeasibleChecker.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.UserInput
import javax.inject.Inject

class ButtonEnabledChecker @Inject constructor(
    private val conditionIsFeasibleChecker: ConditionIsFeasibleChecker,
) {
    // Enabled when at least one action has no condition or a feasible one
    fun check(args: Args): Boolean {
        return args.button.actions.any {
            // The labeled return ends only this lambda, so an action without a condition passes at
            // once. any() stops at the first passing action, skipping later conditions, and an
            // empty action list gives false.
            val condition = it.condition ?: return@any true
            conditionIsFeasibleChecker.check(
                ConditionIsFeasibleChecker.Args(
                    condition = condition,
                    userInputs = args.userInputs
                )
            )
        }
    }

    data class Args(
        val button: Button,
        val userInputs: Map<String, UserInput>,
    )
}
