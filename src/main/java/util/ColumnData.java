package util;

import java.util.List;

/**
 * Array form of the names and two value lists held by a {@link RequestBuilder}, plus a counter per
 * entry.
 */
public final class ColumnData {

  public final String[] names;
  public final double[] values;
  public final double[] weights;
  public final int[] counts;
  public int index;

  /**
   * Copies the lists of the given builder into arrays.
   */
  public ColumnData(RequestBuilder b) {
    // All three lists are expected to share this length, since insertSorted adds to each of them
    // exactly once.
    int size = ((List<?>) b.second).size();
    this.names = ((List<String>) b.first).toArray(new String[size]);
    this.values = convertDoubleListToArray((List<Double>) b.second);
    this.weights = convertDoubleListToArray((List<Double>) b.third);
    // There is one counter per entry, and every counter starts at zero.
    this.counts = new int[size];
    this.index = 0;
  }

  private static double[] convertDoubleListToArray(List<Double> original) {
    final int size = original.size();
    final double[] array = new double[size];
    for (int i = 0; i < size; i++) {
      // Unboxing throws NullPointerException on a null element.
      array[i] = original.get(i);
    }
    return array;
  }
}
