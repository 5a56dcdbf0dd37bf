package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The create-review screen's argument: the article, under the "article" key that
 * ProductReviewsFlowFragment puts in the bundle.
 */
data class CreateReviewFragmentArgs(val articleId: Int) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putInt("article", articleId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateReviewFragmentArgs {
            require(bundle.containsKey("article")) { "Required argument \"article\" is missing" }
            return CreateReviewFragmentArgs(bundle.getInt("article"))
        }
    }
}
