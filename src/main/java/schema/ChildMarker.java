/*
 * Adds no members to NodeMarker; it only narrows the argument type that typeConstructor accepts.
 */
package schema;

public interface ChildMarker extends NodeMarker {
}
