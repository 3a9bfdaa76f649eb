/*
 * Returns the inherited cursor to zero and replaces the buffer with an empty array.
 */
package unnamed;

/**
 * 将状态重置为初始值
 */
public final class CacheResetter extends ResettableBase {

    /**
     * 重置为初始状态：清空索引和数据缓存
     */
    @Override
    public void reset() {
        cursor = 0;
        buffer = new byte[0];
    }
}
