// Stand-in for the Alipay sign-in SDK (a payment service that cannot be had here).
package alipay;

import android.app.Activity;

/**
 * Answers every sign-in with "cancelled", unless a test's own call to setNextAnswer chose
 * another answer for the next one.
 */
public final class AuthClient {
  private static boolean nextSuccess;

  /** Hears the sign-in's end: success, or the reason it failed. */
  public interface Callback {
    void onResult(boolean success, String message);
  }

  private AuthClient() {
  }

  public static void setNextAnswer(boolean success) {
    nextSuccess = success;
  }

  public static void auth(Activity activity, Callback callback) {
    boolean success = nextSuccess;
    nextSuccess = false;
    callback.onResult(success, success ? "授权成功" : "用户取消");
  }
}
