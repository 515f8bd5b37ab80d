/*
 * Router for the single-story RIB, joining StoryRibInteractor to StoryRibView through ViewRouter.
 */
package eu.mirivo.client.stories.rib.singlestory

import eu.mirivo.android.rib.ViewRouter

class StoryRibRouter(
    view: StoryRibView,
    interactor: StoryRibInteractor,
) : ViewRouter<StoryRibView>(view, interactor)
