/*
 * A Function0 whose taskId selects one of ten lazily computed reflection values built from
 * payload. The largest branch builds a type alias's constructors: each constructor of the aliased
 * class is substituted through the alias's expanded type. Another branch resolves the
 * ClassDescriptor2 for a KClassImpl from its module data, trying the class deserializer or a
 * module lookup, then a fallback, then an error. The remaining branches return payload as given,
 * wrap it in a new object, or pass it to library calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.full.KClasses;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.text.Regex;

public final class ReflectiveLazyTask implements Function0 {
   public final int taskId;
   public final Object payload;

   public ReflectiveLazyTask(int taskId, Object payload) {
      this.taskId = taskId;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch (this.taskId) {
         case 0 -> {
            // One payload serves two roles: as the key it supplies storage, source, type
            // parameters and visibility, and as the alias it supplies the class descriptor and
            // types.
            ClassDescriptorKey aliasKey = (ClassDescriptorKey)this.payload;
            ResolvedTypeAlias alias = (ResolvedTypeAlias)aliasKey;
            ClassDescriptor2 classDescriptor = alias.getClassDescriptor();
            Object constructors;
            // An alias with no underlying class descriptor yields an empty constructor list.
            if (classDescriptor == null) {
               constructors = EmptyList.INSTANCE;
            } else {
               Collection<ClassConstructorDescriptor> classConstructors = classDescriptor.getConstructors();
               ArrayList list = new ArrayList<>();

               for (ClassConstructorDescriptor constructor : classConstructors) {
                  AliasConstructorDescriptor.Factory factory = AliasConstructorDescriptor.FACTORY;
                  StorageHandle storageManager = aliasKey.storageManager;
                  TypeSubstitutor substitutor;
                  // A substitutor is built for each constructor from the alias's expanded type, or
                  // left null when getClassDescriptor returns null.
                  if (alias.getClassDescriptor() == null) {
                     substitutor = null;
                  } else {
                     substitutor = TypeSubstitutor.d(alias.getExpandedType());
                  }

                  FunctionDescriptorBase aliasConstructor;
                  if (substitutor != null) {
                     // A constructor whose substitution returns null is dropped from the result
                     // instead of raising an error.
                     ClassConstructorDescriptor substituted = constructor.substitute(substitutor);
                     if (substituted != null) {
                        AnnotationSet annotations = constructor.getAnnotations();
                        CallableMemberDescriptor.Kind kind = constructor.getKind();
                        DeclarationSource source = aliasKey.getSource();
                        // The new descriptor keeps the original constructor's annotations and
                        // kind, takes the alias key's source, and refers to the substituted
                        // constructor.
                        aliasConstructor = new AliasConstructorDescriptor(storageManager, aliasKey, substituted, null, annotations, kind, source);
                        List<ParameterEntry> parameters = constructor.j();
                        if (parameters == null) {
                           FunctionDescriptorBase.reportNull(28);
                           throw null;
                        }

                        // The value parameters are substituted against the new descriptor; a null
                        // result drops this constructor.
                        ArrayList valueParameters = FunctionDescriptorBase.substituteValueParameters(aliasConstructor, parameters, substitutor, false, false, null);
                        if (valueParameters != null) {
                           // The return type is the substituted constructor's return type,
                           // unwrapped and lowered if flexible, then given the alias's default
                           // type as its abbreviation.
                           ResolvedType returnType = TypeAbbreviations.withAbbreviation(
                              FlexibleTypes.lowerIfFlexible(substituted.getReturnType().unwrap()), alias.getDefaultType()
                           );
                           TypedParameter receiverParameter = constructor.K();
                           AnnotationSet emptyAnnotations = AnnotationSet.Companion.EMPTY;
                           // A dispatch receiver is created only when the original constructor has
                           // one; its type is substituted invariantly and it gets empty
                           // annotations.
                           ReceiverParameterImpl dispatchReceiver = receiverParameter != null
                              ? DescriptorFactoryUtil.createReceiverParameter(
                                 aliasConstructor, substitutor.h(receiverParameter.getType(), Variance.INVARIANT), emptyAnnotations
                              )
                              : null;
                           ClassDescriptor2 owner = alias.getClassDescriptor();
                           List contextReceivers;
                           if (owner != null) {
                              List<ContextReceiver> receivers = constructor.getContextReceiverParameters();
                              int size = CollectionUtils.sizeOrDefault(receivers, 10);
                              ArrayList receiverList = new ArrayList<>(size);
                              contextReceivers = receiverList;
                              int index = 0;

                              for (Object element : receivers) {
                                 int next = index + 1;
                                 // index counts up from 0, so a negative value can only come from
                                 // int overflow past Integer.MAX_VALUE receivers.
                                 if (index < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                 }

                                 ContextReceiver receiver = (ContextReceiver)element;
                                 TypeRef type = substitutor.h(receiver.getType(), Variance.INVARIANT);
                                 ReceiverValue value = receiver.getValue();
                                 // Each receiver value must be a NamedReceiverValue or this cast
                                 // throws; its label name carries over to a receiver bound to the
                                 // alias's class descriptor.
                                 DeclarationName labelName = ((NamedReceiverValue)value).getLabelName();
                                 ContextClassReceiver receiverValue = new ContextClassReceiver(owner, type, labelName);
                                 Regex pattern = NameUtils.PATTERN;
                                 // Receiver parameters are named NameUtils.PREFIX, an underscore
                                 // and the position; for example, the third receiver gets
                                 // PREFIX_2.
                                 DeclarationName name = DeclarationName.of(NameUtils.PREFIX + "_" + index);
                                 receiverList.add(new ReceiverParameterImpl(owner, receiverValue, emptyAnnotations, name));
                                 index = next;
                              }
                           } else {
                              contextReceivers = EmptyList.INSTANCE;
                           }

                           // The constructor takes the alias key's type parameters and visibility
                           // and is always marked FINAL.
                           aliasConstructor.initialize(
                              dispatchReceiver, null, contextReceivers, aliasKey.getTypeParameters(), valueParameters, returnType, Modality.FINAL, aliasKey.visibility
                           );
                        } else {
                           aliasConstructor = null;
                        }
                     } else {
                        aliasConstructor = null;
                     }
                  } else {
                     aliasConstructor = null;
                  }

                  if (aliasConstructor != null) {
                     list.add(aliasConstructor);
                  }
               }

               constructors = list;
            }

            return constructors;
         }
         case 1 -> {
            // This case and case 8 return payload as it is; the cast only checks its type.
            return (ContextReceiver)this.payload;
         }
         case 2 -> {
            kotlin.reflect.jvm.internal.h callable = (kotlin.reflect.jvm.internal.i)this.payload;
            return kotlin.reflect.jvm.internal.k0.a(callable, callable.C(), null);
         }
         case 3 -> {
            // The supplied Function0 runs only when this task runs, and its result must be an
            // Iterable.
            return CollectionsKt.v0((Iterable)((Function0)this.payload).invoke());
         }
         case 4 -> {
            ClassDescriptor2 result = null;
            KClassImpl klass = (KClassImpl)this.payload;
            HashSet classSet = KClassImpl.d;
            ClassIdentifier classId = klass.getClassId();
            Class jClass = klass.jClass;
            // The module data comes from the class's data holder; its deserialization part
            // supplies both the class deserializer and the module descriptor used below.
            kotlin.reflect.jvm.internal.l0.a moduleDataValue = ((KClassImpl.Data)klass.data.getValue()).a;
            PropertyReference<Object> property = kotlin.reflect.jvm.internal.z.a.$$delegatedProperties[0];
            Object value = moduleDataValue.invoke();
            ModuleDataHolder moduleData = (ModuleDataHolder)value;
            DeserializationSetup deserialization = moduleData.deserialization;
            ModuleView module = deserialization.moduleDescriptor;
            ClassDescriptor2 descriptor;
            // Only a class id marked local whose Java class carries Kotlin's Metadata annotation
            // takes this path; every other class is looked up in the module by class id.
            if (classId.local && jClass.isAnnotationPresent(Metadata.class)) {
               // local or anonymous class: deserialize it directly
               ClassResolver classResolver = deserialization.classDeserializer;
               Set<ClassIdentifier> blockedClassIds = ClassResolver.BLOCKED_CLASS_IDS;
               descriptor = (ClassDescriptor2)classResolver.classes.invoke(new ClassResolver.ClassKey(classId, null));
            } else {
               descriptor = FindClassInModuleKt.a(module, classId);
            }

            if (descriptor == null) {
               // When neither path finds a descriptor, synthetic classes and header kinds mapped
               // to 1 through 4 get one from KClassImpl.S with the class id and module data.
               if (jClass.isSynthetic()) {
                  result = KClassImpl.S(classId, moduleData);
               } else {
                  KotlinClassReflector reflected = KotlinClassReflector.Factory.create(jClass);
                  KotlinClassHeader header;
                  KotlinClassHeader.Kind kind;
                  if (reflected != null && (header = reflected.classHeader) != null) {
                     kind = header.kind;
                  } else {
                     kind = null;
                  }

                  // kind is null when there is no reflector or no header; that maps to -1, which
                  // fails with an unresolved-class error like mapping 6, while mapping 5 fails as
                  // an unknown class.
                  switch (kind == null ? -1 : KClassImpl.WhenMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind[kind.ordinal()]) {
                     case -1:
                     case 6:
                        ErrorHelper.fail("Unresolved class: ", jClass, " (kind = ", kind);
                        break;
                     case 1:
                     case 2:
                     case 3:
                     case 4:
                        result = KClassImpl.S(classId, moduleData);
                        break;
                     case 5:
                        ErrorHelper.fail("Unknown class: ", jClass, " (kind = ", kind);
                        break;
                     default:
                        Unreachable.fail();
                        break;
                  }
               }
            } else {
               result = descriptor;
            }

            return result;
         }
         case 5 -> {
            kotlin.reflect.jvm.internal.a0 container = (kotlin.reflect.jvm.internal.a0)this.payload;
            // Returns a new inner-class instance bound to the payload container.
            return container.new a();
         }
         case 6 -> {
            return KClasses.a((KClassImpl)(kotlin.reflect.jvm.internal.z)this.payload);
         }
         case 7 -> {
            kotlin.reflect.jvm.internal.g0 property = (kotlin.reflect.jvm.internal.g0)this.payload;
            return new kotlin.reflect.jvm.internal.g0.a<>(property);
         }
         case 8 -> {
            return (ArrayList)this.payload;
         }
         default -> {
            OptionalDescriptor holder = (OptionalDescriptor)this.payload;
            // Gives a one-element list holding a descriptor made from source when present is true,
            // and an empty list otherwise.
            return holder.present ? ListUtils.listOf(DescriptorFactoryUtil.createDescriptor(holder.source)) : EmptyList.INSTANCE;
         }
      }
   }
}
