/*
 * Category price texts: primary HTML and lock hash are always present, while the secondary HTML
 * and the promo, surge, actual and campaign strings may each be null.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class RideOptionsCategoryPrice(
    public val primaryHtml: String,
    public val secondaryHtml: String?,
    public val lockHash: String,
    public val promoString: String?,
    public val promoApplied: String?,
    public val surgeString: String?,
    public val actualString: String?,
    public val campaignCode: String?
) {
}
