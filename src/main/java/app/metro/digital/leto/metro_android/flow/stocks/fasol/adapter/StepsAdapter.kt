/*
 * Shows a list of step texts in a RecyclerView, numbering each from one and passing its text
 * through TranslateUtils before display. addItems appends items in bulk, addLoading and
 * removeLoading add and remove an empty string at the end of the same list, and clear empties it.
 * Every position reports the step view type, so that placeholder is bound by StepViewHolder like
 * any other item.
 */
package app.metro.digital.leto.metro_android.flow.stocks.fasol.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemServiceStepBinding
import app.metro.digital.leto.metro_android.helpers.TranslateUtils

class StepsAdapter : RecyclerView.Adapter<BaseViewHolder<*, *>>() {
    private val list: ArrayList<String> = ArrayList<String>()
    private var isLoaderVisible = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_STEP throws, and getItemViewType only ever returns
        // that type.
        when (viewType) {
            VIEW_TYPE_STEP -> {
                val listMoreItemLayoutBinding = ItemServiceStepBinding.inflate(inflater, parent, false)
                return StepViewHolder(listMoreItemLayoutBinding)
            }
            else -> throw IllegalStateException("Illegal view type $viewType")
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        if (holder is StepViewHolder) {
            val item: String = list[position]
            holder.bind(item, position)
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the appended range.
     */
    fun addItems(newServiceStepsData: List<String>) {
        list.addAll(newServiceStepsData)
        notifyDataSetChanged()
    }

    fun addLoading() {
        isLoaderVisible = true
        list.add("")
        notifyItemInserted(list.size - 1)
    }

    /**
     * Removes the last item whatever it holds, so it should follow a matching addLoading. On an
     * empty list the position is -1 and nothing changes.
     */
    fun removeLoading() {
        isLoaderVisible = false
        val position: Int = list.size - 1
        if (position >= 0) {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }


    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_STEP

    }

    inner class StepViewHolder(view: ItemServiceStepBinding) :
        BaseViewHolder<ItemServiceStepBinding, String>(view) {
        val stepText: AppCompatTextView = view.stepText
        private val stepNumber: AppCompatTextView

        init {
            stepNumber = view.stepNumber
        }

        /**
         * The shown number is position plus one, so position 0 displays "1". The text is set
         * inside the saveTranslate callback, not from item directly.
         */
        override fun bind(item: String, position: Int) {
            TranslateUtils.saveTranslate(item) { text ->
                stepText.setText(text)
            }
            stepNumber.setText((position + 1).toString() + "")
        }
    }

    companion object {
        private const val VIEW_TYPE_LOADING = 0
        private const val VIEW_TYPE_STEP = 1
    }
}
