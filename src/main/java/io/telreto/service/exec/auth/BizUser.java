package io.telreto.service.exec.auth;

import io.telreto.datatype.schema.DataBean;

import java.time.Instant;

/**
 * The user a request runs for; read and written by $BizUser.
 */
public class BizUser implements DataBean
{
  String role;
  Instant createdDatime;
  String prefName;
  BizUserStatus status;
  String channelId;
  Long userId;
  String domainId;

  /**
   * Starts the staged builder: userId, prefName, role, domain, channel, then build.
   */
  public static BizUserIF.IUserId builder() {
    return userId -> prefName -> role -> domainId -> channelId -> () -> {
      BizUser user = new BizUser();
      user.userId = userId;
      user.prefName = prefName;
      user.role = role;
      user.domainId = domainId;
      user.channelId = channelId;
      return user;
    };
  }

  public String getRole() {
    return role;
  }

  public Instant getCreatedDatime() {
    return createdDatime;
  }

  public String getPrefName() {
    return prefName;
  }

  public BizUserStatus getStatus() {
    return status;
  }

  public String getChannelId() {
    return channelId;
  }

  public Long getUserId() {
    return userId;
  }

  public String getDomainId() {
    return domainId;
  }
}
