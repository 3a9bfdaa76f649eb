package unnamed;

import android.view.View;

/**
 * A binding's click listener: it hands the click, with the id of the bound expression, back to the
 * binding.
 */
public final class ClickListenerImpl implements View.OnClickListener {
  final ClickCallback mListener;
  final int mSourceId;

  public ClickListenerImpl(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
