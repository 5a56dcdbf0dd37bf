package app.metro.digital.leto.metro_android.customview.cardnumberview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import app.metro.digital.leto.metro_android.databinding.CardNumberViewBinding
import br.com.sapereaude.maskedEditText.MaskedEditText

/**
 * The loyalty card's number field (card_number_view): digits only, and a listener told after each
 * edit whether the number is empty, being typed or whole.
 */
class CardNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class CardNumberStatus { notFilled, isFilling, filled }

    private val binding = CardNumberViewBinding.inflate(LayoutInflater.from(context), this)
    private var listener: ((CardNumberStatus) -> Unit)? = null

    val cardNumberEditText: MaskedEditText get() = binding.cardNumberEditText

    /** The whole number, or null while it is shorter than a card's. */
    val cardNumber: String?
        get() = cardNumberEditText.text?.toString()?.takeIf { it.length == CARD_NUMBER_LENGTH }

    val status: CardNumberStatus
        get() = when (cardNumberEditText.length()) {
            0 -> CardNumberStatus.notFilled
            CARD_NUMBER_LENGTH -> CardNumberStatus.filled
            else -> CardNumberStatus.isFilling
        }

    init {
        cardNumberEditText.inputType = InputType.TYPE_CLASS_NUMBER
        cardNumberEditText.filters = arrayOf(InputFilter.LengthFilter(CARD_NUMBER_LENGTH))
        cardNumberEditText.doAfterTextChanged { listener?.invoke(status) }
    }

    fun setCardNumber(number: String) {
        cardNumberEditText.setText(number.filter(Char::isDigit))
    }

    /** [listener] is told the current status at once, then after each edit. */
    fun setListener(listener: (CardNumberStatus) -> Unit) {
        this.listener = listener
        listener(status)
    }

    private companion object {
        /** The cards' numbers are EAN-13 barcodes. */
        const val CARD_NUMBER_LENGTH = 13
    }
}
