/*
 * Keeps static string constants, grouped under the prefixes A, B and C, that all hold the same
 * text: an html element wrapping one non-breaking space entity.
 */
package com.p76.rpo.gwparp.utils;

/**
 * The class has only public static final String fields, so each value is a compile-time constant.
 * Java inlines such constants where they are referenced, so classes that read them must be
 * recompiled after a value here changes.
 */
public class ToolTips {
	
	/**
	 * The A group runs from A_1 to A_15 with no gaps.
	 */
	public static final String A_1 = "<html>&nbsp;</html>"; 
	public static final String A_2 = "<html>&nbsp;</html>"; 
	public static final String A_3 = "<html>&nbsp;</html>"; 
	public static final String A_4 = "<html>&nbsp;</html>"; 
	public static final String A_5 = "<html>&nbsp;</html>"; 
	public static final String A_6 = "<html>&nbsp;</html>"; 
	public static final String A_7 = "<html>&nbsp;</html>"; 
	public static final String A_8 = "<html>&nbsp;</html>"; 
	public static final String A_9 = "<html>&nbsp;</html>"; 
	public static final String A_10 = "<html>&nbsp;</html>"; 
	public static final String A_11 = "<html>&nbsp;</html>"; 
	public static final String A_12 = "<html>&nbsp;</html>"; 
	public static final String A_13 = "<html>&nbsp;</html>"; 
	public static final String A_14 = "<html>&nbsp;</html>"; 
	public static final String A_15 = "<html>&nbsp;</html>"; 

	/**
	 * The B group has six entries, B_1 to B_6.
	 */
	public static final String B_1 = "<html>&nbsp;</html>"; 
	public static final String B_2 = "<html>&nbsp;</html>"; 
	public static final String B_3 = "<html>&nbsp;</html>"; 
	public static final String B_4 = "<html>&nbsp;</html>"; 
	public static final String B_5 = "<html>&nbsp;</html>"; 
	public static final String B_6 = "<html>&nbsp;</html>"; 
	
	public static final String C_1 = "<html>&nbsp;</html>"; 
	 public static final String C_2 = "<html>&nbsp;</html>"; 
	 public static final String C_3 = "<html>&nbsp;</html>"; 
	 public static final String C_4 = "<html>&nbsp;</html>"; 
	 public static final String C_5 = "<html>&nbsp;</html>"; 
	 public static final String C_6 = "<html>&nbsp;</html>"; 
	 public static final String C_7 = "<html>&nbsp;</html>"; 
	 public static final String C_8 = "<html>&nbsp;</html>"; 
	 public static final String C_9 = "<html>&nbsp;</html>"; 
	 public static final String C_10 = "<html>&nbsp;</html>"; 
	 public static final String C_11 = "<html>&nbsp;</html>"; 
	 /**
	  * C_11_1 to C_11_4 extend C_11 by name only; their values are the same as C_11's.
	  */
	 public static final String C_11_1 = "<html>&nbsp;</html>"; 
	 public static final String C_11_2 = "<html>&nbsp;</html>"; 
	 public static final String C_11_3 = "<html>&nbsp;</html>"; 
	 public static final String C_11_4 = "<html>&nbsp;</html>"; 
	 
	 /**
	  * Numbering resumes at C_12 after the nested C_11 entries and ends at C_15.
	  */
	 public static final String C_12 = "<html>&nbsp;</html>"; 
	 public static final String C_13 = "<html>&nbsp;</html>"; 
	 public static final String C_14 = "<html>&nbsp;</html>"; 
	 public static final String C_15 = "<html>&nbsp;</html>"; 

}
