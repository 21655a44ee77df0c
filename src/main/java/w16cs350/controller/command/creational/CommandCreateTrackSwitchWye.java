/*
 * Stores a world reference point and two groups of start, end and origin offsets, one group per
 * sub-track of a wye switch, and rejects any null argument. Each execution builds a fresh view and
 * a model switch from these values and hands the model to addComponent. The getters return the
 * stored offsets as they are.
 */
package w16cs350.controller.command.creational;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.layout.track.ModelTrackSwitchWye;
import w16cs350.support.Assert;
import w16cs350.view.layout.track.ViewTrackSwitchWye;

// A WYE track switch component creation command
//
public class CommandCreateTrackSwitchWye extends A_CommandCreateTrackSwitch {

    //***********************************************************************************
    // instance variables:

    private final CoordinatesDelta _delta1Start;

    private final CoordinatesDelta _delta1End;

    private final CoordinatesDelta _delta1Origin;

    private final CoordinatesDelta _delta2Start;

    private final CoordinatesDelta _delta2End;

    private final CoordinatesDelta _delta2Origin;

    //***********************************************************************************
    // public methods:

    // initialize this instance
    //  reference: world coords
    //  delta<n><Start|End|Origin>: w.r.t. sub-track #<n>
    //
    public CommandCreateTrackSwitchWye(
            String id, CoordinatesWorld reference,
            CoordinatesDelta delta1Start, CoordinatesDelta delta1End,
            CoordinatesDelta delta1Origin, CoordinatesDelta delta2Start,
            CoordinatesDelta delta2End, CoordinatesDelta delta2Origin) {

        super(id, reference);

        // The reference is checked only after super(id, reference) has already received it, so the
        // superclass constructor runs before a null reference is rejected here.
        Assert.isNonnull(reference, "reference");

        // The six offsets are checked before any field is assigned, so a single null aborts
        // construction and leaves no half-filled command.
        Assert.isNonnull(delta1Start, "delta1Start");
        Assert.isNonnull(delta1End, "delta1End");
        Assert.isNonnull(delta1Origin, "delta1Origin");

        Assert.isNonnull(delta2Start, "delta2Start");
        Assert.isNonnull(delta2End, "delta2End");
        Assert.isNonnull(delta2Origin, "delta2Origin");

        _delta1Start = delta1Start;
        _delta1End = delta1End;
        _delta1Origin = delta1Origin;

        _delta2Start = delta2Start;
        _delta2End = delta2End;
        _delta2Origin = delta2Origin;
    }

    @Override
    public void execute() {

        String id = getID();
        // A new view and model are built on each call, so nothing from an earlier execution is
        // reused.
        ViewTrackSwitchWye view = new ViewTrackSwitchWye();
        CoordinatesWorld reference = getReference();
        // The argument order must match the model constructor: the three sub-track 1 offsets come
        // first, then the three sub-track 2 offsets.
        ModelTrackSwitchWye component =
                new ModelTrackSwitchWye(
                        id, view, reference,
                        _delta1Start, _delta1End, _delta1Origin, _delta2Start, _delta2End, _delta2Origin);

        addComponent(component);
    }

    /**
     * Each getter returns the same object that was passed to the constructor, without making a
     * copy.
     */
    public CoordinatesDelta getDelta1End() {
        return _delta1End;
    }

    public CoordinatesDelta getDelta1Origin() {
        return _delta1Origin;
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
