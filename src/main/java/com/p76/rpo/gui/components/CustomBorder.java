/*
 * Paints a one-pixel line in a single colour on each side that is switched on. The side flags are
 * mutable state shared by every cell painted with the same instance.
 */
package com.p76.rpo.gui.components;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * One-pixel line on the sides switched on. One instance serves many cells, so the renderers set
 * all four sides before each use.
 */
public class CustomBorder implements Border {

	private final Color color;
	private boolean left, right, top, bottom;

	public CustomBorder(Color color) {
		this.color = color;
	}

	public void showLeft(boolean show) {
		left = show;
	}

	public void showRight(boolean show) {
		right = show;
	}

	public void showTop(boolean show) {
		top = show;
	}

	public void showBottom(boolean show) {
		bottom = show;
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		g.setColor(color);
		if (left)
			g.drawLine(x, y, x, y + height - 1);
		if (right)
			g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
		if (top)
			g.drawLine(x, y, x + width - 1, y);
		if (bottom)
			g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
	}

	@Override
	public Insets getBorderInsets(Component c) {
		// The insets are 1 on every side, even for sides not drawn. Cell content therefore keeps
		// the same position whichever lines are shown.
		return new Insets(1, 1, 1, 1);
	}

	@Override
	public boolean isBorderOpaque() {
		// The border is not opaque: only the lines are drawn, so pixels between them show the
		// component behind.
		return false;
	}
}
