/*
 * Keeps one ApplicationConfiguration per process, read from gwp_config.xml in the working
 * directory when the singleton is first requested. If the file is missing or cannot be read or
 * parsed, a default configuration is used. saveConfig writes the current object back through
 * FileUtils.saveXML as UTF-8 XML.
 */
package com.p76.rpo.utils;

import com.p76.rpo.vo.ApplicationConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.exolab.castor.xml.Unmarshaller;

/**
 * Ustawienia aplikacji w pliku XML w katalogu roboczym; bez pliku - domyślne (bez proxy).
 */
public class ConfigurationManager {

	static final String CONFIG_FILE = "gwp_config.xml";

	private static ConfigurationManager instance;

	private ApplicationConfiguration config;

	private ConfigurationManager() {
		config = load();
	}

	/**
	 * Synchronized, so threads calling it at the same time still create only one instance, and the
	 * file is read once.
	 */
	public static synchronized ConfigurationManager getInstance() {
		if (instance == null) {
			instance = new ConfigurationManager();
		}
		return instance;
	}

	public ApplicationConfiguration getConfig() {
		return config;
	}

	/**
	 * Failures are printed and not thrown, so the caller cannot tell whether the file was written.
	 */
	public void saveConfig() {
		try {
			FileUtils.saveXML(config, new File(CONFIG_FILE));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The relative name is resolved against the working directory. An I/O or unmarshalling error
	 * is printed, and the code falls through to the default configuration.
	 */
	private static ApplicationConfiguration load() {
		if (new File(CONFIG_FILE).exists()) {
			try {
				Reader reader = new InputStreamReader(new FileInputStream(CONFIG_FILE), "UTF-8");
				try {
					return (ApplicationConfiguration) new Unmarshaller(ApplicationConfiguration.class).unmarshal(reader);
				} finally {
					// Closes the reader whether or not unmarshalling succeeds.
					reader.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return new ApplicationConfiguration();
	}
}
