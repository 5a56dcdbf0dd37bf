/*
 * Multi-role holder whose kind tag and two untyped slots, primary and secondary, are set by the
 * constructors and cast back by each method to the role it needs. Kind 1 wraps a WorkDatabase_Impl
 * with an entity inserter to insert and query dependency rows. Kind 3 wraps a WorkDatabase to
 * store and read Preference rows. Kind 0 wraps an EditText with an emoji helper, and kind 2
 * formats a tagged message for toString. Only toString reads kind, so calling a method meant for
 * another role fails at its cast.
 */
package unnamed;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class TaggedWrapper2 implements DependencyDao, PreferenceStore, OnCompleteListener, TaskContinuation {
    /**
     * Role tag read only by toString; the other methods rely on what the slots hold instead.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * The caller picks the tag and the slot contents. then expects a MessengerClient and a Bundle;
     * onComplete expects a ConnectionHelper and a RequestCompletion.
     */
    public TaggedWrapper2(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves both slots null, so any method that uses them throws until they are assigned.
     */
    public TaggedWrapper2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 1, for dependency access; the inserter is created over the same database with argument
     * 0.
     */
    public TaggedWrapper2(WorkDatabase_Impl database) {
        this.kind = 1;
        this.primary = database;
        this.secondary = new EntityInserter(database, 0);
    }

    /**
     * Kind 3, for preference access; the inserter gets argument 1 instead of 0.
     */
    public TaggedWrapper2(WorkDatabase workDatabase_Impl) {
        this.kind = 3;
        this.primary = workDatabase_Impl;
        this.secondary = new EntityInserter(workDatabase_Impl, 1);
    }

    /**
     * Kind 0, for emoji support; the helper is built once for this EditText.
     */
    public TaggedWrapper2(EditText editText) {
        this.kind = 0;
        this.primary = editText;
        this.secondary = new EmojiEditHelper(editText);
    }

    public TaggedWrapper2(TagProvider tagProvider, String str, Object[] objArr) {
        this.kind = 2;
        // getClass on a null provider throws NullPointerException before anything is stored.
        tagProvider.getClass();
        this.primary = tagProvider.getTag();
        // Formats eagerly, so toString returns the same text every time; a format mismatch throws
        // IllegalFormatException here, not later.
        this.secondary = String.format(str, objArr);
    }

    @Override
    public void insertDependency(Dependency dependency) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        workDatabase_Impl.assertNotSuspendingTransaction();
        // The insert runs in its own transaction. setTransactionSuccessful is reached only if the
        // insert returns, and endTransaction in finally commits or rolls back accordingly.
        workDatabase_Impl.beginTransaction();
        try {
            ((EntityInserter) this.secondary).insert(dependency);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    @Override
    public ArrayList b(String str) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        TreeMap<Integer, PooledStatement> treeMap = PooledStatement.POOL;
        PooledStatement statementObtain = ((PooledStatement.Companion) null).obtain(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // A null id binds SQL NULL, which matches no row under =, so the list comes back empty.
        if (str == null) {
            statementObtain.bindNull(1);
        } else {
            statementObtain.bindString(1, str);
        }
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursorQuery = workDatabase_Impl.query(statementObtain, null);
        try {
            int count = cursorQuery.getCount();
            // The list is sized from the row count; a NULL work_spec_id is kept as a null entry.
            ArrayList arrayList = new ArrayList(count);
            while (cursorQuery.moveToNext()) {
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and cacheSelf is called even when reading throws.
            cursorQuery.close();
            statementObtain.cacheSelf();
        }
    }

    @Override
    public Object then(Task task) {
        MessengerClient messengerClient = (MessengerClient) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        messengerClient.getClass();
        // When this check on the task fails, the task goes back to the caller untouched.
        if (!task.n()) {
            return task;
        }
        Bundle bundle2 = (Bundle) task.j();
        // Only a result Bundle holding the key google.messenger causes the saved request bundle to
        // be sent again through messengerClient. A null result, or one without the key, returns
        // the original task.
        return (bundle2 != null && bundle2.containsKey("google.messenger"))
                ? messengerClient.send(bundle).o(TaskExecutors.DEFAULT, StringResources.CONTINUATION)
                : task;
    }

    @Override
    public boolean d(String str) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        TreeMap<Integer, PooledStatement> treeMap = PooledStatement.POOL;
        // True when no prerequisite of this work spec has a state other than 2. Example:
        // prerequisites in states 2 and 2 give a count of 0 and true; one in state 0 gives a count
        // of 1 and false. A work spec with no dependencies also yields true.
        PooledStatement statementObtain = ((PooledStatement.Companion) null).obtain(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (str == null) {
            statementObtain.bindNull(1);
        } else {
            statementObtain.bindString(1, str);
        }
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursorQuery = workDatabase_Impl.query(statementObtain, null);
        try {
            boolean z = false;
            // An empty cursor leaves the result false.
            if (cursorQuery.moveToFirst()) {
                z = cursorQuery.getInt(0) != 0;
            }
            return z;
        } finally {
            cursorQuery.close();
            statementObtain.cacheSelf();
        }
    }

    @Override
    public void insertPreference(Preference preference) {
        RoomDatabase roomDatabase = (RoomDatabase) this.primary;
        // Same transaction pattern as insertDependency, on the Room database.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((EntityInserter) this.secondary).insert(preference);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public Long getLongValue(String str) {
        RoomDatabase roomDatabase = (RoomDatabase) this.primary;
        TreeMap<Integer, PooledStatement> treeMap = PooledStatement.POOL;
        PooledStatement statementObtain = ((PooledStatement.Companion) null).obtain(1, "SELECT long_value FROM Preference where `key`=?");
        // The key is bound without the null branch that the dependency queries use.
        statementObtain.bindString(1, str);
        roomDatabase.assertNotSuspendingTransaction();
        Long l = null;
        Cursor cursorQuery = roomDatabase.query(statementObtain, null);
        try {
            // No matching row and a NULL long_value both return null, so callers cannot tell the
            // two apart.
            if (cursorQuery.moveToFirst()) {
                if (!cursorQuery.isNull(0)) {
                    l = Long.valueOf(cursorQuery.getLong(0));
                }
            }
            return l;
        } finally {
            cursorQuery.close();
            statementObtain.cacheSelf();
        }
    }

    @Override
    public boolean g(String str) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        TreeMap<Integer, PooledStatement> treeMap = PooledStatement.POOL;
        // True when at least one dependency row names this id as its prerequisite; a null id binds
        // NULL and yields false.
        PooledStatement statementObtain = ((PooledStatement.Companion) null).obtain(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
        if (str == null) {
            statementObtain.bindNull(1);
        } else {
            statementObtain.bindString(1, str);
        }
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursorQuery = workDatabase_Impl.query(statementObtain, null);
        try {
            boolean z = false;
            if (cursorQuery.moveToFirst()) {
                z = cursorQuery.getInt(0) != 0;
            }
            return z;
        } finally {
            cursorQuery.close();
            statementObtain.cacheSelf();
        }
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // Number key listeners are returned unwrapped and keep their own behavior.
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        ((EmojiEditHelper) this.secondary).impl.getClass();
        // An already wrapped listener is returned as is, so it is never wrapped twice.
        if (keyListener instanceof EmojiAwareKeyListener) {
            return keyListener;
        }
        // A null listener stays null.
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new EmojiAwareKeyListener(keyListener);
    }

    public void applyStyledAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Reads the boolean at index 14 of EDIT_TEXT_ATTRS and defaults to true when that
        // attribute is absent. The array is recycled in finally before the value is applied.
        TypedArray typedArrayObtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.EDIT_TEXT_ATTRS, defStyleAttr, 0);
        boolean z = true;
        try {
            if (typedArrayObtainStyledAttributes.hasValue(14)) {
                z = typedArrayObtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        setEmojiCompatEnabled(z);
    }

    public EmojiAwareInputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditHelper helper = (EmojiEditHelper) this.secondary;
        // A null connection yields null.
        if (inputConnection == null) {
            helper.getClass();
            return null;
        }
        EmojiEditHelper.Impl impl = helper.impl;
        impl.getClass();
        // An existing EmojiAwareInputConnection is returned as is; any other connection is wrapped
        // around the helper's EditText.
        return !(inputConnection instanceof EmojiAwareInputConnection)
                ? new EmojiAwareInputConnection(impl.editText, inputConnection, editorInfo)
                : (EmojiAwareInputConnection) inputConnection;
    }

    public void setEmojiCompatEnabled(boolean z) {
        EmojiWatcher watcher = ((EmojiEditHelper) this.secondary).impl.watcher;
        // Only an actual change of state does anything, so repeated calls with the same value have
        // no effect.
        if (watcher.enabled != z) {
            // Before the flag flips, the watcher's init callback is removed from the emoji compat
            // instance's collection while that instance's write lock is held.
            if (watcher.initCallback != null) {
                androidx.emoji2.text.d compat = androidx.emoji2.text.d.a();
                EmojiWatcher.InitCallback initCallback = watcher.initCallback;
                compat.getClass();
                Checks.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock reentrantReadWriteLock = compat.a;
                reentrantReadWriteLock.writeLock().lock();
                try {
                    compat.b.remove(initCallback);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            watcher.enabled = z;
            // Turning the feature on applies the compat instance's current load state to the
            // watcher's target right away.
            if (z) {
                EmojiWatcher.applyLoadState(watcher.target, androidx.emoji2.text.d.a().c());
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        ConnectionHelper connectionHelper = (ConnectionHelper) this.primary;
        RequestCompletion completion = (RequestCompletion) this.secondary;
        // Removes the completion from pendingRequests under the helper's lock, whatever the task's
        // outcome.
        synchronized (connectionHelper.lock) {
            connectionHelper.pendingRequests.remove(completion);
        }
    }

    @Override
    public String toString() {
        // Example: kind 2 built with tag Worker, pattern id=%d and argument 7 prints <Worker>:
        // id=7. Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 2:
                return "<" + ((String) this.primary) + ">: " + ((String) this.secondary);
            default:
                return super.toString();
        }
    }
}
