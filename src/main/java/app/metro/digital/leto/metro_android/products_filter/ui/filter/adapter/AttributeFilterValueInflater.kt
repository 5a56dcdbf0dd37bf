/*
 * Inflates item_filters_attribute_value, whose root is a single text view, and wraps it in a
 * TextViewHolder, optionally attaching it to the parent first.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import unnamed.TextViewHolder
import unnamed.ToStringHelper
import unnamed.TriFunction
import www.metro.com.R

internal object AttributeFilterValueInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, TextViewHolder?> {
  override fun invoke(
    inflater: LayoutInflater, 
    parent: ViewGroup, 
    attachToParent: Boolean
  ): TextViewHolder? {

        val root = inflater.inflate(R.layout.item_filters_attribute_value, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        if (root != null) {
            // The cast assumes the layout's root element is an AppCompatTextView; any other root
            // type throws ClassCastException here.
            return TextViewHolder(root as AppCompatTextView)
        }
        ToStringHelper.fail("rootView")
        return null
      }
}
