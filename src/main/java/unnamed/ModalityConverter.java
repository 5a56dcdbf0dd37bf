/*
 * Converts a serialized metadata modality into the descriptor Modality and builds the switch
 * tables that lookup needs. Each table in WhenMappings is indexed by an enum constant's ordinal
 * and holds a 1-based case number, with 0 for constants it does not list. toModality looks its
 * argument up in the ProtoBuf$Modality table and picks its result by case number, so that table's
 * numbering and the ternary chain must stay in step. Each assignment is guarded by a
 * NoSuchFieldError catch, so a constant missing from the enum at runtime leaves its slot at 0
 * instead of failing class initialization.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ReturnValueStatus;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class ModalityConverter {
    /**
     * A null argument and any unlisted case both come out as FINAL, so callers always get a
     * non-null Modality.
     */
    public static Modality toModality(ProtoBuf$Modality proto) {
        if (proto == null) {
            return Modality.FINAL;
        }
        // For example, OPEN has case number 2 in the table, so i is 2 and the chain below returns
        // Modality.OPEN.
        int i = WhenMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality[proto.ordinal()];
        // Case 1 gives FINAL, 2 gives OPEN, 3 gives ABSTRACT and 4 gives SEALED; 0, meaning a
        // constant the table does not list, falls through to FINAL.
        if (i != 1) {
            return i != 2 ? i != 3 ? i != 4 ? Modality.FINAL : Modality.SEALED : Modality.ABSTRACT : Modality.OPEN;
        }
        return Modality.FINAL;
    }

    // Ordinal lookup tables for enum switches
    public static final class WhenMappings {
        /**
         * Indexed by ProtoBuf$Modality ordinal and read by toModality; each of these four fields
         * is assigned once in the static block below.
         */
        public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality;
        /**
         * Indexed by descriptor Modality ordinal, with FINAL, OPEN, ABSTRACT and SEALED numbered 1
         * to 4.
         */
        public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality;
        /**
         * Indexed by ClassKind ordinal, with six listed kinds numbered 1 to 6.
         */
        public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind;
        /**
         * Indexed by type-argument projection ordinal, with IN, OUT, INV and STAR numbered 1 to 4.
         */
        public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection;

        static {
            // Sized from values() so that every ordinal of the enum present at runtime is in
            // range, even if constants were added.
            int[] protoModality = new int[ProtoBuf$Modality.values().length];
            // If the enum lacks FINAL at runtime, this access throws NoSuchFieldError; catching it
            // keeps the other entries and the class usable.
            try {
                protoModality[ProtoBuf$Modality.FINAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                protoModality[ProtoBuf$Modality.OPEN.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                protoModality[ProtoBuf$Modality.ABSTRACT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                protoModality[ProtoBuf$Modality.SEALED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality = protoModality;
            int[] modality = new int[Modality.values().length];
            try {
                modality[Modality.FINAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                modality[Modality.OPEN.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                modality[Modality.ABSTRACT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                modality[Modality.SEALED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            int[] visibility = new int[ProtoBuf$Visibility.values().length];
            try {
                visibility[ProtoBuf$Visibility.INTERNAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                visibility[ProtoBuf$Visibility.PRIVATE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                visibility[ProtoBuf$Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                visibility[ProtoBuf$Visibility.PROTECTED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                visibility[ProtoBuf$Visibility.PUBLIC.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                visibility[ProtoBuf$Visibility.LOCAL.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            int[] returnValueStatus = new int[ReturnValueStatus.values().length];
            try {
                returnValueStatus[ReturnValueStatus.MustUse.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                returnValueStatus[ReturnValueStatus.ExplicitlyIgnorable.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                returnValueStatus[ReturnValueStatus.Unspecified.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            int[] protoReturnValueStatus = new int[ProtoBuf$ReturnValueStatus.values().length];
            try {
                protoReturnValueStatus[ProtoBuf$ReturnValueStatus.MUST_USE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                protoReturnValueStatus[ProtoBuf$ReturnValueStatus.EXPLICITLY_IGNORABLE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                protoReturnValueStatus[ProtoBuf$ReturnValueStatus.UNSPECIFIED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            int[] protoClassKind = new int[ProtoBuf$Class.Kind.values().length];
            try {
                protoClassKind[ProtoBuf$Class.Kind.CLASS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                protoClassKind[ProtoBuf$Class.Kind.INTERFACE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                protoClassKind[ProtoBuf$Class.Kind.ENUM_CLASS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                protoClassKind[ProtoBuf$Class.Kind.ENUM_ENTRY.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                protoClassKind[ProtoBuf$Class.Kind.ANNOTATION_CLASS.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                protoClassKind[ProtoBuf$Class.Kind.OBJECT.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                protoClassKind[ProtoBuf$Class.Kind.COMPANION_OBJECT.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            // Assigning fields in a different order from the one they were built in has no effect,
            // because the whole static block finishes before outside code can read a WhenMappings
            // field.
            $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality = modality;
            // Lists six kinds, unlike the class-kind table above, whose seven include
            // COMPANION_OBJECT; any other ClassKind constant reads 0 here.
            int[] classKind = new int[ClassKind.values().length];
            try {
                classKind[ClassKind.CLASS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                classKind[ClassKind.INTERFACE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                classKind[ClassKind.ENUM_CLASS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                classKind[ClassKind.ENUM_ENTRY.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                classKind[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                classKind[ClassKind.OBJECT.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            int[] typeParameterVariance = new int[ProtoBuf$TypeParameter.Variance.values().length];
            try {
                typeParameterVariance[ProtoBuf$TypeParameter.Variance.IN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                typeParameterVariance[ProtoBuf$TypeParameter.Variance.OUT.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                typeParameterVariance[ProtoBuf$TypeParameter.Variance.INV.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind = classKind;
            // STAR gets its own case number 4 alongside the three variances.
            int[] projection = new int[ProtoBuf$Type.Argument.Projection.values().length];
            try {
                projection[ProtoBuf$Type.Argument.Projection.IN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                projection[ProtoBuf$Type.Argument.Projection.OUT.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                projection[ProtoBuf$Type.Argument.Projection.INV.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                projection[ProtoBuf$Type.Argument.Projection.STAR.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection = projection;
            int[] variance = new int[Variance.values().length];
            try {
                variance[Variance.IN_VARIANCE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                variance[Variance.OUT_VARIANCE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                variance[Variance.INVARIANT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
        }
    }
}
