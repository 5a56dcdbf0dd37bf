// Stand-in for the InAppStory SDK, which no registry serves: only the members this program calls. There
// is no story server here: the SDK records what it is given, loads no stories and sends nothing out.
package com.inappstory.sdk.stories.outercallbacks.storieslist;

import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData;

import java.util.List;

/** Hears a story list's events; each does nothing until overridden. */
public class ListCallbackAdapter {
    public void storiesLoaded(int count, String feed, List<StoryData> stories) {
    }

    public void loadError(String message) {
    }

    public void itemClick(StoryData data, int index) {
    }
}
