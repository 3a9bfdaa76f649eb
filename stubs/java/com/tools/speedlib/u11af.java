// Stand-in for the speed test library (not served by any registry here); its names are kept.
package com.tools.speedlib;

import java.net.InetAddress;
import java.util.Locale;

import unnamed.SpeedCallback;

/**
 * A ping tester: pings the host (count times, each with the timeout in ms) on a worker thread and
 * reports the average delay in ms as text, or null when no ping came back. The Java system
 * property speedlib.host, when set, replaces the host given.
 */
public class u11af {
  private final String host;
  private final int count;
  private final int timeout;
  private final PingListener pingListener;

  private u11af(Builder builder) {
    host = System.getProperty("speedlib.host", builder.host);
    count = builder.count;
    timeout = builder.timeout;
    pingListener = builder.pingListener;
  }

  public static Builder u913() {
    return new Builder();
  }

  /** Starts the test. */
  public void ع() {
    Thread worker = new Thread(() -> {
      String result = ping();
      if (pingListener != null) {
        pingListener.onResult(result);
      }
    }, "speedlib-ping");
    worker.setDaemon(true);
    worker.start();
  }

  private String ping() {
    long totalNanos = 0;
    int replies = 0;
    try {
      InetAddress address = InetAddress.getByName(host);
      for (int i = 0; i < count; i++) {
        long start = System.nanoTime();
        if (address.isReachable(timeout)) {
          totalNanos += System.nanoTime() - start;
          replies++;
        }
      }
    } catch (Exception e) {
      return null;
    }
    return replies == 0 ? null : String.format(Locale.US, "%.2f", totalNanos / 1e6 / replies);
  }

  /** Hears the average delay. */
  public interface PingListener {
    void onResult(String delayMillis);
  }

  public static class Builder {
    private String host = "127.0.0.1";
    private int count = 4;
    private int timeout = 1000;
    private PingListener pingListener;

    public Builder Ᏹ(PingListener listener) {
      pingListener = listener;
      return this;
    }

    /** The speed callback: this tester only pings, so it is not called. */
    public Builder ᒊ(SpeedCallback callback) {
      return this;
    }

    public Builder ओ(String host) {
      this.host = host;
      return this;
    }

    public Builder ᙘ(int count) {
      this.count = count;
      return this;
    }

    public Builder ᖭ(int timeout) {
      this.timeout = timeout;
      return this;
    }

    public u11af ᏺ() {
      return new u11af(this);
    }
  }
}
