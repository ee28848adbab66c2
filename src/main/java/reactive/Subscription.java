/*
 * Handle a receiver uses to request more items or cancel.
 */
package reactive;

public interface Subscription {
    void cancel();

    void request(long n);
}
