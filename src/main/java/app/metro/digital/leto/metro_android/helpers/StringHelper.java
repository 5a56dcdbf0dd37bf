package app.metro.digital.leto.metro_android.helpers;

import android.text.SpannableString;
import android.text.style.ClickableSpan;

/**
 * Класс-хелпер для упрощения работы со строками и подстроками.
 */
public final class StringHelper {

    //============================================================= CONSTRUCTOR ============================================================

    private StringHelper() {
        throw new RuntimeException("Нельзя создавать экземпляры утилитных классов");
    }

    //=========================================================== UTILITY METHODS ==========================================================

    /**
     * выделение части текста в виде кликабельного участка
     * @param click интерфейс, обрабатывающий нажатие на участок текста
     * @param text исходная строка
     * @param startIndex: начало диапазона участка в строке
     * @param endIndex: конец диапазона участка в строке
     * @return строку с кликабельным участком
     */
    public static SpannableString changeTextColorAndClick(ClickableSpan click, String text, int startIndex, int endIndex) {
        // endIndex is exclusive. If the indices fall outside 0..text.length() or start exceeds
        // end, setSpan throws. Any colour comes only from the span's own drawing.
        SpannableString textChangeAndClick = new SpannableString(text);
        textChangeAndClick.setSpan(click, startIndex, endIndex, 0);
        return textChangeAndClick;
    }
}
