/*
 * Exposes the eight views of the home tab layout as public final fields: a translucent frame, a
 * type icon and six text views. It also offers a static inflate for that layout. Subclasses find
 * the views and pass them to the protected constructor, which stores them once ViewDataBinding has
 * its component, root and field count.
 */
package com.weldeza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldeza.home.R;

/**
 * Base type for fragment_tool_main_home: the network card, the ping delay, the two percentages and the retest button.
 */
public abstract class FragmentToolMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView delayNumTv;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final TextView netNameTv;

  @NonNull
  public final TextView netStatusTv;

  @NonNull
  public final TextView optimizeRateTv;

  @NonNull
  public final TextView promoteNumTv;

  @NonNull
  public final ImageView typeIv;

  protected FragmentToolMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delayNumTv,
      TextView ensureTv,
      FrameLayout flTranslucent,
      TextView netNameTv,
      TextView netStatusTv,
      TextView optimizeRateTv,
      TextView promoteNumTv,
      ImageView typeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayNumTv = delayNumTv;
    this.ensureTv = ensureTv;
    this.flTranslucent = flTranslucent;
    this.netNameTv = netNameTv;
    this.netStatusTv = netStatusTv;
    this.optimizeRateTv = optimizeRateTv;
    this.promoteNumTv = promoteNumTv;
    this.typeIv = typeIv;
  }

  /**
   * Inflates fragment_tool_main_home with the app's default binding component and returns the
   * binding made for it. With attachToRoot false, root only supplies layout parameters, and a null
   * root leaves the view unattached.
   */
  @NonNull
  public static FragmentToolMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentToolMainHomeBinding>inflateInternal(inflater, R.layout.fragment_tool_main_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
