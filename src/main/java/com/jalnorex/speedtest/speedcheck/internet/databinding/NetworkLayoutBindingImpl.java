/*
 * Binds network_layout to a HistoryModel. mapBindings fills a 10-slot array: slot 0 is the root,
 * slots 1 to 4 are the four text views that show model values, and slots 5 to 9 come from the id
 * table. setModel stores the model, sets dirty bit 0x1 and asks for a rebind, and invalidateAll
 * sets bit 0x2. On the scheduled pass, executeBindings takes and clears the flags, reads isp,
 * externalIP, nameNetWork and internalIP from the model, and writes them to those four views. A
 * later setModel or invalidateAll simply repeats this cycle.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel;

public class NetworkLayoutBindingImpl extends NetworkLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are listed, in slots 5 to 9; mapBindings places the
        // expression views in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView10, 5);
        sViewsWithIds.put(R.id.appCompatTextView11, 6);
        sViewsWithIds.put(R.id.appCompatTextView15, 7);
        sViewsWithIds.put(R.id.appCompatTextView16, 8);
        sViewsWithIds.put(R.id.appCompatTextView18, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public NetworkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout can have several top-level views, so an array of roots is mapped; the size 10
        // is the root plus nine views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private NetworkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. The casts are positional, so slot 1 becomes
        // appCompatTextView12 and slot 3 becomes appCompatTextView17; reordering slots without
        // reordering these casts would wire the wrong views.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags that marked these views for expressions, and does the same for the root
        // and the two private views below.
        this.appCompatTextView12.setTag(null);
        this.appCompatTextView17.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the roots so that a later bind on them can return it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, kept apart from the model's 0x1, so that executeBindings runs even
                // when no model has been set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the model's returns false, which tells the caller that this binding
        // has no such variable.
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HistoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps bits that are already pending; for example, if invalidateAll left 0x2
            // before a setModel, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks that property id 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it at once, so several setModel calls
        // before the next pass lead to a single update.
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
            // Taking and clearing the flags under the lock means that a setModel arriving during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelExternalIP = null;
        java.lang.String modelNameNetWork = null;
        java.lang.String modelInternalIP = null;
        java.lang.String modelIsp = null;
        com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel model = mModel;

        // Mask 0x3 covers both the model bit and the invalidate-all bit, so either one causes the
        // model to be read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four strings stay null and the views receive null.
                if (model != null) {
                    // read model.isp
                    modelIsp = model.getIsp();
                    // read model.externalIP
                    modelExternalIP = model.getExternalIP();
                    // read model.nameNetWork
                    modelNameNetWork = model.getNameNetWork();
                    // read model.internalIP
                    modelInternalIP = model.getInternalIP();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The network name goes through the app's bindWifiSSID adapter, and the other three
            // values go through the library's setText adapter.
            com.jalnorex.speedtest.speedcheck.internet.viewbinding.Binding.bindWifiSSID(this.appCompatTextView12, modelNameNetWork);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView17, modelInternalIP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelIsp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelExternalIP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
