/*
 * Builds a roundhouse track piece from a reference point, an origin delta, three angles (entry,
 * start, end), a spur count and two lengths. The constructor runs Assert.isNonnull on each
 * argument and stores it. execute passes them all, in constructor order, to a new
 * ModelTrackRoundhouse with a fresh view and hands it to addComponent. The getters return the
 * stored values unchanged.
 */
package w16cs350.controller.command.creational;

import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.ModelTrackRoundhouse;
import w16cs350.support.Assert;
import w16cs350.view.layout.track.ViewTrackRoundhouse;

public class CommandCreateTrackRoundhouse extends A_CommandCreateTrack {

    private final CoordinatesWorld _reference;
    private final CoordinatesDelta _deltaOrigin;

    /**
     * No relation among the entry, start and end angles is checked in this class.
     */
    private final Angle _angleEntry;
    private final Angle _angleStart;
    private final Angle _angleEnd;
    /**
     * Spur count is an int, while the spur and turntable lengths are doubles; this class sets no
     * range on any of the three.
     */
    private final int _spurCount;
    private final double _spurLength;
    private final double _turntableLength;

    public CommandCreateTrackRoundhouse(final String id, final CoordinatesWorld reference, //
            final CoordinatesDelta deltaOrigin, //
            final Angle angleEntry, final Angle angleStart, final Angle angleEnd, //
            final int spurCount, final double spurLength, final double turntableLength) {
        super(id);
        Assert.isNonnull(reference, "reference");
        Assert.isNonnull(deltaOrigin, "delta");
        Assert.isNonnull(angleEntry, "angleEntry");
        Assert.isNonnull(angleStart, "angleStart");
        Assert.isNonnull(angleEnd, "angleEnd");
        Assert.isNonnull(spurCount, "spurCount");
        Assert.isNonnull(spurLength, "spurLength");
        Assert.isNonnull(turntableLength, "turntableLength");
        _reference = reference;
        _deltaOrigin = deltaOrigin;
        _angleEntry = angleEntry;
        _angleStart = angleStart;
        _angleEnd = angleEnd;
        _spurCount = spurCount;
        _spurLength = spurLength;
        _turntableLength = turntableLength;
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewTrackRoundhouse view = new ViewTrackRoundhouse();
        // Order must match the model constructor: reference, origin, entry, start, end, count,
        // spur length, turntable length. Swapping two values of the same type, such as the angles
        // or the two lengths, would still compile but build a different roundhouse.
        final ModelTrackRoundhouse component = new ModelTrackRoundhouse(id, view, _reference, _deltaOrigin, //
                _angleEntry, _angleStart, _angleEnd, _spurCount, _spurLength, _turntableLength);
        addComponent(component);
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

    public CoordinatesDelta getDeltaOrigin() {
        return _deltaOrigin;
    }

    public CoordinatesWorld getReference() {
        return _reference;
    }

    public int getSpurCount() {
        return _spurCount;
    }

    public double getSpurLength() {
        return _spurLength;
    }

    public double getTurntableLength() {
        return _turntableLength;
    }
}
