/*
 * Self-typed Comparable whose implementations also expose a metadata object.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzmo;

public interface MetadataComparable<T extends MetadataComparable<T>> extends Comparable<T> {
    zzmo getMetadata();
}
