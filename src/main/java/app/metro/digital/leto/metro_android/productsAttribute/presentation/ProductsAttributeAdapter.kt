/*
 * A list adapter that shows each selectable attribute as a text row with a checkbox and passes row
 * clicks to onAttributeClickListener. Rows count as the same item when their slugs match. A row
 * needs rebinding when its selection or data changes, so a toggle updates the row in place rather
 * than removing and reinserting it.
 */
package app.metro.digital.leto.metro_android.productsAttribute.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemAttributeValueBinding
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

class ProductsAttributeAdapter
  : BaseAdapter<Selectable<ItemAttribute>>() {

  // This must be assigned before view holders are created, because each holder captures the value
  // at creation.
  var onAttributeClickListener: ((Selectable<ItemAttribute>) -> Unit)? = null

  override val areItemsTheSameCallback: (Selectable<ItemAttribute>, Selectable<ItemAttribute>) -> Boolean =
    { first, second -> first.data.slug == second.data.slug }

  override val areContentsTheSameCallback: (Selectable<ItemAttribute>, Selectable<ItemAttribute>) -> Boolean =
    { first, second -> first == second }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<ItemAttributeValueBinding, Selectable<ItemAttribute>> {
    val binding = ItemAttributeValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    // A holder keeps this listener reference, so replacing the property later does not reach
    // existing holders.
    return ViewHolder(
      binding = binding,
      onAttributeClickListener = onAttributeClickListener
    )
  }

  class ViewHolder(
    binding: ItemAttributeValueBinding,
    private val onAttributeClickListener: ((Selectable<ItemAttribute>) -> Unit)?,
  ) : BaseViewHolder<ItemAttributeValueBinding, Selectable<ItemAttribute>>(binding) {

    override fun bind(item: Selectable<ItemAttribute>, position: Int) {
      with(binding) {
        textValue.text = item.data.text
        checkBox.isChecked = item.isSelected

        root.setOnClickListener {
          // This passes the item as it was at bind time, including its old isSelected, which the
          // toggling logic inverts.
          onAttributeClickListener?.invoke(item)
        }
      }
    }
  }
}
