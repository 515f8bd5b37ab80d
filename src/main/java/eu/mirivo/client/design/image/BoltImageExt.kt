/*
 * Wraps a string in a web image asset, passing it as the only argument.
 */
package eu.mirivo.client.design.image

import eu.mirivo.uikit.asset.BoltImageAsset

fun String.toWebBoltImageAsset() = BoltImageAsset.Web(this)
