// Stand-in for the ad network SDK (an ad service that cannot be had here).
package ads;

import android.view.ViewGroup;

/** Fills no ad slot: every request answers "no ad". */
public final class AdLoader {
  /** Hears whether an ad was put into the container. */
  public interface Callback {
    void onResult(boolean filled);
  }

  private AdLoader() {
  }

  public static void load(ViewGroup container, String adId, Callback callback) {
    callback.onResult(false);
  }
}
