// Stands in for the host's sign-in result.
package com.valdador.pwfl.security;

import lombok.Value;

@Value
public class AuthenticationResult {

	boolean authenticated;

	String userName;

}
