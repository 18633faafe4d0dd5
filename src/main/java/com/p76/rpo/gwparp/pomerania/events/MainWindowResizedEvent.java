/*
 * Single reusable event describing the main window's size as an adjusted content size, together
 * with the frame and a tabbed pane. Each publisher fills the shared instance through the setters,
 * so values persist and are overwritten between publications.
 */
package com.p76.rpo.gwparp.pomerania.events;

import com.p76.rpo.gwparp.pomerania.main.MainFrame;

import java.awt.Dimension;

import javax.swing.JTabbedPane;

import org.bushe.swing.event.EventServiceEvent;

public class MainWindowResizedEvent implements EventServiceEvent {
	
	private static MainWindowResizedEvent INSTANCE= new MainWindowResizedEvent();
	
	private Dimension adjustedSize = new Dimension();
	
	private int width = 0;

	private int height = 0;
	
	private MainFrame source = null;
	
	private JTabbedPane wniosek = null;
	
	private MainWindowResizedEvent() {
		
	}

	@Override
	public Object getSource() {
		return source;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		// Shifts the raw height by a fixed offset and mirrors it into adjustedSize, leaving its
		// width alone. Example: 900 gives 570 + 200 = 770; heights below 130 become negative.
		this.height = 570 + (height - 700);
		adjustedSize.setSize(adjustedSize.getWidth(), this.height);
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = 200 + (width - 800);
		adjustedSize.setSize(this.width , adjustedSize.getHeight());
	}

	public static MainWindowResizedEvent getInstance() {
		return INSTANCE;
	}

	public void setSource(MainFrame source) {
		this.source = source;
	}

	public Dimension getAdjustedSize() {
		return adjustedSize;
	}

	public JTabbedPane getWniosek() {
		return wniosek;
	}

	public void setWniosek(JTabbedPane wniosek) {
		this.wniosek = wniosek;
	}
}
