package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CreditCardInput;
import app.metro.digital.leto.metro_android.core.Text;

/**
 * Фабрика состояния поля ввода карты: значение поля и текст по типу поля.
 */
public final class FieldTextFactory {

    public final TextResolver resources;

    public FieldTextFactory(TextResolver resources) {

        this.resources = resources;
    }

    /**
     * Создаёт состояние поля; отсутствующее значение заменяется пустой строкой.
     */
    public final AddCreditCardUiState.InputState createLabeledText(
            String value,
            CreditCardInput.FieldType fieldType,
            CreditCardInput.FieldType errorType
    ) {
        // A null value is shown as an empty string, but the original null is still what goes into
        // resolve, so the hint can tell an absent value from an empty one.
        String safeText = value == null ? "" : value;
        Text hint = TextResolver.resolve(value, fieldType, errorType);
        return new AddCreditCardUiState.InputState(safeText, hint);
    }
}
