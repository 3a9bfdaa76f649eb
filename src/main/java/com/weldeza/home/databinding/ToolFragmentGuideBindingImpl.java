/*
 * Binds a guide page. The button's visibility follows the view model's isLastPage LiveData, and a
 * click on it calls the handler's navigateToMain. Setters and LiveData changes set bits in one
 * dirty word under the object's lock; executeBindings takes and clears that word, then updates
 * only what the set bits touch. Clicks go through a ClickListenerImpl that calls back here with
 * source id 1.
 */
package com.weldeza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldeza.home.BR;
import com.weldeza.home.R;

import unnamed.ClickListenerImpl;

public class ToolFragmentGuideBindingImpl extends ToolFragmentGuideBinding  implements ClickListenerImpl.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image needs an id; the button in slot 1 is found by its binding tag, and the
        // root sits in slot 0.
        sViewsWithIds.put(R.id.iv_tool_guide, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ToolFragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolFragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the isLastPage LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind, which also attaches the click listener. Bit 0x1 is
                // the LiveData slot, 0x2 the view model and 0x4 the click handler.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(@Nullable com.weldeza.home.health.viewmodel.ToolGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.weldeza.home.health.fragment.ToolGuideFragment.NavigateToMainClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No binding step tests 0x4, because the handler is read from mClick when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot N is LiveData flag N
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A LiveData change reports BR._all, so for slot 0 this sets 0x1, which the
                    // 0xb tests in executeBindings pick up.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldeza.home.health.viewmodel.ToolGuideViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLastPage = null;
        java.lang.Boolean viewModelIsLastPageGetValue = null;
        // 0xb is 0x8 | 0x2 | 0x1: a full rebind, a new view model or a LiveData change. For
        // example, after setViewModel only 0x2 is set, so this block reruns, but the listener
        // block, which tests 0x8, does not.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelIsLastPage = viewModel.isLastPage();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the view
                // model is null.
                updateLiveDataRegistration(0, viewModelIsLastPage);
                if (viewModelIsLastPage != null) {
                    viewModelIsLastPageGetValue = viewModelIsLastPage.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null value, from a missing view model or LiveData, into false, so
            // the button is GONE unless the value is true.
            this.mboundView1.setVisibility(safeUnbox(viewModelIsLastPageGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.weldeza.home.health.fragment.ToolGuideFragment.NavigateToMainClick click = mClick;
                if (click != null) {
                    click.navigateToMain();
                }
                break;
            }
        }
    }
}
