package unnamed;

/** A read position over a byte buffer that can be reset. */
public abstract class ResettableBase {
    protected int cursor;
    protected byte[] buffer = new byte[0];

    public abstract void reset();
}
