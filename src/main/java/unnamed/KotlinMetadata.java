/*
 * Turns a kotlin.Metadata annotation into one of the nested KotlinMetadata subclasses.
 * MetadataReader.read checks the metadata version, then picks the subclass from the kind k(): 1
 * class, 2 package, 3 synthetic function, 4 multi-file facade, 5 multi-file part, and anything
 * else unknown. The class, package and part readers share one path. Each decodes d1 and d2 through
 * ProtoDataReader into a name resolver and a protobuf message, marks the data as legacy when mv is
 * below 1.4.0, and builds a model through MetadataModelReader.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;

public abstract class KotlinMetadata {

    /**
     * Holds the class model decoded from metadata of kind 1.
     */
    public static final class ClassMetadata extends KotlinMetadata {
        public final ClassModel classData;

        public ClassMetadata(Metadata metadata) {
            super();
            String[] data1 = MetadataSupport.requireData(metadata);
            String[] data2 = metadata.d2();
            // ProtoDataReader decodes d1 together with the string array d2. The pair holds the
            // name resolver first and the class message second.
            Pair pair = ProtoDataReader.readClassData(data1, data2);
            ProtoNameResolver nameResolver = (ProtoNameResolver) pair.getFirst();
            ProtoBuf$Class proto = (ProtoBuf$Class) pair.getSecond();
            VersionNumber version = new VersionNumber(metadata.mv());
            // Example: mv {1, 3, 1} compares below 1.4.0 and gives true, while {1, 9, 0} gives
            // false. The flag is passed on to readClass.
            boolean isLegacy = version.compareTo(new VersionNumber(1, 4, 0)) < 0;
            ClassModel classProto = MetadataModelReader.readClass(proto, nameResolver, isLegacy, 4);
            version = new VersionNumber(metadata.mv());
            int flags = metadata.xi();

            this.classData = classProto;
        }
    }

    public static final class MetadataReader {
        /**
         * Returns null only if a failure call below returns instead of throwing; otherwise it
         * returns one subclass per kind.
         */
        public static KotlinMetadata read(Metadata metadata) {
            // Without a metadata version nothing can be checked, so reading stops here.
            if (metadata.mv().length == 0) {
                Errors.requireFailed(
                        "Provided Metadata instance does not have metadataVersion in it and therefore is malformed and cannot be read.");
                return null;
            }

            // Check if we support the version
            ReaderVersion version = new ReaderVersion(metadata.mv(), (metadata.xi() & 8) != 0);
            // Versions below 1.1.0 are turned away; for example, {1, 0, 3} fails the check and {1,
            // 1, 0} passes.
            boolean supported = version.isAtLeast(1, 1, 0);
            if (!supported) {
                // Reports the version together with the 1.1.0 minimum through
                // Failures.requireFailed.
                Failures.requireFailed("Provided Metadata instance has version ", version, ", ",
                        supported
                                ? new StringBuilder("while maximum supported version is ")
                                        .append(version.strictSemantics
                                                ? ReaderVersion.STRICT_MAXIMUM
                                                : ReaderVersion.LENIENT_MAXIMUM)
                                        .append(
                                                ". To support newer versions, update the kotlin-metadata-jvm library.")
                                        .toString()
                                : "while minimum supported version is 1.1.0 (Kotlin 1.0).");
                return null;
            }

            try {
                switch (metadata.k()) {
                    case 1:
                        return new ClassMetadata(metadata);

                    case 2:
                        return new PackageMetadata(metadata);

                    case 3:
                        return new SyntheticFunctionMetadata(metadata);

                    case 4:
                        // The facade only lists its part names, taken from d1, and parses no
                        // protobuf data.
                        List partNames = ArrayConversions.toList(metadata.d1());
                        new VersionNumber(metadata.mv());
                        metadata.xi();
                        MultiFileFacadeMetadata facade = new MultiFileFacadeMetadata();
                        facade.partNames = partNames;
                        return facade;

                    case 5:
                        return new MultiFileClassPartMetadata(metadata);

                    default:
                        // Kinds outside 1 to 5 still produce an object, so callers get a result
                        // for any kind value.
                        UnknownMetadata unknown = new UnknownMetadata();
                        new VersionNumber(metadata.mv());
                        metadata.xi();
                        return unknown;
                }
            } catch (Throwable t) {
                // Illegal-argument errors, VirtualMachineError and ThreadDeath pass through
                // unchanged. Every other failure during parsing is wrapped in
                // InconsistentKotlinMetadataException, with the cause kept.
                if (t instanceof IllegalArgumentException
                        || t instanceof VirtualMachineError
                        || t instanceof ThreadDeath) {
                    throw t;
                }
                throw new InconsistentKotlinMetadataException(
                        "Exception occurred when reading Kotlin metadata", t);
            }
        }
    }

    /**
     * Holds the package model decoded from metadata of kind 2. It is built along the same path as
     * ClassMetadata, but with readPackageData and readPackage.
     */
    public static final class PackageMetadata extends KotlinMetadata {
        public final PackageModel packageData;

        public PackageMetadata(Metadata metadata) {
            super();
            String[] data1 = MetadataSupport.requireData(metadata);
            String[] data2 = metadata.d2();
            Pair pair = ProtoDataReader.readPackageData(data1, data2);
            ProtoNameResolver nameResolver = (ProtoNameResolver) pair.getFirst();
            ProtoBuf$Package proto = (ProtoBuf$Package) pair.getSecond();
            VersionNumber version = new VersionNumber(metadata.mv());
            boolean isLegacy = version.compareTo(new VersionNumber(1, 4, 0)) < 0;
            PackageModel packageProto = MetadataModelReader.readPackage(proto, nameResolver, isLegacy, 4);
            version = new VersionNumber(metadata.mv());
            int flags = metadata.xi();

            this.packageData = packageProto;
        }
    }

    /**
     * partNames is filled by MetadataReader.read right after construction and stays null until
     * then.
     */
    public static final class MultiFileFacadeMetadata extends KotlinMetadata {
        public List<String> partNames;
    }

    /**
     * Reads kind 5 metadata exactly as PackageMetadata does, through readPackageData and
     * readPackage, and keeps the resulting package model.
     */
    public static final class MultiFileClassPartMetadata extends KotlinMetadata {
        public final PackageModel packageData;

        public MultiFileClassPartMetadata(Metadata metadata) {
            super();
            String[] data1 = MetadataSupport.requireData(metadata);
            String[] data2 = metadata.d2();
            Pair pair = ProtoDataReader.readPackageData(data1, data2);
            ProtoNameResolver nameResolver = (ProtoNameResolver) pair.getFirst();
            ProtoBuf$Package proto = (ProtoBuf$Package) pair.getSecond();
            VersionNumber version = new VersionNumber(metadata.mv());
            boolean isLegacy = version.compareTo(new VersionNumber(1, 4, 0)) < 0;
            PackageModel packageProto = MetadataModelReader.readPackage(proto, nameResolver, isLegacy, 4);
            String facadeClassName = metadata.xs();
            version = new VersionNumber(metadata.mv());
            int flags = metadata.xi();

            this.packageData = packageProto;
        }
    }

    /**
     * Keeps no model; its constructor only decodes function data when d1 holds any.
     */
    public static final class SyntheticFunctionMetadata extends KotlinMetadata {
        public SyntheticFunctionMetadata(Metadata metadata) {
            super();
            String[] data1 = metadata.d1();
            // An empty d1 is treated as absent, so no protobuf decoding is attempted.
            if (data1.length == 0) {
                data1 = null;
            }
            if (data1 != null) {
                String[] data2 = metadata.d2();
                Pair pair = ProtoDataReader.readFunctionData(data1, data2);
                ProtoNameResolver nameResolver = (ProtoNameResolver) pair.getFirst();
                ProtoBuf$Function proto = (ProtoBuf$Function) pair.getSecond();
                VersionNumber version = new VersionNumber(metadata.mv());
                boolean oldVersion = version.compareTo(new VersionNumber(1, 4, 0)) < 0;
                // The type table comes from proto.q. Objects.requireNonNull throws
                // NullPointerException if it is null, and read then wraps that exception.
                MetadataModelReader.readFunction(
                        proto,
                        new TypeDeserializationContext(
                                nameResolver,
                                new ProtoTypeList(Objects.requireNonNull(proto.q)),
                                VersionRequirements.DEFAULT,
                                oldVersion,
                                null,
                                48));
            }
            VersionNumber version = new VersionNumber(metadata.mv());
            int extraInt = metadata.xi();
        }

    }

    /**
     * Returned for kinds other than 1 to 5.
     */
    public static final class UnknownMetadata extends KotlinMetadata {}
}
