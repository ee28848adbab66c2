/*
 * A single-method contract that maps a stack trace array to a filtered array.
 */
package app.trace;

public interface StackTraceFilter {
   public StackTraceElement[] filter(StackTraceElement[] stack);
}
