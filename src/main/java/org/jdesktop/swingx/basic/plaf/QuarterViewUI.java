package org.jdesktop.swingx.basic.plaf;

/**
 * A quarter picker (goes with com.p76.rpo.utils.QuarterFormat): quarters I-IV of one year, the
 * header arrows step the year. A click selects (and commits) the first day of the quarter.
 */
public class QuarterViewUI extends OnlyMonthViewUI {
	private static final String[] QUARTERS = { "I", "II", "III", "IV" };

	@Override
	protected int monthsPerCell() {
		return 3;
	}

	@Override
	protected String cellText(int cell) {
		return QUARTERS[cell];
	}
}
