package eu.mirivo.verification.core.rib.formbuilder

import java.io.Serializable

/** The form step this screen shows. */
data class FormBuilderRibArgs(val stepId: String) : Serializable
