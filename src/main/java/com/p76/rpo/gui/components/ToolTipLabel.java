package com.p76.rpo.gui.components;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.ToolTipManager;

/**
 * Info icon whose tooltip is the help file res/&lt;appDir&gt;/tooltips/&lt;fileName&gt;.html (UTF-8). The
 * file is read each time the tooltip is shown, so setFileName takes effect at once; without the
 * file there is no tooltip.
 */
public class ToolTipLabel extends JLabel {

	private static final long serialVersionUID = 1L;

	private String fileName;
	private final String appDir;

	public ToolTipLabel(ImageIcon icon, String fileName, String appDir) {
		super(icon);
		this.fileName = fileName;
		this.appDir = appDir;
		ToolTipManager.sharedInstance().registerComponent(this);
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Override
	public String getToolTipText() {
		File file = new File("res/" + appDir + "/tooltips/" + fileName + ".html");
		if (!file.isFile()) {
			return null;
		}
		try {
			return new String(Files.readAllBytes(file.toPath()), "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}
}
