// Stands in for the host's single logout status codes.
package com.valdador.pwfl.security;

public enum SSOLogoutStatusCode {
}
