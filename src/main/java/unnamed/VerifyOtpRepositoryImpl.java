/*
 * Builds a VerifyOtpQuery for one of two OTP verification routes. It passes the query, together
 * with the OTP code, to the remote's verifyOtp and returns that result directly.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.data.OtpVerificationRemote;

import io.reactivex.internal.operators.single.SingleResumeNext;

public final class VerifyOtpRepositoryImpl implements SingleResumeNextProvider {

    public final OtpVerificationRemote repository;

    public VerifyOtpRepositoryImpl(OtpVerificationRemote otpVerificationRemote) {
        // The remote is required non-null at construction.
        otpVerificationRemote.getClass();
        this.repository = otpVerificationRemote;
    }

    /**
     * Credential route: phone number, device id and session id must be non-null, and the third
     * query argument is fixed to true. otpCode is passed through without a null check.
     */
    @Override // unnamed.SingleResumeNextProvider
    public final SingleResumeNext requestWithCredentials(String phoneNumber, String deviceUuid, String sessionId, String otpCode) {
        phoneNumber.getClass();
        deviceUuid.getClass();
        sessionId.getClass();
        // Mask 2: the second query argument takes its default value
        VerifyOtpQuery verifyOtpQuery = new VerifyOtpQuery(phoneNumber, null, Boolean.TRUE, deviceUuid, sessionId, 2, null);
        return this.repository.verifyOtp(verifyOtpQuery, otpCode);
    }

    /**
     * Token route: only the first two query arguments are filled, and both must be non-null.
     */
    @Override // unnamed.SingleResumeNextProvider
    public final SingleResumeNext requestWithToken(String fcmToken, String token, String otpCode) {
        fcmToken.getClass();
        token.getClass();
        // Mask 28: the third, fourth and fifth query arguments take their default values
        VerifyOtpQuery verifyOtpQuery = new VerifyOtpQuery(fcmToken, token, null, null, null, 28, null);
        return this.repository.verifyOtp(verifyOtpQuery, otpCode);
    }
}
