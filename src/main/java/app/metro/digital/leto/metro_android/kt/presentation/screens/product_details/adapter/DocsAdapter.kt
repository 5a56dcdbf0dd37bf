/*
 * Shows a list of DocModel entries in a RecyclerView, one text row per document, and passes a
 * tapped row to clickDockItem. setItems replaces the whole contents of data and redraws every row.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.product_details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ItemDocListBinding
import app.metro.digital.leto.metro_android.managers.productmanager.model.DocModel

class DocsAdapter(
    val data : ArrayList<DocModel> = ArrayList(),
    private val clickDockItem: (DocModel) -> Unit,
) : RecyclerView.Adapter<DocsAdapter.DocViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_doc_list, parent, false)
        return DocViewHolder(view)
    }

    override fun onBindViewHolder(holder: DocViewHolder, position: Int) {
        val model = data[position]
        holder.binding.docTextView.text = model.name

        // The listener captures this model, and binding a recycled holder again replaces the
        // listener, so a tap reports the document bound most recently.
        holder.binding.docTextView.setOnClickListener{
            clickDockItem(model)
        }
    }

    override fun getItemCount() = data.size

    fun setItems(list: List<DocModel>) {
        // Clears data in place, so a list handed in through the constructor is emptied too.
        // Passing data itself as list would leave the adapter empty.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    inner class DocViewHolder(
        var view: View
    ) : RecyclerView.ViewHolder(view) {
        val binding = ItemDocListBinding.bind(itemView)
    }
}
