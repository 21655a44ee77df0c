/*
 * Holds the world reference and the start and end deltas common to every segment shape, all
 * checked non-null and fixed once built, plus an index that starts unset. World points are
 * recomputed on each call by applying a delta to the reference. Subclasses supply the length, the
 * path test and delta interpolation, which interpolateWorld turns into a world point. setIndex
 * must run once before getIndex is called.
 */
package w16cs350.datatype;

import w16cs350.support.Assert;

/** The common part of a segment shape: a reference in the world and the
 * start and end points as deltas from it, with an index that the track model
 * sets once.
 * Equality is identity, since the track model uses shapes as keys.
 */
public abstract class A_Shape {

  private final CoordinatesWorld _reference;

  private final CoordinatesDelta _deltaStart;

  private final CoordinatesDelta _deltaEnd;

  /**
   * Null means unset; the boxed Integer lets any int, zero included, be a real index.
   */
  private Integer _index = null;

  /** Create a Shape
   * @param reference is not null
   * @param deltaStart is not null
   * @param deltaEnd is not null
   */
  protected A_Shape (CoordinatesWorld reference, CoordinatesDelta deltaStart, CoordinatesDelta deltaEnd) {
    Assert.isNonnull(reference, "reference");
    Assert.isNonnull(deltaStart, "deltaStart");
    Assert.isNonnull(deltaEnd, "deltaEnd");

    _reference = reference;
    _deltaStart = deltaStart;
    _deltaEnd = deltaEnd;
  }

  public CoordinatesDelta getDeltaEnd () {
    return _deltaEnd;
  }

  public CoordinatesDelta getDeltaStart () {
    return _deltaStart;
  }

  /** Provide the index that the track model gave this shape
   * @return the index
   */
  public int getIndex () {
    // Reading before setIndex fails this assertion instead of returning a default such as zero.
    Assert.isTrue(hasIndex(), "index not set");
    return _index;
  }

  /** Provide the length of the shape along its path
   * @return the length in meters
   */
  public abstract double getLength ();

  public CoordinatesWorld getReference () {
    return _reference;
  }

  public CoordinatesWorld getWorldEnd () {
    // The world point is computed fresh from the reference on each call, not cached.
    return _reference.calculateTarget(_deltaEnd);
  }

  public CoordinatesWorld getWorldStart () {
    return _reference.calculateTarget(_deltaStart);
  }

  public boolean hasIndex () {
    return (_index != null);
  }

  /** Provide the point at a distance along the shape
   * @param distance is nonnegative and on the path
   * @param isFromAElseB whether the distance is measured from the start
   * @return not null
   */
  public abstract CoordinatesDelta interpolateDelta (double distance, boolean isFromAElseB);

  /** Provide the point in the world at a distance along the shape
   * @param distance is nonnegative and on the path
   * @param isFromStart whether the distance is measured from the start
   * @return not null
   */
  public CoordinatesWorld interpolateWorld (double distance, boolean isFromStart) {
    // The subclass returns a delta relative to the reference, so the reference offset is applied
    // here to give a world point.
    return _reference.calculateTarget(interpolateDelta(distance, isFromStart));
  }

  /** Tell whether a distance from the start lies on the shape
   * @param distance the distance
   * @return whether it does
   */
  public abstract boolean isOnPath (double distance);

  /** Set the index; it may be set only once
   * @param index any value
   */
  public void setIndex (int index) {
    // A second call fails even with the same value, so the first index set stays fixed.
    Assert.isFalse(hasIndex(), "index already set");
    _index = index;
  }
}
