/*
 * Holds two six-entry short tables and turns entries of the first into a string by XORing each
 * with a key. The static initializer fills the tables; the getters hand them out; decodeString and
 * decodeText read them through those getters. Every method is a loop over an integer state with a
 * switch: the next state comes from a resolveState call on a fixed string, or from arithmetic on
 * guardValue fields and guardCheck results of the DispatchState classes. Which cases run, and in
 * what order, therefore depends on those classes. The constructor parses a decoded literal as a
 * Double and prints it.
 */
package android.support.v4.media;

public class MediaBrOwserCompat$MediaItem {
    /**
     * Filled by the static initializer and read only through getShortTableA, which decodeString
     * uses as its source of encoded characters.
     */
    private static short[] shortTableA;
    /**
     * Filled by the static initializer and read only through getShortTableB, whose result
     * decodeText passes to DispatchStateTwo.decode.
     */
    private static short[] shortTableB;

    static {
        // The start state is resolved from a fixed string. Each case below either sets the state
        // directly and continues, or sets next and breaks out of the switch, so that the line
        // after the switch resolves next through DispatchStateFour.
        int state = DispatchStateTwo.resolveState("\u06e0\u06df\u06df");
        l1: while (true) {
            String next;
            switch (state) {
                case 1747747:
                    if (DispatchStateThree.guardValue >= 0) {
                        DispatchStateFour.guardCheck();
                        next = "\u06e3\u06e7\u06e1";
                        break;
                    }
                    state = DispatchStateTwo.guardValue * DispatchStateFive.guardValue + 2250060;
                    continue;
                case 1747648:
                    // This table must be set before decodeText reads it through getShortTableB.
                    // The branch taken afterwards depends on a division by
                    // DispatchStateFour.guardValue - 8831, which throws ArithmeticException if
                    // that field equals 8831.
                    shortTableB = new short[]{17038, 30312, 28586, -26611, 16936, 16981};
                    if (DispatchStateFive.guardValue / (DispatchStateFour.guardValue - 8831) != 0) {
                        state = DispatchStateFive.resolveState("\u06e0\u06df\u06df");
                        continue;
                    }
                    next = "\u06e7\u06e4\u06e4";
                    break;
                case 1749765:
                    // This is the only exit from the initializer loop; any state that matches no
                    // case repeats the loop with the same state.
                    break l1;
                case 1754535:
                    // The encoded characters read by decodeString. An index of 0 and a length of 6
                    // would cover all six entries.
                    shortTableA = new short[]{21883, 24989, 30815, -28680, 21981, 21920};
                    state = DispatchStateFour.resolveState("\u06e6\u06df");
                    continue;
                case 56505:
                    if ((DispatchStateThree.guardValue ^ DispatchStateTwo.guardValue / 4705) >= 0) {
                        DispatchStateFive.guardValue = 42;
                        state = DispatchStateFive.resolveState("\u06e6\u06df");
                        continue;
                    }
                    next = "\u06e2\u06e5\u06e8";
                    break;
                default:
                    continue;
            }
            state = DispatchStateFour.resolveState(next);
        }
    }

    // Builds a string from shortTableA[index..length), each entry XORed with key.
    private static String decodeString(int index, int length, int key) {
        char[] chars = null;
        // chars stays null until the allocation case runs. If the return case were reached first,
        // new String(null) would throw NullPointerException.
        int state = DispatchStateFive.resolveState("\u06e7\u06e0\u06df");
        short value = 0;
        int pos = 0;
        int count = 0;
        while (true) {
            String nextA;
            l2:
            {
                l3:
                {
                    String nextB;
                    l4:
                    {
                        String nextC;
                        String nextD;
                        switch (state) {
                            case 1747650:
                                break;
                            case 1748616:
                                return new String(chars);
                            case 1750630:
                                // pos is count plus (DispatchStateFive.guardValue ^ 0x3dc). Case
                                // 1754439 later copies pos into count, so the step by which count
                                // advances depends on that field.
                                pos = (DispatchStateFive.guardValue ^ 0x3dc) + count;
                                if (DispatchStateThree.guardCheck() <= 0) {
                                    DispatchStateOne.guardCheck();
                                    break l3;
                                }
                                nextD = "\u06e7\u06e1\u06e1";
                                state = DispatchStateTwo.resolveState(nextD);
                                continue;
                            case 1751561:
                            case 1747930:
                                if (DispatchStateFour.guardValue <= 0) {
                                    DispatchStateFour.guardValue = 81;
                                    nextD = "\u06e6\u06e7\u06e7";
                                    state = DispatchStateTwo.resolveState(nextD);
                                    continue;
                                }
                                state = DispatchStateFive.guardValue % DispatchStateFour.guardValue + 1752508;
                                continue;
                            case 1752672:
                                // The bound simplifies to length - index, the same size the chars
                                // array is given. The loop stops writing once count reaches the
                                // number of characters the caller asked for.
                                if (count < length + 9 - index - 9) {
                                    // This divisor is DispatchStateFour.guardValue * -6546, so a
                                    // zero field would throw ArithmeticException here.
                                    if (DispatchStateFour.guardValue / (DispatchStateFour.guardValue * -6546) != 0) {
                                        DispatchStateThree.guardValue = 98;
                                        state = DispatchStateFive.resolveState("\u06e5\u06e6\u06e1");
                                        continue;
                                    }
                                    nextC = "\u06df\u06e3\u06e1";
                                    state = DispatchStateFive.resolveState(nextC);
                                    continue;
                                }
                                break;
                            case 1751771:
                                if (DispatchStateOne.guardCheck() <= 0) {
                                    DispatchStateFour.guardCheck();
                                    nextB = "\u06df\u06e2\u06df";
                                } else {
                                    nextB = "\u06e7\u06e0\u06df";
                                }
                                state = DispatchStateFour.resolveState(nextB);
                                continue;
                            case 1754406:
                                // Allocates length - index chars. For index 2 and length 5 that
                                // gives 3 slots, filled from table entries 2, 3 and 4. An index
                                // larger than length makes the size negative and throws
                                // NegativeArraySizeException.
                                chars = new char[length + 1 - index - 1];
                                state = DispatchStateTwo.resolveState("\u06e1\u06e2");
                                continue;
                            case 1754439:
                                if (DispatchStateFour.guardValue + DispatchStateTwo.guardValue * 9643 >= 0) {
                                    DispatchStateOne.guardCheck();
                                    state = DispatchStateTwo.resolveState("\u06e4\u06e8\u06df");
                                    // Both branches copy pos into count before the next state is
                                    // chosen. This makes the advanced index visible to the bound
                                    // check and the read steps that follow.
                                    count = pos;
                                    continue;
                                }
                                nextA = "\u06e7\u06e7\u06e7";
                                count = pos;
                                break l2;
                            case 1754631:
                                nextB = "\u06e0\u06e8\u06e2";
                                break l4;
                            case 1755559:
                                if (DispatchStateFour.guardValue <= 0) {
                                    DispatchStateFour.guardCheck();
                                    // count restarts at 0 on both branches. The first character
                                    // written is then the one at the index the caller passed in.
                                    count = 0;
                                    state = DispatchStateTwo.resolveState("\u06e1\u06e2");
                                    continue;
                                }
                                state = 0xffe2249e ^ DispatchStateFive.guardValue * DispatchStateThree.guardValue;
                                count = 0;
                                continue;
                            case 1746813:
                                // index - (0 - count) is index + count. For index 2 and count 1 it
                                // reads entry 3. If index + count passes the table's six entries,
                                // an ArrayIndexOutOfBoundsException is thrown.
                                value = getShortTableA()[index - (0 - count)];
                                if (DispatchStateTwo.guardCheck() >= 0) {
                                    DispatchStateOne.guardValue = 28;
                                    nextC = "\u06e4\u06e1\u06e6";
                                    state = DispatchStateFive.resolveState(nextC);
                                    continue;
                                }
                                state = DispatchStateOne.guardValue % DispatchStateTwo.guardValue + 56742;
                                continue;
                            case 56353:
                                if (DispatchStateThree.guardValue >= 0) {
                                    DispatchStateFive.guardCheck();
                                    nextC = "\u06e3\u06e3";
                                    state = DispatchStateFour.resolveState(nextC);
                                    continue;
                                }
                                state = (DispatchStateTwo.guardValue | DispatchStateTwo.guardValue) ^ 0xffe537a3;
                                continue;
                            case 56416:
                                // (~value & key) | (~key & value) is value XOR key. For value 5
                                // and key 3 it gives 6. The short is sign-extended to int before
                                // the XOR, and the cast to char keeps only the low 16 bits.
                                chars[count] = (char) (~value & key | ~key & value);
                                break l3;
                            default:
                                continue;
                        }
                        // A switch case that breaks here (case 1747650, or the loop bound failing
                        // in case 1752672) reaches this check. It then takes either an arithmetic
                        // state or the state resolved through DispatchStateFive.
                        if (DispatchStateFive.guardCheck() < 0) {
                            state = DispatchStateOne.guardValue * DispatchStateTwo.guardValue + 1583008;
                            continue;
                        }
                        DispatchStateThree.guardCheck();
                        nextB = "\u06e4\u06e7\u06e2";
                    }
                    state = DispatchStateFive.resolveState(nextB);
                    continue;
                }
                // A break to l3 from the write step or the 1750630 branch lands here. It resolves
                // the fixed string through DispatchStateThree.
                nextA = "\u06e3\u06e2\u06e5";
            }
            state = DispatchStateThree.resolveState(nextA);
        }
    }

    public MediaBrOwserCompat$MediaItem() {
        // d starts as null. If the print case ran before the parse case, println would print
        // "null".
        int state = DispatchStateFive.resolveState("\u06e4\u06e3\u06e7");
        Double d = null;
        while (true) {
            String next;
            switch (state) {
                case 1748830:
                    // Double.valueOf throws NumberFormatException if the decoded literal is not a
                    // valid number, and NullPointerException if it is null. Either would end
                    // construction.
                    d = Double.valueOf(DispatchStateThree.decodeLiteral("y44w0EHgVHf56IFW9sMMB"));
                    if (DispatchStateTwo.guardValue / (DispatchStateTwo.guardValue - 6358) != 0) {
                        DispatchStateFour.guardCheck();
                        state = DispatchStateOne.resolveState("\u06e8\u06e5\u06e7");
                        continue;
                    }
                    state = 1754043 + (DispatchStateTwo.guardValue + DispatchStateFour.guardValue);
                    continue;
                // When DispatchStateTwo.guardCheck() returns a negative value, this case has no
                // continue. Control then falls through into case 1755530.
                case 1751624:
                    if (DispatchStateTwo.guardCheck() >= 0) {
                        if (DispatchStateOne.guardCheck() <= 0) {
                            DispatchStateOne.guardCheck();
                            state = DispatchStateFour.resolveState("\u06df\u06e4");
                            continue;
                        }
                        state = DispatchStateOne.guardValue + DispatchStateFour.guardValue ^ 0xffe55001;
                        continue;
                    }
                case 1755530:
                    if (DispatchStateFive.guardValue % (DispatchStateOne.guardValue * 3233) > 0) {
                        state = (DispatchStateFour.guardValue ^ DispatchStateThree.guardValue) + 1755860;
                        continue;
                    }
                    // Writing 83 into DispatchStateThree.guardValue changes the state arithmetic
                    // of every method here that reads that field.
                    DispatchStateThree.guardValue = 83;
                    next = "\u06e0\u06e6";
                    break;
                case 56293:
                    state = DispatchStateFour.guardValue + DispatchStateOne.guardValue ^ 0xffe54517;
                    continue;
                case 1753700:
                    // Writes the parsed number, or null, to standard output once, each time this
                    // state is reached.
                    System.out.println(d);
                    next = "\u06e8\u06e5\u06e4";
                    break;
                default:
                    continue;
                case 1755527:
                    // Construction ends here. No field is set on the instance; the only effects
                    // are in the DispatchState classes and standard output.
                    return;
            }
            state = DispatchStateFive.resolveState(next);
        }
    }

    /**
     * Passes all of shortTableB, starting at offset 0, to DispatchStateTwo.decode. The third
     * argument is derived from DispatchStateOne.guardValue XOR 0xfffffebc, and the fourth is the
     * constant 3235. What the returned string contains depends on that decode method.
     */
    public static String decodeText() {
        return DispatchStateTwo.decode(getShortTableB(), 0, DispatchStateOne.guardValue ^ 0xfffffebc, 3235);
    }

    // Returns shortTableA.
    public static short[] getShortTableA() {
        int state = DispatchStateOne.resolveState("\u06e1\u06e4\u06e5");
        // tables holds the array read from shortTableA, and result holds what will be returned.
        // They are separate because some states reset result to null after tables is read.
        short[] tables = null;
        String next;
        short[] result = null;
        while (true) {
            switch (state) {
                case 1749601:
                case 1751559:
                    // x ^ x is 0, so this always sets the state to 0x1ac16d, whatever
                    // DispatchStateOne.guardValue holds.
                    state = DispatchStateOne.guardValue ^ DispatchStateOne.guardValue ^ 0x1ac16d;
                    continue;
                case 1746753:
                    if (DispatchStateFive.guardValue <= 0) {
                        DispatchStateOne.guardValue = 13;
                        next = "\u06e4\u06e6\u06e0";
                        break;
                    }
                    state = DispatchStateFour.guardValue / DispatchStateTwo.guardValue + 1748770;
                    continue;
                // A guardCheck result above zero skips the continue. Control then falls into case
                // 1751562, which tests DispatchStateTwo.guardValue.
                case 1748770:
                    if (DispatchStateFive.guardCheck() <= 0) {
                        next = "\u06e5\u06e8\u06e3";
                        state = DispatchStateFive.resolveState(next);
                        continue;
                    }
                case 1751562:
                    if (DispatchStateTwo.guardValue < 0) {
                        next = "\u06e6\u06e1\u06e2";
                        break;
                    }
                    next = "\u06e1\u06e5\u06e8";
                    state = DispatchStateFive.resolveState(next);
                    continue;
                case 1751655:
                    // The division in case 1746753 and the arithmetic here both read guardValue
                    // fields. A zero DispatchStateTwo.guardValue would make case 1746753 throw
                    // ArithmeticException.
                    state = DispatchStateTwo.guardValue + (DispatchStateFour.guardValue - 1140) >= 0 ? DispatchStateOne.resolveState("\u06e8\u06e3\u06e1") : DispatchStateOne.guardValue * DispatchStateThree.guardValue ^ 0x18d5fb;
                    continue;
                case 1751744:
                    state = DispatchStateFive.resolveState(DispatchStateThree.guardCheck() <= 0 ? "\u06e4\u06e1\u06e7" : "\u06e6\u06e0\u06e7");
                    // The caller gets the same array object as the static field, not a copy.
                    // Writes into the returned array change what decodeString reads afterwards.
                    result = tables;
                    continue;
                case 1752736:
                    tables = shortTableA;
                    if (DispatchStateFive.guardValue + DispatchStateOne.guardValue % 1268 <= 0) {
                        DispatchStateFive.guardCheck();
                        state = DispatchStateThree.resolveState("\u06e1\u06e4\u06e5");
                        continue;
                    }
                    state = 0xffe54610 ^ DispatchStateOne.guardValue + DispatchStateThree.guardValue;
                    continue;
                case 1753479:
                    state = (DispatchStateThree.guardValue | DispatchStateThree.guardValue) ^ 0xffe53750;
                    continue;
                case 1753453:
                    return result;
                case 1755462:
                    // Both branches set result to null. If the return case comes before case
                    // 1751744 runs again, the method returns null rather than the table.
                    if ((DispatchStateFour.guardValue ^ DispatchStateFour.guardValue % 6534) != 0) {
                        state = DispatchStateOne.resolveState("\u06e6\u06e1\u06e2");
                        result = null;
                        continue;
                    }
                    state = DispatchStateThree.resolveState("\u06e4\u06e4\u06e7");
                    result = null;
                    continue;
                default:
                    continue;
            }
            state = DispatchStateTwo.resolveState(next);
        }
    }

    // Returns shortTableB.
    public static short[] getShortTableB() {
        // This works like getShortTableA. Every break in this switch resolves the one fixed string
        // after it, so a break is a jump to a single state.
        int state = DispatchStateThree.resolveState("\u06e6\u06e8\u06e3");
        short[] tables = null;
        short[] result = null;
        while (true) {
            switch (state) {
                case 1746723:
                    state = DispatchStateThree.guardValue >= 0 ? DispatchStateOne.resolveState("\u06e7\u06e2\u06e7") : DispatchStateTwo.guardValue + DispatchStateFive.guardValue ^ 0xdd65;
                    continue;
                case 56513:
                    if (DispatchStateFour.guardValue - DispatchStateTwo.guardValue / 1206 <= 0) {
                        DispatchStateFive.guardValue = 94;
                        state = DispatchStateOne.resolveState("\u06e3\u06e4\u06e8");
                        // result takes the table on both branches of this case. Only case 1750695
                        // resets it to null.
                        result = tables;
                        continue;
                    }
                    result = tables;
                    break;
                case 1750695:
                    if ((DispatchStateFour.guardValue | DispatchStateFour.guardValue + 3773) <= 0) {
                        DispatchStateFour.guardValue = 29;
                        result = null;
                        state = DispatchStateTwo.resolveState("\u06e5\u06e5\u06e2");
                        continue;
                    }
                    result = null;
                    state = DispatchStateTwo.resolveState("\u06df\u06e0\u06e4");
                    continue;
                case 1746848:
                    return result;
                case 1753697:
                    // When DispatchStateTwo.guardCheck() returns a positive value, this case has
                    // no continue. Control then falls into case 1754535.
                    if (DispatchStateTwo.guardCheck() <= 0) {
                        state = DispatchStateTwo.guardCheck() >= 0 ? DispatchStateOne.resolveState("\u06e4\u06e8") : DispatchStateThree.guardValue / DispatchStateThree.guardValue + 1755465;
                        continue;
                    }
                case 1754535:
                    state = (DispatchStateThree.guardValue ^ DispatchStateOne.guardValue + 6002) >= 0 ? DispatchStateFour.resolveState("\u06df\u06e5\u06e3") : (DispatchStateFour.guardValue | DispatchStateFour.guardValue) ^ 0x1abee7;
                    continue;
                case 1754476:
                    state = (DispatchStateFive.guardValue | DispatchStateThree.guardValue) + 1753730;
                    continue;
                case 56452:
                case 1748672:
                    state = (DispatchStateTwo.guardValue ^ DispatchStateThree.guardValue - 1736) <= 0 ? DispatchStateOne.resolveState("\u06e5\u06e7\u06e0") : DispatchStateFour.guardValue + DispatchStateFive.guardValue ^ 0x1aa322;
                    continue;
                case 1752642:
                    if (DispatchStateFive.guardValue <= 0) {
                        break;
                    }
                    state = DispatchStateTwo.resolveState("\u06e3\u06e4\u06e8");
                    continue;
                case 1755466:
                    // Reads the static field into tables. The case that copies it to result
                    // (56513) must run before the return case, or null is returned.
                    tables = shortTableB;
                    state = DispatchStateOne.guardValue / (DispatchStateFive.guardValue ^ 0xffffec4e) != 0 ? DispatchStateFour.resolveState("\u06e7\u06e4\u06e4") : (DispatchStateTwo.guardValue ^ DispatchStateFive.guardValue) + 57064;
                    continue;
                default:
                    continue;
            }
            // Cases 56513 and 1752642 are the only ones that break, and this line sends both to
            // the same state.
            state = DispatchStateThree.resolveState("\u06df\u06e4\u06e5");
        }
    }
}
