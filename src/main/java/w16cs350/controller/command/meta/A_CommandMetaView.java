package w16cs350.controller.command.meta;

import w16cs350.controller.command.A_Command;
import w16cs350.support.Assert;

// the abstract base class for commands operating on views
//
// abstract for factoring only
//
public abstract class A_CommandMetaView extends A_Command {

    //***********************************************************************************
    // instance variables:

    // the unique identifier of the target view engine
    private final String _id;

    //***********************************************************************************
    // public methods:

    // initialize this instance
    //  id: the unique identifier for the target view engine
    //
    public A_CommandMetaView(String id) {

        // The id is validated once here and is final, so every view command targets a well-formed
        // engine id.
        Assert.isID(id, "id");

        _id = id;
    }

    // get the unique identifier for the target view engine
    //
    public String getID() {
        return _id;
    }
}
