/*
 * Pairs an API client key with a Feature so the pair can act as a lookup key. Equality, hashing
 * and the string form all use both fields.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class FeatureKey {
    public final ApiClientKey key;
    public final Feature feature;
    public FeatureKey(ApiClientKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FeatureKey)) {
            FeatureKey other = (FeatureKey)obj;
            return ToStringHelper2.equalsNullable(this.key, other.key) && ToStringHelper2.equalsNullable(this.feature, other.feature);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Arrays.hashCode gives 31 × (31 + key hash) + feature hash, and counts a null field as 0.
        return Arrays.hashCode(new Object[] { this.key, this.feature });
    }
    @Override
    public final String toString() {
        ToStringHelper2.Builder helper = new ToStringHelper2.Builder(this);
        helper.addField(key, "key");
        helper.addField(feature, "feature");
        return helper.toString();
    }
}
