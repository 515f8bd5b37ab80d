/*
 * Pairs a previous and a current state, so callers can run work only when a selected field differs
 * by equals.
 */
package eu.mirivo.uikit.viewstate

/**
 * Helper class to hold both current and new view state
 * use this to provide update-skipping functionality for heavy boltViewState slots
 */
class ViewStateUpdate<T : Any>(val old: T?, val new: T) {
    /**
     * run [perform] if new value differs from old by what is returned from [what]
     */
    fun <Field> doIfChanged(what: T.() -> Field?, perform: (Field) -> Unit) {
        // A null field in the new state skips perform, even when the old field was non-null.
        // doIfChangedNullable handles that case.
        val key = new.what() ?: return
        // With no old state, any non-null key counts as changed.
        if (old?.what() != key) {
            perform(key)
        }
    }

    fun <Field> doIfChangedNullable(what: T.() -> Field?, perform: (Field?) -> Unit) {
        val key = new.what()
        if (old?.what() != key) {
            perform(key)
        }
    }

    /**
     * return true if new value differs from old by what is returned from [what]
     */
    fun <Field> isChanged(what: T.() -> Field): Boolean {
        return old?.what() != new.what()
    }

    /**
     * Maps both sides, so nested fields can be compared through a narrower update.
     */
    fun <S : Any> extract(transform: (T).() -> S) =
        ViewStateUpdate(old?.transform(), new.transform())
}
