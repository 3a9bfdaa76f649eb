/*
 * The constructor takes the views found by mapBindings, creates two click listeners and requests a
 * full rebind. executeBindings then attaches the listeners, and taps come back through
 * _internalCallbackOnClick to whatever handler is set at that moment. Flag 0x1 marks a new handler
 * and 0x2 a full rebind; only 0x2 changes any view.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

import unnamed.ClickListenerImpl;

public class DialogTargetWithdrawBindingImpl extends DialogTargetWithdrawBinding  implements ClickListenerImpl.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_amount is found by id, into slot 3. The other three views are found by their
        // tags.
        sViewsWithIds.put(R.id.tv_amount, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTargetWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the FrameLayout root, 1 the close image, 2 the withdraw button and 3
        // the amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTargetWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's lookup tag is cleared once it is found. setRootTag then ties the root
        // view to this binding.
        this.btnWithdraw.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerImpl(this, 1);
        mCallback2 = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with 0x2, which
                // alone covers every view.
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
    public void setHandler(@Nullable com.garrilix.walk.dialog.TargetWithdrawDialog.ActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view reads the handler, so this bit only makes the binding count as pending. Taps
            // read mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so a flag set while this runs waits for the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.btnWithdraw.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the action: 1 closes and 2 withdraws. These are the numbers the
        // constructor gives the image's and the button's listeners.
        switch(sourceId) {
            case 1: {
                // A local copy keeps the null check and the call on the same handler even if
                // setHandler runs meanwhile. With no handler the tap does nothing.
                com.garrilix.walk.dialog.TargetWithdrawDialog.ActionHandler handler = mHandler;
                if (handler != null) {
                    handler.close();
                }
                break;
            }
            case 2: {
                com.garrilix.walk.dialog.TargetWithdrawDialog.ActionHandler handler = mHandler;
                if (handler != null) {
                    handler.withdraw();
                }
                break;
            }
        }
    }
}
