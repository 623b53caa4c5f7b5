/*
 * Supplies one fixed CodingTable: a 256-entry byte table, a pattern table read with stride 16,
 * sixteen symbols and a name from TableNames.
 */
package com.velmetra.libs.tables;

import com.velmetra.libs.constants.TableNames;

public class CodingTableC extends CodingTable {
	/**
	 * One entry per byte value over the full 4-bit range 0 to 15, each below the stride of 16.
	 * Example: decode((byte) -16) masks to 240 and reads word 30, slot 0, the first value on the
	 * row labelled 15. Arguments such as 10 to 15 still fit pack8's four bits.
	 */
	public static int[] indexTable4 = {
	    /* 0 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,1,1,1,0,0),
	    /* 1 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,0,1,1,1,1),
	    /* 2 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 3 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 4 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 5 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 6 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 7 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 8 */ BitPackedTable.pack8(2,2,2,2,3,3,3,3), BitPackedTable.pack8(4,4,4,4,4,4,4,4),
	    /* 9 */ BitPackedTable.pack8(4,4,4,4,4,4,4,4), BitPackedTable.pack8(4,4,4,4,4,4,4,4),
	   /* 10 */ BitPackedTable.pack8(5,5,5,5,5,5,5,5), BitPackedTable.pack8(5,5,5,5,5,5,5,5),
	   /* 11 */ BitPackedTable.pack8(5,5,5,5,5,5,5,5), BitPackedTable.pack8(5,5,5,5,5,5,5,5),
	   /* 12 */ BitPackedTable.pack8(0,0,6,6,6,6,6,6), BitPackedTable.pack8(6,6,6,6,6,6,6,6),
	   /* 13 */ BitPackedTable.pack8(6,6,6,6,6,6,6,6), BitPackedTable.pack8(6,6,6,6,6,6,6,6),
	   /* 14 */ BitPackedTable.pack8(7,8,8,8,8,8,8,8), BitPackedTable.pack8(8,8,8,8,8,9,8,8),
	   /* 15 */ BitPackedTable.pack8(10,11,11,11,11,11,11,11), BitPackedTable.pack8(12,13,13,13,14,15,0,0),
	};

	public static int[] patternTable = {
	    /* 0 */ BitPackedTable.pack8(1,0,1,1,1,1,12,10), BitPackedTable.pack8(9,11,8,7,6,5,4,3),
	    /* 1 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 2 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	    /* 3 */ BitPackedTable.pack8(1,1,5,5,5,5,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 4 */ BitPackedTable.pack8(1,1,1,5,5,5,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 5 */ BitPackedTable.pack8(1,1,7,7,7,7,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 6 */ BitPackedTable.pack8(1,1,1,1,7,7,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 7 */ BitPackedTable.pack8(1,1,9,9,9,9,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 8 */ BitPackedTable.pack8(1,1,1,1,1,9,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 9 */ BitPackedTable.pack8(1,1,12,12,12,12,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	   /* 10 */ BitPackedTable.pack8(1,1,1,1,1,12,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	   /* 11 */ BitPackedTable.pack8(1,1,12,12,12,1,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	   /* 12 */ BitPackedTable.pack8(1,1,0,0,0,0,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	};

	/**
	 * Sixteen symbols, one per stride position, four to a line; getSymbol(6) returns 2 and
	 * getSymbol(15) returns 6.
	 */
	public static int[] offsetTable = {
		0, 1, 0, 0,
		0, 0, 2, 3,
		3, 3, 4, 4,
		5, 5, 6, 6,
	};
	
	/**
	 * Stride 16 makes each decodeAt row exactly two packed words.
	 */
	public CodingTableC() {
		super(new BitPackedTable(3, 7, 2, 15, indexTable4), 
			  16, 
			  new BitPackedTable(3, 7, 2, 15, patternTable), 
			  offsetTable, 
			  TableNames.CODING_TABLE_C_NAME);
	}
}
