// Stand-in for the androidx.databinding runtime (not served by any registry here).
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/** Text bindings of a TextView: set the text (unchanged text is left alone) and hear edits. */
public class TextViewBindingAdapter {
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    // Compares plain strings, so a Spanned text with the same characters but different spans is
    // not set. The library compares a Spanned text with equals, which includes its spans.
    if (text != null && text.toString().equals(oldText.toString())) {
      return;
    }
    view.setText(text);
  }

  public static String getTextString(TextView view) {
    return view.getText().toString();
  }

  public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
      AfterTextChanged after, InverseBindingListener textAttrChanged) {
    view.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
        if (before != null) {
          before.beforeTextChanged(s, start, count, afterCount);
        }
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
        if (on != null) {
          on.onTextChanged(s, start, beforeCount, count);
        }
        if (textAttrChanged != null) {
          textAttrChanged.onChange();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (after != null) {
          after.afterTextChanged(s);
        }
      }
    });
  }

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }
}
