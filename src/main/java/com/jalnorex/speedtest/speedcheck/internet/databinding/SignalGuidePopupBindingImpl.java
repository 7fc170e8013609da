/*
 * Binds the signal guide popup by mapping its root ConstraintLayout and twelve views found by id.
 * Those are iv_back, eight text views and three plain Views. mapBindings fills a thirteen-slot
 * array, with the root at 0 and the ids at 1 to 12 as set in sViewsWithIds. The constructor hands
 * those slots to the base class in that class's parameter order, not by slot number. The layout
 * binds no data, so invalidateAll only sets a dirty flag and executeBindings only clears it.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnorex.speedtest.speedcheck.internet.R;

/**
 * Caches the guide's twelve views by id; nothing is bound.
 */
public class SignalGuidePopupBindingImpl extends SignalGuidePopupBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 12 in this table's order. Adding an id needs both a slot here and a
        // matching position in the super call, and the count passed to mapBindings must grow with
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.appCompatTextView4, 2);
        sViewsWithIds.put(R.id.appCompatTextView6, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.appCompatTextView13, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.appCompatTextView20, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.appCompatTextView22, 9);
        sViewsWithIds.put(R.id.appCompatTextView23, 10);
        sViewsWithIds.put(R.id.appCompatTextView24, 11);
        sViewsWithIds.put(R.id.appCompatTextView25, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignalGuidePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the root at 0 plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignalGuidePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views come first, as slots 5, 7, 9, 10, 11, 12, 2 and 3, followed by iv_back in
        // 1 and the Views in 4, 6 and 8. A cast that does not match the layout fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a binding tag, so it is the only one cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, and it means a full rebind with nothing to read.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id, though nothing receives the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
