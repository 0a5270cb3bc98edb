/*
 * Holds fixed integer tables: arrays of attribute resource ids named ATTRS_n, and int constants
 * ATTRS_n_INDEX_k that give the position k of an entry inside ATTRS_n. A reader gets one id by
 * indexing an array with its matching constant, for example ATTRS_19[ATTRS_19_INDEX_5]. Every
 * field is public, static and final with a literal initializer, so no field depends on another and
 * the scattered declaration order has no effect on any value. Nothing here is computed or changes
 * state, and no method has to be called first.
 */
package app.ui.resources;

/**
 * Final class used only as a namespace for static tables, so there is never a reason to subclass
 * it or keep an instance.
 */
public final class ResourceIds {
    // ATTRS_n_INDEX_k is the position k of an attribute id inside the array ATTRS_n below.
    public static final int ATTRS_19_INDEX_5 = 5;

    /**
     * Selects ATTRS_26[31], which is 2130903215. ATTRS_26 has 42 entries, so valid positions run
     * from 0 to 41.
     */
    public static final int ATTRS_26_INDEX_31 = 31;

    /**
     * Selects the middle entry of the three in ATTRS_50: ATTRS_50[1] is 16843264.
     */
    public static final int ATTRS_50_INDEX_1 = 1;

    /**
     * Position 9 is the last slot of the 10-entry ATTRS_70, so ATTRS_70[9] is 2130903927. Any
     * position of 10 or more would throw ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_70_INDEX_9 = 9;

    /**
     * ATTRS_115 has 26 entries and constants cover all positions 0 to 25. ATTRS_115[15] is
     * 2130903797.
     */
    public static final int ATTRS_115_INDEX_15 = 15;

    /**
     * ATTRS_118[24] is 2130903345. ATTRS_118 has 63 entries, positions 0 to 62.
     */
    public static final int ATTRS_118_INDEX_24 = 24;

    public static final int ATTRS_19_INDEX_6 = 6;

    public static final int ATTRS_26_INDEX_32 = 32;

    public static final int ATTRS_50_INDEX_2 = 2;

    public static final int ATTRS_115_INDEX_16 = 16;

    public static final int ATTRS_118_INDEX_25 = 25;

    public static final int ATTRS_26_INDEX_33 = 33;

    /**
     * ATTRS_71 has 10 entries and constants cover positions 0 to 9 without a gap. ATTRS_71[0] is
     * 16843191.
     */
    public static final int ATTRS_71_INDEX_0 = 0;

    public static final int ATTRS_115_INDEX_17 = 17;

    public static final int ATTRS_118_INDEX_26 = 26;

    public static final int ATTRS_26_INDEX_34 = 34;

    public static final int ATTRS_71_INDEX_1 = 1;

    /**
     * ATTRS_100 holds a single id, so 0 is its only valid position; ATTRS_100[0] is 2130903128.
     */
    public static final int ATTRS_100_INDEX_0 = 0;

    public static final int ATTRS_115_INDEX_18 = 18;

    public static final int ATTRS_118_INDEX_27 = 27;

    public static final int ATTRS_26_INDEX_35 = 35;

    public static final int ATTRS_71_INDEX_2 = 2;

    public static final int ATTRS_115_INDEX_19 = 19;

    public static final int ATTRS_118_INDEX_28 = 28;

    public static final int ATTRS_26_INDEX_36 = 36;

    public static final int ATTRS_71_INDEX_3 = 3;

    public static final int ATTRS_115_INDEX_20 = 20;

    public static final int ATTRS_118_INDEX_29 = 29;

    /**
     * ATTRS_23[0] is 16843840. ATTRS_23 has 13 entries, but the constants for it run only from 0
     * to 11, so reading position 12 needs the literal 12.
     */
    public static final int ATTRS_23_INDEX_0 = 0;

    public static final int ATTRS_26_INDEX_37 = 37;

    public static final int ATTRS_71_INDEX_4 = 4;

    /**
     * ATTRS_102[0] is 2130903271. ATTRS_102 has 10 entries, and the constants cover positions 0 to
     * 9.
     */
    public static final int ATTRS_102_INDEX_0 = 0;

    public static final int ATTRS_115_INDEX_21 = 21;

    public static final int ATTRS_118_INDEX_30 = 30;

    public static final int ATTRS_23_INDEX_1 = 1;

    /**
     * The 39 is the literal position in ATTRS_26, not a running count of the constants. The
     * sequence of constants goes from INDEX_37 to INDEX_39, and position 38, which holds
     * 2130903725, sits between them. ATTRS_26[39] is 2130903731.
     */
    public static final int ATTRS_26_INDEX_39 = 39;

    public static final int ATTRS_71_INDEX_5 = 5;

    public static final int ATTRS_102_INDEX_1 = 1;

    public static final int ATTRS_115_INDEX_22 = 22;

    public static final int ATTRS_118_INDEX_31 = 31;

    public static final int ATTRS_23_INDEX_2 = 2;

    public static final int ATTRS_26_INDEX_40 = 40;

    public static final int ATTRS_71_INDEX_6 = 6;

    public static final int ATTRS_102_INDEX_2 = 2;

    public static final int ATTRS_115_INDEX_23 = 23;

    public static final int ATTRS_118_INDEX_32 = 32;

    public static final int ATTRS_23_INDEX_3 = 3;

    public static final int ATTRS_26_INDEX_41 = 41;

    public static final int ATTRS_71_INDEX_7 = 7;

    public static final int ATTRS_102_INDEX_3 = 3;

    public static final int ATTRS_115_INDEX_24 = 24;

    public static final int ATTRS_118_INDEX_33 = 33;

    public static final int ATTRS_23_INDEX_4 = 4;

    public static final int ATTRS_71_INDEX_8 = 8;

    public static final int ATTRS_102_INDEX_4 = 4;

    public static final int ATTRS_115_INDEX_25 = 25;

    public static final int ATTRS_118_INDEX_34 = 34;

    public static final int ATTRS_23_INDEX_5 = 5;

    /**
     * ATTRS_27 has 7 entries and constants cover positions 0 to 6; ATTRS_27[0] is 2130903174.
     */
    public static final int ATTRS_27_INDEX_0 = 0;

    public static final int ATTRS_71_INDEX_9 = 9;

    public static final int ATTRS_102_INDEX_5 = 5;

    public static final int ATTRS_118_INDEX_35 = 35;

    public static final int ATTRS_23_INDEX_6 = 6;

    public static final int ATTRS_27_INDEX_1 = 1;

    public static final int ATTRS_102_INDEX_6 = 6;

    /**
     * ATTRS_116 has 16 entries; ATTRS_116[0] is 16842901.
     */
    public static final int ATTRS_116_INDEX_0 = 0;

    public static final int ATTRS_118_INDEX_36 = 36;

    public static final int ATTRS_23_INDEX_7 = 7;

    public static final int ATTRS_27_INDEX_2 = 2;

    public static final int ATTRS_102_INDEX_7 = 7;

    public static final int ATTRS_116_INDEX_1 = 1;

    public static final int ATTRS_118_INDEX_37 = 37;

    public static final int ATTRS_23_INDEX_8 = 8;

    public static final int ATTRS_27_INDEX_3 = 3;

    /**
     * ATTRS_73[0] is 2130903161. ATTRS_74 holds the same two values in the same order, so
     * ATTRS_74_INDEX_0 has the same position and yields the same id.
     */
    public static final int ATTRS_73_INDEX_0 = 0;

    public static final int ATTRS_102_INDEX_8 = 8;

    public static final int ATTRS_116_INDEX_2 = 2;

    public static final int ATTRS_118_INDEX_38 = 38;

    public static final int ATTRS_23_INDEX_9 = 9;

    public static final int ATTRS_27_INDEX_4 = 4;

    public static final int ATTRS_73_INDEX_1 = 1;

    public static final int ATTRS_102_INDEX_9 = 9;

    public static final int ATTRS_116_INDEX_3 = 3;

    public static final int ATTRS_118_INDEX_39 = 39;

    public static final int ATTRS_23_INDEX_10 = 10;

    public static final int ATTRS_27_INDEX_5 = 5;

    public static final int ATTRS_116_INDEX_4 = 4;

    public static final int ATTRS_118_INDEX_40 = 40;

    public static final int ATTRS_23_INDEX_11 = 11;

    public static final int ATTRS_27_INDEX_6 = 6;

    /**
     * ATTRS_74[0] is 2130903161, the same value that ATTRS_73_INDEX_0 reaches in ATTRS_73.
     */
    public static final int ATTRS_74_INDEX_0 = 0;

    public static final int ATTRS_116_INDEX_5 = 5;

    public static final int ATTRS_118_INDEX_41 = 41;

    public static final int ATTRS_74_INDEX_1 = 1;

    public static final int ATTRS_116_INDEX_6 = 6;

    public static final int ATTRS_118_INDEX_42 = 42;

    /**
     * ATTRS_67 has one entry, so only position 0 exists; ATTRS_67[0] is 16843296, which also
     * appears in ATTRS_101 at position 2.
     */
    public static final int ATTRS_67_INDEX_0 = 0;

    public static final int ATTRS_116_INDEX_7 = 7;

    public static final int ATTRS_118_INDEX_43 = 43;

    /**
     * ATTRS_29 has two entries; position 0 gives 2130903205 and position 1 gives 2130903208.
     */
    public static final int ATTRS_29_INDEX_0 = 0;

    /**
     * ATTRS_75[0] is 2130903722. ATTRS_75 is the pair 2130903722, 2130903725, which also sits next
     * to each other inside ATTRS_23, ATTRS_26, ATTRS_68 and ATTRS_118.
     */
    public static final int ATTRS_75_INDEX_0 = 0;

    /**
     * ATTRS_106 has 8 entries and constants cover positions 0 to 7; ATTRS_106[0] is 16843039.
     */
    public static final int ATTRS_106_INDEX_0 = 0;

    public static final int ATTRS_116_INDEX_8 = 8;

    public static final int ATTRS_118_INDEX_44 = 44;

    /**
     * ATTRS_26[0] is 16842804, the smallest value in that array, whose entries rise from first to
     * last.
     */
    public static final int ATTRS_26_INDEX_0 = 0;

    public static final int ATTRS_29_INDEX_1 = 1;

    /**
     * ATTRS_68[0] is 16842964. ATTRS_68 has 21 entries, positions 0 to 20.
     */
    public static final int ATTRS_68_INDEX_0 = 0;

    public static final int ATTRS_75_INDEX_1 = 1;

    public static final int ATTRS_106_INDEX_1 = 1;

    public static final int ATTRS_116_INDEX_9 = 9;

    public static final int ATTRS_118_INDEX_45 = 45;

    public static final int ATTRS_26_INDEX_1 = 1;

    public static final int ATTRS_68_INDEX_1 = 1;

    public static final int ATTRS_106_INDEX_2 = 2;

    public static final int ATTRS_116_INDEX_10 = 10;

    public static final int ATTRS_118_INDEX_46 = 46;

    public static final int ATTRS_26_INDEX_2 = 2;

    /**
     * ATTRS_30[0] is 2130903206. The value at position 1, 2130903602, is also the only entry of
     * ATTRS_95.
     */
    public static final int ATTRS_30_INDEX_0 = 0;

    public static final int ATTRS_68_INDEX_2 = 2;

    /**
     * ATTRS_76[0] is 16843958. This first slot is the only place where ATTRS_76 differs from
     * ATTRS_77.
     */
    public static final int ATTRS_76_INDEX_0 = 0;

    public static final int ATTRS_106_INDEX_3 = 3;

    /**
     * ATTRS_116[12] is 2130903403. The constants for ATTRS_116 go from INDEX_10 straight to
     * INDEX_12 and then to INDEX_14, so positions 11 and 13 are read only by literal.
     */
    public static final int ATTRS_116_INDEX_12 = 12;

    public static final int ATTRS_118_INDEX_47 = 47;

    public static final int ATTRS_26_INDEX_3 = 3;

    public static final int ATTRS_30_INDEX_1 = 1;

    public static final int ATTRS_68_INDEX_3 = 3;

    public static final int ATTRS_76_INDEX_1 = 1;

    public static final int ATTRS_106_INDEX_4 = 4;

    /**
     * ATTRS_116[14] is 2130903813.
     */
    public static final int ATTRS_116_INDEX_14 = 14;

    public static final int ATTRS_118_INDEX_48 = 48;

    public static final int ATTRS_26_INDEX_4 = 4;

    public static final int ATTRS_30_INDEX_2 = 2;

    public static final int ATTRS_68_INDEX_4 = 4;

    public static final int ATTRS_76_INDEX_2 = 2;

    public static final int ATTRS_106_INDEX_5 = 5;

    public static final int ATTRS_118_INDEX_49 = 49;

    public static final int ATTRS_26_INDEX_5 = 5;

    public static final int ATTRS_68_INDEX_5 = 5;

    public static final int ATTRS_106_INDEX_6 = 6;

    /**
     * ATTRS_117 has a single entry, so ATTRS_117[0], which is 2130903839, is its only valid read.
     */
    public static final int ATTRS_117_INDEX_0 = 0;

    public static final int ATTRS_118_INDEX_50 = 50;

    public static final int ATTRS_26_INDEX_6 = 6;

    public static final int ATTRS_68_INDEX_6 = 6;

    /**
     * ATTRS_77[0] is 16842804. Its other two entries, 16844159 and 2130903559, match ATTRS_76
     * position for position.
     */
    public static final int ATTRS_77_INDEX_0 = 0;

    public static final int ATTRS_106_INDEX_7 = 7;

    public static final int ATTRS_118_INDEX_51 = 51;

    public static final int ATTRS_26_INDEX_7 = 7;

    public static final int ATTRS_68_INDEX_7 = 7;

    public static final int ATTRS_77_INDEX_1 = 1;

    /**
     * ATTRS_118[0] is 16842766.
     */
    public static final int ATTRS_118_INDEX_0 = 0;

    public static final int ATTRS_118_INDEX_52 = 52;

    public static final int ATTRS_26_INDEX_8 = 8;

    public static final int ATTRS_68_INDEX_8 = 8;

    public static final int ATTRS_77_INDEX_2 = 2;

    public static final int ATTRS_118_INDEX_1 = 1;

    /**
     * ATTRS_118[55] is 2130903752. After INDEX_52 the next constant is INDEX_55, because positions
     * 53 and 54 hold 2130903722 and 2130903725; the number is the array position and must not be
     * renumbered to close that step.
     */
    public static final int ATTRS_118_INDEX_55 = 55;

    public static final int ATTRS_26_INDEX_9 = 9;

    public static final int ATTRS_68_INDEX_9 = 9;

    public static final int ATTRS_118_INDEX_2 = 2;

    public static final int ATTRS_118_INDEX_56 = 56;

    public static final int ATTRS_26_INDEX_10 = 10;

    public static final int ATTRS_68_INDEX_10 = 10;

    public static final int ATTRS_118_INDEX_3 = 3;

    public static final int ATTRS_118_INDEX_57 = 57;

    public static final int ATTRS_26_INDEX_11 = 11;

    public static final int ATTRS_68_INDEX_11 = 11;

    /**
     * ATTRS_79 has one entry; ATTRS_79[0] is 2130903641.
     */
    public static final int ATTRS_79_INDEX_0 = 0;

    public static final int ATTRS_118_INDEX_4 = 4;

    public static final int ATTRS_118_INDEX_58 = 58;

    public static final int ATTRS_26_INDEX_12 = 12;

    public static final int ATTRS_68_INDEX_12 = 12;

    public static final int ATTRS_118_INDEX_5 = 5;

    public static final int ATTRS_118_INDEX_59 = 59;

    public static final int ATTRS_26_INDEX_13 = 13;

    public static final int ATTRS_68_INDEX_13 = 13;

    public static final int ATTRS_118_INDEX_6 = 6;

    public static final int ATTRS_118_INDEX_60 = 60;

    public static final int ATTRS_26_INDEX_14 = 14;

    public static final int ATTRS_68_INDEX_14 = 14;

    public static final int ATTRS_118_INDEX_7 = 7;

    public static final int ATTRS_118_INDEX_61 = 61;

    public static final int ATTRS_26_INDEX_15 = 15;

    public static final int ATTRS_68_INDEX_15 = 15;

    public static final int ATTRS_118_INDEX_8 = 8;

    public static final int ATTRS_118_INDEX_62 = 62;

    public static final int ATTRS_26_INDEX_16 = 16;

    public static final int ATTRS_68_INDEX_16 = 16;

    /**
     * ATTRS_115[0] is 2130903782, the first of its rising values.
     */
    public static final int ATTRS_115_INDEX_0 = 0;

    public static final int ATTRS_118_INDEX_9 = 9;

    public static final int ATTRS_26_INDEX_17 = 17;

    /**
     * ATTRS_68[19] is 2130903766. The constants for ATTRS_68 jump from INDEX_16 to INDEX_19,
     * because positions 17 and 18 hold 2130903722 and 2130903725.
     */
    public static final int ATTRS_68_INDEX_19 = 19;

    public static final int ATTRS_115_INDEX_1 = 1;

    public static final int ATTRS_118_INDEX_10 = 10;

    /**
     * ATTRS_119[0] is 16842804, followed by 2130903347 and 2130903348 at positions 1 and 2.
     */
    public static final int ATTRS_119_INDEX_0 = 0;

    /**
     * ATTRS_13 has two entries; position 0 gives 2130903554.
     */
    public static final int ATTRS_13_INDEX_0 = 0;

    public static final int ATTRS_26_INDEX_18 = 18;

    public static final int ATTRS_68_INDEX_20 = 20;

    public static final int ATTRS_115_INDEX_2 = 2;

    public static final int ATTRS_118_INDEX_11 = 11;

    public static final int ATTRS_119_INDEX_1 = 1;

    public static final int ATTRS_13_INDEX_1 = 1;

    public static final int ATTRS_26_INDEX_19 = 19;

    /**
     * ATTRS_44[0] is 2130903121, the same id that ATTRS_46 holds as its only entry.
     */
    public static final int ATTRS_44_INDEX_0 = 0;

    public static final int ATTRS_115_INDEX_3 = 3;

    public static final int ATTRS_118_INDEX_12 = 12;

    public static final int ATTRS_119_INDEX_2 = 2;

    public static final int ATTRS_26_INDEX_20 = 20;

    public static final int ATTRS_44_INDEX_1 = 1;

    /**
     * ATTRS_69[0] is 2130903173. Its other two entries, 2130903720 and 2130903738, also appear in
     * ATTRS_27.
     */
    public static final int ATTRS_69_INDEX_0 = 0;

    public static final int ATTRS_115_INDEX_4 = 4;

    public static final int ATTRS_118_INDEX_13 = 13;

    public static final int ATTRS_26_INDEX_21 = 21;

    public static final int ATTRS_69_INDEX_1 = 1;

    public static final int ATTRS_115_INDEX_5 = 5;

    public static final int ATTRS_118_INDEX_14 = 14;

    public static final int ATTRS_26_INDEX_22 = 22;

    public static final int ATTRS_69_INDEX_2 = 2;

    public static final int ATTRS_115_INDEX_6 = 6;

    public static final int ATTRS_118_INDEX_15 = 15;

    public static final int ATTRS_26_INDEX_23 = 23;

    /**
     * ATTRS_46 is the single value 2130903121, so this position yields the same id as
     * ATTRS_44_INDEX_0 does in ATTRS_44.
     */
    public static final int ATTRS_46_INDEX_0 = 0;

    public static final int ATTRS_115_INDEX_7 = 7;

    public static final int ATTRS_118_INDEX_16 = 16;

    public static final int ATTRS_26_INDEX_24 = 24;

    /**
     * ATTRS_70[1] is 2130903300. The constants for ATTRS_70 start at 1, and position 0, which
     * holds 16843277, is read only by literal.
     */
    public static final int ATTRS_70_INDEX_1 = 1;

    public static final int ATTRS_115_INDEX_8 = 8;

    public static final int ATTRS_118_INDEX_17 = 17;

    public static final int ATTRS_26_INDEX_25 = 25;

    /**
     * ATTRS_47[0] is 2130903477; position 1 holds 2130903560.
     */
    public static final int ATTRS_47_INDEX_0 = 0;

    public static final int ATTRS_70_INDEX_2 = 2;

    public static final int ATTRS_115_INDEX_9 = 9;

    public static final int ATTRS_118_INDEX_18 = 18;

    /**
     * ATTRS_19[0] is 2130903104.
     */
    public static final int ATTRS_19_INDEX_0 = 0;

    public static final int ATTRS_26_INDEX_26 = 26;

    public static final int ATTRS_47_INDEX_1 = 1;

    public static final int ATTRS_70_INDEX_3 = 3;

    public static final int ATTRS_115_INDEX_10 = 10;

    public static final int ATTRS_118_INDEX_19 = 19;

    public static final int ATTRS_19_INDEX_1 = 1;

    public static final int ATTRS_26_INDEX_27 = 27;

    public static final int ATTRS_70_INDEX_4 = 4;

    public static final int ATTRS_115_INDEX_11 = 11;

    public static final int ATTRS_118_INDEX_20 = 20;

    public static final int ATTRS_19_INDEX_2 = 2;

    public static final int ATTRS_26_INDEX_28 = 28;

    /**
     * ATTRS_70[6] is 2130903697. The constant before it is INDEX_4, and position 5, which holds
     * 2130903645, lies between them.
     */
    public static final int ATTRS_70_INDEX_6 = 6;

    /**
     * ATTRS_95 has a single entry; ATTRS_95[0] is 2130903602.
     */
    public static final int ATTRS_95_INDEX_0 = 0;

    public static final int ATTRS_115_INDEX_12 = 12;

    public static final int ATTRS_118_INDEX_21 = 21;

    public static final int ATTRS_19_INDEX_3 = 3;

    public static final int ATTRS_26_INDEX_29 = 29;

    public static final int ATTRS_70_INDEX_7 = 7;

    public static final int ATTRS_115_INDEX_13 = 13;

    public static final int ATTRS_118_INDEX_22 = 22;

    public static final int ATTRS_19_INDEX_4 = 4;

    public static final int ATTRS_26_INDEX_30 = 30;

    /**
     * ATTRS_50[0] is 16843017.
     */
    public static final int ATTRS_50_INDEX_0 = 0;

    public static final int ATTRS_70_INDEX_8 = 8;

    public static final int ATTRS_115_INDEX_14 = 14;

    /**
     * ATTRS_118[23] is 2130903344. Each INDEX constant must match the order of its array, so
     * inserting or removing an array entry shifts every later position and requires editing each
     * constant after it.
     */
    public static final int ATTRS_118_INDEX_23 = 23;

    // Sets of attribute resource ids.
    public static final int[] ATTRS_1 = {
        2130903103, 2130903110, 2130903111, 2130903254, 2130903255, 2130903256, 2130903257, 2130903258,
        2130903259, 2130903297, 2130903313, 2130903314, 2130903338, 2130903422, 2130903429, 2130903435,
        2130903436, 2130903439, 2130903450, 2130903468, 2130903577, 2130903642, 2130903685, 2130903692,
        2130903693, 2130903770, 2130903773, 2130903863, 2130903873
    };

    /**
     * A one-element array: ATTRS_2[0] is 16842931. The same id also opens ATTRS_40 and ATTRS_62.
     */
    public static final int[] ATTRS_2 = {
        16842931
    };

    /**
     * Single entry 16843071, which also appears in ATTRS_25, ATTRS_35, ATTRS_36, ATTRS_38 and
     * ATTRS_121.
     */
    public static final int[] ATTRS_3 = {
        16843071
    };

    /**
     * Zero-length array. A loop over it runs no times, and any index into it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_4 = { };

    /**
     * Six ids; five of them (2130903103, 2130903110, 2130903422, 2130903773, 2130903873) also
     * appear in ATTRS_1, while 2130903216 appears only here.
     */
    public static final int[] ATTRS_5 = {
        2130903103, 2130903110, 2130903216, 2130903422, 2130903773, 2130903873
    };

    public static final int[] ATTRS_6 = {
        2130903357, 2130903456
    };

    public static final int[] ATTRS_7 = {
        16842994, 2130903157, 2130903158, 2130903566, 2130903567, 2130903638, 2130903734, 2130903736
    };

    /**
     * Holds the same six values in the same order as ATTRS_109, but as a separate array object. So
     * ATTRS_8 == ATTRS_109 is false, while Arrays.equals on the two is true.
     */
    public static final int[] ATTRS_8 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] ATTRS_9 = {
        16842960, 16843161
    };

    /**
     * Starts with 16843161, which is also the last entry of ATTRS_9 and the only entry of
     * ATTRS_110.
     */
    public static final int[] ATTRS_10 = {
        16843161, 16843849, 16843850, 16843851
    };

    public static final int[] ATTRS_11 = {
        16842964, 16843919, 16844096, 2130903338, 2130903358, 2130903556, 2130903557, 2130903764
    };

    public static final int[] ATTRS_12 = {
        2130903758, 2130903759, 2130903761, 2130903762
    };

    public static final int[] ATTRS_13 = {
        2130903554, 2130903555
    };

    public static final int[] ATTRS_14 = {
        16843033, 2130903749, 2130903861, 2130903862
    };

    public static final int[] ATTRS_15 = {
        16843074, 2130903857, 2130903858, 2130903859
    };

    public static final int[] ATTRS_16 = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    public static final int[] ATTRS_17 = {
        16842804, 2130903097, 2130903098, 2130903099, 2130903100, 2130903101, 2130903322, 2130903323,
        2130903324, 2130903325, 2130903327, 2130903328, 2130903329, 2130903330, 2130903381, 2130903403,
        2130903412, 2130903490, 2130903559, 2130903813, 2130903841
    };

    /**
     * The largest table here, with 127 entries in rising order. The final modifier fixes only the
     * array reference; its elements can still be assigned, and since every reader shares this one
     * array, a write would be seen everywhere.
     */
    public static final int[] ATTRS_18 = {
        16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045,
        2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054,
        2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062,
        2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070,
        2130903071, 2130903072, 2130903076, 2130903080, 2130903081, 2130903082, 2130903083, 2130903096,
        2130903133, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903159, 2130903160,
        2130903172, 2130903181, 2130903224, 2130903225, 2130903226, 2130903227, 2130903228, 2130903229,
        2130903230, 2130903237, 2130903238, 2130903244, 2130903269, 2130903310, 2130903311, 2130903312,
        2130903315, 2130903317, 2130903332, 2130903333, 2130903335, 2130903336, 2130903337, 2130903435,
        2130903448, 2130903562, 2130903563, 2130903564, 2130903565, 2130903568, 2130903569, 2130903570,
        2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903663, 2130903664,
        2130903665, 2130903684, 2130903686, 2130903696, 2130903698, 2130903699, 2130903700, 2130903716,
        2130903717, 2130903718, 2130903719, 2130903746, 2130903747, 2130903780, 2130903824, 2130903826,
        2130903827, 2130903828, 2130903830, 2130903831, 2130903832, 2130903833, 2130903836, 2130903837,
        2130903875, 2130903876, 2130903877, 2130903878, 2130903906, 2130903915, 2130903916, 2130903917,
        2130903918, 2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903924
    };

    /**
     * Seven entries, every position of which has a constant, ATTRS_19_INDEX_0 through
     * ATTRS_19_INDEX_6.
     */
    public static final int[] ATTRS_19 = {
        2130903104, 2130903114, 2130903116, 2130903437, 2130903610, 2130903646, 2130903905
    };

    public static final int[] ATTRS_20 = {
        16843065, 2130903427, 2130903451, 2130903619, 2130903727, 2130903729, 2130903885, 2130903888,
        2130903890
    };

    public static final int[] ATTRS_21 = {
        2130903112, 2130903338, 2130903369, 2130903370, 2130903371, 2130903372, 2130903373, 2130903430,
        2130903657, 2130903659, 2130903660
    };

    public static final int[] ATTRS_22 = {
        2130903112, 2130903338, 2130903460, 2130903463, 2130903465, 2130903466, 2130903469, 2130903481,
        2130903482, 2130903483, 2130903489, 2130903617
    };

    /**
     * Thirteen entries; the last two, 2130903722 and 2130903725 at positions 11 and 12, are the
     * same pair that forms ATTRS_75.
     */
    public static final int[] ATTRS_23 = {
        16843840, 2130903112, 2130903123, 2130903124, 2130903125, 2130903126, 2130903127, 2130903129,
        2130903130, 2130903131, 2130903417, 2130903722, 2130903725
    };

    public static final int[] ATTRS_24 = {
        2130903084
    };

    public static final int[] ATTRS_25 = {
        16843071, 16843072, 2130903163, 2130903164, 2130903165, 2130903167, 2130903168, 2130903169,
        2130903260, 2130903261, 2130903263, 2130903264, 2130903266
    };

    /**
     * 42 entries in rising order, positions 0 to 41, all addressed through the ATTRS_26_INDEX_k
     * constants except position 38.
     */
    public static final int[] ATTRS_26 = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903175, 2130903176,
        2130903179, 2130903180, 2130903182, 2130903183, 2130903184, 2130903186, 2130903187, 2130903188,
        2130903189, 2130903190, 2130903191, 2130903192, 2130903197, 2130903198, 2130903199, 2130903201,
        2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903215, 2130903349,
        2130903428, 2130903440, 2130903444, 2130903707, 2130903722, 2130903725, 2130903731, 2130903838,
        2130903842
    };

    /**
     * Seven entries, fully covered by ATTRS_27_INDEX_0 through ATTRS_27_INDEX_6.
     */
    public static final int[] ATTRS_27 = {
        2130903174, 2130903193, 2130903194, 2130903195, 2130903720, 2130903737, 2130903738
    };

    public static final int[] ATTRS_28 = {
        2130903452, 2130903454, 2130903455
    };

    /**
     * Two entries, read through ATTRS_29_INDEX_0 and ATTRS_29_INDEX_1.
     */
    public static final int[] ATTRS_29 = {
        2130903205, 2130903208
    };

    /**
     * Three entries, read through ATTRS_30_INDEX_0 to ATTRS_30_INDEX_2.
     */
    public static final int[] ATTRS_30 = {
        2130903206, 2130903602, 2130903721
    };

    public static final int[] ATTRS_31 = {
        2130903220, 2130903221, 2130903267, 2130903360, 2130903361, 2130903362, 2130903363, 2130903364,
        2130903365, 2130903366, 2130903613, 2130903711, 2130903713, 2130903765, 2130903863, 2130903864,
        2130903874
    };

    public static final int[] ATTRS_32 = {
        2130903498, 2130903499
    };

    public static final int[] ATTRS_33 = {
        16843173, 16843551, 2130903085
    };

    public static final int[] ATTRS_34 = {
        16843015, 2130903155, 2130903161, 2130903162
    };

    /**
     * Nearly the same list as ATTRS_38. ATTRS_38 also contains 16843189, 16843190 and 2130903309,
     * while 2130903907 appears here but not in ATTRS_38.
     */
    public static final int[] ATTRS_35 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903088, 2130903118,
        2130903119, 2130903120, 2130903171, 2130903249, 2130903250, 2130903321, 2130903383, 2130903384,
        2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391, 2130903392,
        2130903393, 2130903394, 2130903395, 2130903397, 2130903398, 2130903399, 2130903400, 2130903401,
        2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507,
        2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515,
        2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523,
        2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531,
        2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539,
        2130903540, 2130903541, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548,
        2130903549, 2130903550, 2130903632, 2130903633, 2130903671, 2130903678, 2130903894, 2130903896,
        2130903907
    };

    public static final int[] ATTRS_36 = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
        16843071, 16843072, 16843699, 16843700, 16843840, 2130903118, 2130903119, 2130903120, 2130903171,
        2130903246, 2130903249, 2130903250, 2130903383, 2130903384, 2130903385, 2130903386, 2130903387,
        2130903388, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130903395,
        2130903397, 2130903398, 2130903399, 2130903400, 2130903401, 2130903492, 2130903500, 2130903501,
        2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509,
        2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517,
        2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525,
        2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533,
        2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541,
        2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550,
        2130903553
    };

    public static final int[] ATTRS_37 = {
        2130903252, 2130903682
    };

    /**
     * The ATTRS_35 list plus 16843189, 16843190 and 2130903309, without 2130903907.
     */
    public static final int[] ATTRS_38 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130903088, 2130903118, 2130903119, 2130903120, 2130903171, 2130903249, 2130903250, 2130903309,
        2130903321, 2130903383, 2130903384, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389,
        2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130903395, 2130903397, 2130903398,
        2130903399, 2130903400, 2130903401, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504,
        2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512,
        2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520,
        2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528,
        2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536,
        2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903543, 2130903544, 2130903545,
        2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903632, 2130903633, 2130903671,
        2130903678, 2130903894, 2130903896
    };

    public static final int[] ATTRS_39 = {
        2130903486, 2130903763
    };

    public static final int[] ATTRS_40 = {
        16842931, 2130903495, 2130903496, 2130903497, 2130903542, 2130903551, 2130903552
    };

    public static final int[] ATTRS_41 = {
        2130903095, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903298,
        2130903299
    };

    public static final int[] ATTRS_42 = {
        2130903093, 2130903094, 2130903117, 2130903223, 2130903326, 2130903416, 2130903745, 2130903845
    };

    public static final int[] ATTRS_43 = {
        2130903219, 2130903338, 2130903367, 2130903428, 2130903731, 2130903735
    };

    public static final int[] ATTRS_44 = {
        2130903121, 2130903122
    };

    public static final int[] ATTRS_45 = {
        16842766, 2130903112, 2130903113, 2130903132, 2130903338, 2130903349, 2130903374, 2130903375,
        2130903428, 2130903438, 2130903612, 2130903691, 2130903707, 2130903722, 2130903725, 2130903731,
        2130903902
    };

    /**
     * One entry, 2130903121, equal to the first entry of ATTRS_44.
     */
    public static final int[] ATTRS_46 = {
        2130903121
    };

    public static final int[] ATTRS_47 = {
        2130903477, 2130903560
    };

    public static final int[] ATTRS_48 = {
        2130903404, 2130903405, 2130903406, 2130903407, 2130903408, 2130903409, 2130903410
    };

    public static final int[] ATTRS_49 = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903402, 2130903411, 2130903412, 2130903413,
        2130903901
    };

    /**
     * Three entries, each with a constant: ATTRS_50_INDEX_0, _1 and _2.
     */
    public static final int[] ATTRS_50 = {
        16843017, 16843264, 2130903414
    };

    public static final int[] ATTRS_51 = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051
    };

    public static final int[] ATTRS_52 = {
        16843173, 16844052
    };

    public static final int[] ATTRS_53 = {
        2130903087, 2130903149, 2130903268, 2130903288, 2130903655, 2130903708, 2130903709, 2130903710,
        2130903909
    };

    /**
     * The three values 2130903657, 2130903659 and 2130903660, which are also the last three
     * entries of ATTRS_21, in the same order.
     */
    public static final int[] ATTRS_54 = {
        2130903657, 2130903659, 2130903660
    };

    public static final int[] ATTRS_55 = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130903290, 2130903415, 2130903632, 2130903634, 2130903894, 2130903896
    };

    /**
     * Shares its first sixteen entries with ATTRS_58. It ends with 2130903911 to 2130903914,
     * whereas ATTRS_58 ends with 2130903910 to 2130903913.
     */
    public static final int[] ATTRS_56 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130903290, 2130903415, 2130903632, 2130903634, 2130903894, 2130903896, 2130903911,
        2130903912, 2130903913, 2130903914
    };

    public static final int[] ATTRS_57 = {
        2130903290, 2130903321, 2130903415, 2130903484, 2130903634, 2130903671, 2130903673, 2130903674,
        2130903675, 2130903676, 2130903739, 2130903894
    };

    /**
     * The same first sixteen entries as ATTRS_56, followed by 2130903910 to 2130903913.
     */
    public static final int[] ATTRS_58 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130903290, 2130903415, 2130903632, 2130903634, 2130903894, 2130903896, 2130903910,
        2130903911, 2130903912, 2130903913
    };

    public static final int[] ATTRS_59 = {
        2130903415, 2130903634, 2130903635, 2130903636, 2130903648, 2130903650, 2130903651, 2130903898,
        2130903899, 2130903900
    };

    public static final int[] ATTRS_60 = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130903118, 2130903119, 2130903120, 2130903171, 2130903249, 2130903250, 2130903500, 2130903501,
        2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509,
        2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517,
        2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525,
        2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903532, 2130903533, 2130903534,
        2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903543,
        2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903611,
        2130903615, 2130903618, 2130903622
    };

    public static final int[] ATTRS_61 = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130903314, 2130903316, 2130903616, 2130903730
    };

    public static final int[] ATTRS_62 = {
        16842931, 16842996, 16842997, 16843137
    };

    public static final int[] ATTRS_63 = {
        2130903449, 2130903453
    };

    public static final int[] ATTRS_64 = {
        16843436, 16843437
    };

    public static final int[] ATTRS_65 = {
        2130903105, 2130903106, 2130903107, 2130903108
    };

    public static final int[] ATTRS_66 = {
        2130903579, 2130903580, 2130903581, 2130903582, 2130903583
    };

    /**
     * One entry, 16843296, read through ATTRS_67_INDEX_0.
     */
    public static final int[] ATTRS_67 = {
        16843296
    };

    /**
     * Twenty-one entries. Positions 0 to 16, 19 and 20 have constants; positions 17 and 18 hold
     * 2130903722 and 2130903725.
     */
    public static final int[] ATTRS_68 = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903112, 2130903113, 2130903276,
        2130903338, 2130903439, 2130903441, 2130903442, 2130903443, 2130903445, 2130903446, 2130903707,
        2130903722, 2130903725, 2130903766, 2130903767
    };

    /**
     * Three entries read through ATTRS_69_INDEX_0 to _2; the last two also occur in ATTRS_27.
     */
    public static final int[] ATTRS_69 = {
        2130903173, 2130903720, 2130903738
    };

    /**
     * Ten entries; constants exist for positions 1 to 4 and 6 to 9.
     */
    public static final int[] ATTRS_70 = {
        16843277, 2130903300, 2130903301, 2130903302, 2130903303, 2130903645, 2130903697, 2130903925,
        2130903926, 2130903927
    };

    /**
     * Ten entries, every position of which has an ATTRS_71_INDEX_k constant.
     */
    public static final int[] ATTRS_71 = {
        16843191, 16843192, 16843193, 16843194, 2130903461, 2130903470, 2130903471, 2130903478,
        2130903479, 2130903483
    };

    public static final int[] ATTRS_72 = {
        16843237, 2130903166, 2130903175, 2130903177, 2130903178, 2130903179, 2130903707, 2130903722,
        2130903725, 2130903760, 2130903766, 2130903767
    };

    /**
     * Equal in content to ATTRS_74, and its second entry, 2130903903, is also the only entry of
     * ATTRS_113.
     */
    public static final int[] ATTRS_73 = {
        2130903161, 2130903903
    };

    /**
     * Same two values as ATTRS_73, held in a distinct array object.
     */
    public static final int[] ATTRS_74 = {
        2130903161, 2130903903
    };

    /**
     * The two ids 2130903722 and 2130903725, read through ATTRS_75_INDEX_0 and _1.
     */
    public static final int[] ATTRS_75 = {
        2130903722, 2130903725
    };

    /**
     * Three entries read through ATTRS_76_INDEX_0 to _2; only the first one differs from ATTRS_77.
     */
    public static final int[] ATTRS_76 = {
        16843958, 16844159, 2130903559
    };

    public static final int[] ATTRS_77 = {
        16842804, 16844159, 2130903559
    };

    public static final int[] ATTRS_78 = {
        2130903207, 2130903485
    };

    /**
     * One entry, read through ATTRS_79_INDEX_0.
     */
    public static final int[] ATTRS_79 = {
        2130903641
    };

    public static final int[] ATTRS_80 = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    public static final int[] ATTRS_81 = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903086, 2130903253,
        2130903445, 2130903446, 2130903647, 2130903728, 2130903880
    };

    public static final int[] ATTRS_82 = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903690, 2130903768
    };

    public static final int[] ATTRS_83 = {
        2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628
    };

    public static final int[] ATTRS_84 = {
        2130903088, 2130903321, 2130903631, 2130903633, 2130903671, 2130903894
    };

    public static final int[] ATTRS_85 = {
        2130903649, 2130903652
    };

    public static final int[] ATTRS_86 = {
        2130903091, 2130903289, 2130903492, 2130903629, 2130903632, 2130903732
    };

    public static final int[] ATTRS_87 = {
        2130903304, 2130903493
    };

    public static final int[] ATTRS_88 = {
        2130903810, 2130903811, 2130903812
    };

    public static final int[] ATTRS_89 = {
        16842964, 16842973, 16843039, 2130903338, 2130903421, 2130903460, 2130903462, 2130903464,
        2130903465, 2130903466, 2130903467, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474,
        2130903475, 2130903476, 2130903480, 2130903483, 2130903617, 2130903722, 2130903725
    };

    public static final int[] ATTRS_90 = {
        2130903204, 2130903809
    };

    public static final int[] ATTRS_91 = {
        2130903318, 2130903319, 2130903320, 2130903558, 2130903607, 2130903614, 2130903637, 2130903644,
        2130903653, 2130903881, 2130903882, 2130903883
    };

    public static final int[] ATTRS_92 = {
        16843126, 16843465, 2130903654
    };

    public static final int[] ATTRS_93 = {
        2130903757
    };

    public static final int[] ATTRS_94 = {
        16842972, 16843551, 2130903531, 2130903632, 2130903907
    };

    /**
     * One entry, 2130903602, also found at position 1 of ATTRS_30.
     */
    public static final int[] ATTRS_95 = {
        2130903602
    };

    public static final int[] ATTRS_96 = {
        2130903620, 2130903904
    };

    public static final int[] ATTRS_97 = {
        2130903656, 2130903662
    };

    public static final int[] ATTRS_98 = {
        16842948, 16842987, 16842993, 2130903376, 2130903377, 2130903378, 2130903379, 2130903380,
        2130903494, 2130903706, 2130903744, 2130903750
    };

    public static final int[] ATTRS_99 = {
        2130903457
    };

    /**
     * One entry, 2130903128, read through ATTRS_100_INDEX_0.
     */
    public static final int[] ATTRS_100 = {
        2130903128
    };

    public static final int[] ATTRS_101 = {
        16842970, 16843039, 16843296, 16843364, 2130903209, 2130903245, 2130903305, 2130903418,
        2130903447, 2130903491, 2130903694, 2130903695, 2130903714, 2130903715, 2130903769, 2130903777,
        2130903908
    };

    /**
     * Ten entries read through ATTRS_102_INDEX_0 to _9; the values rise but skip 2130903276.
     */
    public static final int[] ATTRS_102 = {
        2130903271, 2130903272, 2130903273, 2130903274, 2130903275, 2130903277, 2130903278, 2130903279,
        2130903280, 2130903281
    };

    public static final int[] ATTRS_103 = {
        2130903260, 2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903266, 2130903722,
        2130903725, 2130903766, 2130903767
    };

    public static final int[] ATTRS_104 = {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130903419, 2130903420, 2130903487, 2130903488,
        2130903846, 2130903847, 2130903848, 2130903849, 2130903850, 2130903854, 2130903855, 2130903856,
        2130903860, 2130903885, 2130903886, 2130903887, 2130903889
    };

    public static final int[] ATTRS_105 = {
        2130903741, 2130903742, 2130903743
    };

    /**
     * Eight entries, fully covered by ATTRS_106_INDEX_0 to _7.
     */
    public static final int[] ATTRS_106 = {
        16843039, 2130903074, 2130903089, 2130903109, 2130903112, 2130903113, 2130903338, 2130903608
    };

    public static final int[] ATTRS_107 = {
        16842930, 16843126, 16843131, 16843362, 2130903685
    };

    public static final int[] ATTRS_108 = {
        16842960, 2130903251
    };

    /**
     * The same content as ATTRS_8, in the same order.
     */
    public static final int[] ATTRS_109 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * One entry, 16843161, which also opens ATTRS_10.
     */
    public static final int[] ATTRS_110 = {
        16843161
    };

    public static final int[] ATTRS_111 = {
        2130903306
    };

    public static final int[] ATTRS_112 = {
        16843044, 16843045, 16843074, 2130903733, 2130903748, 2130903778, 2130903779, 2130903781,
        2130903851, 2130903852, 2130903853, 2130903884, 2130903891, 2130903892
    };

    /**
     * One entry, 2130903903, which is also the second entry of ATTRS_73 and ATTRS_74.
     */
    public static final int[] ATTRS_113 = {
        2130903903
    };

    public static final int[] ATTRS_114 = {
        16842754, 16842994, 16843087
    };

    /**
     * Twenty-six rising entries, each with an ATTRS_115_INDEX_k constant from 0 to 25.
     */
    public static final int[] ATTRS_115 = {
        2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789,
        2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797,
        2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903806,
        2130903807, 2130903808
    };

    /**
     * Sixteen entries; constants cover positions 0 to 10, 12 and 14.
     */
    public static final int[] ATTRS_116 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130903403, 2130903412, 2130903813, 2130903841
    };

    /**
     * One entry, read through ATTRS_117_INDEX_0.
     */
    public static final int[] ATTRS_117 = {
        2130903839
    };

    /**
     * Sixty-three entries; constants cover positions 0 to 52 and 55 to 62.
     */
    public static final int[] ATTRS_118 = {
        16842766, 16842906, 16843088, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142,
        2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903282, 2130903283,
        2130903284, 2130903285, 2130903286, 2130903287, 2130903341, 2130903342, 2130903343, 2130903344,
        2130903345, 2130903346, 2130903350, 2130903351, 2130903352, 2130903353, 2130903354, 2130903355,
        2130903356, 2130903359, 2130903423, 2130903424, 2130903425, 2130903426, 2130903431, 2130903432,
        2130903433, 2130903434, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903679,
        2130903680, 2130903681, 2130903687, 2130903688, 2130903689, 2130903722, 2130903725, 2130903752,
        2130903753, 2130903754, 2130903755, 2130903756, 2130903774, 2130903775, 2130903776
    };

    /**
     * Three entries read through ATTRS_119_INDEX_0 to _2, starting with 16842804, which also opens
     * ATTRS_16, ATTRS_17, ATTRS_26 and ATTRS_121.
     */
    public static final int[] ATTRS_119 = {
        16842804, 2130903347, 2130903348
    };

    public static final int[] ATTRS_120 = {
        16842927, 16843072, 2130903156, 2130903217, 2130903218, 2130903254, 2130903255, 2130903256,
        2130903257, 2130903258, 2130903259, 2130903577, 2130903578, 2130903609, 2130903617, 2130903639,
        2130903640, 2130903685, 2130903770, 2130903771, 2130903772, 2130903863, 2130903865, 2130903866,
        2130903867, 2130903868, 2130903869, 2130903870, 2130903871, 2130903872
    };

    public static final int[] ATTRS_121 = {
        16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903112
    };

    /**
     * Eleven entries equal to positions 1 to 11 of ATTRS_55, in the same order.
     */
    public static final int[] ATTRS_122 = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840
    };

    public static final int[] ATTRS_123 = {
        16842960, 2130903102, 2130903247, 2130903248, 2130903334, 2130903493, 2130903630, 2130903671,
        2130903751, 2130903893, 2130903895
    };

    public static final int[] ATTRS_124 = {
        2130903251, 2130903702, 2130903703, 2130903704, 2130903705
    };

    public static final int[] ATTRS_125 = {
        16842752, 16842970, 2130903658, 2130903661, 2130903843
    };

    public static final int[] ATTRS_126 = {
        16842964, 2130903112, 2130903113
    };

    public static final int[] ATTRS_127 = {
        16842948
    };

    public static final int[] ATTRS_128 = {
        16842960, 16842994, 16842995
    };

    /**
     * The constructor does nothing, and since every field is static, any instance created with it
     * carries no data of its own.
     */
    public ResourceIds() {
    }
}
