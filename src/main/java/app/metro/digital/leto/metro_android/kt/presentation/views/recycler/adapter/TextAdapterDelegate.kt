/*
 * Each bind applies the current item's style and text to the row's single text view, so a recycled
 * row keeps nothing from its previous item.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import app.metro.digital.leto.metro_android.databinding.ViewItemHubTextBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import unnamed.TextViewItem
import unnamed.ViewItem2

/**
 * Text rows, matched by TextViewItem: the item's text (a string resource is resolved when shown)
 * in the item's text appearance style.
 */
fun texts(): AdapterDelegate<List<ViewItem2>> =
    adapterDelegateViewBinding<TextViewItem, ViewItem2, ViewItemHubTextBinding>(
        { inflater: LayoutInflater, parent: ViewGroup -> TextInflater(inflater, parent, false) },
    ) {
        bind {
            // The appearance is set before the text and again on every bind. A reused row takes
            // this item's text size and colour from its style, not the previous item's.
            TextViewCompat.setTextAppearance(binding.textView, item.style)
            // The when covers both TextValue kinds. A ResIdValue is looked up through the holder's
            // context at bind time, not stored as text on the item.
            binding.textView.text = when (val text = item.text) {
                is TextViewItem.TextValue.StringValue -> text.value
                is TextViewItem.TextValue.ResIdValue -> getString(text.resId)
            }
        }
    }
