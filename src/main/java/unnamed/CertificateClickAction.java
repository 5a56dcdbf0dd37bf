/*
 * Binds one certificate to a click callback, so that a no-argument action can later pass that
 * certificate to the callback and return Unit.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCertificate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CertificateClickAction implements Function0 {
    public final Function1<ProductCertificate, Unit> onClick;

    public final ProductCertificate certificate;

    public CertificateClickAction(Function1<? super ProductCertificate, Unit> onClick, ProductCertificate certificate) {
        // The unchecked cast drops the wildcard; this holds because invoke only passes the stored
        // ProductCertificate.
        this.onClick = (Function1<ProductCertificate, Unit>) onClick;
        this.certificate = certificate;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.certificate);
        return Unit.INSTANCE;
    }
}
