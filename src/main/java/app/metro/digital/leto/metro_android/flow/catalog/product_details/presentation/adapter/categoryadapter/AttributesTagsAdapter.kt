/*
 * Shows product attributes as tags whose text is the name, a colon and the joined values.
 * onCreateViewHolder inflates a tag and passes it the click listener current at that moment. bind
 * sets the tag's text and makes a tap anywhere on the tag report its attribute.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.categoryadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderTagAttributeBinding
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute

class AttributesTagsAdapter : BaseAdapter<Attribute>() {

    /**
     * This is copied into each holder when the holder is created, so assigning it later does not
     * reach holders that already exist.
     */
    var onAttributeClickListener: ((Attribute) -> Unit)? = null

    /**
     * Tags are matched by id, so a new id is treated as a different item rather than a changed
     * one.
     */
    override val areItemsTheSameCallback: (Attribute, Attribute) -> Boolean =
        { old, new -> old.id == new.id }

    /**
     * Name and values are compared, since both make up the shown text.
     */
    override val areContentsTheSameCallback: (Attribute, Attribute) -> Boolean =
        { old, new -> old.name == new.name && old.jointValues == new.jointValues }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HolderTagAttributeBinding, Attribute> {
        val binding = HolderTagAttributeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onAttributeClickListener)
    }

    class ViewHolder(
        binding: HolderTagAttributeBinding,
        private val onItemClickListener: ((Attribute) -> Unit)?
    ) :
        BaseViewHolder<HolderTagAttributeBinding, Attribute>(binding) {

        override fun bind(item: Attribute, position: Int) {
            // Example: name "Colour" with joined values "red" gives the text "Colour: red".
            val tag = item.name + ": " + item.jointValues
            val binding = this.binding
            binding.tagName.text = tag
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
        }
    }
}
