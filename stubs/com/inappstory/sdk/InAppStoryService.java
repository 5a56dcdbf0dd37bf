// Stand-in for the InAppStory SDK, which no registry serves: only the members this program calls. There
// is no story server here: the SDK records what it is given, loads no stories and sends nothing out.
package com.inappstory.sdk;

import java.io.File;

/** The SDK's service: here only the folder of its fast image cache (null before initSDK). */
public class InAppStoryService {
    private static final InAppStoryService INSTANCE = new InAppStoryService();

    public File fastCache;

    public static InAppStoryService getInstance() {
        return INSTANCE;
    }
}
