// Stand-in for the InAppStory SDK, which no registry serves: only the members this program calls. There
// is no story server here: the SDK records what it is given, loads no stories and sends nothing out.
package com.inappstory.sdk.stories.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.inappstory.sdk.AppearanceManager;
import com.inappstory.sdk.stories.outercallbacks.storieslist.ListCallbackAdapter;

import java.util.Collections;

/** A list of stories; with no story server it loads none and so stays empty. */
public class StoriesList extends FrameLayout {
    private ListCallbackAdapter callback;
    private AppearanceManager appearanceManager = new AppearanceManager();
    private String cacheId;

    public StoriesList(Context context) {
        super(context);
    }

    public StoriesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(ListCallbackAdapter callback) {
        this.callback = callback;
    }

    public void setAppearanceManager(AppearanceManager appearanceManager) {
        this.appearanceManager = appearanceManager;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    /** Tells the callback, on the main thread, that the feed holds no stories. */
    public void loadStories() {
        post(() -> {
            if (callback != null) callback.storiesLoaded(0, cacheId, Collections.emptyList());
        });
    }
}
