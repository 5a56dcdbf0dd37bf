package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import www.metro.com.R

/**
 * The favourites mark of a product card: an outline heart when the product is in no shopping list,
 * a filled one when it is in one, a double one when it is in several.
 */
class FavoriteIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class State(val iconRes: Int) {
        INACTIVE(R.drawable.ic_favorite_24_stroke),
        ACTIVE(R.drawable.ic_favorite_active),
        ACTIVE_DOUBLE(R.drawable.ic_favorite_double_active)
    }

    var state: State = State.INACTIVE
        set(value) {
            field = value
            setImageResource(value.iconRes)
        }

    init {
        setImageResource(state.iconRes)
    }
}
