/*
 * Stand-in for the host's oracle.ide.dialogs.ProgressBar: holds only the members that oracle.modeler uses.
 * Runs its runnable on start, on the calling thread, and keeps the progress it reports; no window
 * is shown. cancel() marks it cancelled for the runnable to see.
 */
package oracle.ide.dialogs;

import java.awt.Frame;

public class ProgressBar {
  private final String title;
  private Runnable runnable;
  private volatile boolean cancelled;
  private volatile boolean done;
  private volatile int value;
  private volatile int minimum;
  private volatile int maximum;
  private volatile String text;
  private volatile String stepText;

  /**
   * The owner and modal arguments are ignored here, whereas the host's ProgressBar uses them for
   * the progress dialog it opens.
   */
  public ProgressBar(Frame owner, String title, Runnable runnable, boolean modal) {
    this.title = title;
    this.runnable = runnable;
  }

  public void setRunnable(Runnable runnable) { this.runnable = runnable; }

  /** Runs the runnable with the progress range set; returns when it is done. */
  public void start(String text, String stepText, int minimum, int maximum, int delayMillis) {
    this.text = text;
    this.stepText = stepText;
    this.minimum = minimum;
    this.maximum = maximum;
    this.value = minimum;
    if (runnable != null) {
      runnable.run();
    }
    done = true;
  }

  public void updateProgress(int value, String text, String stepText) {
    this.value = value;
    this.text = text;
    this.stepText = stepText;
  }

  /** Lets other threads run (the host repaints its window here). */
  public void sleepForUIToRepaint() {
    Thread.yield();
  }

  public void setDoneStatus() {
    done = true;
    value = maximum;
  }

  public void cancel() { cancelled = true; }

  public boolean hasUserCancelled() { return cancelled; }

  public boolean isDone() { return done; }

  public int getValue() { return value; }

  public String getTitle() { return title; }

  public String getText() { return text; }

  public String getStepText() { return stepText; }
}
