/*
 * A shared singleton whose b() returns Boolean.FALSE on every call; INSTANCE passes 0 to the k_2
 * constructor.
 */
package app.constants;

import x7.a_2;

import y7.k_2;

public final class FalseSupplier extends k_2 implements a_2 {
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    public FalseSupplier(int i) {
        super(i);
    }

    @Override // x7.a_2
    public final Object b() {
        return Boolean.FALSE;
    }
}
