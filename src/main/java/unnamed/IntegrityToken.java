/*
 * Value holder for an integrity token string implementing IntegrityTokenResponse. equals compares
 * the token with that of any IntegrityTokenResponse, not only this class, and hashCode XORs the
 * token hash with 1000003 so equal tokens hash alike.
 */
package unnamed;

import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class IntegrityToken extends IntegrityTokenResponse {
    public final String token;

    public IntegrityToken(String token) {
        this.token = token;
    }

    @Override
    public final String token() {
        return this.token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof IntegrityTokenResponse) {
                // The token is assumed non-null; a null token makes equals and hashCode throw
                // NullPointerException.
                return this.token.equals(((IntegrityTokenResponse) obj).token());
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return BundleUtils.concatThree("IntegrityTokenResponse{token=", this.token, "}");
    }
}
