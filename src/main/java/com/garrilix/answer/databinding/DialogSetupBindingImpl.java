/*
 * Binds dialog_setup: the switch shows mMusicOn, and the switch and both text views send their
 * clicks to the current ClickHandler. State lives in three dirty bits: 0x1 for click, 0x2 for
 * musicOn and 0x4 for a full rebind. The setters and invalidateAll set bits and schedule a rebind,
 * and executeBindings reads and clears them. The three listeners are made once in the constructor
 * and attached only on a full rebind. Each one looks up mClick when clicked, so a later setClick
 * needs no new listeners.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

import unnamed.ClickListenerImpl;

public class DialogSetupBindingImpl extends DialogSetupBinding  implements ClickListenerImpl.ClickCallback {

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
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root LinearLayout, the switch and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerImpl(this, 1);
        mCallback2 = new ClickListenerImpl(this, 2);
        mCallback3 = new ClickListenerImpl(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything. It replaces the all-ones starting value, so the first
                // binding attaches the listeners and sets the switch.
                mDirtyFlags = 0x4L;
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
    public void setClick(@Nullable com.garrilix.answer.mvvm.ui.dialog.SetupDialog.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only the click bit is set here. executeBindings never tests 0x1 alone, because the
            // listeners read mClick when clicked rather than keeping a copy.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setMusicOn(@Nullable java.lang.Boolean MusicOn) {
        this.mMusicOn = MusicOn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.musicOn);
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean musicOn = mMusicOn;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        // Example: setMusicOn(true) leaves 0x2. Since 0x2 & 0x6 is nonzero, the switch is set
        // checked; since 0x2 & 0x4 is 0, the listeners are left alone. safeUnbox turns a null
        // musicOn into false.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setChecked(safeUnbox(musicOn));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick is read at click time, and a click with no handler set does nothing.
                com.garrilix.answer.mvvm.ui.dialog.SetupDialog.ClickHandler click = mClick;
                if (click != null) {
                    click.onMusicToggle();
                }
                break;
            }
            case 2: {
                com.garrilix.answer.mvvm.ui.dialog.SetupDialog.ClickHandler click = mClick;
                if (click != null) {
                    click.onRulesClick();
                }
                break;
            }
            case 3: {
                com.garrilix.answer.mvvm.ui.dialog.SetupDialog.ClickHandler click = mClick;
                if (click != null) {
                    click.onCancel();
                }
                break;
            }
        }
    }
}
