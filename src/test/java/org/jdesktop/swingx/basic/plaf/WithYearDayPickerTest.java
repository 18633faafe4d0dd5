/*
 * Drives the month view of the forms' day picker with synthetic mouse clicks to check its year
 * arrows. setUp sizes and lays out the view so that pixel positions mean something. Each click
 * repaints first, then sends a press and a release to one point. One test steps a year forward and
 * picks a day by scanning the view for its cell. The other sets lower and upper bounds and checks
 * that a year step stops at them.
 */
package org.jdesktop.swingx.basic.plaf;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Calendar;
import java.util.Date;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.calendar.JXMonthView;
import org.junit.Before;
import org.junit.Test;

import com.p76.rpo.gwparp.gui.components.SharedComponents;
import com.p76.rpo.gwparp.utils.GwpConstants;

/** The day picker of the forms (SharedComponents.getDayPicker): the year arrows in the month header. */
public class WithYearDayPickerTest {
	private JXDatePicker picker;
	private JXMonthView view;

	@Before
	public void setUp() {
		picker = SharedComponents.getDayPicker("yyyy-MM-dd");
		view = picker.getMonthView();
		// Without a size the view has zero width and height, so getDayAt and the arrow positions
		// would find nothing.
		view.setSize(view.getPreferredSize());
		view.doLayout();
	}

	/** Paints the view (that places the arrows), then presses and releases the mouse at x,y. */
	private void click(int x, int y) {
		view.paint(new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED })
			view.dispatchEvent(new MouseEvent(view, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
	}

	private void clickYearBack() {
		// Both arrows are sought 32 pixels in from the header's left and right edges, 10 pixels
		// down.
		click(32, 10);
	}

	private void clickYearForward() {
		click(view.getWidth() - 32, 10);
	}

	private static Calendar month(long time) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		return cal;
	}

	private static Date firstOfMonth(int year, int month) {
		Calendar cal = Calendar.getInstance();
		// clear() zeroes the time fields, so the result can equal the month start that
		// getFirstDisplayedDate reports. The month is 0-based, as with Calendar.MARCH.
		cal.clear();
		cal.set(year, month, 1);
		return cal.getTime();
	}

	@Test
	public void yearArrowShowsTheNextYearAndADayPickedThereIsTheDate() {
		Calendar before = month(view.getFirstDisplayedDate());
		clickYearForward();
		Calendar shown = month(view.getFirstDisplayedDate());
		assertEquals(before.get(Calendar.YEAR) + 1, shown.get(Calendar.YEAR));
		assertEquals(before.get(Calendar.MONTH), shown.get(Calendar.MONTH));

		shown.set(Calendar.DAY_OF_MONTH, 15);
		long day = shown.getTimeInMillis();
		// Scans every pixel until getDayAt names day 15 of the shown month, then clicks 2 pixels
		// inside the first pixel found of that cell.
		for (int y = 0; y < view.getHeight(); y++)
			for (int x = 0; x < view.getWidth(); x++)
				if (view.getDayAt(x, y) == day) {
					click(x + 2, y + 2);
					assertEquals(shown.getTime(), picker.getDate());
					return;
				}
		throw new AssertionError("day 15 not shown");
	}

	@Test
	public void yearStepStopsAtTheProjectBoundsTheFormsSet() {
		view.setLowerBound(GwpConstants.PROJECT_START);
		view.setUpperBound(GwpConstants.PROJECT_END);
		view.setFirstDisplayedDate(firstOfMonth(2020, Calendar.MARCH).getTime());
		// A full year from March 2020 would pass the upper bound, so the view stops at June 2020,
		// and a second click leaves it there.
		clickYearForward();
		assertEquals(firstOfMonth(2020, Calendar.JUNE), new Date(view.getFirstDisplayedDate()));
		clickYearForward();
		assertEquals(firstOfMonth(2020, Calendar.JUNE), new Date(view.getFirstDisplayedDate()));

		view.setFirstDisplayedDate(firstOfMonth(2007, Calendar.AUGUST).getTime());
		// Going backwards, the step stops at January 2007 instead of reaching August 2006.
		clickYearBack();
		assertEquals(firstOfMonth(2007, Calendar.JANUARY), new Date(view.getFirstDisplayedDate()));
	}
}
