package unnamed

import androidx.annotation.StringRes

/**
 * Элемент текстового поля
 * @property text текст, который отображает поле
 * @property style стиль текста
 * @property tag произвольный тэг - можно использовать для привязки данных к элементу списка
 */
data class TextViewItem(
    val text: TextValue,
    val style: Int,
    override val tag: Any?,
) : ViewItem2() {
    override val itemId: Any? get() = text

    /**
     * The text is either a literal string or a string resource id that is resolved when shown.
     */
    sealed class TextValue {
        data class StringValue(val value: String) : TextValue() {
            /**
             * toString drops the Value suffix from the class name.
             */
            override fun toString(): String = "String(value=$value)"
        }

        data class ResIdValue(@StringRes val resId: Int) : TextValue() {
            override fun toString(): String = "ResId(resId=$resId)"
        }
    }
}
