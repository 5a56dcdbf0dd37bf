/*
 * One class serving several unrelated roles, where kind decides what value holds and which methods
 * apply: a context supplier, a class-data lookup over package fragments, a set of layout nodes
 * sorted by LayoutNodeOrder.comparator, a Reed-Solomon correction step for byte blocks, and a
 * latch released when a task completes. Most methods cast value to their own role's type, so
 * calling one on a wrapper built for another role fails.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.TreeSet;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class TaggedWrapper implements ProductMapper2, EmitSource, OnCompleteListener {
    public Object value;
    public final int kind;

    public TaggedWrapper(int kind, Object element) {
        this.kind = kind;
        value = element;
    }

    /**
     * Kind 4 leaves value null, and any kind other than 1, 2 or 4 gets a ContinuationResumer for
     * decodeData.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                value = new AtomicReference((Object) null);
                break;
            case 2:
                value = new TreeSet(LayoutNodeOrder.comparator);
                break;
            default:
                value = new ContinuationResumer(1, GaloisField.animating);
                break;
            case 4:
                break;
        }
    }

    @Override // unnamed.ProductMapper2
    public Object get() {
        return (Context) value;
    }

    // Returns the class data from the first package fragment that can resolve the class.
    @Override // unnamed.EmitSource
    public ClassData convert(ClassId classId) {
        for (PackageFragment fragment : (ArrayList<PackageFragment>) NavigationHelper.packageFragments((PackageFragmentProvider) value, classId.packageFqName)) {
            if (fragment instanceof ClassDataFragment) {
                ClassData classData = ((ClassDataFragment) fragment).finder.convert(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    public final void addNode(LayoutNode node) {
        // Both addNode and removeNode expect an attached node; a detached one is reported through
        // Log2.fail before the set is touched.
        if (!node.isAttached()) {
            Log2.fail("DepthSortedSet.add called on an unattached node");
        }
        ((TreeSet) value).add(node);
    }

    public final int decodeData(byte[] data, int receivedBytes, int start, int length, int ecLevel) throws ChecksumException {
        int total = start + length;
        int received;
        // ecLevel 0 uses every byte; 1 or 2 uses only even or odd positions, halving the word
        // count. E.g. ecLevel 2, start 4, length 6: bytes 1,3,5,7,9 past the offset fill five
        // words, decode gets 3, and words 0 and 1 go back to bytes 1 and 3.
        if (ecLevel == 0) {
            received = 1;
        } else {
            received = 2;
        }
        int[] dataWords = new int[total / received];
        int i = 0;
        int index = 0;
        while (index < total) {
            if (ecLevel == 0 || index % 2 == ecLevel - 1) {
                dataWords[index / received] = data[index + receivedBytes] & 255;
            }
            index++;
        }
        int result;
        try {
            result = ((ContinuationResumer) value).decode(length / received, dataWords);
        } catch (ReedSolomonException rse) {
            throw ChecksumException.getChecksumInstance();
        }
        // Only the first start positions are written back; positions from start onward keep their
        // received values.
        while (i < start) {
            if (ecLevel == 0 || i % 2 == ecLevel - 1) {
                data[i + receivedBytes] = (byte) dataWords[i / received];
            }
            i++;
        }
        return result;
    }

    public final boolean removeNode(LayoutNode node) {
        if (!node.isAttached()) {
            Log2.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((TreeSet) value).remove(node);
    }

    /**
     * Releases one count of the latch held in value, so a thread waiting on it continues once the
     * task finishes, whatever its outcome.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((CountDownLatch) value).countDown();
    }

    public String toString() {
        // Kind 6 expects a string value and wraps it as <value>; kind 2 prints the node set.
        switch (kind) {
            case 2:
                return ((TreeSet) value).toString();
            case 6:
                StringBuilder result = new StringBuilder("<").append((String) value);
                result.append('>');
                String string = result.toString();
                return string;
            default:
                return super.toString();
        }
    }
}
