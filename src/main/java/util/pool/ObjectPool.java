/*
 * Pool contract: acquire hands out an instance, and release takes one back and returns a boolean
 * result.
 */
package util.pool;

public interface ObjectPool<T> {

    T acquire();

    boolean release(T t);
}
