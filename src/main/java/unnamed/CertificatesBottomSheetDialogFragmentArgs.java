/*
 * Navigation arguments carrying a required, non-null array of ProductCertificate, which fromBundle
 * rebuilds from a Bundle.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCertificate;

import java.util.ArrayList;
import java.util.Arrays;

public final class CertificatesBottomSheetDialogFragmentArgs implements NavArgs {

    public final ProductCertificate[] certificates;

    public CertificatesBottomSheetDialogFragmentArgs(ProductCertificate[] certificates) {
        this.certificates = certificates;
    }

    public static final CertificatesBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and a stored null both end in IllegalArgumentException, with different
        // messages, so fromBundle never returns arguments holding a null array.
        if (bundle.containsKey("certificates")) {
            Parcelable[] parcelableArray = bundle.getParcelableArray("certificates");
            ProductCertificate[] certificates;
            if (parcelableArray != null) {
                // A Parcelable[] cannot be cast to ProductCertificate[] as a whole, so each
                // element is cast and copied into an array of the right type.
                ArrayList arrayList = new ArrayList<>(parcelableArray.length);
                for (Parcelable parcelable : parcelableArray) {
                    // A null element throws NullPointerException and an element of another
                    // Parcelable type throws ClassCastException, so one bad entry fails the whole
                    // bundle.
                    parcelable.getClass();
                    arrayList.add((ProductCertificate) parcelable);
                }
                certificates = (ProductCertificate[]) arrayList.toArray(new ProductCertificate[0]);
            } else {
                certificates = null;
            }
            if (certificates != null) {
                return new CertificatesBottomSheetDialogFragmentArgs(certificates);
            }
            throw new IllegalArgumentException("Argument \"certificates\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"certificates\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CertificatesBottomSheetDialogFragmentArgs) && this.certificates.equals(((CertificatesBottomSheetDialogFragmentArgs) other).certificates);
    }

    @Override
    public final int hashCode() {
        // Hashes by the array's contents; toString also prints the contents element by element.
        return Arrays.hashCode(this.certificates);
    }

    @Override
    public final String toString() {
        return "CertificatesBottomSheetDialogFragmentArgs(certificates=" + Arrays.toString(this.certificates) + ")";
    }
}
