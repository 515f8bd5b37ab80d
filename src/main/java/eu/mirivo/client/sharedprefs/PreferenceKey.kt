/*
 * Names a preference, its default value and which store holds it.
 */
package eu.mirivo.client.sharedprefs

data class PreferenceKey<T>(val key: String, val defaultValue: T, val scope: Scope = Scope.USER) {

    enum class Scope { USER, DEVICE }
}
