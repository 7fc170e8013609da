/*
 * Binds one HistoryModel to the speed-test detail layout. The constructor maps the inflated views
 * into a 19-slot array, passes them to the superclass, clears their tags and schedules a first
 * binding pass. setModel stores the model, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty bits, reads the formatted ping, loss, jitter
 * and speed type from the model, and pushes them into the views through the Binding helpers.
 * mDirtyFlags is shared between the setters and the binding pass, so every read and write of it
 * happens inside synchronized(this).
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnorex.speedtest.speedcheck.internet.R;

public class DetailSpeedTestLayoutBindingImpl extends DetailSpeedTestLayoutBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to array slots 8 through 18. Slots 0
     * to 7 hold the root and the views whose tags are cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cs1, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.appCompatImageView, 10);
        sViewsWithIds.put(R.id.appCompatTextView3, 11);
        sViewsWithIds.put(R.id.img_line_download, 12);
        sViewsWithIds.put(R.id.appCompatImageView2, 13);
        sViewsWithIds.put(R.id.appCompatTextView5, 14);
        sViewsWithIds.put(R.id.img_line_upload, 15);
        sViewsWithIds.put(R.id.appCompatImageView3, 16);
        sViewsWithIds.put(R.id.appCompatImageView5, 17);
        sViewsWithIds.put(R.id.appCompatImageView4, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailSpeedTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size 19 gives one slot for each index from 0 to 18, and 18 is the highest
        // index placed in sViewsWithIds. Only roots[0] is handed up as the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private DetailSpeedTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast index must match the superclass parameter order; a wrong index either throws
        // ClassCastException or wires the wrong view to a field. A local field count of 0 agrees
        // with onFieldChange, which never reports a change.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradientDownload) bindings[1]
            , (com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradientUpload) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // These calls clear the tags on every view in slots 0 to 7 once it is held in a field.
        // setRootTag then attaches this binding to the root views.
        this.appCompatTextView7.setTag(null);
        this.appCompatTextView8.setTag(null);
        this.appCompatTextView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewGradientDownload.setTag(null);
        this.textViewGradientUpload.setTag(null);
        this.tvDataNameDownload.setTag(null);
        this.tvDataNameUpload.setTag(null);
        setRootTag(roots);
        // Runs last so that the first pass sees fully assigned fields; with no model set it binds
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It falls inside the 0x3 mask that
                // executeBindings checks, so every view is rebound even before any model is set.
                // Plain assignment drops any pending bits, since everything is rebound anyway.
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
        // Id 2 is the model's id, the same one passed to notifyPropertyChanged; any other id
        // returns false to tell the caller the variable does not belong to this layout.
        if (2 == variableId) {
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
            // The field is written first and only the flag is set under the lock, so the next
            // executeBindings sees the new model with bit 0x1 set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // The flags are copied and cleared in one locked step. A setModel that runs during
            // binding therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel model = mModel;
        java.lang.String modelPingModelFormatPingAppCompatTextView7ContextString = null;
        java.lang.String modelFormatJitterAppCompatTextView9ContextString = null;
        java.lang.String modelLoadSpeedType = null;
        java.lang.String modelFormatLossAppCompatTextView8ContextString = null;

        // The mask 0x3 covers a model change (0x1) and a full invalidation (0x2). Example: after
        // setModel alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so every view is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null, so the text views receive null.
                // bindSpeedAndState still receives the null model.
                if (model != null) {
                    // read model.formatPing(appCompatTextView7.getContext())
                    modelPingModelFormatPingAppCompatTextView7ContextString = model.formatPing(appCompatTextView7.getContext());
                    // read model.formatJitter(appCompatTextView9.getContext())
                    modelFormatJitterAppCompatTextView9ContextString = model.formatJitter(appCompatTextView9.getContext());
                    // read model.loadSpeedType()
                    modelLoadSpeedType = model.loadSpeedType();
                    // read model.formatLoss(appCompatTextView8.getContext())
                    modelFormatLossAppCompatTextView8ContextString = model.formatLoss(appCompatTextView8.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalnorex.speedtest.speedcheck.internet.viewbinding.Binding.loadText(this.appCompatTextView7, modelPingModelFormatPingAppCompatTextView7ContextString);
            com.jalnorex.speedtest.speedcheck.internet.viewbinding.Binding.loadText(this.appCompatTextView8, modelFormatLossAppCompatTextView8ContextString);
            com.jalnorex.speedtest.speedcheck.internet.viewbinding.Binding.loadText(this.appCompatTextView9, modelFormatJitterAppCompatTextView9ContextString);
            // The same model goes to both gradient views, each paired with its own line image, the
            // download image or the upload image.
            com.jalnorex.speedtest.speedcheck.internet.viewbinding.Binding.bindSpeedAndState(this.textViewGradientDownload, model, imgLineDownload);
            com.jalnorex.speedtest.speedcheck.internet.viewbinding.Binding.bindSpeedAndState(this.textViewGradientUpload, model, imgLineUpload);
            // Both name labels show the same speed-type string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataNameDownload, modelLoadSpeedType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataNameUpload, modelLoadSpeedType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
