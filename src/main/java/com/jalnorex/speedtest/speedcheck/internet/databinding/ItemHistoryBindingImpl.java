/*
 * Implements the history row binding by reading a HistoryModel and handing its values to static
 * binding adapters. setModel sets dirty bit 0x1, and invalidateAll sets 0x2; each then requests a
 * rebind. executeBindings reads the network, network name, formatDate() and loadSpeedType() once.
 * It then sets the icon, the name, the date, the download and upload texts, and the
 * loadSpeedType() text on two views. No field is observed, so only setModel or invalidateAll start
 * a pass.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnorex.speedtest.speedcheck.internet.BR;

/**
 * Draws one saved result: network icon and name, date, and both speeds in the result's unit.
 */
public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all eight, including the root in slot 0, are matched by their
     * binding tags, so mapBindings is given a size of 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 1 is the image view and slots 2 to 7 are text views; each tag is cleared once the
        // reference is held.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run even if no model is ever set, so every view is bound
        // from a null model. It also replaces the all-ones starting value of the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.model is accepted; any other id returns false, and a value that is not a
     * HistoryModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set on every call, even when the same model is set again, so each
            // setModel leads to a full redraw of the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The model is held as a plain reference rather than observed, so later changes inside it show
     * only after setModel or invalidateAll.
     */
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
        com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel model = mModel;
        java.lang.String modelNetwork = null;
        java.lang.String modelNameNetWork = null;
        java.lang.String modelFormatDate = null;
        java.lang.String modelLoadSpeedType = null;

        // 0x3 is model (0x1) or full rebind (0x2). Either way all seven views are set again,
        // because they all come from one model. With a null model the four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.network
                    modelNetwork = model.getNetwork();
                    // read model.nameNetWork
                    modelNameNetWork = model.getNameNetWork();
                    // read model.formatDate()
                    modelFormatDate = model.formatDate();
                    // read model.loadSpeedType()
                    modelLoadSpeedType = model.loadSpeedType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history.HistoryBinding.loadIconNetWork(this.mboundView1, modelNetwork);
            com.jalnorex.speedtest.speedcheck.internet.viewbinding.Binding.bindWifiSSID(this.mboundView2, modelNameNetWork);
            com.jalnorex.speedtest.speedcheck.internet.viewbinding.Binding.loadText(this.mboundView3, modelFormatDate);
            // The download and upload views receive the model itself rather than a string, so
            // those adapters get null when no model is set.
            com.jalnorex.speedtest.speedcheck.internet.viewbinding.Binding.loadDownloadText(this.mboundView4, model);
            // The same loadSpeedType() text goes to views 5 and 7, beside the download and upload
            // values; TextViewBindingAdapter.setText leaves a view alone when its text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelLoadSpeedType);
            com.jalnorex.speedtest.speedcheck.internet.viewbinding.Binding.loadUploadText(this.mboundView6, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelLoadSpeedType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
