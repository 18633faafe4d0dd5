/*
 * Keeps static, process-wide flags telling which kod and which podkod are currently selected, so
 * other code can ask is15() and similar without passing the code around. setKod sets the five kod
 * flags and setPodKod the four podkod flags; each setter leaves at most one of its flags true.
 * Until setKod is first called, is11() reports true. The overloads taking a String compare the
 * given code directly and change no state.
 */
package com.p76.rpo.gwparp.utils;

public class GwpVersionUtils {
	
	private static boolean is11 = true;
	private static boolean is12 = false;
	private static boolean is14 = false;
	private static boolean is15 = false;
	
	private static boolean is151 = false;
	private static boolean is152 = false;
		
	private static boolean is16 = false;
	private static boolean is161 = false;
	private static boolean is162 = false;
		
	private GwpVersionUtils() {		
	}
	
	/**
	 * Codes are compared exactly, trailing dot included: "1.5." sets is15, while "1.5" clears all
	 * five flags.
	 */
	public static final void setKod(String kod) {
		is11 = "1.1.".equals(kod);
		is12 = "1.2.".equals(kod); 
		is14 = "1.4.".equals(kod); 
		is15 = "1.5.".equals(kod); 
		is16 = "1.6.".equals(kod);
	}

	public static boolean is11() {
		return is11;
	}
	
	public static boolean is12() {
		return is12;
	}
	
	public static boolean is14() {
		return is14;
	}
	
	public static boolean is15() {
		return is15;
	}
	
	public static boolean is16() {
		return is16;
	}
	
	public static boolean is11(String kod) {
		return "1.1.".equals(kod);
	}
	
	public static boolean is12(String kod) {
		return "1.2.".equals(kod); 
	}
	
	public static boolean is14(String kod) {
		return "1.4.".equals(kod); 
	}
	
	public static boolean is15(String kod) {
		return "1.5.".equals(kod); 
	}
	
	public static boolean is16(String kod) {
		return "1.6.".equals(kod); 
	}
	
	/**
	 * Independent of setKod: "1.5.1." sets is151 without changing is15.
	 */
	public static void setPodKod(String kodPoddzialania) {
		is151 = "1.5.1.".equals(kodPoddzialania);
		is152 = "1.5.2.".equals(kodPoddzialania);	
		is161 = "1.6.1.".equals(kodPoddzialania);
		is162 = "1.6.2.".equals(kodPoddzialania);
	}

	public static boolean is151() {
		return is151;
	}

	public static boolean is152() {
		return is152;
	}

	public static boolean is161() {
		return is161;
	}

	public static boolean is162() {
		return is162;
	}	
}
