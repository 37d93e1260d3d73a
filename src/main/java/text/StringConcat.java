package text;

/**
 * Joins the string forms of its parts in order, as string concatenation does.
 */
public abstract class StringConcat {
    public static StringBuilder builder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String concat(Object... parts) {
        return builder(parts).toString();
    }
}
