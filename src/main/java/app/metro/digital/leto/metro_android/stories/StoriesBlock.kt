/*
 * Configures the story list appearance for the InAppStory SDK with a custom item view. The
 * returned AppearanceManager holds an IStoriesListItem whose getView inflates list_item_stories,
 * after which setTitle, setImage and setOpened find child views by id and fill them through the
 * private helpers below. The video, audio and video-view hooks are empty, so an item shows only a
 * title, an image or plain color, and a border that reflects its opened state. Items are spaced
 * with a fixed list margin.
 */
package app.metro.digital.leto.metro_android.stories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.kt.presentation.utils.getDrawable

import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.InAppStoryService
import com.inappstory.sdk.imageloader.ImageLoader
import com.inappstory.sdk.stories.ui.views.IStoriesListItem

object StoriesBlock {
    /**
     * Passed to csListItemMargin as the gap between neighbouring story items.
     */
    private const val DEFAULT_ITEM_RECIPE_MARGIN_BETWEEN = 8
    /**
     * Loader id handed to ImageLoader.displayImage for every story cover.
     */
    private const val DEFAULT_LOADER_ID = -1

    fun initAppearanceManager(context: Context): AppearanceManager {
        return AppearanceManager()
            .csListItemInterface(object : IStoriesListItem {
                override fun getView(): View {
                    // Inflated with no parent and not attached; the setters below look up their
                    // child views inside the view returned here.
                    return LayoutInflater.from(context).inflate(R.layout.list_item_stories, null, false)
                }

                override fun setTitle(itemView: View, title: String?, color: Int?) {
                    val textStories = itemView.findViewById<AppCompatTextView>(R.id.text)
                    showTitle(title, color, textStories)
                }

                override fun setImage(itemView: View, url: String?, backgroundColor: Int) {
                    val imageView = itemView.findViewById<ImageView>(R.id.image)
                    showImage(url, backgroundColor, imageView)
                }

                override fun setOpened(itemView: View, isOpened: Boolean) {
                    val border = itemView.findViewById<View>(R.id.frameBorder)
                    showBackground(isOpened, border)
                }

                override fun setVideo(
                    itemView: View,
                    videoUrl: String,
                    url: String,
                    backgroundColor: Int
                ) {}

                override fun setHasAudio(itemView: View, hasAudio: Boolean) {}

                override fun getVideoView(): View? = null
            })
            .csListItemMargin(DEFAULT_ITEM_RECIPE_MARGIN_BETWEEN)
    }


    private fun showTitle(title: String?, color: Int?, textStories: AppCompatTextView) {
        textStories.run {
            text = title
            // A null color leaves whatever text color the layout already applies.
            color?.let {
                setTextColor(it)
            }
        }
    }

    private fun showImage(url: String?, backgroundColor: Int, imageView: ImageView) {
        // A null or blank url only paints the background color and loads nothing; otherwise the
        // cover is fetched through the SDK ImageLoader using the service's fast cache.
        if (url.isNullOrBlank()) {
            imageView.setBackgroundColor(backgroundColor)
        } else {
            ImageLoader.getInstance().displayImage(
                    url,
                    DEFAULT_LOADER_ID,
                    imageView,
                    InAppStoryService.getInstance().fastCache
            )
        }
    }

    private fun showBackground(isOpened: Boolean, border: View) {
        // Replaces the border drawable on every call, choosing it from the opened flag.
        border.background = border.getDrawable(if (isOpened) R.drawable.border_story_not_active else R.drawable.border_story_active)
    }
}
