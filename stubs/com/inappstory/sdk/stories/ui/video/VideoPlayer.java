// Stand-in for the InAppStory SDK, which no registry serves: only the members this program calls. There
// is no story server here: the SDK records what it is given, loads no stories and sends nothing out.
package com.inappstory.sdk.stories.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The video of a story cell; it keeps the address it is given and plays nothing. */
public class VideoPlayer extends FrameLayout {
    private String url;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadVideo(String url) {
        this.url = url;
    }
}
