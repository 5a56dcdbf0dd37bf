// Stand-in for the InAppStory SDK, which no registry serves: only the members this program calls. There
// is no story server here: the SDK records what it is given, loads no stories and sends nothing out.
package com.inappstory.sdk.stories.ui.views;

import android.view.View;

/** Draws the cells of a story list in the app's own views. */
public interface IStoriesListItem {
    View getView();

    View getVideoView();

    void setTitle(View itemView, String title, Integer titleColor);

    void setImage(View itemView, String url, int backgroundColor);

    void setOpened(View itemView, boolean isOpened);

    void setHasAudio(View itemView, boolean hasAudio);

    default void setId(View itemView, int storyId) {
    }

    default void setVideo(View itemView, String videoUrl) {
    }

    default void setVideo(View itemView, String videoUrl, String url, int backgroundColor) {
        setVideo(itemView, videoUrl);
    }
}
