/*
 * Immutable snapshot of the OS release string and code name, read from Build.VERSION at
 * construction, plus a rooted flag supplied by the caller. The SettingsFlag getters expose them:
 * getKey gives the release, getValue the code name, and isEnabled the flag.
 */
package unnamed;

import android.os.Build;

public final class OsDataImpl extends SettingsBundle.SettingsFlag {

    public final String osRelease;
    public final String osCodeName;
    public final boolean isRooted;

    public OsDataImpl(boolean rooted) {
        String release = Build.VERSION.RELEASE;
        String codeName = Build.VERSION.CODENAME;
        // If either Build value is null, NullErrors.report runs and then throw null raises a
        // NullPointerException, so no instance exists with a null field.
        if (release == null) {
            NullErrors.report("Null osRelease");
            throw null;
        }
        this.osRelease = release;
        if (codeName == null) {
            NullErrors.report("Null osCodeName");
            throw null;
        }
        this.osCodeName = codeName;
        this.isRooted = rooted;
    }

    @Override
    public boolean isEnabled() {
        return this.isRooted;
    }

    @Override
    public String getValue() {
        return this.osCodeName;
    }

    @Override
    public String getKey() {
        return this.osRelease;
    }

    @Override
    public String toString() {
        return BuilderHelpers.appendLast("}",
                new StringBuilder("OsData{osRelease=").append(this.osRelease).append(", osCodeName=").append(this.osCodeName).append(", isRooted="),
                this.isRooted);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is by value against any SettingsFlag through its getters, so another
        // implementation with the same key, value and flag compares equal.
        if (!(obj instanceof SettingsBundle.SettingsFlag)) {
            return false;
        }
        SettingsBundle.SettingsFlag flag = (SettingsBundle.SettingsFlag) obj;
        return this.osRelease.equals(flag.getKey())
                && this.osCodeName.equals(flag.getValue())
                && this.isRooted == flag.isEnabled();
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and xors in the next hash: first the release, then the
        // code name. Multiplication binds tighter than ^, so the flag's Boolean hash, 1231 for
        // true or 1237 for false, is xored in last.
        return ((((h * 1000003) ^ this.osRelease.hashCode()) * 1000003) ^ this.osCodeName.hashCode()) * 1000003
                ^ (this.isRooted ? 1231 : 1237);
    }
}
