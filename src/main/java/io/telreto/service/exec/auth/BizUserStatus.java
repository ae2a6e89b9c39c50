/*
 * Lists the three user status values that $BizUser converts through enumField.
 */
package io.telreto.service.exec.auth;

public enum BizUserStatus
{
  reg_user,
  r_anonymous,
  g_anonymous
}
