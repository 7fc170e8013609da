/*
 * Connects the no-internet dialog's close, cancel and go-to-setting views to a
 * DialogNoInternetListener. The constructor builds three OnClickListener objects with source ids
 * 1, 2 and 3. On a click, _internalCallbackOnClick reads the current mListener and calls
 * onCloseClicked, onCancelClicked or onGoToSettingClicked to match the id. setListener only marks
 * dirty bit 0x1, while executeBindings attaches the handlers on full-invalidation passes.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnorex.speedtest.speedcheck.internet.R;

public class DialogNoInternetBindingImpl extends DialogNoInternetBinding implements com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The unbound image and two text views take slots 4 to 6; slots 1 to 3 hold ivClose,
        // tvCancel and tvGoToSetting, and slot 0 holds the root.
        sViewsWithIds.put(R.id.appCompatImageView2, 4);
        sViewsWithIds.put(R.id.appCompatTextView, 5);
        sViewsWithIds.put(R.id.appCompatTextView2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public DialogNoInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvGoToSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the next binding pass attach all three click handlers.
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
        // Id 1 is the listener's id; any other id returns false.
        if (1 == variableId) {
            setListener((com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternetListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternetListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is not checked by executeBindings, so the new listener takes effect only
            // because the callbacks read mListener when clicked.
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
        com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternetListener listener = mListener;
        // Example: after invalidateAll the flags are 0x2, so all three handlers are attached.
        // After setListener alone the flags are 0x1, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback8);
            this.tvCancel.setOnClickListener(mCallback9);
            this.tvGoToSetting.setOnClickListener(mCallback10);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternetListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        // An id outside 1 to 3 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // Each case checks for a null listener, so clicks made before setListener are
                // ignored.
                if (listenerJavaLangObjectNull) {




                    listener.onCloseClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onCancelClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onGoToSettingClicked(callbackArg_0);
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
