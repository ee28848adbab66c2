/*
 * Represents several no-argument tasks in one class, chosen by kind, each producing a constant
 * value for a property from its proto. Direct kinds resolve the owning item from the task
 * factory's current node and ask the registry's callable for the value. Kind 0 loads a constant,
 * and every other kind that reaches computeValue loads a default value. Wrapping kinds return a
 * ProviderPair that joins the components' provider with a new direct-kind DeferredProvider, so the
 * value is computed later.
 */
package app.metadata;

import annotation.value.ConstantValue;

import com.google.android.gms.internal.measurement.k2_2;

import declarations.DeclarationNode;

import descriptors.ProtoProperty;

import functions.NoArgFunction;

import lambdas.LambdaBase;

import properties.TypeTable;

import proto.ProtoHolder;

import storage.ProviderHolder;
import storage.ProviderImpl;
import storage.ProviderPair;

import types.TypeRef;

public final class DeferredProvider extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final TaskFactory context;
    public final ProtoHolder proto;
    public final TypeTable property;

    public DeferredProvider(TaskFactory taskFactory, ProtoHolder protoHolder, TypeTable typeTable, int kind) {
        super(0);
        this.kind = kind;
        this.context = taskFactory;
        this.proto = protoHolder;
        this.property = typeTable;
    }

    public final ProviderPair createProvider() {
        int kind = this.kind;
        ProtoHolder protoHolder = this.proto;
        TypeTable typeTable = this.property;
        TaskFactory taskFactory = this.context;
        switch (kind) {
            case 1: {
                ProviderHolder a = taskFactory.components.residualAnimationState();
                // Kind 1 defers a kind-0 task, so the value behind this pair is later produced by
                // loadConstant.
                DeferredProvider deferredProvider1 = new DeferredProvider(taskFactory, protoHolder, typeTable, 0);
                ProviderImpl providerImpl = (ProviderImpl) a;
                providerImpl.getClass();
                return new ProviderPair(providerImpl, deferredProvider1);
            }
            default: {
                ProviderHolder a = taskFactory.components.residualAnimationState();
                // Every kind other than 1 defers a kind-2 task, so the value behind this pair is
                // later produced by loadDefaultValue.
                DeferredProvider deferredProvider2 = new DeferredProvider(taskFactory, protoHolder, typeTable, 2);
                ProviderImpl providerImpl2 = (ProviderImpl) a;
                providerImpl2.getClass();
                return new ProviderPair(providerImpl2, deferredProvider2);
            }
        }
    }

    // Kinds 0 and 2 compute the value directly; 1 and 3 wrap kinds 0 and 2 in a lazy provider.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return computeValue();
            case 1:
                return createProvider();
            case 2:
                return computeValue();
            default:
                return createProvider();
        }
    }

    public final ConstantValue computeValue() {
        int kind = this.kind;
        ProtoHolder protoHolder = this.proto;
        ProtoProperty protoProperty = this.property;
        TaskFactory taskFactory = this.context;
        switch (kind) {
            case 0: {
                // The owning item is resolved on each call, so two calls can see different items
                // if the components' node changes in between.
                ItemNode itemResolveItem = taskFactory.resolveItem((DeclarationNode) taskFactory.components.node);
                k2_2.d(itemResolveItem);
                ResponseCallable responseCallable = ((ComponentRegistry) taskFactory.components.registry).callable;
                TypeRef returnType = protoProperty.getReturnType();
                k2_2.f("property.returnType", returnType);
                return (ConstantValue) responseCallable.loadConstant(itemResolveItem, protoHolder, returnType);
            }
            default: {
                ItemNode itemResolveItem2 = taskFactory.resolveItem((DeclarationNode) taskFactory.components.node);
                k2_2.d(itemResolveItem2);
                ResponseCallable responseCallable2 = ((ComponentRegistry) taskFactory.components.registry).callable;
                TypeRef returnType2 = protoProperty.getReturnType();
                k2_2.f("property.returnType", returnType2);
                // Any kind other than 0 ends up here, so kind 2 and any unexpected kind both load
                // the default value rather than the constant.
                return (ConstantValue) responseCallable2.loadDefaultValue(itemResolveItem2, protoHolder, returnType2);
            }
        }
    }
}
