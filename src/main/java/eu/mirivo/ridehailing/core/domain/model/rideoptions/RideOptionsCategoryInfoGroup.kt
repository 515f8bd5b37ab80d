/*
 * Named group with a string value and a nullable list of subgroups.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class RideOptionsCategoryInfoGroup(
    public val name: String,
    public val value: String,
    public val subgroups: List<RideOptionsCategoryInfoSubGroup>?
) {
}
