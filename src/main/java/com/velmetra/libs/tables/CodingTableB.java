/*
 * Supplies one fixed CodingTable: a 256-entry byte table, a pattern table read with stride 6, six
 * symbols and a name from TableNames.
 */
package com.velmetra.libs.tables;

import com.velmetra.libs.constants.TableNames;

public class CodingTableB extends CodingTable {
	/**
	 * Same layout as CodingTableA: one entry per byte value, the row labelled n covering n*16 to
	 * n*16+15. The largest entry is 4, below the stride of 6.
	 */
	public static int[] indexTable3 = {
	    /* 0 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,1,1,1,0,0),
	    /* 1 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,0,1,1,1,1),
	    /* 2 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 3 */ BitPackedTable.pack8(1,1,1,1,1,1,1,1), BitPackedTable.pack8(1,1,1,1,1,1,1,1),
	    /* 4 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	    /* 5 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	    /* 6 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	    /* 7 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,1),
	    /* 8 */ BitPackedTable.pack8(3,3,3,3,3,3,3,3), BitPackedTable.pack8(3,3,3,3,3,3,3,3),
	    /* 9 */ BitPackedTable.pack8(3,3,3,3,3,3,3,3), BitPackedTable.pack8(3,3,3,3,3,3,3,3),
	   /* 10 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	   /* 11 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	   /* 12 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	   /* 13 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	   /* 14 */ BitPackedTable.pack8(3,3,3,3,3,3,3,3), BitPackedTable.pack8(3,3,3,3,3,4,4,4),
	   /* 15 */ BitPackedTable.pack8(4,4,4,4,4,4,4,4), BitPackedTable.pack8(4,4,4,4,4,0,0,0),
	};

	/**
	 * Three words hold 24 slots, exactly four decodeAt rows of 6; any flat index of 24 or more,
	 * such as decodeAt(0, 4), reaches a missing fourth word and throws.
	 */
	public static int[] patternTable = {
	    /* 0 */ BitPackedTable.pack8(1,0,0,3,1,1,1,1), BitPackedTable.pack8(1,1,1,1,2,2,2,2),
	    /* 1 */ BitPackedTable.pack8(2,2,1,1,0,0,0,0),
	};

	/**
	 * Six symbols matching the stride; for example getSymbol(3) returns 2.
	 */
	public static int[] offsetTable = {
		0 , 1 , 1 , 2 , 0 , 0,
	};
	
	/**
	 * Stride 6 with a 24-slot pattern table leaves decodeAt only rows 0 to 3.
	 */
	public CodingTableB() {
		super(new BitPackedTable(3, 7, 2, 15, indexTable3), 
			  6, 
			  new BitPackedTable(3, 7, 2, 15, patternTable), 
			  offsetTable, 
			  TableNames.CODING_TABLE_B_NAME);
	}
}
