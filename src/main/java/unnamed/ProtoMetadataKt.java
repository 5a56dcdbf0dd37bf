/*
 * Reads Kotlin metadata protobuf messages and derives JVM member signatures from them. The read
 * methods decode a string array into bytes and read a string table from the front of the stream.
 * They then parse a class, function or package message from the bytes that follow and return both
 * as a pair. The signature methods prefer an explicit JVM signature extension on a constructor,
 * function or property. Otherwise they build a descriptor from the member's types, and return null
 * whenever any of those types lacks a descriptor. Every parse uses the one static
 * extensionRegistry.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoMetadataKt {
    /**
     * Filled once in the static initializer and shared by every parse. Protobuf extensions missing
     * from it are not parsed as extensions, so later lookups cannot return them.
     */
    public static final kotlin.reflect.jvm.internal.impl.protobuf.d extensionRegistry;

    static {
        kotlin.reflect.jvm.internal.impl.protobuf.d registry = new kotlin.reflect.jvm.internal.impl.protobuf.d();
        registry.a(JvmProtoBuf.a);
        registry.a(JvmProtoBuf.b);
        registry.a(JvmProtoBuf.c);
        registry.a(JvmProtoBuf.d);
        registry.a(JvmProtoBuf.e);
        registry.a(JvmProtoBuf.f);
        registry.a(JvmProtoBuf.g);
        registry.a(JvmProtoBuf.h);
        registry.a(JvmProtoBuf.i);
        registry.a(JvmProtoBuf.j);
        registry.a(JvmProtoBuf.k);
        registry.a(JvmProtoBuf.l);
        // The project's own extension is registered alongside the JvmProtoBuf ones, so it is also
        // read during parsing.
        registry.a(JvmExtensions.EXTENSION);
        extensionRegistry = registry;
    }

    public static MemberSignature.Method constructorSignature(ProtoBuf$Constructor constructor, NameResolver nameResolver, ProtoTypeList protoTypeList) {
        constructor.getClass();
        nameResolver.getClass();
        protoTypeList.getClass();
        GeneratedMessageLite.e extension = JvmProtoBuf.a;
        extension.getClass();
        JvmProtoBuf.JvmMethodSignature signature = (JvmProtoBuf.JvmMethodSignature) ProtoExtensions.getExtensionOrNull(constructor, extension);
        // When the signature extension carries no name, the constructor name defaults to <init>.
        String name = signature != null && (signature.b & 1) == 1 ? nameResolver.getString(signature.c) : "<init>";
        String desc;
        // An explicit descriptor in the extension wins; otherwise one is assembled from the
        // parameter types.
        if (signature != null && (signature.b & 2) == 2) {
            desc = nameResolver.getString(signature.d);
        } else {
            List<ProtoBuf$ValueParameter> parameters = constructor.e;
            parameters.getClass();
            ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters, 10));
            for (ProtoBuf$ValueParameter parameter : parameters) {
                parameter.getClass();
                String descriptor = typeDescriptor(ProtoTypeTables.valueParameterType(parameter, protoTypeList), nameResolver);
                // A single parameter type without a descriptor makes the whole signature null
                // rather than partial.
                if (descriptor == null) {
                    return null;
                }
                list.add(descriptor);
            }
            // The strings passed to R are an empty separator, "(" and ")V". V is the JVM
            // descriptor for a void return, which every constructor has.
            desc = CollectionsKt.R(list, "", "(", ")V", null, 56);
        }
        return new MemberSignature.Method(name, desc);
    }

    /**
     * Returns null in three cases: there is no signature extension, the field part is missing
     * while requireField is true, or the return type has no descriptor.
     */
    public static MemberSignature.Field fieldSignature(ProtoBuf$Property property, NameResolver nameResolver, ProtoTypeList protoTypeList, boolean requireField) {
        property.getClass();
        nameResolver.getClass();
        protoTypeList.getClass();
        GeneratedMessageLite.e extension = JvmProtoBuf.d;
        extension.getClass();
        JvmProtoBuf.JvmPropertySignature signature = (JvmProtoBuf.JvmPropertySignature) ProtoExtensions.getExtensionOrNull(property, extension);
        if (signature != null) {
            JvmProtoBuf.JvmFieldSignature field;
            if ((signature.b & 1) == 1) {
                field = signature.c;
            } else {
                field = null;
            }
            // With requireField false, a signature without a field part still gives a result,
            // taking its name and type from the property itself.
            if (field != null || !requireField) {
                int nameIndex = field != null && (field.b & 1) == 1 ? field.c : property.f;
                String desc;
                if (field != null && (field.b & 2) == 2) {
                    desc = nameResolver.getString(field.d);
                } else {
                    // The property's return type supplies the descriptor when the field part gives
                    // none.
                    desc = typeDescriptor(ProtoTypeTables.propertyReturnType(property, protoTypeList), nameResolver);
                    if (desc == null) {
                        return null;
                    }
                }
                return new MemberSignature.Field(nameResolver.getString(nameIndex), desc);
            }
        }
        return null;
    }

    public static MemberSignature.Method methodSignature(ProtoBuf$Function function, NameResolver nameResolver, ProtoTypeList protoTypeList) {
        function.getClass();
        nameResolver.getClass();
        protoTypeList.getClass();
        GeneratedMessageLite.e extension = JvmProtoBuf.b;
        extension.getClass();
        JvmProtoBuf.JvmMethodSignature signature = (JvmProtoBuf.JvmMethodSignature) ProtoExtensions.getExtensionOrNull(function, extension);
        // The name index comes from the extension when bit 0 of b is set; otherwise it comes from
        // the function's own f.
        int nameIndex = signature != null && (signature.b & 1) == 1 ? signature.c : function.f;
        String desc;
        // The descriptor is built from types only when bit 1 of b is clear or there is no
        // extension; otherwise signature.d is resolved as is.
        if (signature == null || (signature.b & 2) != 2) {
            // The receiver list, which is empty when receiverType gives null, is passed to a0
            // ahead of the parameter types.
            Collection receiver = (Collection) NullableLists.listOfNotNull(ProtoTypeTables.receiverType(function, protoTypeList));
            List<ProtoBuf$ValueParameter> parameters = function.p;
            parameters.getClass();
            ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters, 10));
            for (ProtoBuf$ValueParameter parameter : parameters) {
                parameter.getClass();
                list.add(ProtoTypeTables.valueParameterType(parameter, protoTypeList));
            }
            ArrayList types = CollectionsKt.a0(receiver, list);
            ArrayList descriptors = new ArrayList<>(CollectionSizes.sizeOrDefault(types, 10));
            for (ProtoBuf$Type type : (ArrayList<ProtoBuf$Type>) types) {
                String descriptor = typeDescriptor(type, nameResolver);
                if (descriptor == null) {
                    // Any type without a descriptor, whether receiver or parameter, aborts the
                    // method with null.
                    return null;
                }
                descriptors.add(descriptor);
            }
            String returnDescriptor = typeDescriptor(ProtoTypeTables.functionReturnType(function, protoTypeList), nameResolver);
            // The return type needs a descriptor too; it is appended after the part built from the
            // parameter descriptors.
            if (returnDescriptor == null) {
                return null;
            }
            desc = CollectionsKt.R(descriptors, "", "(", ")", null, 56).concat(returnDescriptor);
        } else {
            desc = nameResolver.getString(signature.d);
        }
        return new MemberSignature.Method(nameResolver.getString(nameIndex), desc);
    }

    public static final boolean isPropertyFlagSet(ProtoBuf$Property property) {
        property.getClass();
        FlagSet.FlagHolder holder = SharedKeys.PROPERTY_FLAG;
        holder = SharedKeys.PROPERTY_FLAG;
        // The extension value is read as a Number. If it is null, getClass throws
        // NullPointerException.
        Object value = property.j(JvmProtoBuf.e);
        value.getClass();
        return holder.isSet(((Number) value).intValue());
    }

    public static String typeDescriptor(ProtoBuf$Type type, NameResolver nameResolver) {
        // Only types for which o() is true get a descriptor, built from the qualified class name
        // at index i. Every other type gives null, which callers turn into a null signature.
        if (type.o()) {
            return InternalNames.toDescriptor(nameResolver.getQualifiedClassName(type.i));
        }
        return null;
    }

    public static final Pair<StringTableNameResolver, ProtoBuf$Class> readClassProto(String[] data, String[] strings) {
        try {
            strings.getClass();
            byte[] arrayOfByte = StringArrayDecoder.decode(data);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(arrayOfByte);
            // The string table is read first from the same stream, and the message parser starts
            // where that read stopped, so the two reads cannot be swapped.
            StringTableNameResolver resolver = readStringTable(byteArrayInputStream, strings);
            MessageParser2 parser = ProtoBuf$Class.H;
            parser.getClass();
            kotlin.reflect.jvm.internal.impl.protobuf.c input = new kotlin.reflect.jvm.internal.impl.protobuf.c(byteArrayInputStream);
            kotlin.reflect.jvm.internal.impl.protobuf.h message = (kotlin.reflect.jvm.internal.impl.protobuf.h) parser.parse(input, extensionRegistry);
            try {
                // On InvalidProtocolBufferException, the message parsed so far is stored in the
                // exception's field a before the exception is rethrown.
                input.a(0);
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                invalidProtocolBufferException.a = message;
                throw invalidProtocolBufferException;
            }
            kotlin.reflect.jvm.internal.impl.protobuf.b.b(message);
            ProtoBuf$Class klass = (ProtoBuf$Class) message;
            return new Pair<>(resolver, klass);
        } catch (Throwable thrown) {
            // Checked protobuf exceptions leave this method undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same steps as readClassProto, but with the function parser and result type.
     */
    public static final Pair<StringTableNameResolver, ProtoBuf$Function> readFunctionProto(String[] data, String[] strings) {
        try {
            strings.getClass();
            byte[] arrayOfByte = StringArrayDecoder.decode(data);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(arrayOfByte);
            StringTableNameResolver resolver = readStringTable(byteArrayInputStream, strings);
            MessageParser2 parser = ProtoBuf$Function.z;
            parser.getClass();
            kotlin.reflect.jvm.internal.impl.protobuf.c input = new kotlin.reflect.jvm.internal.impl.protobuf.c(byteArrayInputStream);
            kotlin.reflect.jvm.internal.impl.protobuf.h message = (kotlin.reflect.jvm.internal.impl.protobuf.h) parser.parse(input, extensionRegistry);
            try {
                input.a(0);
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                invalidProtocolBufferException.a = message;
                throw invalidProtocolBufferException;
            }
            kotlin.reflect.jvm.internal.impl.protobuf.b.b(message);
            ProtoBuf$Function function = (ProtoBuf$Function) message;
            return new Pair<>(resolver, function);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static StringTableNameResolver readStringTable(ByteArrayInputStream stream, String[] strings) throws InvalidProtocolBufferException {
        kotlin.reflect.jvm.internal.impl.protobuf.d registry = extensionRegistry;
        JvmProtoBuf.StringTableTypes types = (JvmProtoBuf.StringTableTypes) JvmProtoBuf.StringTableTypes.h.c(stream, registry);
        types.getClass();
        strings.getClass();
        List<Integer> localNames = types.c;
        // An empty name list maps to the shared EmptySet; otherwise v0 builds a set from the list.
        Set set = localNames.isEmpty() ? EmptySet.INSTANCE : CollectionsKt.v0((Iterable) localNames);
        List<JvmProtoBuf.StringTableTypes.Record> records = types.b;
        records.getClass();
        ArrayList arrayList = new ArrayList();
        // Capacity starts at the record count, which repetition below can exceed or leave unused;
        // trimToSize then drops any spare capacity.
        arrayList.ensureCapacity(records.size());
        for (JvmProtoBuf.StringTableTypes.Record record : records) {
            int n2 = record.c;
            int n3 = 0;
            // Each record is added c times. For example, record A with c of 2 and record B with c
            // of 1 give [A, A, B]; a c of zero or less adds nothing.
            while (n3 < n2) {
                arrayList.add(record);
                ++n3;
            }
        }
        arrayList.trimToSize();
        // The resolver receives the caller's strings together with the local-name set and the
        // expanded record list.
        return new StringTableNameResolver(strings, set, arrayList);
    }

    /**
     * Follows the same steps as readClassProto, using the package parser.
     */
    public static final Pair<StringTableNameResolver, ProtoBuf$Package> readPackageProto(String[] data, String[] strings) {
        try {
            strings.getClass();
            byte[] arrayOfByte = StringArrayDecoder.decode(data);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(arrayOfByte);
            StringTableNameResolver resolver = readStringTable(byteArrayInputStream, strings);
            MessageParser2 parser = ProtoBuf$Package.l;
            parser.getClass();
            kotlin.reflect.jvm.internal.impl.protobuf.c input = new kotlin.reflect.jvm.internal.impl.protobuf.c(byteArrayInputStream);
            kotlin.reflect.jvm.internal.impl.protobuf.h message = (kotlin.reflect.jvm.internal.impl.protobuf.h) parser.parse(input, extensionRegistry);
            try {
                input.a(0);
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                invalidProtocolBufferException.a = message;
                throw invalidProtocolBufferException;
            }
            kotlin.reflect.jvm.internal.impl.protobuf.b.b(message);
            ProtoBuf$Package packageProto = (ProtoBuf$Package) message;
            return new Pair<>(resolver, packageProto);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
