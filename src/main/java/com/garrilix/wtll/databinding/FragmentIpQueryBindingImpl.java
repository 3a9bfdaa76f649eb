/*
 * Binds the IP query screen. The etIp text is two-way bound to the view model's queryInput
 * LiveData, and a click on queryButton calls the handler's query method. Four dirty bits track the
 * work: 0x1 for a queryInput change, 0x2 for the handler, 0x4 for the view model and 0x8 for the
 * initial bind. The setters and onFieldChange set bits and ask for a rebind. executeBindings takes
 * and clears the bits, then moves the LiveData observation, pushes text into etIp and, on the
 * first pass only, installs the text watcher and click listener. Edits travel back through
 * etIpandroidTextAttrChanged into queryInput.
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

/**
 * ClickListenerImpl built with this and id 1 sends queryButton clicks to _internalCallbackOnClick.
 */
public class FragmentIpQueryBindingImpl extends FragmentIpQueryBinding implements ClickListenerImpl.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 and 2 (etIp and queryButton) are absent. They carry binding expressions
        // and mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 9 are listed here; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.fl_status_bar, 4);
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.iv_description, 6);
        sViewsWithIds.put(R.id.tv_query_result, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.gp_result, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etIpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.queryInput.getValue()
            //         is viewModel.getQueryInput().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIp);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrilix.wtll.viewmodel.IPQueryViewModel viewModel = FragmentIpQueryBindingImpl.this.viewModel;
            // viewModel.queryInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQueryInput1 = null;
            // viewModel.queryInput != null
            boolean viewModelQueryInputJavaLangObjectNull = false;

            // When there is no view model yet, the edited text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelQueryInput1 = viewModel.getQueryInput();

                viewModelQueryInputJavaLangObjectNull = (viewModelQueryInput1) != (null);
                if (viewModelQueryInputJavaLangObjectNull) {
                    // Writing the LiveData also triggers its observer, which reaches
                    // onQueryChanged, sets bit 0x1 and schedules a pass that writes the value back
                    // to etIp.
                    viewModelQueryInput1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.queryInput
        flag 1 (0x2L): controller
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial bind
    flag mapping end*/

    public FragmentIpQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root at 0, etIp at 1, queryButton at 2, and the ids at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentIpQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for observing the queryInput LiveData.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The binding tags on etIp and queryButton are cleared once mapping has located those
        // views by them.
        this.etIp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.queryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerImpl(this, 1);
        // The constructor ends here so the first pass sees the listener already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and that bit is inside both masks in executeBindings, so the
                // first pass sets the text and installs both listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.controller == variableId) {
            setHandler((com.garrilix.wtll.ui.fragment.IPQueryFragment.QueryClickHandler) variable);
        }
        else if (BR.vm == variableId) {
            setViewModel((com.garrilix.wtll.viewmodel.IPQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.garrilix.wtll.ui.fragment.IPQueryFragment.QueryClickHandler Handler) {
        this.queryHandler = Handler;
        synchronized(this) {
            // Bit 0x2 lies outside the masks in executeBindings, so a new handler needs no view
            // work; the click callback reads queryHandler at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that the BR.controller property changed.
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrilix.wtll.viewmodel.IPQueryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass re-reads queryInput from the new view model
            // and moves the LiveData registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the queryInput LiveData that executeBindings registers.
        switch (localFieldId) {
            case 0 :
                return onQueryChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onQueryChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        // LiveData changes are reported with field id 0, the same value as BR._all, so they mark
        // queryInput dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.wtll.viewmodel.IPQueryViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQueryInput = null;
        java.lang.String viewModelQueryInputValue = null;

        // The mask 0xd is 0x1|0x4|0x8. For example, setViewModel after the first bind leaves dirty
        // at 0x4, and 0x4 & 0xd is 4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.queryInput : null
                    viewModelQueryInput = ((viewModelJavaLangObjectNull) ? (viewModel.getQueryInput()) : (null));
                    // Slot 0 starts observing the current LiveData, or stops observing when it is
                    // null.
                    updateLiveDataRegistration(0, viewModelQueryInput);
                    // read viewModel.queryInput != null
                    boolean viewModelQueryInputJavaLangObjectNull = (viewModelQueryInput) != (null);
                    // read viewModel.queryInput != null ? viewModel.queryInput.getValue() : null
                if(viewModelQueryInputJavaLangObjectNull) {
                    // The value stays null when viewModel or its queryInput is null.
                    viewModelQueryInputValue = viewModelQueryInput.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This runs on the same condition as the read above, so etIp always gets the value
            // just read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIp, viewModelQueryInputValue);
        }
        // The text watcher and click listener are installed only on the initial bind, not on every
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIpandroidTextAttrChanged);
            this.queryButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.garrilix.wtll.ui.fragment.IPQueryFragment.QueryClickHandler controller = queryHandler;

        // A click before any handler has been set does nothing.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {
            controller.query();
        }
    }
}
