/*
 * Holds autofill type strings for the Compose interface c, storing the caller's set without
 * copying.
 */
package unnamed;

import java.util.Set;

public final class ObservedAutofillTypes implements androidx.compose.ui.autofill.c {
    public final Set<String> types;

    public ObservedAutofillTypes(Set<String> set) {
        this.types = set;
    }
}
