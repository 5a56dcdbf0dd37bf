/*
 * A single Function1 whose behaviour is chosen by kind. Kind 0 decodes a type alias by name from
 * serialized protobuf bytes and returns null when there are no bytes or parsing gives nothing.
 * Kind 1 applies the payload function to a type and returns the result's string form. Every other
 * kind adds the payload string as a key with KeyKind.DEFAULT to the given route builder and
 * returns Unit. Any throwable, checked ones included, escapes unchanged.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeAlias;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public final class DispatchFunction1 implements Function1
{
  public final int kind;
  public final Object payload;
  
  public DispatchFunction1(final int kind, final Object payload) {
    this.kind = kind;
    this.payload = payload;
  }
  
  @Override
  public final Object invoke(final Object o) {
    try {
      final int kind = this.kind;
      final Object payload = this.payload;
      // The payload's expected type depends on kind. If a kind is paired with the wrong payload,
      // the cast fails with ClassCastException.
      switch (kind) {
        case 0: {
            final DeserializedScope.Implementation property = (DeserializedScope.Implementation) payload;
            final Name name = (Name)o;
            // This forces a NullPointerException for a null name before any lookup happens.
            name.getClass();
            final DecodingContext outerContext = property.this$0.context;
            // If the name has no stored bytes, the method skips straight to returning null.
            final byte[] bytes = property.typeAliasBytes.get(name);
            if (bytes != null) {
                final ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                final kotlin.reflect.jvm.internal.impl.protobuf.d extensionRegistryLite = outerContext.components.extensionRegistry;
                // The bytes are read through ProtoBuf$TypeAlias.q together with the outer
                // context's extension registry.
                final ProtoBuf$TypeAlias protoBuf$TypeAlias = (ProtoBuf$TypeAlias)
                        ProtoBuf$TypeAlias.q.c(inputStream, extensionRegistryLite);
                if (protoBuf$TypeAlias != null) {
                    // Names, types and annotations are resolved against the member decoder's own
                    // context rather than the outer context taken at the start.
                    final MemberDecoder memberDecoder = outerContext.memberDecoder;
                    final DecodingContext context = memberDecoder.context;
                    final NameResolver2 nameResolver = context.nameResolver;
                    final ProtoTypeList typeTable = context.typeTable;
                    protoBuf$TypeAlias.getClass();
                    final List<ProtoBuf$Annotation> annotationProtos = protoBuf$TypeAlias.k;
                    annotationProtos.getClass();
                    final Iterable<ProtoBuf$Annotation> iterable = annotationProtos;
                    // The list is presized from the annotation count, using 10 when the count is
                    // not known.
                    final ArrayList list = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
                    for (final ProtoBuf$Annotation annotation : iterable) {
                        final AnnotationDecoder annotationDecoder = memberDecoder.annotationDecoder;
                        annotation.getClass();
                        // Annotations are decoded in proto order, each one with the same name
                        // resolver.
                        list.add(annotationDecoder.deserialize(annotation, nameResolver));
                    }
                    AnnotationContainer annotations;
                    // If there are no annotations, the alias gets the shared EMPTY container
                    // instead of a new empty list.
                    if (list.isEmpty()) {
                        annotations = AnnotationContainer.Companion.EMPTY;
                    }
                    else {
                        annotations = new AnnotationList(list);
                    }
                    // Visibility is read from the proto's flag field d. A null result becomes -1
                    // in the switch below.
                    final ProtoBuf$Visibility visibility = (ProtoBuf$Visibility) FlagSet.VISIBILITY.get(protoBuf$TypeAlias.d);
                    AbstractTypedWrapper abstractTypedWrapper;
                    // The switch map turns the visibility ordinal into cases 1 to 6. Both -1 and
                    // any unmapped value fall to default, which gives PRIVATE, the same result as
                    // case 2.
                    switch (visibility == null ? -1
                            : ProtoFlagMappings.a.$SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind[visibility.ordinal()]) {
                        default: {
                            abstractTypedWrapper = VisibilityKinds.PRIVATE;
                            abstractTypedWrapper.getClass();
                            break;
                        }
                        case 6: {
                            abstractTypedWrapper = VisibilityKinds.LOCAL;
                            abstractTypedWrapper.getClass();
                            break;
                        }
                        case 5: {
                            abstractTypedWrapper = VisibilityKinds.PUBLIC;
                            abstractTypedWrapper.getClass();
                            break;
                        }
                        case 4: {
                            abstractTypedWrapper = VisibilityKinds.PROTECTED;
                            abstractTypedWrapper.getClass();
                            break;
                        }
                        case 3: {
                            abstractTypedWrapper = VisibilityKinds.PRIVATE_TO_THIS;
                            abstractTypedWrapper.getClass();
                            break;
                        }
                        case 2: {
                            abstractTypedWrapper = VisibilityKinds.PRIVATE;
                            abstractTypedWrapper.getClass();
                            break;
                        }
                        case 1: {
                            abstractTypedWrapper = VisibilityKinds.INTERNAL;
                            abstractTypedWrapper.getClass();
                            break;
                        }
                    }
                    // The alias's name comes from resolving index e through the name resolver. Its
                    // type parameters and types are not set yet and are filled in by initialize
                    // below.
                    final DeserializedTypeAlias typeAlias = new DeserializedTypeAlias(context.components.storageManager, context.containingDeclaration, annotations, NameResolverUtil.getName(nameResolver, protoBuf$TypeAlias.e), abstractTypedWrapper, protoBuf$TypeAlias, context.nameResolver, typeTable, context.versionRequirements, context.containerSource);
                    final List<ProtoBuf$TypeParameter> typeParameters = protoBuf$TypeAlias.f;
                    typeParameters.getClass();
                    // The child context is built with the new alias as owner so that its type
                    // parameters are in scope. That is why the alias must exist before its
                    // underlying and expanded types are deserialized.
                    final DecodingContext childContext = DecodingContext.childContext(context, typeAlias, typeParameters);
                    final TypeDeserializer typeDeserializer = childContext.typeDeserializer;
                    // initialize receives typeDeserializer.b(), followed by the underlying type
                    // and then the expanded type, each taken from the type table and passed
                    // through d with false.
                    typeAlias.initialize(typeDeserializer.b(), typeDeserializer.d(ProtoTypeTables.underlyingType(protoBuf$TypeAlias, typeTable), false), typeDeserializer.d(ProtoTypeTables.expandedType(protoBuf$TypeAlias, typeTable), false));

                    return typeAlias;
                }
            }
            return null;
        }
        case 1: {
            final Function1 function = (Function1) payload;
            final TypeBase type = (TypeBase) o;
            type.getClass();
            // If the function returns null, toString throws NullPointerException.
            return function.invoke(type).toString();
        }
        default: {
            final String key = (String) payload;
            final ClientRouteBuilder builder = (ClientRouteBuilder) o;
            builder.getClass();
            builder.add(key, KeyKind.DEFAULT);
            return Unit.INSTANCE;
        }
      }
    } catch (final Throwable thrown) {
      // rethrowUnchecked never returns normally; the throw keyword here only satisfies the
      // compiler's flow analysis.
      throw rethrowUnchecked(thrown);
    }
  }

  // Lets checked exceptions from the protobuf parser pass without being declared.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
    // Generic erasure makes this cast unchecked at runtime, so the original throwable propagates
    // with its own type.
    throw (T) thrown;
  }
}
