/*
 * An idle load state whose only data is the inherited endOfPaginationReached flag a. ENDED and
 * INCOMPLETE are shared instances for true and false. Equality, hashing and toString all depend on
 * that flag alone.
 */
package app.paging;

public final class LoadStateNotLoading extends J8.g_2 {
    public static final LoadStateNotLoading ENDED = new LoadStateNotLoading(true);
    public static final LoadStateNotLoading INCOMPLETE = new LoadStateNotLoading(false);

    public LoadStateNotLoading(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LoadStateNotLoading) && this.a == ((LoadStateNotLoading) obj).a;
    }

    @Override
    public final int hashCode() {
        return this.a ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "NotLoading(endOfPaginationReached=" + this.a + ')';
    }
}
