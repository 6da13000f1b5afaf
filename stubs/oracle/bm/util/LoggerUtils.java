/*
 * Stand-in for the host's oracle.bm.util.LoggerUtils: holds only the members that oracle.modeler uses.
 * Loggers by class, and timings: endTiming logs (at FINE) the time since the matching startTiming
 * of the same id on the same thread.
 */
package oracle.bm.util;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggerUtils {
  private static final ThreadLocal<Map<String, Long>> STARTS = ThreadLocal.withInitial(HashMap::new);

  private LoggerUtils() {
  }

  public static Logger getLoggerForClass(Class<?> c) { return Logger.getLogger(c.getName()); }

  public static void startTiming(Logger logger, String id, String message, boolean always) {
    STARTS.get().put(id, System.nanoTime());
    logger.log(always ? Level.INFO : Level.FINE, message);
  }

  public static void endTiming(Logger logger, String id, String message, String detail, boolean always) {
    Long start = STARTS.get().remove(id);
    long ms = start != null ? (System.nanoTime() - start) / 1000000L : -1;
    logger.log(always ? Level.INFO : Level.FINE, message + " " + detail + " (" + ms + " ms)");
  }
}
