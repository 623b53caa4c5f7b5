/*
 * Wraps a download-and-hand-off task as a Runnable that captures a URL string, an Activity and an
 * ImageView. When run, it builds a URL from the string, gets an InputStream for it through a
 * helper, turns that stream into a Bitmap, wraps this object and the bitmap in a
 * MediaMetadataCompat$longKey$5$1, and passes the Activity and that wrapper to a helper. An
 * IOException at any of these steps goes to a handler that hands the exception to a helper and
 * prints a parsed number. Every method runs a loop over a switch on an int j, and its branches
 * read and sometimes overwrite static int fields of helper classes. The static arrays cO, cN and
 * cM are filled once in the static block and read back through getters to steer run, eF and eG.
 */
package android.support.v4.media;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Instances come only from the three-argument constructor, and run is the one instance method.
 * Every other method is static and takes its inputs as parameters. The Object-taking statics cast
 * their arguments to a fixed type, so passing anything else throws ClassCastException at the cast.
 */
class MediaMetadataCompat$longKey$5 implements Runnable {
    /**
     * Two-entry array set only in the static block. run reads entry 0 to pick its first branch and
     * entry 1 after an IOException. Its getter returns this very array, so a write through the
     * returned reference changes cO for every later reader.
     */
    private static int[] cO;
    /**
     * One-entry array set only in the static block and read through its getter by eG, where entry
     * 0 becomes code3 and is tested with code3 >= 0 before it is copied on into code5 and code4.
     */
    private static int[] cN;
    /**
     * One-entry array set only in the static block and read through its getter by eF. Its single
     * entry is the same number that eF stores in code2, and eF's branches compare values derived
     * from both.
     */
    private static int[] cM;
    /**
     * The URL text set by the constructor. run turns it into a java.net.URL, so a malformed string
     * throws MalformedURLException. That is a subclass of IOException, so it lands in run's error
     * path and not in the caller.
     */
    final String val$imgUrl;
    /**
     * The Activity set by the constructor. It is read back through eD and the two Object-taking
     * accessors, and run passes it as the first argument to eF.
     */
    final Activity val$activity;
    /**
     * Final and package-private like the other two captured values, so it is fixed once the
     * constructor returns and other classes in this package can reach it.
     */
    final ImageView val$imageView;

    // Every method is a flattened state machine: the next state comes from a key string looked up by the helpers.
    static {
        // The starting state comes from a helper call, so which array gets assigned first is
        // decided at run time, not by the order of the cases below.
        int j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e5\u06e0\u06e4");
        l1: while (true) {
            String jump;
            switch (j) {
                // Both branches leave this state. One sets a helper field to 3 and takes the
                // shared lookup after the switch, and the other computes j straight from a helper
                // field.
                case 1746718:
                    // In Java, / binds tighter than |, so the quotient by 7164 is formed first and
                    // then ORed with the other field. A negative result from either operand makes
                    // the test true.
                    if ((_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ | _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ / 7164) <= 0) {
                        _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ = 3;
                        jump = "\u06e5\u06e8\u06e8";
                        break;
                    }
                    j = _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ + _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ 0x1abce3;
                    continue;
                case 1749759:
                    // The product is at most zero when either factor is zero or the two factors
                    // have opposite signs. In that case a helper method runs and the lookup
                    // restarts from the same key as the block's entry.
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ * (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ % 1853) <= 0) {
                        _u6e7u6e2u6e2u6e5._۠ۡۤۦ();
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e5\u06e0\u06e4");
                        continue;
                    }
                    j = (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ | _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ) + 1750539;
                    continue;
                // This is the only state that leaves the static block. Arrays not yet assigned by
                // then stay null, and the getters would return null for them.
                case 1751560:
                    break l1;
                case 1752489:
                    // The three arrays are filled in separate states, and nothing else in the
                    // class writes to them. This block is therefore their only source, and run and
                    // eF index them without a null check.
                    cO = new int[]{2883108, 12227411};
                    j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e8\u06e2\u06e7");
                    continue;
                case 1754474:
                    cM = new int[]{2510681};
                    // The divisor is the helper field XORed with 0xffffe558, which is zero only
                    // when the field equals that mask; a zero divisor would throw
                    // ArithmeticException. Java's % takes the sign of the dividend, so the test
                    // holds whenever the dividend is non-negative.
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ % (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ 0xffffe558) >= 0) {
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e2\u06e5\u06e2");
                        continue;
                    }
                    jump = "\u06e2\u06e5\u06e2";
                    break;
                case 1755437:
                    cN = new int[]{20301077};
                    // The inner remainder is the divisor here. If the helper field is a multiple
                    // of 9598, including zero, it is 0 and the division throws ArithmeticException
                    // out of class initialisation.
                    if (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ / (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ % 9598) != 0) {
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06df\u06e0\u06df");
                        continue;
                    }
                    jump = "\u06e7\u06e2\u06e5";
                    break;
                // A value with no case leaves j unchanged and re-enters the switch with that same
                // value.
                default:
                    continue;
            }
            // Cases that break rather than continue all end here, and each has already chosen its
            // key in jump before breaking.
            j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump);
        }
    }

    /**
     * The three fields are assigned before the loop begins, so they are set even if the parse
     * below throws and the constructor does not return normally.
     */
    MediaMetadataCompat$longKey$5(String imgUrl, Activity activity, ImageView imageView) {
        val$imgUrl = imgUrl;
        val$activity = activity;
        val$imageView = imageView;
        // Holds the parsed value. It stays null until state 56421 runs, so a path that prints
        // first prints null.
        Float fl = null;
        int j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e7\u06e3\u06e4");
        while (true) {
            String jump2;
            String jump3;
            switch (j) {
                case 56421:
                    // Float.valueOf throws NumberFormatException if the helper's string is not a
                    // valid float. The exception leaves the constructor, and no instance is
                    // returned to the caller.
                    fl = Float.valueOf(_u6dfu6e4u6dfu6e6u6e6._ۣ۟ۤۥۧ("Tqak7K4Lu"));
                    // If the helper field is non-negative, a helper method runs first. Both
                    // branches then move on to a new state through a key lookup.
                    if (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ >= 0) {
                        _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ();
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e7\u06e7\u06e2");
                        continue;
                    }
                    jump3 = "\u06e2\u06e6\u06e0";
                    break;
                case 56505:
                    j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e7\u06e7\u06e2");
                    continue;
                case 1749728:
                    // The multiplier -1039 flips the sign of the helper field, so the remainder
                    // can be zero, and division by zero throws, when the field is zero.
                    if (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ % (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ * -1039) >= 0) {
                        jump3 = "\u06df\u06e8\u06e7";
                        break;
                    }
                    // Any int XORed with itself is 0, so this always sets j to 1754504 and lands
                    // on the case just below, whatever the helper field holds.
                    j = (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ ^ _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ) + 1754504;
                    continue;
                case 1749788:
                    // The println(Object) overload prints the text null when fl has not been set
                    // yet.
                    System.out.println(fl);
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ % (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ | 0x5e9) >= 0) {
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e3\u06e8");
                        continue;
                    }
                    jump2 = "\u06e7\u06e7\u06e2";
                    j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump2);
                    continue;
                case 1754504:
                    // This state calls a helper method and branches on its result; a further test
                    // on helper fields picks one of two lookups.
                    if (_u6e4u6e2u6e5u6e8._۟ۤۤۢ۠() <= 0) {
                        if ((_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ | _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ % 3847) >= 0) {
                            jump2 = "\u06e6\u06df";
                            j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump2);
                            continue;
                        }
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e3\u06e8");
                        continue;
                    }
                    j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e7\u06e7\u06e2");
                    continue;
                // This is the only return in the constructor, so construction ends only when a
                // lookup yields this value.
                case 1754626:
                    return;
                default:
                    continue;
            }
            j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ(jump3);
        }
    }

    /**
     * Delegates to the accessor that reads val$imgUrl from the given object. That accessor already
     * returns String, so this cast cannot fail, and a null loader fails inside the accessor.
     */
    public static String eA(MediaMetadataCompat$longKey$5 loader) {
        return (String) _ۤۦۤ(loader);
    }

    /**
     * Passes the URL to a helper and returns its InputStream unchanged. The declared IOException
     * lets a failure from that helper travel up through the stream accessor to run's catch.
     */
    public static InputStream eB(URL url) throws IOException {
        return _u6e4u6e2u6e5u6e8._۟ۥۣۦ(url);
    }

    /**
     * Passes the stream to a helper and returns its Bitmap unchanged. Nothing here checks for
     * null, so whatever the helper yields reaches run as bitmap.
     */
    public static Bitmap eC(InputStream stream) {
        return _u6dfu6e3u6e7u6dfu6e5.ۦۢۢۦ(stream);
    }

    /**
     * Delegates to the accessor that casts to this class and reads val$activity. A loader of
     * another type would fail with ClassCastException inside that accessor.
     */
    public static Activity eD(MediaMetadataCompat$longKey$5 loader) {
        return (Activity) _۠ۡۦۣ(loader);
    }

    /**
     * The only exit is the constructor call at state 1746782, so a call that returns always yields
     * a new MediaMetadataCompat$longKey$5$1 built from both arguments.
     */
    public static MediaMetadataCompat$longKey$5$1 eE(MediaMetadataCompat$longKey$5 loader, Bitmap bitmap) {
        int j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06df\u06e2\u06e1");
        while (true) {
            switch (j) {
                case 1746782:
                    return new MediaMetadataCompat$longKey$5$1(loader, bitmap);
                case 1748737:
                    {
                        String jump;
                        // The divisor is the helper field plus 67, so a field value of -67 throws
                        // ArithmeticException. Otherwise the quotient is non-zero only when the
                        // field's magnitude is at least that of the divisor.
                        if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ / (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + 67) != 0) {
                            _u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ();
                            jump = "\u06e3\u06e1\u06e8";
                        } else {
                            jump = "\u06df\u06e2\u06e1";
                        }
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump);
                        continue;
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * The single outward effect is the helper call at state 1750779, which receives activity and
     * runnable unchanged. The four code locals shuttle a value taken from cM and the constant in
     * code2 between states, and they only steer branches.
     */
    public static void eF(Activity activity, Runnable runnable) {
        int j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06e3\u06e7\u06df");
        int code = 0;
        int code2 = 0;
        int code3 = 0;
        int code4 = 0;
        while (true) {
            String jump;
            String jump2;
            switch (j) {
                case 56480:
                    if (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ >= 0) {
                        _u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ();
                        jump = "\u06e6\u06e0\u06df";
                        break;
                    }
                    j = (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ | _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ) ^ 0xffe548ed;
                    continue;
                case 1748617:
                    // The AND/OR mix of code, its complement and two masks forms the divisor. Only
                    // a remainder equal to the constant stored in code2 and cM sends j to 1754600
                    // plus a quotient, and any other remainder chooses one of two keys.
                    if (code % (0xfbc9e8b8 & code | ~code & 0x4361747) != 2510681) {
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() >= 0 ? "\u06e8\u06e7\u06e5"
                                : "\u06e6\u06e0\u06e3");
                        continue;
                    }
                    // Java integer division truncates toward zero, so when the first field is
                    // smaller in magnitude than the second, the quotient is 0 and j becomes
                    // exactly 1754600. A zero second field throws ArithmeticException.
                    j = _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ / _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ + 1754600;
                    continue;
                case 1749636:
                    if (_u6dfu6e3u6e7u6dfu6e5.ۦۣۥۦ() <= 0) {
                        _u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ();
                        jump2 = "\u06e1\u06df\u06e7";
                        // The value in code3 moves to code4 on both branches, so later states see
                        // the same number wherever this state goes.
                        code4 = code3;
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump2);
                        continue;
                    }
                    code4 = code3;
                    j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e2\u06e7\u06df");
                    continue;
                case 1749818:
                    if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ + (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + 1144) <= 0) {
                        _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ = 61;
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e5\u06e4\u06e0");
                        // code takes the value held in code4 here, and that is the number the
                        // remainder test at state 1748617 works on.
                        code = code4;
                        continue;
                    }
                    jump = "\u06e8\u06e7\u06e5";
                    code = code4;
                    break;
                case 1750779:
                    // This is where the caller's pair leaves eF. After the call, a helper result
                    // picks either a lookup or an arithmetic value for the next state.
                    _u6e7u6e2u6e2u6e5._۟ۤ۟ۨۤ(activity, runnable);
                    j = _u6e4u6e2u6e5u6e8._۟ۤۤۢ۠() <= 0 ? _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e3\u06e7\u06df")
                            : (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ | _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ) ^ 0xffe53cf2;
                    continue;
                case 1751776:
                    if (_u6e7u6e2u6e2u6e5._۠ۡۤۦ() >= 0) {
                        _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ = 48;
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e8\u06e5\u06e3");
                        continue;
                    }
                    j = _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ * _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ 0x1ad478;
                    continue;
                case 1752484:
                    // A negative value taken from cM skips the inner tests and goes straight to
                    // the quotient-based state near 1754600.
                    if (code3 >= 0) {
                        if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ <= 0) {
                            _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ();
                            j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06e8\u06e0\u06e3");
                            continue;
                        }
                        j = (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ | _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ) + 1749669;
                        continue;
                    }
                    j = _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ / _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ + 1754600;
                    continue;
                case 1752609:
                case 1755371:
                    if (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ - _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ % -781 >= 0) {
                        _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ = 94;
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e6\u06e6\u06e5");
                        continue;
                    }
                    j = _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ * _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ + 1586633;
                    continue;
                case 1753449:
                    if (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ >= 0) {
                        _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ = 94;
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e5\u06e0\u06df");
                        code4 = code2;
                        continue;
                    }
                    j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e4\u06e8\u06e4");
                    code4 = code2;
                    continue;
                case 1753669:
                    // This requires cM to have been assigned by the static block; if the getter
                    // returned null, indexing would throw NullPointerException.
                    code3 = _۟ۦۧ۟()[0];
                    if ((_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ ^ _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ - 6826) <= 0) {
                        _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ = 16;
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e2\u06e1\u06e3");
                        continue;
                    }
                    jump2 = "\u06e5\u06e0\u06df";
                    j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump2);
                    continue;
                case 1754597:
                    // The only return in eF. It is reached only by a computed or looked-up state
                    // value, never by falling through.
                    return;
                case 1755526:
                    j = _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ / _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ + 1754600;
                    continue;
                case 1755590:
                    if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ * (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ 0x18a1) <= 0) {
                        // This is the same number as the single entry of cM, so code2 and the
                        // array-derived code3 can match in the remainder test.
                        code2 = 2510681;
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e2\u06e7\u06df");
                        continue;
                    }
                    j = 1748452 + _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ % _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ;
                    code2 = 2510681;
                    continue;
                default:
                    continue;
            }
            j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump);
        }
    }

    /**
     * The caller's exception goes out only at state 1754379, to a helper. The method also parses
     * and prints a number, and it steers its branches with cN's entry and the constant stored in
     * code2.
     */
    public static void eG(IOException e) {
        int j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e7\u06df\u06e3");
        // Stays 0 until state 1749821 parses a value, so reaching the print first outputs 0.
        int number = 0;
        int code2 = 0;
        int code3 = 0;
        int code4 = 0;
        int code5 = 0;
        while (true) {
            // Cases that break out of this labelled block skip the post-switch test and take the
            // fixed lookup at its end instead.
            l2: {
                String jump;
                String jump2;
                String jump3;
                String jump4;
                String jump5;
                switch (j) {
                    case 56328:
                        return;
                    case 56417:
                        if ((_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ | _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ / 1860) <= 0) {
                            _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ = 99;
                            j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e4\u06e2\u06e6");
                            code5 = code2;
                            continue;
                        }
                        code5 = code2;
                        break l2;
                    case 1748676:
                        // Only a non-negative entry from cN goes on to the lookup here; a negative
                        // one breaks to the shared post-switch test.
                        if (code3 >= 0) {
                            if (_u6dfu6e3u6e7u6dfu6e5.ۦۣۥۦ() <= 0) {
                                _u6dfu6e3u6e7u6dfu6e5.ۦۣۥۦ();
                            }
                            j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e5\u06e0\u06e1");
                            continue;
                        }
                        break;
                    case 1748707:
                        jump4 = "\u06e8\u06e5\u06e4";
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump4);
                        continue;
                    case 1749821:
                        // Integer.parseInt throws NumberFormatException for text that is not a
                        // base-10 int, and that exception leaves eG unhandled.
                        number = Integer.parseInt(_u6e3u6e6u6e4u6e8._ۨ۟ۢۤ("d7QaF0IDx"));
                        if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ >= 0) {
                            j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e5\u06e6\u06e1");
                            continue;
                        }
                        jump5 = "\u06e3\u06e8\u06e3";
                        j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ(jump5);
                        continue;
                    case 1750686:
                        // The factor field % -4874 has the sign of the field, so the product is
                        // non-negative for any non-zero field, and the test is true only when the
                        // field is zero or the product overflows to a negative value.
                        if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ * (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ % -4874) <= 0) {
                            _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ = 95;
                            jump3 = "\u06e8\u06e4\u06e7";
                            j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump3);
                            continue;
                        }
                        j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ ^ 0x1ac5a7;
                        continue;
                    case 1750781:
                    case 1755527:
                        if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ <= 0) {
                            jump4 = "\u06e3\u06e1\u06df";
                            j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump4);
                            continue;
                        }
                        j = (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ) + 1752690;
                        continue;
                    case 1750814:
                        // Prints number to standard output; number holds whatever state 1749821
                        // parsed, or 0 if that state has not run yet.
                        System.out.println(number);
                        if ((_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ | (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ | 0xfffff4f1)) >= 0) {
                            _u6e7u6e2u6e2u6e5._۠ۡۤۦ();
                            jump5 = "\u06e8\u06e5\u06e4";
                            j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ(jump5);
                            continue;
                        }
                        jump2 = "\u06e0\u06e8";
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump2);
                        continue;
                    case 1751592:
                        if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ + _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ * -6794 >= 0) {
                            j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e5\u06e7\u06e6");
                            // Both branches set code2 to the same constant, the value that state
                            // 1755367 later looks for in its bit expression.
                            code2 = 2393088;
                            continue;
                        }
                        j = (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ | _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ) + 1755696;
                        code2 = 2393088;
                        continue;
                    case 1752461:
                        break;
                    case 1752486:
                        if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ - _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ * 4103 >= 0) {
                            _u6e7u6e2u6e2u6e5._۠ۡۤۦ();
                            // The entry taken from cN is copied into code5 on both paths, and
                            // state 1752708 then copies it into code4.
                            code5 = code3;
                            break l2;
                        }
                        j = _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ + _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ ^ 0x1abf65;
                        code5 = code3;
                        continue;
                    case 1752672:
                        j = _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ() <= 0
                                ? _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e6\u06e8\u06e0")
                                : _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e0\u06e8");
                        continue;
                    case 1752708:
                        jump3 = "\u06e4\u06e2\u06e6";
                        code4 = code5;
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump3);
                        continue;
                    case 1754379:
                        // The exception given to eG is passed here and nowhere else.
                        _u6dfu6e3u6e7u6dfu6e5._ۣ۟ۢۤۨ(e);
                        if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ <= 0) {}
                        jump2 = "\u06e7\u06e2\u06e2";
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump2);
                        continue;
                    case 1754471:
                        // Reads entry 0 of cN through its getter, which returns the array itself.
                        code3 = _۟ۥۣۣۤ()[0];
                        if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ - _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ / -4693 <= 0) {
                            _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ();
                            jump = "\u06e5\u06df\u06e7";
                            j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump);
                            continue;
                        }
                        jump2 = "\u06e1\u06e1\u06e4";
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump2);
                        continue;
                    case 1754534:
                        if (_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() >= 0) {
                            String jump6;
                            if ((_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ | (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ | 0xfffff467)) >= 0) {
                                _u6e7u6e2u6e2u6e5._۠ۡۤۦ();
                                jump6 = "\u06e7\u06e4\u06e3";
                            } else {
                                jump6 = "\u06e2\u06e7\u06e2";
                            }
                            j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump6);
                            continue;
                        }
                        j = _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ() <= 0
                                ? _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e6\u06e8\u06e0")
                                : _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e0\u06e8");
                        continue;
                    case 1755367:
                        // The bit expression is built from code4 and two masks. Only when it
                        // equals the constant in code2 does the switch break to the shared test
                        // below; otherwise a lookup picks the next state.
                        if (((~(0xfe66964a & code4 | ~code4 & 0x19969b5) ^ code4) & code4) != 2393088) {
                            if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ <= 0) {
                                _u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ();
                                j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e0\u06e8");
                                continue;
                            }
                            jump = "\u06e3\u06e4";
                            j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump);
                            continue;
                        }
                        break;
                    default:
                        continue;
                }
                // Shared by every case that breaks the switch: a helper field test either calls a
                // helper and looks up a key, or adds 1754516 to an XOR of two fields.
                if (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ - (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ ^ 0xfffffad9) >= 0) {
                    _u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ();
                    j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e0\u06df\u06e2");
                    continue;
                }
                j = (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ) + 1754516;
                continue;
            }
            // Reached only through break l2, and it always looks up the same key.
            j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e1\u06e2\u06e4");
        }
    }

    /**
     * Casts the argument to this class and returns its Activity through eD. result starts as null,
     * takes the found value only at state 1750571, and is set to null again at state 1749696, so
     * the value returned depends on which of those states ran last.
     */
    public static Activity _۟ۡۢۥۤ(Object obj) {
        int j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e0\u06e6\u06e5");
        Activity found = null;
        Activity result = null;
        while (true) {
            String jump;
            switch (j) {
                case 1747686:
                    break;
                case 1747871:
                    if (_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() <= 0) {
                        j = _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + 1755380;
                        continue;
                    }
                    break;
                case 1748766:
                    return result;
                case 1748893:
                    {
                        String jump2;
                        if ((_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ % -1154) <= 0) {
                            _u6e4u6e2u6e5u6e8._۟ۤۤۢ۠();
                            jump2 = "\u06e3\u06e2";
                        } else {
                            jump2 = "\u06e0\u06e6\u06e5";
                        }
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump2);
                        continue;
                    }
                case 1749696:
                    if (_u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ() <= 0) {
                        _u6e7u6e2u6e2u6e5._۠ۡۤۦ();
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e7\u06e4\u06e8");
                        result = null;
                        continue;
                    }
                    jump = "\u06e5\u06e1\u06e8";
                    result = null;
                    j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump);
                    continue;
                case 1750571:
                    j = _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ * _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ 0xffe582fc;
                    result = found;
                    continue;
                case 1752524:
                    jump = "\u06e8\u06e5\u06e0";
                    j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump);
                    continue;
                case 1752608:
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ / (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + 9833) != 0) {
                        jump = "\u06e3\u06e0\u06e8";
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump);
                        continue;
                    }
                    j = _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ / _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ + 1749696;
                    continue;
                case 1754382:
                    // The cast throws ClassCastException for an object of any other class. This
                    // state always continues to a fixed key.
                    found = eD((MediaMetadataCompat$longKey$5) obj);
                    j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06e3\u06e0\u06e8");
                    continue;
                case 1754539:
                case 1755523:
                    j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ - _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ ^ 0xffe55527;
                    continue;
                default:
                    continue;
            }
            // Cases that break use this ternary: a helper method's sign picks either a key lookup
            // or an arithmetic value.
            j = _u6e7u6e2u6e2u6e5._۠ۡۤۦ() >= 0 ? _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e3\u06e2\u06e2")
                    : _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ % _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ 0xffe5417f;
        }
    }

    /**
     * Returns cO itself, not a copy, once state 1748893 has loaded it into codes and state 56448
     * has moved codes into result. Reaching state 1748640 resets result to null first.
     */
    public static int[] _۟ۡۥۣۨ() {
        int j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e6\u06e8\u06e6");
        int[] codes = null;
        int[] result = null;
        while (true) {
            String jump;
            String jump2;
            String jump3;
            switch (j) {
                case 56448:
                    // If the helper field is a multiple of 1918, the remainder is 0 and the
                    // division throws ArithmeticException.
                    if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ / (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ % -1918) >= 0) {
                        _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ = 99;
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e1\u06e0\u06df");
                        result = codes;
                        continue;
                    }
                    jump2 = "\u06e8\u06e2\u06e8";
                    result = codes;
                    break;
                case 1748640:
                    if (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ * (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ - 1047) <= 0) {
                        _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ = 75;
                        jump = "\u06e2\u06e3\u06e1";
                        result = null;
                        j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ(jump);
                        continue;
                    }
                    jump = "\u06e5\u06df\u06e4";
                    result = null;
                    j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ(jump);
                    continue;
                case 1748893:
                    // Only this state reads cO, so an exit taken before it returns null.
                    codes = cO;
                    if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ * (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ + 5895) <= 0) {
                        _u6e4u6e2u6e5u6e8._۟ۤۤۢ۠();
                        jump2 = "\u06e4\u06e4";
                        break;
                    }
                    jump = "\u06e4\u06e4";
                    j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ(jump);
                    continue;
                case 1749696:
                    j = _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ % _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ 0xffe54751;
                    continue;
                case 1749729:
                case 1751778:
                    j = _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ / _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + 1755438;
                    continue;
                case 1751531:
                    if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ <= 0) {
                        _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ = 55;
                        j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06e4\u06e4\u06e5");
                        continue;
                    }
                    jump3 = "\u06e1\u06e0\u06df";
                    j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump3);
                    continue;
                case 1751653:
                    j = _u6e4u6e2u6e5u6e8._۟ۤۤۢ۠() <= 0 ? _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e6\u06e8\u06e1")
                            : _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ ^ _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ 0x1ac2c8;
                    continue;
                case 1752458:
                    if (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ / (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ 0x23b1) != 0) {
                        _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ = 65;
                        jump3 = "\u06e4\u06e0\u06e7";
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump3);
                        continue;
                    }
                    // XORing two helper fields and adding 1749557 yields the next state, so the
                    // target depends on both current field values.
                    j = (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ) + 1749557;
                    continue;
                case 1753700:
                    if (_u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ() > 0) {
                        if (_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() >= 0) {
                            _u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ();
                            j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e4\u06e8\u06e6");
                            continue;
                        }
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e1\u06e8\u06e4");
                        continue;
                    }
                    j = _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ % _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ 0xffe54751;
                    continue;
                case 1755438:
                    return result;
                default:
                    continue;
            }
            j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump2);
        }
    }

    /**
     * Returns the text of val$imgUrl by way of eA. run passes this result to new URL, so its value
     * decides whether that constructor throws.
     */
    public static String _۟ۡۨۦ۠(Object obj) {
        int j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e8\u06e6\u06e5");
        String value = null;
        String result = null;
        while (true) {
            String jump;
            switch (j) {
                case 56322:
                    if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ <= 0) {
                        _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ = 57;
                        j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06e8\u06e5\u06e8");
                        continue;
                    }
                    jump = "\u06e0\u06e3\u06e3";
                    break;
                case 56384:
                    if (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ >= 0) {
                        _u6e7u6e2u6e2u6e5._۠ۡۤۦ();
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06df\u06e8\u06e1");
                        continue;
                    }
                    j = _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ - _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ + 1752022;
                    continue;
                case 56510:
                    return result;
                case 1746968:
                    if (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ >= 0) {
                        _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ = 82;
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e2\u06e1\u06df");
                        continue;
                    }
                    j = _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ / _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ + 1755559;
                    continue;
                // When the helper result is at most zero, control falls through into the case
                // below and recomputes j from a square.
                case 1755559:
                    if (_u6e4u6e2u6e5u6e8._۟ۤۤۢ۠() > 0) {
                        j = _u6e7u6e2u6e2u6e5._۠ۡۤۦ() >= 0 ? _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e0\u06e1\u06e6")
                                : _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e6\u06e4\u06e6");
                        continue;
                    }
                case 1747717:
                    // Squaring the field can overflow int and wrap, so the resulting state follows
                    // two's-complement arithmetic rather than the true square.
                    j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ * _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ - 183716;
                    continue;
                case 1747776:
                case 1747935:
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ >= 0) {
                        _u6e7u6e2u6e2u6e5._۠ۡۤۦ();
                        jump = "\u06e6\u06e8\u06e0";
                        break;
                    }
                    j = _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ % _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ + 56671;
                    continue;
                case 1751531:
                    j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ + 56647;
                    result = null;
                    continue;
                case 1753576:
                    // The object is cast to this class before eA reads the field, so a wrong type
                    // fails here with ClassCastException.
                    value = eA((MediaMetadataCompat$longKey$5) obj);
                    if (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ >= 0) {
                        j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06e6\u06e4");
                        continue;
                    }
                    j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06e8\u06e5\u06e8");
                    continue;
                case 1755531:
                    if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ * (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ * -4195) >= 0) {
                        _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ = 96;
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e6\u06e4\u06e6");
                        result = value;
                        continue;
                    }
                    j = _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ 0xffff20a4;
                    result = value;
                    continue;
                default:
                    continue;
            }
            j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump);
        }
    }

    /**
     * Casts the first argument to Activity and the second to Runnable, then gives both to eF.
     * Either cast can throw ClassCastException before eF is entered.
     */
    public static void _۟ۢۥۧ(Object obj, Object obj2) {
        int j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e0\u06e6\u06e0");
        while (true) {
            String jump;
            switch (j) {
                case 1746811:
                    return;
                case 1747866:
                    // A non-negative helper result skips this test and falls into the next case
                    // without a break.
                    if (_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() < 0) {
                        j = _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ * (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ | 0xfffff9df) <= 0
                                ? _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06e4\u06e3\u06e4")
                                : _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ * _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ ^ 0xffe29355;
                        continue;
                    }
                case 1747809:
                    {
                        if (_u6dfu6e3u6e7u6dfu6e5.ۦۣۥۦ() > 0) {
                            j = _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ / _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + 1749794;
                            continue;
                        }
                        _u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ();
                        jump = "\u06e0\u06e1\u06e6";
                        break;
                    }
                case 1749794:
                    if (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ >= 0) {
                        _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ = 65;
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e0\u06e4\u06e5");
                        continue;
                    }
                    j = _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ / _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + 1753478;
                    continue;
                case 1750597:
                case 1753477:
                    // Subtracting two helper fields and adding 1745314 gives the next state, and a
                    // state with no case repeats in place.
                    j = _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ - _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + 1745314;
                    continue;
                case 1751621:
                    j = _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ <= 0 ? _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e3\u06e3\u06e7")
                            : _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ % _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ + 1747855;
                    continue;
                case 1754657:
                    // This is the only place the pair leaves this method. Afterwards a helper
                    // result picks between restarting from the entry key and a lookup.
                    eF((Activity) obj, (Runnable) obj2);
                    if (_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() >= 0) {
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e0\u06e6\u06e0");
                        continue;
                    }
                    jump = "\u06df\u06e3\u06df";
                    break;
                default:
                    continue;
            }
            j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ(jump);
        }
    }

    /**
     * Casts the argument to InputStream and decodes it through eC. result becomes the decoded
     * Bitmap only at state 1755493, and state 1747779 sets it to null.
     */
    public static Bitmap _ۣ۟ۤ۠ۡ(Object obj) {
        int j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e3\u06e8\u06e1");
        Bitmap decoded = null;
        Bitmap result = null;
        while (true) {
            String jump;
            switch (j) {
                case 1747652:
                    return result;
                case 1747779:
                    j = _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ * _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + 2252944;
                    result = null;
                    continue;
                case 1747902:
                case 1755434:
                    // Any int XORed with itself is 0, so this always moves to 1747652, the return
                    // state, and gives back whatever result holds at that point.
                    j = (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ) + 1747652;
                    continue;
                case 1750532:
                    if (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ + _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ % 9791 >= 0) {
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e0\u06e7\u06e5");
                        continue;
                    }
                    jump = "\u06e8\u06e2\u06e4";
                    break;
                case 1750812:
                    if (_u6e7u6e2u6e2u6e5._۠ۡۤۦ() < 0) {
                        j = _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ * _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + 2238087;
                        continue;
                    }
                    j = _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ / _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + 1754563;
                    continue;
                case 1752586:
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ >= 0) {
                        _u6e7u6e2u6e2u6e5._۠ۡۤۦ();
                        jump = "\u06df\u06e6\u06e2";
                        break;
                    }
                    j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ * _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ ^ 0x197b44;
                    continue;
                case 1753477:
                    // The cast throws ClassCastException for a non-stream argument. The decoded
                    // value sits in decoded until a later state copies it into result.
                    decoded = eC((InputStream) obj);
                    if ((_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ ^ _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + 9354) <= 0) {
                        _u6e7u6e2u6e2u6e5._۠ۡۤۦ();
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e5\u06e3\u06e8");
                        continue;
                    }
                    jump = "\u06e8\u06e4\u06e1";
                    break;
                case 1753694:
                    j = _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ / _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + 1754563;
                    continue;
                case 1754564:
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ >= 0) {
                        // Writes 0 into a helper field that other methods here use as a divisor,
                        // so later tests that divide by it directly can throw ArithmeticException.
                        _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ = 0;
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e0\u06df\u06e3");
                        continue;
                    }
                    jump = "\u06e0\u06e3\u06e6";
                    break;
                case 1755493:
                    result = decoded;
                    j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e0\u06df\u06e3");
                    continue;
                default:
                    continue;
            }
            j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump);
        }
    }

    /**
     * Returns cN itself once state 1749635 has loaded it into codes and state 1751685 has copied
     * it into result. State 1746691 clears result to null beforehand.
     */
    public static int[] _۟ۥۣۣۤ() {
        int j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e6\u06e7\u06df");
        int[] codes = null;
        int[] result = null;
        while (true) {
            String jump;
            String jump2;
            switch (j) {
                case 1746691:
                    if (_u6dfu6e3u6e7u6dfu6e5.ۦۣۥۦ() <= 0) {
                        jump = "\u06e3\u06e0\u06e5";
                        result = null;
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ(jump);
                        continue;
                    }
                    result = null;
                    break;
                case 1753662:
                    if (_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() <= 0) {
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(_u6e7u6e2u6e2u6e5._۠ۡۤۦ() >= 0 ? "\u06e4\u06e5\u06e6"
                                : "\u06e2\u06e1\u06e2");
                        continue;
                    }
                case 1748609:
                    {
                        // XORing with 0x100e can make the factor zero only when the field equals
                        // that mask. A negative product computes j by XOR, and any other product
                        // calls a helper and looks up a key.
                        if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ * (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ ^ 0x100e) < 0) {
                            j = _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ ^ _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ 0x1ac17f;
                            continue;
                        }
                        _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ();
                        jump2 = "\u06e8\u06e2\u06e6";
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ(jump2);
                        continue;
                    }
                case 1748671:
                    return result;
                case 1749577:
                case 1751528:
                    j = (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ | _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ) ^ 0xffe5501a;
                    continue;
                case 1749635:
                    // The only read of cN, so eG's later index sees null if the method returns
                    // before this state.
                    codes = cN;
                    j = _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ - _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ % -3482 <= 0
                            ? _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e1\u06df\u06df")
                            : _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ - _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ + 1753182;
                    continue;
                case 1750568:
                    j = _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ ^ _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ ^ 0xffe53f59;
                    continue;
                case 1751685:
                    if ((_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ ^ (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ | 0xffffef4d)) <= 0) {
                        j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06e4\u06e0\u06e4");
                        result = codes;
                        continue;
                    }
                    jump = "\u06e1\u06e1\u06df";
                    result = codes;
                    j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ(jump);
                    continue;
                case 1753607:
                    if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ <= 0) {
                        _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ = 26;
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e2\u06df\u06e6");
                        continue;
                    }
                    j = _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ % _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + 1746526;
                    continue;
                case 1755584:
                    if (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ >= 0) {
                        _u6e7u6e2u6e2u6e5._۠ۡۤۦ();
                        break;
                    }
                    jump2 = "\u06e4\u06e0\u06e4";
                    j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ(jump2);
                    continue;
                default:
                    continue;
            }
            j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e8\u06e7\u06df");
        }
    }

    /**
     * Returns cM itself. codes takes cM at state 1750757, and state 1754378 copies codes into
     * result, so result can be set before codes is, in which case null is returned.
     */
    public static int[] _۟ۦۧ۟() {
        int j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e8\u06e4\u06e1");
        int[] codes = null;
        int[] result = null;
        while (true) {
            String jump;
            String jump2;
            switch (j) {
                case 1746787:
                case 1751560:
                    // The inner remainder is the divisor here, so a helper field that is a
                    // multiple of 2628, including zero, throws ArithmeticException.
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ / (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ % 2628) <= 0) {
                        _u6e7u6e2u6e2u6e5._۠ۡۤۦ();
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e8\u06e6\u06e2");
                        continue;
                    }
                    j = (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ) + 1750062;
                    continue;
                case 1746935:
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ % (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ | 0xffffe56d) >= 0) {
                        _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ = 52;
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e8\u06e4\u06e1");
                        result = null;
                        continue;
                    }
                    result = null;
                    jump2 = "\u06e1\u06e1\u06e8";
                    break;
                case 1748680:
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ >= 0) {
                        jump2 = "\u06e1\u06e1\u06e8";
                        break;
                    }
                    jump2 = "\u06df\u06e2\u06e6";
                    break;
                case 1749729:
                    return result;
                case 1749764:
                    jump = "\u06df\u06e7\u06df";
                    j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump);
                    continue;
                case 1750757:
                    codes = cM;
                    if (_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() >= 0) {
                        _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ();
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e2\u06e4\u06e3");
                        continue;
                    }
                    // ORing a value with itself leaves it unchanged, so this is just the helper
                    // field XORed with 0x1ac5af.
                    j = (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ | _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ) ^ 0x1ac5af;
                    continue;
                case 1755493:
                    if (_u6e7u6e2u6e2u6e5._۠ۡۤۦ() < 0) {
                        j = _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ() <= 0
                                ? _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e7\u06df\u06e2")
                                : _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ * _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ ^ 0xffe1a277;
                        continue;
                    }
                // Reached by falling through from state 1755493 when the helper result is not
                // negative.
                case 1751680:
                    if (_u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ() <= 0) {
                        _u6dfu6e3u6e7u6dfu6e5.ۦۣۥۦ();
                        jump = "\u06e8\u06df\u06e1";
                    } else {
                        jump = "\u06e2\u06e5\u06e7";
                    }
                    j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump);
                    continue;
                case 1753480:
                    j = _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ / _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ 0x1ac960;
                    continue;
                case 1754378:
                    {
                        String jump3;
                        if (_u6dfu6e3u6e7u6dfu6e5.ۦۣۥۦ() <= 0) {
                            _u6dfu6e3u6e7u6dfu6e5.ۦۣۥۦ();
                            jump3 = "\u06e4\u06e5\u06e1";
                        } else {
                            jump3 = "\u06e2\u06e4\u06e3";
                        }
                        j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ(jump3);
                        // result is set after j is chosen, in the same state, so the following
                        // return state sees codes as it was when this state ran.
                        result = codes;
                        continue;
                    }
                default:
                    continue;
            }
            j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump2);
        }
    }

    /**
     * Reads val$activity straight from the cast argument at state 1747718. result copies it at
     * state 1747873, and state 1748671 resets result to null.
     */
    public static Activity _۠ۡۦۣ(Object obj) {
        int j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e5\u06df\u06e5");
        Activity value = null;
        Activity result = null;
        while (true) {
            String jump;
            switch (j) {
                case 1746814:
                case 1750533:
                    if (_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() >= 0) {
                        _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ();
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e4\u06e4\u06e5");
                        continue;
                    }
                    j = _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ - _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ 0x1aac2c;
                    continue;
                case 1747718:
                    // A null obj would throw NullPointerException on the field read, and an object
                    // of another class would fail the cast first.
                    value = ((MediaMetadataCompat$longKey$5) obj).val$activity;
                    j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e0\u06e6\u06e7");
                    continue;
                case 1747873:
                    if (_u6e4u6e2u6e5u6e8._۟ۤۤۢ۠() <= 0) {
                        _u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ();
                        result = value;
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e5\u06e2\u06e2");
                        continue;
                    }
                    result = value;
                    break;
                case 1748643:
                    return result;
                case 1748671:
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ * (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ ^ 0xffffe9d9) >= 0) {
                        _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ = 12;
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e6\u06e4\u06e5");
                        result = null;
                        continue;
                    }
                    result = null;
                    j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e5\u06e2\u06e2");
                    continue;
                case 1752459:
                    if (_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() < 0) {
                        j = _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ - _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ + 1748542;
                        continue;
                    }
                // Reached by falling through from state 1752459 when the helper result is not
                // negative; it then picks one of two keys by the sign of a helper field.
                case 1753575:
                    if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ <= 0) {
                        _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ = 1;
                        jump = "\u06e5\u06e3\u06e5";
                    } else {
                        jump = "\u06e5\u06e6\u06e0";
                    }
                    j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ(jump);
                    continue;
                case 1752549:
                    if (_u6e4u6e2u6e5u6e8._۟ۤۤۢ۠() <= 0) {
                        _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ();
                        break;
                    }
                    jump = "\u06df\u06e3\u06e2";
                    j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ(jump);
                    continue;
                case 1752671:
                    if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ <= 0) {
                        _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ();
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e0\u06e1\u06e7");
                        continue;
                    }
                    j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e1\u06e1\u06df");
                    continue;
                case 1752675:
                    j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ <= 0 ? "\u06e3\u06e1"
                            : "\u06e5\u06df\u06e5");
                    continue;
                default:
                    continue;
            }
            j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e1\u06e0\u06e2");
        }
    }

    /**
     * Reads val$imgUrl straight from the cast argument at state 1749826. State 1750563 copies it
     * into result, and state 1746939 resets result to null.
     */
    public static String _ۤۦۤ(Object obj) {
        int j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e1\u06e8\u06e2");
        String value = null;
        String result = null;
        while (true) {
            String jump;
            String jump2;
            switch (j) {
                case 1746939:
                    if (_u6e7u6e2u6e2u6e5._۠ۡۤۦ() >= 0) {
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e5\u06df\u06e2");
                        result = null;
                        continue;
                    }
                    jump = "\u06e4\u06e3\u06e6";
                    result = null;
                    break;
                case 1747652:
                    j = _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ + _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + 1747755;
                    continue;
                case 1747809:
                case 1751652:
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ >= 0) {
                        _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ = 48;
                        jump2 = "\u06e6\u06e3\u06e5";
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump2);
                        continue;
                    }
                    j = (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ ^ _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ) + 1752159;
                    continue;
                case 1748891:
                    if (_u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ() > 0) {
                        if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ % (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ * 6035) <= 0) {
                            _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ = 93;
                            j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06df\u06e7\u06e3");
                            continue;
                        }
                        j = _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ ^ _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ 0xffe54d5d;
                        continue;
                    }
                // Reached from state 1748891 by falling through when the helper result is at most
                // zero.
                case 1748768:
                    if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ <= 0) {
                        _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ = 13;
                        jump = "\u06e8\u06e0";
                        break;
                    }
                    jump = "\u06e0\u06df\u06e3";
                    break;
                case 1749826:
                    // The statement after this read has no body, so only the lookup that follows
                    // decides the next state.
                    value = ((MediaMetadataCompat$longKey$5) obj).val$imgUrl;
                    if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ * (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ 0x9d2) <= 0) {}
                    j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e3\u06e0\u06e0");
                    continue;
                case 1750563:
                    j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + 1752492;
                    result = value;
                    continue;
                case 1751494:
                    return result;
                case 1751623:
                    if (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ % -7975 >= 0) {
                        _u6e4u6e2u6e5u6e8._۟ۤۤۢ۠();
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e4\u06df\u06e1");
                        continue;
                    }
                    jump2 = "\u06e4\u06e4\u06e4";
                    j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump2);
                    continue;
                case 1752456:
                    j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e1\u06e8\u06e2");
                    continue;
                default:
                    continue;
            }
            j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump);
        }
    }

    /**
     * Casts its argument to IOException and passes it to eG, which is where run's caught
     * exceptions end up.
     */
    public static void ۥۣۨۢ(Object obj) {
        int j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e1\u06e2\u06e3");
        while (true) {
            String jump;
            switch (j) {
                case 1746813:
                    jump = "\u06df\u06e4\u06e1";
                    break;
                case 1746844:
                case 1748895:
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ >= 0) {
                        _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ = 37;
                        jump = "\u06e7\u06e7\u06e1";
                        break;
                    }
                    j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e3\u06e5\u06e5");
                    continue;
                case 1748706:
                    if (_u6e7u6e2u6e2u6e5._۠ۡۤۦ() < 0) {
                        if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ ^ 0xfffffc4d) >= 0) {
                            _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ = 64;
                            j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06e6\u06e4\u06e2");
                            continue;
                        }
                        // Any int minus itself is 0, and 0 XORed with 0x1ac169 is 1753449, so this
                        // branch always goes to the state that calls eG.
                        j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ - _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ 0x1ac169;
                        continue;
                    }
                case 1753572:
                    if ((_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ ^ _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ % -3907) <= 0) {
                        _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ();
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06df\u06e1\u06e8");
                        continue;
                    }
                    j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ - _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ ^ 0x1aa76f;
                    continue;
                case 1748771:
                    if (_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() >= 0) {
                        _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ = 57;
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e5\u06df\u06e2");
                        continue;
                    }
                    j = _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ * _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ ^ 0xffe41676;
                    continue;
                case 1750723:
                    return;
                case 1753449:
                    // A non-IOException argument fails here with ClassCastException before eG sees
                    // it.
                    eG((IOException) obj);
                    j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ * _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ + 1831573;
                    continue;
                default:
                    continue;
            }
            j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump);
        }
    }

    /**
     * Builds the Runnable wrapper through eE at state 1750785 and returns it from state 1750688.
     */
    public static MediaMetadataCompat$longKey$5$1 ۦۣۥۥ(Object obj, Object obj2) {
        int j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e2\u06e2\u06e5");
        MediaMetadataCompat$longKey$5$1 created = null;
        MediaMetadataCompat$longKey$5$1 result = null;
        while (true) {
            String jump;
            switch (j) {
                case 56383:
                    if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ / (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ | 0xfffff287) != 0) {
                        jump = "\u06e2\u06e5\u06e7";
                        break;
                    }
                    jump = "\u06e2\u06e5\u06e6";
                    break;
                case 56483:
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ * (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ / 9674) != 0) {
                        _u6dfu6e3u6e7u6dfu6e5.ۦۣۥۦ();
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e2\u06e5\u06e6");
                        result = created;
                        continue;
                    }
                    j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e3\u06e4\u06e1");
                    result = created;
                    continue;
                case 1749578:
                case 1749763:
                    // Any int XORed with itself is 0, so this always sets j to 1750688 and returns
                    // the current result.
                    j = (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ ^ _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ) + 1750688;
                    continue;
                case 1749669:
                    if (_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() <= 0) {
                        if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ <= 0) {
                            _u6e4u6e2u6e5u6e8._۟ۤۤۢ۠();
                            j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e3\u06e4\u06e1");
                            continue;
                        }
                        j = (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ ^ _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ) + 1751336;
                        continue;
                    }
                case 1752461:
                    if (_u6e7u6e2u6e2u6e5._۠ۡۤۦ() >= 0) {
                        _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ = 45;
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06df\u06df\u06e3");
                        continue;
                    }
                    j = (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ | _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ) + 1750854;
                    continue;
                case 1749764:
                    if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ - (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ + 9387) >= 0) {
                        _u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ();
                        j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e3\u06df\u06e1");
                        result = null;
                        continue;
                    }
                    // The field XORed with itself cancels, so j is always 0xdc3f, that is 56383,
                    // the case that picks between two lookups.
                    j = _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ 0xdc3f;
                    result = null;
                    continue;
                case 1750533:
                    jump = "\u06e2\u06e5\u06e7";
                    break;
                case 1750688:
                    return result;
                case 1750785:
                    // Casts to this class and to Bitmap; a null bitmap passes the cast and goes
                    // into the wrapper unchanged.
                    created = eE((MediaMetadataCompat$longKey$5) obj, (Bitmap) obj2);
                    j = 137333 + _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ * _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ;
                    continue;
                case 1751500:
                    if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ % (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + 9716) >= 0) {
                        _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ = 61;
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e1\u06e1\u06e2");
                        continue;
                    }
                    j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ - _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ ^ 0x1ab2b7;
                    continue;
                default:
                    continue;
            }
            j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ(jump);
        }
    }

    /**
     * Casts the argument to URL and gets its stream through eB. An IOException from eB leaves this
     * method at once and is not caught here.
     */
    public static InputStream ۦۧۥۣ(Object obj) throws IOException {
        int j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06e8\u06e7\u06e7");
        InputStream opened = null;
        InputStream result = null;
        while (true) {
            String jump;
            String jump2;
            switch (j) {
                case 1746689:
                    if (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ >= 0) {
                        _u6e7u6e2u6e2u6e5._۠ۡۤۦ();
                        j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ("\u06e4\u06e6\u06e7");
                        continue;
                    }
                    j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06e8\u06e6\u06e4");
                    continue;
                case 1748828:
                    // Subtraction binds tighter than XOR, so this is 0 ^ 0x1ac9c8, which is
                    // 1755592, the state that tests two helper results.
                    j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ - _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ ^ 0x1ac9c8;
                    continue;
                case 1749669:
                    // The stream is kept in opened; state 1750693 copies it into result, and state
                    // 1749727 resets result to null.
                    opened = eB((URL) obj);
                    if (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ * (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ / 7530) != 0) {
                        _u6dfu6e4u6dfu6e6u6e6._۟ۦۡ۟ۦ();
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e8\u06e7\u06e7");
                        continue;
                    }
                    j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e3\u06e4\u06e6");
                    continue;
                case 1749727:
                    if (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ >= 0) {
                        _u6dfu6e3u6e7u6dfu6e5.ۦۣۥۦ();
                        jump2 = "\u06e6\u06e7\u06e6";
                        result = null;
                        break;
                    }
                    jump2 = "\u06df\u06df\u06e1";
                    result = null;
                    break;
                case 1750632:
                case 1755558:
                    if (_u6dfu6e3u6e7u6dfu6e5.ۦۣۥۦ() <= 0) {
                        _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ = 70;
                        jump = "\u06e8\u06e6\u06e5";
                        j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump);
                        continue;
                    }
                    jump = "\u06e8\u06e0\u06e3";
                    j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump);
                    continue;
                case 1750693:
                    if ((_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ | _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ - 7877) >= 0) {
                        _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ = 16;
                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e3\u06e2\u06e7");
                        result = opened;
                        continue;
                    }
                    j = (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ | _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ) + 1755700;
                    result = opened;
                    continue;
                case 1751717:
                    jump = "\u06e6\u06e7\u06e6";
                    j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump);
                    continue;
                case 1753669:
                    j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e2\u06e4\u06e1");
                    continue;
                case 1755371:
                    return result;
                case 1755592:
                    if (_u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ() <= 0) {
                        if (_u6e4u6e2u6e5u6e8._۟ۤۤۢ۠() <= 0) {
                            _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ = 0;
                            j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e2\u06e4\u06e1");
                            continue;
                        }
                        jump2 = "\u06e2\u06e2\u06e5";
                        break;
                    }
                    jump = "\u06e6\u06e7\u06e6";
                    j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump);
                    continue;
                default:
                    continue;
            }
            j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ(jump2);
        }
    }

    // Loads the bitmap from val$imgUrl and hands a MediaMetadataCompat$longKey$5$1 for it to val$activity.
    @Override
    public void run() {
        int code = 0;
        // url, bitmap and code carry data between states. Later states read them and assume the
        // earlier states have already filled them in.
        int j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e4\u06e2\u06e7");
        URL url = null;
        Bitmap bitmap = null;
        while (true) {
            String jump;
            // The nested labels give each exit its own follow-up: l7 goes to a field test, l6 to
            // error handling, l5 and l4 to a jump2 lookup, and l3 and l2 to a jump lookup.
            l2: {
                l3: {
                    String jump2;
                    l4: {
                        l5: {
                            IOException error;
                            l6: {
                                l7: {
                                    String jump3;
                                    String jump4;
                                    switch (j) {
                                        case 56543:
                                            j = _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ - _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ
                                                    + 1752908;
                                            continue;
                                        case 1746690:
                                        case 1753539:
                                        case 1754410:
                                            // These three states share one exit that sets a fixed
                                            // key and looks it up.
                                            break l3;
                                        case 1746720:
                                            if ((_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ
                                                    | (_u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ | 0xffffdd92)) >= 0) {
                                                j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e7\u06e0\u06e3");
                                                continue;
                                            }
                                            j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e7\u06e1\u06e0");
                                            continue;
                                        case 1746877:
                                            // The bit expression mixes code, its complement and
                                            // two masks. A non-zero result leads to one of two
                                            // lookups, and zero sets j to 1755429 whenever the
                                            // helper field is non-zero.
                                            if (((~(0xfd0c3e7f & code | ~code & 0x2f3c180) ^ code) & code) != 0) {
                                                if ((_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ
                                                        | _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ + 291) <= 0) {
                                                    j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e6\u06e3\u06e0");
                                                    continue;
                                                }
                                                jump4 = "\u06e7\u06e2\u06df";
                                                j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump4);
                                                continue;
                                            }
                                            j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ % _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + 1755429;
                                            continue;
                                        case 1746879:
                                            try {
                                                // The branch never runs, but its throw statement
                                                // makes IOException possible in this try body, so
                                                // the following catch is allowed for a checked
                                                // exception.
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                // Loads entry 0 of cO; the test at state 1753574
                                                // uses its sign to choose between the field test and
                                                // the l7 exit.
                                                code = _۟ۡۥۣۨ()[0];
                                            } catch (IOException e) {
                                                error = e;
                                                break l6;
                                            }
                                            if (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ <= 0) {
                                                _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ = 37;
                                                break l5;
                                            }
                                            jump3 = "\u06e6\u06e4\u06e4";
                                            j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ(jump3);
                                            continue;
                                        case 1747649:
                                        case 1752735:
                                            break l7;
                                        case 1747651:
                                            jump2 = "\u06e6\u06e3\u06e0";
                                            break l4;
                                        case 1748645:
                                            // The only return from run, so it ends only when a
                                            // state lookup produces this value.
                                            return;
                                        case 1750686:
                                            try {
                                                // The URL text comes from val$imgUrl through the
                                                // accessor chain. A malformed value throws
                                                // MalformedURLException, which the catch below sends
                                                // to the handler.
                                                url = new URL(_۟ۡۨۦ۠(this));
                                            } catch (IOException e) {
                                                error = e;
                                                break l6;
                                            }
                                            if ((_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ | _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ - 5382)
                                                    >= 0) {
                                                _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ = 26;
                                                jump3 = "\u06e3\u06e4\u06df";
                                                j = _u6dfu6e4u6dfu6e6u6e6.ۦۤۤۥ(jump3);
                                                continue;
                                            }
                                            j = (_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ)
                                                    + 1755727;
                                            continue;
                                        case 1751554:
                                            j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ % _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + 1755429;
                                            continue;
                                        case 1751593:
                                            jump4 = "\u06e8\u06e2\u06df";
                                            j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump4);
                                            continue;
                                        case 1753574:
                                            // A negative code skips straight to break l7, and a
                                            // non-negative one checks a helper field before a
                                            // lookup or the l5 exit.
                                            if (code >= 0) {
                                                if ((_u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ
                                                        | (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ | 0x1e43)) >= 0) {
                                                    j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e7\u06e1\u06e0");
                                                    continue;
                                                }
                                                break l5;
                                            }
                                            break l7;
                                        case 1754438:
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                // Reads the Activity, builds the wrapper from this
                                                // object and bitmap, then hands both to eF. The
                                                // arguments are evaluated left to right, so the
                                                // Activity is fetched before the wrapper is created.
                                                _۟ۢۥۧ(_۟ۡۢۥۤ(this), ۦۣۥۥ(this, bitmap));
                                                // A plain break leaves only the switch, so the next
                                                // state comes from the fixed lookup after it.
                                                break;
                                            } catch (IOException e) {
                                                error = e;
                                                break l6;
                                            }
                                        case 1754468:
                                            // Subtracting 6541 gives a zero divisor when the field
                                            // equals 6541, which throws ArithmeticException.
                                            // Otherwise the sign of the remainder picks one of two
                                            // keys.
                                            j = _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ % (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ - 6541)
                                                    >= 0 ? _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e8\u06e2\u06df")
                                                    : _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ("\u06e5\u06e8\u06e2");
                                            continue;
                                        case 1754502:
                                            j = _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ - _u6e3u6e6u6e4u6e8._۟ۦۨۢۡ + 1752183;
                                            continue;
                                        case 1755376:
                                            try {
                                                // This needs url from state 1750686. ۦۧۥۣ declares
                                                // IOException, which is what makes this catch legal
                                                // without a dummy throw. The stream goes into _ۣ۟ۤ۠ۡ
                                                // and is closed when the try block ends.
                                                try (InputStream stream = ۦۧۥۣ(url)) {
                                                    bitmap = _ۣ۟ۤ۠ۡ(stream);
                                                }
                                            } catch (IOException e) {
                                                error = e;
                                                break l6;
                                            }
                                            // After a successful decode, a helper field test
                                            // either calls a helper and breaks to the shared
                                            // lookup, or sums two fields with 1747045.
                                            if (_u6e4u6e2u6e5u6e8._۟ۡۡۡۧ * (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ ^ 0x1c7d)
                                                    <= 0) {
                                                _u6e3u6e6u6e4u6e8._ۣ۟ۤۥۨ();
                                                break;
                                            }
                                            j = _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ + _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ
                                                    + 1747045;
                                            continue;
                                        case 1755429:
                                            if (_u6e7u6e2u6e2u6e5._۠ۡۤۦ() >= 0) {
                                                _u6dfu6e4u6dfu6e6u6e6._۟۠ۧۤۤ = 96;
                                                jump4 = "\u06e4\u06e2\u06e7";
                                                j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ(jump4);
                                                continue;
                                            }
                                            // Two helper fields XORed together and with
                                            // 0xffffe5482d... form the next state directly, so no
                                            // lookup runs on this branch.
                                            j = _u6dfu6e3u6e7u6dfu6e5._ۨۦۦۦ ^ _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ
                                                    ^ 0xffe5482d;
                                            continue;
                                        default:
                                            continue;
                                    }
                                    // Cases that use a plain break all continue from this one
                                    // fixed key.
                                    j = _u6dfu6e3u6e7u6dfu6e5._ۤۨۧۨ("\u06df\u06e5\u06e5");
                                    continue;
                                }
                                // The l7 exit leaves through l2 with a fixed key when the helper
                                // field is at most zero; otherwise it squares another field and
                                // adds 1489587.
                                if (_u6e3u6e6u6e4u6e8._۟ۦۨۢۡ <= 0) {
                                    _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ = 5;
                                    jump = "\u06e1\u06e0\u06e0";
                                    break l2;
                                }
                                j = _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ * _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ + 1489587;
                                continue;
                            }
                            // Every IOException caught in the switch ends up here and goes to the
                            // handler. run then keeps looping rather than returning, so the steps
                            // after a failed one can still run.
                            ۥۣۨۢ(error);
                            // Reads entry 1 of cO; a negative value breaks to l3, and a
                            // non-negative one is tested with a masked bit expression.
                            int code2 = _۟ۡۥۣۨ()[1];
                            if (code2 >= 0) {
                                if ((code2 & (~(0xfb4bfd3a & code2 | ~code2 & 0x4b402c5) ^ code2)) != 0) {
                                    if (_u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ >= 0) {
                                        _u6e7u6e2u6e2u6e5._ۣۣ۟ۧۧ = 25;
                                        j = _u6e3u6e6u6e4u6e8._ۣۡۤۡ("\u06e5\u06e8\u06e2");
                                        continue;
                                    }
                                    j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ("\u06df\u06df\u06e2");
                                    continue;
                                }
                                // This is reached when the bit expression is zero. For a non-zero
                                // helper field x, x % x is 0, so j becomes 1755429.
                                j = _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ % _u6e4u6e2u6e5u6e8._۟ۡۡۡۧ + 1755429;
                                continue;
                            }
                            break l3;
                        }
                        // Reached only through break l5, from a helper-field test in state 1746879
                        // or 1753574.
                        jump2 = "\u06df\u06e5\u06e3";
                    }
                    // Shared by the l4 and l5 exits, each of which has set jump2 before arriving
                    // here.
                    j = _u6e7u6e2u6e2u6e5._ۣ۟۟ۡۡ(jump2);
                    continue;
                }
                // Reached only through break l3, from the three-case group or a negative cO[1].
                jump = "\u06e1\u06e0\u06e4";
            }
            // Both paths through the l2 block meet here with jump already set.
            j = _u6e4u6e2u6e5u6e8._۟ۢۥۣۣ(jump);
        }
    }
}
