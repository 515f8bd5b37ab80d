/*
 * A single-method callback that receives the field's text after each change and can be written as
 * a lambda.
 */
package eu.mirivo.client.design.input

fun interface TextChangeListener {
    fun onTextChanged(text: CharSequence)
}
