/*
 * Uses reflection to find every experiment object declared as a nested class two levels inside
 * Experiment. getAllExperiments walks those nested classes and hands each candidate to
 * toExperimentObject, which checks its shape and pulls out the singleton instance. Any exception
 * during the walk is logged and yields an empty list.
 */
package eu.mirivo.client.targeting.di

import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.utils.throwInDebug
import eu.mirivo.client.utils.logger.Loggers
import java.lang.reflect.Modifier
import javax.inject.Inject

class ExperimentsCollector @Inject constructor() {

    fun getAllExperiments(): List<Experiment<*>> {
        return try {
            // Experiment's nested classes act as groups, and each group's own nested classes are
            // the candidates; `classes` only returns public member classes.
            Experiment::class.java.classes
                .flatMap { classWithExperiments ->
                    classWithExperiments.classes.toList()
                }
                .filter { classWithExperiment ->
                    classWithExperiment.fields.isNotEmpty()
                }.mapNotNull { classWithExperimentField ->
                    toExperimentObject(classWithExperimentField)
                }
        } catch (e: Exception) {
            // A reflection failure anywhere drops the whole result rather than returning a partial
            // list.
            Loggers.Core.targeting.e(e)
            return emptyList()
        }
    }

    private fun toExperimentObject(clazz: Class<*>): Experiment<*>? {
        // A direct subclass of Experiment is rejected, so only subclasses of TypedExperiment or
        // BoolExperiment are collected.
        if (clazz.superclass == Experiment::class.java) {
            throwInDebug(
                "Do not extend from the base Experiment class! The parent of any experiment " +
                    "including ${clazz.simpleName} should be either ${Experiment.TypedExperiment::class.java.simpleName}"
                    + " or ${Experiment.BoolExperiment::class.java.simpleName}",
            )
            return null
        } else if (clazz.fields.size == 1 && Modifier.isStatic(clazz.fields[0].modifiers)) {
            // Expects a Kotlin object, whose only public field is the static INSTANCE, so
            // get(null) reads it without a receiver. A non-Experiment value is reported and
            // skipped.
            return clazz.fields[0].get(null) as? Experiment<*> ?: run {
                throwInDebug("unexpected inner class field " + clazz.fields[0])
                return@toExperimentObject null
            }
        }
        // Reached when the class has zero or several public fields, or a non-static one.
        throwInDebug("unexpected Experiment inner class $clazz")
        return null
    }
}
