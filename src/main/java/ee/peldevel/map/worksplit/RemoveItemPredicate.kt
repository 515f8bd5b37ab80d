/*
 * Lets a map processor decide whether to take each existing item off the map. The decision gets
 * the item, its new counterpart, and both the previous and current extra args. The companion
 * supplies a default that removes items without a counterpart.
 */
package ee.peldevel.map.worksplit

/**
 * Defines rules when an item should be removed from the map.
 */
interface RemoveItemPredicate<T, ExtraArgs> {
    /**
     * Define if item should be removed from the map.
     *
     * @param item An existing item
     * @param matchingNewItem Corresponding new item of the item. Consider it as the new desired state of [item]
     * @param args [MapProcessorArgsBundle] wrapper with the current and the previous args
     *
     * @return true if [item] should be removed from the map, otherwise false
     */
    fun shouldRemoveItem(item: T, matchingNewItem: T?, args: MapProcessorArgsBundle<ExtraArgs>): Boolean

    companion object {
        /**
         * Common [RemoveItemPredicate] implementation which removes the item from the map
         * if its [matchingNewItem] is null
         */
        fun <T, Args> removeIfNotMatching(): RemoveItemPredicate<T, Args> {
            return object : RemoveItemPredicate<T, Args> {
                override fun shouldRemoveItem(item: T, matchingNewItem: T?, args: MapProcessorArgsBundle<Args>): Boolean {
                    // Ignores item and args, so an item that still has a match is kept even if its
                    // extra args changed.
                    return matchingNewItem == null
                }
            }
        }
    }
}
