/*
 * Maps a ConfigApiClient bean to and from a JsonObject and compares two beans field by field. Four
 * SchemaField constants hold each JSON key and its getter. All three methods walk them in the same
 * order: api_root, port, ssl_enabled, host.
 */
package io.telreto.service.configmodels;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanSchema;
import io.telreto.datatype.schema.DataDiff;
import io.telreto.datatype.schema.SchemaField;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.ObjViolation;
import io.telreto.datatype.validation.Violation;

public class $ConfigApiClient extends BeanSchema<ConfigApiClient> {

  /**
   * Each constant pairs the JSON key with the getter used when writing the bean. Adding a field
   * means a new constant plus matching lines in all three methods.
   */
  public static final SchemaField<ConfigApiClient, String> API_ROOT = plainField("api_root", ConfigApiClient::getApiRoot, String.class, false);
  public static final SchemaField<ConfigApiClient, Integer> PORT = plainField("port", ConfigApiClient::getPort, Integer.class, false);
  public static final SchemaField<ConfigApiClient, Boolean> SSL_ENABLED = plainField("ssl_enabled", ConfigApiClient::getSslEnabled, Boolean.class, false);
  public static final SchemaField<ConfigApiClient, String> HOST = plainField("host", ConfigApiClient::getHost, String.class, false);

  @Override
  public Either<Violation, ConfigApiClient> apply(JsonObject data) {
    // All fields are parsed before any check, so one call gathers every field's violation instead
    // of stopping at the first.
    Either<Violation, String> apiRootEither = API_ROOT.fromJson(data);
    Either<Violation, Integer> portEither = PORT.fromJson(data);
    Either<Violation, Boolean> sslEnabledEither = SSL_ENABLED.fromJson(data);
    Either<Violation, String> hostEither = HOST.fromJson(data);
    ObjViolation violation = newViolation(ConfigApiClient.class);
    violation.check(API_ROOT, apiRootEither);
    violation.check(PORT, portEither);
    violation.check(SSL_ENABLED, sslEnabledEither);
    violation.check(HOST, hostEither);
    // The bean is built only when the collected violation has no requirement; otherwise the caller
    // gets that whole ObjViolation as the left side.
    if (violation.hasRequirement()) {
      return Either.left(violation);
    }
    ConfigApiClient bean = new ConfigApiClient();
    bean.apiRoot = apiRootEither.right();
    bean.port = portEither.right();
    bean.sslEnabled = sslEnabledEither.right();
    bean.host = hostEither.right();
    return Either.right(bean);
  }

  @Override
  public JsonObject apply(ConfigApiClient bean) {
    JsonObject js = new JsonObject();
    js.put(API_ROOT.name, API_ROOT.toJson(bean));
    js.put(PORT.name, PORT.toJson(bean));
    js.put(SSL_ENABLED.name, SSL_ENABLED.toJson(bean));
    js.put(HOST.name, HOST.toJson(bean));
    return js;
  }

  @Override
  public DataDiff<ConfigApiClient> diff(ConfigApiClient left, ConfigApiClient right) {
    ConfigApiClient merged = new ConfigApiClient();
    JsonObject delta = new JsonObject();
    // Each field's diff gets delta::put as a sink for its entries and returns the value stored in
    // the merged bean; both come back together in one DataDiff.
    merged.apiRoot = API_ROOT.diff(left, right, delta::put);
    merged.port = PORT.diff(left, right, delta::put);
    merged.sslEnabled = SSL_ENABLED.diff(left, right, delta::put);
    merged.host = HOST.diff(left, right, delta::put);

    return new DataDiff<>(delta, merged);

  }


}
