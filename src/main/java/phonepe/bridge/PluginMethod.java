/*
 * Maps method-channel names to handled operations, with NOT_IMPLEMENTED as the catch-all.
 */
package phonepe.bridge;

import java.util.Objects;

public enum PluginMethod {
  INIT("init"),
  START_PG_TRANSACTION("startPGTransaction"),
  START_CONTAINER_TRANSACTION("startContainerTransaction"),
  IS_PHONEPE_INSTALLED("isPhonePeInstalled"),
  IS_PAYTM_APP_INSTALLED("isPaytmAppInstalled"),
  IS_GPAY_APP_INSTALLED("isGPayAppInstalled"),
  GET_PACKAGE_SIGNATURE("getPackageSignatureForAndroid"),
  GET_INSTALLED_UPI_APPS("getInstalledUpiAppsForAndroid"),
  NOT_IMPLEMENTED(null);

  private final String methodName;

  PluginMethod(String methodName) {
    this.methodName = methodName;
  }

  public final String getMethodName() {
    return methodName;
  }

  public static final MethodLookup lookup = new MethodLookup();

  public static final class MethodLookup {
    /**
     * Linear scan with Objects.equals, so an unknown name like "foo" and also a null name both
     * yield NOT_IMPLEMENTED, the latter because its stored name is null.
     */
    public final PluginMethod findByName(String methodName) {
      for (PluginMethod method : PluginMethod.values()) {
        if (Objects.equals(method.getMethodName(), methodName)) return method;
      }
      return NOT_IMPLEMENTED;
    }
  }
}
