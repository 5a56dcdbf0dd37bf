package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzv$zzb;

public final class ClearcutEnumConverter implements IntEnumConverter<zzge$zzv$zzb> {
    /**
     * Returns the enum value that corresponds to the given int.
     */
    @Override
    public final zzge$zzv$zzb forNumber(int i) {
        // Delegates to the enum's static c; no range check happens here.
        return zzge$zzv$zzb.c(i);
    }
}
