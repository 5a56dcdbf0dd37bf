/*
 * Builds a lookup from Kotlin class references to serializer singletons once, when the class
 * initializes. It covers String, Char, Double, Float, Long, Int, Short, Byte and Boolean with
 * their primitive arrays, the unsigned types, Unit and Void. A group of entries follows whose
 * classes may fail to load. Keys come from Reflection.factory.getKotlinClass, and the builder's
 * result is stored in the static field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.uuid.Uuid;

public final class SerializerRegistry {
 /**
  * Keyed by the KClassRef of a type; each value is the serializer registered for that type.
  */
 public static final MapBuilder serializersByClass;

 static {
  MapBuilder builder = new MapBuilder<>();
  ReflectionFactory factory = Reflection.factory;
  KClassRef stringType = factory.getKotlinClass(String.class);
  // The return value of BuiltinSerializers.serializer is discarded; the map stores
  // StringSerializer.INSTANCE directly.
  BuiltinSerializers.serializer(StringCompanion.INSTANCE);
  builder.put(stringType, StringSerializer.INSTANCE);
  KClassRef charType = factory.getKotlinClass(char.class);
  // Each companion getClass() call only dereferences the companion, so a null companion would
  // throw NullPointerException before its entry is added.
  CharCompanion.INSTANCE.getClass();
  builder.put(charType, CharSerializer.INSTANCE);
  // Primitive array types are separate keys from their element types: char and char[] map to
  // different serializers.
  builder.put(factory.getKotlinClass(char[].class), CharArraySerializer.INSTANCE);
  KClassRef doubleType = factory.getKotlinClass(double.class);
  DoubleCompanion.INSTANCE.getClass();
  builder.put(doubleType, DoubleSerializer.INSTANCE);
  builder.put(factory.getKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
  KClassRef floatType = factory.getKotlinClass(float.class);
  FloatCompanion.INSTANCE.getClass();
  builder.put(floatType, FloatSerializer.INSTANCE);
  builder.put(factory.getKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
  KClassRef longType = factory.getKotlinClass(long.class);
  LongCompanion.INSTANCE.getClass();
  builder.put(longType, LongSerializer.INSTANCE);
  builder.put(factory.getKotlinClass(long[].class), LongArraySerializer.instance);
  // Unsigned types are keyed by their own classes, so a ULong never resolves to the serializer
  // registered for long.
  KClassRef unsignedLongType = factory.getKotlinClass(ULong.class);
  ULong.Companion.getClass();
  builder.put(unsignedLongType, ULongSerializer.INSTANCE);
  KClassRef intType = factory.getKotlinClass(int.class);
  IntCompanion.INSTANCE.getClass();
  builder.put(intType, IntSerializer.INSTANCE);
  builder.put(factory.getKotlinClass(int[].class), IntArrayAdapter.INSTANCE);
  KClassRef unsignedIntType = factory.getKotlinClass(UnsignedInt.class);
  UnsignedInt.Companion.getClass();
  builder.put(unsignedIntType, UIntSerializer.INSTANCE);
  KClassRef shortType = factory.getKotlinClass(short.class);
  ShortCompanion.INSTANCE.getClass();
  builder.put(shortType, ShortSerializer.INSTANCE);
  builder.put(factory.getKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
  KClassRef unsignedShortType = factory.getKotlinClass(UShort.class);
  UShort.Companion.getClass();
  builder.put(unsignedShortType, UShortSerializer.INSTANCE);
  KClassRef byteType = factory.getKotlinClass(byte.class);
  ByteCompanion.INSTANCE.getClass();
  builder.put(byteType, ByteSerializer.INSTANCE);
  builder.put(factory.getKotlinClass(byte[].class), ByteArraySerializer.instance);
  KClassRef unsignedByteType = factory.getKotlinClass(UByte.class);
  UByte.Companion.getClass();
  builder.put(unsignedByteType, UByteSerializer.INSTANCE);
  KClassRef booleanType = factory.getKotlinClass(boolean.class);
  BooleanCompanion.INSTANCE.getClass();
  builder.put(booleanType, BooleanSerializer.INSTANCE);
  builder.put(factory.getKotlinClass(boolean[].class), BooleanArrayAdapter.INSTANCE);
  KClassRef unitType = factory.getKotlinClass(Unit.class);
  Unit.INSTANCE.getClass();
  builder.put(unitType, UnitSerializer.INSTANCE);
  // Void gets its own key, apart from Unit.
  builder.put(factory.getKotlinClass(Void.class), VoidSerializer.INSTANCE);
  // Each of the following entries sits in its own try block. If a referenced class can't be
  // loaded, the NoClassDefFoundError or ClassNotFoundException is swallowed and only that entry is
  // missing. Entries added earlier stay, and later blocks still run.
  try {
   if (false) {
    throw (ClassNotFoundException) null;
   }
   KClassRef durationType = factory.getKotlinClass(kotlin.time.b.class);
   kotlin.time.b.b.getClass();
   builder.put(durationType, DurationSerializer.INSTANCE);
  } catch (NoClassDefFoundError | ClassNotFoundException e) {
  }
  try {
   if (false) {
    throw (ClassNotFoundException) null;
   }
   // Unsigned array types are keyed by their own classes, separate from the signed primitive
   // arrays registered above.
   builder.put(Reflection.factory.getKotlinClass(UnsignedLongArray.class), LongArrayAdapter.INSTANCE);
  } catch (NoClassDefFoundError | ClassNotFoundException e) {
  }
  try {
   if (false) {
    throw (ClassNotFoundException) null;
   }
   builder.put(Reflection.factory.getKotlinClass(UnsignedIntArray.class), UIntArraySerializer.INSTANCE);
  } catch (NoClassDefFoundError | ClassNotFoundException e) {
  }
  try {
   if (false) {
    throw (ClassNotFoundException) null;
   }
   builder.put(Reflection.factory.getKotlinClass(UnsignedShortArray.class), ShortArrayAdapter.instance);
  } catch (NoClassDefFoundError | ClassNotFoundException e) {
  }
  try {
   if (false) {
    throw (ClassNotFoundException) null;
   }
   builder.put(Reflection.factory.getKotlinClass(UnsignedByteArray.class), ByteArraySerializer2.INSTANCE);
  } catch (NoClassDefFoundError | ClassNotFoundException e) {
  }
  try {
   if (false) {
    throw (ClassNotFoundException) null;
   }
   builder.put(Reflection.factory.getKotlinClass(Uuid.class), UuidSerializer.INSTANCE);
  } catch (NoClassDefFoundError | ClassNotFoundException e) {
  }
  // The static field takes the builder's result once all entries are in; nothing is added after
  // this point.
  serializersByClass = builder.c();
 }
}
