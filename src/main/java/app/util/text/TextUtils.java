/*
 * Static helpers that join values into strings or StringBuilders, log warnings, map a frame
 * position through a scale, fill a map and start an ExoPlayer Format.Builder. Each call stands
 * alone and shares no state. Some methods append to a builder the caller passes in, so that
 * builder keeps the added text after the call.
 */
package app.util.text;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Format;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class TextUtils {
    /**
     * Shifts by the reference position, scales, then translates. For example, value 10, reference
     * 4, factor 2 and translation 1 give (10 - 4) * 2 + 1 = 13.
     */
    public static float scaleOffset(float value , float refFramePosition , float scaleFactor , float unscaledTranslation) {
        return (value - refFramePosition) * scaleFactor + unscaledTranslation;
    }

    /**
     * Returns a new Format.Builder with only the id set, so the caller can go on chaining setters
     * before build.
     */
    public static Format.Builder createBuilder(int value) {
        Format.Builder builder = new Format.Builder();
        builder.setId(value);
        return builder;
    }

    public static StringBuilder startMessage(String message) {
        return (new StringBuilder()).append(message);
    }

    /**
     * Each call makes a new builder. For example, ("size ", 3, " px") holds "size 3 px".
     */
    public static StringBuilder buildMessage(String prefix, int value, String suffix) {
        return (new StringBuilder()).append(prefix).append(value).append(suffix);
    }

    public static StringBuilder concatPair(String keyA, String keyB) {
        return (new StringBuilder()).append(keyA).append(keyB);
    }

    /**
     * The puts run in this order, so equal keys keep the later value. For example, if key1 equals
     * key3, intValue3 wins.
     */
    public static void putEntries(int value, HashMap map, String key, int intValue1, String key1, int intValue2, String key2, int intValue3, String key3) {
        map.put(key, value);
        map.put(key1, intValue1);
        map.put(key2, intValue2);
        map.put(key3, intValue3);
    }

    public static void warnWithInt(String prefix, int value, String tag) {
        Log.w(tag, prefix + value);
    }

    public static void warnWithStrings(String strA, String strB, String tag) {
        Log.w(tag, strA + strB);
    }

    /**
     * The caller's builder keeps the appended message after this call returns.
     */
    public static void appendAndWarn(StringBuilder builder, String message, String tag) {
        builder.append(message);
        Log.w(tag, builder.toString());
    }

    public static String appendViewState(RecyclerView view, StringBuilder builder) {
        // Uses the view's, adapter's, layout manager's and context's toString. A null adapter or
        // layout manager prints as "null" rather than throwing.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * Java string concatenation prints a null prefix or suffix as "null".
     */
    public static String concatLong(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The fragment is rendered by its toString, and a null fragment becomes "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Appends to the caller's builder and returns the whole text. For example, a builder holding
     * "at " with 5 and " rows" returns "at 5 rows".
     */
    public static String appendIntAndString(StringBuilder builder, int value, String message) {
        builder.append(value);
        builder.append(message);
        return builder.toString();
    }

    /**
     * The parser's position description comes first, then the message. The caller's builder keeps
     * both.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String message) {
        builder.append(parser.getPositionDescription());
        builder.append(message);
        return builder.toString();
    }
}
