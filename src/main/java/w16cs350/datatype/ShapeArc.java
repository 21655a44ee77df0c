package w16cs350.datatype;

import w16cs350.support.Assert;

/** Represent a curved shape with a radius from a calculated origin.
 * The origin may be calculated using the static method provided.
 *
 */
public class ShapeArc extends A_Shape {
  private final static double CIRCLE_DEGREES = 360.0;

  /** Use this to calculate _deltaOrigin such that the distance from the origin
   * to the center of the shape's chord is the distanceFromOrigin.
   * @param reference is not null
   * @param deltaStart is not null
   * @param deltaEnd is not null
   * @param distanceOrigin is nonzero; may be negative
   * @return not null
   */ 
  public static CoordinatesDelta calculateDeltaOrigin (CoordinatesWorld reference,
                                                       CoordinatesDelta deltaStart,
                                                       CoordinatesDelta deltaEnd,
                                                       double distanceOrigin) {
    Assert.isNonnull(reference, "reference");
    Assert.isNonnull(deltaStart, "deltaStart");
    Assert.isNonnull(deltaEnd, "deltaEnd");

    /* Plan:
     *
     * given: A---------B
     * given:      o
     *
     * Goal: determine where tangent is, out of BOTH endpoints
     *
     * q1: where is the midpoint, based on A and B?
     * a1: calculate midpoint
     *
     * q2: where is the perpendicular, based on A and B?
     * a2: rotate the AB bearing as needed
     *
     * q3: where is the perpendicular's tangent, based on distanceOrigin?
     * a3: traverse origin-distance from midpoint at perpendicular's bearing
     *
     */

    // calculate midpoint of chord
    double halfdistance = deltaStart.calculateDistance(deltaEnd) / 2.0;
    // The midpoint is reached by walking half the chord from the start toward the end. For (10,20)
    // to (30,40) the chord is 28.28, the bearing 45 and the midpoint (20,30).
    Angle angle = deltaStart.calculateBearing(deltaEnd);
    CoordinatesDelta deltaHalfway = deltaStart.calculateTarget(angle, halfdistance);

    // calculate perpendicular angle
    Angle angleRight;
    // The sign of distanceOrigin picks the side of the chord: zero or positive turns 90 degrees
    // one way, negative turns it the other way. A zero distance leaves the origin on the chord's
    // midpoint.
    if ( distanceOrigin >= 0.0 ) {
      angleRight = angle.add(Angle.ANGLE_090);
    } else {
      angleRight = angle.subtract(Angle.ANGLE_090);
    }

    // calculate perpendicular to tangent point
    double distanceTangent = Math.abs(distanceOrigin);
    // Only the magnitude is walked because the bearing already carries the sign. The tests expect
    // calculateTarget to reject a negative distance.
    CoordinatesDelta deltaOrigin = deltaHalfway.calculateTarget(angleRight, distanceTangent);

    return deltaOrigin;
  }

  private final CoordinatesDelta _deltaOrigin;

  private final Angle _angleStart;

  private final Angle _angleEnd;

  private final double _radius;

  private final double _circumference;

  private final double _length;

  /** Create an Arc
   * @param reference is not null
   * @param deltaStart is not null
   * @param deltaEnd is not null
   * @param deltaOrigin is not null
   */
  public ShapeArc (CoordinatesWorld reference,
                   CoordinatesDelta deltaStart,
                   CoordinatesDelta deltaEnd,
                   CoordinatesDelta deltaOrigin) {
    super(reference, deltaStart, deltaEnd);
    Assert.isNonnull(deltaOrigin, "deltaOrigin");

    _deltaOrigin = deltaOrigin;
    // The radius is measured to the start point; the end point is only checked against it.
    _radius = _deltaOrigin.calculateDistance(deltaStart);

    // radius of one end should match radius of the other end
    double radiusEnd = _deltaOrigin.calculateDistance(deltaEnd);
    final double radiusDifference = Math.abs(_radius - radiusEnd);
    // An origin whose distances to the two ends differ by more than 0.1 coordinate units is
    // rejected.
    Assert.isIllegal(radiusDifference > 0.1, "start radius " + _radius + " != end radius " + radiusEnd);

    _circumference = Math.PI * 2 * _radius;

    _angleStart = _deltaOrigin.calculateBearing(deltaStart);
    _angleEnd = _deltaOrigin.calculateBearing(deltaEnd);
    // Angle subtraction wraps into [0, 360), so the arc always runs from the start bearing up to
    // the end bearing. Start 350 and end 10 give 20 degrees, not 340. Equal bearings give zero
    // length.
    Angle segmentLengthDegrees = _angleEnd.subtract(_angleStart);
    final double segmentLengthRatio = segmentLengthDegrees.getValue() / CIRCLE_DEGREES;
    // With radius 10 the circumference is 62.83, so 20 degrees gives a length of about 3.49.
    _length = _circumference * segmentLengthRatio;
  }

  /** Create an Arc
   * @param reference is not null
   * @param deltaStart is not null
   * @param deltaEnd is not null
   * @param distanceOrigin is nonzero; is calculated distance from origin to
   * midpoint of arc's chord
   */
  public ShapeArc (CoordinatesWorld reference,
                   CoordinatesDelta deltaStart,
                   CoordinatesDelta deltaEnd,
                   double distanceOrigin) {
    // calculateDeltaOrigin is static, so it can run before the delegated constructor, and its own
    // null checks fire first.
    this(reference, deltaStart, deltaEnd, calculateDeltaOrigin(reference, deltaStart, deltaEnd, distanceOrigin));
  }

  /** Provide the angle at the end point
   * @return not null
   */
  public Angle getAngleEnd() {
    return _angleEnd;
  }

  /** Provide the angle at the start point
   * @return not null
   */
  public Angle getAngleStart() {
    return _angleStart;
  }

  /** Provide the origin point of the arc
   * @return not null
   */
  public CoordinatesDelta getDeltaOrigin() {
    return _deltaOrigin;
  }

  /* (non-Javadoc)
   * @see w16cs350.datatype.A_Shape#getLength()
   */
  @Override
  public double getLength () {
    return _length;
  }

  /** Provide the radius for this arc segment
   * @return the radius
   */
  public double getRadius() {
    return _radius;
  }

  /* (non-Javadoc)
   * @see w16cs350.datatype.A_Shape#interpolateDelta(double, boolean)
   */
  @Override
  public CoordinatesDelta interpolateDelta (double distance, boolean isFromAElseB) {
    Assert.isNonnegative(distance, "distance");
    Assert.isIllegal(! isOnPath(distance), "distance " + distance + " exceeds line length " + _length);

    // Arc distance becomes degrees: 3.49 on radius 10 is 20 degrees. isOnPath keeps distance below
    // _length, which is under one circumference, so the value stays below 360, the range the Angle
    // constructor accepts.
    final Angle deltaDegrees = new Angle(( distance / _circumference ) * CIRCLE_DEGREES);
    // From A the bearing grows from the start; from B it shrinks from the end, tracing the same
    // arc backwards.
    final Angle bearing = isFromAElseB ? _angleStart.add(deltaDegrees) : _angleEnd.subtract(deltaDegrees);
    final CoordinatesDelta target = _deltaOrigin.calculateTarget(bearing, _radius);
    return target;
  }

  /* (non-Javadoc)
   * @see w16cs350.datatype.A_Shape#isOnPath(double)
   */
  @Override
  public boolean isOnPath (double distance) {
    // The range is half-open, so distance equal to the length (the end point itself) is off the
    // path. A zero-length arc has no point on it.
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
    final String index = hasIndex() ? "index=" + getIndex() : "";
    return "Arc[" + index + " reference=" + getReference() + " deltaStart=" + getDeltaStart() + " deltaEnd="
                  + getDeltaEnd() + " deltaOrigin=" + _deltaOrigin + "]";
  }
}
