/*
 * Router for the story-set RIB, joining StoriesRibInteractor to StoriesRibView through ViewRouter.
 */
package eu.mirivo.client.stories.rib.storyset

import eu.mirivo.android.rib.ViewRouter

class StoriesRouter(
    view: StoriesRibView,
    interactor: StoriesRibInteractor,
) : ViewRouter<StoriesRibView>(view, interactor)
