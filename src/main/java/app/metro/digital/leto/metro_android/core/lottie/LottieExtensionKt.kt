/*
 * Loads a Lottie animation from a URL into a view, using a placeholder drawable when there is no
 * URL or loading falls back, and reports load failures through the debug log.
 */
package app.metro.digital.leto.metro_android.core.lottie

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.loger.DebugLog
import com.airbnb.lottie.LottieAnimationView

/**
 * Load [url] of lottie animation in this [LottieAnimationView].
 */
fun LottieAnimationView.loadAnimationFromUrl(url: String?) {
    // Only null is checked, so an empty URL still starts a load.
    if (url != null) {
        this.setAnimationFromUrl(url)
        this.setFallbackResource(R.drawable.placeholder_image)
        this.setFailureListener(::onLoadAnimationFailure)
    } else {
        this.setImageResource(R.drawable.placeholder_image)
    }
}

private fun onLoadAnimationFailure(e: Throwable) {
    DebugLog.showErrorLogInDebugBuild(
        "LottieAnimationView",
        "loading error",
        e
    )
}
