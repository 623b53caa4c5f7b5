/*
 * Base for fixed coding tables: decode maps a byte through bitTable, decodeAt reads indexTable at
 * row * stride + column, and getSymbol indexes symbols directly.
 */
package com.velmetra.libs.tables;

public abstract class CodingTable {
	public BitPackedTable bitTable;
	public int stride;

	public BitPackedTable indexTable;
	public int [] symbols;
	public String tableName;
	
	public CodingTable(BitPackedTable bitTable, 
						  int stride, 
						  BitPackedTable table, 
						  int[] symbols, 
						  String tableName) {
		this.bitTable = bitTable;
		this.stride = stride;
		this.indexTable = table;
		this.symbols = symbols;
		this.tableName = tableName;
	}
	
	public int getSymbol(int i) {
		return symbols[i];
	}
	
	public int decode(byte abyte) {
		// Masking turns a signed byte into 0-255, so (byte) -1 reads entry 255, not a negative
		// index.
		int x = 0xFF & (int) abyte;
		return bitTable.lookup(x);
	}
	
	public String getName() {
		return this.tableName;
	}
	
	public int decodeAt(int column, int row) {
		return indexTable.lookup(row * stride + column);
	}
}
