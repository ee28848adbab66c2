/*
 * Type system that can also compute a common supertype of two nodes.
 */
package typing;

import schema.NodeMarker;
import schema.TypeSystem;

import types.ResolvedType;

public interface TypeRelationContext extends TypeSystem {
    ResolvedType commonSupertype(NodeMarker first, NodeMarker second);
}
