/*
 * Extension helpers for Android views. They inflate layouts into a group, switch visibility, and
 * read strings, colors and drawables through the view's own context. They also apply a text
 * appearance across API levels and attach a text-change callback. Each helper is stateless and
 * acts only on its receiver and arguments.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

import app.metro.digital.leto.metro_android.kt.presentation.core.SimpleTextWatcher

/**
 * Passing true as attachToRoot adds the inflated layout to this group as a child, so nothing is
 * returned.
 */
fun ViewGroup.inflateView(context: Context, @LayoutRes resource: Int) {
    LayoutInflater.from(context).inflate(resource, this, true)
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.toggleVisibility(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Applies the same choice to every view passed in; with no views it does nothing.
 */
fun toggleViewsVisibility(show: Boolean, vararg views: View) {
    views.forEach { view ->
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}

/**
 * The logic is inverted from toggleVisibility: true hides the view but keeps its layout space.
 */
fun View.invisibleIf(expr: Boolean) {
    visibility = if (expr) View.INVISIBLE else View.VISIBLE
}

fun View.getString(resId: Int): String {
    return context.getString(resId)
}

fun View.getString(resId: Int, vararg formatArgs: Any?): String {
    return context.getString(resId, *formatArgs)
}

fun View.getColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(context, colorResId)
}

fun View.getDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(context, drawableRes)
}

/**
 * API 23 and later use the single-argument overload, while older devices need the context-taking
 * one.
 */
fun TextView.setTextAppearanceSafety(@StyleRes resId: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(resId)
    } else {
        setTextAppearance(context, resId)
    }
}

/**
 * crossinline is required because the lambda is called from inside the watcher object, and on each
 * change it receives the whole current text as a String.
 */
inline fun EditText.addOnTextChangedListener(crossinline listener: (String) -> Unit) =
    addTextChangedListener(object : SimpleTextWatcher() {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            listener(s.toString())
        }

    })
