/*
 * Concrete binding for bottom_view that only locates views, with no variables, expressions or
 * click callbacks. The constructor runs mapBindings over thirteen slots, hands twelve of them to
 * the superclass and keeps slot 0 as the root container. It then calls invalidateAll. The binding
 * pass has nothing to bind, so it only clears the dirty flag, and hasPendingBindings turns false
 * after the first pass.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;

public class BottomViewBindingImpl extends BottomViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 12; slot 0 is the root, which is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_speed_test, 1);
        sViewsWithIds.put(R.id.iv_speed_test, 2);
        sViewsWithIds.put(R.id.tv_speed_test, 3);
        sViewsWithIds.put(R.id.ll_wifi_analyzer, 4);
        sViewsWithIds.put(R.id.iv_wifi_analyzer, 5);
        sViewsWithIds.put(R.id.tv_wifi_analyzer, 6);
        sViewsWithIds.put(R.id.ll_vpn, 7);
        sViewsWithIds.put(R.id.iv_vpn, 8);
        sViewsWithIds.put(R.id.tv_vpn, 9);
        sViewsWithIds.put(R.id.ll_history, 10);
        sViewsWithIds.put(R.id.ivHistory, 11);
        sViewsWithIds.put(R.id.tvHistory, 12);
    }
    /**
     * Kept only so that its locating tag can be cleared; no other method here reads it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * All bits set, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;


    /**
     * 13 slots cover the root at index 0 plus the twelve id-mapped views.
     */
    public BottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag was needed only to find the root during mapBindings; clearing it leaves setTag
        // free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this binding uses, and it means "rebind everything".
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
        // No variable exists, so nothing is stored, and every id is answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
