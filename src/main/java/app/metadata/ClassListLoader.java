/*
 * Holds a no-argument task that loads items for classProto through the registry's callable. The
 * load uses the given type table, the index range from startIndex to endIndex, and the type
 * parameters, and the result comes back as a list. All inputs are fixed at construction.
 */
package app.metadata;

import collections.ListHelpers;

import functions.NoArgFunction;

import lambdas.LambdaBase;

import proto.TypeParamList;

import tables.TypeTableData;

public final class ClassListLoader extends LambdaBase implements NoArgFunction {
    public final TaskFactory context;
    public final ItemNode classProto;
    public final TypeTableData typeTable;
    public final int startIndex;
    public final int endIndex;
    public final TypeParamList typeParams;

    public ClassListLoader(TaskFactory taskFactory, ItemNode itemNode, TypeTableData typeTableData, int i, int i2, TypeParamList typeParamList) {
        super(0);
        this.context = taskFactory;
        this.classProto = itemNode;
        this.typeTable = typeTableData;
        this.startIndex = i;
        this.endIndex = i2;
        this.typeParams = typeParamList;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invoke repeats the load against whatever registry the task
        // factory's components hold at that moment.
        return ListHelpers.toList((Iterable) ((ComponentRegistry) this.context.components.registry).callable.load(this.classProto, this.typeTable, this.startIndex, this.endIndex, this.typeParams));
    }
}
