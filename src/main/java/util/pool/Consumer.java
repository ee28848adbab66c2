/*
 * Single-method callback that receives one value of type T and returns nothing.
 */
package util.pool;

public interface Consumer<T> {

    void accept(T t);
}
