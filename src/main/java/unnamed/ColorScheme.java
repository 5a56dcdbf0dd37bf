/*
 * Holds ten packed color values and picks one of them for a control from two boolean flags. Each
 * of the two remember methods maps its two flags onto four of the fields and wraps the chosen
 * value in a ColorValue. It passes that value with the composer to a runtime helper and returns
 * the resulting MutableBooleanState. equals and hashCode cover all ten fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ColorScheme {
    public final long enabledPrimary;
    public final long enabledSecondary;
    public final long enabledTertiary;
    public final long enabledAccent;
    public final long disabledPrimary;
    public final long disabledSecondary;
    public final long checkedPrimary;
    public final long checkedSecondary;
    public final long checkedAccent;
    public final long disabledAccent;

    /**
     * Arguments go to the fields in declaration order, j to enabledPrimary through j10 to
     * disabledAccent. All are long, so a swapped argument compiles silently.
     */
    public ColorScheme(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10) {
        this.enabledPrimary = j;
        this.enabledSecondary = j2;
        this.enabledTertiary = j3;
        this.enabledAccent = j4;
        this.disabledPrimary = j5;
        this.disabledSecondary = j6;
        this.checkedPrimary = j7;
        this.checkedSecondary = j8;
        this.checkedAccent = j9;
        this.disabledAccent = j10;
    }

    public final MutableBooleanState rememberEnabledColor(boolean z, boolean z2, Composer composer) {
        // Called before the lookup and matched by composer.E() after it, as rememberDisabledColor
        // does with its own key.
        composer.K(-1491563694);
        // z and z2 both true gives checkedPrimary, z alone gives checkedSecondary, z2 alone gives
        // checkedAccent, and neither gives disabledAccent.
        long j = z ? z2 ? this.checkedPrimary : this.checkedSecondary : z2 ? this.checkedAccent : this.disabledAccent;
        MutableBooleanState i = androidx.compose.runtime.t.i(new ColorValue(j), composer);
        composer.E();
        return i;
    }

    public final MutableBooleanState rememberDisabledColor(boolean z, boolean z2, Composer composer) {
        ColorValue colorValue;
        composer.K(1575395620);
        // Same four-way choice over other fields: both true gives enabledTertiary, z alone
        // enabledAccent, z2 alone disabledPrimary, neither disabledSecondary.
        if (z) {
            if (z2) {
                colorValue = new ColorValue(this.enabledTertiary);
            } else {
                colorValue = new ColorValue(this.enabledAccent);
            }
        } else if (z2) {
            colorValue = new ColorValue(this.disabledPrimary);
        } else {
            colorValue = new ColorValue(this.disabledSecondary);
        }
        MutableBooleanState i = androidx.compose.runtime.t.i(colorValue, composer);
        composer.E();
        return i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class; null or any other type gives false.
            if (obj != null && ColorScheme.class == obj.getClass()) {
                ColorScheme colorScheme = (ColorScheme) obj;
                // Each field is compared through ColorValue.areEqual rather than ==, and any
                // single mismatch returns false.
                if (!ColorValue.areEqual(this.enabledPrimary, colorScheme.enabledPrimary) || !ColorValue.areEqual(this.enabledSecondary, colorScheme.enabledSecondary) || !ColorValue.areEqual(this.enabledTertiary, colorScheme.enabledTertiary) || !ColorValue.areEqual(this.enabledAccent, colorScheme.enabledAccent) || !ColorValue.areEqual(this.disabledPrimary, colorScheme.disabledPrimary) || !ColorValue.areEqual(this.disabledSecondary, colorScheme.disabledSecondary) || !ColorValue.areEqual(this.checkedPrimary, colorScheme.checkedPrimary) || !ColorValue.areEqual(this.checkedSecondary, colorScheme.checkedSecondary) || !ColorValue.areEqual(this.checkedAccent, colorScheme.checkedAccent) || !ColorValue.areEqual(this.disabledAccent, colorScheme.disabledAccent)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorValue.marker;
        ULong.Companion companion = ULong.Companion;
        // Starts from enabledPrimary's hash times 31, mixes in each later field with
        // HashCombiner.combine and multiplier 31, and adds disabledAccent's hash last.
        return Long.hashCode(this.disabledAccent) + HashCombiner.combine(this.checkedAccent, HashCombiner.combine(this.checkedSecondary, HashCombiner.combine(this.checkedPrimary, HashCombiner.combine(this.disabledSecondary, HashCombiner.combine(this.disabledPrimary, HashCombiner.combine(this.enabledAccent, HashCombiner.combine(this.enabledTertiary, HashCombiner.combine(this.enabledSecondary, Long.hashCode(this.enabledPrimary) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
