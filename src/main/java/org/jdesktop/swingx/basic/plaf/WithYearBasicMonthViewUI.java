package org.jdesktop.swingx.basic.plaf;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;

import org.jdesktop.swingx.plaf.basic.BasicMonthViewUI;

/**
 * The day calendar of SwingX with a year step: besides the month arrows each month header has
 * "«" / "»" that move the shown months by a year, never past the lower/upper bound.
 */
public class WithYearBasicMonthViewUI extends BasicMonthViewUI {
	private static final String YEAR_DOWN = "\u00ab";
	private static final String YEAR_UP = "\u00bb";
	/** BasicMonthViewUI's (private) gap between the header edge and a month arrow. */
	private static final int ARROW_PAD = 3;
	private final List<Rectangle> headers = new ArrayList<Rectangle>();

	@Override
	public void paint(Graphics g, JComponent c) {
		Rectangle clip = g.getClipBounds();
		if (clip == null || clip.contains(0, 0, c.getWidth(), c.getHeight()))
			headers.clear();
		super.paint(g, c);
	}

	@Override
	protected void paintMonthStringForeground(Graphics g, int x, int y, int width, int height) {
		super.paintMonthStringForeground(g, x, y, width, height);
		if (!monthView.isTraversable())
			return;
		Rectangle header = new Rectangle(x, y, width, height);
		if (!headers.contains(header))
			headers.add(header);
		Font font = g.getFont();
		g.setFont(yearArrowFont());
		g.setColor(monthView.getMonthStringForeground());
		FontMetrics fm = g.getFontMetrics();
		int baseline = y + (height - fm.getAscent()) / 2 + fm.getAscent() - 1;
		g.drawString(YEAR_DOWN, x + 2 * ARROW_PAD + monthDownImage.getIconWidth() + 1, baseline);
		g.drawString(YEAR_UP, x + width - 2 * ARROW_PAD - monthUpImage.getIconWidth() - 1 - fm.stringWidth(YEAR_UP), baseline);
		g.setFont(font);
	}

	private Font yearArrowFont() {
		return derivedFont.deriveFont(Font.BOLD, derivedFont.getSize2D() * 1.5f);
	}

	/** -1 for the year-back arrow, 1 for the year-forward arrow, 0 elsewhere. */
	protected int getYearButtonAt(int x, int y) {
		int w = monthView.getFontMetrics(yearArrowFont()).stringWidth(YEAR_UP) + 4;
		for (Rectangle r : headers) {
			if (!r.contains(x, y))
				continue;
			int left = r.x + 2 * ARROW_PAD + monthDownImage.getIconWidth();
			int right = r.x + r.width - 2 * ARROW_PAD - monthUpImage.getIconWidth();
			if (x >= left && x < left + w)
				return -1;
			if (x < right && x >= right - w)
				return 1;
		}
		return 0;
	}

	/** Moves the shown months by a year (dir -1 or 1), or less when a bound is nearer. */
	protected void stepYear(int dir) {
		Date bound = dir < 0 ? monthView.getLowerBound() : monthView.getUpperBound();
		Calendar cal = (Calendar) monthView.getCalendar().clone();
		int months = 12;
		if (bound != null) {
			cal.setTime(bound);
			int boundMonth = cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH);
			cal.setTimeInMillis(dir < 0 ? firstDisplayedDate : lastDisplayedDate);
			months = Math.min(months, dir * (boundMonth - (cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH))));
		}
		if (months <= 0)
			return;
		cal.setTimeInMillis(firstDisplayedDate);
		cal.add(Calendar.MONTH, dir * months);
		monthView.setFirstDisplayedDate(cal.getTimeInMillis());
	}

	/** Year arrows step the year; every other press goes to SwingX's own handler. */
	@Override
	protected MouseListener createMouseListener() {
		final MouseListener handler = super.createMouseListener();
		return new MouseListener() {
			public void mousePressed(MouseEvent e) {
				int dir = monthView.isEnabled() && monthView.isTraversable() ? getYearButtonAt(e.getX(), e.getY()) : 0;
				if (dir != 0)
					stepYear(dir);
				else
					handler.mousePressed(e);
			}
			public void mouseReleased(MouseEvent e) {
				handler.mouseReleased(e);
			}
			public void mouseClicked(MouseEvent e) {
				handler.mouseClicked(e);
			}
			public void mouseEntered(MouseEvent e) {
				handler.mouseEntered(e);
			}
			public void mouseExited(MouseEvent e) {
				handler.mouseExited(e);
			}
		};
	}
}
