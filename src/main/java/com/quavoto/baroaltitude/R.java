package com.quavoto.baroaltitude;

public final class R {
  private R() {}

  public static final class string {
    public static int app_name = 2131230721;
    private string() {}
  }

  public static final class drawable {
    public static int ic_launcher = 2130968582;
    private drawable() {}
  }

  public static final class style {
    public static int Theme_DunnBaroAltitude = 2131296266;
    private style() {}
  }
}
