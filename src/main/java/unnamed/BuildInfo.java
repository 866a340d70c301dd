package unnamed;

public final class BuildInfo {
  public static final String applicationId = "com.lions.lound.run";
  public static final String buildType = "release";
  public static final String suffix = "";
  public static final String versionName = "1";
  public static final int versionCode = 1;
}
