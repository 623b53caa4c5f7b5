/*
 * Runs a Runnable whose run method builds a String from createBuilder, a
 * DispatchStateFive.decodeRange slice of encodedStrings and the int read from
 * MediaMetadataCompat$longKey.remainingTime, then passes it with the captured TextView through
 * applyViewText and setPrimaryText to DispatchStateFive.applyText. A second slice goes the same
 * way through setSecondaryText. run can also subtract from remainingTime and hand the captured
 * Handler and this object to DispatchStateTwo.postDelayed. Most methods walk an int state fetched
 * by string key from the DispatchState helpers or computed from their shared static counters,
 * which several branches also write. The static int tables feed remainder-based guard checks that
 * are compared with fixed constants.
 */
package android.support.v4.media;

import android.os.Handler;
import android.widget.TextView;

/**
 * Runnable that writes text into the captured text views and reposts itself on the
 * captured handler. Control flow is flattened into a string-keyed state dispatch.
 */
class MediaMetadataCompat$longKey$4 implements Runnable {
    /**
     * Single-element table that static state 1746757 assigns with 72098259, the same number
     * setSecondaryText keeps as expectedGuard. altTextGuards returns it on its 1752615 then
     * 1747717 route, and setSecondaryText takes element 0 as its guard, so that element must
     * exist.
     */
    private static int[] altTextGuardTable;
    /**
     * Three values assigned at static state 1750630. run reads element 0 as firstGuard, 1 as
     * secondGuard and 2 as thirdGuard, each through a fresh runGuards call. Element 1, 97439051,
     * equals run's secondConstant, so both candidates for checkedSecond in run carry the same
     * value.
     */
    private static int[] runGuardTable;
    /**
     * Six shorts assigned at static state 1753476. selectShortTable returns this array on its
     * 1749818 route, and run passes it to DispatchStateFive.decodeRange with second argument 0 and
     * to DispatchStateFour.decodeRange with second argument 3; how the shorts are read is up to
     * those helpers.
     */
    private static short[] encodedStrings;
    /**
     * Single value 79227586 assigned at static state 1753454. textGuards hands this array back on
     * its 1747902 route, setPrimaryText takes element 0 as guard, and because the value is
     * positive the guard >= 0 test at its state 1748644 holds.
     */
    private static int[] textGuardTable;
    /**
     * Assigned first in the constructor and read only through textViewOf, so primaryTextView and
     * secondaryTextView both reach this same TextView.
     */
    final TextView val$textView;
    /**
     * Assigned in the constructor and read by handlerOf; resolveHandler returns it to run, which
     * passes it as the first argument of DispatchStateTwo.postDelayed.
     */
    final Handler val$handler;

    static {
        // Class loading starts the walk from this keyed state and loops until state 1746939 leaves
        // through break dispatch. Four cases each assign one static table and then choose the next
        // state. Cases that break out of the switch instead fetch it with
        // DispatchStateOne.nextState(nextKey) below, and default re-enters the switch with the
        // state unchanged. Any exception thrown by a helper here makes class initialization fail,
        // and the class can't be used afterwards.
        int state = DispatchStateFour.stateOf("\u06e6\u06e1\u06df");
        dispatch: while (true) {
            String key;
            String nextKey;
            switch (state) {
                case 1746757:
                    altTextGuardTable = new int[]{72098259};
                    // mode | 0xffffde59 always has the sign bit set, so the right factor is
                    // negative and non-zero. Barring int overflow, the product is non-negative
                    // only when cursor is zero or negative, and that branch sets level to 71
                    // before the keyed jump.
                    if (DispatchStateFive.cursor * (DispatchStateOne.mode | 0xffffde59) >= 0) {
                        DispatchStateThree.level = 71;
                        state = DispatchStateFive.gotoState("\u06e3\u06e2\u06e5");
                        continue;
                    }
                    // Subtraction binds tighter than XOR, so this is (index - phase) ^ 0xffe54492.
                    // The constant's top eleven bits are set: a small non-negative difference
                    // yields a negative state, while a difference from -65536 to -1 yields a value
                    // from 1703936 to 1769471, the range that holds the larger case labels.
                    state = DispatchStateTwo.index - DispatchStateFour.phase ^ 0xffe54492;
                    continue;
                case 1746939:
                    break dispatch;
                case 1749641:
                    // When poll() <= 0, cursor becomes 55 and the case leaves through the shared
                    // nextState call. Otherwise index - index is 0 for any index, so the next
                    // state is always 1753476, which assigns encodedStrings.
                    if (DispatchStateFour.poll() <= 0) {
                        DispatchStateFive.cursor = 55;
                        nextKey = "\u06e7\u06e7\u06df";
                        break;
                    }
                    state = DispatchStateTwo.index - DispatchStateTwo.index + 1753476;
                    continue;
                case 1750630:
                    // The table is assigned before the poll test, so it is set whichever branch
                    // follows.
                    runGuardTable = new int[]{98468937, 97439051, 51735697};
                    if (DispatchStateFour.poll() <= 0) {
                        state = DispatchStateFour.stateOf("\u06e6\u06e0\u06e8");
                        continue;
                    }
                    key = "\u06df\u06e1\u06e7";
                    state = DispatchStateFour.stateOf(key);
                    continue;
                case 1751501:
                    // Barring overflow, this holds when level exceeds index by at least 8323. That
                    // branch also writes phase = 79, which later tests in this class read.
                    if (DispatchStateThree.level - (DispatchStateTwo.index + 8323) >= 0) {
                        DispatchStateFour.phase = 79;
                        state = DispatchStateFour.stateOf("\u06df\u06e1\u06e7");
                        continue;
                    }
                    state = DispatchStateOne.nextState("\u06df\u06e7\u06e3");
                    continue;
                case 1753454:
                    // textGuardTable gets its value before the phase test. When phase <= 0, tick()
                    // runs and the state is fetched again by the key the initializer started from.
                    textGuardTable = new int[]{79227586};
                    if (DispatchStateFour.phase <= 0) {
                        DispatchStateThree.tick();
                        key = "\u06e6\u06e1\u06df";
                        state = DispatchStateFour.stateOf(key);
                        continue;
                    }
                    key = "\u06e3\u06e2\u06e5";
                    state = DispatchStateFour.stateOf(key);
                    continue;
                case 1753476:
                    // The shorts are stored here, and the case then breaks to the nextState call
                    // below with its key.
                    encodedStrings = new short[]{-30336, -29772, 1107, -29990, 1313, 21604};
                    nextKey = "\u06e6\u06e0\u06e8";
                    break;
                default:
                    continue;
            }
            // Only two paths reach this line: case 1749641 when poll() <= 0, and case 1753476.
            state = DispatchStateOne.nextState(nextKey);
        }
    }

    /**
     * Both finals are stored before the state loop, so textViewOf and handlerOf see them whatever
     * route the loop takes. The loop itself only parses and prints a local and returns at 1749638.
     * If the parse throws, construction fails with that exception.
     */
    MediaMetadataCompat$longKey$4(TextView view, Handler handler) {
        val$textView = view;
        val$handler = handler;
        int state = DispatchStateFour.stateOf("\u06e8\u06e8\u06df");
        long decodedValue = 0L;
        while (true) {
            switch (state) {
                case 1746972:
                    // Prints the parsed long to standard output, or "null"-free 0 if state 1747686
                    // hasn't run, then picks between two keys by index - level / 1715, with the
                    // division done first.
                    System.out.println(decodedValue);
                    state = DispatchStateFive.gotoState(DispatchStateTwo.index - DispatchStateThree.level / 1715
                            >= 0 ? "\u06df\u06e8\u06e5" : "\u06e2\u06e1\u06e5");
                    continue;
                case 1747686:
                    // Long.parseLong accepts only an optional sign and decimal digits within long
                    // range. Any other decoded text throws NumberFormatException out of the
                    // constructor.
                    decodedValue = Long.parseLong(DispatchStateOne.decodeString("2LFX"));
                    // The state is level - index + 1746954. For example, level 37 and index 19
                    // give a difference of 18, which leads to 1746972, the print state.
                    state = DispatchStateThree.level - DispatchStateTwo.index + 1746954;
                    continue;
                case 1749638:
                    return;
                case 1755339:
                    state = DispatchStateFour.stateOf("\u06e8\u06e8\u06df");
                    continue;
                case 1755558:
                    // This plain break, and the one from 1755615 when sample() < 0, go to the
                    // (level ^ phase) formula below the switch.
                    break;
                case 1755615:
                    if (DispatchStateTwo.sample() >= 0) {
                        // Multiplication binds before XOR, so this is (level * mode) ^ 0x18c51a,
                        // where 0x18c51a is 1623322.
                        state = DispatchStateThree.level * DispatchStateOne.mode ^ 0x18c51a;
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // The state is (level ^ phase) + 1749971, so equal level and phase give 1749971.
            state = (DispatchStateThree.level ^ DispatchStateFour.phase) + 1749971;
        }
    }

    /**
     * textViewOf already returns TextView, so the cast only restates the type. The value is null
     * if textViewOf's route last set its result at 1753516.
     */
    public static TextView primaryTextView(MediaMetadataCompat$longKey$4 task) {
        return (TextView) textViewOf(task);
    }

    /**
     * Only createBuilder calls this, at its state 1751531, and each call yields a new empty
     * builder.
     */
    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    /**
     * Returns DispatchStateThree.appendString(builder, text) once the state reaches 1746789. From
     * 1755587, a non-negative level calls sample() before the keyed jump, and a negative one
     * re-enters by the starting key. appendStringTo is the only caller in this class.
     */
    public static StringBuilder appendStringStep(StringBuilder builder, String text) {
        int state = DispatchStateTwo.enterState("\u06df\u06e2\u06e8");
        while (true) {
            switch (state) {
                case 1746789:
                    return DispatchStateThree.appendString(builder, text);
                case 1755587:
                    if (DispatchStateThree.level >= 0) {
                        DispatchStateTwo.sample();
                        state = DispatchStateFour.stateOf("\u06e8\u06e6\u06e6");
                        continue;
                    }
                    state = DispatchStateTwo.enterState("\u06df\u06e2\u06e8");
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns DispatchStateTwo.appendInt(builder, value) at state 56353. appendIntTo is the
     * caller, and run supplies the int from readRemainingTime.
     */
    public static StringBuilder appendIntStep(StringBuilder builder, int value) {
        int state = DispatchStateFour.stateOf("\u06e1\u06e2");
        while (true) {
            switch (state) {
                case 56353:
                    return DispatchStateTwo.appendInt(builder, value);
                case 1754499:
                    // level / (level ^ 0x14ef) is 0 whenever level's magnitude is below that of
                    // level ^ 0x14ef, and then the state is mode + phase + 56514. For example,
                    // mode + phase = -161 makes that 56353, the return state. A level of 0x14ef
                    // (5359) makes the divisor 0, and the division throws ArithmeticException.
                    state = DispatchStateThree.level / (DispatchStateThree.level ^ 0x14ef) != 0
                            ? DispatchStateThree.jumpState("\u06e7\u06e4\u06e1")
                            : DispatchStateOne.mode + DispatchStateFour.phase + 56514;
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Delegates to DispatchStateFive.builderToString; builderString wraps this for run.
     */
    public static String builderText(StringBuilder builder) {
        return DispatchStateFive.builderToString(builder);
    }

    /**
     * Calls DispatchStateFive.applyText(view, text) at state 1747803 and returns at 1748742, which
     * is reached from 1755374 after decodedNumber is printed. The nested labels decide where each
     * case goes. A plain break runs the probe test after the switch, and break sampleCheck runs
     * the index test. break resolveKey sends a chosen key to enterState, and break fallback uses
     * the fixed key at the bottom.
     */
    public static void setPrimaryText(TextView view, CharSequence text) {
        // Stays null until state 1754379 parses it. If state 1755374 comes first, println prints
        // the text null.
        Double decodedNumber = null;
        int state = DispatchStateThree.jumpState("\u06e0\u06e4\u06df");
        int guard = 0;
        while (true) {
            fallback: {
                String key;
                resolveKey: {
                    sampleCheck: {
                        switch (state) {
                            case 56319:
                                // Element 0 of textGuards() is read with no check, so a null
                                // return from textGuards throws NullPointerException here. With
                                // textGuardTable's value, the guard is 79227586.
                                guard = textGuards()[0];
                                // Division binds first, so this is mode ^ (level / -2438). The XOR
                                // is non-negative when mode and the quotient share a sign bit, and
                                // that result leaves through break fallback.
                                if ((DispatchStateOne.mode ^ DispatchStateThree.level / -2438) >= 0) {
                                    break fallback;
                                }
                                state = (DispatchStateFive.cursor ^ DispatchStateFour.phase) + 1747756;
                                continue;
                            case 1746910:
                                if (DispatchStateFour.poll() <= 0) {
                                    // Division binds before XOR, so this is (cursor / mode) ^
                                    // 0xffe53af6. A mode of 0 throws ArithmeticException.
                                    state = DispatchStateFive.cursor / DispatchStateOne.mode ^ 0xffe53af6;
                                    continue;
                                }
                                break sampleCheck;
                            case 1747803:
                                // This is the only place the method passes view and text on.
                                // Afterwards, index * (level | 0x86a) <= 0 picks a keyed state,
                                // and any other result routes through break resolveKey with its
                                // key.
                                DispatchStateFive.applyText(view, text);
                                if (DispatchStateTwo.index * (DispatchStateThree.level | 0x86a) <= 0) {
                                    state = DispatchStateFour.stateOf("\u06e5\u06e8\u06e2");
                                    continue;
                                }
                                key = "\u06e0\u06df";
                                break resolveKey;
                            case 1748644:
                                // The guard >= 0 test holds for 79227586. A negative guard breaks
                                // to the probe test instead.
                                if (guard >= 0) {
                                    if (DispatchStateThree.level >= 0) {
                                        DispatchStateThree.tick();
                                        state = DispatchStateTwo.enterState("\u06e5\u06e0\u06e6");
                                        continue;
                                    }
                                    state = DispatchStateThree.jumpState("\u06e8\u06df\u06e2");
                                    continue;
                                }
                                break;
                            case 1748742:
                                return;
                            case 1750721:
                            case 1755468:
                                state = DispatchStateOne.mode + DispatchStateOne.mode + 1755991;
                                continue;
                            case 1752491:
                                break;
                            case 1752735:
                                // The remainder phase % level takes phase's sign, and a level of 0
                                // throws ArithmeticException.
                                state = DispatchStateFour.phase % DispatchStateThree.level + 1747638;
                                continue;
                            case 1754379:
                                // Double.valueOf throws NumberFormatException if the decoded text
                                // isn't a valid double literal. The parsed value is used only by
                                // the println at 1755374.
                                decodedNumber = Double.valueOf(DispatchStateOne.decodeString("1MgMYfVPAKWSzq1VSlPL"));
                                // The quotient is non-zero only when mode's magnitude is at least
                                // that of level + 8801, and then level becomes 66 before a keyed
                                // jump. A level of -8801 makes the divisor 0 and throws
                                // ArithmeticException.
                                if (DispatchStateOne.mode / (DispatchStateThree.level + 8801) != 0) {
                                    DispatchStateThree.level = 66;
                                    state = DispatchStateOne.nextState("\u06df\u06e6\u06e5");
                                    continue;
                                }
                                break fallback;
                            case 1754382:
                                break sampleCheck;
                            case 1755339:
                                // The divisor (0xfb75a816 & guard) | (~guard & 0x48a57e9) equals
                                // guard ^ 0x48a57e9, because 0xfb75a816 is ~0x48a57e9. For guard
                                // 79227586 the divisor is 3325227, and 79227586 % 3325227 is
                                // 2747365, which is positive, so the switch breaks to the probe
                                // test. A guard equal to 0x48a57e9 would make the divisor 0 and
                                // throw ArithmeticException.
                                if (guard % (0xfb75a816 & guard | ~guard & 0x48a57e9) <= 0) {
                                    state = DispatchStateFive.cursor + DispatchStateTwo.index + 1755110;
                                    continue;
                                }
                                break;
                            case 1755374:
                                System.out.println(decodedNumber);
                                // index % index is 0 for any non-zero index, so after printing,
                                // the state becomes 1748742 and the method returns. An index of 0
                                // throws ArithmeticException instead.
                                state = DispatchStateTwo.index % DispatchStateTwo.index + 1748742;
                                continue;
                            case 1755591:
                                // 0x1ac94c is 1755468, so a quotient level / index of 0 leads to
                                // case 1755468, which shares its formula with 1750721. An index of
                                // 0 throws ArithmeticException.
                                state = DispatchStateThree.level / DispatchStateTwo.index ^ 0x1ac94c;
                                continue;
                            default:
                                continue;
                        }
                        // Plain breaks arrive here from 1748644 with a negative guard, from
                        // 1752491, and from 1755339 when the remainder is positive. When probe()
                        // <= 0, level is first set to 7.
                        if (DispatchStateOne.probe() <= 0) {
                            DispatchStateThree.level = 7;
                            state = DispatchStateThree.jumpState("\u06e2\u06e2\u06e3");
                            continue;
                        }
                        state = DispatchStateThree.level * DispatchStateOne.mode + 1587170;
                        continue;
                    }
                    // break sampleCheck arrives here from 1746910 when poll() > 0 and from
                    // 1754382. A non-negative index calls sample() and sends its key to the
                    // enterState call below.
                    if (DispatchStateTwo.index < 0) {
                        // A cursor of 0 makes level % cursor throw ArithmeticException.
                        state = DispatchStateThree.level % DispatchStateFive.cursor ^ 0xffe55110;
                        continue;
                    }
                    DispatchStateTwo.sample();
                    key = "\u06e4\u06e5\u06e7";
                }
                state = DispatchStateTwo.enterState(key);
                continue;
            }
            // Every break fallback in this method lands here with one fixed key.
            state = DispatchStateOne.nextState("\u06e8\u06e0\u06e6");
        }
    }

    public static Handler handlerFor(MediaMetadataCompat$longKey$4 task) {
        return (Handler) handlerOf(task);
    }

    /**
     * The body is the same as primaryTextView, so the secondary path in run works on the same
     * val$textView.
     */
    public static TextView secondaryTextView(MediaMetadataCompat$longKey$4 task) {
        return (TextView) textViewOf(task);
    }

    /**
     * Passes view and text to DispatchStateFive.applyText at state 1748860 and returns at 1755407.
     * The guard check chains four locals: guard from altTextGuards() at 1749851 goes into
     * heldGuard at 1752706, or heldGuard takes expectedGuard at 1751530. heldGuard then becomes
     * checkedGuard at 1750566, and 1750565 compares checkedGuard's remainder with 72098259. Here
     * break fallback sends a key to stateOf, break resolveKey sends nextKey to nextState, and a
     * plain break runs the level test after the switch.
     */
    public static void setSecondaryText(TextView view, CharSequence text) {
        // Stays null until state 56356 decodes it. If 1749696 runs first, it prints null.
        Integer decodedNumber = null;
        int state = DispatchStateThree.jumpState("\u06e1\u06e7\u06e2");
        int guard = 0;
        int checkedGuard = 0;
        int expectedGuard = 0;
        int heldGuard = 0;
        while (true) {
            String key;
            fallback: {
                String nextKey;
                resolveKey: {
                    String probeKey;
                    String phaseKey;
                    String jumpKey;
                    switch (state) {
                        case 56356:
                            // Integer.decode accepts an optional sign followed by decimal digits,
                            // hex after 0x, 0X or #, or octal after a leading 0. Anything else, or
                            // a value outside int range, throws NumberFormatException.
                            decodedNumber = Integer.decode(DispatchStateFive.decodeString("5luuJqMxLbWW3NkKYeIy7O0hi"));
                            key = "\u06e2\u06e3\u06e1";
                            break fallback;
                        case 56421:
                            if (DispatchStateOne.probe() <= 0) {
                                DispatchStateOne.probe();
                                key = "\u06e8\u06df\u06e1";
                                break fallback;
                            }
                            state = DispatchStateOne.nextState("\u06e1\u06e7\u06e2");
                            continue;
                        case 1746876:
                        case 1748892:
                            // For mode from 0 to 2047, mode ^ 0xfffff825 is negative, so the test
                            // then holds when index is zero or negative, barring overflow. That
                            // branch sets phase to 4.
                            if (DispatchStateTwo.index * (DispatchStateOne.mode ^ 0xfffff825) >= 0) {
                                DispatchStateFour.phase = 4;
                                jumpKey = "\u06e1\u06e0\u06e4";
                                state = DispatchStateThree.jumpState(jumpKey);
                                continue;
                            }
                            // 0x1ab626 is 1750566, so a quotient index / cursor of 0 leads to
                            // 1750566, which moves heldGuard into checkedGuard. A cursor of 0
                            // throws ArithmeticException.
                            state = DispatchStateTwo.index / DispatchStateFive.cursor ^ 0x1ab626;
                            continue;
                        case 1747775:
                            break;
                        case 1748765:
                            nextKey = "\u06df\u06e5\u06e2";
                            break resolveKey;
                        case 1748860:
                            // This is the only hand-off of view and text in this method, and it
                            // jumps by key with no further test.
                            DispatchStateFive.applyText(view, text);
                            jumpKey = "\u06e2\u06e8\u06e1";
                            state = DispatchStateThree.jumpState(jumpKey);
                            continue;
                        case 1749696:
                            // Prints decodedNumber, which is null if 56356 hasn't run, then
                            // chooses a key by the sign of level.
                            System.out.println(decodedNumber);
                            state = DispatchStateThree.level >= 0
                                    ? DispatchStateFour.stateOf("\u06e8\u06e7\u06e5")
                                    : DispatchStateThree.jumpState("\u06e8\u06e1\u06e8");
                            continue;
                        case 1749851:
                            // Element 0 of altTextGuards() is read with no check, so a null result
                            // throws NullPointerException. With altTextGuardTable's 72098259, the
                            // test guard >= 0 at 1754661 holds.
                            guard = altTextGuards()[0];
                            jumpKey = "\u06e7\u06e8\u06e6";
                            state = DispatchStateThree.jumpState(jumpKey);
                            continue;
                        case 1750565:
                            // The divisor equals checkedGuard ^ 0x35763aa, because 0xfca89c55 is
                            // ~0x35763aa. For 72098259 the divisor is 119227001, which is larger
                            // than the dividend, so the remainder is 72098259 itself. The != test
                            // then fails and the switch breaks to the level test. Both sources of
                            // checkedGuard, guard from altTextGuardTable and expectedGuard, carry
                            // 72098259.
                            if (checkedGuard % (0xfca89c55 & checkedGuard | ~checkedGuard & 0x35763aa) != 72098259) {
                                if (DispatchStateTwo.index >= 0) {
                                    DispatchStateFive.pollCursor();
                                    state = DispatchStateFour.stateOf("\u06e4\u06e0\u06e6");
                                    continue;
                                }
                                nextKey = "\u06e4\u06e0\u06e6";
                                break resolveKey;
                            }
                            break;
                        case 1750566:
                            if (DispatchStateFour.phase <= 0) {
                                DispatchStateFour.phase = 29;
                                phaseKey = "\u06e2\u06e8\u06e1";
                                // Both branches copy heldGuard into checkedGuard before jumping,
                                // so whichever key is taken, the check at 1750565 sees the value
                                // last held.
                                checkedGuard = heldGuard;
                                state = DispatchStateOne.nextState(phaseKey);
                                continue;
                            }
                            probeKey = "\u06e8\u06e3\u06df";
                            checkedGuard = heldGuard;
                            state = DispatchStateOne.nextState(probeKey);
                            continue;
                        case 1755590:
                            if (DispatchStateOne.probe() <= 0) {
                                if (DispatchStateThree.tick() <= 0) {
                                    DispatchStateTwo.sample();
                                    state = DispatchStateFour.stateOf("\u06e8\u06e3\u06df");
                                    continue;
                                }
                                key = "\u06e1\u06e5";
                                break fallback;
                            }
                        // Nothing ends case 1755590 when probe() > 0, so control falls through
                        // into this case's poll test.
                        case 1750662:
                            if (DispatchStateFour.poll() <= 0) {
                                DispatchStateFive.cursor = 31;
                                probeKey = "\u06df\u06e2\u06e1";
                                state = DispatchStateOne.nextState(probeKey);
                                continue;
                            }
                            // This is (level * mode) ^ 0x18a6f3, where 0x18a6f3 is 1615603.
                            state = DispatchStateThree.level * DispatchStateOne.mode ^ 0x18a6f3;
                            continue;
                        case 1751530:
                            // The order of these two assignments doesn't matter, because the new
                            // state is read only at the next switch.
                            state = DispatchStateThree.level + DispatchStateFour.phase + 1749090;
                            heldGuard = expectedGuard;
                            continue;
                        case 1752706:
                            // When phase is 0, phase * -7255 is 0 and the division throws
                            // ArithmeticException. Otherwise the quotient is non-zero only when
                            // level's magnitude is at least 7255 times phase's. Both branches set
                            // heldGuard to guard.
                            if (DispatchStateThree.level / (DispatchStateFour.phase * -7255) != 0) {
                                DispatchStateTwo.index = 48;
                                state = DispatchStateTwo.enterState("\u06e3\u06e3\u06e6");
                                heldGuard = guard;
                                continue;
                            }
                            phaseKey = "\u06e3\u06e0\u06e3";
                            heldGuard = guard;
                            state = DispatchStateOne.nextState(phaseKey);
                            continue;
                        case 1754661:
                            if (guard >= 0) {
                                probeKey = "\u06e5\u06e7\u06e4";
                                state = DispatchStateOne.nextState(probeKey);
                                continue;
                            }
                            break;
                        case 1755407:
                            return;
                        case 1755460:
                            // 0x1e1e leaves level's sign bit alone, so the XOR is non-negative
                            // when phase and level share a sign bit, and that branch sets mode to
                            // 93. Both branches set expectedGuard to 72098259, matching
                            // altTextGuardTable's value.
                            if ((DispatchStateFour.phase ^ (DispatchStateThree.level ^ 0x1e1e)) >= 0) {
                                DispatchStateOne.mode = 93;
                                state = DispatchStateFour.stateOf("\u06df\u06e5\u06e2");
                                expectedGuard = 72098259;
                                continue;
                            }
                            // mode - mode is 0 for every mode, so this always moves to 1750565,
                            // the checkedGuard test.
                            state = DispatchStateOne.mode - DispatchStateOne.mode + 1750565;
                            expectedGuard = 72098259;
                            continue;
                        default:
                            continue;
                    }
                    // Plain breaks arrive here from 1747775, from 1750565 when the remainder
                    // equals 72098259, and from 1754661 with a negative guard. A Java remainder
                    // keeps the dividend's sign, so level | level % -755 is negative exactly when
                    // level is negative.
                    if ((DispatchStateThree.level | DispatchStateThree.level % -755) < 0) {
                        // cursor % cursor is 0 for a non-zero cursor, so this goes to 1755590. A
                        // cursor of 0 throws ArithmeticException.
                        state = DispatchStateFive.cursor % DispatchStateFive.cursor + 1755590;
                        continue;
                    }
                    DispatchStateTwo.sample();
                    nextKey = "\u06e2\u06e7";
                }
                state = DispatchStateOne.nextState(nextKey);
                continue;
            }
            state = DispatchStateFour.stateOf(key);
        }
    }

    /**
     * Casts task to this class and calls primaryTextView at state 1755558, then returns result at
     * 1753633. The result is the view when the route passed 1755495, and null when it last passed
     * 1754656. A task of another type throws ClassCastException, and a null task throws
     * NullPointerException when textViewOf reads its field.
     */
    public static TextView resolveTextView(Object task) {
        int state = DispatchStateOne.nextState("\u06e2\u06e5\u06e2");
        TextView view = null;
        TextView result = null;
        while (true) {
            String key;
            switch (state) {
                case 56415:
                    state = (DispatchStateThree.level | DispatchStateFive.cursor) ^ 0xffe54d20;
                    continue;
                case 1749759:
                    if (DispatchStateThree.tick() >= 0) {
                        if ((DispatchStateFour.phase ^ DispatchStateThree.level + 5853) <= 0) {
                            state = DispatchStateFour.stateOf("\u06e6\u06e6\u06e1");
                            continue;
                        }
                        state = DispatchStateFive.cursor - DispatchStateTwo.index + 1754061;
                        continue;
                    }
                    key = "\u06e7\u06e5\u06e6";
                    break;
                case 1750786:
                    key = "\u06e7\u06e5\u06e6";
                    break;
                case 1753452:
                case 1754502:
                    // Addition binds before XOR, so this is index ^ (cursor + 1585).
                    if ((DispatchStateTwo.index ^ DispatchStateFive.cursor + 1585) >= 0) {
                        DispatchStateOne.probe();
                        key = "\u06e7\u06e8\u06e2";
                        break;
                    }
                    state = DispatchStateTwo.index + DispatchStateFive.cursor ^ 0x1ac3c0;
                    continue;
                case 1753453:
                    if (DispatchStateOne.probe() <= 0) {
                        DispatchStateTwo.index = 30;
                        state = DispatchStateTwo.enterState("\u06e8\u06e6\u06e4");
                        continue;
                    }
                    state = (DispatchStateThree.level | DispatchStateOne.mode) ^ 0xffe53b38;
                    continue;
                case 1753633:
                    return result;
                case 1754568:
                    if (DispatchStateTwo.index >= 0) {
                        DispatchStateTwo.sample();
                    }
                    state = DispatchStateFive.gotoState("\u06e7\u06e8\u06e1");
                    continue;
                case 1754656:
                    key = "\u06e6\u06e0\u06e7";
                    result = null;
                    break;
                case 1755495:
                    if (DispatchStateFour.poll() <= 0) {
                        DispatchStateFour.poll();
                        state = DispatchStateFive.gotoState("\u06e2\u06e5\u06e2");
                        // Both branches copy view into result before jumping, and the poll() <= 0
                        // branch calls poll() a second time.
                        result = view;
                        continue;
                    }
                    result = view;
                    state = DispatchStateFour.stateOf("\u06e6\u06e6\u06e1");
                    continue;
                case 1755558:
                    // The cast happens in this state, so a wrong task type surfaces here rather
                    // than at method entry.
                    view = primaryTextView((MediaMetadataCompat$longKey$4) task);
                    state = DispatchStateFour.phase + (DispatchStateFive.cursor - 2255) >= 0
                            ? DispatchStateTwo.enterState("\u06e3\u06e7\u06e6")
                            : DispatchStateFour.phase - DispatchStateFive.cursor ^ 0xffe535af;
                    continue;
                default:
                    continue;
            }
            state = DispatchStateThree.jumpState(key);
        }
    }

    /**
     * Object-typed wrapper for setPrimaryText: at state 1752462 it casts view to TextView and text
     * to CharSequence and calls setPrimaryText, then returns at 1748676. A view or text of the
     * wrong type throws ClassCastException at that state, while null passes both casts.
     */
    public static void applyViewText(Object view, Object text) {
        int state = DispatchStateFive.gotoState("\u06e1\u06e6\u06e6");
        while (true) {
            String key;
            String nextKey;
            switch (state) {
                case 1747680:
                    if (DispatchStateOne.mode >= 0) {
                        DispatchStateThree.tick();
                        key = "\u06e1\u06e6\u06e6";
                        break;
                    }
                    state = DispatchStateTwo.enterState("\u06e4\u06e5\u06e2");
                    continue;
                case 1748676:
                    return;
                case 1748833:
                    if (DispatchStateOne.probe() > 0) {
                        nextKey = "\u06e5\u06df\u06e8";
                        state = DispatchStateTwo.enterState(nextKey);
                        continue;
                    }
                // Case 1748833 has no jump when probe() <= 0, so it falls into this case and takes
                // its key.
                case 1755500:
                    nextKey = "\u06e0\u06e0\u06e0";
                    state = DispatchStateTwo.enterState(nextKey);
                    continue;
                case 1750662:
                case 1751681:
                    // A phase of 0 makes mode % phase throw ArithmeticException. A remainder of -4
                    // gives 1748833, the probe case.
                    state = DispatchStateOne.mode % DispatchStateFour.phase + 1748837;
                    continue;
                case 1751527:
                    // level * 3437 is 0 when level is 0, and the division then throws
                    // ArithmeticException.
                    if (DispatchStateOne.mode / (DispatchStateThree.level * 3437) != 0) {
                        DispatchStateThree.tick();
                        nextKey = "\u06e7\u06e7\u06e3";
                        state = DispatchStateTwo.enterState(nextKey);
                        continue;
                    }
                    nextKey = "\u06e1\u06e6\u06e6";
                    state = DispatchStateTwo.enterState(nextKey);
                    continue;
                case 1752462:
                    // After the hand-off, a non-negative index jumps by key, and a negative one
                    // goes to the jumpState call below with its key.
                    setPrimaryText((TextView) view, (CharSequence) text);
                    if (DispatchStateTwo.index >= 0) {
                        state = DispatchStateFive.gotoState("\u06e4\u06e0\u06e3");
                        continue;
                    }
                    key = "\u06e1\u06e1\u06e4";
                    break;
                default:
                    continue;
            }
            state = DispatchStateThree.jumpState(key);
        }
    }

    /**
     * Reads the static MediaMetadataCompat$longKey.remainingTime into remaining at 1748862, copies
     * it into result at 1754440 and returns result at 1753510. State 1755341 sets result to 0, so
     * 0 comes back if that state runs after 1754440. run calls this up to three times per pass,
     * and each call reads the static afresh.
     */
    public static int readRemainingTime() {
        int state = DispatchStateFour.stateOf("\u06e0\u06e7\u06e6");
        int remaining = 0;
        int result = 0;
        while (true) {
            String key;
            fallback: {
                String nextKey;
                resolveKey: {
                    switch (state) {
                        case 1746754:
                            // Addition binds first, so this is cursor | (level + 321). It is
                            // non-negative when cursor >= 0 and level >= -321, barring overflow,
                            // and that branch sets level to 15.
                            if ((DispatchStateFive.cursor | DispatchStateThree.level + 321) >= 0) {
                                DispatchStateThree.level = 15;
                                state = DispatchStateTwo.enterState("\u06e6\u06e2\u06e2");
                                continue;
                            }
                            state = DispatchStateFive.cursor * DispatchStateOne.mode + 2077755;
                            continue;
                        case 1746786:
                        case 1753570:
                            // pollCursor() >= 0 sets mode to 85. Both branches leave through break
                            // fallback to gotoState with their keys.
                            if (DispatchStateFive.pollCursor() >= 0) {
                                DispatchStateOne.mode = 85;
                                key = "\u06e5\u06e3\u06e5";
                                break fallback;
                            }
                            key = "\u06e6\u06e2\u06e2";
                            break fallback;
                        case 1746911:
                            break;
                        case 1747903:
                            if (DispatchStateTwo.sample() < 0) {
                                if (DispatchStateFive.cursor <= 0) {
                                    DispatchStateFour.poll();
                                    state = DispatchStateFive.gotoState("\u06e3\u06e7\u06e7");
                                    continue;
                                }
                                state = DispatchStateOne.mode * DispatchStateOne.mode + 1642586;
                                continue;
                            }
                            break;
                        case 1748862:
                            // This is the method's single read of the static, so a value stored
                            // between calls, such as run's update at its state 1747812, is what
                            // the next call sees.
                            remaining = MediaMetadataCompat$longKey.remainingTime;
                            if (DispatchStateThree.level >= 0) {
                                DispatchStateOne.probe();
                                state = DispatchStateTwo.enterState("\u06e6\u06e4\u06e0");
                                continue;
                            }
                            state = (DispatchStateTwo.index ^ DispatchStateFive.cursor) + 1754991;
                            continue;
                        case 1750568:
                            if (DispatchStateFour.poll() <= 0) {
                                DispatchStateFive.pollCursor();
                                state = DispatchStateTwo.enterState("\u06e0\u06e7\u06e6");
                                continue;
                            }
                            key = "\u06df\u06e2\u06e5";
                            break fallback;
                        case 1750787:
                            state = DispatchStateOne.mode * (DispatchStateFive.cursor - 6325) <= 0
                                    ? DispatchStateThree.jumpState("\u06e0\u06e6\u06e6")
                                    : DispatchStateOne.nextState("\u06e0\u06e7\u06e6");
                            continue;
                        case 1753510:
                            return result;
                        case 1754440:
                            if (DispatchStateFour.phase <= 0) {
                                DispatchStateOne.probe();
                                // Both branches copy remaining into result. If 1748862 hasn't run
                                // yet, remaining is still 0.
                                result = remaining;
                                state = DispatchStateThree.jumpState("\u06e3\u06e0\u06e5");
                                continue;
                            }
                            nextKey = "\u06e6\u06e2\u06e2";
                            result = remaining;
                            break resolveKey;
                        case 1755341:
                            // When phase - (level - 9684) <= 0, phase becomes 81. Both branches
                            // set result to 0.
                            if (DispatchStateFour.phase - (DispatchStateThree.level - 9684) <= 0) {
                                DispatchStateFour.phase = 81;
                                state = DispatchStateFive.gotoState("\u06e7\u06e1\u06e2");
                                result = 0;
                                continue;
                            }
                            result = 0;
                            state = DispatchStateThree.jumpState("\u06e3\u06e0\u06e5");
                            continue;
                        default:
                            continue;
                    }
                    // Plain breaks arrive here from 1746911 and from 1747903 when sample() >= 0.
                    // The division comes first, and a positive sum leaves through break fallback;
                    // otherwise tick() runs and nextKey goes to jumpState.
                    if (DispatchStateFive.cursor + DispatchStateFive.cursor / -6816 > 0) {
                        key = "\u06df\u06e1\u06e4";
                        break fallback;
                    }
                    DispatchStateThree.tick();
                    nextKey = "\u06e1\u06df\u06e4";
                }
                state = DispatchStateThree.jumpState(nextKey);
                continue;
            }
            state = DispatchStateFive.gotoState(key);
        }
    }

    /**
     * Returns altTextGuardTable when the route passes 1752615, which loads the field into table,
     * and then 1747717, which sets result to table, before the return at 1751526. State 1751655
     * sets result to null. setSecondaryText indexes the result directly, so a null return throws
     * there.
     */
    public static int[] altTextGuards() {
        int state = DispatchStateThree.jumpState("\u06e3\u06e4\u06e1");
        int[] table = null;
        int[] result = null;
        while (true) {
            String key;
            fallback: {
                switch (state) {
                    case 56574:
                        break;
                    case 1747717:
                        if (DispatchStateThree.level + (DispatchStateFive.cursor + 9336) <= 0) {
                            state = DispatchStateFive.gotoState("\u06e4\u06e1\u06e0");
                            result = table;
                            continue;
                        }
                        result = table;
                        state = DispatchStateFour.stateOf("\u06e4\u06e0\u06e2");
                        continue;
                    case 1749761:
                        {
                            String branchKey;
                            if (DispatchStateFive.cursor - DispatchStateTwo.index % 4888 <= 0) {
                                DispatchStateFour.poll();
                                branchKey = "\u06e8\u06e5\u06e7";
                            } else {
                                branchKey = "\u06e3\u06e4\u06e1";
                            }
                            state = DispatchStateOne.nextState(branchKey);
                            continue;
                        }
                    case 1750688:
                        if (DispatchStateTwo.sample() < 0) {
                            if (DispatchStateFive.cursor * (DispatchStateTwo.index / -4486) != 0) {
                                state = DispatchStateFour.stateOf("\u06e4\u06e0\u06e2");
                                continue;
                            }
                            key = "\u06e5\u06e4\u06e6";
                            break fallback;
                        }
                        break;
                    case 1751526:
                        return result;
                    case 1751555:
                    case 1752453:
                        state = DispatchStateFour.stateOf("\u06e4\u06e0\u06e2");
                        continue;
                    case 1751616:
                        if (DispatchStateThree.level + (DispatchStateThree.level ^ 0xffffdd86) <= 0) {
                            DispatchStateFive.cursor = 71;
                            state = DispatchStateFive.gotoState("\u06e5\u06e4\u06e6");
                            continue;
                        }
                        state = DispatchStateFive.gotoState("\u06e4\u06e4\u06e7");
                        continue;
                    case 1751655:
                        state = DispatchStateThree.level + DispatchStateFive.cursor + 1754160;
                        result = null;
                        continue;
                    case 1752615:
                        table = altTextGuardTable;
                        // A mode of 0 throws ArithmeticException. For any other mode, barring
                        // overflow, the divisor's magnitude exceeds mode's, so the remainder is
                        // mode itself and the test holds exactly when mode is positive.
                        if (DispatchStateOne.mode % (DispatchStateOne.mode * -3520) >= 0) {
                            DispatchStateFive.pollCursor();
                            state = DispatchStateOne.nextState("\u06e3\u06e4\u06e1");
                            continue;
                        }
                        // mode % mode is 0 for a non-zero mode, so this reaches 1747717, which
                        // stores table into result.
                        state = DispatchStateOne.mode % DispatchStateOne.mode + 1747717;
                        continue;
                    case 1754659:
                        state = DispatchStateFive.gotoState("\u06e4\u06e1\u06e0");
                        continue;
                    default:
                        continue;
                }
                // The product is negative when the factors differ in sign, which leads to the
                // subtraction formula. Otherwise cursor is set to 9 and the fixed key goes to
                // stateOf.
                if (DispatchStateFour.phase * (DispatchStateOne.mode - 7423) < 0) {
                    state = DispatchStateFive.cursor - DispatchStateThree.level + 1750137;
                    continue;
                }
                DispatchStateFive.cursor = 9;
                key = "\u06e8\u06e0\u06e2";
            }
            state = DispatchStateFour.stateOf(key);
        }
    }

    /**
     * Returns textGuardTable when the route passes 1747902, which loads the field into table, and
     * then 1752579, which sets result to table, before the return at 1746968. State 1748866 sets
     * result to null. setPrimaryText reads element 0 of the result directly.
     */
    public static int[] textGuards() {
        int state = DispatchStateFour.stateOf("\u06e1\u06e0\u06e1");
        int[] table = null;
        int[] result = null;
        while (true) {
            String key;
            fallback: {
                String nextKey;
                switch (state) {
                    case 56325:
                        break;
                    case 1746968:
                        return result;
                    case 1747902:
                        table = textGuardTable;
                        nextKey = "\u06e5\u06e3\u06e1";
                        state = DispatchStateTwo.enterState(nextKey);
                        continue;
                    case 1748611:
                        if (DispatchStateOne.probe() <= 0) {
                            DispatchStateOne.mode = 59;
                            state = DispatchStateFive.gotoState("\u06e0\u06e5");
                            continue;
                        }
                        nextKey = "\u06e5\u06e6\u06e2";
                        state = DispatchStateTwo.enterState(nextKey);
                        continue;
                    case 1748642:
                        if (DispatchStateThree.tick() >= 0) {
                            // Multiplication binds first, so this is index - mode * -5969, which
                            // equals index + 5969 * mode barring overflow.
                            if (DispatchStateTwo.index - DispatchStateOne.mode * -5969 >= 0) {
                                DispatchStateOne.probe();
                                state = DispatchStateFive.gotoState("\u06e1\u06e0\u06e1");
                                continue;
                            }
                            // level - level is 0 for every level, so this goes straight to
                            // 1747902, which loads textGuardTable.
                            state = DispatchStateThree.level - DispatchStateThree.level + 1747902;
                            continue;
                        }
                        break;
                    case 1748866:
                        if (DispatchStateOne.mode >= 0) {
                            state = DispatchStateFive.gotoState("\u06e1\u06e7\u06e8");
                            result = null;
                            continue;
                        }
                        nextKey = "\u06e1\u06df\u06e1";
                        result = null;
                        state = DispatchStateTwo.enterState(nextKey);
                        continue;
                    case 1750596:
                    case 1752673:
                        // A cursor of 5202 makes the divisor 0 and throws ArithmeticException.
                        if (DispatchStateFour.phase % (DispatchStateFive.cursor - 5202) <= 0) {
                            DispatchStateThree.tick();
                            state = DispatchStateFour.stateOf("\u06e6\u06e3\u06e1");
                            continue;
                        }
                        state = DispatchStateThree.level * DispatchStateOne.mode ^ 0x18c7e4;
                        continue;
                    case 1751718:
                        state = DispatchStateTwo.enterState("\u06e1\u06e0\u06e1");
                        continue;
                    case 1751746:
                        if (DispatchStateThree.level % (DispatchStateFour.phase * -6572) >= 0) {
                            DispatchStateFour.poll();
                            state = DispatchStateFive.gotoState("\u06e4\u06e6\u06e8");
                            continue;
                        }
                        key = "\u06e1\u06e7\u06e8";
                        break fallback;
                    case 1752579:
                        if (DispatchStateOne.mode >= 0) {
                            result = table;
                            nextKey = "\u06e5\u06e3\u06e1";
                            state = DispatchStateTwo.enterState(nextKey);
                            continue;
                        }
                        state = DispatchStateFive.cursor ^ DispatchStateTwo.index ^ 0xffe555c1;
                        result = table;
                        continue;
                    default:
                        continue;
                }
                // The remainder is computed first. A negative sum jumps by the XOR formula;
                // otherwise probe() runs and the fixed key goes to enterState.
                if (DispatchStateFour.phase + DispatchStateOne.mode % -5237 < 0) {
                    state = DispatchStateFive.cursor ^ DispatchStateTwo.index ^ 0xffe5471b;
                    continue;
                }
                DispatchStateOne.probe();
                key = "\u06e2\u06df\u06e1";
            }
            state = DispatchStateTwo.enterState(key);
        }
    }

    /**
     * Returns runGuardTable when the route passes 56419, which loads the field into table, and
     * then 1746788, which sets result to table, before the return at 1748773. State 1750721 sets
     * result to null. run reads elements 0, 1 and 2 from separate calls, so the array needs three
     * elements, which the static initializer gives it.
     */
    public static int[] runGuards() {
        int state = DispatchStateFour.stateOf("\u06e7\u06e6\u06e5");
        int[] table = null;
        int[] result = null;
        while (true) {
            String key;
            switch (state) {
                case 56418:
                case 1752709:
                    state = DispatchStateOne.probe() <= 0 ? DispatchStateThree.jumpState("\u06e5\u06df\u06e5")
                            : DispatchStateFive.cursor * DispatchStateFive.cursor + 770652;
                    continue;
                case 56419:
                    table = runGuardTable;
                    // (phase ^ mode) + 1747269 gives 1746788 when the XOR is -481, and 1746788
                    // copies table into result.
                    state = (DispatchStateFour.phase ^ DispatchStateOne.mode) + 1747269;
                    continue;
                case 1746690:
                    break;
                case 1746788:
                    key = "\u06e1\u06e4\u06e8";
                    result = table;
                    state = DispatchStateFour.stateOf(key);
                    continue;
                case 1748773:
                    return result;
                case 1750721:
                    state = DispatchStateFive.cursor - DispatchStateThree.level + 1754018;
                    result = null;
                    continue;
                case 1751741:
                    if (DispatchStateTwo.sample() >= 0) {
                        DispatchStateFive.cursor = 8;
                        key = "\u06e3\u06df\u06df";
                        state = DispatchStateFour.stateOf(key);
                        continue;
                    }
                    state = DispatchStateFive.cursor - DispatchStateThree.level + 1753119;
                    continue;
                case 1751771:
                    {
                        String branchKey;
                        if (DispatchStateTwo.index - DispatchStateFour.phase % 1486 >= 0) {
                            // The remainder binds first, so this is index - (phase % 1486). A
                            // non-negative value sets mode to 1.
                            DispatchStateOne.mode = 1;
                            branchKey = "\u06e3\u06e5";
                        } else {
                            branchKey = "\u06e3\u06e5\u06e3";
                        }
                        state = DispatchStateOne.nextState(branchKey);
                        continue;
                    }
                case 1754598:
                    if (DispatchStateThree.tick() >= 0) {
                        String branchKey;
                        if (DispatchStateThree.level >= 0) {
                            DispatchStateFive.pollCursor();
                            branchKey = "\u06e3\u06e5\u06e3";
                        } else {
                            branchKey = "\u06e3\u06e6";
                        }
                        state = DispatchStateThree.jumpState(branchKey);
                        continue;
                    }
                    break;
                case 1755497:
                    if (DispatchStateOne.probe() <= 0) {
                        DispatchStateOne.mode = 90;
                        state = DispatchStateOne.nextState("\u06df\u06e2\u06e7");
                        continue;
                    }
                    state = DispatchStateThree.jumpState("\u06e3\u06e5");
                    continue;
                default:
                    continue;
            }
            // Plain breaks arrive here from 1746690 and from 1754598 when tick() < 0.
            state = (DispatchStateTwo.index | DispatchStateThree.level) + 1752261;
        }
    }

    /**
     * Casts task and calls handlerFor at state 1754561, copies the handler into result at 1752643
     * and returns at 1750536. State 1753419 sets result to null on both of its branches. run
     * passes the result straight to DispatchStateTwo.postDelayed.
     */
    public static Handler resolveHandler(Object task) {
        int state = DispatchStateThree.jumpState("\u06e5\u06e4\u06e5");
        Handler handler = null;
        Handler result = null;
        while (true) {
            String key;
            switch (state) {
                case 56574:
                case 1747807:
                    {
                        String branchKey;
                        // phase | 0xfffff490 lies between -2928 and -1, so the divisor is never 0.
                        // The quotient is non-zero only when phase's magnitude is at least the
                        // divisor's, and then mode becomes 35.
                        if (DispatchStateFour.phase / (DispatchStateFour.phase | 0xfffff490) != 0) {
                            DispatchStateOne.mode = 35;
                            branchKey = "\u06e5\u06df\u06e0";
                        } else {
                            branchKey = "\u06e3\u06df\u06e4";
                        }
                        state = DispatchStateFive.gotoState(branchKey);
                        continue;
                    }
                case 1747688:
                    break;
                case 1748739:
                    state = DispatchStateFive.cursor * (DispatchStateThree.level - 6674) >= 0
                            ? DispatchStateFour.stateOf("\u06e1\u06e3\u06e5")
                            : DispatchStateFour.phase % DispatchStateFour.phase + 1753419;
                    continue;
                case 1748889:
                    if (DispatchStateFive.cursor % (DispatchStateTwo.index | 0x111e) <= 0) {
                        DispatchStateFour.poll();
                        state = DispatchStateOne.nextState("\u06e4\u06e5\u06e8");
                        continue;
                    }
                    state = DispatchStateTwo.index ^ DispatchStateFour.phase ^ 0xffe555fe;
                    continue;
                case 1750536:
                    return result;
                case 1751687:
                    state = DispatchStateThree.jumpState(DispatchStateOne.mode
                            / (DispatchStateFour.phase ^ 0x117b) != 0 ? "\u06df\u06e2\u06e2"
                            : "\u06e5\u06e4\u06e5");
                    continue;
                case 1752614:
                    if (DispatchStateThree.tick() >= 0) {
                        if (DispatchStateOne.mode >= 0) {
                            state = DispatchStateTwo.enterState("\u06e1\u06e8\u06e0");
                            continue;
                        }
                        state = DispatchStateOne.mode % DispatchStateFive.cursor + 1754887;
                        continue;
                    }
                    break;
                case 1752643:
                    key = "\u06e3\u06df\u06e4";
                    result = handler;
                    state = DispatchStateOne.nextState(key);
                    continue;
                case 1753419:
                    if (DispatchStateOne.mode - (DispatchStateTwo.index | 0x3eb) >= 0) {
                        DispatchStateTwo.sample();
                        key = "\u06e8\u06e6";
                        result = null;
                        state = DispatchStateOne.nextState(key);
                        continue;
                    }
                    result = null;
                    state = DispatchStateTwo.enterState("\u06e1\u06e8\u06e0");
                    continue;
                case 1754561:
                    handler = handlerFor((MediaMetadataCompat$longKey$4) task);
                    // (mode ^ phase) + 1753124 gives 1752643 when the XOR is -481, and 1752643
                    // copies handler into result.
                    state = (DispatchStateOne.mode ^ DispatchStateFour.phase) + 1753124;
                    continue;
                default:
                    continue;
            }
            // Plain breaks arrive here from 1747688 and from 1752614 when tick() < 0. A
            // non-negative index also calls pollCursor() before its keyed jump.
            if (DispatchStateTwo.index >= 0) {
                DispatchStateFive.pollCursor();
                state = DispatchStateFour.stateOf("\u06e6\u06e5");
                continue;
            }
            state = DispatchStateFour.stateOf("\u06e1\u06e3\u06e5");
        }
    }

    /**
     * At state 1753451 it casts target to StringBuilder and text to String, passes them to
     * appendStringStep and keeps the returned builder. 1749857 copies that builder into result and
     * 1752710 returns it, while 56506 sets result to null. The String cast means the value run
     * passes from decodeRange must be a String or null, or ClassCastException follows.
     */
    public static StringBuilder appendStringTo(Object target, Object text) {
        int state = DispatchStateOne.nextState("\u06e2\u06e7\u06e7");
        StringBuilder builder = null;
        StringBuilder result = null;
        while (true) {
            String key;
            String nextKey;
            switch (state) {
                case 56506:
                    state = DispatchStateFour.phase + DispatchStateFour.phase + 1750333;
                    result = null;
                    continue;
                case 1746968:
                    break;
                case 1749765:
                    {
                        String branchKey;
                        if ((DispatchStateTwo.index ^ DispatchStateFour.phase / -2063) >= 0) {
                            DispatchStateOne.probe();
                            branchKey = "\u06e1\u06e2\u06e2";
                        } else {
                            branchKey = "\u06e2\u06e7\u06e7";
                        }
                        state = DispatchStateTwo.enterState(branchKey);
                        continue;
                    }
                case 1749826:
                    if (DispatchStateOne.probe() > 0) {
                        // phase | 0xfffff5e8 lies between -2584 and -1, so barring overflow this
                        // holds only when level is at or below that negative value.
                        if (DispatchStateThree.level - (DispatchStateFour.phase | 0xfffff5e8) <= 0) {
                            DispatchStateOne.probe();
                            state = DispatchStateThree.jumpState("\u06e2\u06e7\u06e7");
                            continue;
                        }
                        key = "\u06e6\u06e0\u06e5";
                        state = DispatchStateFive.gotoState(key);
                        continue;
                    }
                    break;
                case 1749857:
                    {
                        String branchKey;
                        // When level * (index - 425) <= 0, cursor becomes 33. Both branches copy
                        // builder into result.
                        if (DispatchStateThree.level * (DispatchStateTwo.index - 425) <= 0) {
                            DispatchStateFive.cursor = 33;
                            branchKey = "\u06df\u06e8\u06e1";
                        } else {
                            branchKey = "\u06e5\u06e7\u06e8";
                        }
                        state = DispatchStateTwo.enterState(branchKey);
                        result = builder;
                        continue;
                    }
                case 1750663:
                    state = DispatchStateThree.tick() <= 0 ? DispatchStateOne.nextState("\u06e2\u06e5\u06e8")
                            : DispatchStateTwo.enterState("\u06e5\u06e3\u06e1");
                    continue;
                case 1751493:
                case 1752579:
                    // A sum <= 0 jumps by key; otherwise the state is (level ^ cursor) + 1753275.
                    if (DispatchStateThree.level + (DispatchStateOne.mode + 4951) <= 0) {
                        nextKey = "\u06df\u06e2\u06e1";
                        state = DispatchStateFive.gotoState(nextKey);
                        continue;
                    }
                    state = (DispatchStateThree.level ^ DispatchStateFive.cursor) + 1753275;
                    continue;
                case 1751559:
                    if ((DispatchStateFour.phase ^ DispatchStateThree.level % 1149) >= 0) {
                        DispatchStateTwo.sample();
                        state = DispatchStateOne.nextState("\u06e6\u06e0\u06e5");
                        continue;
                    }
                    key = "\u06e6\u06e0";
                    state = DispatchStateFive.gotoState(key);
                    continue;
                case 1752710:
                    return result;
                case 1753451:
                    builder = appendStringStep((StringBuilder) target, (String) text);
                    if ((DispatchStateOne.mode ^ DispatchStateTwo.index / 5897) >= 0) {
                        DispatchStateFour.poll();
                        key = "\u06e2\u06e8\u06e7";
                        state = DispatchStateFive.gotoState(key);
                        continue;
                    }
                    nextKey = "\u06e2\u06e8\u06e7";
                    state = DispatchStateFive.gotoState(nextKey);
                    continue;
                default:
                    continue;
            }
            // Plain breaks arrive here from 1746968 and from 1749826 when probe() <= 0. With a
            // positive cursor, cursor | index = -101 gives 1751493, the shared case with 1752579.
            state = DispatchStateFive.cursor <= 0 ? DispatchStateOne.nextState("\u06df\u06e5\u06e5")
                    : (DispatchStateFive.cursor | DispatchStateTwo.index) + 1751594;
        }
    }

    /**
     * At state 1752710 it casts view and text and passes them to setSecondaryText, then returns at
     * 1754663. State 1750781 decodes a long and 1748736 prints it, printing null if that state
     * comes first. A cast of the wrong type throws ClassCastException at 1752710.
     */
    public static void applySecondaryViewText(Object view, Object text) {
        int state = DispatchStateTwo.enterState("\u06e3\u06e8\u06e1");
        Long decodedNumber = null;
        while (true) {
            fallback: {
                String key;
                resolveKey: {
                    String nextKey;
                    switch (state) {
                        case 56539:
                            // break fallback from here and from 1750812 when sample() > 0 leads to
                            // mode % cursor + 1749897, which throws ArithmeticException when
                            // cursor is 0.
                            break fallback;
                        case 1746687:
                            break;
                        case 1746814:
                            if ((DispatchStateTwo.index | DispatchStateThree.level - 7896) >= 0) {
                                DispatchStateOne.probe();
                                state = DispatchStateFour.stateOf("\u06e2\u06e8\u06e6");
                                continue;
                            }
                            state = DispatchStateThree.level / DispatchStateFive.cursor + 1750812;
                            continue;
                        case 1748736:
                            System.out.println(decodedNumber);
                            if (DispatchStateFive.pollCursor() >= 0) {
                                DispatchStateThree.tick();
                                state = DispatchStateFive.gotoState("\u06e5\u06e7\u06e8");
                                continue;
                            }
                            state = DispatchStateTwo.index - DispatchStateOne.mode + 1754845;
                            continue;
                        case 1749571:
                            if (DispatchStateThree.level + (DispatchStateOne.mode + 3808) <= 0) {
                                DispatchStateFour.poll();
                                nextKey = "\u06e1\u06e3\u06e2";
                                state = DispatchStateTwo.enterState(nextKey);
                                continue;
                            }
                            state = (DispatchStateFive.cursor | DispatchStateTwo.index) ^ 0xffe53e9b;
                            continue;
                        case 1749703:
                            if (DispatchStateOne.probe() <= 0) {
                                if (DispatchStateOne.mode / (DispatchStateThree.level * -7237) != 0) {
                                    DispatchStateOne.mode = 87;
                                    state = DispatchStateFour.stateOf("\u06e2\u06df\u06e0");
                                    continue;
                                }
                                key = "\u06e3\u06e7\u06e1";
                                break resolveKey;
                            }
                            break;
                        case 1750781:
                            // Long.decode accepts the same signed decimal, hex and octal forms as
                            // Integer.decode, but in long range. Other text throws
                            // NumberFormatException.
                            decodedNumber = Long.decode(DispatchStateFive.decodeString("pJfPQrSkTIZSJlNBhk9hBGo9Zo"));
                            // phase + index = -343 gives 1748736, the print state.
                            state = DispatchStateFour.phase + DispatchStateTwo.index + 1749079;
                            continue;
                        case 1750812:
                            if (DispatchStateTwo.sample() <= 0) {
                                if (DispatchStateFive.pollCursor() >= 0) {
                                    state = DispatchStateOne.nextState("\u06e2\u06e3\u06e8");
                                    continue;
                                }
                                key = "\u06e5\u06e7\u06e8";
                                break resolveKey;
                            }
                            break fallback;
                        case 1752710:
                            setSecondaryText((TextView) view, (CharSequence) text);
                            nextKey = "\u06e2\u06e3\u06e8";
                            state = DispatchStateTwo.enterState(nextKey);
                            continue;
                        case 1753414:
                        case 1754657:
                            if ((DispatchStateFour.phase | DispatchStateFive.cursor - 550) <= 0) {
                                key = "\u06e1\u06e1\u06e2";
                                break resolveKey;
                            }
                            state = DispatchStateTwo.enterState("\u06e2\u06e3\u06e8");
                            continue;
                        case 1754663:
                            return;
                        default:
                            continue;
                    }
                    // Plain breaks arrive here from 1746687 and from 1749703 when probe() > 0. The
                    // keyed branch also sets cursor to 67.
                    if (DispatchStateThree.level + (DispatchStateFour.phase - 1950) >= 0) {
                        DispatchStateFive.cursor = 67;
                        state = DispatchStateOne.nextState("\u06e3\u06e0\u06e5");
                        continue;
                    }
                    key = "\u06e7\u06e8\u06e8";
                }
                state = DispatchStateFour.stateOf(key);
                continue;
            }
            state = DispatchStateOne.mode % DispatchStateFive.cursor + 1749897;
        }
    }

    /**
     * At 1750753 it casts target to StringBuilder, calls appendIntStep with value and keeps the
     * returned builder. 1751618 copies that builder into result on both branches and 1747744
     * returns it, while 1747930 clears result. run calls it with appendStringTo's builder and
     * readRemainingTime's int.
     */
    public static StringBuilder appendIntTo(Object target, int value) {
        int state = DispatchStateTwo.enterState("\u06e3\u06e5\u06e3");
        StringBuilder builder = null;
        StringBuilder result = null;
        while (true) {
            String key;
            switch (state) {
                case 56294:
                    // Addition binds first, so this is level | (mode + 6889). A non-negative
                    // result leaves by plain break to the fixed key below. Otherwise the state is
                    // index / mode + 1746690, and a mode of 0 throws ArithmeticException.
                    if ((DispatchStateThree.level | DispatchStateOne.mode + 6889) >= 0) {
                        break;
                    }
                    state = DispatchStateTwo.index / DispatchStateOne.mode + 1746690;
                    continue;
                case 1746691:
                case 1748610:
                    state = DispatchStateTwo.enterState("\u06e0\u06e2\u06e2");
                    continue;
                case 1747744:
                    return result;
                case 1747930:
                    key = "\u06df\u06e5";
                    result = null;
                    state = DispatchStateFour.stateOf(key);
                    continue;
                case 1750721:
                    if (DispatchStateFive.pollCursor() <= 0) {
                        if (DispatchStateFive.cursor + DispatchStateThree.level % -7570 <= 0) {
                            DispatchStateFour.poll();
                            state = DispatchStateThree.jumpState("\u06e3\u06e5\u06e3");
                            continue;
                        }
                        key = "\u06e3\u06e6\u06e4";
                        state = DispatchStateFour.stateOf(key);
                        continue;
                    }
                // Case 1750721 has no jump when pollCursor() > 0, so control falls into this case,
                // where a non-positive cursor is reset to 47 before the keyed jump.
                case 1750813:
                    if (DispatchStateFive.cursor <= 0) {
                        DispatchStateFive.cursor = 47;
                        key = "\u06e2\u06e2\u06e5";
                    } else {
                        key = "\u06e5\u06e8\u06e0";
                    }
                    state = DispatchStateFour.stateOf(key);
                    continue;
                case 1750753:
                    builder = appendIntStep((StringBuilder) target, value);
                    // A Java remainder is never negative for a non-negative dividend, so a
                    // non-negative index passes. A phase of 0xffffe40a (-7158) would make the
                    // divisor 0.
                    if (DispatchStateTwo.index % (DispatchStateFour.phase ^ 0xffffe40a) >= 0) {
                        state = DispatchStateTwo.enterState("\u06df\u06df\u06e3");
                        continue;
                    }
                    break;
                case 1751618:
                    // Barring overflow, phase * (phase - 5212) >= 0 when phase <= 0 or phase >=
                    // 5212.
                    if (DispatchStateFour.phase * (DispatchStateFour.phase - 5212) >= 0) {
                        DispatchStateOne.probe();
                        state = DispatchStateTwo.enterState("\u06e3\u06e8\u06e2");
                        result = builder;
                        continue;
                    }
                    state = DispatchStateOne.nextState("\u06e0\u06e2\u06e2");
                    result = builder;
                    continue;
                case 1752733:
                    state = (DispatchStateTwo.index ^ (DispatchStateThree.level | 0x24e8)) <= 0
                            ? DispatchStateFive.gotoState("\u06e5\u06e8\u06e0")
                            : DispatchStateTwo.index + DispatchStateThree.level + 1748928;
                    continue;
                case 1755560:
                    if (DispatchStateFour.poll() <= 0) {
                        DispatchStateFour.poll();
                        state = DispatchStateThree.jumpState("\u06e6\u06e0\u06e0");
                        continue;
                    }
                    state = (DispatchStateFive.cursor ^ DispatchStateThree.level) + 1751286;
                    continue;
                default:
                    continue;
            }
            state = DispatchStateThree.jumpState("\u06e4\u06e3\u06e1");
        }
    }

    /**
     * Casts task and calls secondaryTextView at 1751586. 1754410 copies the view into result and
     * 1748673 returns it, while 1754411 sets result to null. secondaryTextView reads the same
     * field as primaryTextView, so this can yield the same TextView as resolveTextView.
     */
    public static TextView resolveSecondaryTextView(Object task) {
        int state = DispatchStateFive.gotoState("\u06e0\u06df\u06df");
        TextView view = null;
        TextView result = null;
        while (true) {
            String key;
            String nextKey;
            switch (state) {
                case 1746906:
                case 1755531:
                    state = (DispatchStateFour.phase | DispatchStateOne.mode) + 1748994;
                    continue;
                case 1747648:
                    if (DispatchStateTwo.sample() <= 0) {
                        if (DispatchStateOne.mode >= 0) {
                            DispatchStateFive.cursor = 56;
                            state = DispatchStateFour.stateOf("\u06e7\u06e0\u06e3");
                            continue;
                        }
                        key = "\u06e4\u06e2\u06e0";
                        state = DispatchStateFive.gotoState(key);
                        continue;
                    }
                    nextKey = "\u06e5\u06e5\u06e5";
                    break;
                case 1748640:
                    if (DispatchStateFour.phase <= 0) {
                        DispatchStateOne.mode = 87;
                        key = "\u06e4\u06e2\u06e0";
                        state = DispatchStateFive.gotoState(key);
                        continue;
                    }
                    key = "\u06df\u06e6\u06e1";
                    state = DispatchStateFive.gotoState(key);
                    continue;
                case 1748673:
                    return result;
                case 1751586:
                    view = secondaryTextView((MediaMetadataCompat$longKey$4) task);
                    if ((DispatchStateFive.cursor | DispatchStateFour.phase / -6246) <= 0) {
                        DispatchStateOne.mode = 45;
                        state = DispatchStateThree.jumpState("\u06e8\u06e5\u06e8");
                        continue;
                    }
                    // When level's magnitude is below index's, the quotient is 0 and the next
                    // state is 1754410, which copies view into result. A quotient of 1 gives
                    // 1754411, which clears it, and an index of 0 throws ArithmeticException.
                    state = 1754410 + DispatchStateThree.level / DispatchStateTwo.index;
                    continue;
                case 1752645:
                    if (DispatchStateOne.mode >= 0) {
                        DispatchStateOne.mode = 10;
                        state = DispatchStateTwo.enterState("\u06e5\u06e5\u06e5");
                        continue;
                    }
                    state = (DispatchStateThree.level | DispatchStateFive.cursor) ^ 0xffe53af4;
                    continue;
                case 1752670:
                    nextKey = "\u06e5\u06e5\u06e5";
                    break;
                case 1754410:
                    if (DispatchStateTwo.index + DispatchStateFive.cursor / 8163 >= 0) {}
                    state = DispatchStateThree.jumpState("\u06e1\u06e1\u06e1");
                    result = view;
                    continue;
                case 1754411:
                    if (DispatchStateFive.pollCursor() >= 0) {}
                    state = DispatchStateFive.gotoState("\u06e1\u06e0\u06df");
                    result = null;
                    continue;
                case 1754468:
                    if (DispatchStateThree.level + DispatchStateTwo.index / 4107 >= 0) {
                        nextKey = "\u06e1\u06e5\u06e4";
                        break;
                    }
                    state = (DispatchStateThree.level ^ DispatchStateOne.mode) + 1747476;
                    continue;
                default:
                    continue;
            }
            state = DispatchStateOne.nextState(nextKey);
        }
    }

    /**
     * Loads encodedStrings into table at 1749818, copies table into result at 1748609 and returns
     * at 1752485. State 1751590 sets result to null on both branches. run calls this once for each
     * decodeRange call.
     */
    public static short[] selectShortTable() {
        int state = DispatchStateOne.nextState("\u06e2\u06e2\u06df");
        short[] table = null;
        short[] result = null;
        while (true) {
            String key;
            switch (state) {
                case 1746816:
                    state = DispatchStateFour.phase - DispatchStateOne.mode + 1749172;
                    continue;
                case 1748609:
                    // XOR binds tighter than OR here. For mode from 0 to 2047 the XOR is negative,
                    // which makes the whole OR negative, so the test holds and result takes the
                    // table before the key jump.
                    if ((DispatchStateFour.phase | DispatchStateOne.mode ^ 0xfffffb38) <= 0) {
                        key = "\u06e3\u06e6\u06e1";
                        result = table;
                        break;
                    }
                    state = DispatchStateFour.phase - DispatchStateFive.cursor ^ 0xffe5416d;
                    result = table;
                    continue;
                case 1748644:
                case 1750750:
                    state = DispatchStateTwo.index % (DispatchStateFive.cursor ^ 0x2235) >= 0
                            ? DispatchStateFive.gotoState("\u06e3\u06e5\u06e0")
                            : DispatchStateOne.mode % DispatchStateFour.phase + 1752646;
                    continue;
                case 1749663:
                    if (DispatchStateFive.pollCursor() < 0) {
                        if ((DispatchStateTwo.index | DispatchStateThree.level / 3541) >= 0) {
                            DispatchStateThree.level = 59;
                            state = DispatchStateTwo.enterState("\u06e2\u06e2\u06df");
                            continue;
                        }
                        key = "\u06e2\u06e7\u06df";
                        break;
                    }
                // Case 1749663 falls into this case when pollCursor() >= 0. For a non-zero index,
                // index / index + 1749757 is 1749758, the mode-setting case; an index of 0 throws
                // ArithmeticException.
                case 1748832:
                    state = DispatchStateTwo.index / DispatchStateTwo.index + 1749757;
                    continue;
                case 1749758:
                    {
                        String branchKey;
                        if (DispatchStateThree.level >= 0) {
                            DispatchStateOne.mode = 67;
                            branchKey = "\u06e2\u06e8\u06df";
                        } else {
                            branchKey = "\u06e4\u06e2\u06e4";
                        }
                        state = DispatchStateFour.stateOf(branchKey);
                        continue;
                    }
                case 1749818:
                    table = encodedStrings;
                    // A non-negative product jumps by key; otherwise the state is (level - cursor)
                    // ^ 0xffe554b8.
                    state = DispatchStateTwo.index * (DispatchStateFour.phase + 5056) >= 0
                            ? DispatchStateTwo.enterState("\u06e1\u06e6\u06e5")
                            : DispatchStateThree.level - DispatchStateFive.cursor ^ 0xffe554b8;
                    continue;
                case 1749849:
                    // mode ^ mode is 0 for every mode, so this always goes to 1748644.
                    state = (DispatchStateOne.mode ^ DispatchStateOne.mode) + 1748644;
                    continue;
                case 1751590:
                    if (DispatchStateOne.mode % (DispatchStateTwo.index * 2162) >= 0) {
                        DispatchStateThree.level = 73;
                        state = DispatchStateThree.jumpState("\u06e2\u06e7\u06df");
                        result = null;
                        continue;
                    }
                    state = DispatchStateThree.level % DispatchStateOne.mode ^ 0xffe54c05;
                    result = null;
                    continue;
                case 1752485:
                    return result;
                default:
                    continue;
            }
            state = DispatchStateOne.nextState(key);
        }
    }

    /**
     * Casts task and reads val$textView at 1749729, copies it into result at 1753636 and returns
     * at 1753671. State 1753516 sets result to null. A null task throws NullPointerException at
     * the field read, and a task of another type throws ClassCastException.
     */
    public static TextView textViewOf(Object task) {
        int state = DispatchStateTwo.enterState("\u06e3\u06e2\u06e4");
        TextView view = null;
        TextView result = null;
        while (true) {
            String key;
            String nextKey;
            switch (state) {
                case 56390:
                    break;
                case 1748703:
                case 1749634:
                    if ((DispatchStateThree.level | DispatchStateThree.level + 4871) >= 0) {
                        DispatchStateOne.probe();
                        key = "\u06e6\u06e4\u06e8";
                        state = DispatchStateFive.gotoState(key);
                        continue;
                    }
                    // A quotient phase / cursor of 0 goes straight to the return state 1753671,
                    // whatever result then holds. A cursor of 0 throws ArithmeticException.
                    state = DispatchStateFour.phase / DispatchStateFive.cursor + 1753671;
                    continue;
                case 1748862:
                    if (DispatchStateFive.cursor * (DispatchStateThree.level ^ 0xffffe880) <= 0) {
                        nextKey = "\u06e0\u06df\u06e5";
                        state = DispatchStateThree.jumpState(nextKey);
                        continue;
                    }
                    state = DispatchStateTwo.enterState("\u06e3\u06e2\u06e4");
                    continue;
                case 1749729:
                    view = ((MediaMetadataCompat$longKey$4) task).val$textView;
                    if (DispatchStateFour.phase + (DispatchStateTwo.index - 5980) >= 0) {
                        DispatchStateThree.tick();
                        state = DispatchStateFive.gotoState("\u06e2\u06e8");
                        continue;
                    }
                    state = DispatchStateFour.stateOf("\u06e6\u06e6\u06e4");
                    continue;
                case 1750629:
                    if (DispatchStateOne.probe() >= 0) {
                        key = "\u06e2\u06e4\u06e3";
                        state = DispatchStateFive.gotoState(key);
                        continue;
                    }
                    break;
                case 1751678:
                    state = DispatchStateFive.gotoState("\u06e6\u06e2\u06e8");
                    continue;
                case 1753516:
                    state = DispatchStateTwo.index ^ DispatchStateThree.level ^ 0x1ac5f5;
                    result = null;
                    continue;
                case 1753636:
                    nextKey = "\u06e6\u06e7\u06e8";
                    result = view;
                    state = DispatchStateThree.jumpState(nextKey);
                    continue;
                case 1753671:
                    return result;
                case 1754599:
                    state = DispatchStateThree.level ^ DispatchStateOne.mode ^ 0x1ab22e;
                    continue;
                default:
                    continue;
            }
            // Plain breaks arrive here from 56390 and from 1750629 when probe() < 0. A
            // non-negative level - (cursor + 690) jumps by key; otherwise the state is (index ^
            // cursor) + 1752229.
            state = DispatchStateThree.level - (DispatchStateFive.cursor + 690) >= 0
                    ? DispatchStateTwo.enterState("\u06e7\u06e0\u06e5")
                    : (DispatchStateTwo.index ^ DispatchStateFive.cursor) + 1752229;
        }
    }

    /**
     * Casts builder to StringBuilder at 1748895 and passes it to builderText. 1749607 copies the
     * text into result and 1752707 returns it, while 1754631 clears result on both branches. run
     * passes the output to applyViewText as the text argument.
     */
    public static String builderString(Object builder) {
        int state = DispatchStateFour.stateOf("\u06e1\u06e2\u06e0");
        String text = null;
        String result = null;
        while (true) {
            String key;
            String branchKey;
            switch (state) {
                case 56357:
                    break;
                case 56568:
                case 1755491:
                    state = DispatchStateTwo.enterState("\u06e5\u06e7\u06e5");
                    continue;
                case 1748703:
                    if (DispatchStateFive.pollCursor() < 0) {
                        // A phase of 0xffffec4f (-5041) would make the divisor 0.
                        if (DispatchStateFive.cursor / (DispatchStateFour.phase ^ 0xffffec4f) != 0) {
                            DispatchStateThree.tick();
                            state = DispatchStateThree.jumpState("\u06e1\u06e2\u06e0");
                            continue;
                        }
                        branchKey = "\u06e1\u06e8\u06e6";
                        state = DispatchStateOne.nextState(branchKey);
                        continue;
                    }
                    break;
                case 1748895:
                    text = builderText((StringBuilder) builder);
                    if (DispatchStateFive.cursor <= 0) {
                        DispatchStateTwo.index = 92;
                        state = DispatchStateTwo.enterState("\u06e1\u06e6");
                        continue;
                    }
                    state = DispatchStateFive.gotoState("\u06e2\u06e0\u06e5");
                    continue;
                case 1749607:
                    key = "\u06e5\u06e7\u06e5";
                    result = text;
                    state = DispatchStateOne.nextState(key);
                    continue;
                case 1750624:
                    state = DispatchStateThree.level >= 0 ? DispatchStateOne.nextState("\u06e3\u06e2\u06df")
                            : DispatchStateFive.cursor - DispatchStateFive.cursor + 1755491;
                    continue;
                case 1752707:
                    return result;
                case 1754599:
                    if (DispatchStateThree.level - (DispatchStateFour.phase - 6373) <= 0) {
                        DispatchStateFour.poll();
                        key = "\u06e3\u06e1\u06e1";
                        state = DispatchStateOne.nextState(key);
                        continue;
                    }
                    key = "\u06e1\u06e2\u06e0";
                    state = DispatchStateOne.nextState(key);
                    continue;
                case 1754631:
                    if (DispatchStateThree.level - (DispatchStateThree.level | 0xffffe5c3) >= 0) {
                        state = DispatchStateFive.gotoState("\u06e2\u06e0\u06e5");
                        result = null;
                        continue;
                    }
                    state = (DispatchStateThree.level ^ DispatchStateTwo.index) + 1750606;
                    result = null;
                    continue;
                case 1754632:
                    if (DispatchStateFour.phase <= 0) {
                        branchKey = "\u06e1\u06e8\u06e6";
                        state = DispatchStateOne.nextState(branchKey);
                        continue;
                    }
                    branchKey = "\u06e7\u06e7\u06e7";
                    state = DispatchStateOne.nextState(branchKey);
                    continue;
                default:
                    continue;
            }
            // Plain breaks arrive here from 56357 and from 1748703 when pollCursor() >= 0. A phase
            // of 0 makes mode % phase throw ArithmeticException.
            state = DispatchStateOne.mode % DispatchStateFour.phase + 1754793;
        }
    }

    /**
     * Casts task and reads val$handler at 56359, copies it into result at 1749732 on both branches
     * and returns at 1755587. State 1754600 clears result on both branches. A null or wrongly
     * typed task fails at the cast and field read, as in textViewOf.
     */
    public static Handler handlerOf(Object task) {
        int state = DispatchStateFour.stateOf("\u06df\u06e6\u06e0");
        Handler handler = null;
        Handler result = null;
        while (true) {
            fallback: {
                String key;
                switch (state) {
                    case 56359:
                        handler = ((MediaMetadataCompat$longKey$4) task).val$handler;
                        if (DispatchStateOne.probe() <= 0) {
                            break fallback;
                        }
                        // mode ^ mode is 0 for any mode, so a positive probe() goes straight to
                        // 1749732, which copies handler into result.
                        state = (DispatchStateOne.mode ^ DispatchStateOne.mode) + 1749732;
                        continue;
                    case 1746905:
                        if (DispatchStateFive.pollCursor() < 0) {
                            if (DispatchStateTwo.index >= 0) {
                                DispatchStateOne.mode = 81;
                                state = DispatchStateFour.stateOf("\u06e8\u06e7\u06e2");
                                continue;
                            }
                            key = "\u06e1\u06e8";
                            state = DispatchStateThree.jumpState(key);
                            continue;
                        }
                        break;
                    case 1749732:
                        if (DispatchStateOne.probe() <= 0) {
                            state = DispatchStateTwo.enterState("\u06e7\u06e3\u06e8");
                            result = handler;
                            continue;
                        }
                        // Addition binds before XOR, so this is (2 * level) ^ 0xffe535ef, barring
                        // overflow.
                        state = DispatchStateThree.level + DispatchStateThree.level ^ 0xffe535ef;
                        result = handler;
                        continue;
                    case 1752458:
                        break;
                    case 1752515:
                        {
                            String branchKey;
                            if ((DispatchStateTwo.index ^ (DispatchStateFour.phase | 0x4ef)) >= 0) {
                                DispatchStateTwo.index = 5;
                                branchKey = "\u06e0\u06e3\u06df";
                            } else {
                                branchKey = "\u06df\u06e6\u06e0";
                            }
                            state = DispatchStateFour.stateOf(branchKey);
                            continue;
                        }
                    case 1754415:
                    case 1754569:
                        // OR can only set bits, and 0x1fda has no sign bit, so index | 0x1fda is
                        // never below index. The difference is therefore >= 0 only when index
                        // already has every bit of 0x1fda set.
                        key = DispatchStateTwo.index - (DispatchStateTwo.index | 0x1fda) >= 0
                                ? "\u06e7\u06e7\u06e3" : "\u06e8\u06e7\u06e2";
                        state = DispatchStateThree.jumpState(key);
                        continue;
                    case 1754508:
                        if (DispatchStateOne.mode % (DispatchStateThree.level + 7576) >= 0) {
                            DispatchStateTwo.sample();
                            state = DispatchStateTwo.enterState("\u06e5\u06df\u06e4");
                            continue;
                        }
                        break fallback;
                    case 1754600:
                        {
                            String branchKey;
                            if (DispatchStateTwo.index - (DispatchStateFour.phase | 0x1c5) >= 0) {
                                DispatchStateOne.mode = 69;
                                branchKey = "\u06e1\u06e8";
                            } else {
                                branchKey = "\u06e8\u06e5\u06e0";
                            }
                            state = DispatchStateFive.gotoState(branchKey);
                            result = null;
                            continue;
                        }
                    case 1755523:
                        state = DispatchStateTwo.index % (DispatchStateOne.mode ^ 0xfffff852) >= 0
                                ? DispatchStateThree.jumpState("\u06e5\u06e1\u06df")
                                : DispatchStateThree.level - DispatchStateTwo.index + 1754551;
                        continue;
                    case 1755587:
                        return result;
                    default:
                        continue;
                }
                if (DispatchStateFour.phase <= 0) {
                    DispatchStateThree.level = 13;
                    state = DispatchStateFour.stateOf("\u06e4\u06e8\u06e5");
                    continue;
                }
                state = DispatchStateFour.phase * DispatchStateTwo.index + 1838328;
                continue;
            }
            // break fallback from 56359 when probe() <= 0 and from 1754508 lands here with a fixed
            // key.
            state = DispatchStateFour.stateOf("\u06e7\u06e6\u06e7");
        }
    }

    /**
     * Calls newBuilder at 1751531, then 1752674 copies the builder into result and leaves by the
     * fixed key below; the method returns at 1746750. State 1746693 sets result to null on both
     * branches, so if it follows, run's append chain receives null.
     */
    public static StringBuilder createBuilder() {
        int state = DispatchStateTwo.enterState("\u06e4\u06e4\u06e1");
        StringBuilder builder = null;
        StringBuilder result = null;
        while (true) {
            switch (state) {
                case 1746693:
                    if (DispatchStateFive.pollCursor() >= 0) {
                        DispatchStateFour.poll();
                        result = null;
                        break;
                    }
                    // The state is 2 * phase + 1748310, barring overflow.
                    state = DispatchStateFour.phase + DispatchStateFour.phase + 1748310;
                    result = null;
                    continue;
                case 1746750:
                    return result;
                case 1748640:
                    if (DispatchStateThree.tick() <= 0) {
                        DispatchStateTwo.sample();
                        state = DispatchStateFour.stateOf("\u06e5\u06e6\u06e3");
                        continue;
                    }
                    state = DispatchStateOne.mode - DispatchStateFive.cursor ^ 0xffe54cf4;
                    continue;
                case 1751649:
                    if (DispatchStateTwo.sample() <= 0) {
                        if ((DispatchStateThree.level | DispatchStateTwo.index - 6327) >= 0) {
                            DispatchStateFour.poll();
                            state = DispatchStateThree.jumpState("\u06e1\u06e0\u06df");
                            continue;
                        }
                        state = DispatchStateFour.phase % DispatchStateFive.cursor + 1751366;
                        continue;
                    }
                // Case 1751649 falls through into this case when sample() > 0.
                case 1748735:
                    state = (DispatchStateFour.phase | DispatchStateFour.phase / 5523) <= 0
                            ? DispatchStateFour.stateOf("\u06e8\u06e4\u06e6")
                            : DispatchStateOne.mode + DispatchStateFour.phase + 1755689;
                    continue;
                case 1750539:
                case 1750569:
                    // Multiplication binds first, so this is index ^ (mode * -4584).
                    state = (DispatchStateTwo.index ^ DispatchStateOne.mode * -4584) >= 0
                            ? DispatchStateTwo.enterState("\u06e6\u06df\u06e5")
                            : DispatchStateThree.level ^ DispatchStateTwo.index ^ 0x1aa72c;
                    continue;
                case 1751531:
                    builder = newBuilder();
                    state = DispatchStateFour.stateOf("\u06e5\u06e6\u06e3");
                    continue;
                case 1752674:
                    result = builder;
                    break;
                case 1755469:
                    if (DispatchStateThree.tick() <= 0) {
                        DispatchStateOne.probe();
                        state = DispatchStateFive.gotoState("\u06e5\u06e0\u06e5");
                        continue;
                    }
                    state = (DispatchStateTwo.index ^ DispatchStateThree.level) + 1751631;
                    continue;
                case 1755528:
                    {
                        String branchKey;
                        if (DispatchStateFive.cursor <= 0) {
                            DispatchStateTwo.sample();
                            branchKey = "\u06e8\u06e5\u06e5";
                        } else {
                            branchKey = "\u06df\u06df\u06e5";
                        }
                        state = DispatchStateFour.stateOf(branchKey);
                        continue;
                    }
                default:
                    continue;
            }
            // Plain breaks arrive here from 1746693 when pollCursor() >= 0 and from 1752674.
            state = DispatchStateOne.nextState("\u06df\u06e1\u06e0");
        }
    }

    /**
     * State 1746814 builds and hands on the primary text and reads firstGuard, and 1747651 hands
     * on the secondary text and reads thirdGuard. State 1750655 passes the resolved handler, this
     * and a long to postDelayed and reads secondGuard. 1747812 lowers remainingTime when
     * readRemainingTime is positive, and 1750540 returns. break fallback uses a fixed key, break
     * resolveKey a chosen key, and a plain break runs the index test after the switch.
     */
    @Override
    public void run() {
        // firstGuard moves into carriedFirst at 1751777, and 56356 copies carriedFirst into
        // checkedFirst while fixing firstConstant at 2511222; 1753576 then tests checkedFirst.
        int firstGuard = 0;
        int checkedFirst = 0;
        int firstConstant = 0;
        int carriedFirst = 0;
        // secondGuard goes to carriedSecond at 1747718, and 1750657 moves that into checkedSecond
        // while fixing secondConstant at 97439051. 1752486 tests it, and on failure carriedSecond
        // takes secondConstant.
        int secondGuard = 0;
        int secondConstant = 0;
        int carriedSecond = 0;
        // thirdGuard is read at 1747651 and tested directly, with no carried copy, at 1750686 and
        // 1753540.
        int thirdGuard = 0;
        int state = DispatchStateThree.jumpState("\u06e0\u06e4\u06e8");
        int checkedSecond = 0;
        while (true) {
            fallback: {
                String key;
                resolveKey: {
                    String nextKey;
                    String altKey;
                    switch (state) {
                        case 56356:
                            firstConstant = 2511222;
                            checkedFirst = carriedFirst;
                            break fallback;
                        case 56386:
                            state = DispatchStateThree.jumpState("\u06e0\u06e4\u06e8");
                            continue;
                        case 1746696:
                            // Division binds first, so this is (level / phase) ^ 0xffe5453f. A
                            // phase of 0 throws ArithmeticException.
                            state = DispatchStateThree.level / DispatchStateFour.phase ^ 0xffe5453f;
                            continue;
                        case 1746724:
                        case 1747744:
                            state = (DispatchStateFour.phase | DispatchStateThree.level) ^ 0xffe53f73;
                            continue;
                        case 1746814:
                            // Java evaluates arguments left to right, so resolveTextView(this)
                            // runs before the builder chain. The chain then runs createBuilder,
                            // appendStringTo with the decodeRange result, appendIntTo with
                            // readRemainingTime(), and finally builderString. The third
                            // decodeRange argument follows phase: phase 5 gives 5 ^ 0xa6 = 163,
                            // and phase 74 gives 236.
                            applyViewText(resolveTextView(this),
                                    builderString(appendIntTo(appendStringTo(createBuilder(),
                                    DispatchStateFive.decodeRange(selectShortTable(), 0,
                                    DispatchStateFour.phase ^ 0xa6, 1139)), readRemainingTime())));
                            // This is a separate runGuards call, and element 0 is 98468937 when it
                            // returns runGuardTable as the initializer assigned it.
                            firstGuard = runGuards()[0];
                            // The remainder binds first, so this is index + (mode % 6224).
                            if (DispatchStateTwo.index + DispatchStateOne.mode % 6224 >= 0) {
                                DispatchStateThree.tick();
                                state = DispatchStateOne.nextState("\u06e4\u06e8\u06e5");
                                continue;
                            }
                            nextKey = "\u06e2\u06e7\u06e7";
                            state = DispatchStateTwo.enterState(nextKey);
                            continue;
                        case 1746819:
                        case 1755585:
                            state = DispatchStateThree.level ^ DispatchStateFour.phase ^ 0xffe548bf;
                            continue;
                        case 1746967:
                            // The test holds for 97439051. A negative secondGuard would take the
                            // same key as case 1747803.
                            if (secondGuard >= 0) {
                                if (DispatchStateTwo.index >= 0) {
                                    DispatchStateFour.poll();
                                    state = DispatchStateTwo.enterState("\u06e1\u06e2\u06e7");
                                    continue;
                                }
                                // mode ^ mode is 0 for every mode, and 0x1aab06 is 1747718, so
                                // this always goes to 1747718, which copies secondGuard into
                                // carriedSecond.
                                state = DispatchStateOne.mode ^ DispatchStateOne.mode ^ 0x1aab06;
                                continue;
                            }
                            state = DispatchStateFour.stateOf("\u06e5\u06e5\u06e3");
                            continue;
                        case 1747650:
                            state = DispatchStateTwo.index + DispatchStateFive.cursor + 1747170;
                            continue;
                        case 1747651:
                            // The secondary text is a decoded slice on its own, with no builder.
                            // The third argument is cursor ^ 0x3de, which is 990 for cursor 0 and
                            // 982 for cursor 8.
                            applySecondaryViewText(resolveSecondaryTextView(this),
                                    DispatchStateFour.decodeRange(selectShortTable(), 3,
                                    DispatchStateFive.cursor ^ 0x3de, 1281));
                            // Element 2 is 51735697 when runGuards returns runGuardTable as
                            // assigned.
                            thirdGuard = runGuards()[2];
                            if (DispatchStateFour.poll() <= 0) {
                                DispatchStateFour.phase = 74;
                                state = DispatchStateOne.nextState("\u06e6\u06e3\u06e1");
                                continue;
                            }
                            state = DispatchStateFive.cursor * DispatchStateFour.phase + 1587501;
                            continue;
                        case 1747718:
                            nextKey = "\u06e3\u06e3\u06e1";
                            carriedSecond = secondGuard;
                            state = DispatchStateTwo.enterState(nextKey);
                            continue;
                        case 1747772:
                        case 1753697:
                            if (DispatchStateFive.pollCursor() >= 0) {
                                DispatchStateFour.poll();
                                altKey = "\u06e1\u06e4\u06e2";
                                state = DispatchStateTwo.enterState(altKey);
                                continue;
                            }
                            altKey = "\u06e1\u06e5";
                            state = DispatchStateTwo.enterState(altKey);
                            continue;
                        case 1747803:
                            state = DispatchStateFour.stateOf("\u06e5\u06e5\u06e3");
                            continue;
                        case 1747812:
                            // readRemainingTime() runs its own state walk, and only a positive
                            // result takes the update branch.
                            if (readRemainingTime() > 0) {
                                // The value read is lowered by level ^ 0x1e9. With level 37, which
                                // the post-switch path assigns, that is 37 ^ 489 = 460, so a
                                // remaining time of 100 is stored as -360. readRemainingTime is
                                // called again here, so the static field is read a second time.
                                MediaMetadataCompat$longKey.remainingTime = readRemainingTime()
                                        - (DispatchStateThree.level ^ 0x1e9);
                                // After the store, poll() <= 0 sets phase to 5 and jumps by key;
                                // otherwise the state is phase * index + 1830634.
                                if (DispatchStateFour.poll() <= 0) {
                                    DispatchStateFour.phase = 5;
                                    state = DispatchStateTwo.enterState("\u06e3\u06e4\u06df");
                                    continue;
                                }
                                state = DispatchStateFour.phase * DispatchStateTwo.index + 1830634;
                                continue;
                            }
                            // The state is index + cursor + 1747170, so a sum of 480 gives
                            // 1747650, whose case uses this same formula.
                            state = DispatchStateTwo.index + DispatchStateFive.cursor + 1747170;
                            continue;
                        case 1748646:
                        case 1751745:
                            key = "\u06e3\u06e3\u06e1";
                            break resolveKey;
                        case 1748710:
                            state = DispatchStateTwo.enterState("\u06e6\u06e8\u06e3");
                            continue;
                        case 1749826:
                            // The test holds for 98468937. A negative firstGuard breaks to the
                            // index test after the switch.
                            if (firstGuard >= 0) {
                                if (DispatchStateThree.level >= 0) {
                                    DispatchStateOne.probe();
                                    state = DispatchStateFive.gotoState("\u06e4\u06e0\u06e1");
                                    continue;
                                }
                                state = (DispatchStateThree.level ^ DispatchStateThree.level) + 1751777;
                                continue;
                            }
                            break;
                        case 1750540:
                            return;
                        case 1750655:
                            {
                                // Hands resolveHandler(this), this Runnable and a long to
                                // DispatchStateTwo.postDelayed. The int mode is sign-extended
                                // before the XOR, and 0xfffffffffffffd52L is -686, so mode 0 gives
                                // -686 and mode 66 gives -752.
                                DispatchStateTwo.postDelayed(resolveHandler(this), this,
                                        0xfffffffffffffd52L ^ DispatchStateOne.mode);
                                // This is a fresh runGuards call, and element 1 is 97439051 when
                                // it returns runGuardTable.
                                secondGuard = runGuards()[1];
                                if (DispatchStateTwo.index >= 0) {
                                    DispatchStateOne.probe();
                                    state = DispatchStateTwo.enterState("\u06e0\u06e2\u06e2");
                                    continue;
                                }
                                // A level of 0 throws ArithmeticException. A quotient of -2 gives
                                // 1746967, the secondGuard sign test.
                                state = DispatchStateFive.cursor / DispatchStateThree.level + 1746969;
                                continue;
                            }
                        case 1750657:
                            // secondConstant is fixed before the probe test, and both branches
                            // copy carriedSecond into checkedSecond.
                            secondConstant = 97439051;
                            if (DispatchStateOne.probe() <= 0) {
                                state = DispatchStateThree.jumpState("\u06e2\u06e4");
                                checkedSecond = carriedSecond;
                                continue;
                            }
                            state = DispatchStateFour.stateOf("\u06e5\u06e0\u06e1");
                            checkedSecond = carriedSecond;
                            continue;
                        case 1750686:
                            // The test holds for 51735697. A negative thirdGuard takes the XOR
                            // formula that 1753540 also uses.
                            if (thirdGuard >= 0) {
                                if (DispatchStateOne.probe() > 0) {
                                    state = DispatchStateOne.nextState("\u06e6\u06e3\u06e1");
                                    continue;
                                }
                                state = DispatchStateFour.stateOf("\u06df\u06df\u06e8");
                                continue;
                            }
                            state = DispatchStateThree.level ^ DispatchStateFour.phase ^ 0xffe548bf;
                            continue;
                        case 1751525:
                            // A cursor of 0 throws ArithmeticException. Otherwise, barring
                            // overflow, the divisor is larger in magnitude, so the remainder is
                            // cursor and the test holds for a negative cursor, which sets mode to
                            // 17.
                            if (DispatchStateFive.cursor % (DispatchStateFive.cursor * 6646) <= 0) {
                                DispatchStateOne.mode = 17;
                                state = DispatchStateThree.jumpState("\u06df\u06e8\u06e0");
                                continue;
                            }
                            state = DispatchStateOne.mode * DispatchStateThree.level + 1586984;
                            continue;
                        case 1751777:
                            if (DispatchStateThree.level >= 0) {
                                DispatchStateOne.mode = 66;
                                state = DispatchStateFive.gotoState("\u06e5\u06e0\u06e1");
                                // Both branches copy firstGuard into carriedFirst, which 56356
                                // later moves into checkedFirst.
                                carriedFirst = firstGuard;
                                continue;
                            }
                            // 0xdc88 is 56456, so a level ^ mode of 202 gives 56386, which returns
                            // to the starting key.
                            state = 0xdc88 ^ (DispatchStateThree.level ^ DispatchStateOne.mode);
                            carriedFirst = firstGuard;
                            continue;
                        case 1752486:
                            // The divisor is checkedSecond ^ 0x2961f7f, because 0xfd69e080 is
                            // ~0x2961f7f. For 97439051 the divisor is 123261492, which is larger,
                            // so the remainder is 97439051, the != test fails and the keyed jump
                            // after the if runs. Both sources of checkedSecond, runGuardTable[1]
                            // and secondConstant, are 97439051.
                            if (checkedSecond % (0xfd69e080 & checkedSecond | ~checkedSecond & 0x2961f7f) != 97439051) {
                                if (DispatchStateFive.cursor <= 0) {
                                    DispatchStateFour.poll();
                                    // When the check fails, carriedSecond takes secondConstant on
                                    // both branches.
                                    carriedSecond = secondConstant;
                                    break fallback;
                                }
                                carriedSecond = secondConstant;
                                state = DispatchStateFour.stateOf("\u06df\u06df\u06e8");
                                continue;
                            }
                            state = DispatchStateFour.stateOf("\u06e5\u06e5\u06e3");
                            continue;
                        case 1752643:
                            altKey = "\u06e8\u06e7\u06e0";
                            state = DispatchStateTwo.enterState(altKey);
                            continue;
                        case 1752677:
                            break;
                        case 1753540:
                            // The divisor is thirdGuard ^ 0x59b77a6, because 0xfa648859 is its
                            // complement. For 51735697 the divisor is 109976375, which is larger,
                            // so the remainder is 51735697. That is positive, so the state comes
                            // from the level ^ phase formula, as at 1750686.
                            if (thirdGuard % (0xfa648859 & thirdGuard | ~thirdGuard & 0x59b77a6) <= 0) {
                                if ((DispatchStateThree.level ^ (DispatchStateTwo.index | 0xfffff8b3)) <= 0) {
                                    DispatchStateTwo.index = 97;
                                    nextKey = "\u06e0\u06df\u06e1";
                                    state = DispatchStateTwo.enterState(nextKey);
                                    continue;
                                }
                                state = (DispatchStateOne.mode ^ DispatchStateOne.mode) + 1751525;
                                continue;
                            }
                            state = DispatchStateThree.level ^ DispatchStateFour.phase ^ 0xffe548bf;
                            continue;
                        case 1753576:
                            // (~0x66b69a & x) | (~x & 0x66b69a) is x ^ 0x66b69a. For checkedFirst
                            // 2511222 the divisor is 4253676, so the remainder is 2511222. For
                            // 98468937, firstGuard's value, the divisor is 95957715 and the
                            // remainder is again 2511222. Either way the != test fails and the
                            // switch breaks to the index test.
                            if (checkedFirst % (~0x66b69a & checkedFirst | ~checkedFirst & 0x66b69a) != 2511222) {
                                // carriedFirst takes firstConstant, which stays 0 until 56356 sets
                                // it to 2511222.
                                carriedFirst = firstConstant;
                                state = DispatchStateTwo.enterState("\u06e1\u06e2\u06e7");
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    // Plain breaks arrive here from 1749826 with a negative firstGuard, from
                    // 1752677, and from 1753576 when the remainder equals 2511222. A negative
                    // index jumps by key.
                    if (DispatchStateTwo.index < 0) {
                        state = DispatchStateTwo.enterState("\u06e3\u06e3\u06df");
                        continue;
                    }
                    // level is a static field of DispatchStateThree, so every later test that
                    // reads it, in run or in the other methods, sees this write.
                    DispatchStateThree.level = 37;
                    key = "\u06e0\u06e4\u06e3";
                }
                state = DispatchStateFour.stateOf(key);
                continue;
            }
            // break fallback lands here from 56356 and from 1752486 when cursor <= 0, always with
            // one fixed key.
            state = DispatchStateFour.stateOf("\u06e6\u06e4\u06e6");
        }
    }
}
