/*
 * Turns the item_attribute_value layout into an ItemAttributeValueBinding. It inflates the row,
 * optionally adds it to the parent, and looks up the row's two required children by ID.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.attributes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ItemAttributeValueBinding
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

// Inflates item_attribute_value and binds its views, reporting the first missing child view.
internal object AttributeFilterSelectionDelegateInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, ItemAttributeValueBinding?> {
    override fun invoke(
        inflater: LayoutInflater, 
        parent: ViewGroup, 
        attachToParent: Boolean
    ): ItemAttributeValueBinding? {

        // Passing attachToRoot as false makes inflate return the row itself instead of the parent,
        // while the parent still supplies its layout params; the row is attached below only when
        // asked.
        val root = inflater.inflate(R.layout.item_attribute_value, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        var missingId = R.id.checkBox
        val checkBox = ViewFinder.findChildViewById(R.id.checkBox, root) as CheckBox?
        if (checkBox != null) {
            val layout = root as ConstraintLayout
            val textValue = ViewFinder.findChildViewById(R.id.textValue, root) as AppCompatTextView?
            if (textValue != null) {
                return ItemAttributeValueBinding(layout, checkBox, textValue)
            }
            // Reached only when the checkbox exists but the value text does not, so the message
            // names textValue rather than checkBox.
            missingId = R.id.textValue
        }
        ToStringHelper.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }
  }
