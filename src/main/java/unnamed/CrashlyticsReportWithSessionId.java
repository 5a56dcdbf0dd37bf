/*
 * Immutable value tying a crash report to its session id and report file, with equality and
 * hashing over all three parts.
 */
package unnamed;

import java.io.File;

public final class CrashlyticsReportWithSessionId extends ReportWithSession {
    public final String sessionId;
    public final File reportFile;
    public final CartLine report;

    public CrashlyticsReportWithSessionId(CartLine cartLine, String str, File file) {
        // The report is stored without a check, while sessionId and reportFile must be non-null or
        // construction fails.
        this.report = cartLine;
        if (str == null) {
            NullChecks.throwNullPointer("Null sessionId");
            throw null;
        }
        this.sessionId = str;
        if (file == null) {
            NullChecks.throwNullPointer("Null reportFile");
            throw null;
        }
        this.reportFile = file;
    }

    @Override
    public final CrashReport getReport() {
        return this.report;
    }

    @Override
    public final File getReportFile() {
        return this.reportFile;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the getters, so any ReportWithSession with equal report, session id and
        // file counts as equal, not only this class.
        if (obj instanceof ReportWithSession) {
            ReportWithSession other = (ReportWithSession) obj;
            if (this.report.equals(other.getReport()) && this.sessionId.equals(other.getSessionId()) && this.reportFile.equals(other.getReportFile())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes in the order equals compares them, XORing and multiplying by
        // 1000003; overflow simply wraps.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}
