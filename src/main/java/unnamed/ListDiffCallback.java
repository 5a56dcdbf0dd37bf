/*
 * A DiffUtil callback comparing an old and a new list with two caller-supplied functions. One
 * function decides whether two items are the same entry, the other whether their contents match.
 * Sizes and items are read from the two lists on each call.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListDiffCallback<T> extends DiffUtil.Callback {
    /**
     * Both lists are kept by reference, so changing them while a diff runs changes the answers.
     */
    public final List<T> oldList;
    public final List<T> newList;
    public final Function2<T, T, Boolean> areItemsTheSameCallback;
    public final Function2<T, T, Boolean> areContentsTheSameCallback;

    public ListDiffCallback(ArrayList<T> oldList,
                            List<T> newList,
                            Function2<T, T, Boolean> areItemsTheSameCallback,
                            Function2<T, T, Boolean> areContentsTheSameCallback) {
        super();
        // getClass throws NullPointerException on null, so bad arguments fail at construction
        // instead of during the diff.
        oldList.getClass();
        newList.getClass();
        areItemsTheSameCallback.getClass();
        areContentsTheSameCallback.getClass();
        this.oldList = oldList;
        this.newList = newList;
        this.areItemsTheSameCallback = areItemsTheSameCallback;
        this.areContentsTheSameCallback = areContentsTheSameCallback;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil passes positions in 0 to size-1 of each list.
        T oldItem = oldList.get(oldItemPosition);
        T newItem = newList.get(newItemPosition);
        // The Boolean is unboxed, so a function returning null throws NullPointerException here.
        return areItemsTheSameCallback.invoke(oldItem, newItem).booleanValue();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this only for pairs that areItemsTheSame accepted.
        T oldItem = oldList.get(oldItemPosition);
        T newItem = newList.get(newItemPosition);
        return areContentsTheSameCallback.invoke(oldItem, newItem).booleanValue();
    }
}
