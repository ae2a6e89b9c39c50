/*
 * Schema for ProductionDeployConfig, which extends ConfigDeploy with a manager_api value of type
 * ConfigApiClient. It repeats the four ConfigDeploy fields under the same JSON keys and adds
 * manager_api, so one object carries both the deploy settings and the client settings. Parsing
 * reads all five fields, collects their outcomes in one ObjViolation and only then builds the
 * bean. Writing and diffing go through the same five fields in the same order.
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

public class $ProductionDeployConfig extends BeanSchema<ProductionDeployConfig> {


  /**
   * Getters can be ConfigDeploy method references because ProductionDeployConfig is a subclass, so
   * the declared field type still accepts them.
   */
  public static final SchemaField<ProductionDeployConfig, JwtConfig> JWT_SESSION_CONFIG = beanField("jwt_session_config", ConfigDeploy::getJwtSessionConfig, JwtConfig.class, true);
  /**
   * manager_api is the only field whose getter comes from the subclass; its value is a nested
   * ConfigApiClient, whose own schema is $ConfigApiClient.
   */
  public static final SchemaField<ProductionDeployConfig, ConfigApiClient> MANAGER_API = beanField("manager_api", ProductionDeployConfig::getManagerApi, ConfigApiClient.class, false);
  public static final SchemaField<ProductionDeployConfig, Integer> EXEC_WORKER_POOL_SIZE = plainField("exec_worker_pool_size", ConfigDeploy::getExecWorkerPoolSize, Integer.class, true);
  public static final SchemaField<ProductionDeployConfig, Integer> SERVER_VERTICLE_COUNT = plainField("server_verticle_count", ConfigDeploy::getServerVerticleCount, Integer.class, true);
  public static final SchemaField<ProductionDeployConfig, ConfigServer> SERVER_CONFIG = beanField("server_config", ConfigDeploy::getServerConfig, ConfigServer.class, true);


  @Override
  public Either<Violation, ProductionDeployConfig> apply(JsonObject data) {
    Either<Violation, JwtConfig> jwtSessionConfigEither = JWT_SESSION_CONFIG.fromJson(data);
    Either<Violation, ConfigApiClient> managerApiEither = MANAGER_API.fromJson(data);
    Either<Violation, Integer> execWorkerPoolSizeEither = EXEC_WORKER_POOL_SIZE.fromJson(data);
    Either<Violation, Integer> serverVerticleCountEither = SERVER_VERTICLE_COUNT.fromJson(data);
    Either<Violation, ConfigServer> serverConfigEither = SERVER_CONFIG.fromJson(data);
    // Checks run for all five fields before the single hasRequirement test, so one failure does
    // not hide the others.
    ObjViolation violation = newViolation(ProductionDeployConfig.class);
    violation.check(JWT_SESSION_CONFIG, jwtSessionConfigEither);
    violation.check(MANAGER_API, managerApiEither);
    violation.check(EXEC_WORKER_POOL_SIZE, execWorkerPoolSizeEither);
    violation.check(SERVER_VERTICLE_COUNT, serverVerticleCountEither);
    violation.check(SERVER_CONFIG, serverConfigEither);
    if (violation.hasRequirement()) {
      return Either.left(violation);
    }
    ProductionDeployConfig bean = new ProductionDeployConfig();
    // jwtSessionConfig and the other deploy fields are inherited from ConfigDeploy and assigned
    // directly, which works because both classes share this package.
    bean.jwtSessionConfig = jwtSessionConfigEither.right();
    bean.managerApi = managerApiEither.right();
    bean.execWorkerPoolSize = execWorkerPoolSizeEither.right();
    bean.serverVerticleCount = serverVerticleCountEither.right();
    bean.serverConfig = serverConfigEither.right();
    return Either.right(bean);
  }

  @Override
  public JsonObject apply(ProductionDeployConfig bean) {
    JsonObject js = new JsonObject();
    js.put(JWT_SESSION_CONFIG.name, JWT_SESSION_CONFIG.toJson(bean));
    js.put(MANAGER_API.name, MANAGER_API.toJson(bean));
    js.put(EXEC_WORKER_POOL_SIZE.name, EXEC_WORKER_POOL_SIZE.toJson(bean));
    js.put(SERVER_VERTICLE_COUNT.name, SERVER_VERTICLE_COUNT.toJson(bean));
    js.put(SERVER_CONFIG.name, SERVER_CONFIG.toJson(bean));
    return js;
  }

  @Override
  public DataDiff<ProductionDeployConfig> diff(ProductionDeployConfig left, ProductionDeployConfig right) {
    ProductionDeployConfig merged = new ProductionDeployConfig();
    JsonObject delta = new JsonObject();
    merged.jwtSessionConfig = JWT_SESSION_CONFIG.diff(left, right, delta::put);
    // The merged bean keeps the subclass type so its managerApi can be set, and delta gathers
    // entries from all five field diffs.
    merged.managerApi = MANAGER_API.diff(left, right, delta::put);
    merged.execWorkerPoolSize = EXEC_WORKER_POOL_SIZE.diff(left, right, delta::put);
    merged.serverVerticleCount = SERVER_VERTICLE_COUNT.diff(left, right, delta::put);
    merged.serverConfig = SERVER_CONFIG.diff(left, right, delta::put);

    return new DataDiff<>(delta, merged);

  }


}
