/*
 * Keeps each attachment's file path when kotlin.text.c.n accepts its type against "image" with
 * true and StringsKt.P rejects the path, then passes the kept paths through CollectionsKt.l0 with
 * Integer.MAX_VALUE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Collects the paths of attachments whose type is "image". */
public final class ImageUrlExtractor {
    public static List filterImageUrls(List attachments) {
        String str;
        attachments.getClass();
        ArrayList arrayList = new ArrayList();
        for (ReviewMedia.Attachment attachment : (Iterable<ReviewMedia.Attachment>) attachments) {
            String str2 = attachment.filePath;
            // When either check fails, str stays null and nothing is added, so input order is kept
            // only among accepted paths.
            if (!kotlin.text.c.n(attachment.type, "image", true) || StringsKt.P(str2)) {
                str = null;
            } else {
                str = str2;
            }
            if (str != null) {
                arrayList.add(str);
            }
        }
        return CollectionsKt.l0(arrayList, Integer.MAX_VALUE);
    }
}
