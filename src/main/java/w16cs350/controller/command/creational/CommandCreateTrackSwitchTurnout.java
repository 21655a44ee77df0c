/*
 * Builds a turnout switch from one reference point and five deltas: a start/end pair numbered 1,
 * and a start/end pair plus an origin delta numbered 2. The reference is held by
 * A_CommandCreateTrackSwitch and read back through getReference in execute. The deltas are checked
 * with Assert.isNonnull and kept here. execute passes them all to ModelTrackSwitchTurnout with a
 * new view and registers it through addComponent.
 */
package w16cs350.controller.command.creational;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.ModelTrackSwitchTurnout;
import w16cs350.support.Assert;
import w16cs350.view.layout.track.ViewTrackSwitchTurnout;

public class CommandCreateTrackSwitchTurnout extends A_CommandCreateTrackSwitch {

    private final CoordinatesDelta _delta1Start;
    private final CoordinatesDelta _delta1End;
    private final CoordinatesDelta _delta2Start;
    private final CoordinatesDelta _delta2End;
    /**
     * Only pair 2 has an origin delta; pair 1 is given by its start and end alone.
     */
    private final CoordinatesDelta _delta2Origin;

    public CommandCreateTrackSwitchTurnout(final String id, final CoordinatesWorld reference, //
            final CoordinatesDelta delta1Start, final CoordinatesDelta delta1End, //
            final CoordinatesDelta delta2Start, final CoordinatesDelta delta2End, //
            final CoordinatesDelta delta2Origin) {
        // The reference goes to the base class, so this class has no field of its own for it.
        super(id, reference);
        Assert.isNonnull(delta1Start, "delta1Start");
        Assert.isNonnull(delta1End, "delta1End");
        Assert.isNonnull(delta2Start, "delta2Start");
        Assert.isNonnull(delta2End, "delta2End");
        Assert.isNonnull(delta2Origin, "delta2Origin");
        _delta1Start = delta1Start;
        _delta1End = delta1End;
        _delta2Start = delta2Start;
        _delta2End = delta2End;
        _delta2Origin = delta2Origin;
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewTrackSwitchTurnout view = new ViewTrackSwitchTurnout();
        final CoordinatesWorld reference = getReference();
        // All five deltas share one type, so their order here must match the model constructor; a
        // swap would still compile.
        final ModelTrackSwitchTurnout component = new ModelTrackSwitchTurnout(id, view, reference, _delta1Start, //
                _delta1End, _delta2Start, _delta2End, _delta2Origin);
        addComponent(component);
    }

    public CoordinatesDelta getDelta1End() {
        return _delta1End;
    }

    public CoordinatesDelta getDelta1Start() {
        return _delta1Start;
    }

    public CoordinatesDelta getDelta2End() {
        return _delta2End;
    }

    public CoordinatesDelta getDelta2Origin() {
        return _delta2Origin;
    }

    public CoordinatesDelta getDelta2Start() {
        return _delta2Start;
    }
}
