/*
 * Shows a list of member cards in a RecyclerView, where each entry is either a filled card or a
 * shimmer placeholder. getItemViewType picks the layout, onCreateViewHolder inflates it and sizes
 * its card container through applySize, and the holders bind colors, logos and text from the item.
 * Sizing runs right away when the parent is already measured; otherwise a layout-change listener
 * on the parent runs it later. The minimum card height is measured once, cached on the adapter and
 * cleared when the adapter leaves its RecyclerView. Clicks on a card forward its cardholder ID or
 * barcode to the callbacks passed in.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType

import com.facebook.shimmer.ShimmerFrameLayout

import kotlin.math.max

import www.metro.com.R

/**
 * The selection and details callbacks receive the cardholder ID and the copy callback receives the
 * barcode. isActionVisible decides for all card holders whether the wallet button is shown and
 * wired.
 */
class CreditCardAdapter(
    private val onCardSelected: (String) -> Unit,
    private val onDetailsClick: (String) -> Unit,
    private val onCopyClick: (String) -> Unit,
    private val isActionVisible: Boolean
) : DataBindingAdapter<ListItem>(diffCallback) {
    /**
     * Natural height of a card item laid out at the target width. It stays null until the first
     * applySize call measures it, and onDetachedFromRecyclerView resets it.
     */
    private var cachedSkeletonHeight: Int? = null

    companion object {
        private const val VIEW_TYPE_CARD = 1
        private const val VIEW_TYPE_SHIMMER = 2

        /**
         * Items count as the same entry when their key() matches, and are rebound only when equals
         * reports a change in content.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.key() == newItem.key()

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
        }
    }

    /**
     * Only the two ListItem kinds are mapped, and onCreateViewHolder throws for any other view
     * type value.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ListItem.CardItem -> VIEW_TYPE_CARD
            is ListItem.ShimmerItem -> VIEW_TYPE_SHIMMER
        }
    }

    /**
     * Sets the width of group to the parent's width minus the size_80 dimension, and its height to
     * 0.64 times that width, raised to at least the cached card height. For example, a 1000 px
     * parent with size_80 at 200 px gives a width of 800 and 512 before convert(); if the measured
     * card needs 560 px, 560 is used. The parent must already be measured, since its measuredWidth
     * is 0 before that.
     */
    fun applySize(group: ViewGroup, parent: ViewGroup) {
        val newWidth = parent.measuredWidth - parent.resources.getDimensionPixelSize(R.dimen.size_80)

        val aspectRatio = .64
        var newHeight = (newWidth * aspectRatio).convert()
        // On the first call this inflates a throwaway card item and measures it at exactly the
        // target width with an unspecified height. The result is stored so later holders skip this
        // work.
        val skeletonHeight = cachedSkeletonHeight ?: run {
            val tempBinding =
                CreditCardItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            val tempWidth = parent.measuredWidth - parent.resources.getDimensionPixelSize(R.dimen.size_80)
            tempBinding.root.measure(
                View.MeasureSpec.makeMeasureSpec(tempWidth, View.MeasureSpec.EXACTLY),
                0
            )
            tempBinding.root.measuredHeight.also { cachedSkeletonHeight = it }
        }
        newHeight = max(newHeight, skeletonHeight)
        // Assigning layoutParams back to the view, instead of only mutating them, makes the view
        // request a new layout.
        val layoutParams = group.layoutParams.apply {
            height = newHeight
            width = newWidth
        }
        group.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_CARD -> {
                val binding = CreditCardItemBinding.inflate(inflater, parent)
                binding.creditCardContainer.apply {
                    // A parent width of 0 means the RecyclerView has not been measured yet, so
                    // sizing waits for a layout change through the listener.
                    if (parent.measuredWidth == 0) {
                        parent.addOnLayoutChangeListener(
                            ApplySizeOnLayoutChangeListener(
                                this@CreditCardAdapter,
                                binding.creditCardContainer,
                                parent
                            )
                        )
                    } else {
                        applySize(binding.creditCardContainer, parent)
                    }
                }
                CardViewHolder(binding, onCardSelected, onDetailsClick, onCopyClick, isActionVisible)
            }

            VIEW_TYPE_SHIMMER -> {
                // The skeleton layout is inflated and its children are checked by hand: each
                // listed shimmer card must exist, and the first one missing is reported by its
                // resource name.
                val view = inflater.inflate(R.layout.skeleton_shimmer_credit_card, parent, false)
                val cardViewMainCard = ViewFinder.findChildViewById(R.id.cardViewMainCard, view) as CardView?
                // The remaining skeleton cards are only required to be present in the layout
                val missingId = when {
                    cardViewMainCard == null -> R.id.cardViewMainCard
                    ViewFinder.findChildViewById(R.id.shimmerCardEmail, view) as CardView? == null -> R.id.shimmerCardEmail
                    ViewFinder.findChildViewById(R.id.shimmerCardName, view) as CardView? == null -> R.id.shimmerCardName
                    ViewFinder.findChildViewById(R.id.shimmerCardNumber, view) as CardView? == null -> R.id.shimmerCardNumber
                    ViewFinder.findChildViewById(R.id.shimmerCardPhoneNumber, view) as CardView? == null -> R.id.shimmerCardPhoneNumber
                    ViewFinder.findChildViewById(R.id.shimmerCardTitle, view) as CardView? == null -> R.id.shimmerCardTitle
                    else -> null
                }
                // Throwing here names the missing view in the error.
                if (missingId != null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                // The binding keeps only the main card, and that card is the view that gets
                // resized.
                val binding =
                    SkeletonShimmerCreditCardBinding(view as ShimmerFrameLayout, cardViewMainCard!!)
                binding.cardViewMainCard.apply {
                    if (parent.measuredWidth == 0) {
                        parent.addOnLayoutChangeListener(
                            ApplySizeOnLayoutChangeListener(
                                this@CreditCardAdapter,
                                binding.cardViewMainCard,
                                parent
                            )
                        )
                    } else {
                        applySize(binding.cardViewMainCard, parent)
                    }
                }
                SkeletonViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /**
     * Listeners are attached once per holder and read the currently bound item when clicked, so a
     * recycled holder reports the card it shows now. Clicks with no item are ignored by the null
     * check.
     */
    class CardViewHolder(
        binding: CreditCardItemBinding,
        private val onCardSelected: (String) -> Unit,
        private val onDetailsClick: (String) -> Unit,
        private val onCopyClick: (String) -> Unit,
        private val isActionVisible: Boolean
    ) : BindingViewHolder<CreditCardItemBinding, ListItem>(binding) {
        init {
            with(binding) {
                btnAddToWallet.apply {
                    // With actions hidden, the wallet button is GONE and gets no listener, so it
                    // takes no space on the card.
                    visibility = if (isActionVisible) View.VISIBLE else View.GONE
                    if (isActionVisible) {
                        setOnClickListener {
                            // The cast holds because this holder is created only for
                            // VIEW_TYPE_CARD positions.
                            getItemOrNull()?.let { item ->
                                onCardSelected((item as ListItem.CardItem).cardholderId)
                            }
                        }
                    }
                }
                btnBarcode.setOnClickListener {
                    getItemOrNull()?.let { item -> onDetailsClick((item as ListItem.CardItem).cardholderId) }
                }

                nameSurnameTv.setOnClickListener {
                    getItemOrNull()?.let { item -> onCopyClick.invoke((item as ListItem.CardItem).barcode) }
                }
                emailTv.apply {
                    setOnClickListener {
                        getItemOrNull()
                    }
                }
            }
        }

        /**
         * Items that are not a CardItem are skipped without touching the views.
         */
        override fun bind(position: Int, item: ListItem) {
            val item = item as? ListItem.CardItem ?: return

            binding.apply {
                // Items loaded from cache show a shimmer in place of the cardholder details.
                val showShimmer = item.isFromCache

                // Uses the cardholder ID as the transition name of the card root.
                root.transitionName = item.cardholderId

                // Every type except Fasol, and a missing type, uses the standard card logo.
                imageLogo.setImageResource(
                    when (item.cardType) {
                        MetroCardType.GuestCard,
                        MetroCardType.MetroEmployee,
                        MetroCardType.LegalEntity,
                        MetroCardType.Gold,
                        MetroCardType.VIP,
                        null ->
                            R.drawable.ic_metro_card

                        MetroCardType.Fasol -> R.drawable.ic_fasol_card
                    }
                )


                item.apply {
                    // A null type falls back to the same blue background as a guest card.
                    val background = when (cardType) {
                        MetroCardType.GuestCard,
                        null ->
                            R.drawable.background_rounded_corner_blue

                        MetroCardType.MetroEmployee -> R.drawable.bg_card_employee
                        MetroCardType.Fasol -> R.drawable.bg_card_fasol
                        MetroCardType.LegalEntity -> R.drawable.background_rounded_corner_yellow
                        MetroCardType.Gold -> R.drawable.bg_card_gold
                        MetroCardType.VIP -> R.drawable.bg_card_vip
                    }

                    // Guest, employee and Fasol cards get white primary and translucent white
                    // secondary text, while legal entity, gold, VIP and a null type get black.
                    val primaryTextColorId = when (cardType) {
                        MetroCardType.GuestCard,
                        MetroCardType.MetroEmployee,
                        MetroCardType.Fasol ->
                            R.color.white

                        MetroCardType.LegalEntity,
                        MetroCardType.Gold,
                        MetroCardType.VIP,
                        null ->
                            R.color.black_100
                    }

                    val secondaryTextColorId = when (cardType) {
                        MetroCardType.GuestCard,
                        MetroCardType.MetroEmployee,
                        MetroCardType.Fasol ->
                            R.color.colorWhite60

                        MetroCardType.LegalEntity,
                        MetroCardType.Gold,
                        MetroCardType.VIP,
                        null -> R.color.black_60_alfa
                    }

                    val primaryTextColor = itemView.context.getColor(primaryTextColorId)
                    val secondaryTextColor = itemView.context.getColor(secondaryTextColorId)

                    nameSurnameTv.setTextColor(primaryTextColor)
                    cardNumberTv.setTextColor(primaryTextColor)

                    tvCardType.setTextColor(secondaryTextColor)
                    // Fasol cards remove the type label entirely, since isVisible false means
                    // GONE.
                    tvCardType.isVisible = cardType != MetroCardType.Fasol
                    emailTv.setTextColor(secondaryTextColor)
                    phoneNumberTv.setTextColor(secondaryTextColor)

                    // isInvisible keeps the space of the details while the shimmer is shown, so
                    // the card layout does not shift when the text is shown again.
                    cardHolderInfo.isInvisible = showShimmer
                    shimmerCardHolderInfo.isVisible = showShimmer

                    nameSurnameTv.text = cardholderName
                    emailTv.text = emailAddress
                    phoneNumberTv.text = mobilePhoneNo
                    tvCardType.text = cardTypeDesc
                    cardNumberTv.text = barcode
                    // Uniform auto-size scales the barcode text to fit the bounds of the number
                    // view.
                    cardNumberTv.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)

                    creditCardContainer.setBackgroundResource(background)
                }
            }
        }
    }

    /**
     * Has no bind logic of its own, since the skeleton card is sized in onCreateViewHolder.
     */
    class SkeletonViewHolder(binding: SkeletonShimmerCreditCardBinding) :
        BindingViewHolder<SkeletonShimmerCreditCardBinding, ListItem>(binding)

    /**
     * Clearing the cache makes the card height be measured again against the next parent.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        cachedSkeletonHeight = null
    }
}
