/*
 * Connects layout_native_cross to its abstract binding. A static table gives each of ten view ids
 * a slot, the public constructor has mapBindings walk the view tree into an 11-slot array, and the
 * private constructor casts the slots to their view types and passes them up. The layout binds no
 * expressions, so the dirty flag only records whether a rebind was requested, and executeBindings
 * merely clears it.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnorex.speedtest.speedcheck.internet.R;

public class LayoutNativeCrossBindingImpl extends LayoutNativeCrossBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 10. These numbers must match the
        // casts in the private constructor; for example, ivAppIcon in slot 1 is cast to
        // RoundedImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAppIcon, 1);
        sViewsWithIds.put(R.id.appCompatTextView27, 2);
        sViewsWithIds.put(R.id.ivAdTag, 3);
        sViewsWithIds.put(R.id.layout_media, 4);
        sViewsWithIds.put(R.id.ivScreenShoot, 5);
        sViewsWithIds.put(R.id.ivScreenShoot1, 6);
        sViewsWithIds.put(R.id.appCompatTextView31, 7);
        sViewsWithIds.put(R.id.appCompatTextView29, 8);
        sViewsWithIds.put(R.id.tvInstallNow, 9);
        sViewsWithIds.put(R.id.ivInfo, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNativeCrossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutNativeCrossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the layout left on the root; setRootTag then records this binding
        // on the root so that a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag this layout uses.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so nothing is stored, yet the method returns true
            // for any id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
