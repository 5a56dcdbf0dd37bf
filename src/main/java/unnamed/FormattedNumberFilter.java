package unnamed;

import kotlin.text.StringsKt;

public abstract class FormattedNumberFilter
implements InputTransformation, TextInputFilter {

    /**
     * Only acts when the previous text is exactly one '0' and the new value has at least two
     * characters with a digit at index 1.
     */
    public static String stripLeadingZero(CharSequence old, String value) {
        Character firstChar;
        value.getClass();
        old.getClass();
        if (old.length() == 1) {
            firstChar = old.charAt(0);
        } else {
            firstChar = null;
        }
        if (firstChar != null && firstChar.charValue() == '0' && value.length() > 1 && StringsKt.d0(value, '0') && Character.isDigit(value.charAt(1))) {
            return StringsKt.U(value, "0");
        }
        return value;
    }

    @Override
    public final void transformInput(androidx.compose.foundation.text.input.a textFieldBuffer) {
        CharSequence oldText = textFieldBuffer.a_4.b;
        TextBuffer currentText = textFieldBuffer.c;
        // format always receives both the previous text and the current edit.
        CharSequence formatted = format(oldText, currentText);
        if (kotlin.text.c.j(formatted, currentText)) {
            return;
        }
        if (kotlin.text.c.j(formatted, oldText)) {
            textFieldBuffer.e();
            return;
        }
        textFieldBuffer.c(0, currentText.length(), formatted);
    }

    @Override
    public final void appendLabel(androidx.compose.foundation.text.input.a builder) {
        // An empty label adds nothing; otherwise one space is appended, then the label.
        if (getLabel().length() == 0) {
            return;
        }
        builder.append(' ');
        builder.append(getLabel());
    }

    public abstract String getLabel();

    public abstract CharSequence format(CharSequence oldValue, CharSequence newValue);

    public static final class DecimalFilter extends FormattedNumberFilter {
        public final String label;

        public final double maxValue;

        public DecimalFilter(String label, Double value) {
            label.getClass();
            this.label = label;
            // Without a maximum the limit defaults to 9999.0.
            this.maxValue = value != null ? value.doubleValue() : 9999.0;
        }

        @Override
        public final String getLabel() {
            return this.label;
        }

        @Override
        public final CharSequence format(CharSequence oldValue, CharSequence newValue) {
            oldValue.getClass();
            String input = newValue.toString();
            // Empty input counts as "0", and a comma becomes the decimal point, so "1,5" is read
            // as "1.5".
            String value = (input.length() == 0 ? "0" : input).replace(',', '.');
            value.getClass();
            int dotCount = 0;
            for (int i = 0; i < value.length(); i++) {
                if (value.charAt(i) == '.') {
                    dotCount++;
                }
            }
            Double number = null;
            // More than one dot rejects the edit, and the old text is returned.
            if (dotCount > 1) {
                value = null;
            }
            String trimmed;
            if (value != null) {
                trimmed = StringsKt.n0(value).toString();
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                number = kotlin.text.b.f(trimmed);
            }
            // Text that yields no number also keeps the old text.
            if (number == null) {
                return oldValue;
            }
            double doubleValue = number;
            double maxValue = this.maxValue;
            // Values above the maximum are replaced by it, so the default limit gives "9999.0".
            if (doubleValue > maxValue) {
                return String.valueOf(maxValue);
            }
            return stripLeadingZero(oldValue, trimmed);
        }
    }

    public static final class IntegerFilter extends FormattedNumberFilter {
        
    	public final String label;
        
    	public final int maxValue;

        public IntegerFilter(String label, Integer maxValue) {
            label.getClass();
            this.label = label;
            // Without a maximum the limit defaults to 9999.
            this.maxValue = maxValue != null ? maxValue.intValue() : 9999;
        }

        @Override
        public final String getLabel() {
            return this.label;
        }

        @Override
        public final CharSequence format(CharSequence oldValue, CharSequence newValue) {
            oldValue.getClass();
            String input = newValue.toString();
            // Empty input counts as "0"; text that is not an Int, including numbers past Int
            // range, keeps the old text.
            Integer number = StringsKt.toIntOrNull(StringsKt.n0(input.length() == 0 ? "0" : input).toString());
            if (number != null) {
                String clamped = String.valueOf(kotlin.ranges.f.c(number.intValue(), 0, this.maxValue));
                if (clamped != null) {
                    return stripLeadingZero(oldValue, clamped);
                }
            }
            return oldValue;
        }
    }
}
