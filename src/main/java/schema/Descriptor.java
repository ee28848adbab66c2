/*
 * Adds no members to ResponseCallable; memberScope, bindDescriptor and returnTypeOf take it.
 */
package schema;

public interface Descriptor extends ResponseCallable {
}
