/*
 * Binds the main screen layout by mapping its 19 views into typed fields and routing clicks on six
 * of them to a MainListener. Construction maps the views and creates one OnClickListener per
 * source id 1–6, each of which calls back into _internalCallbackOnClick. It then marks everything
 * dirty, so the first executeBindings pass attaches those listeners. mDirtyFlags is the shared
 * state: setters and invalidateAll set bits under the instance lock, and executeBindings takes and
 * clears them together. The listener is read at click time, so replacing it takes effect without
 * re-attaching anything.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding  implements com.jalnorex.speedtest.speedcheck.internet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7–18 of the bindings array; slots 0–6 are not listed here, so
        // they are filled from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 7);
        sViewsWithIds.put(R.id.dot_view, 8);
        sViewsWithIds.put(R.id.tvFlashSale, 9);
        sViewsWithIds.put(R.id.tvTimeLeft, 10);
        sViewsWithIds.put(R.id.lottieView, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.bottomView, 14);
        sViewsWithIds.put(R.id.layoutAds, 15);
        sViewsWithIds.put(R.id.lockView, 16);
        sViewsWithIds.put(R.id.lockViewInter, 17);
        sViewsWithIds.put(R.id.layout_menu, 18);
    }
    /**
     * Each listener carries its source id back to _internalCallbackOnClick, which chooses the
     * MainListener method from that id.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full rebind was requested. The
     * initial -1L sets every bit until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 19-slot array, one slot per bound view index, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.jalnorex.speedtest.speedcheck.internet.views.bottomview.BottomView) bindings[14]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalnorex.speedtest.speedcheck.internet.views.StatusBarView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradient) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the tags the mapper used to locate these views, so the layout's tag values do not
        // stay on them.
        this.appCompatImageView7.setTag(null);
        this.appCompatImageView8.setTag(null);
        this.ivMenu.setTag(null);
        this.ivStopTest.setTag(null);
        this.ivTrash.setTag(null);
        this.layoutFlashSale.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first binding pass; without it the six click listeners would never be
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone already
                // triggers everything executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener; any other id is reported as unhandled by returning false.
        if (1 == variableId) {
            setListener((com.jalnorex.speedtest.speedcheck.internet.screens.main.MainListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalnorex.speedtest.speedcheck.internet.screens.main.MainListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // For 0x1 alone, executeBindings does nothing, because clicks read mListener directly
            // rather than through bound views.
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
        // Reading and resetting under the lock means a setter that runs during this pass re-marks
        // the flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnorex.speedtest.speedcheck.internet.screens.main.MainListener mListener = this.mListener;

        // Listeners are attached only after a full invalidation; after setListener alone,
        // dirtyFlags is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.appCompatImageView7.setOnClickListener(mCallback2);
            this.appCompatImageView8.setOnClickListener(mCallback3);
            this.ivMenu.setOnClickListener(mCallback5);
            this.ivStopTest.setOnClickListener(mCallback6);
            this.ivTrash.setOnClickListener(mCallback1);
            this.layoutFlashSale.setOnClickListener(mCallback4);
        }
    }

    /**
     * Receives every click from the six callbacks. The listener is read once into a local, so a
     * concurrent setListener cannot change it between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mListener != null
        boolean mListenerJavaLangObjectNull = false;
        // mListener
        com.jalnorex.speedtest.speedcheck.internet.screens.main.MainListener mListener = this.mListener;



        // Id 1 is ivTrash, 2 appCompatImageView7, 3 appCompatImageView8, 4 layoutFlashSale, 5
        // ivMenu, 6 ivStopTest. Ids 2 and 4 both reach onVipClicked, and with a null listener any
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // mListener != null
                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {
                    mListener.onDeleteClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // mListener != null
                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {
                    mListener.onVipClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // mListener != null
                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {
                    mListener.onOtherAppClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // mListener != null
                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {
                    mListener.onVipClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                // mListener != null
                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {
                    mListener.onMenuClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                // mListener != null
                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {
                    mListener.onStopTestClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
