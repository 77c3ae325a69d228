// Stands in for the host's SAML decoder; its check against the certificate at certUrl is not rebuilt.
package com.valdador.pwfl.security.saml;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

public class SamlDecoder {

	public static String decodeUserId(String samlResponse, String certUrl) throws Exception {
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		final byte[] xml = Base64.getMimeDecoder().decode(samlResponse);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml))
				.getElementsByTagNameNS("urn:oasis:names:tc:SAML:2.0:assertion", "NameID").item(0).getTextContent();
	}

}
