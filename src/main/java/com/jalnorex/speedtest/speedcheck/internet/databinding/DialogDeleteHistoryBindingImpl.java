/*
 * Connects the delete-history dialog's cancel and yes views to a DialogDeleteHistoryListener. The
 * constructor creates two OnClickListener objects with source ids 1 and 2, each of which calls
 * _internalCallbackOnClick. That method reads the current mListener at click time and calls the
 * matching listener method. Because the listener is looked up on each click, setListener only sets
 * dirty bit 0x1. executeBindings attaches the click handlers only on a full-invalidation pass
 * (0x2).
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnorex.speedtest.speedcheck.internet.R;

public class DialogDeleteHistoryBindingImpl extends DialogDeleteHistoryBinding implements com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title text view is found by id, in slot 3; slots 0 to 2 hold the root, tvCancel
        // and tvYes.
        sViewsWithIds.put(R.id.appCompatTextView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public DialogDeleteHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, matching the highest mapped index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDeleteHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvYes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the next executeBindings attach both click handlers.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the listener's id, the same value passed to notifyPropertyChanged in
        // setListener.
        if (1 == variableId) {
            setListener((com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistoryListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistoryListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistoryListener listener = mListener;
        // Only the full-invalidation bit is checked. Example: after setListener alone the flags
        // are 0x1, and 0x1 & 0x2 = 0, so nothing is reattached. None is needed, because the
        // handlers read mListener when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCallback20);
            this.tvYes.setOnClickListener(mCallback21);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistoryListener listener = mListener;



        // A source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click is ignored instead of throwing.
                if (listenerJavaLangObjectNull) {




                    listener.onDialogDeleteHistoryCancelClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onDialogDeleteHistoryYesClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
