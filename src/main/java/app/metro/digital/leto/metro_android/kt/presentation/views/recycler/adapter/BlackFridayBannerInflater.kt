/*
 * Builds a BannerBlackFridayBinding from the banner_black_friday layout for callers that treat
 * inflation as a TriFunction of inflater, parent and attach flag. It inflates detached, adds the
 * root to the parent only when asked, then resolves six child views by id in a fixed sequence. The
 * call stops at the first id the layout lacks. Only after all lookups succeed is the binding built
 * from the root, the subscribe button and the timer.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.metro.digital.leto.metro_android.customview.black_friday.BlackFridayTimer
import app.metro.digital.leto.metro_android.databinding.BannerBlackFridayBinding
import unnamed.TriFunction
import unnamed.ViewFinder

internal object BlackFridayBannerInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, BannerBlackFridayBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup,
        attachToParent: Boolean
    ): BannerBlackFridayBinding {
        // attachToRoot is false so the call returns the inflated root itself; the container only
        // supplies layout params here.
        val view = inflater.inflate(www.metro.com.R.layout.banner_black_friday, container, false)
        // Adding the view here has the same effect as attachToRoot true, while keeping the item
        // root in view rather than the container.
        if (attachToParent) {
            container.addView(view)
        }

        // Each lookup below follows the same rule: a null result throws NullPointerException
        // carrying getResourceName for that id, so a renamed or removed id shows up by name in the
        // crash message. Since the lookups run in order, only the first missing view is reported.
        val buttonBlackFridaySubscribe =
            ViewFinder.findChildViewById(
                www.metro.com.R.id.buttonBlackFridaySubscribe,
                view
            ) as Button?
                ?: run {
                    throw java.lang.NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(www.metro.com.R.id.buttonBlackFridaySubscribe)
                        )
                    )
                }

        val text1 = ViewFinder.findChildViewById(www.metro.com.R.id.text1, view) as AppCompatTextView?
            ?: run {
                throw java.lang.NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(www.metro.com.R.id.text1)
                    )
                )
            }

        val text2 = ViewFinder.findChildViewById(www.metro.com.R.id.text2, view) as AppCompatTextView?
            ?: run {
                throw java.lang.NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(www.metro.com.R.id.text2)
                    )
                )
            }

        val textBannerTitle1 =
            ViewFinder.findChildViewById(www.metro.com.R.id.textBannerTitle1, view) as TextView?
                ?: run {
                    throw java.lang.NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(www.metro.com.R.id.textBannerTitle1)
                        )
                    )
                }

        val textBannerTitle2 =
            ViewFinder.findChildViewById(www.metro.com.R.id.textBannerTitle2, view) as TextView?
                ?: run {
                    throw java.lang.NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(www.metro.com.R.id.textBannerTitle2)
                        )
                    )
                }

        // The cast targets the custom BlackFridayTimer class, so the layout must declare that type
        // or a subclass under this id; any other class throws ClassCastException before the null
        // check is reached.
        val timer =
            ViewFinder.findChildViewById(www.metro.com.R.id.timer, view) as BlackFridayTimer? ?: run {
                throw java.lang.NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(www.metro.com.R.id.timer)
                    )
                )
            }

        // The root must be a CardView; any other root class makes this cast throw.
        return BannerBlackFridayBinding(
            view as CardView,
            buttonBlackFridaySubscribe,
            timer
        )
    }
}
