/*
 * A contract that decides, from a current and a new tag, whether a snackbar should update. Either
 * tag may be null.
 */
package eu.mirivo.client.design.snackbar.tagstrategy

interface UpdateSnackbarTagStrategy {

    /**
     * This method gets the current and the new tag and returns true if the snackbar should update with the new tag.
     */
    fun shouldUpdateSnackbar(tagCurrent: String?, tagNew: String?): Boolean
}
