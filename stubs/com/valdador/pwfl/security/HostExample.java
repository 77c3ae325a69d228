// Stands in for the host's login page: shows the Okta button, then signs in from a SAML response file.
package com.valdador.pwfl.security;

import com.valdador.okta.authenticator.OktaAuthenticator;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import javax.servlet.http.HttpServletRequest;

public class HostExample {

	public static void main(String[] args) throws Exception {
		final OktaAuthenticator authenticator = new OktaAuthenticator();
		System.out.println(authenticator.authenticationButtonDefinition());
		System.out.println(authenticator.authenticate(request(Files.readString(Path.of(args[0])))));
	}

	/** A request as the identity provider posts it, with the base64-encoded response. */
	public static HttpServletRequest request(String samlResponse) {
		final String encoded = Base64.getEncoder().encodeToString(samlResponse.getBytes());
		return (HttpServletRequest) Proxy.newProxyInstance(HostExample.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class },
				(proxy, method, arguments) -> "SAMLResponse".equals(arguments[0]) ? encoded : null);
	}

}
