/*
 * View router tying WebPageRibView to WebPageRibInteractor.
 */
package eu.mirivo.android.webview

import eu.mirivo.android.rib.ViewRouter

class WebPageRibRouter(view: WebPageRibView, interactor: WebPageRibInteractor) :
    ViewRouter<WebPageRibView>(view, interactor) {
}
