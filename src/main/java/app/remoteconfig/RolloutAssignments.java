package app.remoteconfig;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles management of {@link #assignments}.
 *
 */
public final class RolloutAssignments {
  /** Collection of rollout assignments to be evaluated. */
  public final List assignments;

  /** Maximum number of allowed rollout assignments. */
  public int maxEntries;

  /** Standard constructor. */
  public RolloutAssignments() {
    this.assignments = new ArrayList<>();
    this.maxEntries = 128;
  }

  /** Wraps the given list of assignments. */
  public RolloutAssignments(ArrayList assignments) {
    this.assignments = assignments;
    this.maxEntries = 128;
  }

  /** Returns an immutable list of current assignments. */
  public synchronized List getAssignments() {
    List copy = new ArrayList<>(this.assignments);
    return Collections.unmodifiableList(copy);
  }

  /** Returns true if the collection holds more than the maximum number of assignments. */
  public boolean hasCapacity() {
    return maxEntries < assignments.size();
  }

  /**
   * Replaces the current collection of assignments and returns true if the list changed.
   *
   * <p>If the provided list exceeds the maximum number of allowed assignments then the assignments
   * beyond the maximum are dropped.
   */
  public synchronized boolean replaceAssignments(List assignments) {
    this.assignments.clear();
    if (assignments.size() <= maxEntries) {
      return this.assignments.addAll(assignments);
    } else {
      int allowed = 0;
      int truncated = assignments.size() - maxEntries;

      Log.w(
          "FirebaseCrashlytics",
          "Ignored "
              + truncated +
              " entries when adding rollout assignments. Maximum allowable: " +
              maxEntries,
          null
      );

      assignments = assignments.subList(allowed, maxEntries);
      return this.assignments.addAll(assignments);
    }
  }
}
