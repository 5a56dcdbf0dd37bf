/*
 * Renders the delivery or pickup slot picker for an order draft: each AvailableModel row shows a
 * horizontal strip of dates and, for the selected date, a vertical list of time intervals. The
 * outer adapter only inflates and binds rows. Each ViewHolder owns its own DateIntervalAdapter and
 * TimeIntervalAdapter, wires them to their lists once in init, and refills them on every bind.
 * Date taps, time taps and the show-all request go straight to the three nullable callbacks given
 * to the constructor.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalTime
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalsByDate
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.presentation.availableinterval.DateIntervalAdapter
import app.metro.digital.leto.metro_android.basket.presentation.availableinterval.TimeIntervalAdapter
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemDateIntervalsLayoutBinding
import app.metro.digital.leto.metro_android.helpers.orZero

/**
 * The callbacks are handed unchanged to every ViewHolder; openAllTimeIntervals is invoked with a
 * safe call, so passing null makes the show-all button do nothing.
 */
internal class IntervalsAdapter(
    private val openAllTimeIntervals: ((List<Selectable<AvailableIntervalTime>>, Optional<String>) -> Unit)?,
    private val onTimeIntervalDateClickListener: ((AvailableIntervalsByDate) -> Unit)?,
    private val onTimeIntervalClickListener: ((AvailableIntervalTime) -> Unit)?,
) : ListAdapter<
        OrderDraftModel.AvailableModel,
        IntervalsAdapter.ViewHolder
        >(diffUtil) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDateIntervalsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, openAllTimeIntervals, onTimeIntervalDateClickListener, onTimeIntervalClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    private companion object {
        /**
         * Threshold for the show-all button: it appears only when the selected date has more than
         * this many times, e.g. 4 times shows it, 3 hides it.
         */
        const val DEFAULT_COUNT_INTERVAL = 3

        val diffUtil = object : DiffUtil.ItemCallback<OrderDraftModel.AvailableModel>() {
            override fun areItemsTheSame(oldItem: OrderDraftModel.AvailableModel, newItem: OrderDraftModel.AvailableModel): Boolean {
                // Every old and new item count as the same item, so a new list is never animated
                // as removes and inserts; a differing item at a position is rebound in place.
                return true
            }

            override fun areContentsTheSame(oldItem: OrderDraftModel.AvailableModel, newItem: OrderDraftModel.AvailableModel): Boolean {
                // Relies on the model's equals; an equal model skips onBindViewHolder for that
                // row.
                return  oldItem == newItem
            }
        }
    }

    internal class ViewHolder(binding: ItemDateIntervalsLayoutBinding,
                              private val openAllTimeIntervals: ((List<Selectable<AvailableIntervalTime>>, Optional<String>) -> Unit)?,
                              private val onTimeIntervalDateClickListener: ((AvailableIntervalsByDate) -> Unit)?,
                              private val onTimeIntervalClickListener: ((AvailableIntervalTime) -> Unit)?
    ) : BaseViewHolder<ItemDateIntervalsLayoutBinding, OrderDraftModel>(binding) {

        /**
         * Both child adapters are built per holder in property initializers, which run before
         * init, so they exist when init attaches them; their click listeners are set once here and
         * serve every later bind.
         */
        private val timeAdapter = TimeIntervalAdapter().apply {
            onClickListener = onTimeIntervalClickListener
        }
        private val dateAdapter = DateIntervalAdapter().apply {
            onClickListener = onTimeIntervalDateClickListener
        }
        init {
            with(itemView.context) {
                binding.listData.apply {
                    adapter = dateAdapter
                    layoutManager = LinearLayoutManager(this@with, LinearLayoutManager.HORIZONTAL, false)
                    isNestedScrollingEnabled = false
                    // With no item animator, the date strip redraws without change animations when
                    // setData runs on each bind.
                    itemAnimator = null
                }
                binding.listTimeIntervals.apply {
                    adapter = timeAdapter
                    layoutManager = LinearLayoutManager(this@with, LinearLayoutManager.VERTICAL, false)
                }
            }
        }

        override fun bind(item: OrderDraftModel, position: Int) {
            with(binding) {
                // The base class is typed to OrderDraftModel, so the cast narrows it; it holds
                // because onBindViewHolder only passes items from this adapter's list of
                // AvailableModel.
                with(item as OrderDraftModel.AvailableModel) {
                    // With no dates, only the date header and strip are hidden; the time list,
                    // warning and button visibilities are not touched in this branch.
                    if (data.isEmpty()) {
                        textDate.isVisible = false
                        listData.isVisible = false
                    } else {
                        textDate.isVisible = true
                        listData.isVisible = true
                        // The first date flagged selected drives the time section; with none
                        // selected, selectedDateData is null, isTimes is false and the warning is
                        // shown instead of times.
                        val selectedDate = data.firstOrNull { it.isSelected }
                        val selectedDateData = selectedDate?.data
                        val isTimes = !selectedDateData?.times.isNullOrEmpty()
                        dateAdapter.setData(data)
                        // Brings the selected date into view in the horizontal strip, using its
                        // index in data.
                        listData.scrollToPosition(data.indexOf(selectedDate))
                        binding.textTime.isVisible = isTimes
                        binding.listTimeIntervals.isVisible = isTimes
                        binding.containerWarning.isVisible = !isTimes
                        if (isTimes) {
                            val times = selectedDateData?.times ?: emptyList()
                            val timesShort = selectedDateData?.timesShort ?: emptyList()
                            // The inline list shows only timesShort, while the full times list is
                            // what the show-all button hands out.
                            timeAdapter.setData(timesShort)
                            binding.btnAllTimeIntervals.setOnClickListener {
                                // Captures this bind's times and the model's selectedIntervalId;
                                // each bind replaces the listener, so a recycled row does not open
                                // an earlier model's list.
                                openAllTimeIntervals?.invoke(times, selectedIntervalId)
                            }
                            // Compares the full times count, not timesShort, against
                            // DEFAULT_COUNT_INTERVAL.
                            binding.btnAllTimeIntervals.isVisible = selectedDateData?.times?.size.orZero() > DEFAULT_COUNT_INTERVAL
                        }
                        // Anything other than true for isPickUpShippingMethod falls to else and
                        // shows the delivery date label.
                        binding.textDate.text = when (isPickUpShippingMethod) {
                            true -> root.context.getString(R.string.date_of_receiving)
                            else -> root.context.getString(R.string.date_of_delivery)
                        }
                    }
                }
            }
        }
    }
}
