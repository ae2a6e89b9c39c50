/*
 * Builds and starts the example service from the command line. wire reads the deploy config into
 * the config type for the mode and builds one BaseComponent. The dev or production deploy
 * component and the action component both depend on that base. The BizComponent is built over them
 * with the identity, and main deploys it and waits for the manager's answer.
 */
package io.telreto.service.testunit.module_example;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanSchema;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.Violation;
import io.telreto.service.configmodels.$ConfigDeploy;
import io.telreto.service.configmodels.$ProductionDeployConfig;
import io.telreto.service.configmodels.$ServiceIdentity;
import io.telreto.service.deploy.RuntimeMode;
import io.telreto.service.deploy.base.BaseComponent;
import io.telreto.service.deploy.base.BaseModule;
import io.telreto.service.deploy.base.DaggerBaseComponent;
import io.telreto.service.deploy.components.BizComponent;
import io.telreto.service.deploy.components.DaggerBizComponent;
import io.telreto.service.deploy.components.DeployComponent;
import io.telreto.service.deploy.components.IdentityConfigModule;
import io.telreto.service.deploy.dev.DaggerDevDeployComponent;
import io.telreto.service.deploy.dev.DevDeployConfigModule;
import io.telreto.service.deploy.production.DaggerProDeployComponent;
import io.telreto.service.deploy.production.ProDeployConfigModule;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the example service: arguments are the mode (dev or production), the deploy config file
 * and the identity file.
 */
public final class ExampleServiceMain {

  private ExampleServiceMain() {
  }

  public static void main(String[] args) {
    // Exit code 2 marks a wrong argument count. Code 1 marks a failure while reading, wiring or
    // deploying.
    if (args.length != 3) {
      System.err.println("usage: ExampleServiceMain dev|production DEPLOY_CONFIG IDENTITY");
      System.exit(2);
    }
    try {
      // blockingGet waits until every server listens and the manager has answered the
      // registration. A failure there is rethrown into the catch below.
      wire(args[0], args[1], args[2]).serverDeployer().deploy().blockingGet();
    } catch (IOException | RuntimeException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }

  /**
   * Wires the service for the mode from its config files.
   */
  public static BizComponent wire(String mode, String deployConfigPath, String identityPath) throws IOException {
    BaseComponent base = DaggerBaseComponent.builder().baseModule(new BaseModule()).build();
    // valueOf is case-sensitive, so "Dev" throws IllegalArgumentException, which main reports with
    // exit code 1.
    DeployComponent deploy = switch (RuntimeMode.valueOf(mode)) {
      case dev -> DaggerDevDeployComponent.builder()
          .devDeployConfigModule(new DevDeployConfigModule(read(deployConfigPath, new $ConfigDeploy())))
          .baseDependency(base)
          .build();
      case production -> DaggerProDeployComponent.builder()
          .proDeployConfigModule(new ProDeployConfigModule(read(deployConfigPath, new $ProductionDeployConfig())))
          .baseDependency(base)
          .build();
    };
    // The identity file is read only after the deploy config has been read and its component
    // built.
    return DaggerBizComponent.builder()
        .identityConfigModule(new IdentityConfigModule(read(identityPath, new $ServiceIdentity())))
        .deployComponent(deploy)
        .actionComponent(DaggerDummyActionComponent.builder().baseDependency(base).build())
        .build();
  }

  private static <T> T read(String path, BeanSchema<T> schema) throws IOException {
    // Files.readString reads the file as UTF-8, and the schema turns the parsed JSON into T or a
    // Violation.
    Either<Violation, T> config = schema.apply(new JsonObject(Files.readString(Path.of(path))));
    if (config.isLeft()) {
      // The path prefix tells the user which of the two files failed.
      throw new IllegalArgumentException(path + ": " + config.left().getMessage());
    }
    return config.right();
  }
}
