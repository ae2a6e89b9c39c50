/*
 * Reads, writes and diffs ConfigServer beans that hold a port, an SSL flag and two SSL file
 * locations. Parsing gathers all four field results into one ObjViolation before deciding whether
 * to build the bean, so every bad field is reported in one pass. Writing emits each field under
 * its key, and diff yields a merged bean plus a JsonObject of per-field entries.
 */
package io.telreto.service.configmodels;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanSchema;
import io.telreto.datatype.schema.DataDiff;
import io.telreto.datatype.schema.SchemaField;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.ObjViolation;
import io.telreto.datatype.validation.Violation;

public class $ConfigServer extends BeanSchema<ConfigServer> {

  /**
   * The first argument of each constant is the JSON key that apply(bean) writes and fromJson
   * reads, so renaming it changes the accepted config format.
   */
  public static final SchemaField<ConfigServer, Integer> PORT = plainField("port", ConfigServer::getPort, Integer.class, true);
  public static final SchemaField<ConfigServer, Boolean> SSL_ENABLED = plainField("ssl_enabled", ConfigServer::getSslEnabled, Boolean.class, true);
  public static final SchemaField<ConfigServer, String> SSL_CERT_LOCATION = plainField("ssl_cert_location", ConfigServer::getSslCertLocation, String.class, true);
  public static final SchemaField<ConfigServer, String> SSL_KEY_LOCATION = plainField("ssl_key_location", ConfigServer::getSslKeyLocation, String.class, true);

  @Override
  public Either<Violation, ConfigServer> apply(JsonObject data) {
    Either<Violation, Integer> portEither = PORT.fromJson(data);
    Either<Violation, Boolean> sslEnabledEither = SSL_ENABLED.fromJson(data);
    Either<Violation, String> sslCertLocationEither = SSL_CERT_LOCATION.fromJson(data);
    Either<Violation, String> sslKeyLocationEither = SSL_KEY_LOCATION.fromJson(data);
    ObjViolation violation = newViolation(ConfigServer.class);
    violation.check(PORT, portEither);
    violation.check(SSL_ENABLED, sslEnabledEither);
    violation.check(SSL_CERT_LOCATION, sslCertLocationEither);
    violation.check(SSL_KEY_LOCATION, sslKeyLocationEither);
    if (violation.hasRequirement()) {
      return Either.left(violation);
    }
    ConfigServer bean = new ConfigServer();
    // Parsing goes through the setters, whereas diff below writes the fields directly, so anything
    // a setter does runs on parse but not on merge.
    bean.setPort(portEither.right());
    bean.setSslEnabled(sslEnabledEither.right());
    bean.setSslCertLocation(sslCertLocationEither.right());
    bean.setSslKeyLocation(sslKeyLocationEither.right());
    return Either.right(bean);
  }

  @Override
  public JsonObject apply(ConfigServer bean) {
    JsonObject js = new JsonObject();
    js.put(PORT.name, PORT.toJson(bean));
    js.put(SSL_ENABLED.name, SSL_ENABLED.toJson(bean));
    js.put(SSL_CERT_LOCATION.name, SSL_CERT_LOCATION.toJson(bean));
    js.put(SSL_KEY_LOCATION.name, SSL_KEY_LOCATION.toJson(bean));
    return js;
  }

  @Override
  public DataDiff<ConfigServer> diff(ConfigServer left, ConfigServer right) {
    ConfigServer merged = new ConfigServer();
    JsonObject delta = new JsonObject();
    // merged is a fresh ConfigServer filled only from the four field diffs, and delta::put lets
    // each diff add to the one shared delta object.
    merged.port = PORT.diff(left, right, delta::put);
    merged.sslEnabled = SSL_ENABLED.diff(left, right, delta::put);
    merged.sslCertLocation = SSL_CERT_LOCATION.diff(left, right, delta::put);
    merged.sslKeyLocation = SSL_KEY_LOCATION.diff(left, right, delta::put);

    return new DataDiff<>(delta, merged);

  }


}
