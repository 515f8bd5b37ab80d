package eu.mirivo.verification.core.rib.formbuilder

/**
 * What the form screen tells the flow: a button's actions failed and an error should be shown.
 * Everything else a form does (answers, actions, back, close) goes through the flow repository.
 */
interface FormBuilderRibListener {
    fun showError(isRetryable: Boolean, isCancelable: Boolean)
}
