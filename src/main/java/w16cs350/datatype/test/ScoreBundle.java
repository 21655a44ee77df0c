package w16cs350.datatype.test;

/**
 * Immutable score triple whose constructor keeps earned <= attempted <= available. Negative values
 * are not checked.
 */
public class ScoreBundle {
  private final int _pointsAvailable;

  private final int _pointsAttempted;

  private final int _pointsEarned;

  /** Create a score bundle
   * @param pointsAvailable is nonnegative
   * @param pointsAttempted is nonnegative
   * @param pointsEarned is nonnegative
   */
  public ScoreBundle (int pointsAvailable, int pointsAttempted, int pointsEarned) {
    // Any ordering violation throws before fields are set, so no bundle ever holds earned above
    // attempted or attempted above available.
    if ( pointsEarned > pointsAvailable  )
      throw new IllegalArgumentException();
    if ( pointsAttempted > pointsAvailable  )
      throw new IllegalArgumentException();
    if ( pointsEarned > pointsAttempted )
      throw new IllegalArgumentException();

    _pointsAvailable = pointsAvailable;
    _pointsAttempted = pointsAttempted;
    _pointsEarned = pointsEarned;
  }

  /** Combine two scores
   * @param bundle is not null
   * @return not null
   */
  public ScoreBundle add (ScoreBundle bundle) {
    // The sums go back through the constructor and are re-validated; two valid bundles always give
    // a valid sum.
    return new ScoreBundle(bundle._pointsAvailable + _pointsAvailable, bundle._pointsAttempted + _pointsAttempted, bundle._pointsEarned + _pointsEarned);
  }

  /** Display scores on system output
   */
  public void dumpResults () {
    System.out.println();
    System.out.println("Points:");
    System.out.println("available = " + _pointsAvailable);
    System.out.println("attempted = " + _pointsAttempted);
    System.out.println("earned    = " + _pointsEarned);
  }

  /** Provide number attempted
   * @return the points attempted
   */
  public int getPointsAttempted () {
    return _pointsAttempted;
  }

  /** Provide number available
   * @return the points available
   */
  public int getPointsAvailable () {
    return _pointsAvailable;
  }

  /** Provide number correct
   * @return the points earned
   */
  public int getPointsEarned () {
    return _pointsEarned;
  }

}
