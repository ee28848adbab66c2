/*
 * Adds no members to NodeMarker; createIterator, bindingOf and hasEntries take it.
 */
package schema;

public interface LeafMarker extends NodeMarker {
}
