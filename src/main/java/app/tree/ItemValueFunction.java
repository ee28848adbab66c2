/*
 * Singleton one-argument function that returns an ItemNode's getValue(); an argument of any other
 * type throws ClassCastException at the cast.
 */
package app.tree;

import com.google.android.gms.internal.measurement.k2_2;

import functions.BaseLambda;

import callbacks.ItemSelectListener;

import nodes.ItemNode;

public final class ItemValueFunction extends BaseLambda implements ItemSelectListener {
    public static final ItemValueFunction INSTANCE = new ItemValueFunction(1);

    public ItemValueFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item) {
        ItemNode itemNode = (ItemNode) item;
        k2_2.g("it", itemNode);
        return itemNode.getValue();
    }
}
