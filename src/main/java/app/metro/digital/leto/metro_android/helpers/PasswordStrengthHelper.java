/*
 * Classifies passwords by length and by whether they contain an ASCII digit and an ASCII letter,
 * either as the first failed rule or as a count of satisfied rules.
 */
package app.metro.digital.leto.metro_android.helpers;

import java.util.regex.Pattern;

public class PasswordStrengthHelper {

    public enum PasswordType {
        too_short,
        missing_number,
        missing_letter,
        type_ok
    }

    private static final int PASSWORD_MIN_LENGTH = 5;

    /**
     * Both patterns also require 1 to 70 characters with no line terminator, so a longer password
     * fails both.
     */
    private static final Pattern PASSWORD_PATTERN_NUMBER = Pattern.compile("^(?=.*?[0-9]).{1,70}$");
    private static final Pattern PASSWORD_PATTERN_LETTER = Pattern.compile("^(?=.*?[a-zA-Z]).{1,70}$");

    /**
     * Checks run in the order length, digit, letter, and only the first failure is reported:
     * "abcde" gives missing_number.
     */
    public static PasswordType getPasswordType(String password) {

        if (password.length() < PASSWORD_MIN_LENGTH) {
            return PasswordType.too_short;
        }

        if (!PASSWORD_PATTERN_NUMBER.matcher(password).matches()) {
            return PasswordType.missing_number;
        }

        if (!PASSWORD_PATTERN_LETTER.matcher(password).matches()) {
            return PasswordType.missing_letter;
        }

        return PasswordType.type_ok;
    }

    /**
     * Returns 0 to 3, since multiplying by 3 and dividing by 3 leaves the count unchanged; "abc1"
     * scores 2 because it is one character short.
     */
    public static int getPasswordCondition(String password) {
        int STRENGTH_CONDITIONS_NUMBER = 3;
        int result = 0;

        if (PASSWORD_PATTERN_NUMBER.matcher(password).matches()) {
            result ++;
        }

        if (PASSWORD_PATTERN_LETTER.matcher(password).matches()) {
            result ++;
        }

        if (password.length() >= PASSWORD_MIN_LENGTH) {
            result ++;
        }

        return (result * STRENGTH_CONDITIONS_NUMBER) / 3;
    }

}
