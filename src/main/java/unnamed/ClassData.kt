/*
 * Bundles a class's protobuf metadata with its name resolver, binary metadata version and source
 * element.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

data class ClassData(
    val nameResolver: NameResolver,
    val classProto: ProtoBuf.Class,
    val metadataVersion: BinaryVersion,
    val sourceElement: vea
)
