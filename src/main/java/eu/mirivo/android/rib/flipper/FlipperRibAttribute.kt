/*
 * Pairs a router instance name with one named attribute value.
 */
package eu.mirivo.android.rib.flipper

public class FlipperRibAttribute(
    public val instanceName: String,
    public val attrName: String,
    public val attrValue: Any,
)
