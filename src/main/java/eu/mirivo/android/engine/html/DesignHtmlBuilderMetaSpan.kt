package eu.mirivo.android.engine.html

/**
 * Meta span carrying a design-system [DesignHtmlSpanBuilder].
 */
internal class DesignHtmlBuilderMetaSpan(
    val builder: DesignHtmlSpanBuilder
)
