/*
 * Draws a HistoryModel's download value into signal_layout, whose views arrive as an array of
 * roots rather than one root view. The LinearLayoutCompat, the StatusSignal and a text view are
 * mapped from three slots, and their tags are cleared. setModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. On either bit, executeBindings reads model.download and hands it to two
 * loadStatusSignal overloads, one for the StatusSignal and one for the text.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnorex.speedtest.speedcheck.internet.BR;

/**
 * Rates the download speed of the model as weak, normal or strong, on the bar and in words.
 */
public class SignalLayoutBindingImpl extends SignalLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No table of ids, because all three views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.jalnorex.speedtest.speedcheck.internet.views.signal.StatusSignal mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public SignalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The three slots are 0 for the LinearLayoutCompat, 1 for the StatusSignal and 2 for the
        // text view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private SignalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base class keeps roots[0] as the root, so getRoot returns the first entry of the
        // array.
        super(bindingComponent, roots[0], 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalnorex.speedtest.speedcheck.internet.views.signal.StatusSignal) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks each view in roots with this binding, not only the first one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a rebind with no model change, and executeBindings treats it exactly
                // like the model bit.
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
        // Only BR.model is recognised; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            // A value that is not a HistoryModel makes this cast throw a ClassCastException, while
            // null passes through.
            setModel((com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel Model) {
        // There is no equality check, so setting the same model again still marks it dirty and
        // rebinds.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn that model changed, and requestRebind schedules the pass rather than
        // running it inline.
        notifyPropertyChanged(BR.model);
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
            // Taking and clearing the flags under one lock keeps a setModel that arrives mid-pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel model = mModel;
        // Stays null when there is no model, and both loadStatusSignal calls then receive that
        // null.
        java.lang.Double modelDownload = null;

        // 0x3 covers the model bit and the invalidate bit, so either one triggers this read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model the download is not read, and both views are drawn from the null
                // case.
                if (model != null) {
                    // read model.download
                    modelDownload = model.getDownload();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.jalnorex.speedtest.speedcheck.internet.viewbinding.Binding.loadStatusSignal(this.mboundView1, modelDownload);
            // The text gets the same value that the StatusSignal received just before, so the
            // signal view and the words are always drawn from one reading.
            com.jalnorex.speedtest.speedcheck.internet.viewbinding.Binding.loadStatusSignal(this.mboundView2, modelDownload);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
