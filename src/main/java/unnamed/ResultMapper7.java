/*
 * Function whose behaviour is picked by mode. Mode 0 expands a type-enhancement result into one
 * result per type argument, mode 1 collects and enhances the functions found for a name, and any
 * other mode returns target unchanged. target is cast per mode, so the constructor's object must
 * match its mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver;

public final class ResultMapper7 implements Function1 {
 public final int mode;
 public final Object target;

 public ResultMapper7(int v, Object object0) {
  this.mode = v;
  this.target = object0;
 }

 @Override
 public final Object invoke(Object object0) {
  int mode = this.mode;
  Object target = this.target;
  switch (mode) {
   case 0:
    {
     TypeEnhancer enhancer = (TypeEnhancer) target;
     TypeEnhancer.Result result = (TypeEnhancer.Result) object0;
     result.getClass();
     TypeMarker type = result.type;
     QualifierAnnotationHolder holder = (QualifierAnnotationHolder) enhancer;
     boolean strict = holder.strictMode;
     ArrayList arrayList0 = null;
     // In strict mode, a type that is both a ConcreteType and a SpecialType returns null rather
     // than a list.
     if (strict && type != null) {
      type.getClass();
      boolean z;
      if (type instanceof ConcreteType) {
       z = type instanceof SpecialType;
      } else {
       // For a type that isn't a ConcreteType, the failure message names the type and its class;
       // if fail returns, z is false and the general path below runs.
       StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
         .append(type).append(", ");
       Class typeClass = type.getClass();
       GeneratedDispatcher.fail(MessageHelpers.appendClassName(Reflection.factory, typeClass, builder));
       z = false;
      }
      if (z) {
       return arrayList0;
      }
     }
     if (type != null) {
      TypeSystemContext context = TypeSystemContext.INSTANCE;
      TypeConstructorMarker constructor = context.typeConstructor(type);
      // With a null type or no type constructor, the result stays null.
      if (constructor != null) {
       Iterable iterable0 = (Iterable) TypeSystemOps.INSTANCE.parameters(constructor);
       Iterable iterable1 = (Iterable) TypeSystemOps.INSTANCE.arguments(type);
       Iterator iterator0 = iterable0.iterator();
       Iterator iterator1 = iterable1.iterator();
       // Capacity is the smaller of the two sizeOrDefault values, each called with 10.
       arrayList0 = new ArrayList<>(Math.min(CollectionSizes.sizeOrDefault(iterable0, 10), CollectionSizes.sizeOrDefault(iterable1, 10)));
       // Parameters and arguments are paired in order, and pairing stops at the shorter one, e.g.
       // 3 parameters and 2 arguments give 2 results.
       while (iterator0.hasNext() && iterator1.hasNext()) {
        Object object1 = iterator0.next();
        TypeArgumentMarker argument = (TypeArgumentMarker) iterator1.next();
        TypeParameterMarker parameter = (TypeParameterMarker) object1;
        ConcreteType argumentType = TypeSystemOps.INSTANCE.argumentType(context, argument);
        QualifierMap qualifiers = result.qualifiers;
        // A null argument type keeps the parent qualifiers; otherwise qualifiers are recomputed
        // from the holder's defaults, the parent qualifiers and the argument's annotations.
        arrayList0.add(argumentType == null ? new TypeEnhancer.Result(null, qualifiers, parameter)
          : new TypeEnhancer.Result(argumentType,
          AbstractAnnotationTypeQualifierResolver.b(holder.getQualifierDefaults(), qualifiers, argumentType.getAnnotations()),
          parameter));
       }
      }
     }
     return arrayList0;
    }
   case 1:
    {
     kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b scope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b) target;
     DeclarationName name = (DeclarationName) object0;
     name.getClass();
     ArrayList arrayList1 = new ArrayList<>();
     Object declared = scope.g.invoke(name);
     if (declared != null) {
      arrayList1.add(declared);
     }
     scope.n(name, arrayList1);
     OwnerDescriptor owner = scope.q();
     int token = DescriptorChecks.initToken;
     List list;
     // For an annotation-class owner, the collected list is returned without signature
     // enhancement; otherwise it passes through the context's signatureEnhancement first.
     if (DescriptorChecks.isKind(owner, ClassKind.ANNOTATION_CLASS)) {
      list = CollectionsKt.r0(arrayList1);
     } else {
      LazyResolveContext context = scope.b_3;
      list = CollectionsKt.r0(context.components.signatureEnhancement.enhanceSignatures(context, arrayList1));
     }
     return list;
    }
   default:
    {
     ConcreteType type = (ConcreteType) target;
     ((ModuleDescriptor) object0).getClass();
     return type;
    }
  }
 }
}
