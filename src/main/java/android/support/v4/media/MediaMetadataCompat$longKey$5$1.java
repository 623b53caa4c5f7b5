/*
 * Sets a captured Bitmap on the ImageView held by an enclosing MediaMetadataCompat$longKey$5
 * instance when run on any thread that calls run. Most methods are loops over an int state i: the
 * start state comes from a stateOf call on a label string, each switch case does one step and
 * picks the next state by another stateOf call or by arithmetic on the shared static state fields
 * of JumpTable, BranchTable, DispatchTable, StateTable and SwitchTable, and one case returns. In
 * run, data flows outerOf to getOuter to outerField for this$0, imageViewOf to getImageView to
 * imageViewField for the view, bitmapOf to getBitmap to bitmapField for val$finalBitmap, and apply
 * to applyBitmap for the call that sets the bitmap. Because several cases write those shared state
 * fields or call tick(), the branch one method takes can depend on calls made earlier anywhere
 * else.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Holds the enclosing instance and the bitmap as final fields; the two static one-element arrays
 * supply the guard values that applyBitmap and run test.
 */
class MediaMetadataCompat$longKey$5$1 implements Runnable {
    /**
     * Assigned in the static initializer; run reads element 0 of it through secondaryKeyArray into
     * its local guard.
     */
    private static int[] secondaryKeys;
    /**
     * Assigned in the static initializer; applyBitmap reads element 0 of it through
     * primaryKeyArray into its local guard.
     */
    private static int[] primaryKeys;
    /**
     * Enclosing instance, set in the constructor; outerField reads it, and imageViewField then
     * reads val$imageView from the object it returns.
     */
    final MediaMetadataCompat$longKey$5 this$0;
    /**
     * Bitmap to show, set once in the constructor and read only by bitmapField on behalf of
     * bitmapOf and run.
     */
    final Bitmap val$finalBitmap;

    static {
        // Fills primaryKeys and secondaryKeys as the state passes through their cases; case
        // 1754475 breaks out of the switch and the break after the switch leaves the loop, which
        // is the only way out.
        int i = JumpTable.stateOf("\u06e2\u06e0\u06df");
        while (true) {
            switch (i) {
                case 56506:
                    // tick() is called for its result and for whatever it does to table state; a
                    // non-positive result also sets BranchTable.state to 75, which changes
                    // arithmetic used later by every loop here.
                    if (SwitchTable.tick() <= 0) {
                        BranchTable.state = 75;
                        i = JumpTable.stateOf("\u06df\u06e8\u06e8");
                        continue;
                    }
                    // Product plus a constant: with DispatchTable.state at 0 the next state is
                    // 1505555 regardless of StateTable.state.
                    i = DispatchTable.state * StateTable.state + 1505555;
                    continue;
                case 1746975:
                    primaryKeys = new int[]{63360146};
                    // Subtraction binds tighter than ^ in Java, so BranchTable.state −
                    // JumpTable.state is formed first and then XORed with the constant.
                    i = BranchTable.state - JumpTable.state ^ 0xffff2667;
                    continue;
                case 1749601:
                    {
                        secondaryKeys = new int[]{24360571};
                        String label;
                        // Both branches hand a label to SwitchTable.stateOf; only the nonnegative
                        // branch also writes StateTable.state.
                        if (DispatchTable.state >= 0) {
                            StateTable.state = 42;
                            label = "\u06e6\u06e0";
                        } else {
                            label = "\u06df\u06e8\u06e8";
                        }
                        i = SwitchTable.stateOf(label);
                        continue;
                    }
                case 1750628:
                    i = BranchTable.stateOf("\u06e2\u06e0\u06df");
                    continue;
                case 1754475:
                    break;
                default:
                    // A state with no matching case re-enters the loop with i unchanged.
                    continue;
            }
            break;
        }
    }

    /**
     * Stores both captured values before the loop starts, so outerField and bitmapField can read
     * them afterwards; the loop then only updates table state and prints a Long, and case 1750751
     * returns.
     */
    MediaMetadataCompat$longKey$5$1(MediaMetadataCompat$longKey$5 mediaMetadataCompat$longKey$5, Bitmap bitmap) {
        this.this$0 = mediaMetadataCompat$longKey$5;
        this.val$finalBitmap = bitmap;
        // Stays null until case 1748893 parses a value, so case 56567 prints null if it is reached
        // first.
        Long value = null;
        int i = JumpTable.stateOf("\u06e5\u06e5\u06e3");
        while (true) {
            String label;
            switch (i) {
                case 56567:
                    System.out.println(value);
                    // Integer division truncates toward zero: whenever SwitchTable.state is
                    // smaller in size than StateTable.state the quotient is 0 and the next state
                    // is 1750751, the return case; for example 3 / 7 gives 0.
                    i = SwitchTable.state / StateTable.state + 1750751;
                    continue;
                case 1748893:
                    // Long.valueOf throws NumberFormatException when the decoded text is not a
                    // decimal long; such an exception leaves the constructor after both fields are
                    // already set.
                    value = Long.valueOf(JumpTable.decode("GNRMuX6uXGNUjwXDvhk2TnM8qt9Sp"));
                    label = "\u06e8\u06df";
                    break;
                case 1750751:
                    return;
                case 1752643:
                    // When BranchTable.tick() is positive there is no continue here, so control
                    // falls through into case 1752675.
                    if (BranchTable.tick() <= 0) {
                        if (SwitchTable.state % (BranchTable.state | 0xf9f) <= 0) {
                            SwitchTable.tick();
                            i = StateTable.stateOf("\u06e8\u06df");
                            continue;
                        }
                        i = DispatchTable.state - SwitchTable.state + 1749548;
                        continue;
                    }
                case 1752675:
                    // Subtraction binds before ^, so this is BranchTable.state XOR
                    // (DispatchTable.state − 8052).
                    if ((BranchTable.state ^ DispatchTable.state - 8052) > 0) {
                        i = JumpTable.state * DispatchTable.state ^ 0xffe22c21;
                        continue;
                    }
                    label = "\u06e3\u06e5\u06e6";
                    break;
                case 1753600:
                    i = (BranchTable.state ^ StateTable.state / -4313) >= 0
                            ? DispatchTable.stateOf("\u06e2\u06e8\u06e4")
                            : JumpTable.state - StateTable.state + 1751146;
                    continue;
                default:
                    continue;
            }
            // Only cases that set label and break from the switch reach this stateOf call; all
            // others continue past it.
            i = DispatchTable.stateOf(label);
        }
    }

    /**
     * Typed wrapper over outerField, called by outerOf with the runnable passed to run.
     */
    public static MediaMetadataCompat$longKey$5 getOuter(MediaMetadataCompat$longKey$5$1 mediaMetadataCompat$longKey$5$1) {
        return (MediaMetadataCompat$longKey$5) outerField(mediaMetadataCompat$longKey$5$1);
    }

    /**
     * Typed wrapper over imageViewField, called by imageViewOf with the enclosing instance.
     */
    public static ImageView getImageView(MediaMetadataCompat$longKey$5 mediaMetadataCompat$longKey$5) {
        return (ImageView) imageViewField(mediaMetadataCompat$longKey$5);
    }

    /**
     * Typed wrapper over bitmapField, called by bitmapOf with the runnable.
     */
    public static Bitmap getBitmap(MediaMetadataCompat$longKey$5$1 mediaMetadataCompat$longKey$5$1) {
        return (Bitmap) bitmapField(mediaMetadataCompat$longKey$5$1);
    }

    /**
     * Passes imageView and bitmap to DispatchTable.setImageBitmap in case 1748646 and returns in
     * case 56513; along the way case 1748676 loads guard from primaryKeyArray()[0] and cases
     * 1746727 and 1749758 branch on it.
     */
    public static void applyBitmap(ImageView imageView, Bitmap bitmap) {
        int i = StateTable.stateOf("\u06e1\u06e0\u06e5");
        // Starts at 0 so the guard tests have a defined value even if they run before case 1748676
        // loads it.
        int guard = 0;
        while (true) {
            String label;
            // break dispatch skips the tick test after the switch and goes straight to the stateOf
            // call with the label already chosen.
            dispatch: {
                switch (i) {
                    case 56359:
                        // A plain break leaves only the switch, so control reaches the tick test
                        // below, which picks the label.
                        break;
                    case 56513:
                        return;
                    case 1746727:
                        // Java's % keeps the sign of the dividend, so a guard of 0 or less gives a
                        // result of 0 or less for any nonzero divisor and takes this first branch;
                        // for example −5 % 3 is −2.
                        if (guard % (0xfc383e2b & guard | ~guard & 0x3c7c1d4) <= 0) {
                            i = BranchTable.state % JumpTable.state ^ 0xffe555ba;
                            continue;
                        }
                        break;
                    case 1747712:
                        label = "\u06e2\u06e5\u06df";
                        break dispatch;
                    case 1748646:
                        // The only place in the class where the bitmap reaches the view; the empty
                        // if after it has no effect, and the next state comes from stateOf.
                        DispatchTable.setImageBitmap(imageView, bitmap);
                        if (JumpTable.state <= 0) {}
                        i = StateTable.stateOf("\u06e1\u06e1\u06e4");
                        continue;
                    case 1748676:
                        // primaryKeyArray hands back the array held in primaryKeys when its loop
                        // passes its copy step, so [0] reads the value the static initializer
                        // stored.
                        guard = primaryKeyArray()[0];
                        // BranchTable.state * 3007 is the divisor; a nonzero quotient writes
                        // JumpTable.state before jumping by label.
                        if (SwitchTable.state / (BranchTable.state * 3007) != 0) {
                            JumpTable.state = 46;
                            i = BranchTable.stateOf("\u06e6\u06e7");
                            continue;
                        }
                        // If StateTable.state is nonzero, state / state is 1, and 0x1ab2ff
                        // (1749759) XOR 1 gives 1749758, the case that tests the sign of guard.
                        i = 0x1ab2ff ^ StateTable.state / StateTable.state;
                        continue;
                    case 1749756:
                    case 1750724:
                        // Two case labels share this step; the sign of DispatchTable.state picks
                        // which label stateOf gets.
                        i = SwitchTable.stateOf(DispatchTable.state >= 0 ? "\u06e7\u06e7\u06e4"
                                : "\u06df\u06e0\u06e8");
                        continue;
                    case 1749758:
                        // A nonnegative guard jumps with a fixed label; a negative one breaks to
                        // the tick test after the switch.
                        if (guard >= 0) {
                            label = "\u06df\u06e0\u06e8";
                            break dispatch;
                        }
                        break;
                    case 1751777:
                        // Addition binds before ^, so the two states are summed and then XORed
                        // with the constant.
                        i = BranchTable.state + SwitchTable.state ^ 0xffe551f9;
                        continue;
                    default:
                        continue;
                }
                // Reached only by a plain break from the switch: the tick result chooses between
                // two labels, and a non-positive result also writes JumpTable.state.
                if (DispatchTable.tick() <= 0) {
                    JumpTable.state = 6;
                    label = "\u06e3\u06e4\u06e1";
                } else {
                    label = "\u06e6\u06e7";
                }
            }
            i = BranchTable.stateOf(label);
        }
    }

    /**
     * Returns the enclosing instance of obj: case 1752516 fetches it through getOuter, case
     * 1755468 copies it into result, and case 1753515 returns result. Case 1752672 sets result
     * back to null, so the value returned is whatever result held when the return case runs.
     */
    public static MediaMetadataCompat$longKey$5 outerOf(Object obj) {
        int i = DispatchTable.stateOf("\u06e7\u06e8\u06e8");
        // outer holds the fetched value; result is what gets returned, and the two are kept apart
        // so reset cases can clear result without losing outer.
        MediaMetadataCompat$longKey$5 outer = null;
        MediaMetadataCompat$longKey$5 result = null;
        while (true) {
            String label;
            dispatch: {
                String altLabel;
                String nextLabel;
                switch (i) {
                    case 1746691:
                        // A non-positive JumpTable.state is set to 6 before jumping, so this test
                        // may go the other way the next time it runs.
                        if (JumpTable.state <= 0) {
                            JumpTable.state = 6;
                            altLabel = "\u06e7\u06e8\u06e8";
                            i = DispatchTable.stateOf(altLabel);
                            continue;
                        }
                        label = "\u06e5\u06e6\u06e1";
                        break dispatch;
                    case 1746816:
                        break;
                    case 1747778:
                    case 1747901:
                        // Addition inside the parentheses runs first: the product is
                        // BranchTable.state times (StateTable.state + 6796).
                        if (BranchTable.state * (StateTable.state + 6796) >= 0) {
                            SwitchTable.state = 2;
                            i = BranchTable.stateOf("\u06e6\u06e4\u06e4");
                            continue;
                        }
                        i = BranchTable.stateOf("\u06e6\u06e2\u06e7");
                        continue;
                    case 1749635:
                        if (DispatchTable.tick() <= 0) {
                            SwitchTable.tick();
                            nextLabel = "\u06e6\u06e4\u06e1";
                            i = DispatchTable.stateOf(nextLabel);
                            continue;
                        }
                        i = DispatchTable.state * JumpTable.state ^ 0xffe25cd9;
                        continue;
                    case 1752516:
                        // The cast throws ClassCastException when obj is not an instance of this
                        // class; run passes this, so the cast holds on that path.
                        outer = getOuter((MediaMetadataCompat$longKey$5$1) obj);
                        if (BranchTable.tick() <= 0) {
                            DispatchTable.state = 92;
                            i = SwitchTable.stateOf("\u06e2\u06e1\u06e2");
                            continue;
                        }
                        label = "\u06e8\u06e3\u06e7";
                        break dispatch;
                    case 1752672:
                        // BranchTable.state | 0x31d is never 0, because 0x31d has bits set; the
                        // quotient sign then follows BranchTable.state.
                        if (BranchTable.state / (BranchTable.state | 0x31d) <= 0) {
                            StateTable.tick();
                            i = JumpTable.stateOf("\u06e6\u06e2\u06e7");
                            result = null;
                            continue;
                        }
                        i = StateTable.state / DispatchTable.state + 1754661;
                        result = null;
                        continue;
                    case 1753515:
                        return result;
                    case 1754662:
                        // DispatchTable.state * −4681 is the divisor; a nonzero quotient writes
                        // SwitchTable.state before jumping.
                        if (JumpTable.state / (DispatchTable.state * -4681) != 0) {
                            SwitchTable.state = 80;
                            i = DispatchTable.stateOf("\u06e5\u06e1\u06e0");
                            continue;
                        }
                        nextLabel = "\u06e0\u06e3\u06e5";
                        i = DispatchTable.stateOf(nextLabel);
                        continue;
                    case 1754663:
                        if (JumpTable.tick() < 0) {
                            // % binds tighter than +, so this is BranchTable.state +
                            // (DispatchTable.state % −2420); the remainder takes the sign of the
                            // left operand, for example 5000 % −2420 is 160.
                            if (BranchTable.state + DispatchTable.state % -2420 >= 0) {
                                DispatchTable.tick();
                                label = "\u06e8\u06e3\u06e7";
                                break dispatch;
                            }
                            i = BranchTable.state / StateTable.state + 1752516;
                            continue;
                        }
                        break;
                    case 1755468:
                        altLabel = "\u06e6\u06e2\u06e7";
                        // The only step that gives result a non-null value; it copies outer, so it
                        // yields null if case 1752516 has not run yet.
                        result = outer;
                        i = DispatchTable.stateOf(altLabel);
                        continue;
                    default:
                        continue;
                }
                // Plain breaks from the switch reach this test; + binds before |, so it is
                // StateTable.state | (SwitchTable.state + 2420).
                if ((StateTable.state | SwitchTable.state + 2420) >= 0) {
                    StateTable.tick();
                    i = DispatchTable.stateOf("\u06e1\u06e2\u06e5");
                    continue;
                }
                i = (JumpTable.state | BranchTable.state) ^ 0xffe558fc;
                continue;
            }
            i = SwitchTable.stateOf(label);
        }
    }

    /**
     * Reads this$0 from obj in case 1748705, copies it into result in case 1750593, and returns
     * result in case 1749670; case 1755373 clears result on its way through.
     */
    public static MediaMetadataCompat$longKey$5 outerField(Object obj) {
        int i = JumpTable.stateOf("\u06e5\u06e4\u06e7");
        MediaMetadataCompat$longKey$5 outer = null;
        MediaMetadataCompat$longKey$5 result = null;
        while (true) {
            String label;
            String altLabel;
            switch (i) {
                case 56538:
                    // The next state is the plain sum of the two table states and the constant, so
                    // it shifts by exactly the amount either state changes.
                    i = JumpTable.state + DispatchTable.state + 1749288;
                    continue;
                case 1748705:
                    // The cast throws ClassCastException for any obj that is not this class; the
                    // field itself was set in the constructor before any loop ran.
                    outer = ((MediaMetadataCompat$longKey$5$1) obj).this$0;
                    // 0xffffed8a has its sign bit set, so the OR lies between −4726 and −1; with
                    // BranchTable.state at 0 it is −4726, and StateTable.state must be at least
                    // 4726 to take the first branch.
                    if (StateTable.state + (BranchTable.state | 0xffffed8a) >= 0) {
                        BranchTable.state = 85;
                        i = JumpTable.stateOf("\u06e2\u06e5\u06e2");
                        continue;
                    }
                    i = SwitchTable.state - JumpTable.state + 1751417;
                    continue;
                case 1749670:
                    return result;
                case 1749759:
                    // Parentheses group SwitchTable.state + 8060 first, and that sum is then added
                    // to StateTable.state.
                    if (StateTable.state + (SwitchTable.state + 8060) <= 0) {
                        BranchTable.state = 10;
                        altLabel = "\u06e7\u06e1\u06e2";
                        break;
                    }
                    i = DispatchTable.state * JumpTable.state + 2239983;
                    continue;
                case 1749787:
                case 1755468:
                    // 0xffffea84 has its sign bit set, so the divisor is negative and never zero;
                    // the remainder takes the sign of SwitchTable.state, so the first branch is
                    // taken whenever SwitchTable.state is 0 or less.
                    if (SwitchTable.state % (SwitchTable.state | 0xffffea84) <= 0) {
                        JumpTable.state = 29;
                        label = "\u06df\u06e8\u06e0";
                        i = SwitchTable.stateOf(label);
                        continue;
                    }
                    label = "\u06e2\u06e2\u06e6";
                    i = SwitchTable.stateOf(label);
                    continue;
                case 1750593:
                    altLabel = "\u06e2\u06e2\u06e6";
                    result = outer;
                    break;
                case 1752456:
                    // When SwitchTable.state is nonzero, state / state is 1, and 0x1abe29
                    // (1752617) XOR 1 gives 1752616, the case that follows.
                    i = SwitchTable.state / SwitchTable.state ^ 0x1abe29;
                    continue;
                case 1752616:
                    // A positive tick result has no continue here, so control falls through into
                    // case 1754440.
                    if (StateTable.tick() <= 0) {
                        i = JumpTable.state + DispatchTable.state ^ 0x1aaf12;
                        continue;
                    }
                case 1754440:
                    if (DispatchTable.state >= 0) {
                        JumpTable.state = 75;
                        i = DispatchTable.stateOf("\u06e6\u06e2\u06e7");
                        continue;
                    }
                    i = BranchTable.state ^ DispatchTable.state ^ 0x1ab253;
                    continue;
                case 1755373:
                    // Both branches clear result before jumping; only the nonnegative branch uses
                    // a fixed label with JumpTable.stateOf.
                    if (DispatchTable.state >= 0) {
                        i = JumpTable.stateOf("\u06e2\u06e6\u06df");
                        result = null;
                        continue;
                    }
                    label = "\u06e7\u06e1";
                    result = null;
                    i = SwitchTable.stateOf(label);
                    continue;
                default:
                    continue;
            }
            i = DispatchTable.stateOf(altLabel);
        }
    }

    /**
     * Reads val$imageView from obj, which must be a MediaMetadataCompat$longKey$5, in case
     * 1752548; case 1748612 copies it into result, case 1752703 clears result, and case 1755622
     * returns it.
     */
    public static ImageView imageViewField(Object obj) {
        int i = DispatchTable.stateOf("\u06e0\u06e8\u06e2");
        // imageView holds the fetched field; result is what the return case hands back.
        ImageView imageView = null;
        ImageView result = null;
        while (true) {
            String label;
            switch (i) {
                case 1747868:
                    label = "\u06e5\u06e7\u06e1";
                    break;
                case 1747930:
                    // A non-negative tick result has no continue here, so control falls through
                    // into case 1754375.
                    if (StateTable.tick() < 0) {
                        if (DispatchTable.state >= 0) {
                            StateTable.state = 60;
                            i = SwitchTable.stateOf("\u06e2\u06e5\u06e6");
                            continue;
                        }
                        i = DispatchTable.state - SwitchTable.state + 1753203;
                        continue;
                    }
                case 1754375:
                    // x | x is x, so the next state is StateTable.state XOR 0xffe55598.
                    i = (StateTable.state | StateTable.state) ^ 0xffe55598;
                    continue;
                case 1748612:
                    if (StateTable.state >= 0) {
                        JumpTable.state = 92;
                        i = JumpTable.stateOf("\u06e0\u06e6\u06e2");
                        result = imageView;
                        continue;
                    }
                    i = SwitchTable.state / BranchTable.state + 1755622;
                    result = imageView;
                    continue;
                case 1749763:
                    // Division binds before ^, so this is JumpTable.state XOR (DispatchTable.state
                    // / 4225).
                    if ((JumpTable.state ^ DispatchTable.state / 4225) <= 0) {
                        label = "\u06e2\u06e2\u06df";
                        break;
                    }
                    i = SwitchTable.state + BranchTable.state + 1748091;
                    continue;
                case 1750785:
                case 1751558:
                    // 0x768 is 1896; the remainder takes the sign of BranchTable.state, so a
                    // nonnegative BranchTable.state picks the stateOf branch whenever
                    // BranchTable.state is not 1896, the one value that makes the divisor zero.
                    i = BranchTable.state % (BranchTable.state ^ 0x768) >= 0
                            ? DispatchTable.stateOf("\u06e4\u06e5\u06e2")
                            : SwitchTable.state * DispatchTable.state ^ 0xffe40dc8;
                    continue;
                case 1752548:
                    // The cast throws ClassCastException for any other type; the result is the
                    // view field of that enclosing instance.
                    imageView = ((MediaMetadataCompat$longKey$5) obj).val$imageView;
                    i = 0x1aae84 ^ BranchTable.state / DispatchTable.state;
                    continue;
                case 1752703:
                    i = DispatchTable.state * JumpTable.state ^ 0xffe25237;
                    result = null;
                    continue;
                case 1755337:
                    // Parentheses group StateTable.state + 5872, which is then subtracted from
                    // BranchTable.state.
                    if (BranchTable.state - (StateTable.state + 5872) >= 0) {
                        DispatchTable.state = 92;
                        i = DispatchTable.stateOf("\u06e4\u06e1\u06e3");
                        continue;
                    }
                    i = (BranchTable.state | StateTable.state) ^ 0xffe549bf;
                    continue;
                case 1755622:
                    return result;
                default:
                    continue;
            }
            i = SwitchTable.stateOf(label);
        }
    }

    /**
     * Reads val$finalBitmap from obj in case 1749824, copies it into result in case 1748671,
     * clears result in case 56291 and returns result in case 56417.
     */
    public static Bitmap bitmapField(Object obj) {
        int i = StateTable.stateOf("\u06e2\u06e6\u06e5");
        // bitmap holds the fetched field; result is what the return case hands back.
        Bitmap bitmap = null;
        Bitmap result = null;
        while (true) {
            String label;
            String altLabel;
            switch (i) {
                case 56291:
                    if (DispatchTable.state >= 0) {
                        BranchTable.state = 87;
                        i = SwitchTable.stateOf("\u06e7\u06e7\u06e3");
                        result = null;
                        continue;
                    }
                    result = null;
                    label = "\u06e4\u06e0\u06e1";
                    break;
                case 56417:
                    return result;
                case 1746690:
                    // OR then XOR with a constant; the next state changes with every bit set in
                    // either table state.
                    i = (StateTable.state | BranchTable.state) ^ 0xffff255d;
                    continue;
                case 1748671:
                    if (DispatchTable.state >= 0) {
                        StateTable.tick();
                        i = StateTable.stateOf("\u06e7\u06e1\u06df");
                        result = bitmap;
                        continue;
                    }
                    i = SwitchTable.stateOf("\u06e3\u06e4");
                    result = bitmap;
                    continue;
                case 1749665:
                    if (DispatchTable.state >= 0) {
                        altLabel = "\u06e8\u06df\u06e5";
                        i = JumpTable.stateOf(altLabel);
                        continue;
                    }
                    // OR of the two states plus the constant; with both states at 0 the next state
                    // is 1750283.
                    i = (StateTable.state | DispatchTable.state) + 1750283;
                    continue;
                case 1749793:
                    // A non-negative tick result has no continue here, so control falls through
                    // into case 1753448.
                    if (StateTable.tick() < 0) {
                        if (StateTable.state + (JumpTable.state - 9139) >= 0) {
                            i = BranchTable.stateOf("\u06e2\u06e6\u06e5");
                            continue;
                        }
                        altLabel = "\u06e2\u06e7\u06e5";
                        i = JumpTable.stateOf(altLabel);
                        continue;
                    }
                case 1753448:
                    i = SwitchTable.state / DispatchTable.state ^ 0x1aa702;
                    continue;
                case 1749824:
                    // The cast throws ClassCastException when obj is not this class; run passes
                    // this, so the cast holds there.
                    bitmap = ((MediaMetadataCompat$longKey$5$1) obj).val$finalBitmap;
                    // Division binds first: DispatchTable.state − (StateTable.state / −3022); both
                    // branches then break to StateTable.stateOf with a label.
                    if (DispatchTable.state - StateTable.state / -3022 >= 0) {
                        SwitchTable.tick();
                        label = "\u06e4\u06e0\u06e1";
                        break;
                    }
                    label = "\u06e1\u06e1\u06df";
                    break;
                case 1751525:
                    if (StateTable.state >= 0) {
                        StateTable.state = 72;
                        i = SwitchTable.stateOf("\u06e6\u06e0\u06e2");
                        continue;
                    }
                    i = JumpTable.state / StateTable.state + 1754628;
                    continue;
                case 1754437:
                case 1754627:
                    // Two case labels share this step; the next state is the OR of two table
                    // states plus 56450.
                    i = (DispatchTable.state | JumpTable.state) + 56450;
                    continue;
                default:
                    continue;
            }
            i = StateTable.stateOf(label);
        }
    }

    /**
     * Returns the primaryKeys array: case 1750658 copies it into keys, case 1750629 moves keys
     * into result, case 1748895 clears result, and case 1747931 returns it. The array itself, not
     * a copy, is returned.
     */
    public static int[] primaryKeyArray() {
        int i = DispatchTable.stateOf("\u06e6\u06e1\u06e1");
        int[] keys = null;
        int[] result = null;
        while (true) {
            String label;
            String altLabel;
            switch (i) {
                case 56474:
                    if (DispatchTable.state >= 0) {
                        SwitchTable.state = 53;
                        i = BranchTable.stateOf("\u06e2\u06e1\u06e3");
                        continue;
                    }
                    label = "\u06e1\u06e8\u06e6";
                    break;
                case 1747931:
                    return result;
                case 1748895:
                    if (DispatchTable.tick() <= 0) {
                        SwitchTable.state = 65;
                        result = null;
                        i = DispatchTable.stateOf("\u06e0\u06e8\u06e3");
                        continue;
                    }
                    i = StateTable.state * BranchTable.state + 1586852;
                    result = null;
                    continue;
                case 1749636:
                    if (SwitchTable.tick() <= 0) {
                        JumpTable.tick();
                        altLabel = "\u06e4\u06e5\u06e2";
                        i = DispatchTable.stateOf(altLabel);
                        continue;
                    }
                    i = (DispatchTable.state | JumpTable.state) + 1753511;
                    continue;
                case 1750629:
                    // Division binds before ^, so this is JumpTable.state XOR (JumpTable.state /
                    // −1675).
                    if ((JumpTable.state ^ JumpTable.state / -1675) <= 0) {
                        JumpTable.tick();
                        i = BranchTable.stateOf("\u06e3\u06e2\u06e4");
                        result = keys;
                        continue;
                    }
                    result = keys;
                    i = DispatchTable.stateOf("\u06e0\u06e8\u06e3");
                    continue;
                case 1750658:
                    keys = primaryKeys;
                    // SwitchTable.state ^ 0x21de is zero only when SwitchTable.state is 0x21de;
                    // otherwise the remainder takes the sign of SwitchTable.state.
                    if (SwitchTable.state % (SwitchTable.state ^ 0x21de) <= 0) {
                        DispatchTable.state = 59;
                        i = StateTable.stateOf("\u06e5\u06df");
                        continue;
                    }
                    label = "\u06e3\u06e2\u06e4";
                    break;
                case 1752460:
                    // x | x is x, so the next state is BranchTable.state + 1755917; with
                    // BranchTable.state at −417 this gives 1755500, one of the two labels of the
                    // shared case below.
                    i = (BranchTable.state | BranchTable.state) + 1755917;
                    continue;
                case 1753478:
                    // A non-negative tick result has no continue here, so control falls through
                    // into case 1752581 and calls tick again.
                    if (StateTable.tick() < 0) {
                        if (StateTable.state / (StateTable.state ^ 0xa1e) != 0) {
                            i = SwitchTable.stateOf("\u06e8\u06e4\u06e8");
                            continue;
                        }
                        label = "\u06e3\u06e3\u06e2";
                        break;
                    }
                case 1752581:
                    if (StateTable.tick() >= 0) {
                        i = SwitchTable.stateOf("\u06e4\u06df\u06e6");
                        continue;
                    }
                    label = "\u06e5\u06df";
                    break;
                case 1755500:
                case 1755591:
                    // A non-positive SwitchTable.state writes JumpTable.state and takes the fixed
                    // label; otherwise another label is looked up directly.
                    if (SwitchTable.state <= 0) {
                        JumpTable.state = 88;
                        label = "\u06e8\u06e1\u06e7";
                        break;
                    }
                    altLabel = "\u06e0\u06e8\u06e3";
                    i = DispatchTable.stateOf(altLabel);
                    continue;
                default:
                    continue;
            }
            i = StateTable.stateOf(label);
        }
    }

    /**
     * Returns the secondaryKeys array in the same way: case 1755620 copies it into keys, case
     * 1749765 moves keys into result, case 1746913 clears result, and case 1755463 returns it.
     */
    public static int[] secondaryKeyArray() {
        int i = StateTable.stateOf("\u06e0\u06e0\u06e7");
        int[] keys = null;
        int[] result = null;
        while (true) {
            String label;
            String altLabel;
            switch (i) {
                case 1746913:
                    // * binds before +, so this is StateTable.state + (SwitchTable.state * 2814).
                    if (StateTable.state + SwitchTable.state * 2814 <= 0) {
                        BranchTable.state = 34;
                        i = StateTable.stateOf("\u06e7\u06e5\u06e1");
                        result = null;
                        continue;
                    }
                    i = BranchTable.state / SwitchTable.state + 1755523;
                    result = null;
                    continue;
                case 1747648:
                    // A plain break from this case, like a non-positive tick in the next one, goes
                    // to the test after the switch.
                    break;
                case 1747687:
                    if (DispatchTable.tick() > 0) {
                        // % binds before −, so this is SwitchTable.state − (JumpTable.state %
                        // −3899).
                        if (SwitchTable.state - JumpTable.state % -3899 >= 0) {
                            JumpTable.tick();
                            altLabel = "\u06e6\u06e7\u06e0";
                            i = SwitchTable.stateOf(altLabel);
                            continue;
                        }
                        i = SwitchTable.state * JumpTable.state + 1592435;
                        continue;
                    }
                    break;
                case 1748646:
                case 1751743:
                    // Two case labels share this step; the tick result picks a stateOf lookup or a
                    // difference of two states plus a constant.
                    i = StateTable.tick() >= 0 ? DispatchTable.stateOf("\u06e4\u06e0\u06e0")
                            : SwitchTable.state - StateTable.state + 1754790;
                    continue;
                case 1749765:
                    if ((DispatchTable.state ^ DispatchTable.state * 5402) <= 0) {
                        StateTable.state = 21;
                        i = StateTable.stateOf("\u06e8\u06e5\u06df");
                        result = keys;
                        continue;
                    }
                    label = "\u06e8\u06e3\u06e2";
                    result = keys;
                    i = StateTable.stateOf(label);
                    continue;
                case 1753663:
                    i = DispatchTable.state * SwitchTable.state ^ 0xffe46ec9;
                    continue;
                case 1754563:
                    if (JumpTable.state * (StateTable.state | 0xfffffc01) >= 0) {
                        label = "\u06df\u06e6\u06e8";
                        i = StateTable.stateOf(label);
                        continue;
                    }
                    altLabel = "\u06df\u06e6\u06e8";
                    i = SwitchTable.stateOf(altLabel);
                    continue;
                case 1755463:
                    return result;
                case 1755522:
                    if (JumpTable.tick() >= 0) {
                        DispatchTable.tick();
                        i = SwitchTable.stateOf("\u06e0\u06e0\u06e7");
                        continue;
                    }
                    i = StateTable.stateOf("\u06e4\u06e7\u06e2");
                    continue;
                case 1755620:
                    keys = secondaryKeys;
                    // Subtraction binds before ^, so BranchTable.state − JumpTable.state is formed
                    // and then XORed with the constant.
                    i = BranchTable.state - JumpTable.state ^ 0xffe549d8;
                    continue;
                default:
                    continue;
            }
            // Reached only by break from cases 1747648 and 1747687: a nonnegative product writes
            // DispatchTable.state and jumps by label, otherwise the next state comes from a
            // quotient of two table states.
            if (StateTable.state * (SwitchTable.state + 7088) >= 0) {
                DispatchTable.state = 90;
                i = JumpTable.stateOf("\u06e1\u06df\u06df");
                continue;
            }
            i = DispatchTable.state / BranchTable.state + 1754562;
        }
    }

    /**
     * Casts both arguments and calls applyBitmap in case 1755373, then ends in case 1746847; the
     * casts throw ClassCastException for objects of other types, while null passes a cast
     * unchanged.
     */
    public static void apply(Object imageView, Object bitmap) {
        int i = StateTable.stateOf("\u06e1\u06e2\u06e5");
        while (true) {
            String label;
            switch (i) {
                case 1746758:
                    break;
                case 1746847:
                    return;
                case 1748708:
                    if (StateTable.tick() < 0) {
                        // Division binds before ^, so the sign of BranchTable.state XOR
                        // (DispatchTable.state / −9500) chooses between a label lookup and
                        // arithmetic.
                        i = (BranchTable.state ^ DispatchTable.state / -9500) >= 0
                                ? DispatchTable.stateOf("\u06e2\u06e7\u06e7")
                                : SwitchTable.state * JumpTable.state + 1592188;
                        continue;
                    }
                    break;
                case 1749826:
                case 1750630:
                    if (StateTable.state >= 0) {
                        JumpTable.state = 8;
                        label = "\u06e6\u06e0\u06e1";
                        i = JumpTable.stateOf(label);
                        continue;
                    }
                    i = (DispatchTable.state ^ BranchTable.state) + 1746675;
                    continue;
                case 1750781:
                    // 0xffffec6b has its sign bit set, so the divisor is negative and never zero;
                    // for any nonnegative DispatchTable.state the quotient is 0 or less and the
                    // first branch is taken.
                    if (DispatchTable.state / (DispatchTable.state | 0xffffec6b) <= 0) {
                        StateTable.tick();
                        i = BranchTable.stateOf("\u06df\u06e4\u06e4");
                        continue;
                    }
                    label = "\u06e2\u06e7\u06e7";
                    i = JumpTable.stateOf(label);
                    continue;
                case 1755373:
                    applyBitmap((ImageView) imageView, (Bitmap) bitmap);
                    // With SwitchTable.state or JumpTable.state at 0 the product is 0 and the next
                    // state is 1583662.
                    i = SwitchTable.state * JumpTable.state + 1583662;
                    continue;
                case 1755585:
                    i = SwitchTable.tick() <= 0 ? BranchTable.stateOf("\u06e0\u06e0\u06e3")
                            : (BranchTable.state | BranchTable.state) + 1749034;
                    continue;
                default:
                    continue;
            }
            // Plain breaks reach this step; 0xffffe0ac makes the divisor negative and never zero,
            // so the remainder's sign follows BranchTable.state and picks one of the two labels.
            i = BranchTable.state % (SwitchTable.state | 0xffffe0ac) >= 0
                    ? StateTable.stateOf("\u06e5\u06e1\u06e0")
                    : StateTable.stateOf("\u06e3\u06e7\u06e1");
        }
    }

    /**
     * Returns the view held by the enclosing instance obj: case 1752521 fetches it through
     * getImageView, case 1753578 copies it into result, case 1755465 clears result, and case
     * 1750754 returns it.
     */
    public static ImageView imageViewOf(Object obj) {
        int i = StateTable.stateOf("\u06e7\u06e7\u06e2");
        ImageView imageView = null;
        ImageView result = null;
        while (true) {
            String label;
            String altLabel;
            switch (i) {
                case 1747745:
                    break;
                case 1748609:
                    if (DispatchTable.tick() <= 0) {
                        i = JumpTable.stateOf("\u06e6\u06e4\u06e8");
                        continue;
                    }
                    altLabel = "\u06e8\u06e3\u06e4";
                    i = DispatchTable.stateOf(altLabel);
                    continue;
                case 1749827:
                    // A nonnegative BranchTable.state jumps by label; otherwise a quotient of two
                    // states plus 1754626 is used.
                    i = BranchTable.state >= 0 ? JumpTable.stateOf("\u06df\u06e1\u06e3")
                            : SwitchTable.state / StateTable.state + 1754626;
                    continue;
                case 1750754:
                    return result;
                case 1750756:
                case 1752518:
                    // * binds before −, so this is SwitchTable.state − (JumpTable.state * 6736).
                    if (SwitchTable.state - JumpTable.state * 6736 >= 0) {
                        altLabel = "\u06e4\u06e5\u06e6";
                        i = DispatchTable.stateOf(altLabel);
                        continue;
                    }
                    i = SwitchTable.state % StateTable.state ^ 0x1ab647;
                    continue;
                case 1752521:
                    // The cast throws ClassCastException unless obj is a
                    // MediaMetadataCompat$longKey$5; run passes the value returned by outerOf.
                    imageView = getImageView((MediaMetadataCompat$longKey$5) obj);
                    if (BranchTable.tick() <= 0) {
                        SwitchTable.state = 57;
                        i = StateTable.stateOf("\u06e0\u06e2\u06e3");
                        continue;
                    }
                    i = JumpTable.state % SwitchTable.state + 1753414;
                    continue;
                case 1752734:
                    if ((StateTable.state | (JumpTable.state | 0xffffe357)) >= 0) {
                        DispatchTable.state = 99;
                        i = DispatchTable.stateOf("\u06e8\u06e3\u06e4");
                        continue;
                    }
                    i = DispatchTable.stateOf("\u06e3\u06e6\u06e7");
                    continue;
                case 1753578:
                    // The OR with 0xfffff6a1 lies between −2399 and −1; with DispatchTable.state
                    // at 0 it is −2399, so the test becomes SwitchTable.state + 2399 <= 0.
                    if (SwitchTable.state - (DispatchTable.state | 0xfffff6a1) <= 0) {
                        i = DispatchTable.stateOf("\u06e3\u06e6\u06e7");
                        result = imageView;
                        continue;
                    }
                    label = "\u06e3\u06e6\u06e5";
                    result = imageView;
                    i = BranchTable.stateOf(label);
                    continue;
                case 1754626:
                    // Both inner branches, reached only when this tick is non-positive, jump by a
                    // label or by a product XOR a constant; a positive tick breaks to the test
                    // after the switch.
                    if (StateTable.tick() <= 0) {
                        if (JumpTable.tick() >= 0) {
                            label = "\u06e5\u06e1\u06e2";
                            i = BranchTable.stateOf(label);
                            continue;
                        }
                        i = BranchTable.state * SwitchTable.state ^ 0xffe5902b;
                        continue;
                    }
                    break;
                case 1755465:
                    if (StateTable.state >= 0) {
                        JumpTable.tick();
                        i = JumpTable.stateOf("\u06e5\u06e8\u06e1");
                        result = null;
                        continue;
                    }
                    label = "\u06e5\u06e8\u06e1";
                    result = null;
                    i = BranchTable.stateOf(label);
                    continue;
                default:
                    continue;
            }
            // Plain breaks reach here; a nonnegative BranchTable.state also writes
            // StateTable.state to 5 before the label lookup.
            if (BranchTable.state >= 0) {
                StateTable.state = 5;
                i = StateTable.stateOf("\u06e0\u06e8\u06df");
                continue;
            }
            // x − x is 0 and 0 XOR 0x1aae81 is 1748609, so this path always leads to case 1748609
            // whatever JumpTable.state holds.
            i = JumpTable.state - JumpTable.state ^ 0x1aae81;
        }
    }

    /**
     * Returns the bitmap held by obj: case 1755523 fetches it through getBitmap, case 1746910
     * copies it into result, case 1749763 clears result, and case 1751594 returns it. break
     * resolve goes to JumpTable.stateOf, break dispatch goes to StateTable.stateOf, and a plain
     * break from the switch goes to the test that picks one of them.
     */
    public static Bitmap bitmapOf(Object obj) {
        int i = BranchTable.stateOf("\u06e6\u06e8");
        Bitmap bitmap = null;
        Bitmap result = null;
        while (true) {
            String label;
            dispatch: {
                String resolvedLabel;
                resolve: {
                    String nextLabel;
                    switch (i) {
                        case 56514:
                            // Only a positive BranchTable.tick() leads to the nested choice;
                            // otherwise the case breaks to the test after the switch.
                            if (BranchTable.tick() > 0) {
                                if (JumpTable.tick() >= 0) {
                                    JumpTable.state = 61;
                                    nextLabel = "\u06e4\u06e2\u06e8";
                                    i = JumpTable.stateOf(nextLabel);
                                    continue;
                                }
                                nextLabel = "\u06e8\u06e5\u06e0";
                                i = JumpTable.stateOf(nextLabel);
                                continue;
                            }
                            break;
                        case 1746815:
                        case 1748859:
                            // Both branches break dispatch; only the nonnegative one also writes
                            // JumpTable.state.
                            if (BranchTable.state >= 0) {
                                JumpTable.state = 46;
                                label = "\u06e6\u06e1\u06e2";
                                break dispatch;
                            }
                            label = "\u06e4\u06e2\u06e8";
                            break dispatch;
                        case 1746910:
                            if (StateTable.tick() >= 0) {
                                i = DispatchTable.stateOf("\u06df\u06e3\u06e3");
                                result = bitmap;
                                continue;
                            }
                            result = bitmap;
                            nextLabel = "\u06e4\u06e2\u06e8";
                            i = JumpTable.stateOf(nextLabel);
                            continue;
                        case 1747746:
                            break;
                        case 1747781:
                            // The remainder of two table states is XORed with a constant that has
                            // its high bits set.
                            i = DispatchTable.state % SwitchTable.state ^ 0xffff23a2;
                            continue;
                        case 1748611:
                            if (StateTable.tick() >= 0) {
                                BranchTable.tick();
                                i = BranchTable.stateOf("\u06e6\u06e8");
                                continue;
                            }
                            i = DispatchTable.state * JumpTable.state + 2234373;
                            continue;
                        case 1749762:
                            if (SwitchTable.state <= 0) {
                                JumpTable.tick();
                                i = DispatchTable.stateOf("\u06e0\u06e2\u06e4");
                                continue;
                            }
                            i = StateTable.state * JumpTable.state ^ 0xffe2fa0f;
                            continue;
                        case 1749763:
                            // OR of two states plus a constant; result is cleared on this path.
                            i = (BranchTable.state | DispatchTable.state) + 1750084;
                            result = null;
                            continue;
                        case 1751594:
                            return result;
                        case 1755523:
                            // The cast throws ClassCastException unless obj is this class; the
                            // fetched bitmap then waits in bitmap until case 1746910 copies it.
                            bitmap = getBitmap((MediaMetadataCompat$longKey$5$1) obj);
                            resolvedLabel = "\u06df\u06e6\u06e5";
                            break resolve;
                        default:
                            continue;
                    }
                    // DispatchTable.state % 2618 is the divisor, so JumpTable.state is divided by
                    // a value between −2617 and 2617.
                    if (JumpTable.state / (DispatchTable.state % 2618) < 0) {
                        label = "\u06e1\u06df\u06e1";
                        break dispatch;
                    }
                    // tick is called for its effect on table state before the fixed label is
                    // resolved.
                    SwitchTable.tick();
                    resolvedLabel = "\u06e1\u06e8\u06e5";
                }
                i = JumpTable.stateOf(resolvedLabel);
                continue;
            }
            i = StateTable.stateOf(label);
        }
    }

    /** Sets the captured bitmap on the outer object's image view. */
    @Override
    public void run() {
        // Stays 0.0 until case 1746756 parses a value; case 1752708 prints whatever d holds when
        // it runs.
        double d = 0.0;
        int i = SwitchTable.stateOf("\u06e2\u06e0\u06e6");
        // Starts at 0 so the guard tests in cases 1748703 and 1755436 have a value before case
        // 1748858 loads it.
        int guard = 0;
        while (true) {
            String label;
            dispatch: {
                String resolvedLabel;
                resolve: {
                    String nextLabel;
                    String retryLabel;
                    switch (i) {
                        case 1746694:
                            // A nonnegative StateTable.state is set to 28 before jumping; the
                            // other path sums two states and a constant.
                            if (StateTable.state >= 0) {
                                StateTable.state = 28;
                                label = "\u06e1\u06e4\u06df";
                                break dispatch;
                            }
                            i = StateTable.state + BranchTable.state + 1750442;
                            continue;
                        case 1746756:
                            // Double.parseDouble throws NumberFormatException when the decoded
                            // text is not a valid double literal.
                            d = Double.parseDouble(BranchTable.decode("xUQRiL1JPMaue4v"));
                            i = SwitchTable.state % BranchTable.state ^ 0x1abe21;
                            continue;
                        case 1747843:
                            // Arguments are evaluated left to right, so outerOf and imageViewOf
                            // run before bitmapOf, and all three run before apply sets the bitmap.
                            apply(imageViewOf(outerOf(this)), bitmapOf(this));
                            label = "\u06e1\u06e7\u06e0";
                            break dispatch;
                        case 1748703:
                            // A negative guard breaks to the test after the switch; a nonnegative
                            // one may first write BranchTable.state and then jumps by a fixed
                            // label.
                            if (guard >= 0) {
                                if (StateTable.state * (SwitchTable.state * 2944) >= 0) {
                                    BranchTable.state = 15;
                                }
                                retryLabel = "\u06e8\u06e2\u06e6";
                                i = JumpTable.stateOf(retryLabel);
                                continue;
                            }
                            break;
                        case 1748831:
                            return;
                        case 1748858:
                            // Reads element 0 of secondaryKeys into guard, which case 1755436 then
                            // tests bit by bit.
                            guard = secondaryKeyArray()[0];
                            if (DispatchTable.tick() <= 0) {
                                StateTable.state = 8;
                                i = StateTable.stateOf("\u06e1\u06e7\u06e0");
                                continue;
                            }
                            i = 0x1aaed4 ^ JumpTable.state % BranchTable.state;
                            continue;
                        case 1749608:
                            // DispatchTable.state * 4333 is the divisor; a nonnegative remainder
                            // writes BranchTable.state and goes back to the start label.
                            if (BranchTable.state % (DispatchTable.state * 4333) >= 0) {
                                BranchTable.state = 13;
                                i = SwitchTable.stateOf("\u06e2\u06e0\u06e6");
                                continue;
                            }
                            retryLabel = "\u06e0\u06e5\u06e8";
                            i = JumpTable.stateOf(retryLabel);
                            continue;
                        case 1753448:
                            // A positive tick result has no continue here, so control falls
                            // through into case 1750563.
                            if (SwitchTable.tick() <= 0) {
                                i = SwitchTable.tick() <= 0
                                        ? StateTable.stateOf("\u06e3\u06e0\u06e0")
                                        : StateTable.state - DispatchTable.state ^ 0xffe558aa;
                                continue;
                            }
                        case 1750563:
                            resolvedLabel = "\u06e1\u06e6\u06e4";
                            break resolve;
                        case 1751589:
                            if ((BranchTable.state | BranchTable.state + 226) >= 0) {
                                BranchTable.state = 35;
                                i = BranchTable.stateOf("\u06e8\u06e2\u06e0");
                                continue;
                            }
                            label = "\u06e5\u06e8\u06e7";
                            break dispatch;
                        case 1752708:
                            // Prints d; it stays 0.0 unless case 1746756 ran first.
                            System.out.println(d);
                            nextLabel = "\u06e1\u06e6\u06e4";
                            i = DispatchTable.stateOf(nextLabel);
                            continue;
                        case 1752740:
                        case 1755430:
                            break;
                        case 1755436:
                            // When the masked value of guard is zero, control falls through into
                            // case 1755556 with no continue.
                            if (((~(0xfc3133ce & guard | ~guard & 0x3cecc31) ^ guard) & guard) != 0) {
                                if (JumpTable.state % (DispatchTable.state - 6421) <= 0) {
                                    i = StateTable.stateOf("\u06e1\u06e6\u06e4");
                                    continue;
                                }
                                label = "\u06e4\u06e2\u06e3";
                                break dispatch;
                            }
                        case 1755556:
                            // * binds first; for example with JumpTable.state 1 and
                            // SwitchTable.state 0 the value is 0 − (−5382) = 5382, so the second
                            // branch is taken.
                            if (SwitchTable.state - JumpTable.state * -5382 <= 0) {
                                StateTable.state = 46;
                                nextLabel = "\u06e3\u06e4\u06e8";
                                i = DispatchTable.stateOf(nextLabel);
                                continue;
                            }
                            // OR of two states plus 1746822; with both states at 0 the next state
                            // is 1746822.
                            i = (JumpTable.state | SwitchTable.state) + 1746822;
                            continue;
                        default:
                            continue;
                    }
                    // Plain breaks reach this test; JumpTable.state % −3802 is the divisor, and a
                    // quotient of 0 jumps by label before StateTable.state is written.
                    if (BranchTable.state / (JumpTable.state % -3802) == 0) {
                        nextLabel = "\u06e6\u06e0\u06e2";
                        i = DispatchTable.stateOf(nextLabel);
                        continue;
                    }
                    // Written only on the path where the quotient is nonzero, before the label
                    // lookup.
                    StateTable.state = 82;
                    resolvedLabel = "\u06e2\u06e0\u06e4";
                }
                // break resolve lands here and resolves its label with JumpTable.stateOf.
                i = JumpTable.stateOf(resolvedLabel);
                continue;
            }
            // break dispatch lands here and resolves its label with StateTable.stateOf instead.
            i = StateTable.stateOf(label);
        }
    }
}
