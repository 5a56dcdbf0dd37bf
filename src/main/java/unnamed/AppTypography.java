/*
 * Holds the app's 21 text styles as one immutable value: headings, body sizes, a stories style,
 * and rouble and copeck amount styles. Defaults.create builds the standard set from two font
 * families and passes the styles to the constructor by position. The Lato family has four weights
 * and the cametro family has a single bold face. equals, hashCode and toString each walk all 21
 * fields in declaration order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

import www.metro.com.R;

public final class AppTypography {
    /**
     * Every field is set once in the constructor and never reassigned, and none is checked for
     * null.
     */
    public final TextStyle h1;
    public final TextStyle h2;
    public final TextStyle h3;
    public final TextStyle h4;
    public final TextStyle bodyLSemibold;
    public final TextStyle bodyLRegular;
    public final TextStyle bodyMBold;
    public final TextStyle bodyMSemibold;
    public final TextStyle bodyMRegular;
    public final TextStyle bodySSemibold;
    public final TextStyle bodySRegular;
    public final TextStyle bodyXSSemibold;
    public final TextStyle bodyXSRegular;
    public final TextStyle bodyStories;
    /**
     * create builds the rouble and copeck styles from here down with
     * ComposerHelperKt.unspecified() where the body styles pass a second sp size.
     */
    public final TextStyle xlRoublesBold;
    public final TextStyle xlCopecksSemibold;
    public final TextStyle lRoublesBold;
    public final TextStyle mRoublesBold;
    public final TextStyle lCopecksSemibold;
    public final TextStyle mCopecksSemibold;
    public final TextStyle sCopecksSemibold;

    /**
     * Holds the factory and keeps no state, so each create call makes new FontFamily instances.
     */
    public static final class Defaults {
        /**
         * Derives every style from shared bases in three steps. First it copies TextStyle.Default
         * into one base, then it makes one base per font family, and finally it makes one copy per
         * style with its sizes and weight.
         */
        public static AppTypography create() {
            // TextStyle.Default is copied once with sp(0) as its fifth argument, and every later
            // style descends from this copy.
            TextStyle textStyleUnspecified = TextStyle.copy(TextStyle.Default, 0L, 0L, null, null, ComposerHelperKt.sp(0), 0L, null, null, 16777087);
            // The Lato family has one resource font for each of REGULAR, MEDIUM, SEMIBOLD and
            // BOLD, so styles built on it can pick any of these four weights.
            FontFamily fontFamily = new FontFamily(Objects.requireNonNull(Arrays.asList(new TextStyle2[]{SparseTombstone.resourceFont(R.font.lato_regular, FontWeight.REGULAR), SparseTombstone.resourceFont(R.font.lato_medium, FontWeight.MEDIUM), SparseTombstone.resourceFont(R.font.lato_semibold, FontWeight.SEMIBOLD), SparseTombstone.resourceFont(R.font.lato_bold, FontWeight.BOLD)})));
            // The second family holds only a BOLD cametro font, and both styles built from it (h4
            // and bodyStories) ask for BOLD.
            FontFamily fontFamily2 = new FontFamily(Objects.requireNonNull(Arrays.asList(new TextStyle2[]{SparseTombstone.resourceFont(R.font.cametro_bold_v100, FontWeight.BOLD)})));
            // textStyleCopy carries the Lato family and textStyleCopy2 the cametro family; the two
            // copy calls differ only in that argument.
            TextStyle textStyleCopy = TextStyle.copy(textStyleUnspecified, 0L, 0L, null, fontFamily, 0L, 0L, null, null, 16777183);
            TextStyle textStyleCopy2 = TextStyle.copy(textStyleUnspecified, 0L, 0L, null, fontFamily2, 0L, 0L, null, null, 16777183);
            // Arguments are positional and must follow the constructor order, from h1 first to
            // sCopecksSemibold last. For example, the 15th argument, xlRoublesBold, is the Lato
            // base with sp(28) and BOLD. The 4th, h4, is the cametro base with sp(16), BOLD and
            // sp(24). h3 passes the Lato family again even though it copies the Lato base, and its
            // trailing int differs from its neighbours', so change that int together with any
            // argument you add or drop.
            return new AppTypography(TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(24), FontWeight.SEMIBOLD, null, 0L, ComposerHelperKt.sp(28), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(18), FontWeight.SEMIBOLD, null, 0L, ComposerHelperKt.sp(24), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(16), FontWeight.BOLD, fontFamily, 0L, ComposerHelperKt.sp(24), null, null, 16646105), TextStyle.copy(textStyleCopy2, 0L, ComposerHelperKt.sp(16), FontWeight.BOLD, null, 0L, ComposerHelperKt.sp(24), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(16), FontWeight.SEMIBOLD, null, 0L, ComposerHelperKt.sp(24), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(16), FontWeight.REGULAR, null, 0L, ComposerHelperKt.sp(24), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(14), FontWeight.BOLD, null, 0L, ComposerHelperKt.sp(20), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(14), FontWeight.SEMIBOLD, null, 0L, ComposerHelperKt.sp(20), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(14), FontWeight.REGULAR, null, 0L, ComposerHelperKt.sp(20), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(12), FontWeight.SEMIBOLD, null, 0L, ComposerHelperKt.sp(16), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(12), FontWeight.REGULAR, null, 0L, ComposerHelperKt.sp(16), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(10), FontWeight.SEMIBOLD, null, 0L, ComposerHelperKt.sp(14), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(10), FontWeight.REGULAR, null, 0L, ComposerHelperKt.sp(14), null, null, 16646137), TextStyle.copy(textStyleCopy2, 0L, ComposerHelperKt.sp(10), FontWeight.BOLD, null, 0L, ComposerHelperKt.unspecified(), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(28), FontWeight.BOLD, null, 0L, ComposerHelperKt.unspecified(), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(20), FontWeight.SEMIBOLD, null, 0L, ComposerHelperKt.unspecified(), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(18), FontWeight.BOLD, null, 0L, ComposerHelperKt.unspecified(), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(14), FontWeight.BOLD, null, 0L, ComposerHelperKt.unspecified(), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(12), FontWeight.SEMIBOLD, null, 0L, ComposerHelperKt.unspecified(), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(10), FontWeight.SEMIBOLD, null, 0L, ComposerHelperKt.unspecified(), null, null, 16646137), TextStyle.copy(textStyleCopy, 0L, ComposerHelperKt.sp(8), FontWeight.SEMIBOLD, null, 0L, ComposerHelperKt.unspecified(), null, null, 16646137));
        }
    }

    /**
     * Stores the styles by position: the n-th argument becomes the n-th declared field. Reordering
     * the parameters would silently swap styles built in create.
     */
    public AppTypography(TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3, TextStyle textStyle4, TextStyle textStyle5, TextStyle textStyle6, TextStyle textStyle7, TextStyle textStyle8, TextStyle textStyle9, TextStyle textStyle10, TextStyle textStyle11, TextStyle textStyle12, TextStyle textStyle13, TextStyle textStyle14, TextStyle textStyle15, TextStyle textStyle16, TextStyle textStyle17, TextStyle textStyle18, TextStyle textStyle19, TextStyle textStyle20, TextStyle textStyle21) {
        this.h1 = textStyle;
        this.h2 = textStyle2;
        this.h3 = textStyle3;
        this.h4 = textStyle4;
        this.bodyLSemibold = textStyle5;
        this.bodyLRegular = textStyle6;
        this.bodyMBold = textStyle7;
        this.bodyMSemibold = textStyle8;
        this.bodyMRegular = textStyle9;
        this.bodySSemibold = textStyle10;
        this.bodySRegular = textStyle11;
        this.bodyXSSemibold = textStyle12;
        this.bodyXSRegular = textStyle13;
        this.bodyStories = textStyle14;
        this.xlRoublesBold = textStyle15;
        this.xlCopecksSemibold = textStyle16;
        this.lRoublesBold = textStyle17;
        this.mRoublesBold = textStyle18;
        this.lCopecksSemibold = textStyle19;
        this.mCopecksSemibold = textStyle20;
        this.sCopecksSemibold = textStyle21;
    }

    /**
     * An object is equal only to another AppTypography whose 21 styles each equal this one's, pair
     * by pair. The same-reference check returns early, and a null field throws
     * NullPointerException instead of comparing unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppTypography)) return false;
        AppTypography metroTypography = (AppTypography) obj;
        return this.h1.equals(metroTypography.h1) && this.h2.equals(metroTypography.h2) && this.h3.equals(metroTypography.h3) && this.h4.equals(metroTypography.h4) && this.bodyLSemibold.equals(metroTypography.bodyLSemibold) && this.bodyLRegular.equals(metroTypography.bodyLRegular) && this.bodyMBold.equals(metroTypography.bodyMBold) && this.bodyMSemibold.equals(metroTypography.bodyMSemibold) && this.bodyMRegular.equals(metroTypography.bodyMRegular) && this.bodySSemibold.equals(metroTypography.bodySSemibold) && this.bodySRegular.equals(metroTypography.bodySRegular) && this.bodyXSSemibold.equals(metroTypography.bodyXSSemibold) && this.bodyXSRegular.equals(metroTypography.bodyXSRegular) && this.bodyStories.equals(metroTypography.bodyStories) && this.xlRoublesBold.equals(metroTypography.xlRoublesBold) && this.xlCopecksSemibold.equals(metroTypography.xlCopecksSemibold) && this.lRoublesBold.equals(metroTypography.lRoublesBold) && this.mRoublesBold.equals(metroTypography.mRoublesBold) && this.lCopecksSemibold.equals(metroTypography.lCopecksSemibold) && this.mCopecksSemibold.equals(metroTypography.mCopecksSemibold) && this.sCopecksSemibold.equals(metroTypography.sCopecksSemibold);
    }

    /**
     * Folds the 21 field hashes in declaration order as h = h * 31 + next, letting int overflow
     * wrap. It reads the same fields as equals, so equal objects hash equally.
     */
    @Override
    public final int hashCode() {
        return (((((((((((((((((((((((((((((((((((((((this.h1.hashCode() * 31) + this.h2.hashCode()) * 31) + this.h3.hashCode()) * 31) + this.h4.hashCode()) * 31) + this.bodyLSemibold.hashCode()) * 31) + this.bodyLRegular.hashCode()) * 31) + this.bodyMBold.hashCode()) * 31) + this.bodyMSemibold.hashCode()) * 31) + this.bodyMRegular.hashCode()) * 31) + this.bodySSemibold.hashCode()) * 31) + this.bodySRegular.hashCode()) * 31) + this.bodyXSSemibold.hashCode()) * 31) + this.bodyXSRegular.hashCode()) * 31) + this.bodyStories.hashCode()) * 31) + this.xlRoublesBold.hashCode()) * 31) + this.xlCopecksSemibold.hashCode()) * 31) + this.lRoublesBold.hashCode()) * 31) + this.mRoublesBold.hashCode()) * 31) + this.lCopecksSemibold.hashCode()) * 31) + this.mCopecksSemibold.hashCode()) * 31) + this.sCopecksSemibold.hashCode();
    }

    /**
     * Prints every style as name=value in declaration order, inside the label MetroTypography( ...
     * ).
     */
    @Override
    public final String toString() {
        return "MetroTypography(h1=" + this.h1 + ", h2=" + this.h2 + ", h3=" + this.h3 + ", h4=" + this.h4 + ", bodyLSemibold=" + this.bodyLSemibold + ", bodyLRegular=" + this.bodyLRegular + ", bodyMBold=" + this.bodyMBold + ", bodyMSemibold=" + this.bodyMSemibold + ", bodyMRegular=" + this.bodyMRegular + ", bodySSemibold=" + this.bodySSemibold + ", bodySRegular=" + this.bodySRegular + ", bodyXSSemibold=" + this.bodyXSSemibold + ", bodyXSRegular=" + this.bodyXSRegular + ", bodyStories=" + this.bodyStories + ", xlRoublesBold=" + this.xlRoublesBold + ", xlCopecksSemibold=" + this.xlCopecksSemibold + ", lRoublesBold=" + this.lRoublesBold + ", mRoublesBold=" + this.mRoublesBold + ", lCopecksSemibold=" + this.lCopecksSemibold + ", mCopecksSemibold=" + this.mCopecksSemibold + ", sCopecksSemibold=" + this.sCopecksSemibold + ")";
    }
}
