/*
 * Builds a curved track piece in one of two modes: the first constructor fixes the curve by an
 * origin delta, the second by a nonzero distance. Each constructor stores its choice in one
 * Optional and leaves the other empty. execute picks the matching ModelTrackCurve constructor, and
 * getDeltaOrigin and getDistance each assert that their own mode is the one in use.
 */
package w16cs350.controller.command.creational;

import java.util.Optional;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.ModelTrackCurve;
import w16cs350.support.Assert;
import w16cs350.view.layout.track.ViewTrackCurve;

public class CommandCreateTrackCurve extends A_CommandCreateTrack {

    private final CoordinatesWorld _reference;
    private final CoordinatesDelta _deltaStart;
    private final CoordinatesDelta _deltaEnd;
    /**
     * Exactly one of _deltaOrigin and _distance is present, set by whichever constructor ran.
     */
    private final Optional<CoordinatesDelta> _deltaOrigin;
    private final Optional<Double> _distance;

    public CommandCreateTrackCurve(final String id, final CoordinatesWorld reference, //
            final CoordinatesDelta deltaStart, final CoordinatesDelta deltaEnd, final CoordinatesDelta deltaOrigin) {
        super(id);
        Assert.isNonnull(reference, " reference");
        Assert.isNonnull(deltaStart, "deltaStart");
        Assert.isNonnull(deltaEnd, "deltaEnd");
        Assert.isNonnull(deltaOrigin, "deltaOrigin");
        _reference = reference;
        _deltaStart = deltaStart;
        _deltaEnd = deltaEnd;
        _deltaOrigin = Optional.of(deltaOrigin);
        _distance = Optional.empty();
    }

    public CommandCreateTrackCurve(final String id, final CoordinatesWorld reference, //
            final CoordinatesDelta deltaStart, final CoordinatesDelta deltaEnd, final double distance) {
        super(id);
        Assert.isNonnull(reference, " reference");
        Assert.isNonnull(deltaStart, "deltaStart");
        Assert.isNonnull(deltaEnd, "deltaEnd");
        // Only zero is checked here; a negative distance such as -3.0 passes through to the model
        // unchanged.
        Assert.isNonzero(distance, "distance");
        _reference = reference;
        _deltaStart = deltaStart;
        _deltaEnd = deltaEnd;
        _deltaOrigin = Optional.empty();
        _distance = Optional.of(distance);
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewTrackCurve view = new ViewTrackCurve();
        ModelTrackCurve component = null;
        // Example: built with distance 5.0, _deltaOrigin is empty and this branch is skipped, so
        // component is still null when the distance branch asserts it is null and then builds the
        // curve with 5.0.
        if (_deltaOrigin.isPresent()) {
            component = new ModelTrackCurve(id, view, _reference, _deltaStart, _deltaEnd, _deltaOrigin.get());
        }
        if (_distance.isPresent()) {
            Assert.isNull(component, "duplicate origin or distance");
            component = new ModelTrackCurve(id, view, _reference, _deltaStart, _deltaEnd, _distance.get());
        }
        // Guards the case where neither Optional is present; each constructor shown sets one of
        // them.
        Assert.isNonnull(component, "missing origin or distance");
        addComponent(component);
    }

    public CoordinatesDelta getDeltaEnd() {
        return _deltaEnd;
    }

    public CoordinatesDelta getDeltaOrigin() {
        // Calling this on a distance-mode command fails this assert; without it Optional.get would
        // throw NoSuchElementException.
        Assert.isTrue(_deltaOrigin.isPresent(), "not in origin mode");
        return _deltaOrigin.get();
    }

    public CoordinatesDelta getDeltaStart() {
        return _deltaStart;
    }

    public double getDistance() {
        // Calling this on an origin-mode command fails this assert before the unboxing get.
        Assert.isTrue(_distance.isPresent(), "not in distance mode");
        return _distance.get();
    }

    public CoordinatesWorld getReference() {
        return _reference;
    }
}
