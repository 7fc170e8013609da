/*
 * Wires clicks on the tvGoToSetting container to whatever VpnListener is current, for the
 * fragment_vpn layout. Construction maps the view tree into a six-slot array, keeps the root
 * ConstraintLayout and the id-mapped views, creates one click callback and marks everything dirty.
 * Dirty bits live in mDirtyFlags and are guarded by the instance lock: 0x1 records a listener
 * change and 0x2 a full invalidation. executeBindings clears the flags and attaches the callback
 * only on a full invalidation. The listener is read at click time, so replacing it needs no
 * re-attachment.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener;
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.vpn.VpnListener;

public class FragmentVpnBindingImpl extends FragmentVpnBinding implements OnClickListener.Listener
{
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A single callback whose source id 1 is passed back to _internalCallbackOnClick, which does
     * not branch on it.
     */
    private final View.OnClickListener mCallback7;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_logo_vn, 2);
        // Slots 2 to 5 are filled by resource id; slot 0 is the root, and mapBindings finds slot
        // 1, the go-to-setting view, by its binding tag rather than by id.
        FragmentVpnBindingImpl.sViewsWithIds.put(R.id.tv_title, 3);
        FragmentVpnBindingImpl.sViewsWithIds.put(R.id.appCompatTextView28, 4);
        FragmentVpnBindingImpl.sViewsWithIds.put(R.id.tv_try_it_free, 5);
    }
    
    public FragmentVpnBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six is the slot count, one more than the highest index 5 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, FragmentVpnBindingImpl.sIncludes, FragmentVpnBindingImpl.sViewsWithIds));
    }
    
    private FragmentVpnBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slots are cast in the order of the parent constructor's parameters, so slot 4 becomes
        // appCompatTextView28 and slot 1 becomes tvGoToSetting; the 0 means no observable objects
        // are tracked.
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[4], (AppCompatImageView)bindings[2], (RelativeLayout)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[5]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)bindings[0]).setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.tvGoToSetting.setTag(null);
        this.setRootTag(root);
        this.mCallback7 = new OnClickListener(this, 1);
        // Replaces the -1 starting value with the full-invalidation bit, so the first
        // executeBindings attaches the click callback.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so a pending 0x1 bit becomes 0x2; the full pass attaches the
            // callback in either case.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        // Id 1 is the same property id that setListener passes to notifyPropertyChanged; any other
        // id returns false.
        if (1 == variableId) {
            this.setListener((VpnListener)variable);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setListener(@Nullable final VpnListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Sets only 0x1, so the next pass skips setOnClickListener: after the first bind,
            // flags 0x1 & 0x2 is 0 and the existing callback stays in place.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a setListener that races
            // with this pass keeps its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VpnListener mListener = this.mListener;
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.tvGoToSetting.setOnClickListener(this.mCallback7);
        }
    }
    
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        final VpnListener mListener = this.mListener;
        // A click while no listener is set does nothing.
        if (mListener != null) {
            mListener.onClickVpnOpenGooglePlay();
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable objects are registered, so a field change never asks for a rebind.
        return false;
    }
}
