// Stand-in for the InAppStory SDK, which no registry serves: only the members this program calls. There
// is no story server here: the SDK records what it is given, loads no stories and sends nothing out.
package com.inappstory.sdk;

import com.inappstory.sdk.stories.ui.views.IStoriesListItem;

/** How story lists look: the app's cell drawer and the margin between cells, in dp. */
public class AppearanceManager {
    public IStoriesListItem listItem;
    public int listItemMargin;

    public AppearanceManager csListItemInterface(IStoriesListItem listItem) {
        this.listItem = listItem;
        return this;
    }

    public AppearanceManager csListItemMargin(int margin) {
        this.listItemMargin = margin;
        return this;
    }
}
