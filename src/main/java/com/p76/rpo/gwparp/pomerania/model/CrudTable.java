/*
 * Contract for table models whose rows the user can append, or delete by index.
 */
package com.p76.rpo.gwparp.pomerania.model;

public interface CrudTable {

	public void addRow();
	
	public void removeRow(int row);
	
}
