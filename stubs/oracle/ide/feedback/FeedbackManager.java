/*
 * Stand-in for the host's oracle.ide.feedback.FeedbackManager: holds only the members that oracle.modeler uses.
 * Reports problems on standard error and keeps them, in order, for whoever asks (getReports).
 */
package oracle.ide.feedback;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackManager {
  private static final FeedbackManager INSTANCE = new FeedbackManager();
  private static final List<Object> REPORTS = new ArrayList<Object>();

  private FeedbackManager() {
  }

  public static FeedbackManager getFeedbackManager() { return INSTANCE; }

  public static synchronized void reportException(Throwable t) {
    REPORTS.add(t);
    System.err.println("FeedbackManager: exception reported");
    t.printStackTrace();
  }

  public static synchronized void addFeedback(String message) {
    REPORTS.add(message);
    System.err.println("FeedbackManager: " + message);
  }

  /** The exceptions and messages reported so far, oldest first. */
  public static synchronized List<Object> getReports() { return new ArrayList<Object>(REPORTS); }
}
