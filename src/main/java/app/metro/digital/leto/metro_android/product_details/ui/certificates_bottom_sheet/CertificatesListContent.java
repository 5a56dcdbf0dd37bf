/*
 * Draws the certificate list for the bottom sheet's body. On each call it reads the certificates
 * from the fragment's arguments and converts them with ListFactory.toList. It then passes that
 * list to LazyListContent, together with a click callback built from the fragment's
 * onCertificateClick method.
 */
package app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.CertificatesBottomSheetDialogFragmentArgs;
import unnamed.LazyListContent;
import unnamed.ListFactory;

public final class CertificatesListContent implements Function2 {
    public final CertificatesBottomSheetDialogFragment fragment;

    public CertificatesListContent(CertificatesBottomSheetDialogFragment certificatesBottomSheetDialogFragment) {
        this.fragment = certificatesBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The low two bits of the flags go to composer.n. For example, flags 3 give (1, true) and
        // flags 2 give (0, false). When it returns false, the list is not built and composer.D
        // runs instead.
        if (composer.n(i & 1, (i & 3) != 2)) {
            CertificatesBottomSheetDialogFragment fragment = this.fragment;
            List certificates = ListFactory.toList(((CertificatesBottomSheetDialogFragmentArgs) fragment.getArgs()).certificates);
            // A new callback is built only when composer.x(fragment) returns true or composer.v()
            // returns Composer.a.a. Otherwise the value returned by composer.v() is passed on.
            boolean changed = composer.x(fragment);
            Object singleLambda = composer.v();
            // The click callback is remembered until the fragment instance changes
            if (changed || singleLambda == Composer.a.a) {
                CertificatesBottomSheetDialogFragment$DialogContent$1$1$2$1$1 onCertificateClick = new CertificatesBottomSheetDialogFragment$DialogContent$1$1$2$1$1(1, fragment, CertificatesBottomSheetDialogFragment.class, "onCertificateClick", "onCertificateClick(Lapp/metro/digital/leto/metro_android/product_details/domain/model/ProductCertificate;)V", 0);
                composer.o(onCertificateClick);
                singleLambda = onCertificateClick;
            }
            LazyListContent.LazyListContent(certificates, (Function1) singleLambda, null, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
