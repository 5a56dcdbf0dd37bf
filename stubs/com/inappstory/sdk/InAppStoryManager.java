// Stand-in for the InAppStory SDK, which no registry serves: only the members this program calls. There
// is no story server here: the SDK records what it is given, loads no stories and sends nothing out.
package com.inappstory.sdk;

import android.content.Context;

import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData;

import java.io.File;
import java.util.ArrayList;

public class InAppStoryManager {
    /** Hears a story's call to action: the story and the address it leads to. */
    public interface CallToActionCallback {
        void callToAction(StoryData story, String url);
    }

    /** Hears whether a story asked for by id could be loaded. */
    public interface SingleLoadCallback {
        void singleLoad(String storyId);

        void singleLoadError(String storyId, String reason);
    }

    public final String apiKey;
    public final String testKey;
    public String userId;
    public ArrayList<String> tags = new ArrayList<>();
    private CallToActionCallback callToActionCallback;
    private SingleLoadCallback singleLoadCallback;

    private InAppStoryManager(Builder builder) {
        apiKey = builder.apiKey;
        testKey = builder.testKey;
        userId = builder.userId;
    }

    /** Readies the SDK: its fast image cache goes to the app's cache folder. */
    public static void initSDK(Context context) {
        InAppStoryService.getInstance().fastCache = new File(context.getCacheDir(), "inappstory");
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = new ArrayList<>(tags);
    }

    public void setCallToActionCallback(CallToActionCallback callback) {
        callToActionCallback = callback;
    }

    public void setSingleLoadCallback(SingleLoadCallback callback) {
        singleLoadCallback = callback;
    }

    /** No story can be loaded here: the single-load callback is told so. */
    public void showStory(String storyId, Context context, AppearanceManager appearanceManager) {
        if (singleLoadCallback != null) singleLoadCallback.singleLoadError(storyId, "Stories are not available");
    }

    /** Drops the cached stories of a list; no list holds any here. */
    public void clearCachedListById(String listId) {
    }

    public static class Builder {
        private String apiKey;
        private String testKey;
        private String userId;

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder testKey(String testKey) {
            this.testKey = testKey;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public InAppStoryManager create() {
            return new InAppStoryManager(this);
        }
    }
}
