// Stands in for the host's translators: none are loaded, so each answers the default message.
package com.valdador.pwfl.translation;

public class Translators {

	public static Translator get(Class<?> type) {
		return (key, defaultMessage) -> defaultMessage;
	}

}
