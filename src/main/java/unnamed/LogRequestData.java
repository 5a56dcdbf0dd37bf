/*
 * Value object for one log request. It holds the request wall-clock time and uptime, client info,
 * a nullable log source number and source name, the list of log events and a QoS tier. All are set
 * once by the seven-argument constructor and read back through the LogRequestBase getters. equals,
 * hashCode and toString cover all seven fields.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;
import java.util.List;

public final class LogRequestData extends LogRequestBase {
    public final QosTier qosTier;
    public final com.google.android.datatransport.cct.internal.d clientInfo;
    /**
     * getLogEvents returns this list itself, not a copy, so any change made through it also
     * changes equals and hashCode results.
     */
    public final ArrayList logEvents;
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final Integer logSource;
    public final String logSourceName;

    public LogRequestData() {
        throw null;
    }

    public LogRequestData(long requestTimeMs2, long requestUptimeMs2, com.google.android.datatransport.cct.internal.d clientInfo2, Integer num, String str, ArrayList list, QosTier qosTier2) {
        this.requestTimeMs = requestTimeMs2;
        this.requestUptimeMs = requestUptimeMs2;
        this.clientInfo = clientInfo2;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = list;
        this.qosTier = qosTier2;
    }

    @Override
    public final ClientInfo getClientInfo() {
        return clientInfo;
    }

    @Override
    public final List<LogEventRecord> getLogEvents() {
        return logEvents;
    }

    @Override
    public final Integer getLogSource() {
        return logSource;
    }

    @Override
    public final String getLogSourceName() {
        return logSourceName;
    }

    @Override
    public final QosTier getQosTier() {
        return qosTier;
    }

    @Override
    public final long getRequestTimeMs() {
        return requestTimeMs;
    }

    @Override
    public final long getRequestUptimeMs() {
        return requestUptimeMs;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        com.google.android.datatransport.cct.internal.d clientInfo2 = this.clientInfo;
        // Each field is XORed in and the running value is multiplied by 1000003. A long is first
        // folded to an int by XORing its high and low halves, so requestTimeMs = 4294967297 (2^32
        // + 1) folds to 0. Null fields contribute 0.
        int hashCode = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003 ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003 ^ (clientInfo2 == null ? 0 : clientInfo2.hashCode())) * 1000003;
        Integer num = this.logSource;
        int hashCode2 = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        ArrayList list = this.logEvents;
        int hashCode4 = (hashCode3 ^ (list == null ? 0 : list.hashCode())) * 1000003;
        QosTier qosTier2 = this.qosTier;
        return hashCode4 ^ (qosTier2 != null ? qosTier2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with the prefix LogRequest rather than the class name, followed by all
        // seven fields.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        com.google.android.datatransport.cct.internal.d clientInfo2;
        Integer num;
        String str;
        ArrayList list;
        QosTier qosTier2;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogRequestBase)) {
            return false;
        }
        LogRequestBase other = (LogRequestBase) obj;
        // Fields are compared in constructor-argument order through the other object's getters, so
        // any LogRequestBase with the same values is equal. A nullable field matches only when
        // both sides are null or equals returns true, and the first mismatch ends the check.
        if (this.requestTimeMs == other.getRequestTimeMs() && this.requestUptimeMs == other.getRequestUptimeMs() && ((clientInfo2 = this.clientInfo) != null ? clientInfo2.equals(other.getClientInfo()) : other.getClientInfo() == null) && ((num = this.logSource) != null ? num.equals(other.getLogSource()) : other.getLogSource() == null) && ((str = this.logSourceName) != null ? str.equals(other.getLogSourceName()) : other.getLogSourceName() == null) && ((list = this.logEvents) != null ? list.equals(other.getLogEvents()) : other.getLogEvents() == null)) {
            return (qosTier2 = this.qosTier) == null ? other.getQosTier() == null : qosTier2.equals(other.getQosTier());
        }
        return false;
    }
}
