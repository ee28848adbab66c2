/*
 * Declares every query and conversion that code needs from a type backend. The marker interfaces
 * carry no members, so every inspection of a type goes through an implementation of this
 * interface. The methods classify holders and nodes with boolean tests, navigate by index and
 * count, and turn markers into ResolvedType, ServiceCardBinding, TypeEntry and similar results.
 * The argument type decides the group: ExecutorHolder, NodeMarker, LeafMarker, Descriptor,
 * EntryList or TypeEntry. Four methods return nothing, so their effect lies wholly in state the
 * implementation keeps.
 */
package schema;

import model.Classifier;
import model.MemberScope;
import model.ResolvedType;
import model.ServiceCardBinding;
import model.TypeArguments;
import model.TypeEntry;
import model.TypeKey;
import model.TypeShape;

import app.types.TypeConstructorWithProjection;

import typing.TypeIterator;
import typing.TypeSubstitutionState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface TypeSystem {
    boolean isReified(ResponseCallable responseCallable);

    /**
     * Handle values come only from this method; countOf and isSubtypeOf accept them back.
     */
    Handle handleAt(ExecutorHolder executorHolder, int index);

    Classifier parameterOf(ResponseCallable responseCallable);

    boolean isPrimitive(ExecutorHolder executorHolder);

    Collection membersOf(ExecutorHolder executorHolder);

    TypeArguments typeArguments(ResponseCallable responseCallable);

    ResolvedType lowerBound(NodeMarker nodeMarker, boolean flag);

    boolean isError(ExecutorHolder executorHolder);

    ResolvedType makeNullable(ResponseCallable responseCallable);

    NodeMarker withoutNullability(NodeMarker nodeMarker);

    List listChildren(ResponseCallable responseCallable);

    boolean isMarkedNullable(ResponseCallable responseCallable);

    ResolvedType typeConstructor(ChildMarker childMarker);

    void release(NodeMarker nodeMarker);

    boolean isFlexible(ExecutorHolder executorHolder);

    boolean isEmptyHandle(ExecutorHolder executorHolder);

    TypeIterator createIterator(LeafMarker leafMarker);

    LeafMarker constructorOf(NodeMarker nodeMarker);

    int indexOfEntry(TypeEntry entry);

    /**
     * Reads by position from an EntryList, the interface TypeCheckedList implements; countEntries
     * takes the same list type.
     */
    TypeEntry entryAt(EntryList entryList, int index);

    Set supertypesOf(NodeMarker nodeMarker);

    void reset(NodeMarker nodeMarker);

    void freeze(ResponseCallable responseCallable);

    /**
     * Its result can be read back through entryAt and countEntries, which take the same EntryList
     * type.
     */
    EntryList asCollection(NodeMarker nodeMarker);

    boolean sameType(NodeMarker nodeMarker, NodeMarker other);

    /**
     * Takes a raw ArrayList, so the element types are not checked at compile time.
     */
    ServiceCardBinding typeFromList(ArrayList arrayList);

    MemberScope memberScope(Descriptor descriptor);

    ResolvedType bindDescriptor(Descriptor descriptor);

    List listOfHandles(ExecutorHolder executorHolder);

    ServiceCardBinding bindingOf(LeafMarker leafMarker);

    boolean isValueClass(ExecutorHolder executorHolder);

    boolean isStable(ServiceCardBinding serviceCardBinding);

    boolean hasEntries(LeafMarker leafMarker);

    ServiceCardBinding typeOfEntry(TypeEntry entry);

    boolean isNullable(ExecutorHolder executorHolder);

    boolean isDefinitelyNotNull(NodeMarker nodeMarker);

    ServiceCardBinding typeOfNode(ResponseCallable responseCallable);

    boolean isInline(ExecutorHolder executorHolder);

    ResolvedType resolveBound(ResponseCallable responseCallable);

    boolean isLocal(LeafMarker leafMarker);

    int countOf(Handle handle);

    int sizeOf(ExecutorHolder executorHolder);

    /**
     * The only method that takes a TypeConstructorWithProjection; it yields the TypeEntry form
     * that indexOfEntry, isOpen and typeOfEntry accept.
     */
    TypeEntry wrapRaw(TypeConstructorWithProjection typeConstructorWithProjection);

    TypeKey keyOf(ResponseCallable responseCallable);

    TypeShape shapeOf(NodeMarker nodeMarker);

    ResolvedType promoteType(NodeMarker nodeMarker);

    Classifier classifierOf(NodeMarker nodeMarker);

    /**
     * Returns nothing, like release, reset and freeze, so callers see its effect only through
     * later queries.
     */
    void attachHandle(NodeMarker nodeMarker, ExecutorHolder executorHolder);

    boolean isInterface(NodeMarker nodeMarker);

    boolean isOpen(TypeEntry entry);

    boolean sameHandle(ExecutorHolder executorHolder, ExecutorHolder other);

    /**
     * Mixes argument kinds: a Handle, as produced by handleAt, tested against an ExecutorHolder.
     */
    boolean isSubtypeOf(Handle handle, ExecutorHolder executorHolder);

    boolean isAbstract(NodeMarker nodeMarker);

    boolean isSealed(NodeMarker nodeMarker);

    TypeEntry projectionAt(NodeMarker nodeMarker, int index);

    int countEntries(EntryList entryList);

    boolean isDynamic(ResponseCallable responseCallable);

    int rankOf(ResponseCallable responseCallable);

    ResponseCallable unwrapNode(ResponseCallable responseCallable);

    boolean isCaptured(NodeMarker nodeMarker);

    TypeSubstitutionState annotationsOf(NodeMarker nodeMarker);

    ResolvedType upperBound(ResponseCallable responseCallable);

    int countBindings(LeafMarker leafMarker);

    /**
     * Reads a TypeEntry by position from any ResponseCallable; projectionAt does the same for a
     * NodeMarker.
     */
    TypeEntry argumentAt(ResponseCallable responseCallable, int index);

    ResolvedType returnTypeOf(Descriptor descriptor);
}
