/*
 * Supplies one fixed CodingTable: a 256-entry byte table, a pattern table read with stride 6, six
 * symbols and a name from TableNames.
 */
package com.velmetra.libs.tables;

import com.velmetra.libs.constants.TableNames;

public class CodingTableA extends CodingTable {
	/**
	 * 32 words of eight 4-bit entries give one entry per byte value, the row labelled n covering
	 * values n*16 to n*16+15. Every entry is at most 5, below the stride, so row * 6 plus a
	 * decoded value stays inside that row in decodeAt.
	 */
	public static int[] indexTable2 = {
	    /* 0 */ BitPackedTable.pack8(2,0,0,0,0,0,0,0), BitPackedTable.pack8(0,0,0,0,0,0,0,0),
	    /* 1 */ BitPackedTable.pack8(0,0,0,0,0,0,0,0), BitPackedTable.pack8(0,0,0,1,0,0,0,0),
	    /* 2 */ BitPackedTable.pack8(0,0,0,0,3,0,0,0), BitPackedTable.pack8(0,4,0,0,0,0,0,0),
	    /* 3 */ BitPackedTable.pack8(0,0,0,0,0,0,0,0), BitPackedTable.pack8(0,0,0,0,0,0,0,0),
	    /* 4 */ BitPackedTable.pack8(0,0,0,5,0,0,0,0), BitPackedTable.pack8(0,0,0,0,0,0,0,0),
	    /* 5 */ BitPackedTable.pack8(0,0,0,0,0,0,0,0), BitPackedTable.pack8(0,0,0,0,0,0,0,0),
	    /* 6 */ BitPackedTable.pack8(0,0,0,0,0,0,0,0), BitPackedTable.pack8(0,0,0,0,0,0,0,0),
	    /* 7 */ BitPackedTable.pack8(0,0,0,0,0,0,0,0), BitPackedTable.pack8(0,0,0,0,0,0,0,0),
	    /* 8 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	    /* 9 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	   /* 10 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	   /* 11 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	   /* 12 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	   /* 13 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	   /* 14 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	   /* 15 */ BitPackedTable.pack8(2,2,2,2,2,2,2,2), BitPackedTable.pack8(2,2,2,2,2,2,2,2),
	};

	public static int[] patternTable = {
	    /* 0 */ BitPackedTable.pack8(0,3,1,0,0,0,1,1), BitPackedTable.pack8(1,1,1,1,2,2,2,2),
	    /* 1 */ BitPackedTable.pack8(2,2,1,1,1,4,1,1), BitPackedTable.pack8(1,1,1,1,5,1,1,1),
	    /* 2 */ BitPackedTable.pack8(1,1,1,2,0,0,0,0),
	};

	/**
	 * Six entries, matching the stride; getSymbol returns 0 for 0 to 5 and throws for 6 and up.
	 */
	public static int[] offsetTable = {
		0 , 0 , 0 , 0 , 0 , 0,
	};
	
	/**
	 * Both tables use the (3, 7, 2, 15) layout, eight 4-bit values per int.
	 */
	public CodingTableA() {
		super(new BitPackedTable(3, 7, 2, 15, indexTable2), 
			  6, 
			  new BitPackedTable(3, 7, 2, 15, patternTable), 
			  offsetTable, 
			  TableNames.CODING_TABLE_A_NAME);
	}
}
