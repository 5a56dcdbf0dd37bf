/*
 * Holds a list of file entries and a nullable orgId, with value-based equals, hashCode and
 * toString.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends CartLine.FileBundle {
    public final List<CartLine.FileBundle.FileEntry> files;
    public final String orgId;

    public FilesPayload(List<CartLine.FileBundle.FileEntry> list, String str) {
        this.files = list;
        this.orgId = str;
    }

    /**
     * Compares through the FileBundle getters, so any FileBundle with equal files and orgId
     * matches; a null orgId equals only a null one.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CartLine.FileBundle)) {
            return false;
        }
        CartLine.FileBundle fileBundle = (CartLine.FileBundle) obj;
        if (this.files.equals(fileBundle.getFiles())) {
            String str = this.orgId;
            if (str == null) {
                if (fileBundle.getOrgId() == null) {
                    return true;
                }
            } else if (str.equals(fileBundle.getOrgId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<CartLine.FileBundle.FileEntry> getFiles() {
        return this.files;
    }

    @Override
    public String getOrgId() {
        return this.orgId;
    }

    public int hashCode() {
        // Multiplies the xor of the files hash and 1000003 by 1000003, then xors in the orgId
        // hash, which is 0 for null, so equal payloads hash alike.
        int filesHash = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return filesHash ^ (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return MessageHelpers.appendTwoStrings(new StringBuilder("FilesPayload{files=").append(this.files).append(", orgId="), this.orgId, "}");
    }
}
