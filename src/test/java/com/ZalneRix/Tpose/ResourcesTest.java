/*
 * Checks the built APK against compiled build constants: one test dumps badging via aapt2 and
 * matches the package line; the other confirms every R constant appears with the same value in the
 * generated R.java.
 */
package com.ZalneRix.Tpose;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ResourcesTest {
  @Test
  public void badgingMatchesBuildConfig() throws Exception {
    Process dump = new ProcessBuilder("aapt2", "dump", "badging", "target/Tpose.apk").start();
    String badging = new String(dump.getInputStream().readAllBytes());
    assertTrue(badging, badging.startsWith("package: name='" + BuildConfig.APPLICATION_ID
        + "' versionCode='" + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
  }

  @Test
  public void linkedIdsEqualR() throws Exception {
    String linked = Files.readString(Path.of("target/r/com/ZalneRix/Tpose/R.java"));
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getDeclaredFields()) {
        // Padding to eight hex digits means a field icon holding 255 must appear as "
        // icon=0x000000ff;"; the leading space and semicolon stop one name matching the tail of
        // another.
        String entry = String.format(" %s=0x%08x;", field.getName(), field.getInt(null));
        assertTrue(entry, linked.contains(entry));
      }
    }
  }
}
