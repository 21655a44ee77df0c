/*
 * Models a roundhouse as line segments around one origin: an entry line, a fan of spur lines and a
 * turntable line through the origin. Entry and spurs start half a turntable length out, so their
 * inner ends meet the turntable's ends. setTurntableAngleTarget stores a target angle and
 * direction, and each update_ call rotates the turntable toward it, rebuilding its segment
 * whenever the angle changes. handleJoinFailure passes a train between the turntable and a segment
 * whose start lies within 5.0 m of the turntable end involved.
 */
package w16cs350.model.layout.track;

import java.util.List;

import w16cs350.datatype.A_Shape;
import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.ShapeLine;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

/**
 * Defines a model of a roundhouse track.
 */
public class ModelTrackRoundhouse extends A_ModelTrackFixed<ModelTrackRoundhouse> {

	/**
	 * Rotation per update_ call while the turntable is not yet within 1 of its target. The value
	 * is in degrees, the unit the error messages report.
	 */
	public final static Angle ANGLE_DELTA = new Angle(0.1);

	private final CoordinatesWorld _reference;
	private ShapeLine _segmentTurntable;
	private final CoordinatesDelta _deltaOrigin;
	private Angle _angleTurntable;         // current turntable position
	
	private final Angle _angleEntry;
	private final Angle _angleStart;
	private final Angle _angleEnd;
	private Angle _angleTurntableTarget;   // target turntable position
	
	private final int _spurCount;
	private final double _spurLength;
	private final double _turntableLength;

	private boolean _isClockwise = true;       // direction of turntable rotation
	
	public ModelTrackRoundhouse(
			String id, 
			A_View<ModelTrackRoundhouse> view,
			CoordinatesWorld reference, 
			CoordinatesDelta deltaOrigin, 
			Angle angleEntry,
			Angle angleStart,
			Angle angleEnd,
			int spurCount,
			double spurLength,
			double turntableLength) {
		super(id, view, true);
		Assert.isNonnull(reference, "reference");
		Assert.isNonnull(deltaOrigin, "deltaOrigin");
		Assert.isNonnull(angleEntry, "angleEntry");
		Assert.isNonnull(angleStart, "angleStart");
		Assert.isNonnull(angleEnd, "angleEnd");
		Assert.isPositive(spurLength, "spurLength");
		Assert.isPositive(turntableLength, "turntableLength");
		// At least two spurs are required, because generateSegmentSpurs divides by spurCount minus
		// 1.
		Assert.isIllegal(spurCount <= 1, "spur count " + spurCount + " < 2");
		_reference = reference;
		_deltaOrigin = deltaOrigin;
		_angleEntry = angleEntry;
		_angleStart = angleStart;
		_angleEnd = angleEnd;
		// The turntable starts aligned with the entry, with current and target equal, so update_
		// makes no move until a new target is set.
		_angleTurntable = _angleEntry;
		_angleTurntableTarget = _angleEntry;
		_spurCount = spurCount;
		_spurLength = spurLength;
		_turntableLength = turntableLength;
		generateSegmentEntry();
		generateSegmentSpurs();
		generateSegmentTurntable();
	}
	
	private void generateSegmentEntry() {
		// With turntableLength 20 and spurLength 30, the entry runs from 10 m to 40 m out from the
		// origin along angleEntry.
		CoordinatesDelta start = _deltaOrigin.calculateTarget(_angleEntry, _turntableLength / 2);
		CoordinatesDelta end = start.calculateTarget(_angleEntry, _spurLength);
		ShapeLine segment = new ShapeLine(_reference, start, end);
		addSegment(segment);
	}
	
	private void generateSegmentSpurs() {
		double angleStart = _angleStart.getValue();
		double angleEnd = _angleEnd.getValue();
		Angle angleStep;
		// Spurs are spread evenly from the start angle to the end angle inclusive. With start 0,
		// end 90 and 4 spurs, the step is 30, giving 0, 30, 60 and 90. If start is greater than
		// end, the span wraps past 360: start 300, end 60 and 5 spurs gives a step of 30.
		if (_angleStart.compareTo(_angleEnd) <= 0) {
			angleStep = new Angle((angleEnd - angleStart) / (_spurCount - 1));
		} else {
			angleStep = new Angle((360 - angleStart + angleEnd) / (_spurCount - 1));
		}
		Angle angle = _angleStart;
		for (int iSpur = 1; iSpur <= _spurCount; iSpur++) {
			CoordinatesDelta spurStart = _deltaOrigin.calculateTarget(angle, _turntableLength / 2);
			CoordinatesDelta spurEnd = spurStart.calculateTarget(angle, _spurLength);
			ShapeLine spur = new ShapeLine(_reference, spurStart, spurEnd);
			addSegment(spur);
			angle = angle.add(angleStep);
		}
	}
	
	private void generateSegmentTurntable() {
		// Drops the previous turntable line first, so only one turntable segment is registered at
		// a time.
		if (_segmentTurntable != null) {
			removeSegment(_segmentTurntable);
		}
		double turntableLengthHalf = _turntableLength / 2;
		CoordinatesDelta start = _deltaOrigin.calculateTarget(_angleTurntable, turntableLengthHalf);
		// Both ends sit half a turntable length from the origin, one along the current angle and
		// the other along its reciprocated angle.
		CoordinatesDelta end = _deltaOrigin.calculateTarget(_angleTurntable.reciprocate(), turntableLengthHalf);
		_segmentTurntable = new ShapeLine(_reference, start, end); 
		addSegment(_segmentTurntable);
	}
	
	public Angle getAngleEnd() {
		return _angleEnd;
	}
	
	public Angle getAngleEntry() {
		return _angleEntry;
	}

	public Angle getAngleStart() {
		return _angleStart;
	}

	public Angle getAngleTurntable() {
		return _angleTurntable;
	}

	public CoordinatesDelta getDeltaOrigin() {
		return _deltaOrigin;
	}

	public CoordinatesWorld getReference() {
		return _reference;
	}

	public ShapeLine getSegmentTurntable() {
		return _segmentTurntable;
	}

	public int getSpurCount() {
		return _spurCount;
	}

	public double getSpurLength() {
		return _spurLength;
	}
	
	public Angle getTurntableAngleTarget() {
		return _angleTurntableTarget;
	}
	
	@Override
	protected TrackSegmentJoin handleJoinFailure(boolean isFromAElseB) {
		TrackSegmentJoin join = null;
		A_Shape segmentActive = getSegmentActive();
		// The active segment decides the case: from the turntable the train leaves onto another
		// segment, and from any other segment it moves onto the turntable.
		if (segmentActive == _segmentTurntable) {
			// leaving the turntable onto a spur
			CoordinatesWorld turntableExit;
			// Picks the turntable end being left. It then looks for the non-turntable segment whose
			// start lies nearest that end, within 5.0 m. This can be the entry or a spur.
			if (isFromAElseB) {
				turntableExit = _segmentTurntable.getWorldStart();
			} else {
				turntableExit = _segmentTurntable.getWorldEnd();
			}
			List<A_Shape> segments = getSegments();
			// Seeds the search limit, so only starts closer than 5.0 m qualify, and a closer later
			// match replaces an earlier one.
			double distanceNearest = 5.0;
			for (A_Shape segment : segments) {
				if (segment != _segmentTurntable) {
					double distance = turntableExit.calculateDistanceMeters(segment.getWorldStart());
					if (distance < distanceNearest) {
						distanceNearest = distance;
						join = new TrackSegmentJoin(this, segment, true);
					}
				}
			}
			// Fails when no segment start lies near the exit end, as happens when the turntable
			// points between spurs.
			Assert.isNonnull(join, "turntable not positioned correctly for offload: "
					+ _angleTurntable.getValue() + " degrees");
		} else {
			// we are off the end of one of the spurs
			Assert.isFalse(!isFromAElseB, new DerailmentException("off end of spur"));
			// Travel with isFromAElseB false throws a DerailmentException. The segment's start is
			// matched against either turntable end, since the turntable may face either way.
			CoordinatesWorld spurStart = segmentActive.getWorldStart();
			CoordinatesWorld turntableStart = _segmentTurntable.getWorldStart();
			CoordinatesWorld turntableEnd = _segmentTurntable.getWorldEnd();
			if (isNear(spurStart, turntableStart)) {
				join = new TrackSegmentJoin(this, _segmentTurntable, true);
			} else if (isNear(spurStart, turntableEnd)) {
				join = new TrackSegmentJoin(this, _segmentTurntable, false);
			}
			Assert.isNonnull(join, "turntable not positioned correctly for onload: "
					+ _angleTurntable.getValue() + " degrees");
			// With the turntable now active, the next failure takes the first branch.
			setSegmentActive(_segmentTurntable);
		}
		return join;
	}
	
	@Override
	public boolean isMultipleStatic() {
		return true;
	}
	
	private boolean isNear(CoordinatesWorld coordinates1, CoordinatesWorld coordinates2) {
		Assert.isNonnull(coordinates1, "coordinates1");
		Assert.isNonnull(coordinates2, "coordinates2");
		double distanceMeters = coordinates1.calculateDistanceMeters(coordinates2);
		boolean isNear = (distanceMeters < 5.0);
		return isNear;
	}

	/**
	 * Sets the angle for the turntable to rotate toward.
	 * @param angle				Turntable angle.
	 * @param isClockwise		Direction of turn.
	 */
	public void setTurntableAngleTarget(Angle angle, boolean isClockwise) {
		Assert.isNonnull(angle, "angle");
		// Only the target and direction change here. The turntable is rebuilt at its current angle
		// and made active, and later update_ calls perform the rotation.
		_angleTurntableTarget = angle;
		_isClockwise = isClockwise;
		generateSegmentTurntable();
		setSegmentActive(_segmentTurntable);
	}
	
	@Override
	public void update_() {
		super.update_();
		// Once the value of current minus target falls below 1, the angle snaps to the target.
		// Otherwise it moves one ANGLE_DELTA in the chosen direction. Whenever the angle changes,
		// the segment is rebuilt at the new angle.
		Angle deltaAngle = _angleTurntable.subtract(_angleTurntableTarget);
		boolean isNear = deltaAngle.getValue() < 1;
		if (isNear) {
			if (_angleTurntable.compareTo(_angleTurntableTarget) != 0) {
				_angleTurntable = _angleTurntableTarget;
				generateSegmentTurntable();
			}
		} else {
			if (_isClockwise) {
				_angleTurntable = _angleTurntable.add(ANGLE_DELTA);
			} else {
				_angleTurntable = _angleTurntable.subtract(ANGLE_DELTA);
			}
			generateSegmentTurntable();
		}
	}

}
