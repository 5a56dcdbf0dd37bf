/*
 * Declares, without implementing, the type queries and conversions a type checker built on Kotlin
 * reflection's internal TypeCheckerState needs. Every method takes or returns marker objects whose
 * meaning belongs to the implementation, so callers depend only on these signatures. The methods
 * cover constructor tests, nullability, bounds, argument and projection access, capture, variance
 * and intersection. Nothing here holds state or fixes a call order; both are left to the
 * implementer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeSystemOperations extends TypeSystemBase {
    /**
     * Index-taking methods here, argumentOfConstructor, getArgumentOfType and parameterArgumentOf
     * all leave range checking to the implementation; count methods such as argumentCount and
     * parametersCount are declared alongside for callers that iterate.
     */
    h7b argumentAt(DisposableHandler typeRef, int index);

    z7b argumentOfConstructor(m7b constructorMarker, int index);

    void addSupertypeConstraint(DisposableHandler typeRef, m7b constructorMarker);

    int argumentCount(TypeMarker typeMarker);

    TypeMarker asUpperBound(ItemMarker itemMarker);

    ScreenMarker asTypeProjection(ItemMarker itemMarker);

    m7b constructorOf(TypeMarker typeMarker);

    /**
     * The status argument is Kotlin's CaptureStatus, and captureStatusOf reads one back, so
     * captured results can carry their status through later checks.
     */
    DisposableHandler captureFromArguments(DisposableHandler typeRef, CaptureStatus status);

    CaptureStatus captureStatusOf(ItemMarker itemMarker);

    boolean isErrorType(ItemMarker itemMarker);

    boolean isInlineClass(DisposableHandler typeRef);

    g7b parameterOfSimpleType(DisposableHandler typeRef);

    ClassifierMarker classifierOf(TypeMarker typeMarker);

    boolean isClassConstructor(m7b constructorMarker);

    boolean isNullableType(TypeMarker typeMarker);

    int supertypeCount(m7b constructorMarker);

    boolean isUnitType(TypeMarker typeMarker);

    h7b lowerBoundIfFlexible(TypeMarker typeMarker);

    boolean isIntegerLiteralConstructor(m7b constructorMarker);

    TypeMarker makeNullable(TypeMarker typeMarker);

    boolean isDefinitelyNotNull(DisposableHandler typeRef);

    boolean isEnumConstructor(m7b constructorMarker);

    boolean isNothingType(DisposableHandler typeRef);

    boolean isIntersectionType(DisposableHandler typeRef);

    boolean isPrimitiveType(ItemMarker itemMarker);

    boolean isTypeParameter(TypeMarker typeMarker);

    DisposableHandler toHandler(TypeMarker typeMarker);

    boolean isDenotable(m7b constructorMarker);

    boolean isSingleClassifierType(TypeMarker typeMarker);

    DisposableHandler toSimpleType(ClassifierMarker classifierMarker);

    ItemMarker lowerBoundOfSimple(DisposableHandler typeRef);

    TypeMarker lowerBoundSimple(TypeMarker typeMarker);

    boolean isSpecialConstructor(m7b constructorMarker);

    boolean isStarProjection(h7b typeArgumentMarker);

    boolean isFunctionType(DisposableHandler typeRef);

    boolean isStubType(DisposableHandler typeRef);

    /**
     * Returns a Collection, as does possibleIntersectionSupertypes; nothing here promises an order
     * or whether duplicates may appear.
     */
    Collection<TypeMarker> supertypesOf(m7b constructorMarker);

    boolean isFlexibleType(TypeMarker typeMarker);

    DisposableHandler makeNotNullable(DisposableHandler typeRef);

    boolean isNothingConstructor(m7b constructorMarker);

    h7b typeOfProjection(ScreenMarker screenMarker);

    DisposableHandler toSimpleTypeFromClassifier(ClassifierMarker classifierMarker);

    boolean isAnyType(TypeMarker typeMarker);

    ItemMarker typeFromDescriptor(RecordSource recordSource);

    DisposableHandler upperBoundIfFlexible(TypeMarker typeMarker);

    TypeMarker upperBoundOf(h7b typeArgumentMarker);

    boolean isMarkedNullable(TypeMarker typeMarker);

    boolean isDynamicType(DisposableHandler typeRef);

    /**
     * Variance comes from Kotlin's TypeVariance enum, with a separate query for the other argument
     * marker kind below.
     */
    TypeVariance varianceOf(h7b typeArgumentMarker);

    TypeVariance varianceOfArgument(z7b typeArgument);

    h7b getArgumentOfType(TypeMarker typeMarker, int index);

    z7b projectionOfCapture(CaptureSourceMarker captureSourceMarker);

    int parametersCount(g7b typeParameterMarker);

    m7b typeConstructorOf(DisposableHandler typeRef);

    DisposableHandler boundHandlerOf(TypeMarker typeMarker);

    Collection<TypeMarker> possibleIntersectionSupertypes(DisposableHandler typeRef);

    h7b parameterArgumentOf(g7b typeParameterMarker, int index);

    /**
     * Takes a raw ArrayList, so element types aren't checked at compile time; callers must pass
     * markers the implementation accepts.
     */
    TypeMarker intersectTypes(ArrayList arrayList);

    boolean isProjectionOfConstructor(z7b typeProjectionMarker, m7b constructorMarker);

    TypeCheckerState.a newTypeCheckerState(DisposableHandler typeRef);

    boolean isTypeVariableConstructor(m7b constructorMarker);

    /**
     * Equality of constructor markers is decided by the implementation, which lets it treat
     * distinct marker objects as the same constructor.
     */
    boolean areEqualConstructors(m7b constructorMarker, m7b other);
}
