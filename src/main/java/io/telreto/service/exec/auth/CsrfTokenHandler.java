/*
 * Holds a JwtHandler that is supplied through a package-private constructor.
 */
package io.telreto.service.exec.auth;

public class CsrfTokenHandler
{
  private final JwtHandler jwtHandler;

  CsrfTokenHandler(JwtHandler handler) {
    jwtHandler = handler;
  }
}
