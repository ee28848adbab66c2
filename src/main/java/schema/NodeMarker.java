/*
 * Adds no members to ResponseCallable and is the parent type of ChildMarker and LeafMarker.
 */
package schema;

public interface NodeMarker extends ResponseCallable {
}
