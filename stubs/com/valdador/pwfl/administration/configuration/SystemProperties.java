// Stands in for the host's system parameters: here Java system properties.
package com.valdador.pwfl.administration.configuration;

public class SystemProperties {

	public static String getString(String key) {
		return System.getProperty(key);
	}

}
