/*
 * This checkbox uses the theme attribute defaultMetroCheckBoxStyle when no style is given, so the
 * theme sets its default look.
 */
package app.metro.ds.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import www.metro.com.R

class MetroCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.defaultMetroCheckBoxStyle,
) : AppCompatCheckBox(context, attrs, defStyle)
