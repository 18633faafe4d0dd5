package com.p76.rpo.gwparp.utils;

import com.p76.rpo.pomerania.vo.GWPProject;
import com.p76.rpo.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class GwpFileUtils {
	
	/**
	 * The file format stores a list, so the single project is wrapped in a one-element list.
	 */
	public static void saveAsGWP(GWPProject project, File file) throws Exception {
		ArrayList<GWPProject> lista = new ArrayList<GWPProject>();
		lista.add(project);
		FileUtils.saveAsGWP(lista, file);
	}
	
	public static synchronized GWPProject importGWP(File file) throws Exception {
		// Only the first element of the returned array, the project list, is used; its first
		// project is returned.
		Object [] result = FileUtils.importGWPWithCrc(file);
		return (GWPProject)((ArrayList<?>)result[0]).get(0);
	}
	
	private GwpFileUtils() {
		
	}

}
