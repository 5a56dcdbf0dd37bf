/*
 * Lists QR codes in a RecyclerView, drawing each code's image, title and expiry note, and passes
 * taps on the image to the CallbackQrCodeClick. Like the cities list, it uses addLoading to append
 * an empty Item as a progress placeholder. getItemViewType recognises that placeholder only at the
 * last position while isLoaderVisible is set, so removeLoading should run before the next
 * addItems. Expiry text comes from getDiffFormDates, which turns the expiry string into a count of
 * days left; that count decides between a short red countdown and the full date in blue.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemQrCodeBinding
import app.metro.digital.leto.metro_android.databinding.ItemQrCodesLoadingBinding
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.response.Item

import com.bumptech.glide.Glide

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

class QrCodesAdapter(
    private val qrCodeClickListener: CallbackQrCodeClick,
    private val context: Context
) :
    RecyclerView.Adapter<BaseViewHolder<*, *>>() {

    companion object {
        /**
         * 86,400,000 milliseconds; the product stays well inside Int range.
         */
        private const val MILLS_IN_DAY = (1000 * 60 * 60 * 24)
        private const val VIEW_TYPE_LOADING = 0
        private const val VIEW_TYPE_QR_CODE = 1
    }

    private var isLoaderVisible = false
    private var cityId = 1
    private val list: ArrayList<Item> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {

            VIEW_TYPE_LOADING -> ProgressViewHolder(
                ItemQrCodesLoadingBinding.inflate(inflater, parent, false)
            )

            VIEW_TYPE_QR_CODE -> QrCodeViewHolder(
                ItemQrCodeBinding.inflate(inflater, parent, false)
            )

            else -> throw IllegalStateException("Illegal view type $viewType")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is QrCodeViewHolder -> holder.bind(list[position], position)
            is ProgressViewHolder -> holder.bind(true, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isLoaderVisible && position == list.size - 1) VIEW_TYPE_LOADING else VIEW_TYPE_QR_CODE
    }

    fun addItems(newQrCodesData: List<Item>, cityId: Int) {
        this.cityId = cityId
        this.list.addAll(newQrCodesData)
        notifyDataSetChanged()
    }

    fun updateCity(newCityId: Int) {
        this.cityId = newCityId
        notifyDataSetChanged()
    }

    fun addLoading() {
        isLoaderVisible = true
        list.add(Item())
        notifyItemInserted(list.size - 1)
    }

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

    inner class QrCodeViewHolder(binding: ItemQrCodeBinding) :
        BaseViewHolder<ItemQrCodeBinding, Item>(binding) {
        override fun bind(item: Item, position: Int) {

            // The placeholder drawable shows both while the image loads and when loading fails.
            Glide.with(context)
                .load(item.qr_url)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .into(binding.qrCodeImage)

            // Holders are recycled, so the listener is cleared when there is no URL; otherwise a
            // previous item's listener would stay attached.
            if (null != item.qr_url) {
                binding.qrCodeImage.setOnClickListener {
                    qrCodeClickListener.onQrCodeClick(item.qr_url)
                }
            } else {
                binding.qrCodeImage.setOnClickListener(null)
            }

            // date must hold at least four characters, or substring throws; its first two
            // character pairs are joined with a dot, so "0512" becomes "05.12".
            if (null != item.date) {
                val date1 = item.date.substring(0, 2)
                val date2 = item.date.substring(2, 4)

                binding.title.text = context.getString(R.string.qr_code_title, "$date1.$date2")
            } else {
                // Without a date, the title resource is used without an argument and trimmed of
                // surrounding whitespace.
                binding.title.text = context.getString(R.string.qr_code_title).trim()
            }


            val date = getDiffFormDates(item.date_expire)

            // Null means no expiry date was given; the text is emptied so a recycled row shows
            // none.
            if (date == null) {
                binding.expireDateText.text = ""
            } else {

                // Only 1 to 10 days left gets the red countdown; 0, negative counts and more than
                // 10 days fall through to the full date in blue.
                if (date in 1..10) {

                    val plurals =
                        if (SharedPreferencesManager.getInstance().getLanguageState() == "ru") {
                            context.resources.getQuantityString(
                                R.plurals.action_timer_countdown_day_ru,
                                date.toInt(),
                                date
                            ).lowercase(Locale.getDefault())
                        } else {
                            context.resources.getQuantityString(
                                R.plurals.action_timer_countdown_day_en,
                                date.toInt(),
                                date
                            ).lowercase(Locale.getDefault())
                        }

                    binding.expireDateText.text = context.getString(
                        R.string.qr_code_expire_short_date,
                        date.toString(),
                        plurals
                    )
                    binding.expireDateText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_red_de
                        )
                    )
                } else {
                    binding.expireDateText.text =
                        context.getString(R.string.qr_code_expire_date, item.date_expire)
                    binding.expireDateText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBlue
                        )
                    )
                }
            }
        }
    }

    inner class ProgressViewHolder(binding: ItemQrCodesLoadingBinding) :
        BaseViewHolder<ItemQrCodesLoadingBinding, Boolean>(binding) {
        override fun bind(item: Boolean, position: Int) {}
    }

    // Days left until the expiry date, counting today; an unparsable date counts as today.
    fun getDiffFormDates(dateExpire: String?): Long? {
        // Null or empty input yields null, which bind treats as no expiry date.
        if (dateExpire.isNullOrEmpty()) return null

        // A string that fails to parse falls back to the current time, so the result becomes 1.
        val dateExp = try {
            DateHelper.parseDate(dateExpire)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }

        // Dividing epoch milliseconds by the day length gives a whole-day index counted in UTC,
        // not the device's time zone, and drops the time of day; a null from parseDate carries
        // through to a null result.
        val diff = dateExp?.time?.div(MILLS_IN_DAY)

        val today = Calendar.getInstance().time.time / MILLS_IN_DAY

        // The +1 counts today: an expiry on today's day index gives 1, and day 19002 against today
        // 19000 gives 3.
        return diff?.minus(today)?.plus(1)
    }
}
