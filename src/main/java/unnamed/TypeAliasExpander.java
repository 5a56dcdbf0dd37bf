/*
 * Expands type aliases in the Kotlin reflection type model. c expands one alias by running its
 * expanded type through d, merging attributes with b and applying nullability. d rewrites a single
 * type argument: a mapped type parameter is replaced by its argument with combined variance, a
 * nested alias is expanded through c under a new AliasExpansion context, and other class types
 * have each argument rewritten through e. A depth counter grows on each nested call and stops
 * expansion past 100. A nested alias that the context already contains becomes a recursive-alias
 * error type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class TypeAliasExpander {

    /**
     * Merges two attribute sets id by id across every id in AttrSet.registry. An error type
     * returns its own attributes, and two empty sets return attrs unchanged.
     */
    public static AttrSet b(FlatType type, AttrSet attrs) {
        if (TypeChecks.isError(type)) {
            return type.getAttrs();
        }
        AttrSet typeAttrs = type.getAttrs();
        IdRegistry registry = AttrSet.registry;
        if (attrs.isEmpty() && typeAttrs.isEmpty()) {
            return attrs;
        }
        ArrayList list = new ArrayList<>();
        // The ids come from the values of a ConcurrentHashMap, so the merge order follows that
        // map's iteration order.
        Collection collection = ((ConcurrentHashMap) registry.ids).values();
        for (Number number : (Collection<Number>) collection) {
            int id = number.intValue();
            Attr first = attrs.values.get(id);
            Attr second = typeAttrs.values.get(id);
            MergedAttr merged;
            // Example: if attrs holds A at an id and the type holds B, the result is
            // A.mergeWith(B). If only the type holds B, the result is B.mergeWith(null). If
            // neither holds anything, the id is skipped.
            if (first == null) {
                if (second != null) {
                    merged = second.mergeWith(first);
                } else {
                    merged = null;
                }
            } else {
                merged = first.mergeWith(second);
            }
            if (merged != null) {
                list.add(merged);
            }
        }
        return ((AttrSet.Factory) null).create(list);
    }

    // Collects the keys of the first group and probes the second one; the result is not used.
    public final void a(AnnotationSet first, AnnotationSet second) {
        HashSet set = new HashSet<>();
        Iterator<AnnotationItem> iterator = first.iterator();
        while (iterator.hasNext()) {
            set.add(iterator.next().getKey());
        }
        Iterator<AnnotationItem> iterator1 = second.iterator();
        while (iterator1.hasNext()) {
            set.contains(iterator1.next().getKey());
        }
    }

    /**
     * Expands the alias in the expansion context into a PlainType. The result carries the use-site
     * attributes merged in and is made nullable when nullable is true. withAbbreviation
     * additionally joins it with a type built from the alias's own constructor and the arguments
     * as written. d passes false here for nested aliases.
     */
    public final PlainType c(AliasExpansion expansion, AttrSet attrs, boolean nullable, int recursionDepth, boolean withAbbreviation) {
        Variance variance = Variance.INVARIANT;
        AliasDecl alias = expansion.alias;
        PlainType expandedType = alias.getExpandedType();
        // The expanded type is wrapped as an invariant projection with no type parameter, and the
        // depth is not increased.
        TypeArg expandedArg = d(new TypeArgImpl(expandedType, variance), expansion, null, recursionDepth);
        BaseType type = expandedArg.getType();
        PlainType plainType = PlainTypes.asPlain(type);
        // An error type is returned as is, without the nullability, attributes or abbreviation
        // join.
        if (TypeChecks.isError(plainType)) {
            return plainType;
        }
        expandedArg.getVariance();
        a(plainType.getAnnotations(), AttrAnnotations.from(attrs));
        // Attributes are merged only for non-error types, and nullability is applied after the
        // merge.
        PlainType result = TypeTools.nullableIf(!TypeChecks.isError(plainType) ? PlainTypes.replaceParts(plainType, null, b(plainType, attrs), 1) : plainType, nullable);
        if (withAbbreviation) {
            TypeHead head = alias.getConstructor();
            List<TypeArg> arguments = expansion.arguments;
            result = TypeJoins.join(result, PlainTypeFactory.create(ScopeDefaults.EMPTY.INSTANCE, attrs, head, arguments, nullable));
        }
        return result;
    }

    /**
     * Substitutes one type argument within the alias expansion context. typeParameter supplies the
     * variance bound and the parameter used for star projections, and may be null.
     */
    public final TypeArg d(TypeArg projection, AliasExpansion context, TypeParam typeParameter, int recursionDepth) {
        NamedDecl alias = context.alias;
        // Expansion stops once nesting goes beyond 100 levels.
        if (recursionDepth <= 100) {
            // A star projection stays a star, rebuilt for the given parameter.
            if (projection.isStar()) {
                return TypeTools.starArg(typeParameter);
            }
            BaseType type = projection.getType();
            TypeHead head = type.getHead();
            Classifier classifier = head.getClassifier();
            TypeArg argument;
            // Only a type-parameter classifier is looked up in the context mapping. Any other
            // classifier goes down the structural path below.
            if (classifier instanceof TypeParam) {
                argument = context.mapping.get(classifier);
            } else {
                argument = null;
            }
            if (argument == null) {
                FlatType flatType = projection.getType().unwrap();
                // Opaque types, and types for which containsMatch with AliasFilters.MATCH fails,
                // are returned as the original projection at the end of this branch.
                if (!(flatType instanceof OpaqueType)) {
                    PlainType plainType = PlainTypes.asPlain(flatType);
                    if (!TypeChecks.isError(plainType) && TypeTools.containsMatch(plainType, AliasFilters.MATCH, null)) {
                        TypeHead plainHead = plainType.getHead();
                        Classifier plainClassifier = plainHead.getClassifier();
                        plainHead.getParameters().size();
                        plainType.getArgs().size();
                        if (!(plainClassifier instanceof TypeParam)) {
                            boolean isAlias = plainClassifier instanceof AliasDecl;
                            int index = 0;
                            if (isAlias) {
                                AliasDecl nestedAlias = (AliasDecl) plainClassifier;
                                // Recursion guard: if the context already contains the nested
                                // alias, an invariant error type named after that alias is
                                // returned instead of expanding it again.
                                if (context.containsAlias(nestedAlias)) {
                                    Variance variance = Variance.INVARIANT;
                                    ErrorTypeKind kind = ErrorTypeKind.RECURSIVE_TYPE_ALIAS;
                                    String[] formatArgs = new String[1];
                                    formatArgs[0] = nestedAlias.getName().text;
                                    FailedType errorType = ErrorTypes.create(kind, formatArgs);
                                    return new TypeArgImpl(errorType, variance);
                                }
                                Iterable<TypeArg> arguments = (Iterable) plainType.getArgs();
                                int size = CollectionSizing.sizeOrDefault(arguments, 10);
                                ArrayList list = new ArrayList<>(size);
                                // Each argument of the alias use is substituted at depth + 1,
                                // together with the parameter at the same position in plainHead.
                                for (Object item : arguments) {
                                    int next = index + 1;
                                    // index goes negative only after int overflow, and that case
                                    // throws.
                                    if (index < 0) {
                                        IndexErrors.throwOverflow();
                                        throw null;
                                    }
                                    list.add(d((TypeArg) item, context, (TypeParam) plainHead.getParameters().get(index), recursionDepth + 1));
                                    index = next;
                                }
                                List<TypeParam> parameters = nestedAlias.getConstructor().getParameters();
                                Iterable<TypeParam> parameterIterable = (Iterable) parameters;
                                int parameterCount = CollectionSizing.sizeOrDefault(parameterIterable, 10);
                                ArrayList originals = new ArrayList<>(parameterCount);
                                for (TypeParam parameter : parameterIterable) {
                                    originals.add(parameter.getOriginal());
                                }
                                // The mapping pairs the nested alias's original parameters with
                                // the substituted arguments. This mapping is what the mapping
                                // lookup above reads in the nested context.
                                Map map = kotlin.collections.a.m(CollectionsKt.x0(originals, list));
                                // The nested alias is expanded without the abbreviation join and
                                // keeps this use's attributes and nullability. The alias use
                                // itself is substituted by e and then joined with the expansion.
                                PlainType expanded = c(new AliasExpansion(context, nestedAlias, list, map), plainType.getAttrs(), plainType.isNullable(), recursionDepth + 1, false);
                                PlainType substituted = e(plainType, context, recursionDepth);
                                PlainType combined = TypeJoins.join(expanded, substituted);
                                Variance variance = projection.getVariance();
                                return new TypeArgImpl(combined, variance);
                            }
                            // A non-alias class type keeps its head, and each of its arguments is
                            // substituted through e.
                            BaseType substituted = e(plainType, context, recursionDepth);
                            TypeSubstitutor.d(substituted);
                            for (Object item : substituted.getArgs()) {
                                int next = index + 1;
                                if (index < 0) {
                                    IndexErrors.throwOverflow();
                                    throw null;
                                }
                                TypeArg substitutedArg = (TypeArg) item;
                                if (!substitutedArg.isStar()) {
                                    BaseType argType = substitutedArg.getType();
                                    if (!TypeTools.containsMatch(argType, ArgFilters.MATCH, null)) {
                                        TypeArg originalArg = (TypeArg) plainType.getArgs().get(index);
                                        TypeParam parameter = (TypeParam) plainType.getHead().getParameters().get(index);
                                    }
                                }
                                index = next;
                            }
                            // The projection's own variance is kept.
                            Variance variance = projection.getVariance();
                            return new TypeArgImpl(substituted, variance);
                        }
                    }
                }
                return projection;
            }
            // A parameter mapped to a star becomes a star for this position's parameter.
            if (argument.isStar()) {
                return TypeTools.starArg(typeParameter);
            }
            BaseType argumentType = argument.getType().unwrap();
            Variance variance = argument.getVariance();
            Variance originalVariance = projection.getVariance();
            // A non-invariant use-site variance overrides an invariant argument. Example: the use
            // is out T and the argument is String, so the result is out String. If both are
            // non-invariant, the argument's variance is kept.
            if (originalVariance != variance) {
                Variance invariant = Variance.INVARIANT;
                if (originalVariance != invariant) {
                    if (variance == invariant) {
                        variance = originalVariance;
                    }
                }
            }
            Variance parameterVariance;
            // A missing parameter, or one without a variance, is treated as invariant.
            if (typeParameter == null || (parameterVariance = typeParameter.getVariance()) == null) {
                parameterVariance = Variance.INVARIANT;
            }
            if (parameterVariance != variance) {
                Variance invariant = Variance.INVARIANT;
                if (parameterVariance != invariant) {
                    if (variance == invariant) {
                        variance = invariant;
                    }
                }
            }
            a(type.getAnnotations(), argumentType.getAnnotations());
            FlatType result;
            // An opaque argument is rebuilt from its bound's catalog, with its attributes merged
            // with the use-site attributes.
            if (argumentType instanceof OpaqueType) {
                BoundedType bounded = (OpaqueType) argumentType;
                AttrSet attrs = b(bounded, type.getAttrs());
                TypeCatalog catalog = TypeCatalogs.of(bounded.bound);
                result = new OpaqueType(catalog, attrs);
            } else {
                // The use-site nullability is carried over. Example: T? with T mapped to String
                // gives String?. The attributes are then merged unless the type is an error.
                PlainType plainType = TypeTools.nullableIf(PlainTypes.asPlain(argumentType), type.isNullable());
                AttrSet attrs = type.getAttrs();
                result = !TypeChecks.isError(plainType) ? PlainTypes.replaceParts(plainType, null, b(plainType, attrs), 1) : plainType;
            }
            return new TypeArgImpl(result, variance);
        }
        // Reached only when the depth exceeds 100. The failure is reported with the alias name,
        // and null is returned.
        Failures.fail(alias.getName(), "Too deep recursion while expanding type alias ");
        return null;
    }

    /**
     * Rebuilds type with each argument substituted through d at depth + 1, pairing argument i with
     * the head's parameter i. The result replaces only the arguments.
     */
    public final PlainType e(PlainType type, AliasExpansion context, int recursionDepth) {
        TypeHead head = type.getHead();
        Iterable<TypeArg> arguments = (Iterable) type.getArgs();
        int size = CollectionSizing.sizeOrDefault(arguments, 10);
        ArrayList list = new ArrayList<>(size);
        int index = 0;
        for (Object item : arguments) {
            int next = index + 1;
            if (index < 0) {
                IndexErrors.throwOverflow();
                throw null;
            }
            TypeArg original = (TypeArg) item;
            TypeArg substituted = d(original, context, (TypeParam) head.getParameters().get(index), recursionDepth + 1);
            // Non-star results get the original argument's nullability applied again. Example: for
            // List<T?> with T mapped to Int, the argument becomes Int?, whatever nullability d
            // returned.
            if (!substituted.isStar()) {
                Variance variance = substituted.getVariance();
                BaseType substitutedType = TypeTools.typeNullableIf(substituted.getType(), original.getType().isNullable());
                substituted = new TypeArgImpl(substitutedType, variance);
            }
            list.add(substituted);
            index = next;
        }
        return PlainTypes.replaceParts(type, list, null, 2);
    }
}
