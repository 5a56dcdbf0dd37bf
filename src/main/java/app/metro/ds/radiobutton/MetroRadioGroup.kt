package app.metro.ds.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/** A group of [MetroRadiobutton]s of which one is checked; tells its listener the checked id. */
class MetroRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs) {

    fun interface OnSelectedChangeListener {
        fun onSelectionChanged(group: MetroRadioGroup, selectedId: Int)
    }

    fun setOnSelectedChangeListener(listener: OnSelectedChangeListener?) {
        setOnCheckedChangeListener(listener?.let { l -> OnCheckedChangeListener { _, id -> l.onSelectionChanged(this, id) } })
    }
}
