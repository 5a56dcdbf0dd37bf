/*
 * Renders each coupon in the slider as a card showing a discount title, a data-update date, a
 * product image, an optional health warning, a validity label and a barcode. The adapter keeps
 * coupons diffed by id and equality, and builds each ViewHolder with the disclaimer callback and
 * whatever cardShortNumber holds at creation time. The holder's bind decides the card's styling,
 * runs the Glide image request, and then either loads a ready barcode image or waits for the first
 * pre-draw pass so the barcode view has a measured size before an EAN-13 bitmap is generated. The
 * validity label is written only when a card number is present.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderCouponSliderItemNewBinding
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.helpers.GenerateBarCodeHelper
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getSpannedFromHtml
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import java.util.Date
import java.util.Locale

class CouponSliderRvAdapter(private val showDisclaimer: (String) -> Unit) :
    BaseAdapter<Coupon>() {

    /**
     * Read only in onCreateViewHolder and copied into each new holder, so set it before holders
     * are created; holders made earlier keep the value they were given.
     */
    var cardShortNumber: String? = null

    /**
     * Same id means the same coupon for diffing, even if other fields changed; then
     * areContentsTheSameCallback uses data equality to decide whether it is rebound.
     */
    override val areItemsTheSameCallback: (Coupon, Coupon) -> Boolean = { old, new ->
        old.id == new.id
    }

    override val areContentsTheSameCallback: (Coupon, Coupon) -> Boolean = { old, new ->
        old == new
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderCouponSliderItemNewBinding, Coupon> =
        ViewHolder(
            HolderCouponSliderItemNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            showDisclaimer,
            cardShortNumber
        )

    class ViewHolder(
        binding: HolderCouponSliderItemNewBinding,
        private val showDisclaimer: (String) -> Unit,
        private val cardShortNumber: String?
    ) : BaseViewHolder<HolderCouponSliderItemNewBinding, Coupon>(binding) {

        // Steps run in a fixed order: discount text first, so the warnings can overwrite it; image
        // styling before into(), so the grayscale transformation is on the request before loading
        // starts; barcode last, because it may wait for layout.
        override fun bind(item: Coupon, position: Int) {
            with(binding) {
                // For discount "20%" and name "Wine" this gives "20% Wine"; the warning branches
                // below receive this same value.
                val discountValue = buildDiscountText(item)
                couponDiscount.text = discountValue
                setUpdatedTime(item.infoDateGetData)
                val imagePrepare = Glide.with(root.context)
                    .load(item.image).placeholder(R.drawable.placeholder_image)
                val isIssued = item.issued
                usedInfoLabel.visibility = if (isIssued) View.VISIBLE else View.GONE
                // Both branches set the discount, label and description colors, so a recycled
                // holder never keeps the previous coupon's palette.
                if (isIssued) setIssuedViewStyle(imagePrepare) else setNotIssuedViewStyle(
                    item.isHighPriority
                )
                imagePrepare.into(couponImage)

                // healthWarning codes: 2 shows the warning with the title unchanged, 1 shows it
                // with the start_range text before the title, and 0 hides the view and clears the
                // label.
                if (item.healthWarning == BEAR_PRODUCT_RESULT) {
                    showBearWarning(root.context, discountValue)
                }
                if (item.healthWarning == ALCOHOL_PRODUCT_RESULT) {
                    showAlcoholWarning(root.context, discountValue)
                }
                if (item.healthWarning == OTHER_PRODUCT_RESULT) {
                    alcoholView.visibility = View.GONE
                    alcoholLabel.text = EMPTY_TEXT
                }

                // Every label string takes the card number as a format argument, so the label is
                // only written when one exists.
                if (cardShortNumber != null) {
                    setBarcodeLabelText(item)
                }

                if (item.barcodeImage.isNotEmpty()) {
                    setupBarcodeImage(item.barcodeImage)
                } else {
                    // Generate the barcode once the view has been measured
                    barCodeView.viewTreeObserver.addOnPreDrawListener(object :
                        ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // Removed first so the barcode is generated once per bind and not on
                            // every later frame.
                            barCodeView.viewTreeObserver.removeOnPreDrawListener(this)
                            // Only 13-digit codes are drawn as EAN-13; other lengths clear
                            // barCodeView and barCodeNumber.
                            if (item.barcode.length == BARCODE_METRO_LENGTH) {
                                generateAndSetBarcode(
                                    item,
                                    barCodeView.width,
                                    barCodeView.height
                                )
                            } else {
                                // Clearing the Glide target stops an image request from a previous
                                // bind loading into this recycled view.
                                Glide.with(root.context).clear(barCodeView)
                                barCodeView.setImageDrawable(null)
                                barCodeNumber.text = EMPTY_TEXT
                                barCodeNumber.visibility = View.GONE
                            }
                            // Returning true lets the current frame draw instead of being
                            // cancelled.
                            return true
                        }
                    })
                }

            }
        }

        // A ready barcode image comes with no digits to show, so the number caption is emptied and
        // hidden.
        private fun setupBarcodeImage(barcodeImage: String) = with(binding) {
            Glide.with(root.context)
                .load(barcodeImage)
                .into(barCodeView)
            barCodeNumber.text = EMPTY_TEXT
            barCodeNumber.visibility = View.GONE

        }

        // Size is the measured view size passed from the pre-draw listener, so the bitmap fills
        // the view; the digits are shown under it.
        private fun generateAndSetBarcode(item: Coupon, width: Int, height: Int) = with(binding) {
            val bitmap = GenerateBarCodeHelper.generateBarCodeEAN_13(
                item.barcode,
                width,
                height
            )
            barCodeView.setImageBitmap(bitmap)
            barCodeNumber.text = item.barcode
            barCodeNumber.visibility = View.VISIBLE
        }


        // Replaces the title set in bind, e.g. "20% Wine" becomes the start_range string, a space,
        // then "20% Wine".
        private fun showAlcoholWarning(context: Context, discountValue: String) =
            with(binding) {
                alcoholLabel.text = context.getString(R.string.danger_alchogol)
                alcoholView.visibility = View.VISIBLE
                couponDiscount.text =
                    "${context.getString(R.string.start_range)} $discountValue"
            }

        // Uses the same warning string as the alcohol case but keeps the title exactly as built in
        // bind.
        private fun showBearWarning(context: Context, discountValue: String) = with(binding) {
            alcoholLabel.text =
                context.getString(R.string.danger_alchogol)
            alcoholView.visibility = View.VISIBLE
            couponDiscount.text = discountValue
        }

        private fun setNotIssuedViewStyle(isHighPriority: Boolean) = with(binding) {
            barCodeLabel2.setTextColor(root.getColor(R.color.colorBlue))
            barCodeLabel.setTextColor(root.getColor(R.color.colorBlue))
            // Despite the names, the first of the pair is the discount text color and the second
            // is the description background color; high-priority coupons get their own pair,
            // others get blue on dark yellow.
            val (high, low) = if (isHighPriority) {
                R.color.couponHighPriorityDescriptionText to
                        R.color.couponHighPriorityDescriptionBackground
            } else {
                R.color.colorBlue to R.color.colorDarkYellow
            }
            couponDiscount.setTextColor(root.getColor(high))
            descriptionContainer.setBackgroundColor(root.getColor(low))
        }

        // Grays out a used coupon: a grayscale image plus gray text and a sepia background.
        private fun setIssuedViewStyle(imagePrepare: RequestBuilder<Drawable>) = with(binding) {
            imagePrepare.apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))

            couponDiscount.setTextColor(root.getColor(R.color.colorGrayDiscount))
            barCodeLabel2.setTextColor(root.getColor(R.color.colorGrayDiscount))
            barCodeLabel.setTextColor(root.getColor(R.color.colorGrayDiscount))
            descriptionContainer.setBackgroundColor(root.getColor(R.color.colorDisableSepia))
        }

        private fun buildDiscountText(item: Coupon) = "${item.discount} ${item.name}"

        @Suppress("CheckResult")
        private fun setBarcodeLabelText(item: Coupon) = with(binding) {

            val startDate = item.startDate
            val endDate = item.endDate
            // Chooses the string by which dates are empty: both empty gives the no-expiration
            // text, only the start empty gives the "until end" text, only the end empty gives the
            // "from start" text, and both present gives the full range.
            val (simpleText, htmlSpanned) = when {
                startDate.isEmpty() && endDate.isEmpty() -> getMessagesWithoutExpiration()
                startDate.isEmpty() && endDate.isNotEmpty() -> getMessagesWithoutStartDate(endDate)
                startDate.isNotEmpty() && endDate.isEmpty() -> getMessagesWithoutEndDate(startDate)
                else -> getMessages(startDate, endDate)
            }
            // With a disclaimer the label shows the HTML version and a click passes the disclaimer
            // text to showDisclaimer; without one it shows plain text and the listener is removed
            // so a recycled card does not keep a stale click action.
            barCodeLabel.run {
                if (item.disclaimer.isNotEmpty()) {
                    text = htmlSpanned
                    setOnClickListener {
                        showDisclaimer(item.disclaimer)
                    }
                } else {
                    text = simpleText
                    setOnClickListener(null)
                }
            }
        }

        // Always shown; the date is formatted as year-month-day, e.g. 2-digit month and day, using
        // the device's default locale.
        private fun setUpdatedTime(infoDateGetData: Date) = with(binding) {
            timeDataUpdatedContainer.visibility = View.VISIBLE
            timeDataUpdated.text =
                DateHelper.convertDateToStringUseFormat(
                    infoDateGetData,
                    "yyyy-MM-dd",
                    Locale.getDefault()
                )
        }

        // Returns the plain label text first and the HTML-parsed variant second, both filled with
        // the card number, start date and end date in that order.
        private fun getMessages(startDate: String, endDate: String): Pair<String, Spanned> {
            val simpleText = itemView.resources.getString(
                R.string.coupon_info_description,
                cardShortNumber,
                startDate,
                endDate
            )

            val textWithHyperlink = getSpannedFromHtml(
                itemView.resources.getString(
                R.string.coupon_info_description_with_link,
                cardShortNumber, startDate, endDate
            ), 0, null, null
            )

            return simpleText to textWithHyperlink
        }

        // Same pairing as getMessages but with only the card number and the start date as format
        // arguments.
        private fun getMessagesWithoutEndDate(startDate: String): Pair<String, Spanned> {
            val simpleText =
                itemView.resources.getString(
                    R.string.coupon_info_description_without_end_date,
                    cardShortNumber, startDate
                )
            val textWithHyperlink = getSpannedFromHtml(
                itemView.resources.getString(
                R.string.coupon_info_description_with_link_without_end_date,
                cardShortNumber, startDate
            ), 0, null, null
            )
            return simpleText to textWithHyperlink
        }

        // Same pairing as getMessages but with only the card number and the end date as format
        // arguments.
        private fun getMessagesWithoutStartDate(endDate: String): Pair<String, Spanned> {
            val simpleText =
                itemView.resources.getString(
                    R.string.coupon_info_description_without_start_date,
                    cardShortNumber, endDate
                )
            val textWithHyperlink = getSpannedFromHtml(
                itemView.resources.getString(
                R.string.coupon_info_description_with_link_without_start_date,
                cardShortNumber, endDate
            ), 0, null, null
            )
            return simpleText to textWithHyperlink
        }

        // Same pairing as getMessages with the card number as the only format argument.
        private fun getMessagesWithoutExpiration(): Pair<String, Spanned> {
            val simpleText =
                itemView.resources.getString(
                    R.string.coupon_info_description_without_expiration,
                    cardShortNumber
                )
            val textWithHyperlink = getSpannedFromHtml(
                itemView.resources.getString(
                R.string.coupon_info_description_with_link_without_expiration,
                cardShortNumber
            ), 0, null, null
            )


            return simpleText to textWithHyperlink
        }

    }

    private companion object {
        /**
         * Codes compared against Coupon.healthWarning in bind.
         */
        const val OTHER_PRODUCT_RESULT = 0
        const val ALCOHOL_PRODUCT_RESULT = 1
        const val BEAR_PRODUCT_RESULT = 2
        const val EMPTY_TEXT = ""
        /**
         * Barcodes are drawn as EAN-13 only when they have this many characters.
         */
        const val BARCODE_METRO_LENGTH = 13
        const val SPACE = " "
    }
}
