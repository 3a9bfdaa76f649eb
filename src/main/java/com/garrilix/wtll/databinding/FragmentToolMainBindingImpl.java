/*
 * Binds fragment_tool_main to a ToolMainViewModel and a FlowSettingNavigator. Each of the view
 * model's four LiveData strings has its own observed slot and dirty bit, so a change in one
 * reaches only its TextView. The fifth TextView forwards taps to the navigator read at tap time.
 * Setters and LiveData callbacks only set bits and request a rebind; executeBindings later reads
 * the bits, re-reads the affected LiveData and sets the texts.
 */
package com.garrilix.wtll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.wtll.BR;
import com.garrilix.wtll.R;

import unnamed.ClickListenerImpl;

public class FragmentToolMainBindingImpl extends FragmentToolMainBinding  implements ClickListenerImpl.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // progress_bar and rv_lesson are found by id into slots 6 and 7. Slots 0 to 5 hold the
        // root and the five TextViews found by their tags.
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.rv_lesson, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentToolMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentToolMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData the texts observe.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full rebind. It lies in all four text masks and is the only bit
                // that attaches the click listener.
                mDirtyFlags = 0x40L;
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
    public void setViewModel(@Nullable com.garrilix.wtll.viewmodel.ToolMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every text mask, so a new view model re-reads and re-registers all four
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.garrilix.wtll.ui.fragment.ToolMainFragment.FlowSettingNavigator Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 lies in no mask, so nothing is rebound. The click callback reads mClick when
            // tapped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot N is LiveData flag N
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: usedFlow in slot 1 changes, so bit 0x2 is set. Only the 0x52
                    // blocks, which feed mboundView2's text, run on the next pass. Returning true
                    // has the library schedule that pass.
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
            // Taken and cleared under the lock, so a bit set while this runs is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.garrilix.wtll.viewmodel.ToolMainViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalFlow = null;
        java.lang.String viewModelTotalFlowGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsedFlow = null;
        java.lang.String viewModelUsedFlowGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsagePercent = null;
        java.lang.String viewModelUsagePercentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExpireDate = null;
        java.lang.String viewModelExpireDateGetValue = null;
        // Mask 0x51 is totalFlow's own bit 0x1 plus 0x10 for a new view model and 0x40 for a full
        // rebind. The next three masks swap in 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x51L) != 0) {
                // With no view model the LiveData stays null, which unregisters the slot and
                // leaves the text null, shown empty.
                if (viewModel != null) {
                    viewModelTotalFlow = viewModel.getTotalFlow();
                }
                // Moves slot 0's observer onto this LiveData and drops any older one. Observation
                // needs the lifecycle owner that BaseDbFragment sets to viewLifecycleOwner.
                updateLiveDataRegistration(0, viewModelTotalFlow);
                if (viewModelTotalFlow != null) {
                    viewModelTotalFlowGetValue = viewModelTotalFlow.getValue();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    viewModelUsedFlow = viewModel.getUsedFlow();
                }
                updateLiveDataRegistration(1, viewModelUsedFlow);
                if (viewModelUsedFlow != null) {
                    viewModelUsedFlowGetValue = viewModelUsedFlow.getValue();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    viewModelUsagePercent = viewModel.getUsagePercent();
                }
                updateLiveDataRegistration(2, viewModelUsagePercent);
                if (viewModelUsagePercent != null) {
                    viewModelUsagePercentGetValue = viewModelUsagePercent.getValue();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    viewModelExpireDate = viewModel.getExpireDate();
                }
                updateLiveDataRegistration(3, viewModelExpireDate);
                if (viewModelExpireDate != null) {
                    viewModelExpireDateGetValue = viewModelExpireDate.getValue();
                }
        }
        // Only a full rebind attaches the listener, whose object never changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The adapter skips setText when the text is unchanged, so a new view model with equal
            // values leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalFlowGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUsedFlowGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUsagePercentGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelExpireDateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick is read at tap time, and a null navigator makes the tap do nothing.
                com.garrilix.wtll.ui.fragment.ToolMainFragment.FlowSettingNavigator click = mClick;
                if (click != null) {
                    click.navigateToFlowSetting();
                }
                break;
            }
        }
    }
}
