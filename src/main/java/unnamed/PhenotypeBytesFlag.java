/*
 * Turns a Base64 string into a parsed byte-based flag value and caches the result of the last
 * input string. Repeated reads with the same string return the cached object without decoding
 * again. Strings that fail to decode or parse are logged under the flag's name and yield null.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

public final class PhenotypeBytesFlag extends BaseFlag {
    public String lastValue;
    public com.google.android.gms.internal.clearcut.i parsedValue;
    public final Object lock = new Object();

    public PhenotypeBytesFlag(PhenotypeContext phenotypeContext, String name, com.google.android.gms.internal.clearcut.i defaultValue) {
        super(phenotypeContext, name, defaultValue);
    }

    @Override
    public final Object parseBytes(String encoded) {
        try {
            com.google.android.gms.internal.clearcut.i value;
            synchronized (this.lock) {
                // Under the lock, a new string is decoded with flags 3 (NO_PADDING | NO_WRAP) and
                // parsed. lastValue and parsedValue change together, so readers never see a string
                // paired with another string's result.
                if (!encoded.equals(this.lastValue)) {
                    value = com.google.android.gms.internal.clearcut.i.j(Base64.decode(encoded, 3));
                    this.lastValue = encoded;
                    this.parsedValue = value;
                }
                value = this.parsedValue;
            }
            return value;
        } catch (IOException | IllegalArgumentException e) {
            String flagName = this.name;
            Log.e("PhenotypeFlag", new StringBuilder((String.valueOf(flagName).length() + 27) + String.valueOf(encoded).length()).append("Invalid byte[] value for ").append(flagName).append(": ").append(encoded).toString());
            return null;
        }
    }
}
