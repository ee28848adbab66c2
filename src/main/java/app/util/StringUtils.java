package app.util;

/**
 * Small helpers the model classes share for their toString and hashCode.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** One step of a data-class hash: (hash + value's hash, 0 for null) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends each part in order. */
    public static void appendAll(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
    }

    /** Appends value and the closing text, and returns the built string (data-class toString). */
    public static String appendClosing(StringBuilder sb, Object value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
