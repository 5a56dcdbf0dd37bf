/*
 * Timestamp kept in milliseconds, with microsecond and second views, serialized by its nested
 * TimeSerializer. Only ms is required, and us and seconds default to ms times 1000 and ms divided
 * by 1000. The serializer omits them when they match those defaults, and the four-argument
 * constructor restores them from a presence mask when decoding.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

@SerialModel
public final class Time {
    public final long ms;
    public final long seconds;
    public final long us;
    public static final Time.TimeCompanion Companion = new Time.TimeCompanion();

    @HiddenDeclaration
    public static final class TimeSerializer implements StructSerializer {
        public static final Time.TimeSerializer INSTANCE;
        private static final TypeDescriptor descriptor;

        static {
            TimeSerializer timeSerializer = new TimeSerializer();
            INSTANCE = timeSerializer;
            GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("com.google.firebase.sessions.Time", timeSerializer, 3);
            // The boolean is false only for ms, the one field the four-argument constructor
            // requires.
            generatedDescriptor.addElement("ms", false);
            generatedDescriptor.addElement("us", true);
            generatedDescriptor.addElement("seconds", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final TypeDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TypeSerializer<?>[] childSerializers() {
            LongValueSerializer longSerializer = LongValueSerializer.INSTANCE;
            // Order matches element indexes 0 to 2, and all three fields are longs.
            return new TypeSerializer[]{longSerializer, longSerializer, longSerializer};
        }

        @Override
        public final Object deserialize(ValueDecoder decoder) {
            TypeDescriptor descriptor2 = getDescriptor();
            StructureReader reader = decoder.beginStructure(descriptor2);
            long ms = 0;
            boolean z = true;
            int i = 0;
            long seconds = 0;
            long us = 0;
            // Each decoded field sets its bit in i: 1 for ms, 2 for us, 4 for seconds. Index -1
            // ends the loop, and any index above 2 throws UnknownFieldException.
            while (z) {
                int index = reader.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        ms = reader.decodeLongElement(descriptor2, 0);
                        i |= 1;
                    } else if (index == 1) {
                        us = reader.decodeLongElement(descriptor2, 1);
                        i |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        seconds = reader.decodeLongElement(descriptor2, 2);
                        i |= 4;
                    }
                } else {
                    z = false;
                }
            }
            reader.endStructure(descriptor2);
            // Argument order follows the constructor (ms, us, mask, seconds), not the element
            // indexes. Input with only ms 1500 gives mask 1, us 1500000 and seconds 1.
            return new Time(ms, us, i, seconds);
        }

        @Override
        public final void serialize(EncoderChain encoder, Object obj) {
            Time time = (Time) obj;
            time.getClass();
            TypeDescriptor descriptor2 = getDescriptor();
            NestedEncoder structure = encoder.beginStructure(descriptor2);
            long ms = time.ms;
            long seconds = time.seconds;
            long us = time.us;
            structure.encodeLongElement(descriptor2, 0, ms);
            // us is written only when defaults are forced or it differs from ms times 1000, so
            // Time(1500) encodes just ms unless defaults are on; seconds follows the same rule
            // against ms divided by 1000.
            if (structure.shouldEncodeDefaults(descriptor2) || us != ms * 1000) {
                structure.encodeLongElement(descriptor2, 1, us);
            }
            if (structure.shouldEncodeDefaults(descriptor2) || seconds != ms / 1000) {
                structure.encodeLongElement(descriptor2, 2, seconds);
            }
            structure.endStructure(descriptor2);
        }
    }

    public static final class TimeCompanion {
        public final TypeSerializer<Time> serializer() {
            return Time.TimeSerializer.INSTANCE;
        }
    }

    public Time(long ms) {
        this.ms = ms;
        this.us = ms * 1000;
        // Integer division truncates toward zero: 1999 gives 1 and -1500 gives -1.
        this.seconds = ms / 1000;
    }

    public Time(long ms, long us, int mask, long seconds) {
        // Missing ms goes to throwMissingFields with the received mask and the required mask 1.
        if (1 != (mask & 1)) {
            DeliveryUiUtils.throwMissingFields(mask, 1, TimeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ms = ms;
        if ((mask & 2) == 0) {
            this.us = this.ms * 1000;
        } else {
            this.us = us;
        }
        if ((mask & 4) == 0) {
            this.seconds = this.ms / 1000;
        } else {
            this.seconds = seconds;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Time)) {
            return false;
        }
        // Equality and hashCode use only ms, so Times with the same ms but different us or seconds
        // are equal.
        return this.ms == ((Time) other).ms;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.ms);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Time(ms=");
        return CharSeparatedJoiner.appendAndClose(sb, this.ms, ')');
    }
}
