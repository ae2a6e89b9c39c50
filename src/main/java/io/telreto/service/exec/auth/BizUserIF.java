/*
 * Staged builder interfaces in which each method returns the next stage, fixing the call order
 * userId, prefName, role, domain, channel, then build.
 */
package io.telreto.service.exec.auth;

public final class BizUserIF
{
  public interface IUserId {
    IPrefName userId(Long userId);
  }
  public interface IPrefName {
    IRole prefName(String prefName);
  }
  public interface IRole {
    IDomain role(String role);
  }
  public interface IDomain {
    IChannel domain(String domain);
  }
  public interface IChannel {
    IBuild channel(String channel);
  }
  public interface IBuild {
    BizUser build();
  }
}
