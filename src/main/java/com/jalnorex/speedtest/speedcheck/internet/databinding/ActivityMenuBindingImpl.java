/*
 * Implements the menu binding: it finds the layout's views once, wires click listeners that report
 * to a MenuListener, and keeps the included premium banner in step with that listener. The
 * constructor maps 32 binding slots, clears mapping tags, builds twelve click callbacks that each
 * carry a source id, and then calls invalidateAll. Changes are recorded as bits in mDirtyFlags
 * under the object lock and applied later by executeBindings, which reads and clears the bits in
 * one step. Clicks return through _internalCallbackOnClick, which picks the MenuListener method by
 * source id and reads mListener at click time.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Each callback built in the constructor holds this instance and a source id, which is how a click
 * reaches _internalCallbackOnClick with the right id.
 */
public class ActivityMenuBindingImpl extends ActivityMenuBinding implements com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included banner_premium layout sits under the root in slot 0, and its binding is
        // stored in slot 13; 32 is the total slot count and matches the mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"banner_premium"},
            new int[] {13},
            new int[] {com.jalnorex.speedtest.speedcheck.internet.R.layout.banner_premium});
        // Views that have ids but no expressions go into slots 14 to 31; slots 1 to 12 hold the
        // views that receive click listeners and are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.status_view, 14);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.dot_view, 15);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.tvFlashSale, 16);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.tvTimeLeft, 17);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.lottieView, 18);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.textView, 19);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.layout_units, 20);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.appCompatImageView9, 21);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.line_view, 22);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.r0, 23);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.iv0, 24);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.tv0, 25);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.swDataInfo, 26);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.iv1, 27);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.iv2, 28);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.iv3, 29);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.iv4, 30);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.iv5, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView7 is the slot 7 view and has no public field; its click goes to
     * onClickSwitchDataInfo, not to the swDataInfo switch.
     */
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN carries source id N minus 21; for example, mCallback27 is built with id 6
     * and so ends in onMbpsClicked. The callbacks are final and created once, so every rebind
     * reuses the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Bit 0x1 marks a banner change, 0x2 a new listener and 0x4 a full rebind; the starting value
     * -1 sets every bit, so hasPendingBindings is true until the constructor's invalidateAll
     * replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy and fills a 32-element array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the banner binding with local id 0;
        // each cast picks the slot for one field, so this order must stay aligned with sIncludes,
        // sViewsWithIds and the base constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.jalnorex.speedtest.speedcheck.internet.databinding.BannerPremiumBinding) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.jalnorex.speedtest.speedcheck.internet.views.StatusBarView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradient) bindings[17]
            );
        setContainedBinding(this.bannerPremium);
        // Tags on the slot 1 to 12 views and on the root are cleared once mapping has located
        // them; setRootTag then ties this binding to the root view so it can be looked up from it.
        this.ivBack.setTag(null);
        this.ivVip.setTag(null);
        this.layoutFlashSale.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.r1.setTag(null);
        this.r2.setTag(null);
        this.r3.setTag(null);
        this.r4.setTag(null);
        this.r5.setTag(null);
        this.tvKbps.setTag(null);
        this.tvMBps.setTag(null);
        this.tvMbps.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 12);
        mCallback29 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 8);
        mCallback30 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 9);
        mCallback28 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 11);
        mCallback22 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener(this, 10);
        // Called last, so the first executeBindings sees every view and callback field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 4, and 4 alone satisfies both
                // tests in executeBindings (4 & 6 and 4 & 4 are nonzero); the banner is
                // invalidated separately because it keeps its own flags.
                mDirtyFlags = 4L;
        }
        bannerPremium.invalidateAll();
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding or the included banner still has work; the lock covers only
            // the read of this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerPremium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener; any other id leaves the value unused and returns false.
        // With id 1, a value that is not a MenuListener fails the cast with ClassCastException.
        if (1 == variableId) {
            setListener((com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener Listener) {
        // The field is written before the dirty bit is set, so the rebind this triggers reads the
        // new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bindable listener property are told first; the requested rebind then
        // sees bit 0x2 and hands the listener to the banner.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included banner runs under the same lifecycle owner.
        bannerPremium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner binding, the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerPremium((com.jalnorex.speedtest.speedcheck.internet.databinding.BannerPremiumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerPremium(com.jalnorex.speedtest.speedcheck.internet.databinding.BannerPremiumBinding BannerPremium, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other banner field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // work below sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both uses in this pass see the same listener.
        com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;

        // Example: after setListener the flags are 0x2; 0x2 & 0x6 is 2, so the banner receives the
        // listener, while 0x2 & 0x4 is 0, so the click listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bannerPremium.setListener(listener);
        }
        // Only a full rebind attaches the click listeners; because the callbacks read mListener on
        // every click, a later listener change needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback22);
            this.ivVip.setOnClickListener(mCallback23);
            this.layoutFlashSale.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback28);
            this.r1.setOnClickListener(mCallback29);
            this.r2.setOnClickListener(mCallback30);
            this.r3.setOnClickListener(mCallback31);
            this.r4.setOnClickListener(mCallback32);
            this.r5.setOnClickListener(mCallback33);
            this.tvKbps.setOnClickListener(mCallback25);
            this.tvMBps.setOnClickListener(mCallback26);
            this.tvMbps.setOnClickListener(mCallback27);
        }
        // Runs the included banner's pending bindings in this same pass, after it has received the
        // listener.
        executeBindingsOn(bannerPremium);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 ivBack to onBack, 2 ivVip and 3 layoutFlashSale to
        // onClickVip, 4 to 6 to the three unit text views, 7 mboundView7 to onClickSwitchDataInfo,
        // and 8 to 12 to r1 through r5; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // mListener is read at click time, so a click made before any listener is set, or
                // after it is cleared, does nothing instead of throwing.
                com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickVip(callbackArg_0);
                }
                break;
            }
            // Same call as case 2, so a click on layoutFlashSale behaves like a click on ivVip.
            case 3: {
                com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickVip(callbackArg_0);
                }
                break;
            }
            // Cases 4, 5 and 6 come from tvKbps, tvMBps and tvMbps and call the matching unit
            // methods.
            case 4: {
                com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onKbpsClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onMBpsClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onMbpsClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickSwitchDataInfo(callbackArg_0);
                }
                break;
            }
            // Cases 8 to 12 serve r1 to r5 in order; for example, a click on r3 arrives with id 10
            // and calls onClickOtherApps.
            case 8: {
                com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickFeedback(callbackArg_0);
                }
                break;
            }
            case 9: {
                com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickCheckForUpdate(callbackArg_0);
                }
                break;
            }
            case 10: {
                com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickOtherApps(callbackArg_0);
                }
                break;
            }
            case 11: {
                com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickFanPageSpeedTest(callbackArg_0);
                }
                break;
            }
            // The highest id, 12, comes from mCallback33 on r5.
            case 12: {
                com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClickPrivacyPolicy(callbackArg_0);
                }
                break;
            }
        }
    }
}
