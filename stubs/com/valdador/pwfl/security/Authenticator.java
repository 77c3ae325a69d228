// Stands in for the host's sign-in plug-in interface.
package com.valdador.pwfl.security;

import com.coveo.saml.SamlException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Declares a sign-in plug-in: authenticating a request, describing its button, and exchanging
 * single logout requests and responses.
 */
public interface Authenticator {

	String getName();

	AuthenticationResult authenticate(HttpServletRequest request);

	AuthenticationButton authenticationButtonDefinition();

	String getLogoutRequest(HttpServletRequest request);

	boolean validLogoutRequest(HttpServletRequest request, HttpServletResponse response, String logoutRequest,
			String relayState) throws Exception;

	String getLogoutResponse(HttpServletRequest request);

	boolean validLogoutResponse(HttpServletRequest request, HttpServletResponse response, String logoutResponse)
			throws Exception;

	void sendLogoutResponse(HttpServletRequest request, HttpServletResponse response, String inResponseTo,
			SSOLogoutStatusCode statusCode) throws Exception;

	boolean sendLogoutRequest(HttpServletRequest request, HttpServletResponse response, String relayState)
			throws Exception;

	void afterSuccessLogIn(HttpServletRequest request) throws SamlException;

}
