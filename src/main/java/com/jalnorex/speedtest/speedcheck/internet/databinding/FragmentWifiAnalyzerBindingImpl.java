/*
 * Locates the views of fragment_wifi_analyzer and has no variables or expressions, so each binding
 * pass only clears its dirty state. The constructor asks mapBindings for an eleven-slot array,
 * with slot 0 as the root and slots 1 to 10 as the views listed by resource id. It then hands the
 * slots to the parent constructor in that constructor's parameter order. mDirtyFlags is read and
 * written under the instance lock, and its single bit 0x1 stands for a full rebind.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.views.VerticalTextView;
import com.jalnorex.speedtest.speedcheck.internet.views.signal.SignalChartView;

public class FragmentWifiAnalyzerBindingImpl extends FragmentWifiAnalyzerBinding
{
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.cs_content, 1);
        // Each id maps to the slot the constructor casts later; tv_wifi_channel, for example,
        // lands in slot 2 and becomes tvWifiChannel.
        FragmentWifiAnalyzerBindingImpl.sViewsWithIds.put(R.id.tv_wifi_channel, 2);
        FragmentWifiAnalyzerBindingImpl.sViewsWithIds.put(R.id.tv_signal, 3);
        FragmentWifiAnalyzerBindingImpl.sViewsWithIds.put(R.id.iv_help, 4);
        FragmentWifiAnalyzerBindingImpl.sViewsWithIds.put(R.id.signal_chart_view, 5);
        FragmentWifiAnalyzerBindingImpl.sViewsWithIds.put(R.id.recyclerView, 6);
        FragmentWifiAnalyzerBindingImpl.sViewsWithIds.put(R.id.progressBar, 7);
        FragmentWifiAnalyzerBindingImpl.sViewsWithIds.put(R.id.iv_loading, 8);
        FragmentWifiAnalyzerBindingImpl.sViewsWithIds.put(R.id.tv_loading, 9);
        FragmentWifiAnalyzerBindingImpl.sViewsWithIds.put(R.id.fr_guide, 10);
    }
    
    public FragmentWifiAnalyzerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Eleven slots: indices 1 to 10 from sViewsWithIds, plus slot 0 for the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, FragmentWifiAnalyzerBindingImpl.sIncludes, FragmentWifiAnalyzerBindingImpl.sViewsWithIds));
    }
    
    private FragmentWifiAnalyzerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array) {
        // Slot 0, the root, is passed as csRoot and slot 1 becomes csContent; the 0 means no
        // observable objects are tracked.
        super(bindingComponent, root, 0, (ConstraintLayout)array[1], (ConstraintLayout)array[0], (FrameLayout)array[10], (AppCompatImageView)array[4], (AppCompatImageView)array[8], (ProgressBar)array[7], (RecyclerView)array[6], (SignalChartView)array[5], (AppCompatTextView)array[9], (VerticalTextView)array[3], (AppCompatTextView)array[2]);
        // -1 sets every bit until invalidateAll narrows it to the single full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the root's binding tag now that the view is mapped.
        this.csRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings.
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass, and afterwards
            // hasPendingBindings reports false.
            this.mDirtyFlags = 0L;
        }
    }
    
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports every variable id as set while storing nothing, since this class holds no
        // variables.
        return true;
    }
}
