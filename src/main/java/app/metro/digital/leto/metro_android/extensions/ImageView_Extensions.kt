/*
 * Loads a possibly null image URL into the ImageView through Glide. The three overloads vary only
 * in whether a placeholder drawable and an error drawable are set before the image is put into the
 * view.
 */
package app.metro.digital.leto.metro_android.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String?, @DrawableRes placeholderRes: Int, @DrawableRes errorRes: Int) {
    Glide.with(context)
        .load(url)
        .placeholder(placeholderRes)
        .error(errorRes)
        .into(this)
}

fun ImageView.loadImage(url: String?, @DrawableRes errorRes: Int) {

    Glide.with(context)
        .load(url)
        .error(errorRes)
        .into(this)
}

fun ImageView.loadImage(url: String?) {

    Glide.with(context)
        .load(url)
        .into(this)
}
