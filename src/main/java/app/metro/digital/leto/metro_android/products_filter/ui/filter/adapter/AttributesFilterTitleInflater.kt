/*
 * Builds a TagViewBinding for the attribute-filter title row from a LinearLayout root and two text
 * views found by ID, after optionally attaching the row to the parent.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import unnamed.TagViewBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

// Inflates item_attribute_filter_title and binds its views, reporting the first missing child view.
internal object AttributesFilterTitleInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, TagViewBinding?> {
  override fun invoke(
    inflater: LayoutInflater, 
    parent: ViewGroup, 
    attachToParent: Boolean
  ): TagViewBinding? {

        val root = inflater.inflate(R.layout.item_attribute_filter_title, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // missingId is advanced just before each lookup, so when a lookup fails it already holds
        // that view's ID; for example, finding textAllAttributes but not textAttribute reports
        // textAttribute.
        var missingId = R.id.textAllAttributes
        val textAllAttributes = ViewFinder.findChildViewById(R.id.textAllAttributes, root) as AppCompatTextView?
        if (textAllAttributes != null) {
            missingId = R.id.textAttribute
            val textAttribute = ViewFinder.findChildViewById(R.id.textAttribute, root) as AppCompatTextView?
            if (textAttribute != null) {
                return TagViewBinding(root as LinearLayout, textAllAttributes, textAttribute)
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        ToStringHelper.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }
  }
