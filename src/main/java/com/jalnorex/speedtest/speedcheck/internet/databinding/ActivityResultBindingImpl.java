/*
 * Implements the result screen binding by recording changes as bits in mDirtyFlags and applying
 * them in one pass. Setters OR in a bit, notify observers and request a rebind. executeBindings
 * then takes and clears the mask under the lock, pushes the listener and model into the included
 * binding, wires the four image views on a full rebind, and finally runs the include's own
 * bindings. Clicks come back through _internalCallbackOnClick with a source id and are routed to
 * whatever listener is current.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.BR;
import com.jalnorex.speedtest.speedcheck.internet.R;

public class ActivityResultBindingImpl extends ActivityResultBinding implements com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // result_layout sits directly inside the scroll view of slot 5 and takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, 
            new String[] {"result_layout"},
            new int[] {6},
            new int[] {R.layout.result_layout});
        // lock has no binding tag, so mapBindings finds it by its id and puts it in slot 7; the
        // views in the other slots are matched by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView5;
    /**
     * Each callback is built once in the constructor with a source id from 1 to 4 and reused on
     * every rebind; only that id tells the four views apart when a click arrives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 8 slots: 0 is the ConstraintLayout root, 1 to 4 the
        // image views, 5 the NestedScrollView, 6 the included binding and 7 lock.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 watches llResult.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.jalnorex.speedtest.speedcheck.internet.databinding.ResultLayoutBinding) bindings[6]
            , (android.view.View) bindings[7]
            );
        // mapBindings matched these views by their tags; each tag is cleared once the reference is
        // held.
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        this.ivShare.setTag(null);
        this.ivVip.setTag(null);
        // Makes this binding the container of the include, so a rebind requested by the include is
        // routed through this one.
        setContainedBinding(this.llResult);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.core.widget.NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 2);
        // Ends with flag 0x8, the full-rebind bit, so the first pass sets the click listeners and
        // pushes listener and model into the include even if both are still null. This also
        // replaces the all-ones starting value of mDirtyFlags before any pass can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending partial bits, and that is harmless
                // because every branch in executeBindings also tests 0x8.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too; otherwise it would keep its old bindings until its own
        // values changed.
        llResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here, so anything waiting on this binding also waits
        // for the include.
        if (llResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than listener or model, so the caller can tell the variable
     * is not part of this layout; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultOnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 only leads to llResult.setListener; the image views' click wiring depends on
            // 0x8, not on this bit.
            mDirtyFlags |= 0x2L;
        }
        // This binding is itself Observable, so property observers hear about the new listener
        // here; the rebind is requested separately on the next line.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llResult.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is handled; any other id returns false, and no rebind is
     * scheduled for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlResult((com.jalnorex.speedtest.speedcheck.internet.databinding.ResultLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlResult(com.jalnorex.speedtest.speedcheck.internet.databinding.ResultLayoutBinding LlResult, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded. Bit 0x1 makes hasPendingBindings
        // true, and the pass it leads to still ends in executeBindingsOn(llResult).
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
        // Copying and clearing the mask under the lock means a setter that runs during the pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultOnClickListener listener = mListener;
        com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel model = mModel;

        // The include gets this screen's listener (its retry button) and model.
        if ((dirtyFlags & 0xaL) != 0) {

            this.llResult.setListener(listener);
        }
        // 0xc is model (0x4) or full rebind (0x8). After only setModel the mask is 0x4: 0x4 & 0xa
        // is 0, so the listener is not pushed again, while 0x4 & 0xc is 4, so the model is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llResult.setModel(model);
        }
        // The click listeners depend on no variable, so they are set only on a full rebind;
        // because the callbacks read mListener when clicked, a later setListener needs no
        // rewiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.ivDelete.setOnClickListener(mCallback4);
            this.ivShare.setOnClickListener(mCallback3);
            this.ivVip.setOnClickListener(mCallback2);
        }
        // Runs the include's pending bindings inside this pass, after it has received the new
        // listener and model.
        executeBindingsOn(llResult);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultOnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Source ids: 1 is ivBack (onBack), 2 is ivVip (onPremium), 3 is ivShare (onShare) and 4
        // is ivDelete (onDelete), matching the callback given to each view in executeBindings.
        // With a null listener or an id outside 1 to 4, the click does nothing.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPremium(callbackArg_0);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShare(callbackArg_0);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onDelete(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llResult
        flag 1 (0x2L): listener
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
