/*
 * Subclass of Base with one empty PreBoot-annotated method and one empty unannotated method.
 */
package io.telreto.service.testmains;

import io.telreto.service.deploy.base.PreBoot;

class Extended extends Base {

  @PreBoot
  public void initTimer(){

  }

  public void noBoot(){}
}
