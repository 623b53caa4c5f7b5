/*
 * Packs small values into int words and reads them back by flat index. pack8 puts v0 in bits 0-3
 * through v7 in bits 28-31 without masking, so each value must be 0 to 15. lookup picks word idx
 * >> indexShift and slot idx & indexMask.
 */
package com.velmetra.libs.tables;

public class BitPackedTable extends Object {
	public static int pack4(int v0, int v1, int v2, int v3) {
		return pack16(v1 << 8 | v0, v3 << 8 | v2);
	}
	
	public static int pack8(int v0, int v1, int v2, int v3, int v4, int v5, int v6, int v7) {
		return pack4(v1 << 4 | v0, v3 << 4 | v2, v5 << 4 | v4, v7 << 4 | v6);
	}

	public static int pack16(int v0, int v1) {
		return v1 << 16 | v0;
	}
	
	public int indexShift;
	public int indexMask;
	public int valueShift;
	public int valueMask;

	public int[] packedData;
	
	public BitPackedTable(int indexShift, int indexMask, 
						  int valueShift, int valueMask, 
						  int[] data) {
		this.indexShift = indexShift;
		this.indexMask = indexMask;
		this.valueShift = valueShift;
		this.valueMask = valueMask;
		this.packedData = data;
	}
	
	public int lookup(int idx) {
		// With (3, 7, 2, 15), idx 10 reads word 1, slot 2, shift 8, so bits 8-11; the mask also
		// clears sign bits that >> copies from a top-slot value of 8 or more.
		int t = packedData[idx >> indexShift];
		return (t >> ((idx & indexMask) << valueShift)) & valueMask;
	}
}
