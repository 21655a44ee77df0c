/*
 * Keeps the id, checked as an id, that every track-creating command passes up through its
 * constructor.
 */
package w16cs350.controller.command.creational;

import w16cs350.controller.command.A_Command;
import w16cs350.support.Assert;

/**
 * Base class of the commands that create a track under an id.
 */
public abstract class A_CommandCreateTrack extends A_Command {

    private final String _id;

    public A_CommandCreateTrack(final String id) {
        Assert.isID(id, "id");
        _id = id;
    }

    public String getID() {
        return _id;
    }
}
