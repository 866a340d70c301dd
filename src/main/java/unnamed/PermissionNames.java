package unnamed;

public final class PermissionNames {
  public static final String permissionName = "com.lions.lound.run.permission.C2D_MESSAGE";
}
