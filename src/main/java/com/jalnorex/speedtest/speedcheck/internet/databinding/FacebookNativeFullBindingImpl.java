/*
 * Implements the facebook_native_full binding, which has no variables and no observed fields. The
 * constructor maps eight ids plus the root into a nine-slot array and passes them to the base
 * fields in parameter order. It then schedules one pass whose only effect is clearing the dirty
 * flag. setVariable accepts any id without storing it, and onFieldChange reports no change. So
 * after the first pass, hasPendingBindings stays false until invalidateAll runs again.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.jalnorex.speedtest.speedcheck.internet.R;

public class FacebookNativeFullBindingImpl extends FacebookNativeFullBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 match the ex_ad_view table. Slot 8 adds the ad choices container, and slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content_ad, 1);
    sViewsWithIds.put(R.id.native_ad_ad_logo, 2);
    sViewsWithIds.put(R.id.layout_media_view, 3);
    sViewsWithIds.put(R.id.iv_icon, 4);
    sViewsWithIds.put(R.id.native_ad_title, 5);
    sViewsWithIds.put(R.id.native_ad_body, 6);
    sViewsWithIds.put(R.id.native_cta, 7);
    sViewsWithIds.put(R.id.ad_choices_container, 8);
  }

  public FacebookNativeFullBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The length 9 is the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FacebookNativeFullBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order, not slot order. For example, adChoicesContainer
    // comes first but is read from slot 8.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[1]
        , (MediaView) bindings[3]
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
        // Sets only the single bit 0x1, which is enough for hasPendingBindings to return true.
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
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so a pass only resets the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
