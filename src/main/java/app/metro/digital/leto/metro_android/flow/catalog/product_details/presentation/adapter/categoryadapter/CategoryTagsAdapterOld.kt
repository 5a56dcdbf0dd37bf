/*
 * Shows a row of tag chips for product categories. setItems supplies a map from keys to labels,
 * the ordered keys (one per row) and a category tree; each tree entry is turned into a
 * SectionModel. A click stores the row's key as the selection and passes the key, a label and the
 * accumulated sections to getTag. It then redraws every row.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.categoryadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.data.common.CategoryIdInfoData
import app.metro.digital.leto.metro_android.databinding.HolderTagCategoryBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.managers.model.ProductCategoryModel

/**
 * getTag is called on each click with the clicked key, the text to show for it and the current
 * section list.
 */
class CategoryTagsAdapterOld(private val getTag: ((String, String, List<SectionModel>) -> Unit)) :
    RecyclerView.Adapter<CategoryTagsAdapterOld.ViewHolder>() {

    /**
     * Keeps the caller's map itself, not a copy, so later changes the caller makes to that map
     * show up on the next bind.
     */
    private var tagMapData = hashMapOf<String, String>()

    /**
     * Holds the row order; data[position] is the key of the row at that position.
     */
    private var data = mutableListOf<String>()

    /**
     * Starts as the empty-string default and is overwritten with the clicked row's key.
     */
    private var selectTag = DEFAULT_SECTION_NAME

    /**
     * setItems only ever appends to this list; nothing shown removes entries from it.
     */
    private var treeCategories = mutableListOf<SectionModel>()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.holder_tag_category, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            // The binding is rebuilt from the recycled view on every bind rather than being stored
            // in the holder.
            val holderBinding = HolderTagCategoryBinding.bind(this)

            val key = data[position]

            // A key with no entry in the map gives null, and the label then shows as empty.
            holderBinding.tagName.text = tagMapData[key]

            setOnClickListener {
                selectTag = key
                // The position is captured at bind time. Example: with keys ["", "12"] and a
                // non-empty tree, tapping row 0 calls getTag("", the localized "all" string,
                // tree).
                if (position == 0 && treeCategories.isNotEmpty())
                getTag.invoke(selectTag, getString(R.string.all), treeCategories)
                else tagMapData[selectTag]?.let { value -> getTag.invoke(selectTag, value, treeCategories) }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = data.size

    fun setItems(list: HashMap<String, String>, newData: List<String>, treeCategories: List<CategoryIdInfoData>) {
        tagMapData = list
        this.data.clear()
        this.data.addAll(newData)
        notifyDataSetChanged()
        // Sections are added after those from earlier calls. Non-numeric id strings
        // make toInt throw.
        treeCategories.map { data ->
            this.treeCategories.add(
                SectionModel(
                    data.name,
                    ProductCategoryModel(id = data.id.toInt(), name = data.name),
                    id = data.id.toInt()
                )
            )
        }
    }

    companion object {
        private const val DEFAULT_SECTION_NAME = ""
    }
}
