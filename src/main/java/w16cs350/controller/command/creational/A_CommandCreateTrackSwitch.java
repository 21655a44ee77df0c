/*
 * Adds one required world reference to the track command's id, checked non-null, from which switch
 * subclasses measure their path deltas and which they read through getReference.
 */
package w16cs350.controller.command.creational;

import w16cs350.datatype.CoordinatesWorld;
import w16cs350.support.Assert;

/**
 * Base class of the switch commands, whose paths are deltas from one world reference.
 */
public abstract class A_CommandCreateTrackSwitch extends A_CommandCreateTrack {

    private final CoordinatesWorld _reference;

    public A_CommandCreateTrackSwitch(final String id, final CoordinatesWorld reference) {
        super(id);
        Assert.isNonnull(reference, "reference");
        _reference = reference;
    }

    public CoordinatesWorld getReference() {
        return _reference;
    }
}
