/*
 * Shows ToolModel items as rows with an image and a name, loading each image through the
 * RequestManager passed to the adapter. The adapter inflates a HolderToolsBinding for each row and
 * gives every ViewHolder the same RequestManager, and bind fills the row. Both diff callbacks
 * compare items with equals, so two tools count as the same item only when they are fully equal.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.adapter.tools

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderToolsBinding
import app.metro.digital.leto.metro_android.models.recipes.recipe.ToolModel

import com.bumptech.glide.RequestManager

class ToolsAdapter(private val glide: RequestManager) : BaseAdapter<ToolModel>() {


    class ViewHolder(binding: HolderToolsBinding, private val glide: RequestManager) :
        BaseViewHolder<HolderToolsBinding, ToolModel>(binding) {

        /**
         * Loads item.image into imageTool, showing the same placeholder drawable while loading and
         * if the load fails, then sets the tool's name.
         */
        override fun bind(item: ToolModel, position: Int) {
            with(binding) {
                glide.load(item.image)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(imageTool)
                textTool.text = item.name
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderToolsBinding, ToolModel> =
        ViewHolder(HolderToolsBinding.inflate(LayoutInflater.from(parent.context), parent, false), glide)

    override val areItemsTheSameCallback: (ToolModel, ToolModel) -> Boolean =
        { oldValue, newValue ->
            oldValue == newValue
        }

    override val areContentsTheSameCallback: (ToolModel, ToolModel) -> Boolean =
        { oldValue, newValue ->
            oldValue == newValue
        }
}
