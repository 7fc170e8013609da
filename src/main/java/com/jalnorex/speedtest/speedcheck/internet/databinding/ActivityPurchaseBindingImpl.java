/*
 * Concrete binding for activity_purchase. The constructor maps the inflated tree into eleven
 * slots, passes them to ActivityPurchaseBinding and creates two click callbacks; invalidateAll
 * then marks a full rebind. Dirty flags record what changed: 0x1 when setListener runs, 0x2 for a
 * full rebind. executeBindings attaches the callbacks to ivBack and tvBuy only on a full rebind. A
 * click reaches _internalCallbackOnClick with source id 1 (back) or 2 (buy), which calls the
 * current PurchaseListener.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding implements com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 (ivBack) and 2 (tvBuy) are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads; for example,
        // iv_background is slot 3 and arrives as ivBackground.
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.layout_content_purchase, 4);
        sViewsWithIds.put(R.id.iv_logo_content, 5);
        sViewsWithIds.put(R.id.layout_best_deal, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_currency, 8);
        sViewsWithIds.put(R.id.tv_sale_price, 9);
        sViewsWithIds.put(R.id.layout_loading, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 11 is the slot count: the root in slot 0 plus slots 1 to 10.
     */
    public ActivityPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 for the local field count, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Binding tags were needed only to find ivBack, the root and tvBuy, so they are cleared
        // once the views are mapped. setRootTag then tags the root with this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 1);
        // Starts from a full rebind, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 bit is replaced; executeBindings
                // does nothing for 0x1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setListener or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener variable is accepted; any other id returns false, and a value of
        // another type fails the cast with ClassCastException.
        if (com.jalnorex.speedtest.speedcheck.internet.BR.listener == variableId) {
            setListener((com.jalnorex.speedtest.speedcheck.internet.screens.purchase.PurchaseListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalnorex.speedtest.speedcheck.internet.screens.purchase.PurchaseListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Trace: a listener set before the first pass gives 0x2 | 0x1 = 0x3, which attaches
            // the callbacks. A listener set later gives 0x1, which changes no views, and the next
            // click reads the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalnorex.speedtest.speedcheck.internet.BR.listener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setListener that races this pass
        // raises a flag for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clicks read mListener when they happen, so only a full rebind attaches them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.tvBuy.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalnorex.speedtest.speedcheck.internet.screens.purchase.PurchaseListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // With no listener set, a click does nothing; any other source id matches neither case.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBuyClicked(callbackArg_0);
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
