/*
 * Lookup table from zzml enum constants to small case numbers, for switch statements that branch
 * on a zzml value without depending on its ordinal directly. It is filled once in the static
 * initializer: DOUBLE maps to 1 through MESSAGE to 18, in the order listed.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzml;

public final class SwitchMapHolder {
    /**
     * Indexed by ordinal and sized to the number of zzml constants, so any constant not assigned
     * below keeps the default 0, which none of the assigned numbers use.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$zzml = new int[zzml.values().length];

    static {
        // Each assignment has its own try so that a constant missing from the zzml class at run
        // time, which throws NoSuchFieldError, skips only its own entry and the rest still load.
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.UINT32.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SFIXED32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SFIXED64.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SINT32.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.ENUM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.STRING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.GROUP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // MESSAGE takes 18, the highest number used; a new mapping needs its own try block and
            // an unused number.
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.MESSAGE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
