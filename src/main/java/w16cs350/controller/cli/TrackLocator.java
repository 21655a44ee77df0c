/*
 * Holds a fixed position record: a track ID, a nonnegative distance, the isFromAElseB flag and a
 * positive segment index. Each value is checked with Assert when the record is built, and nothing
 * changes it afterwards.
 */
package w16cs350.controller.cli;

import w16cs350.support.Assert;

public class TrackLocator
{
  private final String _trackID;
  private final double _distance;
  private final boolean _isFromAElseB;
  private final int _segmentIndex;

  /**
   * This form sets the segment index to 1, the smallest value the four-argument form accepts.
   */
  public TrackLocator(String trackID, double distance, boolean isFromAElseB )
  {
    Assert.isID(trackID,"trackID");
    Assert.isNonnegative(distance,"distance");

    _trackID = trackID;
    _distance = distance;
    _isFromAElseB = isFromAElseB;

    // Caller did not supply a value for the segment index.
    _segmentIndex = 1;
  }

  public TrackLocator(String trackID, double distance, boolean isFromAElseB, int segmentIndex)
  {
    Assert.isID(trackID,"trackID");
    Assert.isNonnegative(distance,"distance");
    // Zero is rejected, so segment indices start at 1.
    Assert.isPositive(segmentIndex,"segmentIndex");

    _trackID = trackID;
    _distance = distance;
    _isFromAElseB = isFromAElseB;
    _segmentIndex = segmentIndex;
  }

  public double getDistance()
  {
    return _distance;
  }

  public int getSegmentIndex()
  {
    return _segmentIndex;
  }

  public String getTrackID()
  {
    return _trackID;
  }

  public boolean isFromAElseB()
  {
    return _isFromAElseB;
  }
}
