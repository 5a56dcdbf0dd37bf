/*
 * Turns a flag's raw string into Boolean.TRUE or Boolean.FALSE by matching the two shared
 * patterns, checking the true pattern first.
 */
package unnamed;

import android.util.Log;

public final class BooleanFlag extends BaseFlag {
    @Override
    public final Object parse(String str) {
        if (BooleanPatterns.TRUE_PATTERN.matcher(str).matches()) {
            return Boolean.TRUE;
        }
        if (BooleanPatterns.FALSE_PATTERN.matcher(str).matches()) {
            return Boolean.FALSE;
        }
        // A string that matches neither pattern is logged with the flag name and yields null
        // rather than a default.
        String str2 = this.flagName;
        Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(str2).length() + 28 + str.length()).append("Invalid boolean value for ").append(str2).append(": ").append(str).toString());
        return null;
    }

    public BooleanFlag(FlagFactory flagFactory, String str, Object obj) {
        super(flagFactory, str, obj);
    }
}
