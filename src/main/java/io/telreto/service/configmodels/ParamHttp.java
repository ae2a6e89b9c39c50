/*
 * Shared HTTP header names and the JSON content type; interface fields are implicitly static
 * final.
 */
package io.telreto.service.configmodels;

public interface ParamHttp {

   String CONTENT_TYPE = "Content-Type";

   String AUTHORIZATION = "Authorization";

   String X_VIEWPORT = "X-Viewport";

   String USER_AGENT = "User-Agent";

   String X_CSRF_TOKEN = "X-CSRF-Token";

   String CONTENT_JSON = "application/json";




}
