/*
 * A FrameLayout that inflates the nav bar layout into itself and exposes a title plus left, right,
 * first and second icons through setters. The init block paints a fixed blue background, then
 * reads the title and the left and right icon resources from styled attributes. It hides an icon
 * whose resource is absent. The first and second icon setters recompute the title's end margin
 * from which of those two icons are visible, so the margin stays in step only when those icons
 * change through these setters.
 */
package app.metro.ds.navbar

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.view.updateLayoutParams

import unnamed.CustomViewAttrs

import www.metro.com.R

class MetroNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.defaultMetroNavBarStyle,
    defStyleRes: Int = R.style.DS_Component_NavBar
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * With attachToRoot false, inflate returns the layout's own root, which is added and bound
     * here; with true, it would return this FrameLayout instead.
     */
    private val binding: NavBarBinding = NavBarBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_ds_metro_nav_bar, this, false).also {
            addView(it)
        }
    )

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    init {
        setBackground(
            ColorDrawable(
                getContext().getColor(R.color.blue_100)
            )
        )

        // Indices into CustomViewAttrs.badgeAttrs: 0 is the left icon, 1 the right icon, 2 the title.
        context.obtainStyledAttributes(
            attrs,
            CustomViewAttrs.badgeAttrs,
            defStyleAttr,
            defStyleRes
        ).run {
            title = getString(2)

            // A resource id of 0 means the attribute is unset, so the icon is hidden through
            // setLeftIcon(null) rather than loading resource 0.
            getResourceId(0, 0)
                .let { if (it == 0) setLeftIcon(null) else setLeftIconResource(it) }

            getResourceId(1, 0)
                .let { if (it == 0) setRightIcon(null) else setRightIconResource(it) }

            // Recycling returns the TypedArray to its pool, so no reads may follow this call.
            recycle()
        }
    }

    /**
     * This only makes the view visible. Hiding it again takes setLeftIcon(null).
     */
    fun setLeftIconResource(@DrawableRes iconResId: Int) {
        (binding.leftIcon as ImageView).setVisibility(View.VISIBLE)
        (binding.leftIcon as ImageView).setImageResource(iconResId)
    }

    fun setRightIconResource(@DrawableRes iconResId: Int) {
        (binding.rightIcon as ImageView).setVisibility(View.VISIBLE)
        (binding.rightIcon as ImageView).setImageResource(iconResId)
    }

    fun setLeftIconClickListener(listener: OnClickListener?) {
        (binding.leftIcon as ImageView).setOnClickListener(listener)
    }

    fun setRightIconClickListener(listener: OnClickListener?) {
        (binding.rightIcon as ImageView).setOnClickListener(listener)
    }

    fun setLeftIcon(icon: Drawable?) {
        (binding.leftIcon as ImageView).setVisibility(if (icon != null) View.VISIBLE else View.GONE)
        (binding.leftIcon as ImageView).setImageDrawable(icon)
    }

    fun setRightIcon(icon: Drawable?) {
        (binding.rightIcon as ImageView).setVisibility(if (icon != null) View.VISIBLE else View.GONE)
        (binding.rightIcon as ImageView).setImageDrawable(icon)
    }

    /**
     * A null id hides the first icon but leaves its previous image set. In both cases the title
     * margin is recalculated.
     */
    fun setFirstIconResource(@DrawableRes iconResId: Int?) {
        (binding.firstIcon as ImageView).setVisibility(if (iconResId != null) View.VISIBLE else View.GONE)
        iconResId?.let {
            (binding.firstIcon as ImageView).setImageResource(it)
        }

        updateTitleMargin()
    }

    fun setSecondIconResource(@DrawableRes iconResId: Int?) {
        (binding.secondIcon as ImageView).setVisibility(if (iconResId != null) View.VISIBLE else View.GONE)
        iconResId?.let {
            (binding.secondIcon as ImageView).setImageResource(it)
        }

        updateTitleMargin()
    }

    private fun updateTitleMargin() {
        // Base end margin is size_48, plus size_24 for each visible first or second icon. For
        // example, if these resolve to 48px and 24px and both icons are visible, marginEnd = 48 +
        // 24 + 24 = 96px.
        var extraMargin = resources.getDimensionPixelSize(R.dimen.size_48)
        val iconMargin = resources.getDimensionPixelSize(R.dimen.size_24)

        binding.run {
            if ((firstIcon as ImageView).visibility == View.VISIBLE) {
                extraMargin += iconMargin
            }

            if ((secondIcon as ImageView).visibility == View.VISIBLE) {
                extraMargin += iconMargin
            }

            title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.marginEnd = extraMargin
            }
        }
    }
}
