/*
 * Concrete binding for a device-info row. The constructor maps the root and two text views and
 * marks the binding dirty. setItem stores the pair, sets a dirty bit and requests a rebind.
 * executeBindings then writes item.first into the first text view and item.second into the second.
 * mDirtyFlags is shared between setItem and executeBindings under a lock on the binding.
 */
package com.garrilix.wtll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.wtll.BR;
import com.garrilix.wtll.R;

public class ItemDeviceInfoBindingImpl extends ItemDeviceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 3 views: index 0 is the root layout, and indexes 1 and 2 are the label
        // and value text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and setItem uses 0x1. executeBindings tests both
                // bits with the mask 0x3.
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
    public void setItem(@Nullable kotlin.Pair<java.lang.String, java.lang.String> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners to the item property are notified before the scheduled pass updates the views.
        notifyPropertyChanged(BR.item);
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
            // Taking and clearing the flags under the lock keeps a concurrent setItem from being
            // lost, because its bit lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.String> item = mItem;
        java.lang.String itemFirst = null;
        java.lang.String itemSecond = null;
        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so both texts are
        // refreshed. When no bits are set, neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, both strings stay null and setText receives null for both
                // views.
                if (item != null) {
                    itemFirst = item.getFirst();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemSecond = item.getSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemFirst);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSecond);
        }
    }
}
