/*
 * Models an icon shown for a ride category, given by URL, with a visibility level and an anchor
 * position. Visibility and Anchor are sealed hierarchies of singleton objects, so a when over
 * either can be exhaustive and cases compare by identity.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

/**
 * An icon that helps the user understand the product (category) better.
 */
public data class RideInfoIcon(
    /**
     * The URL of the icon.
     */
    val iconUrl: String,
    /**
     * The visibility condition of the icon.
     */
    val visibility: Visibility,
    /**
     * When showing this icon, determines what does it anchor to.
     */
    val anchor: Anchor,
) {

    /**
     * The visibility condition of the icon.
     */
    public sealed class Visibility {

        /**
         * Each level is a stateless singleton with no fields.
         */
        public object High : Visibility()

        public object Medium : Visibility()

        public object Low : Visibility()
    }

    /**
     * When showing this icon, determines what does it anchor to.
     */
    public sealed class Anchor {

        /**
         * The icon should be on the left of the price.
         */
        public object PriceLeading : Anchor()

        /**
         * Add the icon on the right of the category title.
         */
        public object TitleTrailing : Anchor()
    }
}
