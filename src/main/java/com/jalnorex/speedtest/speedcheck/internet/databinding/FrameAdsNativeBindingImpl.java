/*
 * Binds the frame_ads_native layout, owns an included LayoutNativeCrossBinding and keeps it in
 * step. Construction maps four slots: slot 0 is the card root, slot 1 is the include built from
 * layout_native_cross, and slots 2 and 3 are found by id. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the included binding. A change reported by
 * the included binding sets bit 0x1 in mDirtyFlags, so this binding schedules another pass.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.ads.NativeAdView;

public class FrameAdsNativeBindingImpl extends FrameAdsNativeBinding
{
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        (sIncludes = new IncludedLayouts(4)).setIncludes(0, new String[] { "layout_native_cross" }, new int[] { 1 }, new int[] { R.layout.layout_native_cross });
        (sViewsWithIds = new SparseIntArray()).put(R.id.frame_ads_native_cross, 2);
        // Slots 2 and 3 come from resource ids; sIncludes reserves slot 1 for the included layout
        // under root index 0.
        FrameAdsNativeBindingImpl.sViewsWithIds.put(R.id.nativeAdView, 3);
    }
    
    public FrameAdsNativeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The four slots match the size given to IncludedLayouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, FrameAdsNativeBindingImpl.sIncludes, FrameAdsNativeBindingImpl.sViewsWithIds));
    }
    
    private FrameAdsNativeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array) {
        // A local field count of 1 lets the base class track the included binding as local field
        // 0.
        super(bindingComponent, root, 1, (CardView)array[0], (FrameLayout)array[2], (LayoutNativeCrossBinding)array[1], (NativeAdView)array[3]);
        this.mDirtyFlags = -1L;
        this.crNativeAdView.setTag(null);
        // Registers layoutCross as a child so that its changes reach onFieldChange.
        this.setContainedBinding(this.layoutCross);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Passes the invalidation down so the included layout is also rebuilt on the next pass.
        this.layoutCross.invalidateAll();
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has any.
        return this.layoutCross.hasPendingBindings();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Ties the included binding's lifecycle-aware updates to the same owner.
        this.layoutCross.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the included binding, is watched; any other id returns false.
        return localFieldId == 0 && this.onChangeLayoutCross((LayoutNativeCrossBinding)object, fieldId);
    }
    
    private boolean onChangeLayoutCross(final LayoutNativeCrossBinding layoutNativeCrossBinding, final int fieldId) {
        // Only field id 0 from the child marks this binding dirty; other ids return false and
        // cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings inside this pass, so after invalidateAll both
        // bindings' flags are cleared here.
        this.executeBindingsOn(this.layoutCross);
    }
    
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
