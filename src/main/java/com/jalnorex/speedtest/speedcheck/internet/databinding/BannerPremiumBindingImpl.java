/*
 * Concrete binding for banner_premium that connects taps on crBannerPremium to
 * MenuListener.onClickPremium. The constructor maps seventeen view slots and creates a single
 * click callback. It then marks the binding fully dirty so that the first executeBindings pass
 * attaches that callback. setListener only swaps the stored listener. Each click reads the
 * listener at click time, so changing the listener never reattaches anything. mDirtyFlags is the
 * only state shared between the setters and the binding pass, and it is guarded by
 * synchronized(this).
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;

public class BannerPremiumBindingImpl extends BannerPremiumBinding implements com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings; views with no id in this
     * table get no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Uses slots 2 to 16 only. Slots 0 (framePremium) and 1 (crBannerPremium) are found
        // through the tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.appCompatTextView26, 5);
        sViewsWithIds.put(R.id.textViewGradient, 6);
        sViewsWithIds.put(R.id.tv_go_to_setting, 7);
        sViewsWithIds.put(R.id.banner_premium_user, 8);
        sViewsWithIds.put(R.id.view6, 9);
        sViewsWithIds.put(R.id.iv_bg_user_premium, 10);
        sViewsWithIds.put(R.id.view7, 11);
        sViewsWithIds.put(R.id.lottieAnimationView, 12);
        sViewsWithIds.put(R.id.view8, 13);
        sViewsWithIds.put(R.id.appCompatTextView33, 14);
        sViewsWithIds.put(R.id.appCompatTextView35, 15);
        sViewsWithIds.put(R.id.appCompatTextView34, 16);
    }
    /**
     * Created once per binding and attached to crBannerPremium. Its id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * All bits set, so any check made before the constructor's invalidateAll sees the binding as
     * dirty.
     */
    private long mDirtyFlags = -1L;


    /**
     * root is an array of top-level views; root[0] becomes the binding's root. The 17 slots cover
     * indexes 0 to 16.
     */
    public BannerPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BannerPremiumBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradient) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradient) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        // These tags served only to locate the two views during mapBindings; clearing them leaves
        // setTag free for other code.
        this.crBannerPremium.setTag(null);
        this.framePremium.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, so that the first bind pass sets a non-null click
        // listener.
        mCallback15 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, because only that bit makes executeBindings attach the
                // click callback.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether listener (0x1) or full (0x2), counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, which tells the caller this layout has no such
        // variable. A non-MenuListener value for id 1 fails the cast with ClassCastException.
        boolean variableSet = true;
        // variable id 1 is the listener variable
        if (1 == variableId) {
            setListener((com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // A pass with only 0x1 set changes no view. For example, setListener(a) then
        // setListener(b) leaves flags at 0x1, and the next click calls b.onClickPremium.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (the local field count is 0), so
        // no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter call during the pass sets new
            // bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener mListener = this.mListener;
        // Only the full-rebind bit attaches the callback. It is set by invalidateAll and by the
        // initial -1L, never by setListener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.crBannerPremium.setOnClickListener(mCallback15);
        }
    }
    /**
     * sourceId is not checked, because this binding creates only one callback, with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener mListener = this.mListener;
        boolean mListenerOnClickPremiumJavaLangObjectNull = false;
        // The field is read once into a local, so a concurrent setListener(null) cannot null it
        // between the check and the call. A tap made while no listener is set is dropped.
        mListenerOnClickPremiumJavaLangObjectNull = (mListener) != (null);
        if (mListenerOnClickPremiumJavaLangObjectNull) {
            mListener.onClickPremium(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
