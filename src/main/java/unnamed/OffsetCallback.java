package unnamed;

/** Hears an app bar move: whether it is fully expanded, and whether it is fully collapsed. */
public interface OffsetCallback {
    void onOffset(boolean expanded, boolean collapsed);
}
