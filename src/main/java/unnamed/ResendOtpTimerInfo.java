/*
 * Immutable value holding the seconds to show on an OTP-resend timer and whether the timer is
 * active, with value equality over both fields.
 */
package unnamed;

/**
 * Содержит информацию о необходимости показа таймера
 *
 * @property seconds Секунды, которые необходимо отобразить в таймере
 * @property isActive Флаг активности таймера
 */
public final class ResendOtpTimerInfo {
    public final boolean isActive;
    public final int seconds;

    public ResendOtpTimerInfo(int seconds, boolean isActive) {
        this.isActive = isActive;
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ResendOtpTimerInfo)) {
            return false;
        } else {
            ResendOtpTimerInfo other = (ResendOtpTimerInfo)o;
            if (this.isActive != other.isActive) {
                return false;
            } else {
                return this.seconds == other.seconds;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the flag hash and the seconds with the usual 31 multiplier: active with 5
        // seconds gives 1231*31+5 = 38166.
        int result = Boolean.hashCode(this.isActive);
        return result * 31 + Integer.hashCode(this.seconds);
    }

    @Override
    public final String toString() {
        // Prints isActive before seconds, the reverse of the constructor's argument order.
        return "ResendOtpTimerInfo(isActive=" + this.isActive + ", seconds=" + this.seconds + ')';
    }
}
