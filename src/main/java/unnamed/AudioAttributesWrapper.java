/*
 * Provides one shared audio-attributes configuration: DEFAULT is built in the static initializer,
 * and getHolder creates an AudioAttributesHolder on first call and caches it in the holder field.
 * The holder fills an AudioAttributes builder with fixed values. It adds capture-policy and
 * spatialization settings only on platform levels that have those builder methods. Instances carry
 * no state of their own, so equality and hashing treat them all alike.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesWrapper {
    public static final AudioAttributesWrapper DEFAULT;

    public AudioAttributesHolder holder;

    static {
        AudioAttributesWrapper audioAttributesWrapper = new AudioAttributesWrapper(0);
        DEFAULT = audioAttributesWrapper;
        MessageHelpers.checkNonNegativeInts(0, 1, 2, 3, 4);
    }

    public static final class AudioAttributesHolder {
        public final AudioAttributes attributes;

        public AudioAttributesHolder(AudioAttributesWrapper audioAttributesWrapper) {
            // The wrapper argument is not read, so every holder produces identical attributes.
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
            // setAllowedCapturePolicy needs API 29 and setSpatializationBehavior needs API 32, so
            // each call is guarded and older platforms never reach a method they lack.
            if (BinarySearch.SDK_INT >= 29) {
                CapturePolicyHelper.applyCapturePolicy(builder, 1);
            }
            if (BinarySearch.SDK_INT >= 32) {
                SpatializationHelper.applySpatializationBehavior(builder, 0);
            }
            this.attributes = builder.build();
        }
    }

    public AudioAttributesWrapper() {
    }

    public AudioAttributesWrapper(int ignored) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AudioAttributesWrapper audioAttributesWrapper = (AudioAttributesWrapper) obj;
        return true;
    }

    // Builds the platform attributes lazily on first access.
    public final AudioAttributesHolder getHolder() {
        if (this.holder == null) {
            this.holder = new AudioAttributesHolder(this);
        }
        return this.holder;
    }

    @Override
    public final int hashCode() {
        // The hash is constant because equals treats all instances as equal.
        return 486696559;
    }

    // Called only on API 29 and above.
    public static final class CapturePolicyHelper {
        public static void applyCapturePolicy(AudioAttributes.Builder builder, int i) {
            builder.setAllowedCapturePolicy(i);
        }
    }

    // Called only on API 32 and above.
    public static final class SpatializationHelper {
        public static void applySpatializationBehavior(AudioAttributes.Builder builder, int i) {
            builder.setSpatializationBehavior(i);
        }
    }
}
