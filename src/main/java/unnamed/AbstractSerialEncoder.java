/*
 * Abstract base that combines a default serialization encoder and decoder with several unrelated
 * abstract hooks for subclasses to fill in. Every typed encode funnels into encodeValue, which
 * throws a SerializationException naming both the value's class and the encoder's class, so a
 * subclass must override encodeValue or the typed encoders before anything is written. Element
 * encoders first call the encodeElement hook and then the plain encoder, while element decoders
 * ignore the descriptor and index and just read the next value. Structure and inline entry points
 * return this same instance, so nested data shares its state. The database helpers prepare one
 * statement named by getSerialName, bind each value through writeValue, execute it, and close the
 * statement on both the success and the failure path.
 */
package unnamed;

import android.content.ServiceConnection;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.HandlerThread;

import androidx.media3.common.Metadata;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.vision.zzjk;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import kotlinx.serialization.SerializationException;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

public abstract class AbstractSerialEncoder implements ClassProvider, ValueDecoder, NestedDecoder, EncoderChain, NestedEncoder, IntIndexMapper {
    public static ConnectionSupervisor supervisor;
    public static HandlerThread handlerThread;
    public static final Object lock = new Object();
    // Selects the variant-specific behaviour, e.g. in toString
    public final int typeId;

    /**
     * Returning this means nested elements are written through the same encoder and its state;
     * there is no separate child encoder.
     */
    @Override
    public NestedEncoder beginEncodeStructure(Node node) {
        return this;
    }

    public AbstractSerialEncoder(int i) {
        this.typeId = i;
    }

    @Override
    public abstract long decodeLong();

    public abstract ObservableAndObserver createFromList(ReflectKClass reflectKClass, List list);

    /**
     * Element encoders follow one pattern: encodeElement, which is a no-op here, receives the
     * descriptor and index, then the plain encoder writes the value. With the defaults this still
     * ends in encodeValue and throws.
     */
    @Override
    public void encodeShortElement(ArrayTypeName descriptor, int i, short s) {
        encodeElement(descriptor, i);
        encodeShort(s);
    }

    public abstract boolean isActive();

    /**
     * Forward mapping is answered by the previous-index lookup and inverse mapping by the
     * next-index lookup, so subclasses only supply findPreviousIndex and findNextIndex.
     */
    @Override
    public int mapForward(int i) {
        return findPreviousIndex(i);
    }

    public abstract Path createPath(float f, float f2, float f3, float f4);

    @Override
    public int mapInverse(int i) {
        return findNextIndex(i);
    }

    public abstract Deserializer createNamedDescriptor(ReflectKClass reflectKClass, String str);

    @Override
    public void encodeStringElement(Node node, int i, String str) {
        encodeElement(node, i);
        encodeString(str);
    }

    public abstract ObservableSource3 createObjectValue(ReflectKClass reflectKClass, Object obj);

    /**
     * The long is boxed and handed to encodeValue; the other primitive encoders below do the same.
     */
    @Override
    public void encodeLong(long j) {
        encodeValue(j);
    }

    public abstract float fetchValue(ValueKey valueKey);

    @Override
    public void encodeSerializableElement(Node node, int i, ObservableSource3 serializer, Object obj) {
        encodeElement(node, i);
        encodeSerializableValue(serializer, obj);
    }

    /**
     * A null iterable returns before any statement is prepared. Null elements are skipped, so for
     * [a, null, b] the statement is executed twice. reset after each execute clears the statement
     * so the next element binds into a fresh row.
     */
    public void encodeIterable(DatabaseConnection databaseConnection, Iterable iterable) {
        if (iterable == null) {
            return;
        }
        DbCursor prepareStatement = databaseConnection.prepareStatement(getSerialName());
        try {
            for (Object next : iterable) {
                if (next != null) {
                    writeValue(prepareStatement, next);
                    prepareStatement.execute();
                    prepareStatement.reset();
                }
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // The throwable is rethrown, and the finally block closes the statement with that
            // throwable before it propagates. The closeFinally call after the try only runs on the
            // success path.
            try {
                throw th;
            } finally {
                CloseableUtil.closeFinally(prepareStatement, th);
            }
        }
        CloseableUtil.closeFinally(prepareStatement, null);
    }

    @Override
    public abstract short decodeShort();

    /**
     * A single object is executed once with no reset, because the statement is closed straight
     * after.
     */
    public void encodeObject(DatabaseConnection databaseConnection, Object obj) {
        if (obj == null) {
            return;
        }
        DbCursor prepareStatement = databaseConnection.prepareStatement(getSerialName());
        try {
            writeValue(prepareStatement, obj);
            prepareStatement.execute();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtil.closeFinally(prepareStatement, th);
            }
        }
        CloseableUtil.closeFinally(prepareStatement, null);
    }

    /**
     * The returned encoder comes from encodeInline, which by default is this instance, so the
     * element is written through the same encoder.
     */
    @Override
    public EncoderChain encodeInlineElement(ArrayTypeName descriptor, int i) {
        encodeElement(descriptor, i);
        return encodeInline(descriptor.getElementDescriptor(i));
    }

    /**
     * objects must be non-null, since its length is read inside the try; any throw there still
     * closes the statement before it propagates. Null entries are skipped, just as in
     * encodeIterable.
     */
    public void encodeArray(DatabaseConnection databaseConnection, Object[] objects) {
        DbCursor prepareStatement = databaseConnection.prepareStatement(getSerialName());
        try {
            int next;
            for (int index = 0; index < objects.length; index = next) {
                next = index + 1;
                Object element;
                try {
                    element = objects[index];
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                if (element != null) {
                    writeValue(prepareStatement, element);
                    prepareStatement.execute();
                    prepareStatement.reset();
                }
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtil.closeFinally(prepareStatement, th);
            }
        }
        CloseableUtil.closeFinally(prepareStatement, null);
    }

    /**
     * throwUnsupported always throws, so the following throw null is never reached. The same holds
     * for the other unsupported decoders.
     */
    @Override
    public float decodeFloat() {
        throwUnsupported();
        throw null;
    }

    public abstract int findNextIndex(int i);

    /**
     * The node and index are ignored; the next long is read from the current position.
     */
    @Override
    public long decodeLongElement(Node node, int i) {
        return decodeLong();
    }

    public abstract void setIndex(int i);

    @Override
    public double decodeDouble() {
        throwUnsupported();
        throw null;
    }

    public abstract void applyTypeface(Typeface typeface, boolean z);

    /**
     * Nulls are rejected outright, so a null passed for a non-nullable element ends here.
     */
    @Override
    public void encodeNull() {
        throw new SerializationException("'null' is not supported by default");
    }

    public abstract int findPreviousIndex(int i);

    @Override
    public boolean decodeBoolean() {
        throwUnsupported();
        throw null;
    }

    public void setOverriddenDescriptors(CallableMemberDescriptor callableMemberDescriptor, Collection collection) {
        callableMemberDescriptor.setOverriddenDescriptors(collection);
    }

    /**
     * obj is ignored and ISOChronology.U() is always returned; the zoneNames read has no effect on
     * the result.
     */
    public CalendarSystem getChronology(Object obj) {
        AtomicReference<Map<String, DateTimeZone>> atomicReference = DateTimeZones.zoneNames;
        return ISOChronology.U();
    }

    public abstract void storeValue(ValueKey valueKey, float f);

    @Override
    public char decodeChar() {
        throwUnsupported();
        throw null;
    }

    public abstract void submit(Payload payload);

    public abstract void writeBytes(int i, int i2, byte[] bArr) throws IOException;

    @Override
    public void encodeShort(short s) {
        encodeValue(s);
    }

    public abstract int readBytesInto(int i, int i2, byte[] bArr);

    @Override
    public void encodeBoolean(boolean z) {
        encodeValue(z);
    }

    public abstract int writeUtf8(String str, byte[] bArr, int i, int i2);

    public abstract ConnectionResult connectService(ConnectionConfig config, com.google.android.gms.common.internal.h h, String str, Executor executor);

    @Override
    public void encodeFloat(float f2) {
        encodeValue(f2);
    }

    /**
     * This is true only when readBytesInto returns exactly 0; any other return value counts as
     * failure.
     */
    public boolean isReadSuccess(int i, int i2, byte[] bArr) {
        return readBytesInto(i, i2, bArr) == 0;
    }

    @Override
    public short decodeShortElement(ArrayTypeName descriptor, int i) {
        return decodeShort();
    }

    public abstract String decodeBytes(int i, int i2, byte[] bArr) throws zzjk;

    public abstract void unbindService(ConnectionConfig config, ServiceConnection serviceConnection);

    @Override
    public Object decodeSerializableElement(Node node, int i, Deserializer deserializer, Object obj) {
        return decodeSerializableValue(deserializer);
    }

    @Override
    public void encodeChar(char c2) {
        encodeValue(c2);
    }

    @Override
    public String decodeString() {
        throwUnsupported();
        throw null;
    }

    /**
     * This is a no-op: reading typeId changes nothing, and structures need no closing step because
     * beginDecodeStructure and beginEncodeStructure return this.
     */
    @Override
    public void endStructure(Node node) {
        int typeId = this.typeId;
    }

    @Override
    public int decodeEnum(Node node) {
        throwUnsupported();
        throw null;
    }

    @Override
    public NestedDecoder beginDecodeStructure(Node node) {
        return this;
    }

    /**
     * This returns i's predecessor only if that predecessor has a predecessor of its own. For
     * indices 0, 1, 2 linked in order, i = 2 gives 1, but i = 1 gives -1 because
     * findPreviousIndex(0) is -1.
     */
    @Override
    public int previousIndexIfNotFirst(int i) {
        int findPreviousIndex = findPreviousIndex(i);
        if (findPreviousIndex == -1) {
            return -1;
        }
        if (findPreviousIndex(findPreviousIndex) == -1) {
            return -1;
        }
        return findPreviousIndex;
    }

    @Override
    public ValueDecoder decodeInlineElement(ArrayTypeName descriptor, int i) {
        return decodeInline(descriptor.getElementDescriptor(i));
    }

    /**
     * Always reporting "not null" means decodeNullableSerializableElement decodes a value unless a
     * subclass overrides this.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public void encodeIntElement(int i, int i2, Node node) {
        encodeElement(node, i);
        encodeInt(i2);
    }

    /**
     * obj is ignored and the current wall-clock time is returned.
     */
    public long getMillis(Object obj) {
        AtomicReference<Map<String, DateTimeZone>> atomicReference = DateTimeZones.zoneNames;
        return System.currentTimeMillis();
    }

    @Override
    public void encodeCharElement(ArrayTypeName descriptor, int i, char c2) {
        encodeElement(descriptor, i);
        encodeChar(c2);
    }

    @Override
    public void encodeDouble(double d2) {
        encodeValue(d2);
    }

    @Override
    public void encodeInt(int i) {
        encodeValue(i);
    }

    @Override
    public char decodeCharElement(ArrayTypeName descriptor, int i) {
        return decodeChar();
    }

    /**
     * A nullable descriptor lets the serializer handle null itself. Otherwise a null obj goes to
     * encodeNull, which throws by default, and a non-null obj is encoded normally.
     */
    @Override
    public void encodeNullableSerializableElement(Node node, int i, ObservableSource3 serializer, Object obj) {
        encodeElement(node, i);
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, obj);
            return;
        }
        if (obj == null) {
            encodeNull();
            return;
        }
        encodeSerializableValue(serializer, obj);
    }

    @Override
    public void encodeLongElement(Node node, int i, long j) {
        encodeElement(node, i);
        encodeLong(j);
    }

    @Override
    public boolean decodeBooleanElement(Node node, int i) {
        return decodeBoolean();
    }

    @Override
    public void encodeByte(byte b) {
        encodeValue(b);
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public EncoderChain encodeInline(Node node) {
        return this;
    }

    @Override
    public double decodeDoubleElement(Node node, int i) {
        return decodeDouble();
    }

    @Override
    public float decodeFloatElement(ArrayTypeName descriptor, int i) {
        return decodeFloat();
    }

    @Override
    public void encodeString(String str) {
        encodeValue(str);
    }

    @Override
    public void encodeBooleanElement(Node node, int i, boolean z) {
        encodeElement(node, i);
        encodeBoolean(z);
    }

    public abstract void handleDescriptor(CallableMemberDescriptor callableMemberDescriptor);

    public abstract void applyScaledValue(float f2, long j, PaintState paintState);

    @Override
    public byte decodeByteElement(ArrayTypeName descriptor, int i) {
        return decodeByte();
    }

    public abstract void writeValue(DbCursor dbCursor, Object obj);

    @Override
    public String decodeStringElement(Node node, int i) {
        return decodeString();
    }

    public abstract void handleDescriptorPair(CallableMemberDescriptor callableMemberDescriptor, CallableMemberDescriptor callableMemberDescriptor2);

    @Override
    public abstract int decodeInt();

    public abstract boolean hasValue(LookupKey key);

    @Override
    public void encodeDoubleElement(Node node, int i, double d2) {
        encodeElement(node, i);
        encodeDouble(d2);
    }

    public abstract String getSerialName();

    @Override
    public ValueDecoder decodeInline(Node node) {
        return this;
    }

    /**
     * The buffer must be non-null, positioned at 0, array-backed and have array offset 0, so that
     * index 0 of its backing array is the buffer's start when parseMetadata reads it.
     */
    public Metadata decodeMetadata(TimestampedInputBuffer timestampedInputBuffer) {
        ByteBuffer byteBuffer = timestampedInputBuffer.data;
        Objects.requireNonNull(byteBuffer);
        Checks2.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return parseMetadata(timestampedInputBuffer, byteBuffer);
    }

    @Override
    public String toString() {
        // Only typeId 3 has its own text: "Converter[" plus the supported type's name, or
        // "Converter[null]" when getSupportedType returns null. Every other id uses the default
        // Object text.
        switch (this.typeId) {
            case 3:
                return StringUtil.appendAndBuild(new StringBuilder("Converter["), getSupportedType() == null ? "null" : getSupportedType().getName(), "]");
            default:
                return super.toString();
        }
    }

    @Override
    public void encodeByteElement(ArrayTypeName descriptor, int i, byte b) {
        encodeElement(descriptor, i);
        encodeByte(b);
    }

    public abstract Metadata parseMetadata(TimestampedInputBuffer timestampedInputBuffer, ByteBuffer byteBuffer);

    @Override
    public int decodeIntElement(Node node, int i) {
        return decodeInt();
    }

    /**
     * The message names this encoder's class as given by Reflection.factory.nameOf, for example
     * "<name> can't retrieve untyped values".
     */
    public void throwUnsupported() {
        Class type = getClass();
        String message = Reflection.factory.nameOf(type) + " can't retrieve untyped values";
        throw new SerializationException(message);
    }

    /**
     * A null result needs both a non-nullable descriptor and decodeNotNullMark returning false.
     * decodeNotNullMark returns true by default, so without an override this always decodes.
     */
    @Override
    public Object decodeNullableSerializableElement(Node node, int i, Deserializer deserializer, Object obj) {
        if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decodeSerializableValue(deserializer);
    }

    public abstract void onPipelinesChanged(ValueHolder8 valueHolder8);

    @Override
    public void encodeFloatElement(ArrayTypeName descriptor, int i, float f2) {
        encodeElement(descriptor, i);
        encodeFloat(f2);
    }

    /**
     * This is a hook for subclasses that need the descriptor and index before each element value
     * is written; here it does nothing.
     */
    public void encodeElement(Node node, int i) {
    }

    /**
     * This mirrors previousIndexIfNotFirst: the next index is returned only if it has a successor
     * of its own. With 0, 1, 2 linked in order, i = 0 gives 1 and i = 1 gives -1.
     */
    @Override
    public int nextIndexIfNotLast(int i) {
        int findNextIndex = findNextIndex(i);
        if (findNextIndex == -1) {
            return -1;
        }
        if (findNextIndex(findNextIndex) == -1) {
            return -1;
        }
        return findNextIndex;
    }

    /**
     * obj must be non-null because getClass is called on it. The message names both the value's
     * class and this encoder's class.
     */
    public void encodeValue(Object obj) {
        Class type = obj.getClass();
        ClassNamer namer = Reflection.factory;
        String message = "Non-serializable " + namer.nameOf(type) + " is not supported by " + namer.nameOf(getClass()) + " encoder";
        throw new SerializationException(message);
    }

    /**
     * The enum's element index i, boxed, is treated as the value, so by default it throws like any
     * other value.
     */
    @Override
    public void encodeEnum(Node node, int i) {
        encodeValue(i);
    }

    public abstract Object getValue(LookupKey key);
}
