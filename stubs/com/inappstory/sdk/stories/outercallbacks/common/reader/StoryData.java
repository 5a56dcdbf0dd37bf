// Stand-in for the InAppStory SDK, which no registry serves: only the members this program calls. There
// is no story server here: the SDK records what it is given, loads no stories and sends nothing out.
package com.inappstory.sdk.stories.outercallbacks.common.reader;

/** What a callback is told of a story: its id and title. */
public class StoryData {
    public final int id;
    public final String title;

    public StoryData(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
