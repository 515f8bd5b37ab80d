package ee.peldevel.map.worksplit

/**
 * A wrapper for the previous and the current extra args
 */
class MapProcessorArgsBundle<T>(
    /**
     * The args of the previous update
     */
    val previousUpdateArgs: T,
    /**
     * The current args
     */
    val currentArgs: T
)
