/*
 * Builds a crossover track piece from one reference point and two start/end delta pairs. The
 * constructor checks all five values with Assert.isNonnull and stores them. execute passes them
 * with a new view to ModelTrackCrossover and registers the result through addComponent, and the
 * getters return the stored values unchanged.
 */
package w16cs350.controller.command.creational;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.ModelTrackCrossover;
import w16cs350.support.Assert;
import w16cs350.view.layout.track.ViewTrackCrossover;

public class CommandCreateTrackCrossover extends A_CommandCreateTrack {

    /**
     * Shared by both delta pairs below, which are numbered 1 and 2.
     */
    private final CoordinatesWorld _reference;
    private final CoordinatesDelta _delta1Start;
    private final CoordinatesDelta _delta1End;
    private final CoordinatesDelta _delta2Start;
    private final CoordinatesDelta _delta2End;

    public CommandCreateTrackCrossover(final String id, final CoordinatesWorld reference, //
            final CoordinatesDelta delta1Start, final CoordinatesDelta delta1End, //
            final CoordinatesDelta delta2Start, final CoordinatesDelta delta2End) {
        super(id);
        // Every argument is checked before any field is assigned.
        Assert.isNonnull(reference, "reference");
        Assert.isNonnull(delta1Start, "delta1Start");
        Assert.isNonnull(delta1End, "delta1End");
        Assert.isNonnull(delta2Start, "delta2Start");
        Assert.isNonnull(delta2End, "delta2End");
        _reference = reference;
        _delta1Start = delta1Start;
        _delta1End = delta1End;
        _delta2Start = delta2Start;
        _delta2End = delta2End;
    }

    @Override
    public void execute() {
        final String id = getID();
        final ViewTrackCrossover view = new ViewTrackCrossover();
        // The order must stay reference, pair 1 start and end, then pair 2 start and end; all four
        // deltas share one type, so swapping two would still compile.
        final ModelTrackCrossover component = new ModelTrackCrossover(id, view, _reference, _delta1Start, //
                _delta1End, _delta2Start, _delta2End);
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

    public CoordinatesDelta getDelta2Start() {
        return _delta2Start;
    }

    public CoordinatesWorld getReference() {
        return _reference;
    }
}
