/*
 * Converts ConfigDeploy beans between JsonObject form and objects, and builds a field-wise diff of
 * two of them. Two fields are scalars declared with plainField, and two are nested beans,
 * JwtConfig and ConfigServer, declared with beanField. Parsing reads all four fields, pools their
 * results in one ObjViolation and builds the bean only if that holds no requirement. Writing and
 * diffing visit the fields in the same order.
 */
package io.telreto.service.configmodels;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanSchema;
import io.telreto.datatype.schema.DataDiff;
import io.telreto.datatype.schema.SchemaField;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.ObjViolation;
import io.telreto.datatype.validation.Violation;
import io.telreto.service.exec.auth.JwtConfig;

public class $ConfigDeploy extends BeanSchema<ConfigDeploy> {

  /**
   * beanField is used for values that are themselves bean classes; ConfigServer has its own schema
   * in $ConfigServer.
   */
  public static final SchemaField<ConfigDeploy, JwtConfig> JWT_SESSION_CONFIG = beanField("jwt_session_config", ConfigDeploy::getJwtSessionConfig, JwtConfig.class, true);
  /**
   * These keys match the ones in $ProductionDeployConfig, so both schemas read the shared settings
   * from the same JSON names.
   */
  public static final SchemaField<ConfigDeploy, Integer> EXEC_WORKER_POOL_SIZE = plainField("exec_worker_pool_size", ConfigDeploy::getExecWorkerPoolSize, Integer.class, true);
  public static final SchemaField<ConfigDeploy, Integer> SERVER_VERTICLE_COUNT = plainField("server_verticle_count", ConfigDeploy::getServerVerticleCount, Integer.class, true);
  public static final SchemaField<ConfigDeploy, ConfigServer> SERVER_CONFIG = beanField("server_config", ConfigDeploy::getServerConfig, ConfigServer.class, true);

  @Override
  public Either<Violation, ConfigDeploy> apply(JsonObject data) {
    Either<Violation, JwtConfig> jwtSessionConfigEither = JWT_SESSION_CONFIG.fromJson(data);
    Either<Violation, Integer> execWorkerPoolSizeEither = EXEC_WORKER_POOL_SIZE.fromJson(data);
    Either<Violation, Integer> serverVerticleCountEither = SERVER_VERTICLE_COUNT.fromJson(data);
    Either<Violation, ConfigServer> serverConfigEither = SERVER_CONFIG.fromJson(data);
    ObjViolation violation = newViolation(ConfigDeploy.class);
    violation.check(JWT_SESSION_CONFIG, jwtSessionConfigEither);
    violation.check(EXEC_WORKER_POOL_SIZE, execWorkerPoolSizeEither);
    violation.check(SERVER_VERTICLE_COUNT, serverVerticleCountEither);
    violation.check(SERVER_CONFIG, serverConfigEither);
    if (violation.hasRequirement()) {
      return Either.left(violation);
    }
    ConfigDeploy bean = new ConfigDeploy();
    // Fields are assigned directly rather than through setters, which this class can do because it
    // sits in the same package as ConfigDeploy.
    bean.jwtSessionConfig = jwtSessionConfigEither.right();
    bean.execWorkerPoolSize = execWorkerPoolSizeEither.right();
    bean.serverVerticleCount = serverVerticleCountEither.right();
    bean.serverConfig = serverConfigEither.right();
    return Either.right(bean);
  }

  @Override
  public JsonObject apply(ConfigDeploy bean) {
    JsonObject js = new JsonObject();
    js.put(JWT_SESSION_CONFIG.name, JWT_SESSION_CONFIG.toJson(bean));
    js.put(EXEC_WORKER_POOL_SIZE.name, EXEC_WORKER_POOL_SIZE.toJson(bean));
    js.put(SERVER_VERTICLE_COUNT.name, SERVER_VERTICLE_COUNT.toJson(bean));
    js.put(SERVER_CONFIG.name, SERVER_CONFIG.toJson(bean));
    return js;
  }

  @Override
  public DataDiff<ConfigDeploy> diff(ConfigDeploy left, ConfigDeploy right) {
    ConfigDeploy merged = new ConfigDeploy();
    JsonObject delta = new JsonObject();
    // merged receives whatever each field diff returns, while delta collects what each diff hands
    // to delta::put.
    merged.jwtSessionConfig = JWT_SESSION_CONFIG.diff(left, right, delta::put);
    merged.execWorkerPoolSize = EXEC_WORKER_POOL_SIZE.diff(left, right, delta::put);
    merged.serverVerticleCount = SERVER_VERTICLE_COUNT.diff(left, right, delta::put);
    merged.serverConfig = SERVER_CONFIG.diff(left, right, delta::put);

    return new DataDiff<>(delta, merged);

  }


}
