package com.p76.rpo.gwparp.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filtr który pozwala nam wybierać pliki z jednym, określonym rozszerzeniem
 */
class RpoFileFilter extends FileFilter{

	private String ext       = null;
	
	public RpoFileFilter(String ext){
		super();
		this.ext = ext;
	}
	
	@Override
	public boolean accept(File file) {
		String filename = file.getName();
		// Case-sensitive suffix match, so "x.GWP" is hidden; directories are always accepted so
		// the user can navigate.
		return (filename.endsWith(ext) || file.isDirectory());
	}
	
	@Override
	public String getDescription() {
		return this.ext;
	}
}
