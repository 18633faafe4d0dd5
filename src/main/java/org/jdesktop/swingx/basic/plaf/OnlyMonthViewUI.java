/*
 * Paints and handles a SwingX month view as one year split into cells of whole months, with the
 * year and two stepping arrows in a header band above a grid of four columns. Each cell covers the
 * half-open interval from its first day to the next cell's first day. paint, getDayAt,
 * getYearButtonAt and the layout all build on headerHeight, cellBounds and yearStart, so they
 * agree on where each cell sits. The arrows change the shown year through stepYear. The layout
 * manager sizes the view from the widest cell label, and it moves the shown year to the year of
 * the selected date.
 */
package org.jdesktop.swingx.basic.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComponent;

/**
 * A month picker: the 12 months of one year in a grid, the header arrows step the year. A click
 * selects (and commits) the first day of the month.
 */
public class OnlyMonthViewUI extends WithYearBasicMonthViewUI {
	/**
	 * Twelve one-month cells fill 3 rows; the four quarter cells of QuarterViewUI fill a single
	 * row.
	 */
	private static final int COLUMNS = 4;

	/**
	 * The number of months each cell spans; paint and getDayAt advance the calendar by this amount
	 * per cell.
	 */
	protected int monthsPerCell() {
		return 1;
	}

	/**
	 * Cell indexes 0 to 11 pick the locale's short names of January to December.
	 */
	protected String cellText(int cell) {
		return new DateFormatSymbols(monthView.getLocale()).getShortMonths()[cell];
	}

	/**
	 * For example, 12 / 1 gives 12 cells here, and 12 / 3 gives 4 in the quarter view.
	 */
	private int cells() {
		return 12 / monthsPerCell();
	}

	/**
	 * The header is as tall as the taller of a text line and an arrow icon, plus the vertical box
	 * padding above and below.
	 */
	private int headerHeight() {
		return Math.max(monthView.getFontMetrics(derivedFont).getHeight(), monthUpImage.getIconHeight())
				+ 2 * monthView.getBoxPaddingY();
	}

	/**
	 * The view's calendar is cloned so that it is left unchanged. clear() zeroes the time fields,
	 * so the result is midnight on January 1 of firstDisplayedYear.
	 */
	private Calendar yearStart() {
		Calendar cal = (Calendar) monthView.getCalendar().clone();
		cal.clear();
		cal.set(firstDisplayedYear, Calendar.JANUARY, 1);
		return cal;
	}

	/**
	 * Cells are laid out row by row below the header: cell 5 sits in column 1 of row 1. Integer
	 * division can leave a few pixels unused at the right and bottom edges.
	 */
	private Rectangle cellBounds(int cell) {
		Insets in = monthView.getInsets();
		// This is the ceiling of cells / COLUMNS: 12 cells give 3 rows, and 4 cells give 1 row.
		int rows = (cells() + COLUMNS - 1) / COLUMNS;
		int top = in.top + headerHeight();
		int w = (monthView.getWidth() - in.left - in.right) / COLUMNS;
		int h = (monthView.getHeight() - in.bottom - top) / rows;
		return new Rectangle(in.left + cell % COLUMNS * w, top + cell / COLUMNS * h, w, h);
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		Insets in = c.getInsets();
		// The header band is painted first, with the year centred and the arrows inset 3 px,
		// matching the click zones in getYearButtonAt.
		int x = in.left, y = in.top, w = c.getWidth() - in.left - in.right, hh = headerHeight();
		g.setColor(c.getBackground());
		g.fillRect(0, 0, c.getWidth(), c.getHeight());
		g.setColor(monthView.getMonthStringBackground());
		g.fillRect(x, y, w, hh);
		g.setFont(derivedFont);
		g.setColor(monthView.getMonthStringForeground());
		FontMetrics fm = g.getFontMetrics();
		String year = String.valueOf(firstDisplayedYear);
		g.drawString(year, x + (w - fm.stringWidth(year)) / 2, y + (hh - fm.getHeight()) / 2 + fm.getAscent());
		if (monthView.isTraversable()) {
			monthDownImage.paintIcon(c, g, x + 3, y + (hh - monthDownImage.getIconHeight()) / 2);
			monthUpImage.paintIcon(c, g, x + w - 3 - monthUpImage.getIconWidth(), y + (hh - monthUpImage.getIconHeight()) / 2);
		}
		g.setFont(c.getFont());
		fm = g.getFontMetrics();
		Date selected = monthView.getSelectedDate();
		// cal moves forward one cell per pass, so start and end bound the cell currently being
		// drawn.
		Calendar cal = yearStart();
		for (int i = 0; i < cells(); i++) {
			Rectangle r = cellBounds(i);
			long start = cal.getTimeInMillis();
			cal.add(Calendar.MONTH, monthsPerCell());
			long end = cal.getTimeInMillis();
			// A selected date anywhere inside the cell fills the whole cell, not only its first
			// day.
			if (selected != null && selected.getTime() >= start && selected.getTime() < end) {
				g.setColor(monthView.getSelectedBackground());
				g.fillRect(r.x, r.y, r.width, r.height);
			}
			if (today >= start && today < end) {
				g.setColor(monthView.getTodayBackground());
				// The width and height are reduced by 1 so that the outline stays inside the cell.
				g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
			}
			// Only the cell's first instant is tested, so a cell whose first day is unselectable
			// is greyed even if later days are selectable.
			g.setColor(monthView.isUnselectableDate(start) ? Color.GRAY : c.getForeground());
			String text = cellText(i);
			g.drawString(text, r.x + (r.width - fm.stringWidth(text)) / 2, r.y + (r.height - fm.getHeight()) / 2 + fm.getAscent());
		}
	}

	/** The first day of the month (quarter) under the point, -1 outside the grid. */
	@Override
	public long getDayAt(int x, int y) {
		Calendar cal = yearStart();
		for (int i = 0; i < cells(); i++) {
			if (cellBounds(i).contains(x, y)) {
				// Cell i starts i * monthsPerCell months after January 1: in the quarter view,
				// cell 2 starts on April 1.
				cal.add(Calendar.MONTH, i * monthsPerCell());
				return cal.getTimeInMillis();
			}
		}
		// Points in the header or in the unused margins return -1.
		return -1;
	}

	@Override
	public long calculateLastDisplayedDate() {
		Calendar cal = yearStart();
		cal.add(Calendar.YEAR, 1);
		// The value is one millisecond before next January 1, so the whole year counts as shown.
		// It is also stored in the inherited field.
		lastDisplayedDate = cal.getTimeInMillis() - 1;
		return lastDisplayedDate;
	}

	/** The header arrows step years, so SwingX's month step never applies. */
	@Override
	protected int getTraversableButtonAt(int x, int y) {
		return -1;
	}

	/** SwingX repaints a changed selection through this; here that is the whole grid. */
	@Override
	protected void calculateBoundsForDay(Rectangle bounds, int monthOffset) {
		bounds.setBounds(0, 0, monthView.getWidth(), monthView.getHeight());
	}

	@Override
	protected int getYearButtonAt(int x, int y) {
		Insets in = monthView.getInsets();
		// Each click zone spans the icon width plus 3 px of padding on each side; with a 10 px
		// icon, the outermost 16 px of the header step the year.
		int zone = 6 + monthDownImage.getIconWidth();
		if (y < in.top || y >= in.top + headerHeight())
			return 0;
		if (x >= in.left && x < in.left + zone)
			return -1;
		if (x < monthView.getWidth() - in.right && x >= monthView.getWidth() - in.right - zone)
			return 1;
		return 0;
	}

	@Override
	protected void stepYear(int dir) {
		// The step is a whole year and is skipped when the bound's year is not beyond the shown
		// year in direction dir. With an upper bound in 2015 and 2015 shown, (2015 - 2015) * 1 =
		// 0, so nothing moves. With a lower bound in 2010 and 2011 shown, (2010 - 2011) * -1 = 1,
		// so the view steps back.
		Date bound = dir < 0 ? monthView.getLowerBound() : monthView.getUpperBound();
		if (bound != null) {
			Calendar b = (Calendar) monthView.getCalendar().clone();
			b.setTime(bound);
			if ((b.get(Calendar.YEAR) - firstDisplayedYear) * dir <= 0)
				return;
		}
		Calendar cal = yearStart();
		cal.add(Calendar.YEAR, dir);
		monthView.setFirstDisplayedDate(cal.getTimeInMillis());
	}

	@Override
	protected LayoutManager createLayoutManager() {
		return new LayoutManager() {
			public void addLayoutComponent(String name, Component comp) {
			}
			public void removeLayoutComponent(Component comp) {
			}
			public Dimension preferredLayoutSize(Container parent) {
				FontMetrics fm = monthView.getFontMetrics(monthView.getFont());
				int cw = 0;
				for (int i = 0; i < cells(); i++)
					cw = Math.max(cw, fm.stringWidth(cellText(i)));
				// Each cell gets its widest label plus four horizontal paddings and 8 px.
				cw += 4 * monthView.getBoxPaddingX() + 8;
				int rows = (cells() + COLUMNS - 1) / COLUMNS;
				// The header always leaves room for four arrow zones, even when the cells are
				// narrow.
				int headerWidth = 4 * (6 + monthUpImage.getIconWidth());
				Insets in = monthView.getInsets();
				return new Dimension(Math.max(cw * COLUMNS, headerWidth) + in.left + in.right,
						headerHeight() + rows * (fm.getHeight() + 4 * monthView.getBoxPaddingY()) + in.top + in.bottom);
			}
			public Dimension minimumLayoutSize(Container parent) {
				// Reporting the preferred size as the minimum keeps every label fitting its cell
				// width.
				return preferredLayoutSize(parent);
			}
			/** Shows the year of the selected date, as SwingX's layout does for its months. */
			public void layoutContainer(Container parent) {
				// With no selection, the shown year stays as it is. Otherwise every layout pass
				// brings back the year of the selected date.
				Date selected = monthView.getSelectedDate();
				if (selected == null)
					return;
				Calendar cal = (Calendar) monthView.getCalendar().clone();
				cal.setTime(selected);
				if (cal.get(Calendar.YEAR) != firstDisplayedYear)
					monthView.setFirstDisplayedDate(selected.getTime());
			}
		};
	}
}
