/*
 * Implements the ex_ad_view binding, which has no variables and no observed fields. The
 * constructor maps seven ids plus the root into an eight-slot array and passes them to the base
 * fields in parameter order. It then schedules one binding pass, which only clears the dirty flag.
 * setVariable accepts any id, and onFieldChange reports no change. As a result, once the first
 * pass runs, hasPendingBindings stays false until invalidateAll is called again.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;

public class ExAdViewBindingImpl extends ExAdViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 come from these ids. Slot 0 is the root LinearLayout that mapBindings receives
    // directly.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content_ad, 1);
    sViewsWithIds.put(R.id.native_ad_ad_logo, 2);
    sViewsWithIds.put(R.id.layout_media_view, 3);
    sViewsWithIds.put(R.id.iv_icon, 4);
    sViewsWithIds.put(R.id.native_ad_title, 5);
    sViewsWithIds.put(R.id.native_ad_body, 6);
    sViewsWithIds.put(R.id.native_cta, 7);
  }

  public ExAdViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 8 is the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ExAdViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, ivIcon
    // comes first but is read from slot 4.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (LinearLayout) bindings[0]
        );
    // Clears the lookup tag on the root view.
    this.rootAdView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag bit 0x1 is enough to make hasPendingBindings true until the next pass.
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
    // Returns true for every id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound here, so a pass only resets the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
