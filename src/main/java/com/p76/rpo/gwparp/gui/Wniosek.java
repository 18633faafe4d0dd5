package com.p76.rpo.gwparp.gui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Tabbed form in which each tab's content is wrapped together with previous and next buttons.
 */
public class Wniosek extends JTabbedPane
{
	private static final long serialVersionUID = 1L;

	private JButton btsNastepny = null;

	private JButton btsPoprzedni = null;

	public Wniosek()
	{
		super();
	}

	@Override
	public void addTab(String title, Component component)
	{

		// utworzenie bloku przyciskow
		JPanel btsPanel = new JPanel(new BorderLayout());

		// dla pierwszego tabu blok ma tylko przycisk sterujacy do przodu
		if (this.getTabCount() != 0)
			btsPanel.add(this.getBtsPoprzedni(), BorderLayout.WEST);

		// A Swing component can have only one parent. The getters therefore create a fresh button
		// on every call, so each tab gets its own, and the fields keep only the last one made.
		btsPanel.add(this.getBtsNastepny(), BorderLayout.EAST);

		// panel z blokiem przyciskow u gory
		JPanel centerPanel = new JPanel(new BorderLayout());
		centerPanel.add(btsPanel, BorderLayout.NORTH);

		// każda zakładka się składa z zawartości i panelu ze strzałkami
		JPanel panel = new JPanel(new BorderLayout());
		// Content sits at NORTH at its preferred height, and the button row takes the space below
		// it.
		panel.add(component, BorderLayout.NORTH);
		panel.add(centerPanel, BorderLayout.CENTER);
		super.addTab(title, panel);
	}

	public JButton getBtsNastepny()
	{
		btsNastepny = new JButton();
		btsNastepny.setIcon(new ImageIcon("go-next.png"));
		return btsNastepny;
	}

	public JButton getBtsPoprzedni()
	{
		btsPoprzedni = new JButton();
		btsPoprzedni.setIcon(new ImageIcon("go-previous.png"));
		return btsPoprzedni;
	}
}
