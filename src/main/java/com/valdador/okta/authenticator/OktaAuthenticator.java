/*
 * Authenticates users through Okta SAML. The login button sends the browser to the identity
 * provider's SSO address, read from system properties. The posted SAMLResponse is decoded into a
 * user id using the certificate URL property. Authentication failures are logged and returned as a
 * failed result instead of being thrown. Every logout hook is inert, returning an empty string or
 * false or doing nothing.
 */
package com.valdador.okta.authenticator;

import com.coveo.saml.SamlException;
import com.valdador.pwfl.administration.configuration.SystemProperties;
import com.valdador.pwfl.security.AuthenticationButton;
import com.valdador.pwfl.security.AuthenticationResult;
import com.valdador.pwfl.security.Authenticator;
import com.valdador.pwfl.security.SSOLogoutStatusCode;
import com.valdador.pwfl.security.saml.SamlDecoder;
import com.valdador.pwfl.translation.Translator;
import com.valdador.pwfl.translation.Translators;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public class OktaAuthenticator implements Authenticator {

	private static final Logger log = LoggerFactory.getLogger(OktaAuthenticator.class);

	private static final String OKTA_NAME = "Okta";

	/**
	 * Package-visible system-property key whose value is handed to the SAML decoder on each
	 * authentication.
	 */
	static final String CERTIFICATE_URL = "CertificateFingerprint.URL";

	static final String PROVIDER_SSO_URL = "IdentityProviderSso.URL";

	private static final Translator translator = Translators.get(OktaAuthenticator.class);

	@Override
	public String getName() {
		return OKTA_NAME;
	}

	@Override
	public AuthenticationResult authenticate(HttpServletRequest request) {
		try {
			final String certUrl = SystemProperties.getString(CERTIFICATE_URL);
			// Assert.hasText throws IllegalArgumentException for a null, empty or blank value; the
			// catch below turns that into a failed result.
			Assert.hasText(certUrl, "Parameter " + CERTIFICATE_URL + " must be specified in system parameters.");
			final String samlResponse = request.getParameter("SAMLResponse");
			final String userName = SamlDecoder.decodeUserId(samlResponse, certUrl);
			return new AuthenticationResult(true, userName);
		} catch (final Exception e) {
			log.error("Could not authenticate with OKTA.");
			log.error(e.getMessage(), e);
			// A failed result carries a null user name.
			return new AuthenticationResult(false, null);
		}
	}

	@Override
	public AuthenticationButton authenticationButtonDefinition() {
		final String idPSSOUrl = SystemProperties.getString(PROVIDER_SSO_URL);
		// Unlike authenticate, nothing catches this assertion, so a missing SSO URL reaches the
		// caller as IllegalArgumentException.
		Assert.hasText(idPSSOUrl, "Parameter " + PROVIDER_SSO_URL + " must be specified in system parameters.");
		final String name = translator.getMessage("okta.authenticator.buttonName", OKTA_NAME);
		return AuthenticationButton.builder().name(name).url(idPSSOUrl).build();
	}

	@Override
	public String getLogoutRequest(HttpServletRequest request) {
		// Returns an empty string, not null, meaning no logout request exists.
		return "";
	}

	@Override
	public boolean validLogoutRequest(HttpServletRequest request, HttpServletResponse response, String logoutRequest,
			String relayState) throws Exception {
		return false;
	}

	@Override
	public String getLogoutResponse(HttpServletRequest request) {
		return "";
	}

	@Override
	public boolean validLogoutResponse(HttpServletRequest request, HttpServletResponse response, String logoutResponse)
			throws Exception {
		return false;
	}

	@Override
	public void sendLogoutResponse(HttpServletRequest request, HttpServletResponse response, String inResponseTo,
			SSOLogoutStatusCode statusCode) throws Exception {
	}

	@Override
	public boolean sendLogoutRequest(HttpServletRequest request, HttpServletResponse response, String relayState)
			throws Exception {
		return false;
	}

	@Override
	public void afterSuccessLogIn(HttpServletRequest request) throws SamlException {
	}

}
