package unnamed;

import com.google.android.gms.internal.vision.zzht;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtoList implements ProtoList, RandomAccess {
    /**
     * Elements here are String, zzht or byte[]; getItem returns them unconverted.
     */
    public final ArrayList list;

    static {
        LazyStringArrayList emptyList = new LazyStringArrayList(10);
        emptyList.isMutable = false;
    }

    public LazyStringArrayList(ArrayList<Object> list) {
        this.list = list;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appending is addAll at index size, so it shares that method's mutability check and
        // modCount bump.
        return this.addAll(this.list.size(), collection);
    }

    public LazyStringArrayList(int capacity) {
        this(new ArrayList<Object>(capacity));
    }

    @Override
    public final void addItem(zzht item) {
        this.ensureIsMutable();
        this.list.add(item);
        this.modCount++;
    }

    @Override
    public final void add(int index, Object element) {
        // The cast rejects a non-String element with ClassCastException before the mutability
        // check runs.
        String value = (String) element;
        this.ensureIsMutable();
        this.list.add(index, value);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        this.ensureIsMutable();
        // A ProtoList source is copied through its asUnmodifiableList view, which for this class
        // yields the raw elements, so zzht or byte[] entries arrive unconverted.
        Collection elements = collection instanceof ProtoList ? ((ProtoList) collection).asUnmodifiableList() : collection;
        boolean changed = this.list.addAll(index, elements);
        // modCount rises even when nothing was added.
        this.modCount++;
        return changed;
    }

    @Override
    public final List<?> asUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final void clear() {
        this.ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final ProtoList mutableCopy() {
        // A mutable list is wrapped in UnmodifiableProtoList; a list that is already immutable is
        // returned as is.
        ProtoList result = this.isMutable ? new UnmodifiableProtoList(this) : this;
        return result;
    }

    @Override
    public final Object get(int index) {
        ArrayList list = this.list;
        Object element = list.get(index);
        if (element instanceof String) {
            return (String) element;
        }
        if (element instanceof zzht) {
            zzht byteString = (zzht) element;
            Charset charset = ProtoUtil.UTF8;
            String value;
            // An f() result of 0 maps straight to the empty string without calling x.
            if (byteString.f() == 0) {
                value = "";
            } else {
                value = byteString.x(charset);
            }
            // Cache the decoded string only when the bytes are valid UTF-8
            if (byteString.N()) {
                // The write-back skips ensureIsMutable and leaves modCount alone, so it also
                // happens on an immutable list and does not count as a change.
                list.set(index, value);
            }
            return value;
        }
        byte[] bytes = (byte[]) element;
        String value = new String(bytes, ProtoUtil.UTF8);
        // A byte[] element is decoded on every read; the String replaces it only when i0.a.U0
        // accepts the whole range from 0 to bytes.length.
        if (com.google.android.gms.internal.vision.i0.a.U0(0, bytes.length, bytes)) {
            list.set(index, value);
        }
        return value;
    }

    @Override
    public final Object getItem(int index) {
        // Returns the stored element without conversion or caching.
        return this.list.get(index);
    }

    @Override
    public final ResizableProtoList mutableCopyWithCapacity(int capacity) {
        ArrayList list = this.list;
        // Example: with 3 elements, capacity 10 yields an independent list holding the same 3 raw
        // elements, while capacity 2 goes to Failures.fail.
        if (capacity >= list.size()) {
            ArrayList copy = new ArrayList<>(capacity);
            copy.addAll(list);
            return new LazyStringArrayList(copy);
        }
        // null is returned only if Failures.fail returns normally.
        Failures.fail();
        return null;
    }

    @Override
    public final Object remove(int index) {
        this.ensureIsMutable();
        // The removed element is converted as in get, but never cached, since it has left the
        // list.
        Object removed = this.list.remove(index);
        this.modCount++;
        if (removed instanceof String) {
            return (String) removed;
        }
        if (removed instanceof zzht) {
            zzht byteString = (zzht) removed;
            Charset charset = ProtoUtil.UTF8;
            if (byteString.f() == 0) {
                return "";
            }
            return byteString.x(charset);
        }
        byte[] bytes = (byte[]) removed;
        return new String(bytes, ProtoUtil.UTF8);
    }

    @Override
    public final Object set(int index, Object element) {
        String value = (String) element;
        this.ensureIsMutable();
        // modCount stays unchanged because the size does not change; the replaced element is
        // converted as in remove.
        Object previous = this.list.set(index, value);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof zzht) {
            zzht byteString = (zzht) previous;
            Charset charset = ProtoUtil.UTF8;
            if (byteString.f() == 0) {
                return "";
            }
            return byteString.x(charset);
        }
        byte[] bytes = (byte[]) previous;
        return new String(bytes, ProtoUtil.UTF8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
