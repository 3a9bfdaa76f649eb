// Stand-in for the androidx.databinding runtime (not served by any registry here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Base of the generated binding classes: finds the bound views by their tags and ids, runs
 * executeBindings on the main thread after a change, and observes LiveData fields while the
 * lifecycle owner is started.
 */
public abstract class ViewDataBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final View mRoot;
  private final DataBindingComponent mBindingComponent;
  private final LiveDataListener[] mLocalFieldObservers;
  private LifecycleOwner mLifecycleOwner;
  private boolean mPendingRebind;
  private boolean mRebindHalted;
  private boolean mIsExecutingPendingBindings;

  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    if (mLifecycleOwner != null
        && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      // bound again when the owner starts
      mRebindHalted = true;
      return;
    }
    executePendingBindings();
  };

  private final LifecycleEventObserver mOnStartListener = (source, event) -> {
    if (event == Lifecycle.Event.ON_START && mRebindHalted) {
      mRebindHalted = false;
      executePendingBindings();
    }
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = (DataBindingComponent) bindingComponent;
    mRoot = root;
    // Unlike the library, this stub does not throw when the binding is built on a thread that has
    // no Looper.
    mLocalFieldObservers = new LiveDataListener[localFieldCount];
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  /** Sets a layout variable by its BR id; false when the layout has no such variable. */
  public boolean setVariable(int variableId, Object value) {
    // Always false here, whatever the id. In the library, setVariable is abstract and each
    // generated binding implements it.
    return false;
  }

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public View getRoot() {
    return mRoot;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (LiveDataListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  /** Runs the pending bindings now, on the calling (main) thread. */
  public void executePendingBindings() {
    // This stub always runs a binding's own bindings, even for an included layout. The library
    // hands the call to the containing binding and also lets rebind callbacks halt the pass.
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    executeBindings();
    mIsExecutingPendingBindings = false;
  }

  protected void requestRebind() {
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // Always posts a Runnable to a main-looper Handler. On newer API levels the library posts a
    // Choreographer frame callback instead.
    MAIN.post(mRebindRunnable);
  }

  /** No property callbacks are registered in this app; kept for the generated setters. */
  public void notifyPropertyChanged(int fieldId) {
  }

  /** Observes {@code observable} in slot {@code localFieldId}, replacing what was there. */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    LiveDataListener listener = mLocalFieldObservers[localFieldId];
    if (listener != null && listener.mTarget == observable) {
      return false;
    }
    if (listener != null) {
      listener.unregister();
      mLocalFieldObservers[localFieldId] = null;
    }
    if (observable == null) {
      return listener != null;
    }
    listener = new LiveDataListener(localFieldId, observable);
    mLocalFieldObservers[localFieldId] = listener;
    listener.setLifecycleOwner(mLifecycleOwner);
    return true;
  }

  protected void setRootTag(View view) {
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  }

  static ViewDataBinding getBinding(View view) {
    if (view != null) {
      Object tag = view.getTag(androidx.databinding.library.R.id.dataBinding);
      if (tag instanceof ViewDataBinding) {
        return (ViewDataBinding) tag;
      }
    }
    return null;
  }

  /** Runs the pending bindings of an included layout's binding. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executePendingBindings();
  }

  protected static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Slot 0 is the tagged root, slot N a view tagged "binding_N", and the ids in viewsWithIds give
   * the slots of untagged views. An included layout is bound on its own and put in its slot.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    int indexInIncludes = -1;
    boolean isBound = false;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      if (bindings[0] == null) {
        bindings[0] = view;
      }
      indexInIncludes = 0;
      isBound = true;
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
      if (bindings[index] == null) {
        bindings[index] = view;
      }
      indexInIncludes = includes == null ? -1 : index;
      isBound = true;
    }
    if (!isBound && viewsWithIds != null && view.getId() > 0) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0 && bindings[index] == null) {
        bindings[index] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup viewGroup = (ViewGroup) view;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View child = viewGroup.getChildAt(i);
      if (includes != null && indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
          && child.getTag() instanceof String) {
        String childTag = (String) child.getTag();
        String[] layouts = includes.layouts[indexInIncludes];
        boolean included = false;
        for (int j = 0; j < layouts.length; j++) {
          if (childTag.equals("layout/" + layouts[j] + "_0")) {
            int index = includes.indexes[indexInIncludes][j];
            // Binds only the one child whose tag names the included layout. The library also
            // gathers the consecutive children of an included merge layout and binds them together
            // as a View array.
            bindings[index] = DataBindingUtil.bind(bindingComponent, child,
                includes.layoutIds[indexInIncludes][j]);
            included = true;
            break;
          }
        }
        if (included) {
          continue;
        }
      }
      mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
    }
  }

  /** The layouts included in a binding layout: names, binding slots and layout ids. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /** Tells the binding when an observed LiveData changes. */
  private class LiveDataListener implements Observer<Object> {
    private final int mLocalFieldId;
    private final LiveData<?> mTarget;
    private LifecycleOwner mOwner;

    LiveDataListener(int localFieldId, LiveData<?> target) {
      mLocalFieldId = localFieldId;
      mTarget = target;
    }

    @SuppressWarnings("unchecked")
    void setLifecycleOwner(LifecycleOwner owner) {
      if (mOwner != null) {
        mTarget.removeObserver(this);
      }
      mOwner = owner;
      if (owner != null) {
        ((LiveData<Object>) mTarget).observe(owner, this);
      }
    }

    void unregister() {
      mTarget.removeObserver(this);
      mOwner = null;
    }

    @Override
    public void onChanged(Object value) {
      if (onFieldChange(mLocalFieldId, mTarget, 0)) {
        requestRebind();
      }
    }
  }
}
