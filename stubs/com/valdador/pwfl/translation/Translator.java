// Stands in for the host's translator.
package com.valdador.pwfl.translation;

public interface Translator {

	String getMessage(String key, String defaultMessage);

}
