/*
 * Renders one WifiAnalyzerModel into the item_wifi_analyzer views. setModel, or setVariable with
 * BR.model, stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2
 * instead. executeBindings swaps the flags out under the lock, reads the model once and formats
 * the dBm, channel, frequency and IP strings from resources. It then pushes every value through
 * loadIconSignal and TextViewBindingAdapter. Both dirty bits lead to the same full pass, so any
 * change redraws all seven bound views.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnorex.speedtest.speedcheck.internet.BR;
import com.jalnorex.speedtest.speedcheck.internet.R;

/**
 * Draws one access point: signal icon, name, level, channel and security; for the connected one
 * also this device's IP and the frequency.
 */
public class ItemWifiAnalyzerBindingImpl extends ItemWifiAnalyzerBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only tv_connected is found by id, in slot 8; the bound views are found by their tags, in
        // slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_connected, 8);
    }
    // views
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

    public ItemWifiAnalyzerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the eight bound views plus tv_connected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWifiAnalyzerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor declares them: root 0, tvConnected 8,
        // tvFrequency 7, tvIp 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears each bound view's mapping tag; tvConnected carries none, because it was found by
        // id.
        this.csRoot.setTag(null);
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
        this.tvFrequency.setTag(null);
        this.tvIp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a rebind with no model change. executeBindings tests 0x3, so this bit
                // alone still runs every read and write.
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
            // A value that is not a WifiAnalyzerModel makes this cast throw a ClassCastException,
            // while null passes through.
            setModel((com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzerModel Model) {
        // There is no equality check, so setting the same model again still marks it dirty and
        // rebinds.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that model changed, and requestRebind schedules
        // executeBindings rather than running it now.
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
            // Reading and clearing the flags under one lock means a setModel that lands during
            // this pass raises a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzerModel model = mModel;
        // These defaults are used when the model is null: level 0, connected false and null
        // strings, which show as empty text.
        int modelLevel = 0;
        java.lang.String modelSsid = null;
        java.lang.String modelSecurity = null;
        boolean modelConnected = false;
        java.lang.String tvIpStringTxtIp = null;
        java.lang.String mboundView3StringTxtDbm = null;
        java.lang.String mboundView4StringTxtChannel = null;
        java.lang.String tvFrequencyStringTxtFrequency = null;

        // 0x3 covers both the model bit and the invalidate bit, and each one leads to the same
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model nothing is read, but the txt_dbm text below is still formatted
                // with level 0.
                if (model != null) {
                    // read model.level
                    modelLevel = model.getLevel();
                    // read model.ssid
                    modelSsid = model.getSsid();
                    // read model.security
                    modelSecurity = model.getSecurity();
                    // read model.connected
                    modelConnected = model.getConnected();
                    // read @string/txt_channel(model.channel)
                    mboundView4StringTxtChannel = mboundView4.getResources().getString(R.string.txt_channel, model.getChannel());
                    // read @string/txt_frequency(model.frequency)
                    tvFrequencyStringTxtFrequency = tvFrequency.getResources().getString(R.string.txt_frequency, model.getFrequency());
                }
                // read @string/txt_dbm(model.level)
                mboundView3StringTxtDbm = mboundView3.getResources().getString(R.string.txt_dbm, modelLevel);
                // The address is looked up only for the connected row, the one that shows it.
                if (modelConnected) {
                    // read @string/txt_ip(EcoNetworkInfo.getInternalIP(context))
                    tvIpStringTxtIp = tvIp.getResources().getString(R.string.txt_ip, com.jalnorex.speedtestdata.EcoNetworkInfo.INSTANCE.getInternalIP(getRoot().getContext()));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.adapter.WifiAnalyzerBinding.loadIconSignal(this.mboundView1, modelLevel);
            // loadIconSignal has just drawn the icon from modelLevel, so the icon also falls back
            // to level 0 without a model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSsid);
            // Never null, because this string is built even when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3StringTxtDbm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4StringTxtChannel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSecurity);
            // Null without a model, which clears the frequency text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequency, tvFrequencyStringTxtFrequency);
            // Null for rows that are not connected, so an IP left over from an earlier binding of
            // this view is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIp, tvIpStringTxtIp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
