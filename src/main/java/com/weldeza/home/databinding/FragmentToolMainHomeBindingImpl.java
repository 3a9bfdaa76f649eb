/*
 * Binds the home tab layout: a LinearLayout root holding a translucent FrameLayout, a type icon
 * and six text views. mapBindings fills a 9-slot array from the static id table, the constructor
 * hands the views to the base type by slot, and a first pass is scheduled. No view is bound to a
 * variable, so the only state is the dirty flag. invalidateAll sets that flag and executeBindings
 * clears it, both under the same lock.
 */
package com.weldeza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldeza.home.R;

public class FragmentToolMainHomeBindingImpl extends FragmentToolMainHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_translucent, 1);
        sViewsWithIds.put(R.id.type_iv, 2);
        sViewsWithIds.put(R.id.net_name_tv, 3);
        sViewsWithIds.put(R.id.net_status_tv, 4);
        sViewsWithIds.put(R.id.delay_num_tv, 5);
        sViewsWithIds.put(R.id.optimize_rate_tv, 6);
        sViewsWithIds.put(R.id.promote_num_tv, 7);
        sViewsWithIds.put(R.id.ensure_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentToolMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentToolMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not the argument order: delayNumTv comes first but reads slot
        // 5, and flTranslucent, the third argument, reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        // The root LinearLayout fills slot 0; its tag is then cleared, and this binding is stored
        // on it so DataBindingUtil.getBinding can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
