// Stand-in for a string-building helper, under its recovered generated name.
package c.a.a.a;

public final class a_2 {
    public static String k(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
