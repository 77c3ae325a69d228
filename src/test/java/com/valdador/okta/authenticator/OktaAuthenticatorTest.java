/*
 * Checks OktaAuthenticator against the stubbed host, which reads its settings from Java system
 * properties; each test sets a property, calls the authenticator, then changes it.
 */
package com.valdador.okta.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.valdador.pwfl.security.HostExample;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class OktaAuthenticatorTest {

	private final OktaAuthenticator authenticator = new OktaAuthenticator();

	@Test
	public void signsInTheUserOfTheResponse() throws Exception {
		final String response = Files.readString(Path.of("stubs/okta/response.xml"));
		// System properties are JVM-wide, so every later call sees the value set last.
		System.setProperty(OktaAuthenticator.CERTIFICATE_URL, "https://idp/cert");
		assertEquals("alice", authenticator.authenticate(HostExample.request(response)).getUserName());
		// Without a NameID element the decoder stub's item(0) is null and throws, yet a failed
		// result is expected.
		assertFalse(authenticator.authenticate(HostExample.request("<Response/>")).isAuthenticated());
		System.setProperty(OktaAuthenticator.CERTIFICATE_URL, " ");
		// A blank certificate URL must reject even the valid response, although the decoder stub
		// ignores certUrl.
		assertFalse(authenticator.authenticate(HostExample.request(response)).isAuthenticated());
	}

	@Test
	public void buttonLeadsToTheIdentityProvider() {
		System.setProperty(OktaAuthenticator.PROVIDER_SSO_URL, "https://idp/sso");
		assertEquals("https://idp/sso", authenticator.authenticationButtonDefinition().getUrl());
		System.setProperty(OktaAuthenticator.PROVIDER_SSO_URL, "");
		assertThrows(IllegalArgumentException.class, authenticator::authenticationButtonDefinition);
	}

}
