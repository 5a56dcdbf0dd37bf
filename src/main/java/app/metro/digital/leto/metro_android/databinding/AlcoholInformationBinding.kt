package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding

/** The views of AlcoholInformationView that it reads after inflating its layout. */
class AlcoholInformationBinding(
    private val rootView: LinearLayoutCompat,
    val valueText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
