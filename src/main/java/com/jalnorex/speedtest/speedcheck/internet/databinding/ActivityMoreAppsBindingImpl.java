/*
 * Implements the more-apps binding by finding the layout's views by id once and storing them in
 * the base class fields. The layout has no variables or expressions, so the binding tracks a
 * single dirty bit: the constructor sets it through invalidateAll, and executeBindings clears it
 * without touching any view. setVariable and onFieldChange have nothing to bind or observe.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMoreAppsBindingImpl extends ActivityMoreAppsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; sViewsWithIds places the ten views that have ids in slots
        // 1 to 10, and slot 0 is the root, which gives the 11 slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.status_view, 1);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.iv_back, 2);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.iv_vip, 3);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.textView, 4);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.layoutSponsor, 5);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.imgAdchoice, 6);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.txtSponsor, 7);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.moreAppView, 8);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.progressBar, 9);
        sViewsWithIds.put(com.jalnorex.speedtest.speedcheck.internet.R.id.rcv_app, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, so the binding counts as pending until invalidateAll sets 0x1, the only bit
     * used.
     */
    private long mDirtyFlags = -1L;

    public ActivityMoreAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMoreAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; each cast must match the slot given in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obrinex.ads.adscross.moreApp.MoreAppView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.jalnorex.speedtest.speedcheck.internet.views.StatusBarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit is set and a rebind is requested; that rebind only clears the bit
                // again.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id yet stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
