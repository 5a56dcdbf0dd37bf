/*
 * Fills a ContentBuilder for the certificates bottom sheet. The header gets a top bar whose
 * callback is built from the fragment's dismiss method. The body gets the certificate list drawn
 * by CertificatesListContent. Both parts hold the same fragment, so closing the sheet and listing
 * certificates act on one instance.
 */
package app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CertificatesTopBarContent;
import unnamed.ContentBuilder;

public final class CertificatesDialogContent implements Function1 {
    public final CertificatesBottomSheetDialogFragment fragment;

    public CertificatesDialogContent(CertificatesBottomSheetDialogFragment certificatesBottomSheetDialogFragment) {
        this.fragment = certificatesBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ContentBuilder forInfoState = (ContentBuilder) o;
        CertificatesBottomSheetDialogFragment fragment = this.fragment;
        // Built from the fragment plus the name and signature of its zero-argument dismiss method,
        // then handed to the top bar as its callback.
        CertificatesBottomSheetDialogFragment$DialogContent$1$1$1 certificatesBottomSheetDialogFragment$DialogContent$1$1$1 = new CertificatesBottomSheetDialogFragment$DialogContent$1$1$1(0, fragment, CertificatesBottomSheetDialogFragment.class, "dismiss", "dismiss()V", 0);
        CertificatesTopBarContent topBarContent = new CertificatesTopBarContent(0, certificatesBottomSheetDialogFragment$DialogContent$1$1$1);
        forInfoState.header(new ComposableLambdaImpl(-1490250590, topBarContent, true));
        CertificatesListContent listContent = new CertificatesListContent(fragment);
        forInfoState.body(new ComposableLambdaImpl(1136754029, listContent, true));
        return Unit.INSTANCE;
    }
}
