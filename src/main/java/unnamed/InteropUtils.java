/*
 * Groups small string-building, SharedPreferences and resource-comparison steps behind static
 * methods that keep no state of their own.
 */
package unnamed;

import android.content.SharedPreferences;

import com.torbetec.psitest.TabFragment3;

import java.util.List;

public abstract class InteropUtils {
    public static int lengthPlus(int base, String text) {
        // String.valueOf turns null into "null", so base 3 with "ab" gives 5, and base 3 with null
        // gives 7.
        return String.valueOf(text).length() + base;
    }

    public static String concatWithCapacity(int capacity, String first, String second, String third) {
        // The capacity only sizes the initial buffer, and any null piece is appended as "null".
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String concatLong(long value, String prefix) {
        // Prefix "id=" with value 42 gives "id=42", and a null prefix throws NullPointerException.
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        // The list is appended through its toString, so [1, 2] and ')' add "[1, 2])", and sb keeps
        // the change.
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static void clearPreferences(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public static void appendIntPairs(StringBuilder sb, int first, String firstText, int second, String secondText) {
        // Mutates sb in this order, so 2, "x", 3, "y" append "2x3y".
        sb.append(first);
        sb.append(firstText);
        sb.append(second);
        sb.append(secondText);
    }

    public static boolean matchesResource(TabFragment3 tabFragment3, int resId, String value) {
        // A null value throws NullPointerException, and an unknown resId makes getString throw.
        return value.equals(tabFragment3.getResources().getString(resId));
    }
}
