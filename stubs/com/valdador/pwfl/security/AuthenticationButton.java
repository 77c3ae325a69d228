// Stands in for the host's sign-in button.
package com.valdador.pwfl.security;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class AuthenticationButton {

	String name;

	String url;

}
