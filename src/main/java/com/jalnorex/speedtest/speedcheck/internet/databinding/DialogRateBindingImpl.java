/*
 * Binds the rate dialog layout and sends clicks on the close icon to a listener. The constructor
 * collects the layout's views into an array indexed by slot and hands them to the base class. It
 * also creates one click callback and schedules a first binding pass. executeBindings attaches
 * that callback to the close icon on a full rebind. A click then comes back through
 * _internalCallbackOnClick, which reads mListener at that moment and forwards the click if a
 * listener is set. mDirtyFlags is shared between setters and the binding pass and is always read
 * or written while holding this object's lock.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnorex.speedtest.speedcheck.internet.BR;
import com.jalnorex.speedtest.speedcheck.internet.R;

public class DialogRateBindingImpl extends DialogRateBinding implements com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has to fill the slots listed in the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root, and slot 1 has no
     * entry here because the close icon in that slot is matched through its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.llFeedback, 4);
        sViewsWithIds.put(R.id.llGood, 5);
        sViewsWithIds.put(R.id.edtFeedback, 6);
        sViewsWithIds.put(R.id.btSend, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public DialogRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 covers slots 0 through 7, which are the root, the close icon and the
        // six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag mapBindings used to locate the view, so the tag no longer holds binding
        // data.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-rebind bit set, so the first pass attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. Any pending 0x1 bit is replaced, which loses nothing because
                // 0x2 already covers everything executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after setListener the value is 0x1, so this reports true until
            // the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.listener is the only id accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.listener == variableId) {
            setListener((com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternetListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternetListener Listener) {
        // Assigned before the flag is set. Clicks read this field directly, so a new listener
        // takes effect at once, even before any rebind.
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone triggers a pass that changes nothing, because the callback object
            // attached to the view stays the same.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // therefore leaves fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternetListener listener = mListener;

        // Runs only when 0x2 is present, that is after invalidateAll. A flags value of 0x1 from
        // setListener skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternetListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The listener is read into a local once, so the null check and the call act on the same
        // object.
        listenerJavaLangObjectNull = (listener) != (null);
        // A click that arrives before any listener is set does nothing.
        if (listenerJavaLangObjectNull) {
            // Passes the clicked view through to the listener unchanged.
            listener.onCloseClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
