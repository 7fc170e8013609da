/*
 * Implements the fragment_speedtest binding, which has one included child binding, layoutInfo. The
 * constructor maps seven slots, links the child and schedules a full pass. mDirtyFlags uses bit
 * 0x1 for a change in the child, 0x2 for a new model and 0x4 for a full rebind. executeBindings
 * pushes the model into the child on 0x2 or 0x4, styles speedTestView only on 0x4, and then runs
 * the child's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on the child, so both bindings stay in step.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalnorex.speedtest.speedcheck.internet.BR;
import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtestview.SpeedTestView;

public class FragmentSpeedtestBindingImpl extends FragmentSpeedtestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 7 matches the bindings array length. The entry says the detail_speed_test_layout
    // include sits inside the view in slot 1 and that its binding goes into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"detail_speed_test_layout"},
        new int[] {3},
        new int[] {R.layout.detail_speed_test_layout});
    // Only slots 4 to 6 are listed by id. Slots 1 and 2 are matched through their tags, and slot 0
    // is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_data_state, 4);
    sViewsWithIds.put(R.id.img_data_state, 5);
    sViewsWithIds.put(R.id.tv_data_state, 6);
  }

  public FragmentSpeedtestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSpeedtestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The third argument 1 declares one observed field, index 0, which is layoutInfo and is
    // handled in onFieldChange.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (LinearLayoutCompat) bindings[4]
        , (DetailSpeedTestLayoutBinding) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (SpeedTestView) bindings[2]
        , (AppCompatTextView) bindings[6]
        );
    this.frameLayout.setTag(null);
    // Links the child to this binding, so a rebind the child requests goes through this one.
    setContainedBinding(this.layoutInfo);
    this.mainLayout.setTag(null);
    this.speedTestView.setTag(null);
    setRootTag(root);
    // Starts a full pass, which sets the model on the child and styles the speed view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment resets the flags to 0x4 only, since a full pass covers what bits 0x1 and 0x2
        // would do.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so its views are rebound in the same pass.
    layoutInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child also counts, even when this binding has no flags set.
    if (layoutInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.model is the only id accepted. Any other id returns false.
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
      // Bit 0x2 makes the next pass call layoutInfo.setModel without restyling the speed view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout follows the same lifecycle as this one.
    layoutInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is layoutInfo. No other index is in use.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutInfo((DetailSpeedTestLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutInfo(DetailSpeedTestLayoutBinding LayoutInfo, int fieldId) {
    switch (fieldId) {
      // Only BR._all, meaning any change, marks this binding dirty. A specific field id from the
      // child returns false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copied and cleared under the lock, so a setter that runs during the pass schedules a new
        // one instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel model = mModel;

    // 0x6 covers a new model (0x2) or a full rebind (0x4). For example, after setModel the flags
    // are 0x2, and 0x2 & 0x6 is nonzero, so the child gets the model. A flags value of only 0x1
    // skips this.
    if ((dirtyFlags & 0x6L) != 0) {
        this.layoutInfo.setModel(model);
    }
    // These values do not depend on the model, so they are applied only on a full rebind. After
    // setModel alone, 0x2 & 0x4 is 0 and the styling is skipped.
    if ((dirtyFlags & 0x4L) != 0) {
        this.speedTestView.setCircleEndColor(android.graphics.Color.parseColor("#00FFC2"));
        this.speedTestView.setCircleStartColor(android.graphics.Color.parseColor("#00E0FF"));
        // getDimension resolves the sdp dimension to pixels for the current screen.
        this.speedTestView.setCircleStrokeWidth(this.speedTestView.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp));
        this.speedTestView.setSpeedometerDownloadEndColor(android.graphics.Color.parseColor("#FF00CC"));
        this.speedTestView.setSpeedometerDownloadStartColor(android.graphics.Color.parseColor("#B32ED5"));
        this.speedTestView.setSpeedometerUploadEndColor(android.graphics.Color.parseColor("#00E0FF"));
        this.speedTestView.setSpeedometerUploadStartColor(android.graphics.Color.parseColor("#00FFC2"));
    }
    // Runs last and on every pass, so the child binds after it has received the model.
    executeBindingsOn(layoutInfo);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutInfo
      flag 1 (0x2L): model
      flag 2 (0x4L): null
  flag mapping end*/
}
