/*
 * Packs a text position and an optional wedge affinity into one long and reads the affinity back.
 * WhenMappings turns each enum constant's ordinal into the case code packPosition switches on:
 * Start maps to 1 and End to 2.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

@TypeMarker
public final class WedgeAffinityKt {

    public static final WedgeAffinity affinityOf(long packed) {
        // Only the low 32 bits are read, as a signed int: -1 means no affinity, 0 means Start and
        // any other value End. packPosition(5, End) gives 0x0000000500000001, which reads back as
        // End.
        int i = (int) (4294967295L & packed);
        if (i < 0) {
            return null;
        }
        if (i != 0) {
            return WedgeAffinity.End;
        }
        return WedgeAffinity.Start;
    }

    // Packs the position into the high 32 bits and the affinity (-1 none, 0 start, 1 end) into the low 32 bits.
    public static long packPosition(int position, WedgeAffinity wedgeAffinity) {
        int i = wedgeAffinity == null ? -1 : WhenMappings.$SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity[wedgeAffinity.ordinal()];
        int affinityBits = -1;
        if (i != -1) {
            affinityBits = 1;
            if (i == 1) {
                affinityBits = 0;
            } else if (i != 2) {
                WhenErrors.noBranchMatched();
                return 0L;
            }
        }
        // The mask keeps -1 from sign-extending over the position bits; without it, a null
        // affinity would set all 64 bits.
        return (long) position << 32 | affinityBits & 0xffffffffL;
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity;

        static {
            int[] mapping = new int[WedgeAffinity.values().length];
            try {
                mapping[WedgeAffinity.Start.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[WedgeAffinity.End.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity = mapping;
        }
    }
}
