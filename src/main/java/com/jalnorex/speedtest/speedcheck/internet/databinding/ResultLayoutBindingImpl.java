/*
 * Connects result_layout to a HistoryModel and a ResultOnClickListener. setModel and setListener
 * store the value, set a dirty bit and request a rebind; executeBindings later reads those bits to
 * push the model into three included bindings and to wire the retry button. The root
 * LinearLayoutCompat contains four included layouts, each with its own binding, and this class
 * forwards invalidation, the pending check, the lifecycle owner and execution to each of them. A
 * retry click goes through a click adapter to _internalCallbackOnClick, which reads the listener
 * at the moment of the click.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.BR;
import com.jalnorex.speedtest.speedcheck.internet.R;

public class ResultLayoutBindingImpl extends ResultLayoutBinding implements com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0 is the root, slot 1 holds the retry view, and the four includes
        // placed under slot 0 take slots 2 to 5 in the order listed. The constructor's casts
        // depend on this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"signal_layout", "detail_speed_test_layout", "frame_ads_native", "network_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.signal_layout,
                R.layout.detail_speed_test_layout, R.layout.frame_ads_native,
                R.layout.network_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.jalnorex.speedtest.speedcheck.internet.databinding.SignalLayoutBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    @NonNull
    private final com.jalnorex.speedtest.speedcheck.internet.databinding.DetailSpeedTestLayoutBinding mboundView02;
    @NonNull
    private final com.jalnorex.speedtest.speedcheck.internet.databinding.NetworkLayoutBinding mboundView03;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every view in roots; roots[0] becomes this binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for frameAdsNative, which onFieldChange
        // handles.
        super(bindingComponent, roots[0], 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.jalnorex.speedtest.speedcheck.internet.databinding.FrameAdsNativeBinding) bindings[4]
            );
        this.btnRetry.setTag(null);
        // Each included binding is linked to this binding as its container before it is stored.
        setContainedBinding(this.frameAdsNative);
        this.mboundView0 = (com.jalnorex.speedtest.speedcheck.internet.databinding.SignalLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.jalnorex.speedtest.speedcheck.internet.databinding.DetailSpeedTestLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.jalnorex.speedtest.speedcheck.internet.databinding.NetworkLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView03);
        // Records this binding on the roots. The click adapter created next gets source id 1 and
        // calls back into _internalCallbackOnClick on this object.
        setRootTag(roots);
        // listeners
        mCallback14 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-wiring flag. It also falls inside the model mask 0xa, so the
                // first pass both pushes the model (null if unset) and attaches the click adapter,
                // even if no setter was called.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own dirty flags, so each must be invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        frameAdsNative.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four includes has bindings left to
        // execute.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (frameAdsNative.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model or listener, telling the caller that this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies observers of the model property. requestRebind only schedules
     * executeBindings; it does not update the views here.
     */
    public void setModel(@Nullable com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, but executeBindings tests no mask that contains 0x4. The click callback reads
     * mListener when the click happens, so a new listener takes effect without any view update.
     */
    public void setListener(@Nullable com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to every include so their observable data follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        frameAdsNative.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the native-ad include, is observed; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeFrameAdsNative((com.jalnorex.speedtest.speedcheck.internet.databinding.FrameAdsNativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrameAdsNative(com.jalnorex.speedtest.speedcheck.internet.databinding.FrameAdsNativeBinding FrameAdsNative, int fieldId) {
        // A change reported for the whole include sets bit 0x1. executeBindings tests no mask
        // containing 0x1, so this only marks the binding pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so all three includes get the same model even if setModel runs
        // during this pass.
        com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel model = mModel;
        com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultOnClickListener listener = mListener;

        // Mask 0xa covers model (0x2) and the initial flag (0x8). For example, after only
        // setModel, 0x2 & 0xa is nonzero and the model is pushed; after only setListener, 0x4 &
        // 0xa is 0 and nothing is pushed. frameAdsNative never receives the model.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView02.setModel(model);
            this.mboundView03.setModel(model);
            this.mboundView0.setModel(model);
        }
        // The click adapter is attached only when 0x8 is set, that is on the first pass or after
        // invalidateAll; after that the same adapter stays on the button.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnRetry.setOnClickListener(mCallback14);
        }
        // Runs each include's bindings now, so they show the model that was set earlier in this
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(frameAdsNative);
        executeBindingsOn(mboundView03);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultOnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not checked because retry (id 1) is the only click source. A null listener
        // makes the click do nothing instead of throwing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onRetry(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frameAdsNative
        flag 1 (0x2L): model
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
