package w16cs350.datatype;

import w16cs350.support.Assert;

/** Represent a straight segment between two points
 *
 */
public class ShapeLine extends A_Shape {

  private final double _length;

  /** Create a Line Shape
   * @param reference is not null
   * @param deltaStart is not null
   * @param deltaEnd is not null
   */
  public ShapeLine (CoordinatesWorld reference, CoordinatesDelta deltaStart, CoordinatesDelta deltaEnd) {
    super(reference, deltaStart, deltaEnd);

    // Length is computed once here and used by isOnPath and by the reversal in interpolateDelta.
    _length = deltaStart.calculateDistance(deltaEnd);
  }

  /* (non-Javadoc)
   * @see w16cs350.datatype.A_Shape#getLength()
   */
  @Override
  public double getLength () {
    return _length;
  }

  /* (non-Javadoc)
   * @see w16cs350.datatype.A_Shape#interpolateDelta(double, boolean)
   */
  @Override
  public CoordinatesDelta interpolateDelta (double distance, boolean isFromAElseB) {
    Assert.isNonnegative(distance, "distance");
    Assert.isIllegal(! isOnPath(distance), "distance " + distance + " exceeds line length " + _length);

    final CoordinatesDelta deltaStart = getDeltaStart();
    final CoordinatesDelta deltaEnd = getDeltaEnd();

    // A distance measured from B is turned into one from A: length 10 and distance 3 from B give 7
    // from A.
    final double distanceFromA = isFromAElseB ? distance : _length - distance;

    // The bearing is always taken from A to B; direction of travel only changes the distance
    // walked.
    final Angle bearing = deltaStart.calculateBearing(deltaEnd);
    final CoordinatesDelta target = deltaStart.calculateTarget(bearing, distanceFromA);
    return target;
  }

  /* (non-Javadoc)
   * @see w16cs350.datatype.A_Shape#isOnPath(double)
   */
  @Override
  public boolean isOnPath (double distance) {
    // Half-open range: a distance of exactly _length is rejected, and a line with equal endpoints
    // accepts no distance.
    if ( distance >= 0.0 && distance < _length ) {
      return true;
    } else {
      return false;
    }
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString () {
    final String index = hasIndex() ? "index=" + getIndex() + " " : "";
    return "Line["+index+"reference=" + getReference() + " start=" + getDeltaStart() + " end=" + getDeltaEnd() + "]";
  }

}
